package com.normelin.azpezeshk.patient.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DoctorInfoBinding
import app.di.AppComponent
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestFragment
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.widget.scaleRattingBar.ScaleRatingBar
import com.normelin.azpezeshk.patient.tap
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import stub.server.StubServer

val component: AppComponent
    get() = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent

/** Logs in with [phone] through the app's interactors and sends a paid visit of [type] to a doctor; returns its id. */
fun sendVisit(server: StubServer, phone: String, type: VisitTypes): Int = runBlocking {
    component.otpRequest.get().execute(phone, "98").toList()
    component.validationRequest.get().execute(phone, "98", server.otpFor(phone)).toList()
    server.charge(server.patientSlug(phone, "98"), 1_000_000.0)
    val visit = component.visitCheckerContent.get().execute("dr-sara-ahmadi", type).toList().last().data!!
    component.visitRequestCreate.get().execute(visit.visitSlug, "Fever since yesterday", null).toList()
    component.startVisitRequest.get().execute(visit.visitSlug).toList()
    visit.visitSlug
}

/** C1, and K5 from the chat: a text visit's chat, opened from the program's start as home opens it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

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

    /** Starts the program, whose device Firebase then registers, and opens the chat of [visitSlug] as home does. */
    private fun openChat(visitSlug: Int, phone: String): ChatActivity = startChat(visitSlug, phone).get()

    /** [openChat], giving the chat's controller, to move it through its lifecycle. */
    private fun startChat(visitSlug: Int, phone: String): ActivityController<ChatActivity> {
        AppHost.launch()
        AppHost.newPushToken("device-$phone")
        AppHost.waitUntil("the device registered") { server.fcmTokens(server.patientSlug(phone, "98")).isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ChatActivity::class.java).putExtras(ChatActivity.createBundle(visitSlug))
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
    }

    @Test
    fun textIsSentAndShownBlankIsNotAndDoctorsReplyComesByPush() {
        val id = sendVisit(server, "9121120001", VisitTypes.Chat)
        server.acceptVisit(id)
        val chat = openChat(id, "9121120001")
        AppHost.waitUntil("the typing bar") { chat.findViewById<View>(R.id.typingLayout).isShown }

        val input = chat.findViewById<EditText>(R.id.textEdit)
        input.setText("   ")
        assertFalse(chat.findViewById<View>(R.id.sendButton).isShown)
        input.setText("I have a fever")
        chat.findViewById<View>(R.id.sendButton).tap()
        AppHost.waitUntil("the sent text in the list") { "I have a fever" in AppHost.texts(chat) }
        val stored = runBlocking { component.messageList.get().execute(id).toList().last().data!!.first!! }
        assertEquals(listOf("I have a fever"), stored.map { it.text })

        // The doctor answers; the host hands the push the server sent to the app's messaging service.
        server.doctorMessage(id, "Since when?")
        assertEquals(1, AppHost.deliverPushes(server, server.patientSlug("9121120001", "98")))
        AppHost.waitUntil("the doctor's reply") { "Since when?" in AppHost.texts(chat) }

        // A picture picked from storage is uploaded and sent; the server's answer shows no error.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val room = room(chat)
        room.binding!!.footerBinding.closeButton.tap()
        AppHost.idle(300)
        (room.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as DialogFragment).requireView().findViewById<View>(R.id.text2).tap()
        val file = File(chat.cacheDir, "rash.png")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val dialogs = { room.childFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>() }
        AppHost.waitUntil("the picture sent and answered") {
            room.viewModel.state.value?.isLoading == false && (dialogs().isNotEmpty()
                || runBlocking { component.messageList.get().execute(id).toList().last().data?.first.orEmpty() }.any { it.file?.url != null })
        }
        assertEquals(emptyList<Fragment>(), dialogs())
    }

    /** An older page, loaded as the chat is scrolled up to it, brings the last message and ends its day with the day's date header, not an empty bubble. */
    @Test
    fun anOlderPageOfMessagesEndsItsDayWithTheDateHeader() {
        val id = sendVisit(server, "9121120004", VisitTypes.Chat)
        server.acceptVisit(id)
        (1..11).forEach { server.doctorMessage(id, "Note $it") }
        val chat = openChat(id, "9121120004")
        val list = chat.findViewById<RecyclerView>(R.id.listView)
        AppHost.waitUntil("the first page") { AppHost.texts(list).any { it.startsWith("Note") } }

        // A page holds ten messages; the eleventh comes as the list reaches its top.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.waitUntil("the older page") { room(chat).chatAdapter!!.messages.count { it.text.orEmpty().startsWith("Note") } == 11 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.idle(300)
        assertTrue(AppHost.texts(list).toString(), "Today" in AppHost.texts(list))
    }

    /** A text whose reply lands while the chat is stopped (the app in the background) shows when the chat comes back. */
    @Test
    fun aTextWhoseReplyLandsWhileTheChatIsStoppedShowsWhenItComesBack() {
        val id = sendVisit(server, "9121120005", VisitTypes.Chat)
        server.acceptVisit(id)
        val controller = startChat(id, "9121120005")
        val chat = controller.get()
        AppHost.waitUntil("the typing bar") { chat.findViewById<View>(R.id.typingLayout).isShown }

        chat.findViewById<EditText>(R.id.textEdit).setText("My head aches")
        // The server answers only once the chat is stopped: its requests wait while the test holds it.
        synchronized(server) {
            chat.findViewById<View>(R.id.sendButton).tap()
            controller.pause().stop()
        }
        AppHost.waitUntil("the stored text") {
            runBlocking { component.messageList.get().execute(id).toList().last().data!!.first!! }.any { it.text == "My head aches" }
        }
        AppHost.waitUntil("the send's end") { room(chat).viewModel.state.value?.isLoading == false }
        controller.start().resume()
        AppHost.idle()
        assertTrue(AppHost.texts(chat).toString(), "My head aches" in AppHost.texts(chat))
    }

    /** C2: while the visit waits for the doctor, the room's header button opens the edit screen, where the doctor is changed, then the visit cancelled. */
    @Test
    fun aWaitingVisitsDoctorIsChangedThenTheVisitCancelledFromTheChat() {
        val id = sendVisit(server, "9121120003", VisitTypes.Chat)
        val chat = openChat(id, "9121120003")
        AppHost.waitUntil("the waiting panel") { chat.findViewById<View>(R.id.waitingLayout).isShown }
        val room = room(chat)
        AppHost.waitUntil("the room's visit") { room.viewModel.state.value?.visitContent != null }
        // The header shows the doctor beside their field, not the patient.
        assertEquals("Sara Ahmadi", room.binding!!.doctorBinding.statusView.text.toString())

        room.binding!!.doctorBinding.menuButton.tap()
        val doctors = { chat.findViewById<RecyclerView>(R.id.doctorListView) }
        AppHost.waitUntil("the other doctors") { doctors()?.let { AppHost.texts(it).any { t -> "Leila" in t } } == true }
        DataBindingUtil.getBinding<DoctorInfoBinding>(doctors().getChildAt(0))!!.chatVisitButton.tap()
        AppHost.idle(300)
        chat.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().last().requireView().findViewById<View>(R.id.acceptButton).tap()
        AppHost.waitUntil("the new doctor") {
            runBlocking { component.visitRequestContent.get().execute(id).toList().last().data!!.visit!!.doctorSlug } == "dr-leila-nazari"
        }

        // Cancelled after a confirmation, the visit is closed on the server and the chat leaves.
        val edit = chat.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EditVisitRequestFragment>().single()
        edit.requireView().findViewById<View>(R.id.cancelButton).tap()
        AppHost.idle(300)
        (edit.childFragmentManager.findFragmentByTag("CancelVisitRequestDialogFragment") as DialogFragment).requireView().findViewById<View>(R.id.acceptButton).tap()
        AppHost.waitUntil("the cancelled visit") { server.visitStatus(id) == "Cancel" }
        AppHost.waitUntil("the chat to close") { chat.isFinishing }
    }

    private fun room(chat: ChatActivity) =
        chat.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RoomFragment>().first()

    @Test
    fun doneVisitIsRatedFromTheChat() {
        val id = sendVisit(server, "9121120002", VisitTypes.Chat)
        server.acceptVisit(id)
        val chat = openChat(id, "9121120002")
        AppHost.waitUntil("the typing bar") { chat.findViewById<View>(R.id.typingLayout).isShown }

        server.endVisit(id)
        assertEquals(1, AppHost.deliverPushes(server, server.patientSlug("9121120002", "98")))
        AppHost.waitUntil("the rate button") { chat.findViewById<View>(R.id.rateButton).isShown }
        // The rate screen takes the visit that the room loaded when it opened.
        val room = room(chat)
        AppHost.waitUntil("the room's visit") { room.viewModel.state.value?.visitContent != null }
        chat.findViewById<View>(R.id.rateButton).tap()
        AppHost.waitUntil("the rate screen") { chat.findViewById<View>(R.id.scaleRatingBar) != null }

        val bar = chat.findViewById<ScaleRatingBar>(R.id.scaleRatingBar)
        // Right to left, as the app's language lays it out: the fourth star is the fourth from the right.
        bar.layoutDirection = View.LAYOUT_DIRECTION_RTL
        AppHost.idle()
        val star = bar.stars[3]
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (star.left + star.right) / 2f, 1f, 0))
        chat.findViewById<EditText>(R.id.descEdit).setText("Very kind")
        chat.findViewById<View>(R.id.acceptButton).tap()
        AppHost.waitUntil("the chat to close") { chat.isFinishing }
        val comments = runBlocking { component.commentList.get().execute("dr-sara-ahmadi").toList().last().data!! }
        assertEquals(4f, comments.first { it.comment == "Very kind" }.rate)
    }
}
