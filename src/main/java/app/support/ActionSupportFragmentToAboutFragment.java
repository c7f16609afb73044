/*
 * Navigation action from the support screen to the about screen, carrying one description string
 * that getArguments puts in a Bundle under the key "description". equals and hashCode treat a null
 * description as a value, so two actions with null descriptions are equal and both hash to 0.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;

import kotlin.jvm.internal.Intrinsics;
import app.di.ObjectStringHelper;

public final class ActionSupportFragmentToAboutFragment implements NavDirections {
    public final String description;

    public ActionSupportFragmentToAboutFragment(String description) {
        this.description = description;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // No check is made here, and putString stores a null description as null.
        result.putString("description", description);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionSupportFragmentToAboutFragment)) {
            return false;
        }
        ActionSupportFragmentToAboutFragment other = (ActionSupportFragmentToAboutFragment) o;
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_supportFragment_to_aboutFragment;
    }

    @Override
    public int hashCode() {
        String str = this.description;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return ObjectStringHelper.concat("ActionSupportFragmentToAboutFragment(description=", description, ")");
    }
}
