/*
 * Callbacks for events arriving over the call socket: connection open, disconnect, errors and
 * warnings, call progress such as ring, busy, reject, engaged and complete, and WebRTC session
 * descriptions and ICE candidates keyed by call id. Mute toggles for audio, video and microphone,
 * a reconnect request and a logout carrying a reason are also reported.
 */
package com.normelin.azpezeshk.patient.business.datasource.socket;

import androidx.annotation.NonNull;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public interface IEvent {

    void onOpen();

    void onDisConnect(String reason);

    void onError(@NonNull String message);

    void onWarning(@NonNull String message);

    void onRing(@NonNull String reason);

    void onBusy(@NonNull String reason);

    void onReject(String reason);

    void onComplete(String reason);

    void onOffer(@NonNull String callId ,@NonNull String reason,@NonNull SessionDescription description);

    void onAnswer(@NonNull String callId,@NonNull String reason,@NonNull SessionDescription description);

    void onEngaged(@NonNull String reason);

    void onIceCandidate(@NonNull String callId,@NonNull IceCandidate candidate);

    void onAudioMute(boolean isConnection);

    void onVideoMute(boolean isConnection);

    void onMicMute(boolean isMute);

    void reConnect();

    void logout(String reason);
}
