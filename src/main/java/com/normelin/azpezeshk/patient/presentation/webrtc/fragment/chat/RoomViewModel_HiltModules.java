/*
 * Hilt module holders for RoomViewModel. BindsModule maps the concrete class to ViewModel, and
 * KeyModule supplies the class-name string that keys that binding.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat;

import androidx.lifecycle.ViewModel;

public final class RoomViewModel_HiltModules {
  private RoomViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RoomViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches RoomViewModel's fully qualified class name, which serves as the binding's key.
      return "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomViewModel";
    }
  }
}
