package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the header binding is kept; the recycler view argument is discarded.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final CardHeaderBinding toolbarBinding;

    public MainContentBinding(Object bindingComponent, View root, int localFieldCount, CardHeaderBinding toolbarBinding, RecyclerView recyclerViewBody) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }
}
