/*
 * Test helpers that drive the real app under Robolectric. A stub server is started and its address
 * put in the app.server property, and the launcher is started from the manifest. Firebase's token
 * and pushes are fed to the messaging service by hand, and taps and screen texts are read from the
 * view tree. Every step that posts work runs the main looper afterwards through idle, and
 * waitUntil alternates looper time with real sleeps so network threads can finish.
 */
package com.normelin.azpezeshk.patient

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.normelin.azpezeshk.patient.firebase.MyFirebaseMessagingService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.server.StubServer

/**
 * The host's part of a run in tests: the stub server the app's server setting points at, the launcher started
 * as Android starts it, and waiting in real time for the network while the main looper runs.
 */
object AppHost {

    fun startServer(): StubServer {
        val server = StubServer(StubServer.seedPath(null)).start(0)
        // The property must be set before the app first builds its network client, since that is
        // when the address is read.
        System.setProperty("app.server", server.baseUrl())
        return server
    }

    fun stopServer(server: StubServer) {
        System.clearProperty("app.server")
        server.stop()
    }

    /** The manifest's launcher activity, resolved and started like Android does. */
    fun launch(intent: Intent? = null): ActivityController<out Activity> {
        // Providers come first, as they would exist before any activity when a process starts.
        startProviders()
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        // A caller's intent replaces the main intent, but the class is always the resolved
        // launcher.
        val controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent ?: main).setup()
        // Moves the looper's clock 2.5 s, so work posted with a delay up to then runs before the
        // caller looks at the screen.
        idle(2500)
        return controller
    }

    /**
     * Creates the manifest's content providers (Firebase's start among them), as Android does when it starts the
     * app's process; Robolectric leaves them until something queries them.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        // Each provider is created with its manifest info, meta-data included. A manifest without
        // providers gives null, and nothing is created.
        info.providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
    }

    /** Runs the main looper, its clock moved on by [millis], while background calls finish in real time. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** Runs the main looper until [condition] holds, failing after [seconds] of real time. */
    fun waitUntil(what: String, seconds: Int = 15, condition: () -> Boolean) {
        // The deadline is real time. With 15 seconds, the loop runs until about 15 000 ms have
        // passed, moving the looper 100 ms and sleeping 50 ms on each pass. The assertion checks
        // once more, so a condition that turns true at the last moment still passes.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle(100)
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** Firebase's part (it needs Google Play services): hands the app's messaging service a new push token. */
    fun newPushToken(token: String) {
        messagingService().onNewToken(token)
        idle()
    }

    /**
     * Firebase's part: hands each push the stub server sent to [patientSlug]'s registered device to the app's
     * messaging service, as a data message from the app's sender; returns how many.
     */
    fun deliverPushes(server: StubServer, patientSlug: String): Int {
        val service = messagingService()
        val pushes = server.takePushes(patientSlug)
        for (data in pushes) {
            val bundle = Bundle()
            // The from field names the app's own sender, as a push from its server would.
            bundle.putString("from", RuntimeEnvironment.getApplication().getString(R.string.gcm_defaultSenderId))
            data.forEach { (key, value) -> bundle.putString(key, value) }
            service.onMessageReceived(RemoteMessage(bundle))
        }
        idle()
        return pushes.size
    }

    private fun messagingService() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> {
        // Hidden or gone views drop their whole subtree, and empty texts are skipped. A parent's
        // text comes before its children's.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}

/**
 * A finger's tap: the view is brought into sight as a user scrolls to it, and a touch goes down and up at the
 * centre of its visible area, through the window it is shown in; only a view with room on the screen is reached.
 */
fun View.tap(): Boolean {
    assertTrue("tapped ${javaClass.simpleName} ${AppHost.texts(this)}, which is not shown", isAttachedToWindow && isShown)
    AppHost.idle() // a layout still pending moves the view before it is scrolled to
    // Asks each scrolling parent to bring the whole view into sight at once, without animation.
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    AppHost.idle()
    val area = Rect()
    assertTrue("tapped ${javaClass.simpleName} ${AppHost.texts(this)}, which has no room on the screen ($width x $height px)",
        getGlobalVisibleRect(area) && !area.isEmpty)
    val time = SystemClock.uptimeMillis()
    // Both events use one time and the centre of the visible part, so a view that is half clipped
    // is tapped in the half that shows.
    val touches = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).map {
        MotionEvent.obtain(time, time, it, area.exactCenterX(), area.exactCenterY(), 0)
    }
    // all stops at the first event that is not taken, so an ignored down is never followed by its
    // up.
    val taken = touches.all { rootView.dispatchTouchEvent(it) }
    touches.forEach { it.recycle() }
    AppHost.idle()
    return taken
}
