/*
 * Describes the navigation action from the more screen to the rules screen, carrying one
 * description string under the key "description". The string may be null: equals compares it with
 * the null-safe Intrinsics.areEqual, and hashCode maps null to 0.
 */
package presentation.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import app.di.ObjectStringHelper;

import com.normelin.azpezeshk.patient.R;

public final class ActionMoreFragmentToRulesFragment implements NavDirections {
    public final String description;

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Bundle.putString accepts a null value, so a direction built with a null description
        // still produces an argument Bundle.
        bundle.putString("description", this.description);
        return bundle;
    }
    @Override
    public int getActionId() {
        return R.id.action_moreFragment_to_rulesFragment;
    }

    public ActionMoreFragmentToRulesFragment(String description) {
        super();
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionMoreFragmentToRulesFragment) {
                // Compares by string content, not by reference. For example, two directions built
                // from equal but separate strings are equal.
                if (Intrinsics.areEqual(this.description, ((ActionMoreFragmentToRulesFragment) other).description)) {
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
        return this.description == null ? 0 : this.description.hashCode();
    }

    @Override
    public String toString() {
        // The text keeps the form "ActionMoreFragmentToRulesFragment(description=...)", the same
        // pattern the sibling directions use.
        return ObjectStringHelper.concat("ActionMoreFragmentToRulesFragment(description=", this.description, ")");
    }
}
