/*
 * Drives the History screen of the running app against a stub server that each test instance
 * starts and stops after each test. Each test first builds the server's data before opening the
 * History destination, so the screen's first load already sees it: visits are booked through
 * Patient.visit, then accepted, optionally written to, and ended. The tab helper switches the
 * ViewPager2 page and reads that page's fragment from HistoryFragment's child manager. The tests
 * check adapter lists or view model states through Patient.until rather than asserting straight
 * after navigation.
 */
package com.normelin.azpezeshk.patient.more

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.HistoryFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.content.HistoryContentFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Y1 and Y2: the History tab of the started app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.stopServer(server)

    private fun tab(activity: FragmentActivity, position: Int): HistoryTabFragment {
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        AppHost.idle(300)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // equals the position here. The idle before this lets the page be created. A missing page
        // gives null, and the non-null cast then throws.
        return Patient.await<HistoryFragment>(activity).childFragmentManager.findFragmentByTag("f$position") as HistoryTabFragment
    }

    /**
     * Takes a visit through accept, the write callback and end, in that order, so anything written
     * lands while the visit is accepted and before it is done. It returns the visit id so callers
     * can refer to the visit.
     */
    private fun doneVisit(me: String, illness: String, write: (Int) -> Unit = {}): Int {
        val id = Patient.visit(server, me, "dr-omid-hosseini", illness)
        server.acceptVisit(id)
        write(id)
        server.endVisit(id)
        return id
    }

    @Test
    fun pendingAndDoneTabsPageThroughMyVisits() {
        val me = Patient.logIn(server, "9121230001")
        // Eleven done visits are one more than the first page of ten checked below, so exactly one
        // more arrives with the second page.
        repeat(11) { doneVisit(me, "Headache $it") }
        // This visit is accepted but never ended, so it is the only one expected in tab 0.
        server.acceptVisit(Patient.visit(server, me, "dr-sara-ahmadi", "Fever"))
        val activity = Patient.open(R.id.nav_history)

        Patient.until(activity, "the pending visit") { tab(activity, 0).adapter?.currentList?.size == 1 }
        assertEquals("Fever", tab(activity, 0).adapter!!.currentList[0].illness)
        Patient.until(activity, "the row showing its illness") { Patient.showing(tab(activity, 0), "Fever") }
        val done = tab(activity, 1)
        Patient.until(activity, "the first page of done visits") { done.adapter?.currentList?.size == 10 }
        // Scrolling to position 9, the tenth and last row of the first page, is what the next
        // check relies on to bring in the eleventh visit.
        done.requireView().findViewById<RecyclerView>(R.id.factorsListView).smoothScrollToPosition(9)
        Patient.until(activity, "the second page") { done.adapter?.currentList?.size == 11 }
        // Every row must be Done, so the accepted Fever visit must not appear in this tab.
        assertTrue(done.adapter!!.currentList.all { it.status.toString() == "Done" })
    }

    @Test
    fun doneVisitShowsItsPrescriptionAndMedicines() {
        val me = Patient.logIn(server, "9121230002")
        doneVisit(me, "Headache") {
            server.prescribe(it, "Migraine", "Rest in a dark room", "")
            server.prescribeMedicine(it, "metformin", 10, 1.5f, "every-8-hours", "after-meal")
            server.prescribeMedicine(it, "dextromethorphan", 1, 2f, "every-12-hours", "bedtime")
        }
        val activity = Patient.open(R.id.nav_history)
        val done = tab(activity, 1)
        Patient.until(activity, "the done visit") { done.adapter?.currentList?.size == 1 }
        Patient.tapRow(done.requireView().findViewById(R.id.factorsListView), 0)

        val detail = Patient.await<HistoryDetailFragment>(activity)
        // The prescription button is tapped only once the detail's view model holds the
        // prescription tab.
        Patient.until(activity, "the prescription") { detail.viewModel.prescriptionState.value?.prescriptionTab != null }
        Patient.tap(detail, R.id.prescriptionButton)
        assertTrue(Patient.showing(Patient.await<HistoryContentFragment>(activity), "Migraine"))
        // After backing out of the prescription content, the detail is looked up again before its
        // medicine button is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        Patient.until(activity, "the medicines") { detail.viewModel.medicineState.value?.medicineTab != null }
        Patient.tap(Patient.await<HistoryDetailFragment>(activity), R.id.medicineButton)
        val medicines = Patient.await<HistoryContentFragment>(activity)
        assertTrue(Patient.showing(medicines, "Metformin"))
        // The failure message is the screen's full text. The dose count 1 with every-12-hours and
        // bedtime is expected to read as the text given here.
        assertTrue(AppHost.texts(medicines.requireView()).toString(), Patient.showing(medicines, "Count: 1\nInstructions for use: Every 12 hours At bedtime"))
        // A dose of 1.5f is expected to render as 1+1/2 Tablet, next to the count of 10 and the
        // every-8-hours text.
        assertTrue("one and a half tablets", Patient.showing(medicines, "Count: 10\nInstructions for use: Every 8 hours 1+1/2 Tablet"))
    }
}
