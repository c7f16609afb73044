/*
 * Navigation directions from step one to step two, carrying the visit content as the single
 * argument under the key visitContent. CropResultHandler builds one once an invoice is ready. The
 * action id is the same in both constructors, so equality and hashing look only at the content,
 * which may be null.
 */
package visitRequest;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.io.Serializable;

import app.di.ToStringHelper;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ToVisitRequestStepTwoAction implements NavDirections {
    public final VisitContent visitContent;
    public final int actionId;

    public ToVisitRequestStepTwoAction() {
        visitContent = null;
        actionId = R.id.action_visitRequestStepOneFragment_to_visitRequestStepTowFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The put method is chosen from the runtime type of VisitContent: Parcelable first, then
        // Serializable. If it is neither, the bundle comes back empty.
        if (Parcelable.class.isAssignableFrom(VisitContent.class)) {
            result.putParcelable("visitContent", visitContent);
        } else if (Serializable.class.isAssignableFrom(VisitContent.class)) {
            result.putSerializable("visitContent", (Serializable) (Object) visitContent);
        }
        return result;
    }

    public ToVisitRequestStepTwoAction(VisitContent visitContent) {
        this.visitContent = visitContent;
        actionId = R.id.action_visitRequestStepOneFragment_to_visitRequestStepTowFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToVisitRequestStepTwoAction)) {
            return false;
        }
        ToVisitRequestStepTwoAction other = (ToVisitRequestStepTwoAction) o;
        if (!Intrinsics.areEqual(visitContent, other.visitContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        VisitContent content = this.visitContent;
        // A null content hashes to 0, matching equals, which treats two null contents as equal.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.concatVisitContent("ActionVisitRequestStepOneFragmentToVisitRequestStepTowFragment(visitContent=", visitContent, ")");
    }
}
