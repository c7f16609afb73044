/*
 * Builds RateViewModel instances as a javax.inject Provider. It keeps one provider per constructor
 * argument, and each get pulls a RateDoctor and a SavedStateHandle and passes them to newInstance,
 * which calls the constructor.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.normelin.azpezeshk.patient.business.interactors.doctors.RateDoctor;

public final class RateViewModel_Factory implements Provider<RateViewModel> {
  private final Provider<RateDoctor> rateDoctorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RateViewModel_Factory(Provider<RateDoctor> rateDoctorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.rateDoctorProvider = rateDoctorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RateViewModel get() {
    // Both providers are asked again on every call, so each get returns a new RateViewModel.
    // Whether the arguments are shared between calls depends on those providers.
    return newInstance(rateDoctorProvider.get(), savedStateHandleProvider.get());
  }

  public static RateViewModel_Factory create(Provider<RateDoctor> rateDoctorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RateViewModel_Factory(rateDoctorProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any providers.
   */
  public static RateViewModel newInstance(RateDoctor rateDoctor,
      SavedStateHandle savedStateHandle) {
    return new RateViewModel(rateDoctor, savedStateHandle);
  }
}
