/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A peer connection without a network: offers and answers are SDP texts naming the media sections,
 * and once both descriptions are set the connection reports itself connected and hands the remote
 * stream to the observer. Callbacks run on the connection own signalling thread, as in the engine.
 */
public class PeerConnection {
    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;

        IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";

            Builder(String url) {
                this.url = url;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(url, username, password);
            }
        }
    }

    private final List<IceServer> iceServers;
    private final Observer observer;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "signaling");
        thread.setDaemon(true);
        return thread;
    });
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean connected;
    private volatile boolean closed;

    PeerConnection(List<IceServer> iceServers, Observer observer) {
        this.iceServers = new ArrayList<>(iceServers);
        this.observer = observer;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER,
                sdp(true, wantsVideo(constraints) || hasLocalVideo()))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("no remote offer to answer");
                return;
            }
            boolean video = hasVideo(remoteDescription) && (wantsVideo(constraints) || hasLocalVideo());
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(true, video)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            if (description == null || description.description == null) {
                sdpObserver.onSetFailure("no local description");
                return;
            }
            localDescription = description;
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            // This stub hands over one fixed loopback candidate instead of gathering real ones.
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            if (description == null || description.description == null) {
                sdpObserver.onSetFailure("no remote description");
                return;
            }
            remoteDescription = description;
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(description.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            connectIfReady();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (closed || candidate == null) return false;
        synchronized (remoteCandidates) {
            // Candidates are only collected here and never used. The library hands them to its ICE
            // agent.
            remoteCandidates.add(candidate);
        }
        return true;
    }

    public boolean addStream(MediaStream stream) {
        if (closed || stream == null) return false;
        post(() -> {
            localStreams.add(stream);
            observer.onRenegotiationNeeded();
        });
        return true;
    }

    public void close() {
        post(() -> {
            closed = true;
            observer.onSignalingChange(SignalingState.CLOSED);
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onConnectionChange(PeerConnectionState.CLOSED);
        });
        signalingThread.shutdown();
    }

    /** Once both sides have a description the media flows: connected, and the remote stream is added. */
    private void connectIfReady() {
        // This stub connects as soon as both descriptions are set, with no candidate exchange or
        // connectivity checks. In the library, both are needed before CONNECTED.
        if (connected || localDescription == null || remoteDescription == null) return;
        connected = true;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onIceConnectionReceivingChange(true);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onStandardizedIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        MediaStream remote = new MediaStream("remote");
        remote.addTrack(new AudioTrack("remote_audio"));
        if (hasVideo(remoteDescription)) remote.addTrack(new VideoTrack("remote_video"));
        observer.onAddStream(remote);
        observer.onAddTrack(new RtpReceiver(), new MediaStream[]{remote});
        observer.onTrack(new RtpTransceiver());
    }

    private void post(Runnable task) {
        if (closed || signalingThread.isShutdown()) return;
        signalingThread.execute(() -> {
            if (!closed) task.run();
        });
    }

    private boolean hasLocalVideo() {
        for (MediaStream stream : localStreams) {
            if (!stream.videoTracks.isEmpty()) return true;
        }
        return false;
    }

    private static boolean wantsVideo(MediaConstraints constraints) {
        return constraints != null && "true".equals(constraints.get("OfferToReceiveVideo"));
    }

    private static boolean hasVideo(SessionDescription description) {
        return description.description != null && description.description.contains("m=video");
    }

    /** A small SDP text naming the media sections of this side. */
    private static String sdp(boolean audio, boolean video) {
        StringBuilder text = new StringBuilder("v=0\r\no=- ")
                .append(System.nanoTime()).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (audio) text.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\n");
        if (video) text.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\n");
        return text.toString();
    }
}
