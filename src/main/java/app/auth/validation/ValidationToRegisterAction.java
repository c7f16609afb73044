/*
 * Describes the navigation from the validation screen to the registration screen. It pairs a fixed
 * action id with a phone number and country code and packs them into a Bundle under the keys
 * phoneNumber and countryCode, the same keys ValidationFragmentArgs reads.
 */
package app.auth.validation;

import android.os.Bundle;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import com.normelin.azpezeshk.patient.R;

public final class ValidationToRegisterAction implements NavDirections {

    public final int actionId;
    public final String phoneNumber;
    public final String countryCode;

    public ValidationToRegisterAction(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        // The constructor fixes the id, so every instance uses the same action and equals can
        // ignore it.
        this.actionId = R.id.action_validationFragment_to_registerFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle, so callers can change the returned one without affecting
        // this action or later calls.
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        bundle.putString("countryCode", this.countryCode);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidationToRegisterAction)) {
            return false;
        } else {
            ValidationToRegisterAction action = (ValidationToRegisterAction)other;
            if (!Intrinsics.areEqual(this.phoneNumber, action.phoneNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.countryCode, action.countryCode);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.phoneNumber.hashCode() * 31 + this.countryCode.hashCode();
    }

    @Override
    public String toString() {
        return ObjectStringHelper.join("ActionValidationFragmentToRegisterFragment(phoneNumber=", this.phoneNumber, ", countryCode=", this.countryCode, ")");
    }
}
