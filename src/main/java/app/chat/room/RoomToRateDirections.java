/*
 * Navigation action from the room screen to the rating screen that carries the visit content as
 * its one argument. getArguments decides at run time how to store it under the key "visitContent".
 * It stores it as a Parcelable if VisitContent implements Parcelable, or else as a Serializable.
 * It throws UnsupportedOperationException if the type is neither.
 */
package app.chat.room;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RoomToRateDirections implements NavDirections {
    /**
     * May be null; hashCode then gives 0, and the bundle stores a null value under the key.
     */
    public final VisitContent visitContent;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomToRateDirections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitContent, ((RoomToRateDirections) obj).visitContent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        VisitContent visitContent2 = this.visitContent;
        return visitContent2 == null ? 0 : visitContent2.hashCode();
    }

    public String toString() {
        VisitContent visitContent2 = this.visitContent;
        // The string names the navigation action rather than this class.
        return "ActionRoomFragmentToRateFragment(visitContent=" + visitContent2 + ")";
    }

    public RoomToRateDirections(VisitContent visitContent2) {
        this.visitContent = visitContent2;
    }

    public int getActionId() {
        return R.id.action_roomFragment_to_rateFragment;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(VisitContent.class)) {
            bundle.putParcelable("visitContent", (Parcelable) this.visitContent);
        } else if (Serializable.class.isAssignableFrom(VisitContent.class)) {
            bundle.putSerializable("visitContent", (Serializable) (Object) this.visitContent);
        } else {
            throw new UnsupportedOperationException(VisitContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
