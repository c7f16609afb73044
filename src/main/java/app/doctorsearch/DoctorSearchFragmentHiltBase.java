/*
 * Hilt base for the doctor search fragment: it wraps the fragment's context so Hilt's fragment
 * component can be found from it, builds that component lazily and injects the fragment's
 * dependencies once on attach. Both onAttach overloads create the context wrapper before calling
 * inject, and inject casts this to DoctorSearchFragment, so the concrete subclass must be that
 * fragment. Layout inflation uses the same wrapping, and view models come from Hilt's fragment
 * factory.
 */
package app.doctorsearch;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public abstract class DoctorSearchFragmentHiltBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    // Used as the lock for synchronizing access to componentManager.
    public final Object componentLock = new Object();

    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context this returns null unless the fix flag is disabled. In that case it
        // returns the wrapper cached at an earlier attach, because initializeComponentContext does
        // nothing once componentContext is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the second check under componentLock keeps two threads from
        // building two managers.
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
        // A fragment attached again must return to the activity its existing wrapper was built on;
        // a different activity fails this check.
        Preconditions.checkState(componentContext == null
                            || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so whichever overload runs later finds injected true
        // and skips a second injection.
        if (!injected) {
            injected = true;
            ((DoctorSearchInjector) generatedComponent()).inject(((DoctorSearchFragment) this));
        }
    }
}
