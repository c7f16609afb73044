/*
 * Fills the app, registerFCM and sessionManager fields of a MyFirebaseMessagingService from three
 * Providers. injectMembers pulls one value from each Provider at call time and assigns it through
 * the static inject methods. Those methods can also be called alone to set a single field. Values
 * are fetched on every injectMembers call, so whether instances are shared depends on the
 * Providers, not on this class.
 */
package com.normelin.azpezeshk.patient.firebase;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterFCM;
import com.normelin.azpezeshk.patient.presentation.session.SessionManager;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {

    private final Provider<Application> appProvider;

    private final Provider<RegisterFCM> registerFCMProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public MyFirebaseMessagingService_MembersInjector(final Provider<Application> appProvider, final Provider<RegisterFCM> registerFCMProvider, final Provider<SessionManager> sessionManagerProvider) {
        this.appProvider = appProvider;
        this.registerFCMProvider = registerFCMProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<MyFirebaseMessagingService> create(final Provider<Application> appProvider, final Provider<RegisterFCM> registerFCMProvider, final Provider<SessionManager> sessionManagerProvider) {
        return new MyFirebaseMessagingService_MembersInjector(appProvider, registerFCMProvider, sessionManagerProvider);
    }

    public static void injectApp(final MyFirebaseMessagingService instance, final Application app) {
        // Writes the field directly, so the service's app, registerFCM and sessionManager fields
        // must be accessible from this package.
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

    @Override
    public void injectMembers(final MyFirebaseMessagingService instance) {
        // Fields are set in the order app, registerFCM, sessionManager. A Provider that throws
        // leaves the later fields unset.
        injectApp(instance, appProvider.get());
        injectRegisterFCM(instance, registerFCMProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }
}
