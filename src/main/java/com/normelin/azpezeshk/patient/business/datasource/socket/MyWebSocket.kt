/*
 * Carries call signaling over a WebSocket: incoming JSON text is decoded into SocketContent and
 * routed by its type to IEvent callbacks, while the send methods encode outgoing SocketContent
 * messages as JSON. The connectFlag field is shared state: onOpen sets it, onError clears it,
 * setConnectFlag lets callers change it, and every sender except sendPong writes only while it is
 * true, so messages sent before onOpen are silently dropped. Closes and errors are reported
 * through iEvent.logout. A nested X509TrustManager passes certificate checks to the platform
 * default trust manager.
 */
package com.normelin.azpezeshk.patient.business.datasource.socket

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.normelin.azpezeshk.patient.business.datasource.socket.Actions.*
import com.normelin.azpezeshk.patient.business.domain.models.Candidate
import com.normelin.azpezeshk.patient.business.domain.models.SocketContent

import java.net.URI
import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import org.java_websocket.client.WebSocketClient
import org.java_websocket.exceptions.WebsocketNotConnectedException
import org.java_websocket.handshake.ServerHandshake
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class MyWebSocket(uri: URI?, private val iEvent: IEvent) : WebSocketClient(uri) {
    val TAG: String = "MyWebSocket"
    private var connectFlag = false

    private fun handleCandidate(content: SocketContent) {
        // The payload is serialized back to JSON and parsed again as Candidate, so it can be read
        // field by field whatever generic object Gson decoded it into.
        val typeRefCan = object : TypeToken<Candidate>() {}.type
        val gsonCan = Gson()
        val candidateJson = gsonCan.toJson(content.payload)
        val canObject: Candidate = gsonCan.fromJson(candidateJson, typeRefCan)
        // IceCandidate takes sdpMid before sdpMLineIndex, while Candidate is built in the other
        // order in sendCandidate, so the fields are matched by name here.
        val iceCandidate = IceCandidate(canObject.sdpMid, canObject.sdpMLineIndex, canObject.candidate)
        iEvent.onIceCandidate(content.from, iceCandidate)
    }

    private fun handleMessage(message: String) {
        // fromJson returns null for empty input and throws on malformed JSON, which escapes
        // onMessage.
        val content: SocketContent? = Gson().fromJson(message, SocketContent::class.java)
        // A message with no type is ignored without any callback.
        if(content?.type == null)return
        when (content.type) {
            USER ->{
            }
            RECEIVED -> iEvent.onRing(content.from)
            BUSY -> iEvent.onBusy(content.from)
            // These casts throw ClassCastException when the payload is not the expected type, for
            // example a mute message whose payload is not a Boolean.
            AUDIO_MUTE -> iEvent.onAudioMute(content.payload as Boolean)
            VIDEO_MUTE -> iEvent.onVideoMute(content.payload as Boolean)
            MIC_MUTE -> iEvent.onMicMute(content.payload as Boolean)
            OFFER -> iEvent.onOffer(content.from, content.to, SessionDescription(SessionDescription.Type.OFFER, content.payload as String?))
            ANSWER -> iEvent.onAnswer(content.from, content.to, SessionDescription(SessionDescription.Type.ANSWER, content.payload as String?))
            CANDIDATE -> handleCandidate(content)
            ENGAGED -> iEvent.onEngaged(content.from)
            // A PING is answered here with a PONG and never reaches iEvent.
            PING -> sendPong(content.slug, content.from, content.to)
            REJECTED -> iEvent.onReject(content.from)
            COMPLETED -> iEvent.onComplete(content.from)
            DISCONNECTED -> iEvent.onDisConnect(content.from)
            ERROR -> iEvent.onError(content.payload as String)
            WARNING -> iEvent.onWarning(content.payload as String)
            else -> iEvent.onError(content.payload as String)
        }
    }

    private fun reConnecting() {
        iEvent.reConnect()
    }

    /**
     * Echoes the received slug, from and to unchanged; unlike the other senders it does not check
     * connectFlag, so send throws WebsocketNotConnectedException if the socket is not open.
     */
    private fun sendPong(slug: Int, from: String, to: String) {
        val content = SocketContent(PONG, slug, from, to)
        val json = Gson().toJson(content)
        send(json)
    }

    fun setConnectFlag(connectFlag: Boolean) {
        this.connectFlag = connectFlag
    }

    /**
     * Each sender serializes first and then sends only while connectFlag is true; otherwise the
     * message is dropped with no error or callback.
     */
    fun sendAnswer(slug: Int, patientSlug: String, doctorSlug: String, sdp: String) {
        val content = SocketContent(ANSWER, slug, patientSlug, doctorSlug, sdp)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    fun sendAttend(slug: Int, patientSlug: String, doctorSlug: String) {
        val content = SocketContent(ATTENDED, slug, patientSlug, doctorSlug)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    fun sendCancel(slug: Int, patientSlug: String, doctorSlug: String) {
        val content = SocketContent(CANCELED, slug, patientSlug, doctorSlug)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    fun sendCandidate(slug: Int, patientSlug: String, doctorSlug: String, candidate: IceCandidate?) {
        // A null candidate produces a null payload in the sent message.
        val candidateModel = candidate?.let { Candidate(it.sdpMLineIndex, it.sdpMid, it.sdp) }
        val content = SocketContent(CANDIDATE, slug, patientSlug, doctorSlug, candidateModel)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    fun sendEnded(slug : Int,patientSlug: String,doctorSlug:String){
        val content = SocketContent(ENDED, slug, patientSlug, doctorSlug)
        val json = Gson().toJson(content)
        // Only sendEnded catches WebsocketNotConnectedException, turning it into iEvent.onError;
        // the other senders let it propagate to the caller.
        try {
            if (connectFlag) {
                send(json)
            }
        }catch (e: WebsocketNotConnectedException){
            iEvent.onError(e.toString())
        }

    }

    fun sendEngaged(slug: Int, patientSlug: String, doctorSlug: String) {
        val content = SocketContent(ENGAGED, slug, patientSlug, doctorSlug)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }


    fun sendMuteAudio(slug: Int, patientSlug: String, doctorSlug: String, mute: Boolean) {
        val content = SocketContent(AUDIO_MUTE, slug, patientSlug, doctorSlug, mute)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    fun sendMuteMic(slug: Int, patientSlug: String, doctorSlug: String, mute: Boolean) {
        val content = SocketContent(MIC_MUTE, slug, patientSlug, doctorSlug, mute)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    fun sendMuteVideo(slug: Int, patientSlug: String, doctorSlug: String, mute: Boolean) {
        val content = SocketContent(VIDEO_MUTE, slug, patientSlug, doctorSlug, mute)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    fun sendOffer(slug: Int, patientSlug: String, doctorSlug: String, sdp: String) {
        val content = SocketContent(OFFER, slug, patientSlug, doctorSlug, sdp)
        val json = Gson().toJson(content)
        if (connectFlag) {
            send(json)
        }
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        // Every path ends in logout; the only difference is that a remote close while connected
        // first blocks the callback thread for 3000 ms.
        if(connectFlag) {
            if (!remote) {
                iEvent.logout("onCLose")
            } else {
                try {
                    Thread.sleep(3000)
                } catch (e1: InterruptedException) {
                    // An interrupt during the wait is only printed, and logout still runs.
                    e1.printStackTrace()
                }
                iEvent.logout("onCLose")
            }
        }else {
            iEvent.logout("onClose")
        }
    }

    override fun onError(ex: Exception) {
        ex.toString()
        iEvent.logout("onError")
        // The flag is cleared after logout, so sends made from inside logout can still go out.
        connectFlag = false
    }

    override fun onMessage(message: String) {
        handleMessage(message)
    }

    override fun onOpen(handshakedata: ServerHandshake) {
        iEvent.onOpen()
        // The flag is set only after iEvent.onOpen returns, so any send made from inside that
        // callback is dropped.
        connectFlag = true
    }

    /**
     * Performs no validation of its own; client and server chains are checked by the default
     * platform manager, which throws CertificateException to reject them.
     */
    @SuppressLint("CustomX509TrustManager")
    class TrustManagerTest : X509TrustManager {
        // Platform trust manager that performs the actual certificate validation
        private val defaultTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory use the system's default trusted
            // certificates.
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

}
