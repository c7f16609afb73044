/*
 * Supplies AudioCallViewModel for Hilt from a TurnServerContent provider and a SavedStateHandle
 * provider. Each get() call pulls values from both and passes them to newInstance.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.normelin.azpezeshk.patient.business.interactors.eclinic.TurnServerContent;

public final class AudioCallViewModel_Factory implements Provider {
  private final Provider<TurnServerContent> turnServerContentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AudioCallViewModel_Factory(Provider<TurnServerContent> turnServerContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.turnServerContentProvider = turnServerContentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AudioCallViewModel get() {
    // The providers are queried in constructor order, TurnServerContent first; an exception from
    // either one stops creation.
    return newInstance(turnServerContentProvider.get(), savedStateHandleProvider.get());
  }

  public static AudioCallViewModel_Factory create(
      Provider<TurnServerContent> turnServerContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AudioCallViewModel_Factory(turnServerContentProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly with no provider lookups, so this is the one place to update if
   * the view model's constructor changes.
   */
  public static AudioCallViewModel newInstance(TurnServerContent turnServerContent,
      SavedStateHandle savedStateHandle) {
    return new AudioCallViewModel(turnServerContent, savedStateHandle);
  }
}
