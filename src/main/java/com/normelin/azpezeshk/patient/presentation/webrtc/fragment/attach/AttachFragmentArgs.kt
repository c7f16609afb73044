/*
 * Holds the single navigation argument, a nullable VisitContent, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "visitContent". In each direction, a runtime check on
 * whether VisitContent implements Parcelable or Serializable picks the matching put or cast. If it
 * implements neither, UnsupportedOperationException is thrown. Reading requires the key to be
 * present, but its value may be null; a missing key throws IllegalArgumentException. Writing and
 * reading must use the same key string for a round trip to restore the value.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

data class AttachFragmentArgs(
  val visitContent: VisitContent?
) : NavArgs {
  /**
   * The suppressed warning covers the nullable interface casts below; the isAssignableFrom check
   * ensures a cast runs only when VisitContent implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable. A
    // null visitContent is still written under the key, which the readers require.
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
    fun fromBundle(bundle: Bundle): AttachFragmentArgs {
      // Sets the class loader so that a Parcelable held in the bundle can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(AttachFragmentArgs::class.java.classLoader)
      val __visitContent : VisitContent?
      if (bundle.containsKey("visitContent")) {
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          // The cast succeeds for null and throws ClassCastException if a value of another type is
          // stored under this key.
          __visitContent = bundle.get("visitContent") as VisitContent?
        } else {
          throw UnsupportedOperationException(VisitContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue")
      }
      return AttachFragmentArgs(__visitContent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttachFragmentArgs {
      val __visitContent : VisitContent?
      if (savedStateHandle.contains("visitContent")) {
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          __visitContent = savedStateHandle["visitContent"]
        } else {
          throw UnsupportedOperationException(VisitContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitContent\" is missing and does not have an android:defaultValue")
      }
      return AttachFragmentArgs(__visitContent)
    }
  }
}
