/*
 * Robolectric tests that launch the app against a stub server shared by the whole class, and walk
 * through home, doctor search, a doctor's profile and my doctors. Patients and visits are prepared
 * without the UI, by calling the app's interactors from its component and then moving visits on
 * the server directly. Screens are reached as the nav host's primary navigation fragment. Results
 * are read from adapters, view-model state, shown texts and the intents an activity starts. Each
 * test logs in with its own phone number, which keeps its patient apart on the shared server.
 */
package com.normelin.azpezeshk.patient.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.google.android.material.checkbox.MaterialCheckBox
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType
import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.DoctorAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.FilterAdapter
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.copy
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import com.normelin.azpezeshk.patient.more.Patient
import com.normelin.azpezeshk.patient.tap
import java.util.TimeZone
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Home, doctor search, a doctor's profile, my doctors and asking for a visit, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class HomeDoctorsTest {

    /**
     * One server serves every test in the class: it is started before the first test and stopped
     * after the last.
     */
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
     * Read again on each use from the running application, so it is the component of whichever
     * application Robolectric set up for the current test.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent

    /** Logs in and registers through the app's own interactors, as the login screens do. */
    private fun logIn(phone: String, first: String) = runBlocking {
        // Each call is collected to its end with toList before the next starts, so no step runs
        // before the previous request has finished.
        component.otpRequest.get().execute(phone, "98").toList()
        component.validationRequest.get().execute(phone, "98", server.otpFor(phone)).toList()
        component.registerRequest.get().execute(first, "Test", phone, "98", null).toList()
        // Returns the patient's slug as the server knows it; the !! fails the test at once if no
        // patient was registered.
        server.patientSlug(phone, "98")!!
    }

    /** A chat visit asked for, described and paid through the app's interactors: it waits for the doctor. */
    private fun sentVisit(patient: String, doctor: String): Int = runBlocking {
        // The checker's last emission carries the visit that the following calls refer to by its
        // slug.
        val visit = component.visitCheckerContent.get().execute(doctor, VisitTypes.Chat).toList().last().data!!
        component.visitRequestCreate.get().execute(visit.visitSlug, "Fever since yesterday", null).toList()
        server.charge(patient, 1_000_000.0)
        // Returns the slug of a visit left waiting for the doctor; acceptVisit and endVisit take
        // that slug to move the visit on.
        component.startVisitRequest.get().execute(visit.visitSlug).toList()
        visit.visitSlug
    }

    /**
     * Builds on sentVisit and, through also, still returns its slug after the server accepts and
     * then ends the visit.
     */
    private fun doneVisit(patient: String, doctor: String) = sentVisit(patient, doctor).also {
        server.acceptVisit(it)
        server.endVisit(it)
    }

    /**
     * reified lets T be checked at run time, both in the as? test and in the class name given to
     * the wait.
     */
    private inline fun <reified T : Fragment> screen(a: Activity): T {
        // The nav host's child manager holds the screens, and its primary navigation fragment is
        // the one currently shown.
        val nav = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!.childFragmentManager
        // A screen of another type, or one whose view is not yet created, does not end the wait.
        AppHost.waitUntil(T::class.java.simpleName) { (nav.primaryNavigationFragment as? T)?.view != null }
        return nav.primaryNavigationFragment as T
    }

    /**
     * requireView throws if the fragment's view is gone, failing the test at that point.
     */
    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    /**
     * Searches depth-first: a view with a click listener wins, otherwise the first such descendant
     * in child order; null if there is none, which the !! in clickRow turns into a failure.
     */
    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /**
     * A holder exists only for a row that is laid out, which is why tests scroll a list to a
     * position before asking for its row.
     */
    private fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
        AppHost.waitUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!
    }

    private fun Fragment.clickRow(list: Int, i: Int) = clickable((find(list) as RecyclerView).row(i).itemView)!!.tap()

    /**
     * Each poll drains every recorded start, since nextStartedActivity returns null once none are
     * left and that ends the sequence. Starts build up in seen across polls, and only a start that
     * names an activity class ends the wait.
     */
    private fun started(a: Activity): Intent {
        val seen = mutableListOf<Intent>()
        AppHost.waitUntil("an activity started") {
            generateSequence { shadowOf(a).nextStartedActivity }.forEach { seen += it }
            seen.any { it.component != null }
        }
        return seen.first { it.component != null }
    }

    /**
     * Gives one visibility flag per id, in the order the ids are passed; for example,
     * listOf(false, true) means the first view is hidden and the second is shown.
     */
    private fun shown(row: View, vararg ids: Int) = ids.map { row.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * A null list reads as empty; a doctor with blank names comes out as a single space, as in the
     * empty-state check.
     */
    private fun names(doctors: List<Doctor>?) = doctors.orEmpty().map { "${it.firstName} ${it.lastName}" }

    /**
     * Names must match in order, so a list in any other order keeps the wait going.
     */
    private fun results(search: DoctorSearchFragment, expected: List<String>) {
        AppHost.waitUntil("results $expected") { names(search.doctorAdapter?.currentList) == expected }
    }

    /**
     * Types into home's search field and taps search; the screen shown next is returned, with its
     * type inferred from the declared return.
     */
    private fun searchFromHome(a: Activity, text: String): DoctorSearchFragment {
        val home = screen<HomeFragment>(a)
        (home.find(R.id.searchEdit) as EditText).setText(text)
        home.find(R.id.searchButton).tap()
        return screen(a)
    }

    @Test
    fun homeShowsTheServersListsAndTheSignedInPatientsOwn() {
        // Logging in before launch makes home open signed in; the finished visit and the waiting
        // one feed its last-visit, favourite and active lists.
        val patient = logIn("9123330001", "Nima")
        doneVisit(patient, "dr-sara-ahmadi")
        sentVisit(patient, "dr-ali-karimi")
        val a = AppHost.launch().get()
        val home = screen<HomeFragment>(a)
        // Shown texts are checked only once every list has its count, so the assertions that
        // follow see the full home.
        AppHost.waitUntil("home lists") {
            home.lastVisitAdapter.itemCount == 1 && home.favoriteDoctorAdapter.itemCount == 1 && home.topRateDoctorAdapter.itemCount == 8 &&
                home.categoryAdapter.differ.currentList.size == 5 && home.bannerBottomAdapter.itemCount == 1 && AppHost.texts(a).contains("Started")
        }
        assertTrue(AppHost.texts(a).containsAll(listOf("Nima Test", "Ali Karimi", "Started", "Sara Ahmadi", "Done")))
        // Each list, as it arrives, keeps the ones loaded before it in home's state.
        with(home.viewModel.categoryState.value!!) {
            // Sizes are read in the order majors, categories, favourites, top doctors: 7, 5, 1 and
            // 8.
            assertEquals(listOf(7, 5, 1, 8), listOf(doctorMajors, categories, favoriteDoctors, topRateDoctors).map { it?.size })
        }
        assertEquals(listOf("Pediatrics", "Cardiology", "Dermatology", "General practice", "Gynecology", "Psychiatry", "Veterinary"),
            home.majorAdapter.differ.currentList.map { it.majorTitle })
        assertEquals(listOf("Children", "Women", "Heart", "Skin and hair", "Mind"), home.categoryAdapter.differ.currentList.map { it.title })
        assertEquals("Kian Moradi", names(home.topRateDoctorAdapter.differ.currentList).first())
        // A longer top list, its new doctors ahead of the old, shows its first ten.
        val categories = home.viewModel.categoryState as MutableLiveData
        // Writing home's state directly, without the server, puts ten new doctors ahead of the
        // eight already loaded, 18 in all.
        categories.value = categories.value!!.copy(topRateDoctors = (1..10).map { Doctor(slug = "dr-new-$it", majorSlug = "new-$it") } +
            categories.value!!.topRateDoctors!!)
        AppHost.waitUntil("the longer top list") { home.topRateDoctorAdapter.differ.currentList.first().slug == "dr-new-1" }
        AppHost.idle(500)
        assertEquals(10, (home.find(R.id.selectedListView) as RecyclerView).adapter!!.itemCount)
        assertEquals(listOf("Sara Ahmadi"), names(home.favoriteDoctorAdapter.differ.currentList))
        // The favourite's row shows her specialty beside her name.
        assertTrue(AppHost.texts((home.find(R.id.myFavListView) as RecyclerView).row(0).itemView).contains("Pediatrics"))
        assertEquals(listOf(1, 1), listOf(home.bannerAdapter.itemCount, home.bannerMiddleAdapter.itemCount))

        // The active-visit info button opens a dialog on the activity's own fragment manager, read
        // as the last dialog there.
        home.find(R.id.activeInfo).tap()
        AppHost.idle()
        val info = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue(AppHost.texts(info.requireView()).contains(a.getString(R.string.title_active_info)))
    }

    @Test
    fun activeVisitOnHomeOpensItsVisitScreenOrTheChatOnceTheDoctorAccepted() {
        // The visit is sent but not accepted, so the first tap finds it still waiting.
        val visit = sentVisit(logIn("9123330002", "Leila"), "dr-omid-hosseini")
        val a = AppHost.launch().get()
        val home = screen<HomeFragment>(a)
        AppHost.waitUntil("active visit") { home.activeVisitAdapter.currentList.any { it.visitSlug == visit } }

        // A waiting visit opens the visit screen, with the whole visit content as a parcelable
        // extra.
        home.clickRow(R.id.activeVisitListView, 0)
        val waiting = started(a)
        assertEquals(VisitActivity::class.java.name, waiting.component!!.className)
        assertEquals(visit, waiting.getParcelableExtra<VisitContent>("visitContent")!!.visit!!.visitSlug)

        // Once the server accepts, the same row opens the chat instead, passing only the visit
        // slug as an int extra.
        server.acceptVisit(visit)
        home.clickRow(R.id.activeVisitListView, 0)
        val chat = started(a)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(visit, chat.getIntExtra("visitSlug", 0))
    }

    @Test
    fun bannersOpenTheirPageOrTheDoctorSearchAndSpecialtiesFilterIt() {
        val a = AppHost.launch().get()
        var home = screen<HomeFragment>(a)
        AppHost.waitUntil("banners and categories") { home.bannerAdapter.itemCount == 1 && home.categoryAdapter.itemCount == 5 }
        home.clickRow(R.id.adsListView, 0)
        // The top banner starts an activity carrying that page's address as its data.
        assertEquals("https://clinic.example/index/", started(a).dataString)

        // The middle banner opens the search already filtered to a main category, whose chip title
        // is checked below.
        home.clickRow(R.id.adsMiddleListView, 0)
        val search = screen<DoctorSearchFragment>(a)
        results(search, listOf("Ali Karimi", "Omid Hosseini"))
        assertEquals("Heart", search.filterAdapter!!.currentList.filterIsInstance<GenericContent>().single { it.type == CategoryType.MAIN_CATEGORY }.title)

        // After going back, home is looked up again, and its first specialty opens the search
        // filtered to it.
        search.find(R.id.backButton).tap()
        home = screen(a)
        home.clickRow(R.id.majorListView, 0)
        results(screen(a), listOf("Sara Ahmadi", "Leila Nazari"))
    }

    @Test
    fun searchByNameFindsThatDoctorOnlyAndNoMatchShowsTheEmptyState() {
        val a = AppHost.launch().get()
        // A name search returns one doctor and leaves the empty-state label gone.
        val search = searchFromHome(a, "Karimi")
        results(search, listOf("Ali Karimi"))
        val label = search.find(R.id.noDataLabelView)
        assertEquals(View.GONE, label.visibility)

        (search.find(R.id.searchEdit) as EditText).setText("Nobody")
        search.find(R.id.searchButton).tap()
        // No match leaves one placeholder row with blank names, read as " " by names, together
        // with the shown label.
        AppHost.waitUntil("empty state") { names(search.doctorAdapter?.currentList) == listOf(" ") && label.isShown }
        assertTrue((search.find(R.id.doctorListView) as RecyclerView).row(0) is DoctorAdapter.EmptyViewHolder)
        assertEquals("No doctors found", (label as TextView).text.toString())
    }

    @Test
    fun topDoctorsAreSortedByRatePagedToTheEndAndFilteredToWomen() {
        val a = AppHost.launch().get()
        // The top-doctors button opens the search ordered by rate, with all eight doctors on the
        // first page.
        screen<HomeFragment>(a).find(R.id.topDocButton).tap()
        val search = screen<DoctorSearchFragment>(a)
        results(search, listOf("Kian Moradi", "Ali Karimi", "Sara Ahmadi", "Omid Hosseini", "Neda Rahimi", "Mina Jafari", "Bahar Ebrahimi", "Leila Nazari"))

        (search.find(R.id.nestedScrollView) as NestedScrollView).scrollTo(0, 100_000)
        // Scrolling far past the end reaches the last page: the query ends exhausted on page 2
        // with the count still 8, so the second page added nobody.
        AppHost.waitUntil("last page") { search.viewModel.uiState.value!!.isQueryExhausted }
        assertEquals(2, search.viewModel.uiState.value!!.page)
        assertEquals(8, search.doctorAdapter!!.itemCount)

        ((search.find(R.id.filterListView) as RecyclerView).row(0) as FilterAdapter.CustomViewHolder).binding.cardView.tap()
        // Tapping the first chip opens the filter dialog as a child of the search fragment; any
        // dialog with a view ends the wait.
        AppHost.waitUntil("filter dialog") { search.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val filter = search.childFragmentManager.fragments.first { it is DialogFragment }
        (filter.find(R.id.femaleCheckBox) as MaterialCheckBox).isChecked = true
        // Checking female and accepting narrows the eight to five, still in rate order.
        filter.find(R.id.acceptButton).tap()
        results(search, listOf("Sara Ahmadi", "Neda Rahimi", "Mina Jafari", "Bahar Ebrahimi", "Leila Nazari"))

        // Sorted by the lowest chat price, chosen from the sort list.
        val chips = search.find(R.id.filterListView) as RecyclerView
        // The second chip opens the sort dialog; it must be scrolled into view before its holder
        // exists.
        chips.scrollToPosition(1)
        (chips.row(1) as FilterAdapter.CustomViewHolder).binding.cardView.tap()
        AppHost.waitUntil("sort dialog") { search.childFragmentManager.findFragmentByTag("SortDialogFragment")?.view != null }
        val sorts = search.childFragmentManager.findFragmentByTag("SortDialogFragment")!!.requireView().findViewById<RecyclerView>(R.id.selectableListView)
        // A sort option has no icon, so its row's icon is hidden; the tick beside it shows once it is chosen.
        assertEquals(listOf(false, false), shown(sorts.row(2).itemView, R.id.slot_1, R.id.slot_3))
        Patient.tap(sorts, "Lowest chat price")
        assertEquals(listOf(false, true), shown(sorts.row(2).itemView, R.id.slot_1, R.id.slot_3))
        // The same five women, now with the cheapest chat first.
        results(search, listOf("Bahar Ebrahimi", "Leila Nazari", "Sara Ahmadi", "Neda Rahimi", "Mina Jafari"))

        // Video visits added to the filters, then their chip removed: women only again.
        chips.scrollToPosition(0)
        (chips.row(0) as FilterAdapter.CustomViewHolder).binding.cardView.tap()
        // The first chip now opens the dialog tagged for majors, which carries the video-visit
        // box.
        AppHost.waitUntil("filter dialog again") { search.childFragmentManager.findFragmentByTag("DoctorMajorDialogFragment")?.view != null }
        val again = search.childFragmentManager.findFragmentByTag("DoctorMajorDialogFragment")!!
        (again.find(R.id.videoCheckBox) as MaterialCheckBox).isChecked = true
        again.find(R.id.acceptButton).tap()
        // Adding video visits leaves three of the five.
        results(search, listOf("Sara Ahmadi", "Neda Rahimi", "Mina Jafari"))
        // The video chip is found by its string, taking the last match in the filter list.
        val video = search.filterAdapter!!.currentList.filterIsInstance<GenericContent>()
            .indexOfLast { it.title == a.getString(R.string.title_filter_cache_only_video_visit) }
        chips.scrollToPosition(video)
        (chips.row(video) as FilterAdapter.CustomViewHolder).binding.imageView.tap()
        // Tapping the chip's image removes that filter and brings back the five in price order.
        results(search, listOf("Bahar Ebrahimi", "Leila Nazari", "Sara Ahmadi", "Neda Rahimi", "Mina Jafari"))
    }

    @Test
    fun doctorProfileShowsInfoAboutScheduleInTheDeviceZoneAndComments() {
        // The device zone is set to UTC for the schedule times and restored in finally, even when
        // an assertion fails, so later tests keep the original zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val a = AppHost.launch().get()
            val search = searchFromHome(a, "Ahmadi")
            results(search, listOf("Sara Ahmadi"))
            // Typed, then the profile opened before the search runs.
            (search.find(R.id.searchEdit) as EditText).setText("Ahmad")
            ((search.find(R.id.doctorListView) as RecyclerView).row(0) as DoctorAdapter.CustomViewHolder).binding.avatarView.tap()
            val profile = screen<DoctorDetailsFragment>(a)
            AppHost.idle(1000)
            // Two comments and three schedule days mark the profile as loaded.
            AppHost.waitUntil("profile") { profile.commentAdapter.differ.currentList.size == 2 && profile.scheduleAdapter.differ.currentList.size == 3 }
            assertTrue(AppHost.texts(profile.requireView()).containsAll(listOf("Sara Ahmadi", "Pediatrician with fifteen years of practice.",
                "Keep the child's vaccination card at hand.")))
            // Tehran's 09:00-13:00 on Saturdays, 16:00-20:00 on Mondays, in UTC
            val days = profile.scheduleAdapter.differ.currentList
            assertEquals(listOf("saturday", "monday", "wednesday"), days.map { it.day })
            // Tehran is UTC+3:30, so 09:00-13:00 becomes 05:30-09:30 and 16:00-20:00 becomes
            // 12:30-16:30.
            assertEquals(listOf("05:30-09:30", "12:30-16:30"), days.take(2).map { it.times })
            assertEquals(listOf("Very patient and clear.", "Good advice."), profile.commentAdapter.differ.currentList.map { it.comment })

            // Back, the results are shown again.
            profile.find(R.id.backButton).tap()
            val back = screen<DoctorSearchFragment>(a)
            results(back, listOf("Sara Ahmadi"))
            assertTrue((back.find(R.id.doctorListView) as RecyclerView).row(0).itemView.isShown)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun myDoctorsListsTheDoctorsOfFinishedVisitsAndStartsAVisitWithOne() {
        // One finished visit with one doctor gives my doctors exactly one entry.
        doneVisit(logIn("9123330004", "Sima"), "dr-sara-ahmadi")
        val a = AppHost.launch().get()
        val home = screen<HomeFragment>(a)
        AppHost.waitUntil("my doctors") { home.favoriteDoctorAdapter.itemCount == 1 }
        home.find(R.id.myDocButton).tap()
        val mine = screen<DoctorFavoriteFragment>(a)
        AppHost.waitUntil("my doctors list") { names(mine.doctorAdapter.currentList) == listOf("Sara Ahmadi") }

        // The row's "Chat visit" button starts the visit screen for that doctor with the chat
        // type.
        Patient.tap((mine.find(R.id.doctorListView) as RecyclerView).row(0).itemView, "Chat visit")
        val visit = started(a).getParcelableExtra<VisitContent>("visitContent")!!.visit!!
        assertEquals("dr-sara-ahmadi" to VisitTypes.Chat, visit.doctorSlug to visit.visitType)
    }

    @Test
    fun askingForAVisitSignedOutLogsInFirstAndSignedInOpensTheVisitScreen() {
        val a = AppHost.launch().get()
        val home = screen<HomeFragment>(a)
        AppHost.waitUntil("top doctors") { home.topRateDoctorAdapter.itemCount > 0 }
        home.clickRow(R.id.selectedListView, 0)
        val profile = screen<DoctorDetailsFragment>(a)

        // With no patient signed in, the video button starts the login activity.
        profile.find(R.id.startVideoButton).tap()
        assertEquals(AuthActivity::class.java.name, started(a).component!!.className)

        // The login runs through the interactors while the same profile stays open, so the next
        // tap starts the visit screen for a video call with the top-rated doctor.
        logIn("9123330005", "Omid")
        profile.find(R.id.startVideoButton).tap()
        val intent = started(a)
        assertEquals(VisitActivity::class.java.name, intent.component!!.className)
        val visit = intent.getParcelableExtra<VisitContent>("visitContent")!!.visit!!
        assertEquals("dr-kian-moradi" to VisitTypes.VideoCall, visit.doctorSlug to visit.visitType)
    }
}
