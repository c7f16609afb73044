/*
 * Provides AttachViewModel's key string through one shared factory instance held in
 * InstanceHolder. That nested class is loaded lazily the first time create() runs.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

import javax.inject.Provider;

import java.util.Objects;

public final class AttachViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AttachViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // requireNonNull would turn a null key into a NullPointerException with this message, but the
    // key is a string constant, so this check never fires.
    return Objects.requireNonNull(AttachViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final AttachViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AttachViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
