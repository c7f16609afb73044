/*
 * Holds one immutable snapshot of the validation screen, whose three strings and message queue are
 * checked non-null on every construction path. New snapshots come from the static copy, which
 * takes each field either from the old state or from the argument by bit mask. They also come from
 * the masked constructor, which uses the same bit layout to pick defaults. The bit order is 1
 * loading, 2 code, 4 phone, 8 country, 16 validation success, 32 resend success and 64 queue.
 */
package app.auth.validation;

import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import app.di.ObjectStringHelper;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ValidationViewState {
    public final boolean isLoading;
    public final String otp;
    public final String phoneNumber;
    public final String countryCode;
    public final boolean validationSuccess;
    public final boolean resendSuccess;
    public final Queue<StateMessage> queue;

    /**
     * Each check throws with the field's name before any field is set, so no state ever holds a
     * null otp, phoneNumber, countryCode or queue.
     */
    public ValidationViewState(boolean isLoading, String otp, String phoneNumber, String countryCode, boolean validationSuccess, boolean resendSuccess, Queue<StateMessage> queue) {
        Intrinsics.checkNotNull(otp, "otp");
        Intrinsics.checkNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNull(countryCode, "countryCode");
        Intrinsics.checkNotNull(queue, "queue");
        this.isLoading = isLoading;
        this.otp = otp;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.validationSuccess = validationSuccess;
        this.resendSuccess = resendSuccess;
        this.queue = queue;
    }

    // Each set bit of mask keeps the value of the given state instead of the argument.
    public static ValidationViewState copy(ValidationViewState state, boolean isLoading, String otp, String phoneNumber, String countryCode, boolean validationSuccess, boolean resendSuccess, Queue queue, int mask) {
        // Example: mask 2 keeps state.otp and takes the other six fields from the arguments, while
        // mask 127 returns a field-for-field equal copy of state.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        String newOtp;
        if ((mask & 2) != 0) {
            newOtp = state.otp;
        } else {
            newOtp = otp;
        }
        String newPhoneNumber;
        if ((mask & 4) != 0) {
            newPhoneNumber = state.phoneNumber;
        } else {
            newPhoneNumber = phoneNumber;
        }
        String newCountryCode;
        if ((mask & 8) != 0) {
            newCountryCode = state.countryCode;
        } else {
            newCountryCode = countryCode;
        }
        boolean newValidationSuccess = (mask & 16) != 0 ? state.validationSuccess : validationSuccess;
        boolean newResendSuccess = (mask & 32) != 0 ? state.resendSuccess : resendSuccess;
        Queue newQueue;
        if ((mask & 64) != 0) {
            newQueue = state.queue;
        } else {
            newQueue = queue;
        }
        Intrinsics.checkNotNull(newOtp, "otp");
        Intrinsics.checkNotNull(newPhoneNumber, "phoneNumber");
        Intrinsics.checkNotNull(newCountryCode, "countryCode");
        Intrinsics.checkNotNull(newQueue, "queue");
        // When bit 64 is set the Queue object itself is passed on, so the old and new states hold
        // the same queue.
        return new ValidationViewState(newIsLoading, newOtp, newPhoneNumber, newCountryCode, newValidationSuccess, newResendSuccess, newQueue);
    }

    /**
     * A set bit chooses the default: false, "" or a new empty Queue. A cleared bit takes the
     * passed value.
     */
    public ValidationViewState(boolean isLoading, String otp, String phoneNumber, String countryCode, boolean validationSuccess, boolean resendSuccess, Queue<StateMessage> queue, int mask) {
        // Example: mask 6 sets otp and phoneNumber to empty strings and takes isLoading,
        // countryCode, both flags and the queue from the arguments.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : otp, (mask & 4) != 0 ? "" : phoneNumber, (mask & 8) == 0 ? countryCode : "", (mask & 16) != 0 ? false : validationSuccess, (mask & 32) == 0 ? resendSuccess : false, (mask & 64) != 0 ? new Queue(new ArrayList()) : queue);
    }

    public ValidationViewState() {
        // Mask 127 sets all seven bits, so every null passed here is replaced: booleans become
        // false, strings become empty, and each state gets a fresh empty Queue.
        this(false, null, null, null, false, false, null, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidationViewState)) {
            return false;
        } else {
            ValidationViewState state = (ValidationViewState)other;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // last step relies on the queue's own equals.
            if (this.isLoading != state.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.otp, state.otp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, state.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, state.countryCode)) {
                return false;
            } else if (this.validationSuccess != state.validationSuccess) {
                return false;
            } else if (this.resendSuccess != state.resendSuccess) {
                return false;
            } else {
                return Intrinsics.areEqual(this.queue, state.queue);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting booleans as 1 or 0;
        // for example, isLoading true starts the sum at 31.
        int loading = this.isLoading ? 1 : 0;
        int result = loading * 31;
        result = ObjectStringHelper.hashStep(this.otp, result, 31);
        result = ObjectStringHelper.hashStep(this.phoneNumber, result, 31);
        result = ObjectStringHelper.hashStep(this.countryCode, result, 31);
        result = (result + (this.validationSuccess ? 1 : 0)) * 31;
        result = (result + (this.resendSuccess ? 1 : 0)) * 31;
        // The queue's hash is added last, without a further multiply.
        return this.queue.hashCode() + result;
    }

    @Override
    public String toString() {
        boolean isLoading = this.isLoading;
        String otp = this.otp;
        String phoneNumber = this.phoneNumber;
        String countryCode = this.countryCode;
        boolean validationSuccess = this.validationSuccess;
        boolean resendSuccess = this.resendSuccess;
        Queue queue = this.queue;
        // Builds the text in field order; the leading label reads ValidationState, not the class
        // name.
        StringBuilder builder = new StringBuilder();
        builder.append("ValidationState(isLoading=");
        builder.append(isLoading);
        builder.append(", otp=");
        builder.append(otp);
        builder.append(", phoneNumber=");
        ToStringHelper.appendFields(builder, phoneNumber, ", countryCode=", countryCode, ", validationSuccess=");
        builder.append(validationSuccess);
        builder.append(", resendSuccess=");
        builder.append(resendSuccess);
        builder.append(", queue=");
        return ToStringHelper.finish(builder, queue, ")");
    }
}
