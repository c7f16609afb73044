/*
 * Carries the single nullable visitContent navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "visitContent". Each direction first checks by
 * reflection whether VisitContent is Parcelable or Serializable and stores or reads it that way.
 * It throws UnsupportedOperationException if the type is neither. Reading requires the key to
 * exist even though its value may be null, and a missing key throws IllegalArgumentException.
 * RateFragment obtains an instance through navArgs and reads visit.visitSlug from it.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

data class RateFragmentArgs(
    val visitContent: VisitContent?
) : NavArgs {
    /**
     * The cast warning is suppressed because the compiler cannot tell that the class check below
     * makes the cast valid.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
            result.putParcelable("visitContent", this.visitContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
            result.putSerializable("visitContent", this.visitContent as Serializable?)
        } else {
            throw UnsupportedOperationException(VisitContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
            result.set("visitContent", this.visitContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
            result.set("visitContent", this.visitContent as Serializable?)
        } else {
            throw UnsupportedOperationException(VisitContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateFragmentArgs {
            // The class loader is set so the bundle can unmarshal VisitContent when the value is
            // read.
            bundle.setClassLoader(RateFragmentArgs::class.java.classLoader)
            val __visitContent : VisitContent?
            if (bundle.containsKey("visitContent")) {
                if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
                    // A stored null yields a null visitContent rather than an error; only an
                    // absent key is rejected.
                    __visitContent = bundle.get("visitContent") as VisitContent?
                } else {
                    throw UnsupportedOperationException(VisitContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue")
            }
            // The key must exist even when its value is null.
            return RateFragmentArgs(__visitContent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RateFragmentArgs {
            val __visitContent : VisitContent?
            if (savedStateHandle.contains("visitContent")) {
                if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
                    // Follows the same rules as fromBundle: a stored null is accepted and only an
                    // absent key is rejected.
                    __visitContent = savedStateHandle.get<VisitContent?>("visitContent")
                } else {
                    throw UnsupportedOperationException(VisitContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue")
            }
            return RateFragmentArgs(__visitContent)
        }
    }
}
