/*
 * Pairs a binding of AudioCallViewModel to ViewModel with a key module that returns the view
 * model's fully qualified class name. The outer class and both nested types have private
 * constructors.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import androidx.lifecycle.ViewModel;

public final class AudioCallViewModel_HiltModules {
  private AudioCallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioCallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall.AudioCallViewModel";
    }
  }
}
