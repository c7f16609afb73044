/*
 * Each test drives a call from end to end. ring accepts a visit on the stub, launches the app,
 * registers a push token, delivers the incoming-call push and opens the CallActivity the app asked
 * to start. It then proves the signalling socket works with a PING and a PONG. The stub's socket
 * log is read through count and sent, and connect plays the doctor's side up to a connected call.
 * Tests then tap the call controls and wait for the messages the app sends, the screens it shows
 * and the activity finishing.
 */
package com.normelin.azpezeshk.patient.call

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonPrimitive
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.chat.component
import com.normelin.azpezeshk.patient.chat.sendVisit
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.calling.CallingFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate.RateFragment
import com.normelin.azpezeshk.patient.tap
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer

/**
 * Media lines of an SDP description. connect appends them to a minimal session, so an audio call
 * offers one stream and a video call offers both.
 */
private const val AUDIO = "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n"
private const val VIDEO = "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n"

/** K1-K6: the doctor's call, from the incoming-call push on the running app, signalled through the stub's socket. */
@RunWith(RobolectricTestRunner::class)
class CallTest {

    companion object {
        /**
         * One stub server serves every test in the class. Each ring uses its own phone number, so
         * visits and patients stay apart.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = AppHost.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer(server)
    }

    /** The last call screen [ring] opened, to take it to the background and back. */
    private lateinit var callScreen: ActivityController<CallActivity>

    /** An accepted visit of [type] (or visit [id] again); the incoming-call push reaches the started program, which opens the call screen. */
    private fun ring(phone: String, type: VisitTypes, id: Int = sendVisit(server, phone, type).also { server.acceptVisit(it) }): Pair<Int, CallActivity> {
        // Camera, microphone and media-image permissions are granted before the program starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        val main = AppHost.launch().get()
        val patient = server.patientSlug(phone, "98")
        // A token per phone, so each patient's device is told apart on the stub.
        AppHost.newPushToken("device-$phone")
        AppHost.waitUntil("the device registered") { server.fcmTokens(patient).isNotEmpty() }
        server.callPatient(id)
        // Exactly one push, the incoming call, must reach the app.
        assertEquals(1, AppHost.deliverPushes(server, patient))
        var started: Intent? = null
        AppHost.waitUntil("the call screen") {
            // nextStartedActivity takes intents off the queue, so an intent found on an earlier
            // pass is kept when a later pass finds none. Other started activities are passed over.
            started = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == CallActivity::class.java.name } ?: started
            started != null
        }
        // Robolectric only records the start, so the call screen is built from that intent here.
        callScreen = Robolectric.buildActivity(CallActivity::class.java, started).setup()
        val call = callScreen.get()
        // The doctor's side rings once the app's socket is open, then pings: the answer shows the app has handled both.
        AppHost.waitUntil("the signalling socket") { server.sendToPatient(id, "RECEIVED", null) > 0 }
        // The PONG count before the ping, so only an answer to this ping ends the wait.
        val answers = count(id, "PONG")
        server.sendToPatient(id, "PING", null)
        AppHost.waitUntil("the socket's answer") { count(id, "PONG") > answers }
        return id to call
    }

    /** How many [type] messages of visit [id] (with [payload], when given) the app sent the stub's socket. */
    private fun count(id: Int, type: String, payload: Any? = null) = server.socketMessages().count {
        // Payloads are compared by their string form, so the Boolean true matches a JSON true; a
        // null payload matches any.
        it.get("slug").asInt == id && it.get("type").asString == type && (payload == null || it.get("payload")?.toString() == payload.toString())
    }

    /** Whether the app sent the stub's socket a [type] message of visit [id] (with [payload], when given). */
    private fun sent(id: Int, type: String, payload: Any? = null) = count(id, type, payload) > 0

    /** The patient accepts; the doctor's side engages and offers its description until the call is connected. */
    private fun connect(id: Int, call: CallActivity, media: String) {
        // The patient's accept comes first; the doctor's side engages and offers only after the
        // app reports ATTENDED.
        call.findViewById<View>(R.id.acceptButton).tap()
        AppHost.waitUntil("the patient to attend") { sent(id, "ATTENDED") }
        server.sendToPatient(id, "ENGAGED", null)
        server.sendToPatient(id, "OFFER", JsonPrimitive("v=0\r\ns=-\r\nt=0 0\r\n$media"))
        // Connected means the app has sent both its ANSWER and its own ENGAGED.
        AppHost.waitUntil("the answer and the connected state") { sent(id, "ANSWER") && sent(id, "ENGAGED") }
    }

