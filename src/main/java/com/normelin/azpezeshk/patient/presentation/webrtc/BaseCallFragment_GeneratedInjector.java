/*
 * Declares the single entry point that injects BaseCallFragment's dependencies.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc;

public interface BaseCallFragment_GeneratedInjector {
  void injectBaseCallFragment(BaseCallFragment baseCallFragment);
}
