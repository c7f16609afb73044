/*
 * Exercises the lab-sheet reading flow from the More tab. A photo is picked through the attach
 * chooser with a faked crop result and sent from the upload screen, and sheets already on the stub
 * server are listed and opened to their detail. The whole class runs with native graphics so
 * Bitmap compression writes a real JPEG. ocrList() opens the list and idles past its delayed load.
 * pickPhoto() expects the image permissions to be granted beforehand. Each test logs in a distinct
 * phone number.
 */
package com.normelin.azpezeshk.patient.more

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.canhub.cropper.CropImageActivity
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.download.utils.FileUtils
import com.normelin.azpezeshk.patient.business.domain.util.OCRResultTypes
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.detail.OcrDetailsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** O1 and O2: lab sheets sent for reading and their results, from the More tab of the started app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.stopServer(server)

    /** The OCR list, opened from its row of the More menu, once its load half a second after opening has begun. */
    private fun ocrList(): Pair<FragmentActivity, OcrListFragment> {
        val activity = Patient.open(R.id.nav_more)
        Patient.tap(activity, activity.getString(R.string.title_menu_ocr))
        val list = Patient.await<OcrListFragment>(activity)
        // 600 ms covers the half-second delay with a 100 ms margin.
        AppHost.idle(600)
        return activity to list
    }

    /** Picks a photo through the attach chooser and hands the crop screen's result back. */
    private fun pickPhoto(activity: FragmentActivity, upload: UploadOcrFragment) {
        Patient.tap(upload, R.id.uploadButton)
        Patient.tap(Patient.await<AttachChooseDialogFragment>(activity), R.id.text2)
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        // This confirms the started activity is the cropper, so the faked result answers the
        // request the fragment actually made.
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        val photo = File(activity.cacheDir, "sheet.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImageActivity.EXTRA_RESULT, Uri.fromFile(photo)))
    }

    @Test
    fun deletedPhotoIsRefusedAndAPhotoIsSentForReading() {
        Patient.logIn(server, "9121250001")
        val (activity, list) = ocrList()
        Patient.tap(list, R.id.addButton)
        val upload = Patient.await<UploadOcrFragment>(activity)
        // The permissions are granted before the first pick, so the chooser's option leads
        // straight to the cropper.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        pickPhoto(activity, upload)
        // Deleting the picked photo leaves nothing to send, so submit must show the upload-image
        // error instead of uploading.
        Patient.tap(upload, R.id.deleteButton)
        Patient.tap(upload, R.id.submitButton)
        val refused = activity.getString(R.string.error_upload_image)
        Patient.until(activity, "the refusal") { AppHost.texts(activity).contains(refused) }

        // The same upload fragment is reused after the refusal, and a second pick makes it valid.
        pickPhoto(activity, upload)
        upload.requireView().findViewById<EditText>(R.id.answerEdit).setText("Fasting")
        Patient.tap(upload, R.id.submitButton)

        // The list is looked up afresh after submit, and it passes once any entry is still pending
        // reading.
        Patient.until(activity, "the sheet in the list") { Patient.shown<OcrListFragment>(activity)?.adapter?.currentList?.any { it.status == OCRResultTypes.PENDING } == true }
        val sheet = Patient.shown<OcrListFragment>(activity)!!.adapter!!.currentList.first { it.status == OCRResultTypes.PENDING }
        // The image URL must point at the stub server's media path, which shows the photo was
        // uploaded; the URL is also the assertion message.
        assertTrue(sheet.image!!, sheet.image!!.startsWith(server.baseUrl() + "/media/files/ocr-"))
    }

    @Test
    fun readSheetShowsItsResultsInTheDetail() {
        Patient.logIn(server, "9121250002")
        // The slug from Patient.sheet keys the lab result, so this sheet is listed as done.
        val slug = Patient.sheet("http://127.0.0.1/media/files/ocr-9", "Fasting")
        server.labResult(slug, "Hematology", "Hemoglobin", "13.5", "g/dL", "good")
        val (activity, list) = ocrList()
        Patient.until(activity, "the read sheet") { list.adapter?.currentList?.any { it.status == OCRResultTypes.DONE } == true }
        // The row index is taken from the adapter's current list, so it matches the rows on
        // screen.
        Patient.tapRow(list.requireView().findViewById(R.id.listView), list.adapter!!.currentList.indexOfFirst { it.status == OCRResultTypes.DONE })
        val detail = Patient.await<OcrDetailsFragment>(activity)
        assertTrue(Patient.showing(detail, "Sara Ahmadi"))
        assertTrue(Patient.showing(detail, "Hemoglobin"))
        assertTrue(Patient.showing(detail, "13.5"))
    }

    /** Back pressed while a read sheet's image downloads on its detail: the download ends on the list, without a crash. */
    @Test
    fun leavingTheDetailWhileItsImageDownloadsIsSafe() {
        Patient.logIn(server, "9121250003")
        // 64 × 1024 = 65,536 zero bytes form the uploaded image body.
        val part = MultipartBody.Part.createFormData("image", "sheet.jpg", ByteArray(64 * 1024).toRequestBody())
        // The upload goes through the app's own use case with the "ocr" kind, and the URL comes
        // from the last emission's data.
        val image = runBlocking { Patient.app.uploadMedia.get().execute("ocr", part).toList().last().data!!.url!! }
        server.labResult(Patient.sheet(image, "Fasting"), "Hematology", "Hemoglobin", "13.5", "g/dL", "good")
        val (activity, list) = ocrList()
        // The list shows the second load's answer (its emptying is diffed off the main thread, so it can show late).
        val sheets = { list.viewModel.state.value?.ocrs.orEmpty() }
        // Equality between the adapter list and the view model's list means the index taken from
        // sheets() below matches the displayed rows.
        Patient.until(activity, "the read sheet") { sheets().any { it.status == OCRResultTypes.DONE } && list.adapter?.currentList == sheets() }
        Patient.tapRow(list.requireView().findViewById(R.id.listView), sheets().indexOfFirst { it.status == OCRResultTypes.DONE })
        val detail = Patient.await<OcrDetailsFragment>(activity)
        // The download's progress and end are posted to the main looper, after the back press.
        detail.requireView().findViewById<View>(R.id.imageView).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        // The file is expected under FileUtils' root directory, named by the URL's last path
        // segment.
        val file = File(FileUtils.getRootDirPath(activity), image.substringAfterLast('/'))
        Patient.until(activity, "the downloaded image") { file.exists() }
        // Once the file exists, the idle lets the posted callbacks run; the list must still be
        // shown afterwards.
        AppHost.idle(300)
        Patient.await<OcrListFragment>(activity)
    }
}
