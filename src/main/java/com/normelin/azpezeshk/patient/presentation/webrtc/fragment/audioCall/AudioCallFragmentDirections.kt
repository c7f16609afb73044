/*
 * Builds the navigation actions that lead away from the audio call screen, and each one pairs a
 * fixed action id with the arguments its destination reads. Callers get them through the companion
 * factories, which return the plain NavDirections type. The private constructor leaves the outer
 * class as a namespace only. Each arguments getter builds a new Bundle on every read, so the
 * bundle matches the current property values.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

class AudioCallFragmentDirections private constructor() {
  data class ActionCallFragmentToCallingFragment(
    val visitContent: VisitContent? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_callFragment_to_callingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the attach and rate actions, this one leaves the key out instead of throwing when
        // VisitContent supports neither interface.
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
          result.putParcelable("visitContent", this.visitContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          result.putSerializable("visitContent", this.visitContent as Serializable?)
        }
        return result
      }
  }

  /**
   * visitSlug defaults to 0, so the bundle always holds an int under "visitSlug" and the key is
   * never absent.
   */
  data class ActionCallFragmentToRoomFragment(
    val visitSlug: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_callFragment_to_roomFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("visitSlug", this.visitSlug)
        return result
      }
  }

  data class ActionCallFragmentToAttachFragment(
    val visitContent: VisitContent?
  ) : NavDirections {
    override val actionId: Int = R.id.action_callFragment_to_attachFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This check runs each time arguments is read, so an unsupported VisitContent class throws
        // UnsupportedOperationException when navigating, not when the action is created.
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
  }

  data class ActionCallFragmentToErrorFragment(
    val message: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_callFragment_to_errorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null message is stored under the key as null, so the key is present even then.
        result.putString("message", this.message)
        return result
      }
  }

  data class ActionCallFragmentToRateFragment(
    val visitContent: VisitContent?
  ) : NavDirections {
    override val actionId: Int = R.id.action_callFragment_to_rateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This bundle is built exactly like the attach action's bundle; only the action id
        // differs.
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
  }

  companion object {
    /**
     * The default of null lets callers go to the calling screen without content. That still writes
     * the key with a null value when VisitContent is Parcelable or Serializable.
     */
    fun actionCallFragmentToCallingFragment(visitContent: VisitContent? = null): NavDirections =
        ActionCallFragmentToCallingFragment(visitContent)

    fun actionCallFragmentToRoomFragment(visitSlug: Int = 0): NavDirections =
        ActionCallFragmentToRoomFragment(visitSlug)

    /**
     * The attach, error and rate factories have no defaults, so callers must pass a value
     * explicitly, even if it is null.
     */
    fun actionCallFragmentToAttachFragment(visitContent: VisitContent?): NavDirections =
        ActionCallFragmentToAttachFragment(visitContent)

    fun actionCallFragmentToErrorFragment(message: String?): NavDirections =
        ActionCallFragmentToErrorFragment(message)

    fun actionCallFragmentToRateFragment(visitContent: VisitContent?): NavDirections =
        ActionCallFragmentToRateFragment(visitContent)
  }
}
