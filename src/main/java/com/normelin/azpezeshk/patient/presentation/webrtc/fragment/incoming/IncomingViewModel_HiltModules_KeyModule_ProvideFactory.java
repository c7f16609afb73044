/*
 * Singleton provider for the IncomingViewModel key string. create returns the shared
 * InstanceHolder instance. get and provide return the KeyModule string after checking that it is
 * not null.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming;

import javax.inject.Provider;

import java.util.Objects;

public final class IncomingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static IncomingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = IncomingViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key method returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The holder class creates INSTANCE lazily and once, through JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final IncomingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static IncomingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
