/*
 * Reads the history content screen's navigation arguments out of a Bundle: a title plus optional
 * arrays of generic content and media files. fromBundle checks the three keys in order and throws
 * IllegalArgumentException at the first one that is missing, so a caller must put every key even
 * when its array is null.
 */
package app.history.content

import android.os.Bundle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile

data class HistoryContentFragmentArgs(
    val title: String,
    val genericContentList: Array<GenericContent>?,
    val mediaFiles: Array<MediaFile>?
) : NavArgs {

    companion object {
        /**
         * @param bundle bundle containing all of the arguments data associated with this Arg class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryContentFragmentArgs {
            // The class loader is set before any get call so that the Parcelable array entries can
            // be unmarshalled with this app's classes.
            bundle.classLoader = HistoryContentFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // The key can exist with a null value, and title is non-null in the data class, so
                // that case is rejected here instead of being passed on.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __genericContentList: Array<GenericContent>?
            if (bundle.containsKey("genericContentList")) {
                // Unlike title, a null array is accepted here and becomes a null field, while each
                // element is cast and throws ClassCastException on any other type.
                __genericContentList =
                    bundle.getParcelableArray("genericContentList")?.map { it as GenericContent }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"genericContentList\" is missing and does not have an android:defaultValue")
            }
            val __mediaFiles: Array<MediaFile>?
            if (bundle.containsKey("mediaFiles")) {
                __mediaFiles = bundle.getParcelableArray("mediaFiles")?.map { it as MediaFile }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"mediaFiles\" is missing and does not have an android:defaultValue")
            }
            return HistoryContentFragmentArgs(__title, __genericContentList, __mediaFiles)
        }
    }

}
