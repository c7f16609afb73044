/*
 * Base class that wires Hilt member injection into the history tab fragment. On attach it wraps
 * the host context once, then injects through the lazily built fragment component. The injected
 * flag limits injection to a single run, even though both onAttach overloads can fire for one
 * attach. getContext, the layout inflater and the default view-model factory all hand out
 * Hilt-aware versions, so views and view models created by the fragment can resolve injected
 * dependencies.
 */
package app.history.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.main.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHistoryTabFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and reused afterwards; it is null before then, which getContext and
     * onAttach(Activity) both test.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so that a manager published inside the lock by one thread is seen fully by other
     * threads on the unlocked fast path in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a null base context gives null.
        // After detach the same holds unless the fix is disabled, in which case the old wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so that view models requested from this fragment go through
        // Hilt's factory first.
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
        // A wrapper left from an earlier attach must belong to this same activity; a fragment
        // reattached to a different activity fails here with an IllegalStateException.
        boolean isActivityContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(isActivityContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Injects the fragment's members, only once.
     */
    public void inject() {
        // The flag is set before injecting so a second onAttach returns at once. The component
        // must implement HistoryTabInjector and this must be a HistoryTabFragment, or the casts
        // throw ClassCastException.
        if (!injected) {
            injected = true;
            ((HistoryTabInjector) generatedComponent()).inject(((HistoryTabFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test keeps later calls lock-free, and the
        // second test inside the lock stops two threads from each building a manager.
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
