package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate;

import inject.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.normelin.azpezeshk.patient.business.interactors.doctors.RateDoctor;

/**
 * Supplies RateViewModel instances, asking each provider for a fresh dependency on every get()
 * call rather than caching them.
 */
public final class RateViewModel_Factory implements Provider2<RateViewModel> {
  private final Provider2<RateDoctor> rateDoctorProvider;

  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  public RateViewModel_Factory(Provider2<RateDoctor> rateDoctorProvider,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    this.rateDoctorProvider = rateDoctorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RateViewModel get() {
    // Providers are resolved in constructor parameter order, so reordering the RateViewModel
    // constructor means updating this call and newInstance together.
    return newInstance(rateDoctorProvider.get(), savedStateHandleProvider.get());
  }

  public static RateViewModel_Factory create(Provider2<RateDoctor> rateDoctorProvider,
      Provider2<SavedStateHandle> savedStateHandleProvider) {
    return new RateViewModel_Factory(rateDoctorProvider, savedStateHandleProvider);
  }

  public static RateViewModel newInstance(RateDoctor rateDoctor,
      SavedStateHandle savedStateHandle) {
    return new RateViewModel(rateDoctor, savedStateHandle);
  }
}
