/*
 * Singleton provider for the RoomViewModel key string. create returns the one instance held by
 * InstanceHolder. get and provide both return the string from RoomViewModel_HiltModules.KeyModule
 * after a null check.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat;

import javax.inject.Provider;

import java.util.Objects;

public final class RoomViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RoomViewModel_HiltModules.KeyModule.provide();
    // Fails fast with NullPointerException if the key method ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The holder class delays creating INSTANCE until getInstance first runs, relying on JVM class
   * initialization for a single thread-safe instance.
   */
  public static final class InstanceHolder {
    private static final RoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RoomViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
