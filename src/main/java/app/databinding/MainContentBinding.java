/*
 * Abstract binding for a screen with a header and a scrolling list. It exposes the nested header
 * binding and inflates the concrete class from the support fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class MainContentBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final HeaderBinding toolbarBinding;

    /**
     * The recycler view is accepted, but only the header binding is stored.
     */
    public MainContentBinding(Object bindingComponent, View root, int localFieldCount, HeaderBinding toolbarBinding, RecyclerView recyclerViewBody) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, null, false, DataBindingUtil.getDefaultComponent());
    }
}
