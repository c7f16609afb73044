/*
 * Hilt base fragment that lazily builds a FragmentComponentManager, wraps the host context in that
 * component's wrapper, and injects once on attach. Both onAttach overloads prepare the wrapper
 * before calling inject. getContext, onGetLayoutInflater and the default view model factory all
 * route through the same wrapper and component. inject casts this to DoctorFavoriteFragment, so
 * any other subclass fails with ClassCastException on attach.
 */
package app.doctors;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean contextAttached;
    public boolean injected;

    public InjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The body runs only on the first attach; after that the wrapper is kept, and contextAttached
     * records whether the get-context fix is disabled.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps racing threads from creating two.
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
        // Before attach super.getContext() is null, so null is returned unless an earlier attach
        // set contextAttached. Otherwise the caller gets the component wrapper, never the raw host
        // context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach call does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((Injector) generatedComponent()).inject((DoctorFavoriteFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A fragment that is reattached to a different activity fails here, because its old
        // wrapper still points at the first activity.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
