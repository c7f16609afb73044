/*
 * Base for a fragment injected through Hilt. Attaching wraps the host context in a component-aware
 * ContextWrapper, then builds the fragment component and injects the fragment through
 * FactorFragmentInjector. The lazily created component manager, the single wrapper reused by
 * getContext and the inflater, and the injected flag together make repeated attach calls do the
 * setup only once. Reattaching to a different activity fails a precondition, and view models come
 * from Hilt's fragment factory.
 */
package app.factor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseFragment;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class FactorFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean isContextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public void inject() {
        // Setting the flag first means the other onAttach overload skips injection. The casts
        // require this object to be a FactorFragment and the component to implement
        // FactorFragmentInjector.
        if (!injected) {
            injected = true;
            ((FactorFragmentInjector) generatedComponent()).injectFragment((FactorFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops a second creation.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes; later attaches must use
        // the same activity the wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless FragmentGetContextFix is disabled, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
