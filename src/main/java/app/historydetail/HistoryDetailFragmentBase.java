/*
 * Hilt plumbing for the history detail fragment. It lazily builds a component manager, wraps the
 * fragment's context and layout inflater so injection sees the component, and injects the fragment
 * once when it is attached. onAttach sets up the context wrapper before inject, because inject
 * needs the component, which is built from this fragment. A subclass must be a
 * HistoryDetailFragment, since inject casts to it.
 */
package app.historydetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HistoryDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the read outside the lock skip locking
        // once the manager exists, and the second check under the lock stops two threads from
        // building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context and no wrapper, so null is returned as a plain
        // fragment would; otherwise the wrapped context is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady is true only when Hilt's getContext fix is disabled; in that case
            // getContext keeps returning the wrapper after the base context is gone.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) ;
        }
    }

    public void inject() {
        // The flag makes injection happen once, even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            ((HistoryDetailInjector) generatedComponent())
                    .inject((HistoryDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A second attach to a different activity would leave the wrapper pointing at the old one,
        // so it fails at once.
        Preconditions.checkState(wrappedContext == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.");
        initializeComponentContext();
        inject();
    }
}
