/*
 * Supplies the RateViewModel key string as a Provider<String>. Both get and the static provide
 * read KeyModule.provide and reject a null result with a NullPointerException carrying the shown
 * message. create returns one shared instance kept in InstanceHolder.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate;

import javax.inject.Provider;

import java.util.Objects;

public final class RateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Objects.requireNonNull(RateViewModel_HiltModules.KeyModule.provide(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is private, so it is first reached through getInstance; the JVM then initializes it
     * once, thread-safely, and every create call returns this same object.
     */
    private static final RateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
