/*
 * Injection entry point that the Hilt component implements to fill RoomFragment's fields.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat;

public interface RoomFragment_GeneratedInjector {
  void injectRoomFragment(RoomFragment roomFragment);
}
