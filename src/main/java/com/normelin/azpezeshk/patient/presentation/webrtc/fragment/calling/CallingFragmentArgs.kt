/*
 * Carries CallingFragment's optional VisitContent argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "visitContent". When writing, it checks at runtime which
 * interface VisitContent implements and stores it as Parcelable or Serializable. When reading, it
 * accepts either form and yields null when the key is absent.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.calling

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

data class CallingFragmentArgs(
  val visitContent: VisitContent? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as a Parcelable. A type
    // implementing neither leaves the Bundle empty.
    if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
      result.putParcelable("visitContent", this.visitContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
      result.putSerializable("visitContent", this.visitContent as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same choice as toBundle: Parcelable first, then Serializable, otherwise nothing is
    // stored.
    if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
      result.set("visitContent", this.visitContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
      result.set("visitContent", this.visitContent as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CallingFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the VisitContent from the app's classes
      // when it is unmarshalled.
      bundle.setClassLoader(CallingFragmentArgs::class.java.classLoader)
      val __visitContent : VisitContent?
      if (bundle.containsKey("visitContent")) {
        // If the key is present but VisitContent is neither Parcelable nor Serializable,
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) || Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          __visitContent = bundle.get("visitContent") as VisitContent?
        } else {
          throw UnsupportedOperationException(VisitContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __visitContent = null
      }
      return CallingFragmentArgs(__visitContent)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallingFragmentArgs {
      val __visitContent : VisitContent?
      if (savedStateHandle.contains("visitContent")) {
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) || Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          __visitContent = savedStateHandle.get<VisitContent?>("visitContent")
        } else {
          throw UnsupportedOperationException(VisitContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __visitContent = null
      }
      return CallingFragmentArgs(__visitContent)
    }
  }
}
