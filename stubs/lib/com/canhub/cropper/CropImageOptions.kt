// Replacement for the unserved com.canhub.cropper library (Android-Image-Cropper), written for this
// app from its own calls: only the members the app uses.
package com.canhub.cropper

import java.io.Serializable

/**
 * Where the image to crop may come from when no uri is given, whether the crop screen is skipped,
 * and the step of one rotation.
 */
data class CropImageOptions(
    @JvmField var imageSourceIncludeGallery: Boolean = true,
    @JvmField var imageSourceIncludeCamera: Boolean = true,
    @JvmField var skipEditing: Boolean = false,
) : Serializable {

    /** Degrees turned by one press of a rotate button. */
    @JvmField
    var rotationDegrees: Int = 90
}
