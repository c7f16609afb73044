/*
 * Holds the call screen's root, navigation host and progress views, and inflates activity_call
 * through data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelin.azpezeshk.patient.R;

/**
 * Base for the call screen (layout activity_call): the navigation host and the progress indicator.
 * No variables.
 */
public abstract class NavHostBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentNavHost;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;

    /**
     * Only views are passed in; there are no variables to set later.
     */
    public NavHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , androidx.fragment.app.FragmentContainerView fragmentNavHost
        , com.google.android.material.progressindicator.CircularProgressIndicator progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentNavHost = fragmentNavHost;
        this.progressBar = progressBar;
    }

    @NonNull
    public static NavHostBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller places the root itself,
        // for example as an activity's content view; the component comes from DataBindingUtil's
        // default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call, null, false, DataBindingUtil.getDefaultComponent());
    }
}
