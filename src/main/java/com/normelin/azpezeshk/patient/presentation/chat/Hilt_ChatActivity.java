/*
 * Base activity for the chat screen; it creates its ActivityComponentManager lazily and once, and
 * hands ViewModel creation to Hilt's activity factory wrapped around the superclass default. A
 * ChatActivityContextListener is registered in the constructor so it runs when the context becomes
 * available.
 */
package com.normelin.azpezeshk.patient.presentation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.normelin.azpezeshk.patient.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.chat.di.ChatActivityContextListener;

public abstract class Hilt_ChatActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public Hilt_ChatActivity()
    {

        this.componentManager = null;
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ChatActivityContextListener(this));
    }

    //region hilt override
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path after creation; the check inside the lock ensures
        // only one manager is assigned when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory passed here remains the fallback for ViewModels that Hilt does
        // not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
//endregion
}
