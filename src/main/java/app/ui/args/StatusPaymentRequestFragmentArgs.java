/*
 * Holds the single string navigation argument isSuccess for a payment-status screen, built
 * directly or read from a Bundle, with equality and hashing over that one field. When
 * ToStringHelper.hasKey reports the key absent, the text "false" is used instead.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.di.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import app.di.ObjectStringHelper;

public final class StatusPaymentRequestFragmentArgs implements NavArgs {
    public final String isSuccess;

    public StatusPaymentRequestFragmentArgs() {
        // Uses the same "false" default as fromBundle, so a screen opened with no arguments and
        // one given an empty Bundle agree.
        this.isSuccess = "false";
    }

    public StatusPaymentRequestFragmentArgs(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public static final StatusPaymentRequestFragmentArgs fromBundle(Bundle bundle) {
        String string = ToStringHelper.hasKey(bundle, "bundle", StatusPaymentRequestFragmentArgs.class, "isSuccess")
                ? bundle.getString("isSuccess")
                : "false";
        // A null can only come from a key that is present but holds null, because the absent case
        // already produced "false".
        if (string != null) return new StatusPaymentRequestFragmentArgs(string);
        throw new IllegalArgumentException("Argument \"isSuccess\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusPaymentRequestFragmentArgs)) return false;
        StatusPaymentRequestFragmentArgs statusPaymentRequestFragmentArgs = (StatusPaymentRequestFragmentArgs) other;
        return Intrinsics.areEqual(this.isSuccess, statusPaymentRequestFragmentArgs.isSuccess);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only isSuccess.
        return this.isSuccess.hashCode();
    }

    @Override
    public String toString() {
        return ObjectStringHelper.concat("StatusPaymentRequestFragmentArgs(isSuccess=", this.isSuccess, ")");
    }
}
