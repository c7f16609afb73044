/*
 * Declares the single call that fills a MyFirebaseMessagingService's injected fields.
 */
package com.normelin.azpezeshk.patient.firebase;

public interface MyFirebaseMessagingService_GeneratedInjector {
    void injectMyFirebaseMessagingService(
            MyFirebaseMessagingService myFirebaseMessagingService);
}
