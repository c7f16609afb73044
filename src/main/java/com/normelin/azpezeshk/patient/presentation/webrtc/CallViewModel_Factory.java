/*
 * Builds CallViewModel instances from three providers. get asks each provider for a value at call
 * time and passes the values to newInstance, which calls the constructor directly; create only
 * wraps the providers. The CallViewModel constructor connects the socket, so each get call starts
 * a new connection attempt.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.normelin.azpezeshk.patient.business.datasource.socket.SocketManager;
import com.normelin.azpezeshk.patient.presentation.session.SessionManager;

public final class CallViewModel_Factory implements Provider<CallViewModel> {
  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CallViewModel_Factory(Provider<SocketManager> socketManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.socketManagerProvider = socketManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CallViewModel get() {
    // Providers are queried in constructor order: socket manager, session manager, then saved
    // state.
    return newInstance(socketManagerProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static CallViewModel_Factory create(Provider<SocketManager> socketManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CallViewModel_Factory(socketManagerProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready-made arguments and bypasses the providers entirely.
   */
  public static CallViewModel newInstance(SocketManager socketManager,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    return new CallViewModel(socketManager, sessionManager, savedStateHandle);
  }
}
