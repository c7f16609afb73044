/*
 * Provides Hilt injection for the doctor details fragment. It lazily builds one
 * FragmentComponentManager and wraps the host context and the layout inflater so that lookups go
 * through that component. It injects the fragment only once. Either onAttach overload first wraps
 * the context and then calls inject. inject casts the component to DoctorDetailsInjector and
 * passes this object cast to DoctorDetailsFragment, so any concrete subclass must be that
 * fragment. getContext returns the wrapper built during attach.
 */
package app.doctordetails;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDoctorDetailsFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean componentContextInitialized;

    public BaseDoctorDetailsFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first unlocked check skips the lock once the manager exists. The second check, under
        // componentLock, keeps two threads from each building one.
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
        // Returns null before attach, when there is no host context and the wrapper was never set
        // up.
        if (super.getContext() == null && !this.componentContextInitialized) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    // Wraps the fragment's context once so that Hilt can provide its components.
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // If the flag reports the fix disabled, this becomes true, and getContext keeps
            // returning the wrapper even after the host context is gone.
            this.componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes a second attach skip injection.
        if (!this.injected) {
            this.injected = true;
            ((DoctorDetailsInjector) this.generatedComponent()).inject((DoctorDetailsFragment) this);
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
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach means that attach must have come from this same
        // activity. A different activity fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater too, so views inflated by this fragment get the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
