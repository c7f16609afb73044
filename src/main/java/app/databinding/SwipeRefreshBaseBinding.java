/*
 * Abstract binding for fragment_turn_over. It keeps the SwipeRefreshLayout as a field but does not
 * store the RecyclerView argument. inflate creates the layout without a parent, so the caller must
 * attach the root and supply its layout parameters.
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

public abstract class SwipeRefreshBaseBinding extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.refreshLayout = refreshLayout;
    }

    public static final int layoutVersion = 0;

    @NonNull
    public static SwipeRefreshBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_turn_over, null, false, DataBindingUtil.getDefaultComponent());
    }
}
