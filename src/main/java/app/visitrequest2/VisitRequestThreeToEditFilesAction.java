/*
 * Navigation action from visitRequestThreeFragment to visitRequestEditFilesFragment that carries
 * one VisitContent under the key "visitContent". equals, hashCode and toString compare and print
 * only that content.
 */
package app.visitrequest2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;

import java.io.Serializable;
import java.util.Objects;

public final class VisitRequestThreeToEditFilesAction implements NavDirections {

    public final VisitContent visitContent;

    public VisitRequestThreeToEditFilesAction(VisitContent visitContent) {
        this.visitContent = visitContent;
    }

    @Override
    public int getActionId() {
        // The id is fixed for this action; only the carried content varies between instances.
        return R.id.action_visitRequestThreeFragment_to_visitRequestEditFilesFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type check runs on every call. Parcelable wins when VisitContent implements both,
        // and a type implementing neither makes every call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(VisitContent.class)) {
            // Null content is stored too, leaving the key present with a null value.
            bundle.putParcelable("visitContent", visitContent);
        } else if (Serializable.class.isAssignableFrom(VisitContent.class)) {
            bundle.putSerializable("visitContent", (Serializable) (Object) visitContent);
        } else {
            throw new UnsupportedOperationException(VisitContent.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Any object that is not this action type, including null, is unequal.
        if (!(o instanceof VisitRequestThreeToEditFilesAction))
            return false;
        VisitRequestThreeToEditFilesAction other = (VisitRequestThreeToEditFilesAction) o;
        // Null-safe comparison, so actions with null content are equal to each other.
        if (!Objects.equals(visitContent, other.visitContent))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null content hashes to 0, consistent with equals.
        return visitContent == null ? 0 : visitContent.hashCode();
    }

    @Override
    public String toString() {
        return "ActionVisitRequestThreeFragmentToVisitRequestEditFilesFragment(" +
                "visitContent=" + visitContent +
                ")";
    }
}
