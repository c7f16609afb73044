/*
 * Declares the one hook that injects dependencies into a NotificationBroadCastReceiver.
 */
package com.normelin.azpezeshk.patient.firebase;

public interface NotificationBroadCastReceiver_GeneratedInjector
{
    void injectNotificationBroadCastReceiver(final NotificationBroadCastReceiver unsafeCaster);
}
