/*
 * Describes the navigation action from the more screen to the new-transaction status screen,
 * carrying an isSuccess value. That value is a String, not a boolean, and is passed under the key
 * "isSuccess". A no-argument constructor sets it to "false".
 */
package presentation.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import app.di.ObjectStringHelper;

import com.normelin.azpezeshk.patient.R;

public final class ActionMoreFragmentToStatusNewTransactionRequestFragment implements NavDirections {
    public final int actionId;
    /**
     * Held as text, so the receiving side gets the string "false" or another string, not a
     * boolean.
     */
    public final String isSuccess;

    public ActionMoreFragmentToStatusNewTransactionRequestFragment() {
        // Both constructors set the same action id; only the isSuccess value differs between them.
        this.isSuccess = "false";
        this.actionId = R.id.action_moreFragment_to_statusNewTransactionRequestFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("isSuccess", this.isSuccess);
        return bundle;
    }
    @Override
    public int getActionId() {
        return actionId;
    }

    public ActionMoreFragmentToStatusNewTransactionRequestFragment(String isSuccess) {
        super();
        this.isSuccess = isSuccess;
        this.actionId = R.id.action_moreFragment_to_statusNewTransactionRequestFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionMoreFragmentToStatusNewTransactionRequestFragment) {
                // Compares the strings by content, so directions built with "false" and with the
                // no-argument constructor are equal.
                if (Intrinsics.areEqual(this.isSuccess, ((ActionMoreFragmentToStatusNewTransactionRequestFragment) other).isSuccess)) {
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
        // Calls hashCode on the string directly, so this expects isSuccess to be non-null. The
        // no-argument constructor guarantees this; the String constructor relies on its caller.
        return this.isSuccess.hashCode();
    }

    @Override
    public String toString() {
        return ObjectStringHelper.concat("ActionMoreFragmentToStatusNewTransactionRequestFragment(isSuccess=", this.isSuccess, ")");
    }
}
