/*
 * Rebuilds the history attach screen's navigation arguments from a Bundle, and throws
 * IllegalArgumentException unless the mediaFiles key is present.
 */
package app.history.attach

import android.os.Bundle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

data class HistoryAttachFragmentArgs(
    val mediaFiles: Array<MediaFile>?
) : NavArgs {

    companion object {
        /**
         * @param bundle bundle containing all of the arguments data associated with this Arg class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryAttachFragmentArgs {
            bundle.classLoader = HistoryAttachFragmentArgs::class.java.classLoader
            val __mediaFiles = if (bundle.containsKey("mediaFiles")) {
                // A key that is present but holds null gives null mediaFiles, and each element is
                // cast to MediaFile, so any other Parcelable type throws ClassCastException.
                bundle.getParcelableArray("mediaFiles")?.map { it as MediaFile }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"mediaFiles\" is missing and does not have an android:defaultValue")
            }
            return HistoryAttachFragmentArgs(__mediaFiles)
        }
    }

}
