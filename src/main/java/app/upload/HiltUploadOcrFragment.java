/*
 * Connects the upload OCR fragment to Hilt. On attach it builds a component context wrapper once
 * and then injects once, casting the lazily built component to UploadOcrFragmentInjector and this
 * to UploadOcrFragment. Every subclass must therefore be an UploadOcrFragment. getContext and the
 * layout inflater hand out wrapped contexts, so views and lookups see the fragment component. The
 * default view model factory is wrapped by Hilt's fragment factory.
 */
package app.upload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.main.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltUploadOcrFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    /**
     * Flag read from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean isGeneratedContext;
    /**
     * Set before injection so each instance is injected at most once, even though both onAttach
     * overloads call inject.
     */
    public boolean injected;

    public HiltUploadOcrFragment() {
        super();
        componentLock =new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and never replaced, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // keeps racing threads from building two managers.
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
        // Returns null only when the base context is null and the flag is false; otherwise the
        // existing or new wrapper is returned.
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UploadOcrFragmentInjector) this.generatedComponent()).inject((UploadOcrFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before inject runs, and both steps follow super.onAttach.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters from here carry the component context wrapper, so inflated views can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper, as on the first attach, passes. Otherwise the wrapper's activity must be
        // this same activity, or checkState fails with the message below.
        boolean check = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
