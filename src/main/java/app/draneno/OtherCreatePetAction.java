/*
 * Defines the actions a view model receives through onAction for a pet form. Six value actions
 * each carry one String meant to replace a form field. Three actions with no payload, Submit,
 * Retry and MessageDismissed, are used through shared singleton instances. Each value action
 * compares and hashes by its single field, so two actions holding equal strings are equal.
 * OtherCreatePetMessageCallback sends the MessageDismissed instance when a message is removed.
 */
package app.draneno;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base declares no members, so every payload lives in the nested subclasses and handlers must
 * look at the concrete type.
 */
public abstract class OtherCreatePetAction {

    public static final class UpdateFullName extends OtherCreatePetAction {
        /**
         * This is the only action whose constructor rejects null; the other value actions store
         * whatever string they are given.
         */
        public final String fullName;

        public UpdateFullName(String fullName) {
            // Throws before the field is assigned when fullName is null, so hashCode below never
            // sees a null fullName.
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            this.fullName = fullName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdateFullName)) return false;
            UpdateFullName other = (UpdateFullName) obj;
            // Intrinsics.areEqual compares null-safely: two nulls match, otherwise String.equals
            // decides.
            return Intrinsics.areEqual(fullName, other.fullName);
        }

        @Override
        public int hashCode() {
            return fullName.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is OnUpdateFullName rather than the class name, e.g.
            // OnUpdateFullName(fullName=Rex); the other value actions follow the same On-prefixed
            // pattern.
            return "OnUpdateFullName(fullName=" + fullName + ")";
        }
    }

    public static final class UpdateAvatar extends OtherCreatePetAction {
        public final String avatar;

        public UpdateAvatar(String avatar) {
            // No null check here, unlike UpdateFullName, so a null avatar is stored as given.
            this.avatar = avatar;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdateAvatar)) return false;
            UpdateAvatar other = (UpdateAvatar) obj;
            return Intrinsics.areEqual(avatar, other.avatar);
        }

        @Override
        public int hashCode() {
            return avatar.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateAvatar(avatar=" + avatar + ")";
        }
    }

    public static final class UpdateBirthday extends OtherCreatePetAction {
        public final String birthday;

        public UpdateBirthday(String birthday) {
            // Stored as a raw String with no parsing or format check.
            this.birthday = birthday;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdateBirthday)) return false;
            UpdateBirthday other = (UpdateBirthday) obj;
            return Intrinsics.areEqual(birthday, other.birthday);
        }

        @Override
        public int hashCode() {
            return birthday.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateBirthday(birthday=" + birthday + ")";
        }
    }

    public static final class UpdateGenderSlug extends OtherCreatePetAction {
        public final String genderSlug;

        public UpdateGenderSlug(String genderSlug) {
            this.genderSlug = genderSlug;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdateGenderSlug)) return false;
            UpdateGenderSlug other = (UpdateGenderSlug) obj;
            return Intrinsics.areEqual(genderSlug, other.genderSlug);
        }

        @Override
        public int hashCode() {
            return genderSlug.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateGenderSlug(genderSlug=" + genderSlug + ")";
        }
    }

    public static final class UpdatePetTypeSlug extends OtherCreatePetAction {
        public final String petTypeSlug;

        public UpdatePetTypeSlug(String petTypeSlug) {
            this.petTypeSlug = petTypeSlug;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdatePetTypeSlug)) return false;
            UpdatePetTypeSlug other = (UpdatePetTypeSlug) obj;
            return Intrinsics.areEqual(petTypeSlug, other.petTypeSlug);
        }

        @Override
        public int hashCode() {
            return petTypeSlug.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdatePetTypeSlug(petTypeSlug=" + petTypeSlug + ")";
        }
    }

    public static final class UpdateAvatarUri extends OtherCreatePetAction {
        /**
         * Held as a plain String that may be null, unlike the other value actions, whose hashCode
         * calls their field directly.
         */
        public final String path;

        public UpdateAvatarUri(String path) {
            this.path = path;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdateAvatarUri)) return false;
            UpdateAvatarUri other = (UpdateAvatarUri) obj;
            return Intrinsics.areEqual(path, other.path);
        }

        @Override
        public int hashCode() {
            // A null path hashes to 0, which agrees with equals, where two null paths compare
            // equal.
            return path == null ? 0 : path.hashCode();
        }

        @Override
        public String toString() {
            return "OnUpdateAvatarUri(path=" + path + ")";
        }
    }

    public static final class Submit extends OtherCreatePetAction {
        /**
         * Submit has no state and does not override equals, so equality is identity; send this
         * shared instance rather than a new Submit so that comparisons match.
         */
        public static final Submit instance = new Submit();
    }

    public static final class Retry extends OtherCreatePetAction {
        /**
         * Same singleton pattern as Submit: compare against this instance, not a freshly built
         * Retry.
         */
        public static final Retry instance = new Retry();
    }

    public static final class MessageDismissed extends OtherCreatePetAction {
        /**
         * Sent by OtherCreatePetMessageCallback when a message is dismissed; equality is by
         * identity, as for Submit.
         */
        public static final MessageDismissed instance = new MessageDismissed();
    }

}
