/*
 * Checks every generated view binding class by listing the compiled classes under the databinding
 * package in target/classes, loading each class whose file ends in "Binding.class" and calling its
 * static inflate(LayoutInflater). The inflater's context carries R.style.AppTheme. An inflation
 * error arrives wrapped in InvocationTargetException and is collected rather than thrown, so one
 * run reports every broken layout at once. The final count check makes the test fail if the
 * directory held fewer than 150 bindings.
 */
package com.dallaza.xiangread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every generated view binding inflates its layout and finds each view it binds, with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets layouts that refer to theme attributes resolve them while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("target/classes/com/dallaza/xiangread/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        // The path is relative to the directory the test runs in.
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // The class name is the file name without ".class", for example "XBinding.class" gives
            // com.dallaza.xiangread.databinding.XBinding.
            Class<?> type = Class.forName("com.dallaza.xiangread.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                // inflate is static, so the receiver passed to invoke is null.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // The message puts each failed binding and its cause on its own line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue("bindings found: " + count, count >= 150);
    }
}
