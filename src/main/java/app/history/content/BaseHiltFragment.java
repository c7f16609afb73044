package app.history.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.history.content.HistoryContentFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.main.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link HistoryContentFragment}: wraps its context and injects its dependencies.
 */
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    // Holds a reference to the component so we don't recreate it every time getComponent() is
    // called.
    public volatile FragmentComponentManager componentManager;

    // Used for lazy initialization of the component manager.
    public final Object componentLock = new Object();

    // Used to verify the dependency injection occurred.
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    /**
     * Injects the dependencies of this fragment once. This is invoked automatically
     * during {@link #onAttach}.
     */
    public void inject(){
        // The flag is set before injecting, so a second onAttach does not inject again.
        if (!injected) {
            injected = true;
            // The component must implement HistoryContentInjector and this fragment must be a
            // HistoryContentFragment, or these casts throw.
            HistoryContentInjector injector = (HistoryContentInjector) generatedComponent();
            injector.injectHistoryContent((HistoryContentFragment) this);
        }
    }

    /**
     * Lazily creates the component manager and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see the manager once it is
        // assigned.
        if (componentManager==null) {
            synchronized (componentLock) {
                if (componentManager==null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach there is no base context, so this returns null. Once the wrapper
        // exists over a real base context, it is still returned after detach.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once. Later attaches keep the first wrapper and the base context it captured.
        if (contextWrapper==null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that the base context exists before the wrapper captures it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Inflates views through a Hilt context wrapper around the parent's inflater.
     * @param savedInstanceState Bundle
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the parent's inflater so that views inflated by this fragment get the Hilt
        // fragment context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Fails when the fragment is attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach has no wrapper yet and always passes.
        boolean valid =
                this.contextWrapper==null
                        || FragmentComponentManager.findActivity(this.contextWrapper)==activity;
        Preconditions.checkState(valid,"onAttach called multiple times with different Context! "
                +"Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
