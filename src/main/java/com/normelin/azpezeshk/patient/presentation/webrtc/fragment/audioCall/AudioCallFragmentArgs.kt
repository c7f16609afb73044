/*
 * Converts the two optional audio call navigation arguments between this value object and either a
 * Bundle or a SavedStateHandle, using the keys "visitContent" and "turnServer" in both directions.
 * Write with toBundle or toSavedStateHandle, and read back with the matching companion factory.
 * Each field is stored as Parcelable when its class implements it, and otherwise as Serializable.
 * The checks test the declared classes, not the held values, so every call in one build takes the
 * same branch.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

data class AudioCallFragmentArgs(
  val visitContent: VisitContent? = null,
  val turnServer: TurnServer? = null
) : NavArgs {
  /**
   * The casts run only inside the branch whose class check passed, so the warning they would
   * otherwise draw is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null field is still written under its key, so fromBundle later finds the key and reads
    // back null. If the class supports neither interface, the key is left out, and it also reads
    // back as null.
    if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
      result.putParcelable("visitContent", this.visitContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
      result.putSerializable("visitContent", this.visitContent as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(TurnServer::class.java)) {
      result.putParcelable("turnServer", this.turnServer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TurnServer::class.java)) {
      result.putSerializable("turnServer", this.turnServer as Serializable?)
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
    }
    if (Parcelable::class.java.isAssignableFrom(TurnServer::class.java)) {
      result.set("turnServer", this.turnServer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TurnServer::class.java)) {
      result.set("turnServer", this.turnServer as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AudioCallFragmentArgs {
      // Sets the class loader before reading so that app classes stored as Parcelable or
      // Serializable can be resolved when the values are unpacked.
      bundle.setClassLoader(AudioCallFragmentArgs::class.java.classLoader)
      val __visitContent : VisitContent?
      if (bundle.containsKey("visitContent")) {
        // Only a present key with an unsupported class throws. A stored value of some other type
        // fails at the cast below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          __visitContent = bundle.get("visitContent") as VisitContent?
        } else {
          throw UnsupportedOperationException(
              VisitContent::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        // For example, fromBundle(Bundle()) returns AudioCallFragmentArgs(null, null).
        __visitContent = null
      }
      val __turnServer : TurnServer?
      if (bundle.containsKey("turnServer")) {
        if (Parcelable::class.java.isAssignableFrom(TurnServer::class.java) ||
            Serializable::class.java.isAssignableFrom(TurnServer::class.java)) {
          __turnServer = bundle.get("turnServer") as TurnServer?
        } else {
          throw UnsupportedOperationException(
              TurnServer::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        __turnServer = null
      }
      return AudioCallFragmentArgs(__visitContent, __turnServer)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioCallFragmentArgs {
      val __visitContent : VisitContent?
      if (savedStateHandle.contains("visitContent")) {
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          __visitContent = savedStateHandle.get<VisitContent?>("visitContent")
        } else {
          throw UnsupportedOperationException(
              VisitContent::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        __visitContent = null
      }
      val __turnServer : TurnServer?
      if (savedStateHandle.contains("turnServer")) {
        if (Parcelable::class.java.isAssignableFrom(TurnServer::class.java) ||
            Serializable::class.java.isAssignableFrom(TurnServer::class.java)) {
          __turnServer = savedStateHandle.get<TurnServer?>("turnServer")
        } else {
          throw UnsupportedOperationException(
              TurnServer::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        __turnServer = null
      }
      return AudioCallFragmentArgs(__visitContent, __turnServer)
    }
  }
}
