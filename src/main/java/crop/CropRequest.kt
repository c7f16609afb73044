package crop

import android.net.Uri
import com.canhub.cropper.CropImageOptions

/**
 * What the app's crop screen is asked for: the image to crop (null: take or pick one first, as the
 * options allow) and the crop options.
 */
data class CropRequest(
    val uri: Uri? = null,
    val options: CropImageOptions,
)
