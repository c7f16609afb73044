/*
 * Holds two nested groups for VideoCallViewModel: an abstract binds method that takes the view
 * model typed as ViewModel, and a key method returning its fully qualified class name.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

import androidx.lifecycle.ViewModel;

public final class VideoCallViewModel_HiltModules {
  private VideoCallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoCallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string repeats VideoCallViewModel's package and name, so moving or renaming the class
     * means changing it here.
     */
    public static String provide() {
      return "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallViewModel";
    }
  }
}
