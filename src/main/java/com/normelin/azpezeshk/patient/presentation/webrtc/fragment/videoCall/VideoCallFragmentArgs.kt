/*
 * Carries the two optional navigation arguments of the video call screen, a visit and a TURN
 * server. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "visitContent" and "turnServer". Each direction picks Parcelable or Serializable storage by
 * checking at runtime which interface the model class implements, and Parcelable wins when both
 * apply. When reading back, an absent key gives null, while a present key whose model type
 * implements neither interface throws UnsupportedOperationException. The key strings must match
 * those used by any reader, such as RateViewModel's "visitContent".
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

data class VideoCallFragmentArgs(
  val visitContent: VisitContent? = null,
 val turnServer: TurnServer? = null
) : NavArgs {
  /**
   * The suppression silences a compile-time warning on casts that the compiler cannot prove,
   * because the real type check is made at runtime. If a model class implements neither interface,
   * its key is not written at all.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
     val result = Bundle()
     // The check looks at the class, not the value, so a null visitContent is still written under
     // its key. fromBundle then finds the key and returns null.
     if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
           result.putParcelable("visitContent", this.visitContent as Parcelable?)
     } else
     if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
           result.putSerializable("visitContent", this.visitContent as Serializable?)
     }

     if (Parcelable::class.java.isAssignableFrom(TurnServer::class.java)) {
           result.putParcelable("turnServer", this.turnServer as Parcelable?)
     } else
     if (Serializable::class.java.isAssignableFrom(TurnServer::class.java)) {
           result.putSerializable("turnServer", this.turnServer as Serializable?)
     }

      return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, using the same keys and the same
   * preference of Parcelable over Serializable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
     val result = SavedStateHandle()
     if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
           result.set("visitContent", this.visitContent as Parcelable?)
     } else
     if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
           result.set("visitContent", this.visitContent as Serializable?)
     }

     if (Parcelable::class.java.isAssignableFrom(TurnServer::class.java)) {
           result.set("turnServer", this.turnServer as Parcelable?)
     } else
     if (Serializable::class.java.isAssignableFrom(TurnServer::class.java)) {
           result.set("turnServer", this.turnServer as Serializable?)
     }

      return result
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoCallFragmentArgs {
       // Sets the app's class loader before any read, so that parcelled model classes can be
       // resolved when the bundle unparcels them.
       bundle.setClassLoader(VideoCallFragmentArgs::class.java.classLoader)
       val __visitContent : VisitContent?
      if (bundle.containsKey("visitContent")) {
              // This class check gives the same result on every call. When it passes, the stored
              // value is cast, and a stored null becomes null.
              if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
                 Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
                 __visitContent = bundle.get("visitContent") as VisitContent?
              } else {
                 throw UnsupportedOperationException(VisitContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
              }
          } else {
         __visitContent = null
       }
       val __turnServer : TurnServer?
      if (bundle.containsKey("turnServer")) {
              if (Parcelable::class.java.isAssignableFrom(TurnServer::class.java) ||
                 Serializable::class.java.isAssignableFrom(TurnServer::class.java)) {
                 __turnServer = bundle.get("turnServer") as TurnServer?
              } else {
                 throw UnsupportedOperationException(TurnServer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
              }
          } else {
         __turnServer = null
       }
       // For example, a bundle that holds only "turnServer" gives visitContent null together with
       // the stored TurnServer.
       return VideoCallFragmentArgs(visitContent = __visitContent, turnServer = __turnServer)
      }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoCallFragmentArgs {
       val __visitContent : VisitContent?
      if (savedStateHandle.contains("visitContent")) {
              if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java) ||
                 Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
                 // A key that is present but set to null gives null here, the same as a missing
                 // key.
                 __visitContent = savedStateHandle.get<VisitContent?>("visitContent")
              } else {
                 throw UnsupportedOperationException(VisitContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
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
                 throw UnsupportedOperationException(TurnServer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
              }
          } else {
         __turnServer = null
       }
       return VideoCallFragmentArgs(visitContent = __visitContent, turnServer = __turnServer)
      }
  }
}
