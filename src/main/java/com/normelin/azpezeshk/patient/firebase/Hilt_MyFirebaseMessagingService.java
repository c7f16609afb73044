/*
 * Supplies dependency injection for the messaging service. On onCreate it asks a lazily built
 * ServiceComponentManager for the component and casts it to
 * MyFirebaseMessagingService_GeneratedInjector. That component then fills the service's fields
 * before the Firebase base class's onCreate runs.
 */
package com.normelin.azpezeshk.patient.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService
        implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public GeneratedComponentManager<Object> componentManager() {
        return this.lazyComponentManager();
    }

    public final ServiceComponentManager lazyComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The injected flag makes repeat calls do nothing, so fields are set at most once per
        // service instance.
        if (!injected) {
            injected = true;
            ((MyFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .injectMyFirebaseMessagingService(((MyFirebaseMessagingService) this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