    @Test
    fun audioCallConnectsThroughTheSocketAndEndsOnTheDoctorsEnd() {
        val (id, call) = ring("9121130001", VisitTypes.VoiceCall)
        connect(id, call, AUDIO)
        call.findViewById<View>(R.id.btnVoiceP).tap()
        AppHost.waitUntil("the mute sent") { sent(id, "MIC_MUTE", true) }

        // The stub ends the visit from the doctor's side, which must bring up the rating bar.
        server.endVisit(id)
        AppHost.waitUntil("the rate screen") { call.findViewById<View>(R.id.scaleRatingBar)?.isShown == true }

        // Sent without stars, the rating is refused by the server and its screen stays open.
        val rate = call.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RateFragment>().single()
        val loading = mutableListOf<Boolean>()
        // Every loading value is recorded, so a brief loading state is caught even after it has
        // passed.
        rate.viewModel.state.observeForever { loading += it.isLoading }
        rate.requireView().findViewById<View>(R.id.acceptButton).tap()
        assertTrue(loading.contains(true))
        AppHost.waitUntil("the server's answer") { !rate.viewModel.state.value!!.isLoading }
        assertFalse(call.isFinishing)
    }

    @Test
    fun audioCallEndedByThePatientGoesToTheRating() {
        val (id, call) = ring("9121130007", VisitTypes.VoiceCall)
        connect(id, call, AUDIO)
        call.findViewById<View>(R.id.btnEndCallP).tap()
        AppHost.waitUntil("the rate screen", 30) { sent(id, "ENDED") && call.findViewById<View>(R.id.scaleRatingBar)?.isShown == true }
        // The app then closes its socket, whose close ends the connection once more: the rating stays up after it.
        AppHost.waitUntil("the socket closed", 30) { server.sendToPatient(id, "PING", null) == 0 }
        // At least 4 s more of real time must pass with the rating still shown, giving the close
        // time to be handled.
        val handled = System.currentTimeMillis() + 4000
        AppHost.waitUntil("the close handled") { System.currentTimeMillis() > handled && call.findViewById<View>(R.id.scaleRatingBar).isShown }
    }

    @Test
    fun missedCallPushClosesTheIncomingScreen() {
        val (id, call) = ring("9121130002", VisitTypes.VoiceCall)
        assertTrue(call.findViewById<View>(R.id.acceptButton).isShown)
        // The stub marks the call missed, which queues a second push for the patient.
        server.missCall(id)
        assertEquals(1, AppHost.deliverPushes(server, server.patientSlug("9121130002", "98")))
        AppHost.waitUntil("the call screen to close") { call.isFinishing }
    }

    @Test
    fun videoCallPausesVideoSwitchesCameraAndEndsIntoRating() {
        val (id, call) = ring("9121130003", VisitTypes.VideoCall)
        connect(id, call, AUDIO + VIDEO)
        call.findViewById<View>(R.id.btnChangeCamP).tap()
        assertTrue(call.findViewById<View>(R.id.btnChangeCamP).isSelected)
        call.findViewById<View>(R.id.btnCameraP).tap()
        AppHost.waitUntil("the video pause sent") { sent(id, "VIDEO_MUTE", true) }
        // The app goes to the background and back: the video the patient paused stays paused.
        callScreen.pause().resume()

        call.findViewById<View>(R.id.btnEndCallP).tap()
        AppHost.waitUntil("the rate screen") { sent(id, "ENDED") && call.findViewById<View>(R.id.scaleRatingBar)?.isShown == true }
        // Checked over the whole call, the trip to the background included.
        assertFalse("video turned back on", sent(id, "VIDEO_MUTE", false))
    }

