/*
 * Provider for TokenAuthenticator: create() shares one lazily built factory, and each get() builds
 * a new authenticator.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.utils;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Provider<TokenAuthenticator> {

    public static final class InstanceHolder {
        private static final TokenAuthenticator_Factory INSTANCE = new TokenAuthenticator_Factory();

        private InstanceHolder() {
        }
    }

    public static TokenAuthenticator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TokenAuthenticator newInstance() {
        return new TokenAuthenticator();
    }

    @Override
    public TokenAuthenticator get() {
        return newInstance();
    }
}
