// Stand-in for androidx.viewbinding.ViewBinding (the interface that generated view bindings
// implement); the real one ships with the Android Gradle plugin, which this build doesn't use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
