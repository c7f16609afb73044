/*
 * Walks the login screens by hand: home's login button, the AuthActivity built in its place, typed
 * fields and accept taps. The stub server supplies the codes and passwords. One test takes the
 * phone-and-code path: the empty-number check, the rules page, the resend lock and registration
 * with a referral code. The other forces the username-and-password form and checks that a wrong
 * password shows one refusal dialog before a right one logs in. Both end in assertLoggedInOnMain,
 * which waits for AuthActivity to finish and then resumes home.
 */
package com.normelin.azpezeshk.patient.presentation.auth

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.chat.component
import com.normelin.azpezeshk.patient.presentation.auth.login.LoginFragment
import com.normelin.azpezeshk.patient.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.server.StubServer

/** A1 and A2: the login screens, reached from the home screen's login button, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private lateinit var server: StubServer

    @Before fun start() { server = AppHost.startServer() }
    @After fun stop() = AppHost.stopServer(server)

    /** Taps home's login button: MainActivity starts AuthActivity, which is started here in its place. */
    private fun openLogin(main: ActivityController<out android.app.Activity>): AuthActivity {
        // Robolectric only records activities that are started, so the intent is taken from the
        // shadow and AuthActivity is built from it here.
        main.get().findViewById<View>(R.id.loginButton).tap()
        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, started.component!!.className)
        // Home is paused and stopped as if covered, which makes the later restart().resume() a
        // valid lifecycle step.
        main.pause().stop()
        // Building from the captured intent passes on whatever extras home put on it.
        return Robolectric.buildActivity(AuthActivity::class.java, started).setup().get()
    }

    private fun AuthActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun AuthActivity.accept() {
        findViewById<View>(R.id.acceptButton).tap()
        // The 100 ms idle lets the click's posted work run before the next check.
        AppHost.idle(100)
    }

    /** Back on MainActivity, logged in: the bottom bar shows (it does only with a stored token). */
    private fun assertLoggedInOnMain(auth: AuthActivity, main: ActivityController<out android.app.Activity>) {
        // Login ends with AuthActivity finishing itself, so that is the first thing waited for.
        AppHost.waitUntil("AuthActivity to finish") { auth.isFinishing }
        // The login itself leaves the new token in the session, before home's resume re-checks the stored one.
        assertNotNull("the session has the new token", component.sessionManager.get().state.value!!.userAuthToken)
        // Restarting and resuming home from the stopped state runs its resume, where the stored
        // token is checked again.
        main.restart().resume()
        AppHost.idle(500)
        // A non-empty stored token shows the login was persisted, not only kept in memory.
        assertTrue(SharedPrefsHelper().token.isNotEmpty())
        assertEquals(View.VISIBLE, main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility)
    }

    @Test
    fun phoneNumberAndCodeFromTheServerLogInAndRegister() {
        // The new user came by a link to a doctor the server doesn't know: its slug is kept as the referral code.
        AppHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/doctors?key=dr-nobody"))).pause().stop().destroy()
        val main = AppHost.launch()
        val auth = openLogin(main)

        // An empty number is refused on the screen, and no code is asked for.
        auth.accept()
        assertTrue(AppHost.texts(auth).contains(auth.getString(R.string.error_login_phone_empty)))
        // Null means no code request reached the server.
        assertNull(server.otpFor("9121110001"))

        // The rules text opens the rules page (general/rules) and ticks the box.
        auth.type(R.id.phoneEdit, "09121110001")
        AppHost.waitUntil("the rules page") { // a tap before the rules are loaded only ticks the box
            // The safe call skips a view that is not there yet. The tap repeats on every poll
            // until the first rule's text appears.
            auth.findViewById<View>(R.id.ruleView)?.tap()
            AppHost.texts(auth).any { it.startsWith("1. Visits are paid") }
        }
        // Back closes the rules page, so accept reaches the phone screen's button.
        auth.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(100)
        auth.accept()

        // The code screen: resend is locked for 120 s, then asks for a new code.
        AppHost.waitUntil("the code screen") { auth.findViewById<View>(R.id.otpEdit) != null }
        // The first code is kept so that a resend shows up as a changed value.
        val first = server.otpFor("9121110001")!!
        assertFalse(auth.findViewById<View>(R.id.sendAgainView).isEnabled)
        // Idling 121_000 ms goes one second past the 120 s lock.
        AppHost.idle(121_000)
        assertTrue(auth.findViewById<View>(R.id.sendAgainView).isEnabled)
        auth.findViewById<View>(R.id.sendAgainView).tap()
        AppHost.waitUntil("a new code") { server.otpFor("9121110001") != first }
        auth.type(R.id.otpEdit, server.otpFor("9121110001")!!)
        auth.accept()

        // A new user names themself, then is logged in.
        AppHost.waitUntil("the register screen") { auth.findViewById<View>(R.id.familyEdit) != null }
        // The referral code kept from the opening link is pre-filled in upper case.
        assertEquals("DR-NOBODY", auth.findViewById<EditText>(R.id.referralEdit).text.toString())
        // The user puts a doctor's code in its place: the server takes that one.
        auth.type(R.id.referralEdit, "dr-sara-ahmadi")
        auth.type(R.id.nameEdit, "Sara")
        auth.type(R.id.familyEdit, "Ahmadi")
        auth.accept()
        assertLoggedInOnMain(auth, main)
        // The stored user name is the number without its leading 0.
        assertEquals("9121110001", SharedPrefsHelper().userName)
        AppHost.waitUntil("the new name on home") { AppHost.texts(main.get()).contains("Sara Ahmadi") }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun usernameAndPasswordLogInWhenTheFormIsShown() {
        // The password is set on the server for the number without the leading 0, while the form
        // below is typed with it.
        server.setPassword("9121110002", "98", "secret-1")
        val main = AppHost.launch()
        val auth = openLogin(main)
        // The form has no navigation entry: it is shown in the login screen's place.
        auth.supportFragmentManager.beginTransaction().replace(R.id.fragment_nav_host, LoginFragment()).commitNow()

        auth.type(R.id.usernameEdit, "09121110002")
        auth.type(R.id.passEdit, "wrong")
        auth.accept()
        // A lambda, so the search runs again on every call. It collects dialog fragments, from any
        // child manager, whose view shows the server's refusal text.
        val refusals = { all(auth.supportFragmentManager).filter { it is DialogFragment && it.view?.let { v -> AppHost.texts(v).contains("The username or password is wrong.") } == true } }
        AppHost.waitUntil("the server's refusal") { refusals().isNotEmpty() }
        // The extra idle gives a second refusal dialog time to appear before the count.
        AppHost.idle(500)
        assertEquals("the refusal shows once", 1, refusals().size)
        // The refused login stores no token.
        assertEquals("", SharedPrefsHelper().token)
        refusals().single().requireView().findViewById<View>(R.id.acceptButton).tap()
        AppHost.idle(100)
        assertTrue("the answered refusal is gone", refusals().isEmpty())

        auth.type(R.id.passEdit, "secret-1")
        auth.accept()
        assertLoggedInOnMain(auth, main)
        // A successful login stores the refresh token as well.
        assertNotEquals("", SharedPrefsHelper().refreshToken)
    }
}
