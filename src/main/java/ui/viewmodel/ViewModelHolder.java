/*
 * Abstract holder: of builds a SessionState from an owner that is both a LifecycleOwner and a
 * ViewModelStoreOwner, passing that owner's ViewModelStore. dump is a deprecated diagnostic hook.
 */
package ui.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelHolder {
    public static <T extends LifecycleOwner & ViewModelStoreOwner> ViewModelHolder of(T hasViewModel) {
        return new SessionState(hasViewModel, ((ViewModelStoreOwner) hasViewModel).getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
