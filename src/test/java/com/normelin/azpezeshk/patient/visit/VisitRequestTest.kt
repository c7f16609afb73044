package com.normelin.azpezeshk.patient.visit

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.more.Patient
import com.normelin.azpezeshk.patient.presentation.dialog.GenderDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceNumberInputFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall.RecallVisitRequestFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.start.StartVisitRequestFragment
import com.normelin.azpezeshk.patient.tap
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import stub.server.StubServer

/**
 * The visit request flow in VisitActivity, started with the intent a doctor's profile builds for the visit its
 * "request visit" button gets from the visit checker, after a login through the app's interactors.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class VisitRequestTest {

    private lateinit var server: StubServer
    private lateinit var content: VisitContent
    private lateinit var visit: ActivityController<VisitActivity>

    @Before fun start() { server = AppHost.startServer() }

    @After fun stop() = AppHost.stopServer(server)

    private val component get() = (RuntimeEnvironment.getApplication() as AppController).generatedComponent() as AppComponent

    /**
     * Logs in, asks for a chat visit with Dr. Sara Ahmadi as her profile's button does ([before] may move the visit
     * on first) and opens VisitActivity with the intent the profile builds. The device has its push token.
     */
    private fun open(phone: String, before: (Int) -> Unit = {}): FragmentActivity {
        logIn(phone, before)
        val intent = Intent(RuntimeEnvironment.getApplication(), VisitActivity::class.java).putExtras(VisitActivity.createArguments(content))
        return show(intent)
    }

    /** Logs in and asks for the visit as [open] does, without opening it. */
    private fun logIn(phone: String, before: (Int) -> Unit) = runBlocking {
        AppHost.launch()
        SharedPrefsHelper().setFCMToken("device-push-token")
        component.otpRequest.get().execute(phone, "98").toList()
        component.validationRequest.get().execute(phone, "98", server.otpFor(phone)).toList()
        component.registerRequest.get().execute("Sara", "Karimi", phone, "98", null).toList()
        val slug = component.visitCheckerContent.get().execute("dr-sara-ahmadi", VisitTypes.Chat).toList().last().data!!.visitSlug
        before(slug)
        content = component.visitRequestContent.get().execute(slug).toList().last().data!!
    }

    private fun show(intent: Intent): FragmentActivity {
        visit = Robolectric.buildActivity(VisitActivity::class.java, intent).setup()
        return visit.get().also { AppHost.idle(500) }
    }

    private val id get() = content.visit!!.visitSlug

    private fun FragmentActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment).childFragmentManager.fragments.last()

    private fun FragmentActivity.click(id: Int) = findViewById<View>(id).tap().also { AppHost.idle(300) }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).tap().also { AppHost.idle(300) }

    /** Presses the confirming button of the dialog the activity shows. */
    private fun FragmentActivity.confirm() {
        val dialog = supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().last()
        dialog.click(R.id.acceptButton)
    }

    /** The next page or file the activity opened in another app. */
    private fun FragmentActivity.opened(what: String): Intent {
        var found: Intent? = null
        AppHost.waitUntil(what) { found = generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.data != null }; found != null }
        return found!!
    }

    private fun FragmentActivity.submit(illness: String) {
        findViewById<EditText>(R.id.descEdit).setText(illness)
        click(R.id.continueButton)
    }

    @Test
    fun describeAndSubmitShowsTheInvoice() {
        val activity = open("9121230001")

        // An empty description is refused on the screen and nothing is sent.
        activity.click(R.id.continueButton)
        assertTrue(AppHost.texts(activity).contains("Describe your illness or problem in full"))
        assertEquals("Init", server.visitStatus(id))

        activity.submit("Headache for three days")
        AppHost.waitUntil("the invoice") { AppHost.texts(activity).contains("15,000 Toman") }
        assertEquals("Balance", server.visitStatus(id))
        assertTrue(AppHost.texts(activity).any { it.endsWith("Headache for three days") })
    }

    /** A picture the test puts on the device. */
    private fun picture(name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Runs the crop screen the app started for a result: [source] answers its own request, then [act] on it. */
    private fun FragmentActivity.crop(source: (Activity, Intent) -> Intent?, act: (Activity) -> Unit = {}) {
        val started = shadowOf(this).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java), started.intent).setup().get()
        val request = shadowOf(crop).nextStartedActivityForResult.intent
        shadowOf(crop).receiveResult(request, Activity.RESULT_OK, source(crop, request))
        act(crop)
        assertTrue(crop.isFinishing)
        shadowOf(this).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppHost.idle(300)
    }

    private fun files() = runBlocking { component.visitRequestContent.get().execute(id).toList().last().data!!.visit!!.patientMediaFiles!! }

    @Test
    fun mediaIsPickedTakenRenamedAttachedAndOpened() {
        val activity = open("9121230003")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val step = activity.screen()

        // A file picked from storage is named and uploaded to the visit.
        step.click(R.id.uploadButton)
        (step.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as DialogFragment).click(R.id.text2)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture("scan.png")))
        rename(step, "Blood test")
        AppHost.waitUntil("the picked file on the visit") { files().map { it.title } == listOf("Blood test") }

        // A picture from the camera goes through the crop screen, is named and uploaded.
        step.requireView().findViewById<RecyclerView>(R.id.uploadListView).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        AppHost.idle(300)
        (step.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as DialogFragment).click(R.id.text1)
        activity.crop({ crop, capture ->
            // The camera writes its picture where the provider's uri points.
            val out = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            File(picture("shot.png").path).copyTo(File(crop.cacheDir, out.lastPathSegment!!), true)
            null
        })
        rename(step, "Rash")
        AppHost.waitUntil("the camera picture on the visit") { files().map { it.title } == listOf("Blood test", "Rash") }

        // A file of the list opens in a viewer; one is deleted after a confirmation.
        val list = step.requireView().findViewById<RecyclerView>(R.id.uploadListView)
        shadowOf(activity).clearNextStartedActivities()
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val view = activity.opened("the viewer")
        assertEquals(Intent.ACTION_VIEW to "image/png", view.action to view.type)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.closeButton).tap()
        AppHost.idle(300)
        activity.confirm()
        AppHost.waitUntil("the file deleted") { files().map { it.title } == listOf("Rash") }
    }

    private fun rename(step: Fragment, name: String) {
        AppHost.idle(300)
        val dialog = step.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.textEdit).setText(name)
        dialog.click(R.id.acceptButton)
    }

    @Test
    fun dependantsAreAddedWithACroppedAvatarChosenAndDeletedAndPetsAdded() {
        val activity = open("9121230002")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.click(R.id.othersButton)
        activity.screen().click(R.id.addButton)
        activity.screen().click(R.id.humanButton)
        val form = activity.screen()
        form.requireView().findViewById<EditText>(R.id.nameEdit).setText("Reza")
        form.requireView().findViewById<EditText>(R.id.familyEdit).setText("Karimi")
        form.requireView().findViewById<EditText>(R.id.nationalEdit).setText("0012345678")
        form.click(R.id.genderEdit)
        Patient.tap(Patient.await<GenderDialogFragment>(activity).requireView(), activity.getString(R.string.title_male))

        // The avatar is picked from the gallery and cropped on the crop screen.
        form.click(R.id.uploadButton)
        (form.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as DialogFragment).click(R.id.text2)
        activity.crop({ _, _ -> Intent().setData(picture("face.png")) }) { crop ->
            AppHost.idle(300)
            crop.findViewById<View>(R.id.rotateRight).tap()
            crop.findViewById<View>(R.id.acceptButton).tap()
        }
        form.click(R.id.submitButton)
        AppHost.waitUntil("the new dependant listed") { AppHost.texts(activity.screen().requireView()).contains("Reza Karimi") }
        val added = runBlocking { component.othersList.get().execute().toList().last().data!!.single() }
        assertEquals("male", added.genderSlug)
        val avatar = added.avatar!!
        val bytes = java.net.URL(avatar).readBytes()
        val cropped = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(30 to 40, cropped.width to cropped.height)

        // Chosen, the dependant is whom the visit is for.
        val row = { activity.screen().requireView().findViewById<RecyclerView>(R.id.otherListView).findViewHolderForAdapterPosition(0)!!.itemView }
        row().tap()
        AppHost.idle(300)
        assertEquals("Reza Karimi", activity.findViewById<TextView>(R.id.othersView).text.toString())

        // Back to "myself", then the dependant is deleted from the list.
        activity.click(R.id.othersButton)
        activity.click(R.id.othersButton)
        AppHost.waitUntil("the list") { AppHost.texts(activity.screen().requireView()).contains("Reza Karimi") }
        // The list loads twice (its view model's start and the destination listener); the later answer replaces the list.
        val settled = System.currentTimeMillis() + 1000
        AppHost.waitUntil("both loads answered") { System.currentTimeMillis() > settled }
        row().findViewById<View>(R.id.deleteButton).tap()
        AppHost.idle(300)
        activity.confirm()
        AppHost.waitUntil("the dependant deleted") { runBlocking { component.othersList.get().execute().toList().last().data!!.isEmpty() } }
        AppHost.waitUntil("the list emptied") { !AppHost.texts(activity.screen().requireView()).contains("Reza Karimi") }

        // A pet of a kind from the server's list.
        activity.screen().click(R.id.addButton)
        activity.screen().click(R.id.petButton)
        val pet = activity.screen() as OtherCreatePetFragment
        pet.requireView().findViewById<EditText>(R.id.nameEdit).setText("Milo")
        AppHost.waitUntil("the kinds loaded") { pet.viewModel.state.value?.petTypes != null }
        pet.click(R.id.typeEdit)
        val kinds = pet.childFragmentManager.findFragmentByTag("DoctorMajorDialogFragment")!!.requireView().findViewById<RecyclerView>(R.id.selectableListView)
        kinds.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        AppHost.idle(300)
        pet.click(R.id.genderEdit)
        Patient.tap(Patient.await<GenderDialogFragment>(activity).requireView(), activity.getString(R.string.title_pet_female))
        pet.click(R.id.submitButton)
        AppHost.waitUntil("the pet listed") { activity.screen() !== pet && AppHost.texts(activity.screen().requireView()).contains("Milo") }
        assertEquals("female", runBlocking { component.othersList.get().execute().toList().last().data!!.single().genderSlug })
    }

    /** Submits the visit, then accepts the rules and confirms on the payment screen. */
    private fun FragmentActivity.pay(voucher: String? = null) {
        submit("Cough")
        AppHost.waitUntil("the payment screen") { findViewById<View>(R.id.rulesCheckBox) != null }
        if (voucher != null) {
            click(R.id.addButton)
            val code = { text: String -> screen().childFragmentManager.findFragmentByTag("AttachChooseDialogFragment")!!.run {
                requireView().findViewById<EditText>(R.id.textEdit).setText(text)
                click(R.id.submitButton)
            } }
            // A code the server doesn't know: its refusal shows once, and OK takes it away.
            code("NO-SUCH-CODE")
            val refusals = { screen().childFragmentManager.fragments.filter { it is GeneralDialogFragment && it.view != null } }
            AppHost.waitUntil("the refusal") { refusals().isNotEmpty() }
            visit.pause().resume() // back from another app: the screen asks for the push token again
            AppHost.idle(500)
            assertEquals(1, refusals().size)
            refusals().single().click(R.id.acceptButton)
            assertTrue(refusals().isEmpty())
            click(R.id.addButton)
            code(voucher)
            AppHost.waitUntil("the discounted price") { AppHost.texts(this).contains("12,000 Toman") }
        }
        findViewById<CompoundButton>(R.id.rulesCheckBox).isChecked = true
        click(R.id.submitButton)
        confirm()
    }

    @Test
    fun aWalletThatCoversTheVisitStartsIt() {
        val activity = open("9121230004")
        server.charge(server.patientSlug("9121230004", "98"), 200000.0)
        activity.pay()
        AppHost.waitUntil("the started visit") { server.visitStatus(id) == "Start" }
        AppHost.waitUntil("step three") { activity.screen() is StartVisitRequestFragment }
    }

    @Test
    fun aWalletThatFallsShortGoesToTheGatewayAndTheReturnReloadsTheVisit() {
        val activity = open("9121230005")
        activity.pay(voucher = "WELCOME20")
        val payment = activity.screen()
        AppHost.waitUntil("the gateway chooser") { payment.childFragmentManager.findFragmentByTag("PaymentChooseFragment") != null }
        (payment.childFragmentManager.findFragmentByTag("PaymentChooseFragment") as DialogFragment).click(R.id.asanPardakhtButton)
        val gateway = activity.opened("the gateway").data!!
        assertTrue(java.net.URL(gateway.toString()).readText().contains("\"amount\":120000.0,\"status\":\"unpaid\""))
        assertEquals("Balance", server.visitStatus(id))

        // Paid at the gateway, the return link reloads the visit, which then starts from the wallet.
        server.payGateway(gateway.lastPathSegment!!.toInt())
        visit.pause().stop().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("patientvisit://payment?key=1"))).restart().resume()
        AppHost.waitUntil("the reloaded visit") { AppHost.texts(activity).contains("Paid from wallet") }
        activity.click(R.id.submitButton)
        activity.confirm()
        AppHost.waitUntil("the started visit") { server.visitStatus(id) == "Start" }
        // The bar still follows the steps after the trip to the gateway: step three is marked.
        AppHost.waitUntil("step three") { activity.screen() is StartVisitRequestFragment }
        assertEquals(activity.getColor(R.color.colorBlueLight), activity.findViewById<View>(R.id.stepThree).backgroundTintList!!.defaultColor)
    }

    /** Each insurer of the payment step's list is offered under its own type, and a picked one is taken with it. */
    @Test
    fun insurancesOnThePaymentStepCarryTheirOwnTypes() {
        val activity = open("9121230010") { runBlocking { component.profileUpdate.get().execute(nationalId = "0012345678").toList() } }
        activity.submit("Cough")
        AppHost.waitUntil("the payment screen") { activity.findViewById<View>(R.id.rulesCheckBox) != null }
        val payment = activity.screen()
        payment.click(R.id.addIncButton)
        val insurances = payment.childFragmentManager.findFragmentByTag("DoctorCategoryDialogFragment") as InsuranceDialogFragment
        assertEquals(listOf("tamin", "khadamat", "iran"), insurances.items!!.take(3).map { it.slug })
        Patient.tap(insurances.requireView(), "بیمه ایران")
        val number = payment.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as InsuranceNumberInputFragment
        number.requireView().findViewById<EditText>(R.id.textEdit).setText("4455667788")
        number.click(R.id.acceptButton)
        activity.confirm()
        AppHost.waitUntil("the insurance taken") { server.insuranceType(id) == "iran" }
    }

    @Test
    fun theDoctorIsChangedThenTheRequestCancelled() {
        val activity = open("9121230006")
        activity.submit("Back pain")
        AppHost.waitUntil("the payment screen") { activity.findViewById<View>(R.id.rulesCheckBox) != null }

        // Another doctor of the same field from the list takes the visit, and the payment screen shows their price.
        activity.click(R.id.cancelButton)
        val doctors = { activity.screen().requireView().findViewById<RecyclerView>(R.id.doctorListView) }
        AppHost.waitUntil("the doctors") { AppHost.texts(doctors()).any { it.contains("Leila") } }
        Patient.tap(doctors().getChildAt(0), "Chat visit")
        activity.confirm()
        AppHost.waitUntil("the new doctor's price") { AppHost.texts(activity).contains("12,000 Toman") }
        assertEquals("dr-leila-nazari", runBlocking { component.visitRequestContent.get().execute(id).toList().last().data!!.visit!!.doctorSlug })

        // Cancelled, the request is closed on the server and the screen leaves.
        activity.click(R.id.cancelButton)
        AppHost.waitUntil("the edit screen") { activity.screen().view?.findViewById<View>(R.id.doctorListView) != null }
        activity.click(R.id.cancelButton)
        activity.supportFragmentManager.findFragmentByTag("CancelVisitRequestDialogFragment")!!.click(R.id.acceptButton)
        AppHost.waitUntil("the cancelled visit") { server.visitStatus(id) == "Cancel" }
        AppHost.waitUntil("the screen closed") { activity.isFinishing }
    }

    /** A paid visit's file screen, opened from step three, with its attach choice open. */
    private fun fileScreen(phone: String, permission: String): Pair<FragmentActivity, Fragment> {
        val activity = open(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        server.charge(server.patientSlug(phone, "98"), 200000.0)
        activity.pay()
        AppHost.waitUntil("step three") { activity.screen() is StartVisitRequestFragment }
        activity.click(R.id.uploadButton)
        val media = activity.screen()
        media.click(R.id.uploadButton)
        return activity to media
    }

    @Test
    fun aSubmittedVisitGetsFilesAddedOpenedAndDeleted() {
        val (activity, media) = fileScreen("9121230007", Manifest.permission.READ_MEDIA_IMAGES)
        val list = { activity.screen().requireView().findViewById<RecyclerView>(R.id.uploadListView) }

        // Added from storage under a name of the patient's choosing.
        (media.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as DialogFragment).click(R.id.text2)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture("sheet.png")))
        rename(media, "Lab sheet")
        AppHost.waitUntil("the file on the visit") { files().map { it.title } == listOf("Lab sheet") }

        // Shown again from the server, the file is downloaded and opened, then deleted.
        AppHost.idle(1000) // the file screen refuses back for a second after its list changes
        activity.onBackPressed()
        AppHost.waitUntil("the visit refreshed") { SharedPrefsHelper().visitContent?.visit?.patientMediaFiles?.size == 1 }
        activity.click(R.id.uploadButton)
        AppHost.waitUntil("the listed file") { list().childCount == 2 }
        shadowOf(activity).clearNextStartedActivities()
        list().findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val downloaded = activity.opened("the downloaded file")
        assertEquals(Intent.ACTION_VIEW to "content", downloaded.action to downloaded.data!!.scheme)
        list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.closeButton).tap()
        AppHost.idle(300)
        activity.confirm()
        AppHost.waitUntil("the file deleted") { files().isEmpty() }
    }

    /** V5, X3: a photo taken on a submitted visit's file screen goes through the cropper's own screen to the server. */
    @Test
    fun aCameraPhotoAddedToASubmittedVisitReachesTheServerCropped() {
        val (activity, media) = fileScreen("9121230009", Manifest.permission.CAMERA)
        // As on a device, only a screen the manifest declares starts; the host has no camera app to declare.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        (media.childFragmentManager.findFragmentByTag("AttachChooseDialogFragment") as DialogFragment).click(R.id.text1)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        // The camera writes a PNG where the cropper's provider points; the crop is saved as a JPEG.
        activity.crop({ crop, capture ->
            val out = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            File(picture("photo.png").path).copyTo(File(crop.cacheDir, out.lastPathSegment!!), true)
            null
        }) { crop ->
            AppHost.idle(300)
            Patient.tap(crop.window.decorView, "Crop")
        }
        rename(media, "Rash")
        AppHost.waitUntil("the photo on the visit") { files().map { it.title } == listOf("Rash") }
        val bytes = java.net.URL(files().single().url).readBytes()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        assertEquals("image/jpeg", bounds.outMimeType)
    }

    @Test
    fun aFollowUpVisitTheDoctorOffersIsReachedFromHomeAcceptedAndStarts() {
        // An ended visit the doctor recalls is among home's active visits, and opens on the offer.
        logIn("9121230008") { visit ->
            server.charge(server.patientSlug("9121230008", "98"), 200000.0)
            runBlocking { component.visitRequestCreate.get().execute(visit, "Sore throat", null).toList() }
            runBlocking { component.startVisitRequest.get().execute(visit).toList() }
            server.acceptVisit(visit)
            server.endVisit(visit)
            server.recallVisit(visit)
        }
        val home = AppHost.launch().get()
        AppHost.waitUntil("the follow-up on home") { AppHost.texts(home).contains("Follow-up") }
        Patient.tap(home, "Follow-up")
        var started: Intent? = null
        AppHost.waitUntil("the visit screen") {
            started = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == VisitActivity::class.java.name }
            started != null
        }
        val activity = show(started!!)
        assertTrue(activity.screen() is RecallVisitRequestFragment)
        activity.click(R.id.submitButton)
        activity.confirm()
        AppHost.waitUntil("the started follow-up") { server.visitStatus(id) == "Start" }
    }
}
