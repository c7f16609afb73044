/*
 * Carries one History record as the argument of the home-to-history-detail action, stored in the
 * Bundle under the key "history". The action id is fixed, and equals, hashCode and toString depend
 * only on the history value.
 */
package app.history.lastvisit;

import android.os.Bundle;
import android.os.Parcelable;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.History;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToHistoryDetail implements NavDirections {
    public final History history;

    public ActionHomeToHistoryDetail(History history2) {
        this.history = history2;
    }

    @Override // Directions
    public int getActionId() {
        return R.id.action_homeFragment_to_historyDetailFragment;
    }

    @Override // Directions
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The storage type is chosen from History's declared class, so a null history is still
        // written under the key. If History is neither Parcelable nor Serializable, every call
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(History.class)) {
            bundle.putParcelable("history", (Parcelable) (Object) this.history);
        } else if (Serializable.class.isAssignableFrom(History.class)) {
            bundle.putSerializable("history", (Serializable) (Object) this.history);
        } else {
            throw new UnsupportedOperationException(ToStringHelper.concat(History.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomeToHistoryDetail.class != obj.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.history, ((ActionHomeToHistoryDetail) obj).history);
    }

    public int hashCode() {
        History history2 = this.history;
        // A null history hashes to 0, which agrees with equals, since areEqual treats two nulls as
        // equal.
        return history2 != null ? history2.hashCode() : 0;
    }

    public String toString() {
        return "ActionHomeFragmentToHistoryDetailFragment(history=" + this.history + ")";
    }
}
