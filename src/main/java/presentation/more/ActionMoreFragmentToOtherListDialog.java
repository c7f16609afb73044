/*
 * Describes the navigation action from the more screen to the other-list dialog, carrying a single
 * lockedList flag in the argument Bundle under the key "lockedList".
 */
package presentation.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;

public final class ActionMoreFragmentToOtherListDialog implements NavDirections {
    public final boolean lockedList;

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("lockedList", this.lockedList);
        return bundle;
    }
    @Override
    public int getActionId() {
        return R.id.action_moreFragment_to_otherListDialog;
    }

    public ActionMoreFragmentToOtherListDialog(boolean lockedList) {
        super();
        this.lockedList = lockedList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionMoreFragmentToOtherListDialog) {
                // Two directions are equal exactly when their flags match, because the flag is the
                // only state.
                if (this.lockedList == ((ActionMoreFragmentToOtherListDialog) other).lockedList) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Maps the flag to 0 or 1. For example, true gives locked 1, and the next line returns 1;
        // false gives 0 and returns 0.
        int locked = this.lockedList ? 1 : 0;
        return locked != 0 ? 1 : locked;
    }

    @Override
    public String toString() {
        return "ActionMoreFragmentToOtherListDialog(lockedList=" + this.lockedList + ')';
    }
}
