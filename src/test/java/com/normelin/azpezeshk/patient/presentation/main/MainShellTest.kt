/*
 * Runs MainActivity from the launcher against a stub server created before each test and stopped
 * after it. The tests cover start-up dialogs, stored tokens and their refresh, deep links, logout,
 * language change and outgoing browser intents. logIn() signs a patient in through the app's own
 * use cases from its generated component, so tokens reach SharedPrefsHelper as in normal use.
 * main() keeps one ActivityController in last and tears it down before launching the next, so
 * launches within a test never overlap. Views are found by their text, and taps go to the nearest
 * clickable ancestor. Fragments are searched across nested child managers.
 */
package com.normelin.azpezeshk.patient.presentation.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.AppComponent
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.PopNotificationDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment
import com.normelin.azpezeshk.patient.tap
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import app.dialog2.ChooseLanguageDialogFragment
import com.google.gson.JsonParser
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType
import io.adtrace.sdk.AdTrace
import java.net.URL
import stub.server.StubServer

/** The start, the session and the main shell (S1-S5, X2, X4), run from the launcher against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var server: StubServer

    @Before fun start() { server = AppHost.startServer() }
    @After fun stop() = AppHost.stopServer(server)

    /**
     * Requests an OTP, validates it with the code the server issued and registers the names, all
     * with country code "98". toList runs each flow to completion, and Unit keeps runBlocking's
     * result unused.
     */
    private fun logIn(phone: String, first: String = "Reza", last: String = "Karimi") = runBlocking {
        val c = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent
        c.otpRequest.get().execute(phone, "98").toList()
        c.validationRequest.get().execute(phone, "98", server.otpFor(phone)).toList()
        c.registerRequest.get().execute(first, last, phone, "98", null).toList()
        Unit
    }

    /**
     * Depth-first: each fragment comes before the fragments of its child manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * lastOrNull picks the latest-listed fragment that is added and still has a view, skipping
     * removed ones or ones whose view is not yet created.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        all(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    /**
     * Returns the first TextView, depth-first, whose text equals text exactly, or null when none
     * matches.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Clicks the row or button that shows [text]. */
    private fun MainActivity.tap(text: String) {
        var v = find(window.decorView, text)!!
        // A label inside a row has no listener of its own, so the walk climbs the parents to the
        // clickable row or button.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.tap()
        AppHost.idle(100)
    }

    private var last: ActivityController<*>? = null

    /** Starts the launcher (a link or notification opens it anew: the one before is closed first). */
    private fun main(intent: Intent? = null): MainActivity {
        // A previous launch is paused, stopped and destroyed in lifecycle order before the new one
        // starts.
        last?.pause()?.stop()?.destroy()
        last = AppHost.launch(intent)
        return last!!.get() as MainActivity
    }

    /**
     * Only GeneralDialogFragment counts here, so the pop-up notification dialog stays outside
     * these counts.
     */
    private fun MainActivity.dialogs() = all(supportFragmentManager).filter { it is GeneralDialogFragment && it.isAdded && it.view != null }

    @Test
    fun startChecksShowUpdateAndBroadcastAndOfflineDialog() {
        // An update the user may skip: shown once, Cancel closes it and the app stays.
        server.setAppVersion(81, false)
        var main = main()
        AppHost.waitUntil("update dialog and pop-up") { main.shown<GeneralDialogFragment>() != null && main.shown<PopNotificationDialogFragment>() != null }
        assertTrue(AppHost.texts(main.shown<PopNotificationDialogFragment>()!!.requireView()).contains("Online visits are open every day from 8 to 23."))
        // One marketing ping per start.
        assertEquals(1, server.marketingPings().size)
        // The pop-up is a different class, so this single dialog is the update.
        assertEquals(1, main.dialogs().size)
        main.shown<GeneralDialogFragment>()!!.requireView().findViewById<View>(R.id.denyButton).tap()
        AppHost.idle(100)
        assertEquals(0, main.dialogs().size)
        assertFalse(main.isFinishing)

        // A forced update can't be backed out of; OK opens the download page and closes the app.
        server.setAppVersion(81, true)
        main = main()
        AppHost.waitUntil("forced update dialog") { main.shown<GeneralDialogFragment>() != null }
        // Back on a forced update leaves the dialog in place, as the count of one below shows.
        main.shown<GeneralDialogFragment>()!!.requireDialog().onBackPressed()
        AppHost.idle(100)
        assertEquals(1, main.dialogs().size)
        val update = main.shown<GeneralDialogFragment>()!!.requireView()
        assertTrue(AppHost.texts(update).contains(main.getString(R.string.dialog_title_update)))
        update.findViewById<View>(R.id.acceptButton).tap()
        assertEquals("https://clinic.example/download/", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(main.isFinishing)

        // Offline: a no-network dialog, whose confirmation closes the app.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        main = main()
        // The offline dialog is read straight after launch, without waiting for the server.
        val offline = main.shown<GeneralDialogFragment>()!!.requireView()
        assertTrue(AppHost.texts(offline).contains(main.getString(R.string.dialog_title_no_network)))
        offline.findViewById<View>(R.id.acceptButton).tap()
        AppHost.idle(100)
        assertTrue(main.isFinishing)
    }

    @Test
    fun storedTokenIsUsedAndRefreshedOn401() {
        logIn("9121110003")
        val token = SharedPrefsHelper().token
        var main = main()
        AppHost.waitUntil("the profile on home") { AppHost.texts(main).contains("Reza Karimi") }
        assertFalse("no login control beside the name", AppHost.texts(main).contains(main.getString(R.string.text_login_header)))
        // Starting with a valid token leaves the stored token unchanged.
        assertEquals(token, SharedPrefsHelper().token)

        // The access token expired: the server answers 401, TokenAuthenticator refreshes with the stored refresh token.
        val refresh = SharedPrefsHelper().refreshToken
        server.expireAccessTokens()
        main = main()
        // TokenAuthenticator saves the two tokens one after the other.
        AppHost.waitUntil("refreshed tokens") { SharedPrefsHelper().token != token && SharedPrefsHelper().refreshToken != refresh }
        AppHost.waitUntil("the profile after the refresh") { AppHost.texts(main).contains("Reza Karimi") }

        // The server refuses the refresh token too: home offers the login again.
        server.setRefreshTokenLifetimeSeconds(0)
        logIn("9121110007")
        server.expireAccessTokens()
        main = main()
        AppHost.waitUntil("the login control after a refused refresh") { main.findViewById<View>(R.id.loginButton)?.isShown == true }
    }

    @Test
    fun linksStoreReferralOpenTopUpStatusAndDoctor() {
        // A web link keeps only its last segment as the code.
        var main = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/r654321")))
        // The last segment is upper-cased, so r654321 is stored as R654321.
        assertEquals("R654321", SharedPrefsHelper().referralCode)
        main = main(Intent(Intent.ACTION_VIEW, Uri.parse("patient:/r123456")))
        assertEquals("R123456", SharedPrefsHelper().referralCode)

        // The payment gateway's return link (it names the app's package): the top-up status, no referral.
        logIn("9121110004")
        // A payment URL is created for a balance top-up of 20000, and the stub gateway page
        // returns JSON whose returnUrl is the app's return link.
        val gateway = runBlocking { ((RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent).paymentUrlCreate.get()
            .execute(null, 20000f, null, "balance", PaymentType.Asanpardakht).toList().last().data!!.url!! }
        val back = JsonParser.parseString(URL(gateway).readText()).asJsonObject["returnUrl"].asString
        main = main(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        AppHost.waitUntil("top-up status") { main.navController.currentDestination?.id == R.id.statusNewTransactionRequestFragment }
        // The code from the previous link is kept, since the return link sets none.
        assertEquals("R123456", SharedPrefsHelper().referralCode)

        // A doctor's link opens the doctor (doctors/info/{slug}); the slug is kept as the referral code.
        main = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/doctors?key=dr-sara-ahmadi")))
        AppHost.waitUntil("doctor details") { main.navController.currentDestination?.id == R.id.doctorDetailFragment }
        assertEquals("DR-SARA-AHMADI", SharedPrefsHelper().referralCode)

        // The same link written as a path.
        main = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/doctors/dr-kian-moradi")))
        AppHost.waitUntil("doctor details from the path") { main.navController.currentDestination?.id == R.id.doctorDetailFragment }
        assertEquals("DR-KIAN-MORADI", SharedPrefsHelper().referralCode)
    }

    private fun openMore(): MainActivity {
        val main = main()
        main.findViewById<View>(R.id.nav_more).tap()
        // The logout row's text appearing marks the menu as rendered.
        AppHost.waitUntil("more menu") { AppHost.texts(main).contains(main.getString(R.string.title_menu_logout)) }
        return main
    }

    @Test
    fun logOutFromMore() {
        logIn("9121110005")
        val main = openMore()
        main.tap(main.getString(R.string.title_menu_logout))
        // Logout asks for confirmation in exactly one dialog.
        assertEquals(1, main.dialogs().size)
        main.shown<GeneralDialogFragment>()!!.requireView().findViewById<View>(R.id.acceptButton).tap()
        AppHost.waitUntil("logged out") { SharedPrefsHelper().token.isEmpty() }
        assertEquals(0, main.dialogs().size)
        assertEquals("", SharedPrefsHelper().refreshToken)
        // After logout the bottom navigation is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottomNavigationView).visibility)
        // Back on home, the login control shows again.
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil("the login control on home") { main.findViewById<View>(R.id.loginButton)?.isShown == true }
        assertTrue(AppHost.texts(main).none { "Karimi" in it })

        // Another patient logs in, in the same run: home shows the new name, and the old one doesn't come back.
        logIn("9121110006", "Nima", "Rahimi")
        // The same activity is restarted rather than launched again, so home has to reload with
        // the new patient.
        this.last!!.pause().stop().restart().resume()
        AppHost.waitUntil("the new patient's name on home") { AppHost.texts(main).contains("Nima Rahimi") }
        // A further second of idling lets any late reply for the old patient arrive before the
        // name is checked again.
        AppHost.idle(1000)
        assertTrue(AppHost.texts(main).contains("Nima Rahimi"))
        assertTrue(AppHost.texts(main).none { "Karimi" in it })
    }

    @Test
    fun languageChangesFromMore() {
        logIn("9121110006")
        val main = openMore()
        // The language row's text begins with the label, with the current language following it.
        main.tap(AppHost.texts(main).first { it.startsWith(main.getString(R.string.label_language_type)) })
        val languages = main.shown<ChooseLanguageDialogFragment>()!!.requireView()
        // Farsi shows as selected and English as not.
        assertEquals(listOf(true, false), listOf(R.id.faIcon, R.id.enIcon).map { languages.findViewById<View>(it).isShown })
        languages.findViewById<View>(R.id.text2).tap()
        AppHost.idle(500)
        // Choosing the second option stores "en".
        assertEquals("en", SharedPrefsHelper().localLanguage)
        assertTrue("recreated in the new language", main.isDestroyed)
        // Exactly one analytics event carries language_id "en".
        assertEquals("one language event", 1, AdTrace.trackedEvents().count { it.callbackParameters["language_id"] == "en" })
    }

    @Test
    fun notificationLinkOpensTheWebDialog() {
        val url = "https://clinic.example/news/"
        // An explicit intent with a "url" extra stands in for a tapped notification and opens the
        // web dialog on that address.
        val main = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("url", url))
        val dialog = main.shown<WebDialogFragment>()!!.requireView()
        assertEquals(url, shadowOf(dialog.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The browser button hands the same URL to an ACTION_VIEW intent.
        dialog.findViewById<View>(R.id.browserButton).tap()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(url, browser.dataString)
    }

    @Test
    fun websiteOpensInABrowserWhenChromeIsMissing() {
        val main = main()
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities on, startActivity only succeeds for intents that resolve, so the
        // fake browser registered below has to handle https VIEW.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.browser", "org.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // arrowDown opens the website, which must go to whatever activity resolves the link.
        main.findViewById<View>(R.id.arrowDown).tap()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://patient-portal.example/", started.dataString)
    }
}
