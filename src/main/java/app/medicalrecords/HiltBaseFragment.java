/*
 * Gives the medical records fragment Hilt dependency injection. A component is created lazily per
 * fragment, the attach-time context is wrapped once, and fields are injected once during attach.
 * Both onAttach overloads run the same wrap-then-inject sequence, and the injected flag stops the
 * second one from injecting again. getContext, the layout inflater and the default view model
 * factory all hand out Hilt-aware wrappers, so views and view models built from them can reach the
 * component.
 */
package app.medicalrecords;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean injected = false;
    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: once the volatile field is set, later calls skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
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
        // Before attach, super has no context, so null is returned. Once contextInitialized is
        // true, the wrapper keeps being returned even after super's context is gone.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            FragmentInjector ij = ((FragmentInjector) generatedComponent());
            // Because of this cast, only a MedicalRecordsFragment instance can be injected here.
            ij.injectFragment((MedicalRecordsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment re-attached to another activity is rejected
        Context context = componentContext;
        Preconditions.checkState(context == null
                        || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
