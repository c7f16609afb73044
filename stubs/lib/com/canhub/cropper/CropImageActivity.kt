// Replacement for the unserved com.canhub.cropper library (Android-Image-Cropper), written for this
// app from its own calls: only the members the app uses.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Crop screen started by [CropImageContract]. Without a source uri it first takes a picture or
 * opens the gallery (as the options allow), then shows the image in a [CropImageView]; the
 * cropped part is written as a JPEG to the cache directory and returned as a file uri.
 */
open class CropImageActivity : AppCompatActivity() {

    @JvmField
    var cropImageView: CropImageView? = null

    lateinit var cropImageOptions: CropImageOptions

    /** Where the camera writes the picture it takes. */
    @JvmField
    var latestTmpUri: Uri? = null

    private var sourceUri: Uri? = null

    private val pickImageGallery = registerForActivityResult(ActivityResultContracts.GetContent()) {
        onPickImageResult(it)
    }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        onPickImageResult(if (taken) latestTmpUri else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceUri = intent.getParcelableExtra(EXTRA_SOURCE)
        cropImageOptions = intent.getSerializableExtra(EXTRA_OPTIONS) as? CropImageOptions ?: CropImageOptions()
        latestTmpUri = savedInstanceState?.getParcelable(STATE_TMP_URI)
        cropImageView = createCropImageView()
        if (savedInstanceState == null) {
            val uri = sourceUri
            // When both camera and gallery are allowed, this stub goes straight to the gallery.
            // The library first asks the user to choose one.
            when {
                uri != null -> onPickImageResult(uri)
                cropImageOptions.imageSourceIncludeCamera && !cropImageOptions.imageSourceIncludeGallery -> {
                    val tmpUri = getTmpFileUri()
                    latestTmpUri = tmpUri
                    takePicture.launch(tmpUri)
                }
                else -> pickImageGallery.launch("image/*")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_TMP_URI, latestTmpUri)
    }

    /** The crop action in the action bar, as the library's screen has. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, CROP_ITEM, Menu.NONE, "Crop").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == CROP_ITEM) { cropImage(); true } else super.onOptionsItemSelected(item)

    /** Sets the screen's content and returns the view that crops; subclasses use their own layout. */
    protected open fun createCropImageView(): CropImageView {
        val view = CropImageView(this)
        setContentView(view)
        return view
    }

    /** A uri the camera app can write the picture to. */
    protected open fun getTmpFileUri(): Uri {
        val file = File.createTempFile("tmp_image_file", ".png", cacheDir)
        return FileProvider.getUriForFile(this, "$packageName.cropper.fileprovider", file)
    }

    /** Takes the picked or taken image; null (nothing picked) closes the screen as cancelled. */
    open fun onPickImageResult(resultUri: Uri?) {
        if (resultUri == null) {
            setResultCancel()
            return
        }
        sourceUri = resultUri
        if (cropImageOptions.skipEditing) {
            setResult(resultUri, null)
            return
        }
        try {
            cropImageView?.setImageUri(resultUri)
        } catch (e: Exception) {
            setResult(null, e)
        }
    }

    /** Crops the window of the crop view and closes the screen with the result. */
    open fun cropImage() {
        try {
            val bitmap = cropImageView?.getCroppedImage() ?: throw IllegalStateException("no image to crop")
            val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
            // Always a JPEG at quality 90 here, whatever output format, quality or size the
            // options set. The library crops with those options.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Uri.fromFile(file), null)
        } catch (e: Exception) {
            setResult(null, e)
        }
    }

    /** Closes the screen without a result. */
    open fun setResultCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun setResult(uri: Uri?, error: Exception?) {
        val data = Intent()
            .putExtra(EXTRA_SOURCE, sourceUri)
            .putExtra(EXTRA_RESULT, uri)
        if (error != null) data.putExtra(EXTRA_ERROR, error.toString())
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
        const val EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS"
        const val EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"
        const val EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"
        private const val CROP_ITEM = 1
        private const val STATE_TMP_URI = "CROP_IMAGE_TMP_URI"
    }
}
