/*
 * Holds two nested groups for RateViewModel: an abstract binds method that takes a RateViewModel
 * typed as ViewModel, and a key method returning the class's fully qualified name.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate;

import androidx.lifecycle.ViewModel;

public final class RateViewModel_HiltModules {
  private RateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string repeats RateViewModel's package and class name, so moving or renaming the class
     * means changing it here too.
     */
    public static String provide() {
      return "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate.RateViewModel";
    }
  }
}
