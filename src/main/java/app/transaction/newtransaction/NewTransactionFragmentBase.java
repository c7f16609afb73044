/*
 * Hilt-style base for the new-transaction dialog fragment: it creates its dependency component
 * lazily, wraps the fragment's context and layout inflater with that component, and injects the
 * fragment when attached. Each onAttach builds the context wrapper first and then injects, and the
 * injected flag limits injection to a single run.
 */
package app.transaction.newtransaction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.AppDialogFragment;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class NewTransactionFragmentBase extends AppDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;


    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean disableGetContext;

    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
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
        // Returns null while the fragment has no base context, unless the Hilt flag disabled this
        // behaviour; otherwise the component-wrapped context is built on first use and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once; later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NewTransactionComponent) generatedComponent()).inject((NewTransactionFragment) this);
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is rebuilt over a component-wrapped context, so inflated views get a
        // context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if a wrapper already exists for a different activity,
        // as happens when the same fragment instance is attached again elsewhere.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

}
