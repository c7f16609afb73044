/*
 * Abstract binding for a list screen with pull-to-refresh; it exposes the swipe-refresh layout and
 * inflates the concrete binding from the factors fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelin.azpezeshk.patient.R;

public abstract class FactorsFragmentBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The recycler view is passed in but not stored.
     */
    public FactorsFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FactorsFragmentBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and without attaching; the result is cast to this type.
        return (FactorsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_factors, null, false, null);
    }
}
