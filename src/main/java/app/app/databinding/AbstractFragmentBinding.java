package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for a screen that hosts a fragment container; only the progress bar is kept.
 */
public abstract class AbstractFragmentBinding extends ViewDataBinding {
    public static final int sNoId = 0;
    public final ProgressBar progressBar;

    public AbstractFragmentBinding(Object obj, View view, int localFieldCount, FragmentContainerView fragmentContainerView, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.progressBar = progressBar;
    }
}
