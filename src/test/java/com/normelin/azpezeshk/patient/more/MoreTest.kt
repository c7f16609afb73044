/*
 * Drives the More tab of the launched app under Robolectric against a stub server, which is
 * created once for each test method and stopped after it. Each test logs in its own phone number
 * so server records never mix between tests, opens the More menu and taps rows by their localized
 * titles. It then checks both what the fragments show and what the server or the local preferences
 * hold. The profile() helper waits for the More view model's profile before opening the
 * personal-info form. The picture test fakes the cropper's result instead of running the crop
 * screen.
 */
package com.normelin.azpezeshk.patient.more

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.NumberPicker
import android.widget.TextView
import app.calendar.CalendarFragment
import com.canhub.cropper.CropImageActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GenderDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.rule.RuleFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.setting.SettingFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.about.AboutFragment
import com.normelin.azpezeshk.patient.tap
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** N1, N2 and P1 to P4: the inbox, settings, profile, FAQ, support and rules of the More tab of the started app. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh server, which
     * stop() releases afterwards.
     */
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.stopServer(server)

    @Test
    fun inboxShowsNotificationsAndMessages() {
        val me = Patient.logIn(server, "9121270001")
        // An accepted visit with one doctor message gives the Messages row something to list
        // besides the notifications.
        val visit = Patient.visit(server, me, "dr-omid-hosseini", "Cough")
        server.acceptVisit(visit)
        server.doctorMessage(visit, "Take the syrup after dinner.")
        val activity = Patient.open(R.id.nav_more)
        Patient.tap(activity, activity.getString(R.string.title_menu_notifications))
        val inbox = Patient.await<NotificationFragment>(activity)
        // Both entries must appear, so a list that has loaded only one of them does not pass.
        Patient.until(activity, "the notifications") { Patient.showing(inbox, "Welcome") && Patient.showing(inbox, "Visit started") }
        // Back returns to the More menu. The messages screen is looked up again through shown
        // rather than through the inbox reference, because it is a NotificationFragment too.
        activity.onBackPressedDispatcher.onBackPressed()
        Patient.tap(activity, activity.getString(R.string.title_menu_messages))
        // A missing fragment makes the let yield null, which == true turns into false, so the wait
        // keeps going.
        Patient.until(activity, "the doctor's message") { Patient.shown<NotificationFragment>(activity)?.let { Patient.showing(it, "Take the syrup after dinner.") } == true }
    }

    @Test
    fun settingsSwitchTurnsPushOff() {
        Patient.logIn(server, "9121270002")
        val activity = Patient.open(R.id.nav_more)
        Patient.tap(activity, activity.getString(R.string.title_menu_setting))
        val switch = Patient.await<SettingFragment>(activity).requireView().findViewById<SwitchMaterial>(R.id.switchButton)
        // A freshly logged-in patient starts with push enabled.
        assertTrue(switch.isChecked)
        switch.tap()
        assertFalse(SharedPrefsHelper().isNotificationEnabled())
        // Reopening Settings builds a new fragment, so the unchecked switch below proves the value
        // was read from storage and was not left over in the old view.
        activity.onBackPressedDispatcher.onBackPressed()
        Patient.tap(activity, activity.getString(R.string.title_menu_setting))
        assertFalse(Patient.await<SettingFragment>(activity).requireView().findViewById<SwitchMaterial>(R.id.switchButton).isChecked)
    }

    /**
     * Waiting for the loaded profile first means the form opens with the patient's data rather
     * than with empty fields.
     */
    private fun profile(): ProfileFragment {
        val activity = Patient.open(R.id.nav_more)
        val more = Patient.await<MoreFragment>(activity)
        Patient.until(activity, "the profile") { more.viewModel.profileState.value?.profile != null }
        Patient.tap(activity, activity.getString(R.string.title_menu_personal_info))
        return Patient.await<ProfileFragment>(activity)
    }

    @Test
    fun editedNameComesBackOnTheNextStartAndAnEmptyOneIsRefused() {
        // The names given at login are what the form prefills and what the server stores as the
        // full name.
        Patient.logIn(server, "9121270003", "Sara", "Ahmadi")
        var profile = profile()
        val name = profile.requireView().findViewById<TextView>(R.id.nameEdit)
        assertEquals("Sara", name.text.toString())
        name.text = ""
        Patient.tap(profile, R.id.submitButton)
        val refused = profile.getString(R.string.error_f_name)
        Patient.until(profile.requireActivity(), "the refusal") { AppHost.texts(profile.requireActivity()).contains(refused) }
        // The server record still holds the registered first and last name, which shows the empty
        // name was never sent.
        assertTrue(server.command("patients").contains("Sara Ahmadi"))

        // The same form is reused after the refusal, so its other fields keep their values.
        name.text = "Mina"
        Patient.tap(profile, R.id.birthEdit)
        val calendar = Patient.await<CalendarFragment>(profile.requireActivity())
        calendar.requireView().findViewById<NumberPicker>(R.id.year).value = 1370
        calendar.requireView().findViewById<NumberPicker>(R.id.month).value = 6
        calendar.requireView().findViewById<NumberPicker>(R.id.day).value = 15
        Patient.tap(calendar, R.id.submitButton)
        // The birth field joins the picker values with slashes and does not zero-pad the month.
        assertEquals("1370/6/15", profile.requireView().findViewById<TextView>(R.id.birthEdit).text.toString())
        Patient.tap(profile, R.id.genderEdit)
        // The female option is tapped by its localized label inside the gender dialog's own view.
        Patient.tap(Patient.await<GenderDialogFragment>(profile.requireActivity()).requireView(), profile.getString(R.string.title_female))
        Patient.tap(profile, R.id.submitButton)
        // The saved record joins the new first name with the unchanged last name.
        Patient.until(profile.requireActivity(), "the saved name") { server.command("patients").contains("Mina Ahmadi") }
        // The saved message shows once; its OK goes back to More, and no copy follows.
        val activity = profile.requireActivity()
        val message = activity.getString(R.string.dialog_update_profile_desc)
        // This is a lambda, so each call rescans the fragment tree, and dialogs whose view is gone
        // do not count.
        val messages = { Patient.fragments(activity.supportFragmentManager).filter { it is GeneralDialogFragment && it.view?.let { v -> AppHost.texts(v).contains(message) } == true } }
        Patient.until(activity, "the saved message") { messages().isNotEmpty() }
        assertEquals(1, messages().size)
        Patient.tap(messages().single(), R.id.acceptButton)
        Patient.await<MoreFragment>(activity)
        // Idling after the return to More gives a late duplicate dialog time to appear before the
        // zero count is checked.
        AppHost.idle(500)
        assertEquals(0, messages().size)
        // This reads the profile through the app's own use case and takes the data of the flow's
        // last emission; the !! fails the test if that data is missing.
        val saved = runBlocking { Patient.app.profileView.get().execute().toList().last().data!! }
        // Sent as the Gregorian date, in the digits of the app's locale.
        assertEquals(String.format("%d/%d/%d", 1991, 9, 6) to "female", saved.birthday to saved.genderSlug)
        // Opening the form again reloads it, so the name shown comes from the saved profile.
        profile = profile()
        assertEquals("Mina", profile.requireView().findViewById<TextView>(R.id.nameEdit).text.toString())
    }

    /** A picture picked through the cropper and then deleted is not uploaded: the profile is saved with no avatar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPictureDeletedBeforeSubmitIsNotSaved() {
        Patient.logIn(server, "9121270005")
        val profile = profile()
        val activity = profile.requireActivity()
        // Both the newer and the older image-read permission are granted, so the picker does not
        // stop to ask for them.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        Patient.tap(profile, R.id.uploadButton)
        Patient.tap(Patient.await<AttachChooseDialogFragment>(activity), R.id.text2)
        // The intent the fragment started for a result is captured so that a result can be
        // delivered back to it.
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(activity.cacheDir, "face.jpg")
        // An 8×8 bitmap compressed as a JPEG at quality 90 stands in for the cropped photo.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // RESULT_OK with the file's Uri under the cropper's result extra is what the fragment
        // reads as a finished crop.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImageActivity.EXTRA_RESULT, Uri.fromFile(photo)))
        // The idle lets the picked image be handled before the delete button is tapped.
        AppHost.idle(300)
        Patient.tap(profile, R.id.deleteButton)
        Patient.tap(profile, R.id.submitButton)
        val message = activity.getString(R.string.dialog_update_profile_desc)
        // The saved message marks that the submit has finished, so the profile read below sees the
        // saved state.
        Patient.until(activity, "the saved message") { Patient.shown<GeneralDialogFragment>(activity)?.let { Patient.showing(it, message) } == true }
        val saved = runBlocking { Patient.app.profileView.get().execute().toList().last().data!! }
        // orEmpty makes a null avatar and an empty one pass alike.
        assertEquals("", saved.avatar.orEmpty())
    }

    @Test
    fun faqSupportAndRulesShowTheServersTexts() {
        Patient.logIn(server, "9121270004")
        val activity = Patient.open(R.id.nav_more)
        Patient.tap(activity, activity.getString(R.string.title_menu_questions))
        val faq = Patient.await<FaqFragment>(activity)
        Patient.until(activity, "the questions") { Patient.showing(faq, "How do I start a visit?") }
        activity.onBackPressedDispatcher.onBackPressed()

        val more = Patient.await<MoreFragment>(activity)
        // As in profile(), the More profile is loaded before the next row is tapped.
        Patient.until(activity, "the profile") { more.viewModel.profileState.value?.profile != null }
        Patient.tap(activity, activity.getString(R.string.title_menu_support))
        val support = Patient.await<SupportFragment>(activity)
        // The support rows act on this loaded content, so tapping them earlier would have nothing
        // to open.
        Patient.until(activity, "the support content") { support.viewModel.uiState.value?.support != null }
        Patient.tap(support.requireView(), activity.getString(R.string.title_menu_contact_us))
        // Contact us yields a tel: link built from the server's support number.
        assertEquals("tel:+982100000000", Patient.nextLink(activity)!!.data.toString())
        Patient.tap(support.requireView(), activity.getString(R.string.title_menu_whats_app))
        val whatsApp = Patient.nextLink(activity)!!
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals("https://wa.me/+989000000000", whatsApp.data.toString())
        Patient.tap(support.requireView(), activity.getString(R.string.title_menu_about))
        assertTrue(Patient.showing(Patient.await<AboutFragment>(activity), "An online clinic for chat, voice and video visits."))
        // Two back presses leave About and then Support, returning to the More menu for the rules
        // row.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()

        Patient.tap(activity, activity.getString(R.string.title_menu_terms_conditions))
        assertTrue(Patient.showing(Patient.await<RuleFragment>(activity), "Visits are paid before they start."))
    }
}
