/*
 * Hilt module holders for IncomingViewModel. BindsModule binds it as a ViewModel, and KeyModule
 * returns the class-name string that keys that binding.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming;

import androidx.lifecycle.ViewModel;

public final class IncomingViewModel_HiltModules {
  private IncomingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IncomingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches IncomingViewModel's fully qualified class name.
      return "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming.IncomingViewModel";
    }
  }
}
