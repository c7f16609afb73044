/*
 * Base for a binding whose root is a CoordinatorLayout, holding a fragment container and a
 * circular progress indicator. Only the root layout is kept, as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBaseBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public static final int NO_ID = 0;


    public CoordinatorBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            , androidx.fragment.app.FragmentContainerView fragmentContainerView
            , com.google.android.material.progressindicator.CircularProgressIndicator progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        // NavHostBinding passes slot 0 here, which is the mapped root view.
        this.rootLayout = rootLayout;
    }

}
