/*
 * Gives RuleFragment the Hilt setup it needs before use. On attach, it builds a context wrapper
 * around the host context and checks that a reattach is to the same activity. It then injects the
 * fragment once, through the component that generatedComponent creates lazily. getContext and
 * onGetLayoutInflater hand out that wrapper so code and views reached through them resolve against
 * the fragment's component, and the view model factory is wrapped in the same way.
 */
package rule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.rule.RuleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.main.BaseFragment;

/**
 * Rules fragment base that wraps the host context so Hilt can inject RuleFragment.
 */
public abstract class RuleFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created at the first attach and kept afterwards; getContext returns it instead of the raw
     * host context.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is made; it decides what getContext returns once
     * the fragment is detached.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so only one manager is ever created when two threads ask
        // at once; volatile lets the outer check see a finished write.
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
        // After detach the raw context is null, which normally returns null, but with the fix
        // disabled the wrapper from the last attach is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models Hilt provides can be created for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a later call from either onAttach, including one reaching
            // the other through super, injects nothing; the cast requires the concrete fragment to
            // be RuleFragment.
            this.injected = true;
            ((RuleFragmentInjector) generatedComponent()).inject((RuleFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one throws here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach its component
        // as well.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
