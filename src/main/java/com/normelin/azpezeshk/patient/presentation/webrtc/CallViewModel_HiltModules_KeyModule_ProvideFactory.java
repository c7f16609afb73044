/*
 * Supplies CallViewModel's key string as a Provider. One shared instance lives in InstanceHolder
 * and is created when that holder class loads. get and provide both forward to KeyModule.provide
 * and throw a NullPointerException with a message if it returns null.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc;

import javax.inject.Provider;

import java.util.Objects;

public final class CallViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(CallViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final CallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
