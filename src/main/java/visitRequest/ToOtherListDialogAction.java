/*
 * Navigation directions from step one to the list of other people, carrying one boolean argument
 * under the key lockedList. Equality and hashing depend only on that flag.
 */
package visitRequest;

import android.os.Bundle;

import com.normelin.azpezeshk.patient.R;

import androidx.navigation.NavDirections;

public final class ToOtherListDialogAction implements NavDirections {
    public final boolean lockedList;

    public ToOtherListDialogAction(boolean lockedList) {
        this.lockedList = lockedList;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new bundle is built on each call.
        bundle.putBoolean("lockedList", lockedList);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToOtherListDialogAction)) {
            return false;
        }
        ToOtherListDialogAction other = (ToOtherListDialogAction) o;
        return lockedList == other.lockedList;
    }

    @Override
    public int getActionId() {
        return R.id.action_visitRequestStepOneFragment_to_otherListDialog;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, so the two possible actions hash apart and equal ones
        // hash alike.
        int locked = this.lockedList ? 1 : 0;
        return locked != 0 ? 1 : locked;
    }

    @Override
    public String toString() {
        return "ActionVisitRequestStepOneFragmentToOtherListDialog(lockedList=" + lockedList + ")";
    }
}
