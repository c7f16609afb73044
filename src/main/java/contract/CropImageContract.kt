/*
 * Routes image cropping through the library's contract but to the app's own activity. The request
 * becomes the library's options, the intent is redirected, and the library parses the result
 * unchanged.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.normelin.azpezeshk.patient.presentation.picker.CropImageActivity
import crop.CropRequest

/**
 * Opens the app's own crop screen ([CropImageActivity]) for a [CropRequest] and hands back the
 * cropper's result. [kind] tells the callers' uses apart; the screen is the same for all.
 */
class CropImageContract(val kind: Int = 0) : ActivityResultContract<CropRequest, CropImageView.CropResult>() {

    /**
     * The library's contract, used only to build the intent and to parse the result.
     */
    private val cropper = com.canhub.cropper.CropImageContract()

    /**
     * setClass swaps the target to CropImageActivity and keeps the extras the library put in.
     */
    override fun createIntent(context: Context, input: CropRequest): Intent =
        cropper.createIntent(context, CropImageContractOptions(input.uri, input.options))
            .setClass(context, CropImageActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult =
        cropper.parseResult(resultCode, intent)
}
