/*
 * Abstract binding for a screen with a toolbar, a refreshable list and a floating action button.
 * It declares setProfile for a concrete subclass and inflates that subclass from its layout
 * resource.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * None of the passed views, nor the header binding, is kept as a field here.
     */
    public ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton floatingActionButton, CoordinatorLayout coordinatorLayout, HeaderBinding toolbarBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProfile(Profile profile);

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate helpers in this package, this one takes a parent and an attach
        // flag, so the root is added to that parent directly when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ocr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
