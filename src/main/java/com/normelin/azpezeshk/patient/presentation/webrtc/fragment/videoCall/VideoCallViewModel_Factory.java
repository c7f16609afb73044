/*
 * Builds VideoCallViewModel instances as a javax.inject Provider. It keeps one provider for the
 * TurnServerContent and one for the SavedStateHandle, and each get pulls fresh values from both
 * and hands them to newInstance, which calls the constructor.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.normelin.azpezeshk.patient.business.interactors.eclinic.TurnServerContent;

public final class VideoCallViewModel_Factory implements Provider<VideoCallViewModel> {
  private final Provider<TurnServerContent> turnServerContentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoCallViewModel_Factory(Provider<TurnServerContent> turnServerContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.turnServerContentProvider = turnServerContentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VideoCallViewModel get() {
    // Both providers are asked again on every call, so each get yields a new VideoCallViewModel.
    // Whether its arguments are shared between view models depends on those providers.
    return newInstance(turnServerContentProvider.get(), savedStateHandleProvider.get());
  }

  public static VideoCallViewModel_Factory create(
      Provider<TurnServerContent> turnServerContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoCallViewModel_Factory(turnServerContentProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds a TurnServerContent and a SavedStateHandle build the view
   * model directly, with no providers involved.
   */
  public static VideoCallViewModel newInstance(TurnServerContent turnServerContent,
      SavedStateHandle savedStateHandle) {
    return new VideoCallViewModel(turnServerContent, savedStateHandle);
  }
}
