/*
 * Models the validation screen's events as subclasses of one abstract base. OnUpdateOtp and
 * Validation carry a code string checked non-null at construction, and they compare, hash and
 * print by that value alone. The other three define no equals, so they compare by identity.
 */
package app.auth.validation;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Events the validation screen sends to its view model. Back, StartCountdown and Resend carry no data and
 * are used through their shared INSTANCE.
 */
public abstract class ValidationEvent {

    /**
     * The marker is never read; every subclass in this file passes null.
     */
    public ValidationEvent(DefaultConstructorMarker marker) {}

    public static final class Back extends ValidationEvent {
        /**
         * Back has no equals override, so only INSTANCE itself equals INSTANCE; a freshly
         * constructed Back does not.
         */
        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }

    public static final class StartCountdown extends ValidationEvent {
        public static final StartCountdown INSTANCE = new StartCountdown();

        public StartCountdown() {
            super(null);
        }
    }

    public static final class Resend extends ValidationEvent {
        public static final Resend INSTANCE = new Resend();

        public Resend() {
            super(null);
        }
    }

    public static final class OnUpdateOtp extends ValidationEvent {
        public final String otp;

        public OnUpdateOtp(String otp) {
            super(null);
            // Rejecting null here lets hashCode call otp.hashCode() without a null check.
            Intrinsics.checkNotNull(otp, "otp");
            this.otp = otp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof OnUpdateOtp)) {
                return false;
            } else {
                OnUpdateOtp event = (OnUpdateOtp)o;
                if (!Intrinsics.areEqual(this.otp, event.otp)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Hashes only the code, in step with equals; for example, two events for "12345" share
            // a hash.
            return this.otp.hashCode();
        }

        @Override
        public String toString() {
            return ObjectStringHelper.concat("OnUpdateOtp(otp=", this.otp, ")");
        }
    }

    public static final class Validation extends ValidationEvent {
        public final String otp;

        /**
         * Mirrors OnUpdateOtp field for field but is a distinct type, so a Validation and an
         * OnUpdateOtp with the same code are never equal.
         */
        public Validation(String otp) {
            super(null);
            Intrinsics.checkNotNull(otp, "otp");
            this.otp = otp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Validation)) {
                return false;
            } else {
                Validation event = (Validation)o;
                if (!Intrinsics.areEqual(this.otp, event.otp)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.otp.hashCode();
        }

        @Override
        public String toString() {
            return ObjectStringHelper.concat("Validation(otp=", this.otp, ")");
        }
    }
}
