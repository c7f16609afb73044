/*
 * Defines the events handed to the profile view model's onEvent. Two stateless signals exist as
 * shared instances, and value events carry one or two strings for the avatar, birthday, gender,
 * name and national ID. Value events compare, hash and print by their fields, so two events built
 * from the same strings are equal. ProfileMessageCallback sends RemoveMessageEvent when a shown
 * message is dismissed.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileEvent {
    /**
     * The marker is never read; each nested subclass passes null for it.
     */
    public ProfileEvent(DefaultConstructorMarker marker) {
    }

    public static final class EmptyEvent extends ProfileEvent {
        /**
         * Shared instance; since EmptyEvent keeps Object's identity equality, a separately
         * constructed EmptyEvent is not equal to this one.
         */
        public static final ProfileEvent.EmptyEvent instance = new ProfileEvent.EmptyEvent();

        public EmptyEvent() {
            super(null);
        }
    }

    public static final class RemoveMessageEvent extends ProfileEvent {
        /**
         * As with EmptyEvent, equality is by identity, so compare against this instance rather
         * than a new one.
         */
        public static final ProfileEvent.RemoveMessageEvent instance = new ProfileEvent.RemoveMessageEvent();

        public RemoveMessageEvent() {
            super(null);
        }
    }

    public static final class UpdateAvatarUri extends ProfileEvent {
        /**
         * May be null: equals treats two null values as equal and hashCode maps null to 0.
         */
        public final String avatarUri;

        public UpdateAvatarUri(String avatarUri) {
            super(null);
            this.avatarUri = avatarUri;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof is false for null and for other event types, so those never equal this
            // event.
            if (!(other instanceof ProfileEvent.UpdateAvatarUri)) return false;
            ProfileEvent.UpdateAvatarUri that = (ProfileEvent.UpdateAvatarUri) other;
            return Intrinsics.areEqual(this.avatarUri, that.avatarUri);
        }

        @Override
        public int hashCode() {
            return this.avatarUri == null ? 0 : this.avatarUri.hashCode();
        }

        @Override
        public String toString() {
            // The printed label reads OnUpdateAvatarUri(path=...), so logs show that text rather
            // than the class or field name.
            return "OnUpdateAvatarUri(path=" + this.avatarUri + ")";
        }
    }

    public static final class UpdateAvatar extends ProfileEvent {
        public final String avatar;

        public UpdateAvatar(String avatar) {
            super(null);
            this.avatar = avatar;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProfileEvent.UpdateAvatar)) return false;
            ProfileEvent.UpdateAvatar that = (ProfileEvent.UpdateAvatar) other;
            return Intrinsics.areEqual(this.avatar, that.avatar);
        }

        @Override
        public int hashCode() {
            return this.avatar.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateAvatar(avatar=" + this.avatar + ")";
        }
    }

    public static final class UpdateBirthday extends ProfileEvent {
        /**
         * Unlike the name and ID events, birthday and genderSlug get no null check at
         * construction.
         */
        public final String birthday;

        public UpdateBirthday(String birthday) {
            super(null);
            this.birthday = birthday;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProfileEvent.UpdateBirthday)) return false;
            ProfileEvent.UpdateBirthday that = (ProfileEvent.UpdateBirthday) other;
            return Intrinsics.areEqual(this.birthday, that.birthday);
        }

        @Override
        public int hashCode() {
            return this.birthday.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateBirthday(birthday=" + this.birthday + ")";
        }
    }

    public static final class UpdateGenderSlug extends ProfileEvent {
        public final String genderSlug;

        public UpdateGenderSlug(String genderSlug) {
            super(null);
            this.genderSlug = genderSlug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProfileEvent.UpdateGenderSlug)) return false;
            ProfileEvent.UpdateGenderSlug that = (ProfileEvent.UpdateGenderSlug) other;
            return Intrinsics.areEqual(this.genderSlug, that.genderSlug);
        }

        @Override
        public int hashCode() {
            return this.genderSlug.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateGenderSlug(genderSlug=" + this.genderSlug + ")";
        }
    }

    public static final class UpdateFullName extends ProfileEvent {
        public final String firstName;
        public final String lastName;

        public UpdateFullName(String firstName, String lastName) {
            super(null);
            // Both names must be non-null; a null fails here at construction, so hashCode can read
            // both without a null check.
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            this.firstName = firstName;
            this.lastName = lastName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProfileEvent.UpdateFullName)) return false;
            ProfileEvent.UpdateFullName that = (ProfileEvent.UpdateFullName) other;
            // Fields compare in order and the first mismatch ends the check.
            if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
            return Intrinsics.areEqual(this.lastName, that.lastName);
        }

        @Override
        public int hashCode() {
            // Combines as 31 * first + last; for firstName "a" (97) and lastName "b" (98) that is
            // 3007 + 98 = 3105, while swapping them gives 3038 + 97 = 3135, so order matters.
            return 31 * this.firstName.hashCode() + this.lastName.hashCode();
        }

        @Override
        public String toString() {
            // Prints both names in order, for example OnUpdateFullName(firstName=a, lastName=b).
            return "OnUpdateFullName(firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
        }
    }

    public static final class UpdateNationalId extends ProfileEvent {
        public final String nationalId;

        public UpdateNationalId(String nationalId) {
            super(null);
            // Rejects null at construction, so nationalId is always set and hashCode can read it
            // directly.
            Intrinsics.checkNotNullParameter(nationalId, "nationalId");
            this.nationalId = nationalId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProfileEvent.UpdateNationalId)) return false;
            ProfileEvent.UpdateNationalId that = (ProfileEvent.UpdateNationalId) other;
            return Intrinsics.areEqual(this.nationalId, that.nationalId);
        }

        @Override
        public int hashCode() {
            return this.nationalId.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateNationalId(nationalId=" + this.nationalId + ")";
        }
    }
}
