/*
 * Hilt-style base for the turnover fragment that builds its dependency component on demand, wraps
 * the fragment's context, and injects the fragment when it attaches. Both onAttach overloads run
 * initializeComponentContext and then inject, and both steps do nothing on repeat calls.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one. The
 * view-model factory is routed through Hilt's default fragment factory, with the superclass
 * factory passed in as its fallback.
 */
package app.listener.turnover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TurnOverFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created on the first initializeComponentContext call and then reused, because nothing here
     * clears it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built. getContext uses it to
     * decide whether a fragment with no base context returns null.
     */
    public boolean hiltContextReady;
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager that is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Only the first call with a null wrapper builds it, so a later base context is never
     * rewrapped. The Activity overload of onAttach checks that the activity has not changed.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating one.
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
        // With no base context and the flag clear, this reports null the way a detached fragment
        // does. Otherwise it returns the wrapper, building it first if needed.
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
     * Makes inject run once per instance, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call cannot inject twice. A subclass
            // that is not a TurnOverFragment fails the cast with ClassCastException.
            injected = true;
            ((TurnOverComponent) generatedComponent()).injectTurnOverFragment((TurnOverFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Wraps the context first and then injects.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflates views through a context wrapped with this fragment rather than the inflater's
        // own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, it must resolve to this same activity; otherwise checkState
        // throws with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }
}
