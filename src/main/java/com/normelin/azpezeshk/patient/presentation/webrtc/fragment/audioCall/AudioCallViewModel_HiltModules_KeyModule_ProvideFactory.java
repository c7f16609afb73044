/*
 * Provides AudioCallViewModel's key string through one shared factory instance. InstanceHolder
 * delays creating that instance until create() first runs, and JVM class initialization ensures it
 * is created only once.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import javax.inject.Provider;

import java.util.Objects;

public final class AudioCallViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AudioCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null key would throw NullPointerException with this message, but the key is a string
    // constant.
    return Objects.requireNonNull(AudioCallViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final AudioCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioCallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioCallViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
