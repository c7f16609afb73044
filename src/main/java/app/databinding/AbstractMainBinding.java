/*
 * Abstract data-binding base for the main activity layout. It exposes the CoordinatorLayout as a
 * public field and offers a static inflate that builds the binding from activity_main.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;

public abstract class AbstractMainBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    // views
    public final CoordinatorLayout coordinatorLayout;

    public AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView , CoordinatorLayout coordinatorLayout , FragmentContainerView fragmentNavHost
        , CircularProgressIndicator progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Inflates activity_main with no parent and without attaching, using the default component
     * registered with DataBindingUtil; the caller has to place the returned root view itself, for
     * example as the activity content.
     */
    @NonNull
    public static AbstractMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }
}
