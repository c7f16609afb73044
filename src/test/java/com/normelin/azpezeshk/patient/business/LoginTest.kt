package com.normelin.azpezeshk.patient.business

import app.di.AppComponent
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/**
 * Login by phone and one-time code through the app's OtpRequest, ValidationRequest and RegisterRequest
 * (taken from AppComponent, so they run on its Retrofit, OkHttp client and TokenAuthenticator) against the
 * stub server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(StubServer.seedPath(null)).start(0)
            // Read by ServerAddress when AppComponent first builds its Retrofit, inside each test.
            System.setProperty("app.server", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("app.server")
            server.stop()
        }
    }

    private val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent

    private suspend fun askCode(phone: String): String {
        val otp = component.otpRequest.get().execute(phone, "98").toList()
        assertTrue(otp.first().isLoading)
        assertNull(otp.last().stateMessage)
        assertEquals("register", otp.last().data!!.status)
        return server.otpFor(phone)
    }

    private suspend fun logIn(phone: String): AuthToken {
        val code = askCode(phone)
        val states = component.validationRequest.get().execute(phone, "98", code).toList()
        assertNull(states.last().stateMessage)
        return states.last().data!!
    }

    @Test
    fun codeFromTheServerLogsInAndRegisters() = runBlocking {
        val token = logIn("9121110001")

        val prefs = SharedPrefsHelper()
        assertTrue(prefs.token.isNotEmpty())
        assertEquals(token.accessToken, prefs.token)
        assertEquals(token.refreshToken, prefs.refreshToken)
        assertEquals("9121110001", prefs.userName)
        assertEquals(token.accessToken, component.authTokenDao.get().getToken()!!.accessToken)

        // The new account is named with the stored token, and keeps it.
        val registered = component.registerRequest.get().execute("Sara", "Ahmadi", "9121110001", "98", null).toList().last()
        assertNull(registered.stateMessage)
        assertEquals(token.accessToken, registered.data!!.accessToken)
        assertEquals(token.accessToken, SharedPrefsHelper().token)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        val code = askCode("9121110002")
        val wrong = if (code == "12345") "54321" else "12345"

        val last = component.validationRequest.get().execute("9121110002", "98", wrong).toList().last()
        assertNull(last.data)
        assertEquals("The code is not valid.", last.stateMessage!!.response.message)
        assertEquals("", SharedPrefsHelper().token)
        assertNull(component.authTokenDao.get().getToken())
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndStored() = runBlocking {
        val token = logIn("9121110003")
        server.expireAccessTokens()

        // A call that needs the session: the server answers 401, TokenAuthenticator refreshes and retries.
        val registered = component.registerRequest.get().execute("Reza", "Karimi", "9121110003", "98", null).toList().last()
        assertNull(registered.stateMessage)

        val prefs = SharedPrefsHelper()
        assertTrue(prefs.token.isNotEmpty())
        assertNotEquals(token.accessToken, prefs.token)
        assertNotEquals(token.refreshToken, prefs.refreshToken)
    }
}
