/*
 * Declares the single entry point that injects CallActivity's dependencies.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc;

public interface CallActivity_GeneratedInjector {
  void injectCallActivity(CallActivity callActivity);
}
