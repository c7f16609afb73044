/*
 * Builds navigation directions from the incoming-call screen to one of two call screens. Each
 * direction carries an optional visit content and turn server. Callers use the companion
 * factories, which wrap the matching data class. The navigator then reads actionId to pick the
 * route and arguments to fill the destination's bundle. Both classes encode arguments the same
 * way, choosing for each model type whether to store it as Parcelable or Serializable.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.TurnServer
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and the class
 * itself holds no state.
 */
class IncomingFragmentDirections private constructor() {
  data class ActionIncomingFragmentToCallFragment(
    public val visitContent: VisitContent? = null,
    public val turnServer: TurnServer? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_incomingFragment_to_callFragment

    override public val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both is stored as Parcelable. A
        // type that implements neither leaves its key out of the bundle. A null field whose type
        // qualifies is still stored under its key.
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
  }

  data class ActionIncomingFragmentToAudioCallFragment(
    public val visitContent: VisitContent? = null,
    public val turnServer: TurnServer? = null
  ) : NavDirections {
    /**
     * Only the action id differs from the video-call class; the bundle keys and the encoding are
     * identical.
     */
    override public val actionId: Int = R.id.action_incomingFragment_to_audioCallFragment

    override public val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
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
  }

  companion object {
    /**
     * Both arguments default to null, so a call with no values still yields a usable direction.
     */
    public fun actionIncomingFragmentToCallFragment(visitContent: VisitContent? = null,
        turnServer: TurnServer? = null): NavDirections =
        ActionIncomingFragmentToCallFragment(visitContent, turnServer)

    public fun actionIncomingFragmentToAudioCallFragment(visitContent: VisitContent? = null,
        turnServer: TurnServer? = null): NavDirections =
        ActionIncomingFragmentToAudioCallFragment(visitContent, turnServer)
  }
}
