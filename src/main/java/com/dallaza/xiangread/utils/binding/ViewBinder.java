package com.dallaza.xiangread.utils.binding;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the {@link Bind}-annotated fields of an activity (its own class and its app superclasses,
 * up to the first framework or AndroidX class) with {@code findViewById(id)}. A field whose id is
 * not in the layout stays null.
 */
public class ViewBinder {

    private ViewBinder() {
    }

    public static void bind(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && !c.getName().startsWith("android");
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Bind bind = field.getAnnotation(Bind.class);
                if (bind == null) {
                    continue;
                }
                View view = activity.findViewById(bind.value());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(activity, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("Cannot bind " + c.getName() + "." + field.getName(), e);
                }
            }
        }
    }
}
