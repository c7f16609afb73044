/*
 * Sets up and drives one WebRTC call: the init block initializes the global WebRTC runtime, and
 * the factory, media sources and peer connection are then built lazily on first use. A caller
 * typically prepares renderers with initSurfaceView, creates and attaches local tracks with
 * startLocalVideoCapture, produces the local SDP with call or answer, and feeds signaling input
 * through onRemoteSessionReceived and addIceCandidate. The call ends with endCall and release. In
 * audio-only mode no camera is opened and no video track is created, and offers and answers state
 * that video is not wanted. One EGL context is shared by the codec factories, the capture helper
 * and every renderer set up here.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.core

import android.content.Context
import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * Handles the WebRTC peer connection and surface pipeline for an active call.
 *
 * In audio-only mode the client does not negotiate or capture video; only audio is sent/received.
 * [audioOnly] defaults to `false`.
 */
class RTCClient(
    context: Context,
    observer: PeerConnection.Observer,
    private val turnServer: TurnServer?,
    private val audioOnly: Boolean = false,
) {
    val TAG = RTCClient::class.simpleName.toString()

    companion object {
        private const val LOCAL_STREAM_ID = "local_track"
        // The stream and the video track use the same id string; the audio track appends "_audio",
        // so the two track ids differ.
        private const val LOCAL_TRACK_ID = "local_track"
    }

    private var videoCapturer: CameraVideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private val rootEglBase = EglBase.create()
    private var localVideoTrack: VideoTrack? = null
    private var localAudioTrack: AudioTrack? = null
    /**
     * The factory is built lazily, so it is only created after the init block has called
     * PeerConnectionFactory.initialize, which WebRTC requires before a factory is built.
     */
    private val peerConnectionFactory by lazy { buildPeerConnectionFactory() }
    private val audioSource by lazy { peerConnectionFactory.createAudioSource(MediaConstraints()) }
    private val localVideoSource by lazy { peerConnectionFactory.createVideoSource(false) }
    /**
     * createPeerConnection may return null, which makes this nullable; every public method goes
     * through ?., so each becomes a no-op when no connection exists. Being lazy, it also reads
     * iceServer only after init has assigned it.
     */
    private val peerConnection by lazy { buildPeerConnection(observer) }

    private val iceServer: List<PeerConnection.IceServer>

    init {
        initPeerConnectionFactory(context)
        iceServer = listOf(
            PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer()
        )
    }

    private fun PeerConnection.answer(sdpObserver: SdpObserver) {
        val constraints = MediaConstraints().apply {
            mandatory.add(
                MediaConstraints.KeyValuePair(
                    "OfferToReceiveAudio", "true"
                )
            )
            mandatory.add(
                MediaConstraints.KeyValuePair(
                    "OfferToReceiveVideo", (!audioOnly).toString()
                )
            )
        }
        // Delegating to sdpObserver passes onSetSuccess and onSetFailure through to the caller,
        // while onCreateFailure is overridden, so a failed answer is only logged and never reaches
        // the caller.
        createAnswer(object : SdpObserver by sdpObserver {
            override fun onCreateSuccess(description: SessionDescription?) {
                this@answer.setLocalDescription(object : SdpObserver {
                    override fun onCreateSuccess(p0: SessionDescription?) {
                        TAG.loge(p0.toString())
                    }

                    override fun onSetSuccess() {
                        TAG.loge()
                    }

                    override fun onCreateFailure(p0: String?) {
                        TAG.loge()
                    }

                    override fun onSetFailure(p0: String?) {
                        TAG.loge()
                    }

                }, description)
                // The caller is told as soon as setLocalDescription has been issued; setting is
                // asynchronous, so this does not mean the local description is already applied.
                sdpObserver.onCreateSuccess(description)
            }

            override fun onCreateFailure(p0: String?) {
                TAG.loge()
            }

        }, constraints)
    }

    /**
     * With a turnServer the list becomes [its STUN entry, its TURN entry with credentials, default
     * STUN]; the inserts at 0 and 1 put the configured servers ahead of the default. Without one,
     * only the default STUN server is used.
     */
    private fun buildPeerConnection(observer: PeerConnection.Observer): PeerConnection? {
        val iceServerList = iceServer.toMutableList()

        if (turnServer != null) {
            val stunIceServer =
                PeerConnection.IceServer.builder(turnServer.stun?.url).createIceServer()
            iceServerList.add(0, stunIceServer)
            val turnIceServer =
                PeerConnection.IceServer.builder(turnServer.turn?.url).setUsername(turnServer.turn?.user)
                    .setPassword(turnServer.turn?.password).createIceServer()
            iceServerList.add(1, turnIceServer)
        }

        return peerConnectionFactory.createPeerConnection(
            iceServerList, observer
        )
    }

    private fun buildPeerConnectionFactory(): PeerConnectionFactory {
        return PeerConnectionFactory.builder().setVideoDecoderFactory(
            DefaultVideoDecoderFactory(
                rootEglBase.eglBaseContext
            )
        ).setVideoEncoderFactory(
            DefaultVideoEncoderFactory(
                rootEglBase.eglBaseContext, true, true
            )
        ).setOptions(PeerConnectionFactory.Options()).createPeerConnectionFactory()
    }

    private fun PeerConnection.call(sdpObserver: SdpObserver) {
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(
                MediaConstraints.KeyValuePair(
                    "OfferToReceiveVideo", (!audioOnly).toString()
                )
            )
        }
        // This mirrors answer, but it creates an offer and also overrides onSetFailure, so only
        // onSetSuccess reaches the caller's observer from here.
        createOffer(object : SdpObserver by sdpObserver {
            override fun onCreateSuccess(p0: SessionDescription?) {
                this@call.setLocalDescription(object : SdpObserver {
                    override fun onCreateSuccess(p0: SessionDescription?) {
                        TAG.loge(p0.toString())
                    }

                    override fun onSetSuccess() {
                        TAG.loge()
                    }

                    override fun onCreateFailure(p0: String?) {
                        TAG.loge()
                    }

                    override fun onSetFailure(p0: String?) {
                        TAG.loge()
                    }
                }, p0)
                sdpObserver.onCreateSuccess(p0)
            }

            override fun onCreateFailure(p0: String?) {
                TAG.loge()
            }

            override fun onSetFailure(p0: String?) {
                TAG.loge()
            }
        }, constraints)
    }

    /**
     * Set in onRemoteSessionReceived before the remote description is applied; it is not cleared
     * anywhere in this class.
     */
    var remoteSessionDescription: SessionDescription? = null

    private fun getVideoCapturer(context: Context) =
        Camera2Enumerator(context).run {
            // Only the first front-facing Camera2 device is chosen; if there is none,
            // IllegalStateException is thrown and propagates out of startLocalVideoCapture.
            deviceNames.find {
                isFrontFacing(it)
            }?.let {
                createCapturer(it, null)
            } ?: throw IllegalStateException()
        }

    private fun initPeerConnectionFactory(context: Context) {
        val options = PeerConnectionFactory
            .InitializationOptions
            .builder(context)
            .createInitializationOptions()
        // Initialization is process-wide, so it runs again each time an RTCClient is constructed.
        PeerConnectionFactory.initialize(options)
    }

    /**
     * Both return null when no peer connection could be created; otherwise the SDP result arrives
     * through sdpObserver.
     */
    fun call(sdpObserver: SdpObserver) = peerConnection?.call(sdpObserver)
    fun answer(sdpObserver: SdpObserver) = peerConnection?.answer(sdpObserver)

    fun addIceCandidate(candidate: IceCandidate?) {
        peerConnection?.addIceCandidate(candidate)
    }

    fun enableAudio(audioEnabled: Boolean) {
        localAudioTrack?.setEnabled(audioEnabled)
    }

    fun enableVideo(videoEnabled: Boolean) {
        localVideoTrack?.setEnabled(videoEnabled)
    }

    fun endCall() {
        // Closing ends ICE and media transport, but the connection object and factory are not
        // disposed.
        peerConnection?.close()
    }

    /**
     * The renderer is mirrored and bound to the shared EGL context; it must be set up before it is
     * used as a sink.
     */
    fun initSurfaceView(view: SurfaceViewRenderer) = view.run {
        setMirror(true)
        setEnableHardwareScaler(true)
        init(rootEglBase.eglBaseContext, null)
    }

    fun onRemoteSessionReceived(sessionDescription: SessionDescription) {
        remoteSessionDescription = sessionDescription
        // The result of setting the remote description is only logged; callers get no success or
        // failure callback.
        peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onCreateSuccess(p0: SessionDescription?) {
                TAG.loge(p0.toString())
            }

            override fun onSetSuccess() {
                TAG.loge()
            }

            override fun onCreateFailure(p0: String?) {
                TAG.loge()
            }

            override fun onSetFailure(p0: String?) {
                TAG.loge()
            }

        }, sessionDescription)
    }

    /**
     * Only the capturer and its helper thread are stopped here; tracks, sources, the peer connection and the factory are
     * left as they are, and endCall closes the connection separately.
     */
    fun release() {
        // Stop and dispose the camera capturer, if one was started.
        videoCapturer?.stopCapture()
        videoCapturer?.dispose()
        // Nulling the fields makes a second release, or a later switchCamera, a no-op.
        videoCapturer = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
    }


    /**
     * The texture helper is created even in audio-only mode, so release still has something to
     * dispose; its thread takes the calling thread's name. Capture is requested at 1280x720 and 3
     * frames per second. Both tracks go into one local stream added through addStream, so this
     * must run before call or answer for the tracks to appear in the SDP.
     */
    fun startLocalVideoCapture(
        context: Context, localVideoOutput: SurfaceViewRenderer
    ) {
        val surfaceTextureHelper = SurfaceTextureHelper.create(
            Thread.currentThread().name, rootEglBase.eglBaseContext
        )
        this.surfaceTextureHelper = surfaceTextureHelper
        if (!audioOnly) {
            videoCapturer = getVideoCapturer(context)
            (videoCapturer as VideoCapturer).initialize(
                surfaceTextureHelper, localVideoOutput.context, localVideoSource.capturerObserver
            )
            videoCapturer?.startCapture(1280, 720, 3)
        }
        localAudioTrack =
            peerConnectionFactory.createAudioTrack(LOCAL_TRACK_ID + "_audio", audioSource)
        if (!audioOnly) {
            localVideoTrack =
                peerConnectionFactory.createVideoTrack(LOCAL_TRACK_ID, localVideoSource)
            // The local preview renders frames from the same track that is sent to the peer.
            localVideoTrack?.addSink(localVideoOutput)
        }

        val localStream = peerConnectionFactory.createLocalMediaStream(LOCAL_STREAM_ID)
        if (!audioOnly) {
            localStream.addTrack(localVideoTrack)
        }
        localStream.addTrack(localAudioTrack)

        peerConnection?.addStream(localStream)
    }

    fun switchCamera() {
        // Passing null means no completion callback; this does nothing in audio-only mode or after
        // release.
        videoCapturer?.switchCamera(null)
    }

}
