/*
 * Hilt base for the support fragment: it wraps the fragment's context so Hilt's fragment component
 * can be found from it, creates that component on first use and injects the fragment once on
 * attach. Both onAttach overloads set up the wrapper before inject, which casts the component to
 * SupportFragmentInjector and this to SupportFragment, so only that subclass fits. Layout
 * inflation uses the same wrapping, and view models come from Hilt's fragment factory.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class SupportFragmentHiltBase extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    // Used as the lock for synchronizing access to componentManager.
    public final Object componentLock = new Object();

    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Volatile read first, then a second check under componentLock, so at most one
        // FragmentComponentManager is built even if threads race.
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
    public Context getContext() {
        // Before attach or after detach this gives null, unless the fix flag was found disabled;
        // then the wrapper cached at attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is allowed only to the activity the existing wrapper was made for; another
        // activity fails the check.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Set before injecting, so a later onAttach of either overload skips injection.
        if (!injected) {
            injected = true;
            ((SupportFragmentInjector) generatedComponent()).inject(((SupportFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
