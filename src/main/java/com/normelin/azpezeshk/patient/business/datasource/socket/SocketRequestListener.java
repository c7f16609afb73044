/*
 * Declares the outgoing signalling actions a caller can request, plus reconnecting and
 * disconnecting. None of them takes caller or peer identifiers.
 */
package com.normelin.azpezeshk.patient.business.datasource.socket;

import org.webrtc.IceCandidate;

public interface SocketRequestListener {
   void sendOffer(String offer);

   void sendAnswer(String answer);

   void sendCancel();

   void sendAttend();

   void sendMuteAudio(boolean isMute);

   void sendMuteVideo(boolean isMute);

   void sendMuteMic(boolean isMute);

   void sendCandidate(IceCandidate candidate);

   void sendEngaged();

   void sendEnded();

   void reconnecting();

   void disconnecting();
}
