package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract base taking a header binding, list and swipe refresh layout, none of which it keeps.
 */
public abstract class SwipeListBinding2 extends ViewDataBinding {

    public SwipeListBinding2(Object _bindingComponent, View _root, int _localFieldCount, HeaderBinding2 header, RecyclerView rootView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
