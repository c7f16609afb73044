/*
 * Checks the push path from app start. It covers how the device token reaches the server and
 * leaves it again as the session manager acts, and how a new-message push turns into a home
 * marker, a notification and, on tap, the visit's chat. Firebase is not run: AppHost hands the
 * app's messaging service a token and each push the server queued for the patient. Tests log in
 * through the interactors and prompt the session with `SetLoading` so it sends the token. They
 * read results from the server's token sets, shared preferences, the notification manager's shadow
 * and started intents. One server is shared by the whole class.
 */
package com.normelin.azpezeshk.patient.firebase

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import app.di.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents
import com.normelin.azpezeshk.patient.tap
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * Push registration and pushes, from the program's start against the stub server. Firebase's part (a token,
 * each push the server sent to the device) is handed to the app's messaging service by AppHost.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    companion object {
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

    /**
     * Looked up again on every read, so it follows the application Robolectric built for the
     * current test.
     */
    private val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent

    /** Logs in with the code the server sent, through the app's interactors; returns the patient's slug. */
    private suspend fun logIn(phone: String): String {
        // Draining each flow with `toList` makes the request finish before the server's code for
        // this phone is read and validated.
        component.otpRequest.get().execute(phone, "98").toList()
        component.validationRequest.get().execute(phone, "98", server.otpFor(phone)).toList()
        return server.patientSlug(phone, "98")
    }

    @Test
    fun tokenReachesTheServerOnceLoggedInAndLeavesAtLogout() = runBlocking {
        AppHost.launch()
        // What the payment screen asks of the session on resume, here before Firebase has given a token.
        val session = component.sessionManager.get()
        // The session is prompted here with no token and no login yet, and the test goes on only
        // if that call returns normally.
        session.handleAction(SessionEvents.SetLoading)
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Both channels are looked up by the ids kept in the app's strings, and they exist right
        // after launch, before any push.
        assertNotNull(manager.getNotificationChannel(app.getString(R.string.patient_channel_id_default)))
        assertNotNull(manager.getNotificationChannel(app.getString(R.string.patient_channel_id_sound)))

        // The token arrives before login, so the server holds none for this patient until the
        // session is prompted again below.
        AppHost.newPushToken("device-token-1")
        val slug = logIn("9121120001")
        assertTrue(server.fcmTokens(slug).isEmpty())
        session.handleAction(SessionEvents.SetLoading)
        // The server must hold exactly this one token, and preferences must record it as sent,
        // before the wait ends.
        AppHost.waitUntil("the token registered") { server.fcmTokens(slug) == setOf("device-token-1") && SharedPrefsHelper().isFCMSent }

        // Logout must remove the token from the server and clear the token kept in preferences.
        session.handleAction(SessionEvents.Logout)
        AppHost.waitUntil("the token removed") { server.fcmTokens(slug).isEmpty() && SharedPrefsHelper().token.isEmpty() }

        // The next patient on the device gets the token registered for them.
        val next = logIn("9121120003")
        session.handleAction(SessionEvents.SetLoading)
        AppHost.waitUntil("the token registered for the next patient") { server.fcmTokens(next) == setOf("device-token-1") }
    }

    @Test
    fun newMessageMarksHomeAndNotifiesUnlessSwitchedOffAndTheTapOpensItsChat() = runBlocking {
        // Logging in before launch makes the app start signed in, so home loads this patient's
        // data.
        val slug = logIn("9121120002")
        val activity = AppHost.launch().get()
        AppHost.newPushToken("device-token-2")
        AppHost.waitUntil("the token registered") { server.fcmTokens(slug).isNotEmpty() }
        val visit = component.visitCheckerContent.get().execute("dr-sara-ahmadi", VisitTypes.Chat).toList().last().data!!.visitSlug
        component.visitRequestCreate.get().execute(visit, "Headache", null).toList()
        server.charge(slug, 150000.0)
        component.startVisitRequest.get().execute(visit).toList()
        server.acceptVisit(visit)
        // Starting and accepting the visit queued two pushes, which are taken here. The delivery
        // below then counts only the message's push, and the home marker is first checked with
        // none delivered.
        assertEquals(2, server.takePushes(slug).size)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notificationToggle).visibility)

        server.doctorMessage(visit, "How are you feeling?")
        assertEquals(1, AppHost.deliverPushes(server, slug))
        // The message push alone flips home's marker from `GONE` to `VISIBLE`.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.notificationToggle).visibility)
        // The manager's shadow lists every notification posted; exactly one is expected, and its
        // body is the doctor's text.
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertEquals(1, shown.allNotifications.size)
        assertEquals("How are you feeling?", shown.allNotifications[0].extras.getString(Notification.EXTRA_TEXT))
        // The saved intent inside the notification's content intent is kept, so the tap can be
        // replayed after the settings change.
        val tap = shadowOf(shown.allNotifications[0].contentIntent).savedIntent

        // The Settings switch, in More.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_more
        AppHost.idle(500)
        (activity as MainActivity).navController.navigate(R.id.action_moreFragment_to_settingFragment)
        AppHost.idle(500)
        activity.findViewById<View>(R.id.switchButton).tap()
        assertFalse(SharedPrefsHelper().isNotificationEnabled)
        server.doctorMessage(visit, "Any fever?")
        // With notifications switched off the push is still delivered, yet the posted count stays
        // at one, so no new notification was shown.
        assertEquals(1, AppHost.deliverPushes(server, slug))
        assertEquals(1, shown.allNotifications.size)

        // The tap: MainActivity with the push's extras opens the visit's chat.
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("NewMessage", tap.getStringExtra("action_notification"))
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val main = shadowOf(opened.get())
        // `nextStartedActivity` returns null once none are left, which ends the sequence; `first`
        // takes the first explicit intent and skips any without a component.
        val chat = generateSequence { main.nextStartedActivity }.first { it.component != null }
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(visit, chat.getIntExtra("visitSlug", 0))
        // Turned to landscape and back, the screen does not open the chat a second time.
        opened.recreate()
        assertTrue(generateSequence { shadowOf(opened.get()).nextStartedActivity }.none { it.component?.className == ChatActivity::class.java.name })
    }
}
