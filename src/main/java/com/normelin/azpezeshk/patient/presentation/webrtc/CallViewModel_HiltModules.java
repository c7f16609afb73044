/*
 * Groups two Hilt modules for CallViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as a key string. Private constructors prevent
 * instantiation.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc;

import androidx.lifecycle.ViewModel;

public final class CallViewModel_HiltModules {
  private CallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.normelin.azpezeshk.patient.presentation.webrtc.CallViewModel";
    }
  }
}
