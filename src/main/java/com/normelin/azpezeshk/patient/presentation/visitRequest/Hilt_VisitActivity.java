/*
 * Base activity that attaches a Hilt activity component to its subclass. `generatedComponent`
 * builds one `ActivityComponentManager` per activity instance on first use and reuses it
 * afterwards. The constructor registers a listener that runs once a context is available.
 * ViewModels are created through Hilt's activity factory, which wraps the inherited default
 * factory.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.visitrequest.HiltVisitActivityListener;

public abstract class Hilt_VisitActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first null check in `generatedComponent` sees a fully built manager
     * that another thread set inside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_VisitActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new HiltVisitActivityListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the inherited factory as its fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
