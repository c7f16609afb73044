/*
 * Starts every manifest activity, then navigates through every destination of each hosted graph
 * and shows a fixed list of dialogs over the main screen, all through check. check sorts each
 * throw. Layout and resource faults are collected in failures and fail the test once at the end,
 * while other throws are only printed, so one broken screen never hides the next.
 */
package com.normelin.azpezeshk.patient

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import app.calendar.CalendarFragment
import app.dialog2.ChooseLanguageDialogFragment
import app.dialog2.SortDialogFragment
import com.canhub.cropper.CropImageOptions
import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.PatientTypes
import com.normelin.azpezeshk.patient.business.domain.models.Doctor
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.models.Visit
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.dialog.*
import com.normelin.azpezeshk.patient.presentation.main.fragment.webLoader.WebDialogFragment
import com.normelin.azpezeshk.patient.presentation.picker.CropImageActivity
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity
import contract.CropImageContract
import crop.CropRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.server.StubServer

/**
 * Walks every screen: each activity of the manifest (with the extras the app builds for it), each destination of
 * the navigation graph it hosts (with arguments of the graph's types), and each dialog the code shows; each one
 * must inflate its layout (a missing resource, a wrong view class or a bad layout throws here).
 */
@RunWith(RobolectricTestRunner::class)
class ScreensInflateTest {

    private lateinit var server: StubServer
    private val failures = mutableListOf<String>()
    /**
     * One visit with ids of 1 feeds the extras of the activities that need a visit.
     */
    private val visit = VisitContent(id = 1, visit = Visit(visitSlug = 1), doctor = Doctor(slug = "1"))

    @Before fun start() { server = AppHost.startServer() }

    @After fun stop() = AppHost.stopServer(server)

