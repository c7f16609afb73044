/*
 * Defines the navigation actions that leave the video call screen: one NavDirections class per
 * destination, plus companion factory functions that build them. A NavController reads actionId to
 * pick the destination and reads arguments to fill the destination's Bundle. Each arguments getter
 * builds a new Bundle on every read, under the key visitContent, visitSlug or message.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it only groups the nested
 * actions and the companion factories.
 */
class VideoCallFragmentDirections private constructor() {
  public data class ActionCallFragmentToCallingFragment(
    public val visitContent: VisitContent? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_callFragment_to_callingFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the declared class VisitContent, not on the instance, so every call
        // takes the same branch. A null visitContent still takes it and stores null under the key.
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
          result.putParcelable("visitContent", this.visitContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          result.putSerializable("visitContent", this.visitContent as Serializable?)
        }
        // If VisitContent is neither Parcelable nor Serializable, no branch runs and an empty
        // Bundle is returned without error, unlike the rate and attach actions, which throw.
        return result
      }
  }

  public data class ActionCallFragmentToRoomFragment(
    public val visitSlug: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_callFragment_to_roomFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // visitSlug defaults to 0, so a factory call with no argument sends 0 rather than leaving
        // the key out.
        result.putInt("visitSlug", this.visitSlug)
        return result
      }
  }

  public data class ActionCallFragmentToRateFragment(
    public val visitContent: VisitContent?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_callFragment_to_rateFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VisitContent::class.java)) {
          result.putParcelable("visitContent", this.visitContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitContent::class.java)) {
          result.putSerializable("visitContent", this.visitContent as Serializable?)
        } else {
          // The throw happens inside the getter, so the failure only appears when navigation reads
          // arguments, not when the action is built.
          throw UnsupportedOperationException(VisitContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionCallFragmentToErrorFragment(
    public val message: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_callFragment_to_errorFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null message is stored as an explicit null under the key.
        result.putString("message", this.message)
        return result
      }
  }

  public data class ActionCallFragmentToAttachFragment(
    public val visitContent: VisitContent?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_callFragment_to_attachFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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

  public companion object {
    /**
     * Only the calling and room factories have defaults; the rate, attach and error factories need
     * an argument, though it may be null.
     */
    public fun actionCallFragmentToCallingFragment(visitContent: VisitContent? = null):
        NavDirections = ActionCallFragmentToCallingFragment(visitContent)

    public fun actionCallFragmentToRoomFragment(visitSlug: Int = 0): NavDirections =
        ActionCallFragmentToRoomFragment(visitSlug)

    public fun actionCallFragmentToRateFragment(visitContent: VisitContent?): NavDirections =
        ActionCallFragmentToRateFragment(visitContent)

    public fun actionCallFragmentToErrorFragment(message: String?): NavDirections =
        ActionCallFragmentToErrorFragment(message)

    public fun actionCallFragmentToAttachFragment(visitContent: VisitContent?): NavDirections =
        ActionCallFragmentToAttachFragment(visitContent)
  }
}
