/*
 * Base for a Hilt-injected fragment. It lazily builds the fragment's component and wraps the
 * fragment context so lookups reach that component. Injection runs once, on attach. Each onAttach
 * overload first sets up the context wrapper and then calls inject, which hands the fragment to
 * the component's navigate method. Default ViewModel creation and layout inflation also go through
 * Hilt's factories and context wrappers.
 */
package app.history.lastvisit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public boolean needsContextFix;


    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);

            // Read once, when the wrapper is built; getContext uses it to decide whether to return
            // null when the base context is missing.
            needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the base context is null, this returns null unless the flag read at initialization
        // is true. Otherwise it builds the wrapper if needed and returns it instead of the base
        // context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }

        initializeComponentContext();

        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    public void inject() {
        // The flag makes injection run once even though both onAttach overloads call this.
        if (!injected) {
            injected = true;
            // The casts require the component to be a HomeFragmentNavigator and this fragment to
            // be a HomeFragment; otherwise a ClassCastException is thrown.
            HomeFragmentNavigator injector = ((HomeFragmentNavigator) (generatedComponent()));
            HomeFragment fragment = ((HomeFragment) (this));
            injector.navigate(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity fails this check, because the wrapper built
        // earlier is bound to the first activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
