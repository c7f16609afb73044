/*
 * Navigation action from the second step of the visit request to the edit screen, carrying an
 * optional VisitContent. getArguments packs the content into a Bundle under "visitContent", as a
 * Parcelable if the type is one, otherwise as a Serializable, and throws if it is neither.
 * Equality and hashing depend only on that content.
 */
package app.visit.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToVisitRequestEditDirections implements NavDirections {

    public final VisitContent visitContent;

    public ToVisitRequestEditDirections(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the VisitContent class, not on the value, so a null visitContent is
        // still stored, as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(VisitContent.class)) {
            bundle.putParcelable("visitContent", this.visitContent);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(VisitContent.class)) {
            // The double cast only satisfies the compiler; this branch runs only when VisitContent
            // implements Serializable.
            bundle.putSerializable("visitContent", (Serializable) (Object) this.visitContent);
            return bundle;
        }
        throw new UnsupportedOperationException(VisitContent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions are equal when their contents are equal; two null contents also count as
        // equal.
        return (obj instanceof ToVisitRequestEditDirections) && Intrinsics.areEqual(this.visitContent, ((ToVisitRequestEditDirections) obj).visitContent);
    }

    @Override
    public int getActionId() {
        return R.id.action_visitRequestStepTwoFragment_to_visitRequestEditFragment;
    }

    public int hashCode() {
        VisitContent visitContent = this.visitContent;
        // Null content gives 0, so hashCode stays consistent with equals.
        if (visitContent == null) {
            return 0;
        }
        return visitContent.hashCode();
    }

    public String toString() {
        return "ActionVisitRequestStepTwoFragmentToVisitRequestEditFragment(visitContent=" + this.visitContent + ")";
    }
}
