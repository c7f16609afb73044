// Replacement for the unserved com.canhub.cropper library (Android-Image-Cropper), written for this
// app from its own calls: only the members the app uses.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Opens [CropImageActivity] and hands back its [CropImageView.CropResult]. */
class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        Intent(context, CropImageActivity::class.java)
            .putExtra(CropImageActivity.EXTRA_SOURCE, input.uri)
            .putExtra(CropImageActivity.EXTRA_OPTIONS, input.cropImageOptions)

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val original = intent?.getParcelableExtra<Uri>(CropImageActivity.EXTRA_SOURCE)
        val cropped = intent?.getParcelableExtra<Uri>(CropImageActivity.EXTRA_RESULT)
        val error = intent?.getStringExtra(CropImageActivity.EXTRA_ERROR)
        return when {
            resultCode != Activity.RESULT_OK -> CropImageView.CropResult(original, null, CropImageView.CropCancelledException())
            error != null -> CropImageView.CropResult(original, null, Exception(error))
            else -> CropImageView.CropResult(original, cropped, null)
        }
    }
}
