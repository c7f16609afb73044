package com.normelin.azpezeshk.patient.firebase;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import receiver.a_2;

import i5.b_2;

import app.util.u;

/**
 * Receiver base that injects its fields from the application's component on the first onReceive.
 */
public abstract class Hilt_NotificationBroadCastReceiver extends a_2 {

    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    /**
     * Double-checked on a volatile flag, so concurrent broadcasts inject only once.
     */
    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    Application applicationContext =
                            u.E(context.getApplicationContext());
                    // The application must implement b_2. Otherwise an IllegalArgumentException is
                    // thrown naming the application class, and injection never happens.
                    boolean condition = !(applicationContext instanceof b_2);
                    Class<?>[] objects = new Class[]{applicationContext.getClass()};
                    if (condition) {
                        throw new IllegalArgumentException(
                                String.format(
                                        "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint"
                                                + " Application. Found: %s",
                                        objects));
                    }
                    ((NotificationBroadCastReceiver_GeneratedInjector)
                            ((b_2) applicationContext).generatedComponent())
                            .injectNotificationBroadCastReceiver(((NotificationBroadCastReceiver) (this)));
                    // The flag is set only after injection succeeds, so a throw leaves it false
                    // and the next broadcast retries.
                    injected = true;
                }
            }
        }
    }

    /**
     * Fields are injected before super.onReceive, so they are available inside the receiver's
     * handling.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }
}
