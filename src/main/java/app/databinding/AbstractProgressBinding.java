/*
 * Declares a base binding for a progress-bar layout that forwards the root view and observable
 * field count to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {
    public static final int sNoId = 0;

    public AbstractProgressBinding(Object obj, View view, int localFieldCount, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
    }
}