    @Test
    fun chatDuringTheCallIsStoredByTheServer() {
        val (id, call) = ring("9121130004", VisitTypes.VideoCall)
        connect(id, call, AUDIO + VIDEO)
        call.findViewById<View>(R.id.btnMessage).tap()
        // The chat opens in a dialog, so it is found through the latest shown dialog rather than
        // the activity.
        AppHost.waitUntil("the chat sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textEdit)?.isShown == true }

        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.textEdit).setText("Can you hear me?")
        sheet.findViewById<View>(R.id.sendButton).tap()
        // Waits for the sent text to show in the sheet before asking the server.
        AppHost.waitUntil("the text in the chat") { "Can you hear me?" in AppHost.texts(sheet.window!!.decorView) }
        // The first part of the message list's last state holds the messages the server stored for
        // the visit.
        val stored = runBlocking { component.messageList.get().execute(id).toList().last().data!!.first!! }
        assertEquals(listOf("Can you hear me?"), stored.map { it.text })
    }

    @Test
    fun callProblemsEndTheCall() {
        // Nobody engages: the calling sheet counts its 15 s down, then cancels and closes the call.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val (id, call) = ring("9121130005", VisitTypes.VoiceCall)
            call.findViewById<View>(R.id.acceptButton).tap()
            AppHost.waitUntil("the patient to attend") { sent(id, "ATTENDED") }
            AppHost.waitUntil("the calling sheet") {
                call.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .any { it is CallingFragment && it.dialog?.isShowing == true }
            }
            // Fifteen seconds of scheduler time, the whole countdown, in one step.
            clock.advanceTimeBy(15, TimeUnit.SECONDS)
            AppHost.waitUntil("the call to be cancelled and closed") { sent(id, "CANCELED") && call.isFinishing }
            // Once its socket's close is handled, the closed screen is destroyed, and its own 30 s countdown with it:
            // when the doctor rings again, that countdown doesn't cancel the visit a second time.
            AppHost.waitUntil("the socket closed") { runCatching { server.sendToPatient(id, "PING", null) }.getOrDefault(0) == 0 }
            val handled = System.currentTimeMillis() + 1000
            AppHost.waitUntil("the close handled") { System.currentTimeMillis() > handled }
            // The closed screen is taken through the rest of its lifecycle before the second ring.
            callScreen.pause().stop().destroy()
            // Passing the same id skips sending and accepting a new visit.
            val again = ring("9121130005", VisitTypes.VoiceCall, id).second
            // With the 15 s before, this brings scheduler time to 30 s, when the destroyed
            // screen's own countdown would have been due.
            clock.advanceTimeBy(15, TimeUnit.SECONDS)
            AppHost.idle(100)
            // The answer to a fresh ping shows the app has handled everything sent before it.
            val answers = count(id, "PONG")
            server.sendToPatient(id, "PING", null)
            AppHost.waitUntil("the socket's answer") { count(id, "PONG") > answers }
            // One CANCELED in all: the one from the first call.
            assertEquals(1, count(id, "CANCELED"))
            // The patient declines this call, which closes its socket.
            again.findViewById<View>(R.id.rejectButton).tap()
            AppHost.waitUntil("the declined call closed") { again.isFinishing && runCatching { server.sendToPatient(id, "PING", null) }.getOrDefault(0) == 0 }
        } finally {
            // Reset in finally, so the rest of the test and later tests get RxJava's normal
            // schedulers even after a failure.
            RxJavaPlugins.reset()
        }

        // The socket reports an error during the call: the error screen says so, and closing it ends the call.
        val (id, call) = ring("9121130006", VisitTypes.VoiceCall)
        connect(id, call, AUDIO)
        server.sendToPatient(id, "ERROR", JsonPrimitive("Connection lost"))
        val message = call.getString(R.string.video_call_reconnecting_message)
        AppHost.waitUntil("the error screen") {
            // Any showing dialog whose texts include the reconnecting message counts.
            ShadowDialog.getShownDialogs().any { it.isShowing && message in AppHost.texts(it.window!!.decorView) }
        }
        // The first shown dialog with that message is the one whose close button is tapped.
        ShadowDialog.getShownDialogs().first { message in AppHost.texts(it.window!!.decorView) }
            .findViewById<View>(R.id.closeButton).tap()
        AppHost.waitUntil("the call to close") { call.isFinishing }
    }
}
