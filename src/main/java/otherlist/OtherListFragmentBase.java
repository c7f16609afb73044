/*
 * Hilt-style base for the other-list fragment, built on BaseVisitRequestFragment, that wraps its
 * context, creates the dependency component on demand, and injects the fragment once it attaches.
 * Each onAttach overload wraps the context and then injects, and both steps do nothing when
 * repeated. getContext and the layout inflater hand out the wrapped context, and view models come
 * through Hilt's fragment factory.
 */
package otherlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import visitrequest.BaseVisitRequestFragment;

import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OtherListFragmentBase extends BaseVisitRequestFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made. When set, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean hiltContextReady;
    /**
     * Volatile for the lock-free first read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is clear; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once; later calls leave it unchanged.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
    /**
     * Stops the second onAttach overload, or a repeat attach, from injecting again.
     */
    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // Marked before injecting. A subclass that is not an OtherListFragment fails the cast
            // here.
            injected = true;
            ((OtherListComponent) generatedComponent()).injectOtherListFragment((OtherListFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Wraps the context before injecting.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must come from the activity behind the existing wrapper, or checkState
        // throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }
}
