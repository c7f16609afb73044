/*
 * Events passed to a view model's handleEvent. AddReferral and GetDoctorContent carry one string
 * and compare by it. The rest carry no data and expose a shared INSTANCE. Every subclass passes
 * null for the constructor's marker argument.
 */
package app.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainEvent {

    /**
     * Two instances are equal when their referral codes are equal, and hashCode requires a
     * non-null code.
     */
    public static final class AddReferral extends MainEvent {

        public final String referralCode;

        public AddReferral(String referralCode) {
            super(null);
            this.referralCode = referralCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddReferral)) {
                return false;
            }
            return Intrinsics.areEqual(referralCode, ((AddReferral)o).referralCode);
        }

        @Override
        public int hashCode() {
            return referralCode.hashCode();
        }

        @Override
        public String toString() {
            return "AddReferral(referralCode=" + referralCode + ")";
        }
    }

    /**
     * No equals override, so equality is identity: a new instance is not equal to INSTANCE, and
     * callers should pass INSTANCE.
     */
    public static final class ClearMessage extends MainEvent {

        public static final ClearMessage INSTANCE = new ClearMessage();

        public ClearMessage() {
            super(null);
        }
    }

    public static final class ClearPopNotification extends MainEvent {

        public static final ClearPopNotification INSTANCE = new ClearPopNotification();

        public ClearPopNotification() {
            super(null);
        }
    }

    /**
     * Same equality rules as AddReferral, keyed on slug.
     */
    public static final class GetDoctorContent extends MainEvent {

        public final String slug;

        public GetDoctorContent(String slug) {
            super(null);
            this.slug = slug;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetDoctorContent)) {
                return false;
            }
            return Intrinsics.areEqual(slug, ((GetDoctorContent)o).slug);
        }

        @Override
        public int hashCode() {
            return slug.hashCode();
        }

        @Override
        public String toString() {
            return "GetDoctorContent(slug=" + slug + ")";
        }
    }

    /**
     * Like the other dataless events, its public constructor allows extra instances that are not
     * equal to INSTANCE.
     */
    public static final class LoadVersionCheck extends MainEvent {

        public static final LoadVersionCheck INSTANCE = new LoadVersionCheck();

        public LoadVersionCheck() {
            super(null);
        }
    }

    public static final class LogOut extends MainEvent {

        public static final LogOut INSTANCE = new LogOut();

        public LogOut() {
            super(null);
        }
    }

    public static final class RefreshDoctor extends MainEvent {

        public static final RefreshDoctor INSTANCE = new RefreshDoctor();

        public RefreshDoctor() {
            super(null);
        }
    }

    /**
     * The marker is not read.
     */
    public MainEvent(DefaultConstructorMarker defaultArgMarker) {
    }
}
