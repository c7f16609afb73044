/*
 * Asks for a code for a phone, reads the real code from the stub, then sends a different one. It
 * checks that validation returns the server's error text and stores no token anywhere. Both
 * interactors return flows that are collected in full; the first state is loading and the last
 * holds the result.
 */
package com.normelin.azpezeshk.patient.business

import app.di.AppComponent
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/**
 * A wrong one-time code through the app's OtpRequest and ValidationRequest (taken from AppComponent, so they
 * run on its Retrofit and OkHttp client) against the stub server. The login itself and the token refresh run
 * from the screens: presentation/auth/LoginScreenTest, presentation/main/MainShellTest.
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

    /**
     * Checks that the code request went through with status register, then returns the code the
     * stub issued for that phone.
     */
    private suspend fun askCode(phone: String): String {
        val otp = component.otpRequest.get().execute(phone, "98").toList()
        assertTrue(otp.first().isLoading)
        assertNull(otp.last().stateMessage)
        assertEquals("register", otp.last().data!!.status)
        return server.otpFor(phone)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        val code = askCode("9121110002")
        // Always differs from the real code: a code of 12345 gives 54321, and any other code gives
        // 12345.
        val wrong = if (code == "12345") "54321" else "12345"

        // Only the last state matters here: it holds no data, and its message is the server's
        // text.
        val last = component.validationRequest.get().execute("9121110002", "98", wrong).toList().last()
        assertNull(last.data)
        assertEquals("The code is not valid.", last.stateMessage!!.response.message)
        // No access token reaches the preferences or the token table after a refused code.
        assertEquals("", SharedPrefsHelper().token)
        assertNull(component.authTokenDao.get().getToken())
    }
}
