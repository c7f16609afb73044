/*
 * A closed set of events the OTP screen sends to its view model: sending a code, editing the phone
 * number, resetting, and dismissing a message. The two events that carry a phone number compare by
 * value. The two events without data expose a shared INSTANCE and have no equals override, so they
 * compare by identity, and code that matches them should use INSTANCE.
 */
package auth.otp;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.di.ObjectStringHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class OtpEvent {

    /**
     * The marker argument is ignored, and each subclass passes null.
     */
    public OtpEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {

    }

    public static final class SendOtp extends OtpEvent {

        @NonNull
        public final String phoneNumber;

        public SendOtp(@NotNull String phoneNumber) {
            super(null);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SendOtp)) {
                return false;
            }
            SendOtp that = (SendOtp) o;
            // Equality rests only on phoneNumber; any other type, including an UpdatePhoneNumber
            // with the same number, fails the instanceof check and is unequal.
            if (!Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return ObjectStringHelper.concat("Otp(phoneNumber=", phoneNumber, ")");
        }
    }

    public static final class UpdatePhoneNumber extends OtpEvent {

        @NonNull
        public final String phoneNumber;

        public UpdatePhoneNumber(@NonNull String phoneNumber) {
            super(null);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdatePhoneNumber)) {
                return false;
            }
            UpdatePhoneNumber that = (UpdatePhoneNumber) o;
            if (!Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return phoneNumber.hashCode();
        }

        @Override
        public String toString() {
            return ObjectStringHelper.concat("OnUpdatePhoneNumber(phoneNumber=", phoneNumber, ")");
        }
    }

    public static final class Reset extends OtpEvent {

        /**
         * This is the shared instance; a separate new Reset() is a different object and is not
         * equal to it.
         */
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class OnMessageDismissed extends OtpEvent {

        /**
         * This is the instance OtpMessageCallback posts when a message is removed.
         */
        public static final OnMessageDismissed INSTANCE = new OnMessageDismissed();

        public OnMessageDismissed() {
            super(null);
        }
    }
}
