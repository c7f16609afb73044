/*
 * Provider that builds an IncomingViewModel from a SavedStateHandle, resolving the handle from its
 * provider on each get call.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class IncomingViewModel_Factory implements Provider {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public IncomingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IncomingViewModel get() {
    // Each call builds a new IncomingViewModel.
    return newInstance(savedStateHandleProvider.get());
  }

  public static IncomingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IncomingViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold a SavedStateHandle.
   */
  public static IncomingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new IncomingViewModel(savedStateHandle);
  }
}
