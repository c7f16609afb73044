/*
 * Gives fragments Hilt injection: generatedComponent lazily builds one FragmentComponentManager,
 * and inject casts its component to FragmentInjector and injects the fragment once. Each onAttach
 * first builds a Hilt context wrapper around the host context, then injects; the Activity overload
 * also rejects a reattach to a different activity. getContext returns that wrapper, and layout
 * inflation and the default view-model factory are wrapped too, so views and view models created
 * for the fragment see the same component.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    /**
     * Set from the framework's getContext fix flag; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean wrapperChecked;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so the component injects this fragment at most once, even though attach can
     * reach inject twice.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    /**
     * Passes a layout resource id to Fragment, which then inflates that layout as the fragment's
     * default view.
     */
    public HiltBaseFragment(int i10) {
        super(i10);
    }

    /**
     * Builds the wrapper only while componentContext is null, so later attaches reuse the first
     * wrapper and wrapperChecked is read only once.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.wrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Three cases: host context present returns the wrapper; host context null with
        // wrapperChecked true still returns the wrapper; host context null with the flag false
        // returns null, as a detached plain fragment would.
        if (super.getContext() == null && !this.wrapperChecked) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models Hilt knows are built through it and
        // others fall back to super's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injection call, so a re-entrant call to inject also does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((BaseFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach componentContext is null and the check passes; a fragment reattached
        // to a new activity keeps its old wrapper, whose activity differs, so the check fails with
        // this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // When hosted by an activity, androidx's onAttach(Context) calls onAttach(Activity) from
        // inside this super call, so injection normally happens there and the two calls below
        // change nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this fragment reach the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
