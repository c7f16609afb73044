/*
 * Abstract base for a swipe-to-refresh list with an included header. inflate builds the
 * fragment_notifications layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class SwipeListBinding2 extends ViewDataBinding {

    public SwipeListBinding2(Object _bindingComponent, View _root, int _localFieldCount, HeaderBinding header, RecyclerView rootView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SwipeListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false return a detached root that the caller must place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, DataBindingUtil.getDefaultComponent());
    }
}
