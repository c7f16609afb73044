/*
 * Gives the profile fragment its Hilt injection: a fragment-scoped component is built lazily and
 * used once per instance to inject ProfileFragment. The fragment's context and layout inflater are
 * wrapped so that lookups through them reach that component. Either onAttach overload first builds
 * the context wrapper and then injects, so the wrapper exists before injection runs. The concrete
 * subclass must be ProfileFragment, or the cast in inject fails.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltProfileFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper fragmentContext;
    /**
     * Volatile so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Guards inject so that repeated attach calls inject only once.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Built once and then reused; a later attach keeps the first wrapper.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attachment the base context is null, and unless the fix flag is set, null is
        // returned instead of a wrapper being built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentComponent) this.generatedComponent()).injectFragment((ProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // A retained fragment reattached to a different activity would keep a wrapper over the old
        // one, so the state check rejects it.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a context wrapper tied to this fragment rather than the plain
        // base inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
