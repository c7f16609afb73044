/*
 * Declares the same callback set as IEvent, with matching parameter types and only some parameter
 * names differing. The two interfaces are not related by type, so an object passed as one is not
 * usable as the other unless its class implements both.
 */
package com.normelin.azpezeshk.patient.business.datasource.socket;

import androidx.annotation.NonNull;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public interface IUserState {

    void onOpen();
    void onDisConnect(String reason);

    void onError(@NonNull String message);

    void onWarning(@NonNull String message);

    void onRing(@NonNull String reason);

    void onBusy(@NonNull String reason);

    void onReject(String reason);

    void onComplete(String reason);

    void onOffer(@NonNull String callId ,@NonNull String sdp,@NonNull SessionDescription description);

    void onAnswer(@NonNull String callId,@NonNull String sdp,@NonNull SessionDescription description);

    void onEngaged(String candidate);

    void onIceCandidate(@NonNull String callId,@NonNull IceCandidate candidate);

    void onAudioMute(boolean isMute);

    void onVideoMute(boolean isMute);

    void onMicMute(boolean isMute);

    void reConnect();

    void logout(String reason);
}
