/*
 * Base fragment for the visit request screens that adds Hilt member injection. On attach it wraps
 * the host context once and injects through a lazily built fragment component, and a flag limits
 * injection to one run when both onAttach overloads fire. getContext, the layout inflater and the
 * default view-model factory return Hilt-aware versions for views and view models made by the
 * fragment.
 */
package app.visitrequest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltVisitFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach, then kept; getContext and onAttach(Activity) both test for
     * null.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so that the manager assigned under componentLock is fully visible to threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Passes the layout id to Fragment, which inflates it as this fragment's view.
     */
    public HiltVisitFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltVisitFragment() {
        super();
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The flag is false until the first attach, so a missing base context returns null then.
        // After detach it also returns null unless the fix is disabled, in which case the kept
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that view models from this fragment are created through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with the Hilt-aware fragment context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must point at this same activity; reattaching to another activity
        // throws IllegalStateException.
        boolean isActivityContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(isActivityContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Injects the fragment's members, only once.
     */
    public void inject() {
        if (!injected) {
            // Setting the flag first turns any later call into a no-op. The component must
            // implement VisitFragmentInjector and this instance must be a BaseFragment, or the
            // casts throw ClassCastException.
            injected = true;
            ((VisitFragmentInjector) generatedComponent()).inject(((BaseFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists, and the inner test ensures only
        // one manager is created when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
