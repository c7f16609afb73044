// Replacement for the unserved com.canhub.cropper library (Android-Image-Cropper), written for this
// app from its own calls: only the members the app uses.
package com.canhub.cropper

import android.net.Uri

/** Input of [CropImageContract]: the image to crop (null: pick one first) and the options. */
data class CropImageContractOptions(
    val uri: Uri?,
    val cropImageOptions: CropImageOptions,
)
