/*
 * Writes a session through one SharedPrefsHelper and reads it back through new ones, before and
 * after clearTokens.
 */
package com.normelin.azpezeshk.patient.business

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session a login leaves in SharedPrefsHelper is what every later instance reads back. */
@RunWith(RobolectricTestRunner::class)
class SharedPrefsHelperTest {

    @Test
    fun writtenValuesSurviveANewInstance() {
        val writer = SharedPrefsHelper()
        writer.setToken("access-1")
        writer.setRefreshToken("refresh-1")
        writer.setVisitSubmit(true)

        // A separate instance shows that the values live in shared storage, not in the writer's
        // fields.
        val reader = SharedPrefsHelper()
        assertEquals("access-1", reader.token)
        assertEquals("refresh-1", reader.refreshToken)
        assertTrue(reader.isVisitSubmit)

        // Logging out forgets the tokens for every instance, and leaves the flag.
        reader.clearTokens()
        val after = SharedPrefsHelper()
        // Cleared tokens read back as empty strings rather than null.
        assertEquals("", after.token)
        assertEquals("", after.refreshToken)
        assertTrue(after.isVisitSubmit)
    }
}
