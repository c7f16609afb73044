/*
 * Supplies the VideoCallViewModel key string as a Provider<String>. Both get and the static
 * provide read KeyModule.provide and turn a null result into a NullPointerException with the shown
 * message. create returns one shared instance held in InstanceHolder.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

import javax.inject.Provider;

import java.util.Objects;

public final class VideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Objects.requireNonNull(VideoCallViewModel_HiltModules.KeyModule.provide(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is private and only reachable through getInstance, so the JVM builds it once,
     * thread-safely, on first use, and every create call returns it.
     */
    private static final VideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VideoCallViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
