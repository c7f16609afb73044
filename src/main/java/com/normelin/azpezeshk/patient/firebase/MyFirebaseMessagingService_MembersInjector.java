package com.normelin.azpezeshk.patient.firebase;

import android.app.Application;

import b5.a_2;

import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterFCM;
import com.normelin.azpezeshk.patient.presentation.session.SessionManager;

/**
 * Sets the three injected fields on MyFirebaseMessagingService from their providers.
 */
public final class MyFirebaseMessagingService_MembersInjector implements a_2<MyFirebaseMessagingService> {

    private final a6.a_2<Application> appProvider;

    private final a6.a_2<RegisterFCM> registerFCMProvider;

    private final a6.a_2<SessionManager> sessionManagerProvider;

    /**
     * Holds the providers rather than instances, so each injectMembers call asks every provider
     * for a value.
     */
    public MyFirebaseMessagingService_MembersInjector(final a6.a_2<Application> appProvider, final a6.a_2<RegisterFCM> registerFCMProvider, final a6.a_2<SessionManager> sessionManagerProvider) {
        this.appProvider = appProvider;
        this.registerFCMProvider = registerFCMProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static a_2<MyFirebaseMessagingService> create(final a6.a_2<Application> appProvider, final a6.a_2<RegisterFCM> registerFCMProvider, final a6.a_2<SessionManager> sessionManagerProvider) {
        return new MyFirebaseMessagingService_MembersInjector(appProvider, registerFCMProvider, sessionManagerProvider);
    }

    /**
     * These helpers write fields directly, so those fields must stay non-private and accessible
     * from this package.
     */
    public static void injectApp(final MyFirebaseMessagingService instance, final Application app) {
        instance.app = app;
    }

    public static void injectRegisterFCM(final MyFirebaseMessagingService instance,
                                         final RegisterFCM registerFCM) {
        instance.registerFCM = registerFCM;
    }

    public static void injectSessionManager(final MyFirebaseMessagingService instance,
                                            final SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * Fills app, then registerFCM, then sessionManager, calling each provider's get once per
     * injection.
     */
    @Override
    public void injectMembers(final MyFirebaseMessagingService instance) {
        injectApp(instance, appProvider.get());
        injectRegisterFCM(instance, registerFCMProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }
}
