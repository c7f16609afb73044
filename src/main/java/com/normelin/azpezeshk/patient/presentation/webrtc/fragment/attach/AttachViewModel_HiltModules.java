/*
 * Holds two Hilt module shapes for AttachViewModel: BindsModule maps it to ViewModel, and
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

import androidx.lifecycle.ViewModel;

public final class AttachViewModel_HiltModules {
  private AttachViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AttachViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach.AttachViewModel";
    }
  }
}
