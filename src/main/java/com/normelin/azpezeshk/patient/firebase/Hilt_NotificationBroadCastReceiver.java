/*
 * Injects the notification receiver's dependencies the first time it receives a broadcast.
 * onReceive resolves the Application from the incoming context and checks that it is a
 * GeneratedComponentManager. It then casts the Application's component to
 * NotificationBroadCastReceiver_GeneratedInjector and has it fill this receiver's fields. Only
 * after that does BaseReceiver handle the intent.
 */
package com.normelin.azpezeshk.patient.firebase;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import receiver.BaseReceiver;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.Contexts;

public abstract class Hilt_NotificationBroadCastReceiver extends BaseReceiver {

    /**
     * Volatile, so the unlocked check in inject sees a true written by another thread.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                // Rechecked under the lock, so two threads entering together inject only once.
                if (!injected) {
                    Application applicationContext =
                            Contexts.getApplication(context.getApplicationContext());
                    // The application must implement GeneratedComponentManager. Otherwise an IllegalArgumentException is
                    // thrown naming the application class, and injection never happens.
                    boolean condition = !(applicationContext instanceof GeneratedComponentManager);
                    Class<?>[] objects = new Class[]{applicationContext.getClass()};
                    if (condition) {
                        throw new IllegalArgumentException(
                                String.format(
                                        "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint"
                                                + " Application. Found: %s",
                                        objects));
                    }
                    ((NotificationBroadCastReceiver_GeneratedInjector)
                            ((GeneratedComponentManager<?>) applicationContext).generatedComponent())
                            .injectNotificationBroadCastReceiver(((NotificationBroadCastReceiver) (this)));
                    // Set only after injection succeeds. If the cast or the injection throws, the
                    // flag stays false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }
}
