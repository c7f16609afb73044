package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.setting.SettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.main.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-style base for SettingFragment. It lazily builds a component manager, wraps the fragment's
 * context and inflater, and injects the fragment when it attaches. Either onAttach overload first
 * creates the context wrapper and then calls inject, and the injected flag keeps injection to one
 * run. The Activity overload also requires any existing wrapper to belong to the same activity.
 */
public abstract class SettingFragmentBase
        extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile, so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean hasHiltContext;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock means that racing callers create the manager at
        // most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        Object component = componentManager.generatedComponent();
        return component;
    }

    @Override
    public Context getContext() {
        // Before attachment the method returns null, unless the fix flag earlier set
        // hasHiltContext.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        // Once attached, callers get the Hilt wrapper instead of the raw host context.
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default one, so view models obtained without
        // an explicit factory can receive injected dependencies.
        var hiltFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return hiltFactory;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it, which is what the activity
        // check in onAttach(Activity) compares against.
        if (contextWrapper == null) {
            var ctx = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag stops a second injection when both onAttach overloads run. The cast requires
        // this object to be a SettingFragment and the component to implement
        // SettingFragmentComponent.
        if (!injected) {
            injected = true;
            ((SettingFragmentComponent) generatedComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Wraps the inflater so that views inflated by this fragment get a context tied to it.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);

        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        var contextWrapper =
            SettingFragmentBase.this.contextWrapper;
        // The check fails if a wrapper already exists and points to an activity other than the one
        // now attaching.
        Preconditions.checkState(
                contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
