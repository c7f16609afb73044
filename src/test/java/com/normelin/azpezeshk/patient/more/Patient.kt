/*
 * Drives the started app from Robolectric tests. logIn, visit and sheet set up server state by
 * running the app's own interactors from the DI component and blocking until each flow ends. open,
 * await, until, tap and tapRow act on the real screens. The finders walk the view tree and every
 * fragment manager, child managers included, so dialogs and nested screens are found. Each tap is
 * followed by AppHost.idle so posted work settles before the next check. until wraps
 * AppHost.waitUntil, and on a time-out it reports what every shown fragment displays.
 */
package com.normelin.azpezeshk.patient.more

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.tap
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** A logged-in patient for the History and More tests, and the taps they make on the started app. */
object Patient {
    /**
     * Recomputed on every access from the running application, so it always follows the
     * application Robolectric set up for the current test.
     */
    val app get() = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent

    /** Logs in and names the patient through the app's own interactors, as LoginTest does; returns the patient slug. */
    fun logIn(server: StubServer, phone: String, first: String = "Sara", last: String = "Ahmadi"): String = runBlocking {
        // toList inside runBlocking collects each flow to its end, so each request finishes before
        // the next starts. Validation needs the code the stub server issued for the first request,
        // so these three calls must keep this order.
        app.otpRequest.get().execute(phone, "98").toList()
        app.validationRequest.get().execute(phone, "98", server.otpFor(phone)).toList()
        app.registerRequest.get().execute(first, last, phone, "98", null).toList()
        server.patientSlug(phone, "98")
    }

    /** A chat visit asked, described and paid from the wallet (charged by the server's own call); returns its id. */
    fun visit(server: StubServer, patient: String, doctor: String, illness: String): Int = runBlocking {
        // last() takes the flow's final emission. The !! means a check whose final emission has no
        // data throws here instead of returning an id.
        val id = app.visitCheckerContent.get().execute(doctor, VisitTypes.Chat).toList().last().data!!.visitSlug
        app.visitRequestCreate.get().execute(id, illness, null).toList()
        // The wallet is charged after the request is described and before startVisitRequest runs.
        server.charge(patient, 500000.0)
        app.startVisitRequest.get().execute(id).toList()
        id
    }

    /** A lab sheet sent for reading through the app's own interactor; returns its slug. */
    fun sheet(image: String, note: String): String = runBlocking { app.ocrUpload.get().execute(image, note).toList().last().data!!.slug }

    /** The next activity started with a link (activities the app started on its own before are passed over). */
    fun nextLink(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.data != null }

    /** Starts the app and selects a tab of MainActivity's bottom navigation, as a tap on it does. */
    fun open(tab: Int): FragmentActivity {
        // Android creates the manifest's providers as the process starts; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The controller's activity is cast to FragmentActivity so its fragment managers can be
        // searched.
        val activity = AppHost.launch().get() as FragmentActivity
        // Setting selectedItemId runs the navigation's selection listener, as a tap does. The 500
        // ms idle lets the tab's fragment be created.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        AppHost.idle(500)
        return activity
    }

    /**
     * Depth-first, with a parent before its children: each fragment is followed by everything in
     * its childFragmentManager. A nested screen or dialog therefore comes after its host, and
     * shown's lastOrNull prefers it.
     */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The newest shown fragment of this class, in any fragment manager (screens and dialogs). */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    /**
     * Polls until the newest shown T is resumed, using the class's simple name as the label of the
     * wait. After the wait it looks the fragment up again and returns it.
     */
    inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        until(activity, T::class.simpleName!!) { shown<T>(activity)?.isResumed == true }
        return shown<T>(activity)!!
    }

    /** Waits as AppHost.waitUntil does; a time-out tells what each shown screen shows. */
    fun until(activity: FragmentActivity, what: String, condition: () -> Boolean) = try {
        AppHost.waitUntil(what, condition = condition)
    } catch (e: AssertionError) {
        // The original error is kept as the cause. The message names each fragment with a view,
        // for example "X: [FooFragment[texts...]list of 3, 2 shown, 480px]".
        throw AssertionError("$what: " + fragments(activity.supportFragmentManager).filter { it.view != null }
            .map { it.javaClass.simpleName + AppHost.texts(it.requireView()) + lists(it.requireView()) }, e)
    }

    /**
     * A RecyclerView is summarised by its adapter's item count, its laid-out children and its
     * height, and is not searched further; a null adapter prints "list of null". Other groups are
     * searched recursively, and leaf views add nothing.
     */
    private fun lists(view: View): List<String> = if (view is RecyclerView) listOf("list of ${view.adapter?.itemCount}, ${view.childCount} shown, ${view.height}px")
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList()

    /**
     * Depth-first search for a shown TextView whose whole text equals text; the first match in
     * child order wins. With tappable, the view or one of its ancestors must have a click
     * listener.
     */
    fun find(root: View, text: String, tappable: Boolean = false): TextView? {
        if (root is TextView && root.text.toString() == text && root.isShown && (!tappable || takesTaps(root))) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, tappable)?.let { return it }
        return null
    }

    /**
     * Climbs parents until one has a click listener. It stops with false at the root, whose parent
     * is not a View.
     */
    private fun takesTaps(view: View): Boolean = view.hasOnClickListeners() || (view.parent as? View)?.let { takesTaps(it) } == true

    /** Taps the view showing [text], or the nearest ancestor that takes taps; rows of lists are scrolled to first. */
    fun tap(root: View, text: String) {
        // find only sees rows that are laid out, so rowShowing, which scrolls every list, is the
        // fallback.
        var view: View? = find(root, text, tappable = true) ?: rowShowing(root, text)
        if (view == null) fail("no \"$text\" among ${AppHost.texts(root)}")
        // Climbs from the matched text to the first view with a click listener, and the tap lands
        // there.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.tap()
        AppHost.idle(300)
    }

    /**
     * Scrolls each RecyclerView through every adapter position, idling so the row gets bound, then
     * searches that row for text without the tappable requirement. It then recurses into children,
     * including each RecyclerView's own children. The list is left scrolled to the match.
     */
    private fun rowShowing(root: View, text: String): View? {
        if (root is RecyclerView) for (i in 0 until (root.adapter?.itemCount ?: 0)) {
            root.scrollToPosition(i)
            AppHost.idle()
            root.findViewHolderForAdapterPosition(i)?.itemView?.let { row -> find(row, text)?.let { return it } }
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) rowShowing(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps row [position] of a list: the row's own view that takes taps. */
    fun tapRow(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and idled first.
        list.scrollToPosition(position)
        AppHost.idle()
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position in ${lists(list)}")
        // clickable searches downward, row first and then depth-first, for the first view with a
        // click listener.
        clickable(row)!!.tap()
        AppHost.idle(300)
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).tap()
        AppHost.idle(300)
    }

    /**
     * Substring match on any text under the fragment's view, unlike find, which needs equal text.
     */
    fun showing(fragment: Fragment, text: String) = AppHost.texts(fragment.requireView()).any { text in it }
}
