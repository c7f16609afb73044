/*
 * Gives a fragment Hilt injection. On attach it wraps the host context in a Hilt context wrapper,
 * then injects members once through a lazily created FragmentComponentManager. getContext and the
 * layout inflater both hand out that wrapped context, and the ViewModel factory is routed through
 * Hilt's defaults. inject casts this object to RoomFragment, so the class only works as that
 * fragment's superclass.
 */
package presentation.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.BaseFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltRoomFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on the first attach and then reused, not rebuilt, on later calls.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * volatile together with componentLock gives double-checked creation, so concurrent first
     * calls to generatedComponent build only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // With no host context this reports null. If the flag is set, it instead keeps returning
        // the wrapper built during the earlier attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps members from being injected twice when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((RoomFragmentInjector) generatedComponent()).inject((RoomFragment) this);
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
        LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so the check fails rather than injecting with that stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
