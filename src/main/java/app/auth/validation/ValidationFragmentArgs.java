/*
 * Holds the validation screen's two navigation arguments and rebuilds them from a Bundle, failing
 * fast with IllegalArgumentException when either key is absent or maps to null. Equality, hashing
 * and printing all use both the phone number and the country code.
 */
package app.auth.validation;

import android.os.Bundle;

import app.di.ObjectStringHelper;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationFragmentArgs implements androidx.navigation.NavArgs {

    public final String phoneNumber;
    public final String countryCode;

    public ValidationFragmentArgs(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public static final ValidationFragmentArgs fromBundle(Bundle bundle) {
        if (!ToStringHelper.containsArgument(bundle, "bundle", ValidationFragmentArgs.class, "phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        } else {
            String phoneNumber = bundle.getString("phoneNumber");
            // A key mapped to null, or to a non-String value, makes getString return null, so a
            // presence check alone is not enough.
            if(phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            } else {
                if (!bundle.containsKey("countryCode")) {
                    throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
                } else {
                    String countryCode = bundle.getString("countryCode");
                    if(countryCode == null) {
                        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
                    } else {
                        // Reached only when both keys hold non-null strings; for example, a bundle
                        // with phoneNumber but no countryCode throws at the countryCode check
                        // instead.
                        return new ValidationFragmentArgs(phoneNumber, countryCode);
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidationFragmentArgs)) {
            return false;
        } else {
            ValidationFragmentArgs otpFragmentArgs = (ValidationFragmentArgs)other;
            if (!Intrinsics.areEqual(this.phoneNumber, otpFragmentArgs.phoneNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.countryCode, otpFragmentArgs.countryCode);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields as 31 times the phone hash plus the country hash, matching equals
        // over the same two fields.
        return this.phoneNumber.hashCode() * 31 + this.countryCode.hashCode();
    }

    @Override
    public String toString() {
        return ObjectStringHelper.join("ValidationFragmentArgs(phoneNumber=", this.phoneNumber, ", countryCode=", this.countryCode, ")");
    }
}
