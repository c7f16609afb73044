/*
 * Hilt_AttachFragment casts its fragment component to this type to inject fields.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

public interface AttachFragment_GeneratedInjector {
  void injectAttachFragment(AttachFragment attachFragment);
}
