/*
 * Describes the navigation step from the visit-request edit screen to the second visit-request
 * step, optionally carrying a VisitContent under the key "visitContent". The no-argument
 * constructor leaves the content null. Equality and hashing depend only on that content, and
 * getActionId returns the action id held in a per-instance field.
 */
package app.visitrequest.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment implements NavDirections {
    public final VisitContent visitContent;
    public final int actionId = R.id.action_visitRequestEditFragment_to_visitRequestStepTwoFragment;

    public ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment() {
        this.visitContent = null;
    }

    public ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // As with the doctor action, the storage method is chosen from VisitContent's declared
        // type. A null visitContent is still stored, so the key is present with a null value.
        if (Parcelable.class.isAssignableFrom(VisitContent.class)) {
            bundle.putParcelable("visitContent", this.visitContent);
        } else if (Serializable.class.isAssignableFrom(VisitContent.class)) {
            bundle.putSerializable("visitContent", (Serializable) (Object) this.visitContent);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment)) return false;
        ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment that = (ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment) o;
        if (!Intrinsics.areEqual(visitContent, that.visitContent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null content hashes as 0, which matches the null-safe equals.
        result = 31 * result + (visitContent == null ? 0 : visitContent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActionVisitRequestEditFragmentToVisitRequestStepTwoFragment(visitContent=" + visitContent + ")";
    }
}