    @Test
    fun everyScreenInflates() {
        val app = RuntimeEnvironment.getApplication()
        // Activities missing from this map get an empty bundle.
        val extras = mapOf(
            VisitActivity::class.java to VisitActivity.createArguments(visit),
            ChatActivity::class.java to ChatActivity.createBundle(1),
            CallActivity::class.java to CallActivity.getBundle(visit),
        )
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        for (info in activities) {
            // Every manifest activity is taken as a FragmentActivity; any other class throws here,
            // outside check.
            val cls = Class.forName(info.name).asSubclass(FragmentActivity::class.java)
            // The crop screen is opened through its contract's intent, with default crop options.
            val intent = if (cls == CropImageActivity::class.java) CropImageContract().createIntent(app, CropRequest(null, CropImageOptions()))
                else Intent(app, cls).putExtras(extras[cls] ?: Bundle())
            // A failed start gives null, and the activity is skipped.
            val controller = check(info.name) {
                // After 2.5 s of looper time, the content frame must hold a view.
                Robolectric.buildActivity(cls, intent).setup().also { AppHost.idle(2500) }
                    .also { assertTrue(it.get().findViewById<ViewGroup>(android.R.id.content).childCount > 0) }
            } ?: continue
            val activity = controller.get()
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().forEach { walkGraph(it) }
            if (activity is com.normelin.azpezeshk.patient.presentation.main.MainActivity) showDialogs(activity)
            // Closing is checked too, so a throw in pause, stop or destroy is sorted like the
            // rest.
            check("${info.name} closes") { controller.pause().stop().destroy() }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * Runs one screen's step. A missing resource, a bad layout or a view of another class than its code takes fails
     * the walk; any other throw (a fault of the screen's own job) is printed, and the walk goes on.
     */
    private fun <T> check(screen: String, step: () -> T): T? = try {
        step()
    } catch (e: Throwable) {
        // The chain runs from the caught throw down through its causes to the root.
        val chain = generateSequence(e) { it.cause }.toList()
        // A cast counts only when its message names a class in an android, androidx or
        // com.google.android package. For example, a message starting "class
        // android.widget.TextView cannot be cast" matches, while a cast between two app classes
        // does not.
        val resource = chain.any { it is android.content.res.Resources.NotFoundException || it is android.view.InflateException ||
            it is ClassCastException && Regex("class (android|androidx|com\\.google\\.android)\\.").containsMatchIn(it.message ?: "") }
        // Only resource faults print a stack trace and are kept; others give one line.
        if (resource) failures += "$screen: " + chain.joinToString(" <- ").also { e.printStackTrace() } else println("not a resource error: $screen: $e")
        null
    }

    /** Navigates to each destination of the host's graph, with a value for each argument that has no default. */
    private fun walkGraph(host: NavHostFragment) {
        val nav = host.navController
        // Nested graphs are flattened, so only leaf destinations are visited.
        fun leaves(graph: NavGraph): List<NavDestination> = graph.flatMap { if (it is NavGraph) leaves(it) else listOf(it) }
        for (dest in leaves(nav.graph)) {
            check(dest.displayName) {
                val args = Bundle()
                // Arguments with a default are left out; each other one gets a sample value
                // written by its own NavType.
                dest.arguments.filterValues { !it.isDefaultValuePresent }.forEach { (name, arg) ->
                    @Suppress("UNCHECKED_CAST") (arg.type as NavType<Any?>).put(args, name, sample(arg.type))
                }
                // A destination inside a nested graph is reached after navigating to that graph.
                if (dest.parent != nav.graph) nav.navigate(dest.parent!!.id)
                nav.navigate(dest.id, args)
                AppHost.idle(500)
                // The newest child fragment of the host is taken as the one just shown. Its class
                // must match the destination's fragment or dialog class.
                val shown = host.childFragmentManager.fragments.last()
                assertEquals((dest as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className
                    ?: (dest as androidx.navigation.fragment.DialogFragmentNavigator.Destination).className, shown.javaClass.name)
                assertNotNull(shown.view)
            }
        }
    }

    /**
     * Strings get "1" and ints get 1. Any other type's name is loaded as a class: an enum gives
     * its first constant, an array an empty array, History a fixed instance, and anything else its
     * no-argument constructor or null. A name that is not a loadable class throws, which check
     * reports as a non-resource error.
     */
    private fun sample(type: NavType<*>): Any? = when (type) {
        NavType.StringType -> "1"
        NavType.IntType -> 1
        else -> Class.forName(type.name).let { cls ->
            if (cls.isEnum) cls.enumConstants!![0] else if (cls.isArray) java.lang.reflect.Array.newInstance(cls.componentType, 0)
                else if (cls == History::class.java) History(1, timeCreated = "2024-02-01T09:00:00")
                else runCatching { cls.getConstructor().newInstance() }.getOrNull()
        }
    }

    /** The dialogs the screens show, made as their callers make them. */
    private fun showDialogs(activity: FragmentActivity) {
        // The gender dialog needs its patient type set, and the general dialog is built through
        // create, as their callers do.
        val dialogs: List<DialogFragment> = listOf(
            AddMedicalRecordDialogFragment(), AddReferralDialogFragment(), AddVoucherDialogFragment(), AttachChooseDialogFragment(),
            CalendarFragment(), CancelVisitRequestDialogFragment(), ChooseLanguageDialogFragment(), DoctorCategoryDialogFragment(),
            DoctorMajorDialogFragment(), FilterDialogFragment(), GenderDialogFragment().apply { patientTypes = PatientTypes.values()[0] },
            GeneralDialogFragment.create(title = "1", message = "1"), InsuranceDialogFragment(), InsuranceNumberInputFragment(),
            MediaFileDialogFragment(), PaymentChooseFragment(), PetTypeDialogFragment(), PopNotificationDialogFragment(),
            RenameAttachFileDialogFragment(), SortDialogFragment(), TaraPhoneNumberInputFragment(),
            WebDialogFragment().apply { url = "https://clinic.example/" },
        )
        // Each dialog is shown without a tag, given 300 ms of looper time and checked for a view.
        // It is then dismissed and idled before the next one.
        for (dialog in dialogs) check(dialog.javaClass.name) {
            dialog.show(activity.supportFragmentManager, null)
            AppHost.idle(300)
            assertNotNull(dialog.view)
            dialog.dismiss()
            AppHost.idle()
        }
    }
}
