/*
 * Defines the events the create-person screen's view model receives. Two field-less singletons
 * dismiss the current message and refresh. Six single-string updates carry new form-field or
 * avatar values. Each update class compares by its one string, so two events with the same value
 * are equal. The singletons have no equals override, so they are compared by identity and used
 * through their instance fields.
 */
package app.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class OtherCreateHumanAction {
   /**
    * Every subclass here passes null for the marker, and the constructor never reads it or does
    * anything else.
    */
   public OtherCreateHumanAction(DefaultConstructorMarker defaultArgMarker) {
   }

   public static final class RemoveMessageAction extends OtherCreateHumanAction {
      /**
       * Has no fields and no equals override, so callers reuse this shared instance and equality
       * is identity.
       */
      public static final OtherCreateHumanAction.RemoveMessageAction instance = new OtherCreateHumanAction.RemoveMessageAction();

      public RemoveMessageAction() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class RefreshAction extends OtherCreateHumanAction {
      /**
       * Same pattern as RemoveMessageAction: one shared instance, compared by identity.
       */
      public static final OtherCreateHumanAction.RefreshAction instance = new OtherCreateHumanAction.RefreshAction();

      public RefreshAction() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class UpdateAvatarUri extends OtherCreateHumanAction {
      /**
       * The only update whose hashCode has a null branch: a null path hashes to 0, and equals
       * matches two null paths.
       */
      public final String path;

      public UpdateAvatarUri(String path) {
         super((DefaultConstructorMarker)null);
         this.path = path;
      }

      public String toString() {
         // The label differs from the class name; for example, new UpdateAvatarUri("a") prints
         // OnUpdateAvatarUri(path=a).
         return "OnUpdateAvatarUri(path=" + this.path + ")";
      }

      public int hashCode() {
         String path = this.path;
         return path == null ? 0 : path.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OtherCreateHumanAction.UpdateAvatarUri)) {
            return false;
         } else {
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
            return Intrinsics.areEqual(this.path, ((OtherCreateHumanAction.UpdateAvatarUri)other).path);
         }
      }
   }

   public static final class UpdateAvatar extends OtherCreateHumanAction {
      public final String avatar;

      public UpdateAvatar(String avatar) {
         super((DefaultConstructorMarker)null);
         this.avatar = avatar;
      }

      public String toString() {
         return "OnUpdateAvatar(avatar=" + this.avatar + ")";
      }

      public int hashCode() {
         String avatar = this.avatar;
         // Unlike UpdateAvatarUri, this takes the field's hash directly, with no null branch.
         return avatar.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OtherCreateHumanAction.UpdateAvatar)) {
            return false;
         } else {
            // Equal exactly when the avatar strings are equal, so equal events also share a hash
            // code.
            return Intrinsics.areEqual(this.avatar, ((OtherCreateHumanAction.UpdateAvatar)other).avatar);
         }
      }
   }

   public static final class UpdateGenderSlug extends OtherCreateHumanAction {
      /**
       * Same single-value shape as UpdateAvatar. The remaining update classes differ only in field
       * name and toString label.
       */
      public final String genderSlug;

      public UpdateGenderSlug(String genderSlug) {
         super((DefaultConstructorMarker)null);
         this.genderSlug = genderSlug;
      }

      public String toString() {
         return "OnUpdateGenderSlug(genderSlug=" + this.genderSlug + ")";
      }

      public int hashCode() {
         String genderSlug = this.genderSlug;
         return genderSlug.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OtherCreateHumanAction.UpdateGenderSlug)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.genderSlug, ((OtherCreateHumanAction.UpdateGenderSlug)other).genderSlug);
         }
      }
   }

   public static final class UpdateBirthday extends OtherCreateHumanAction {
      public final String birthday;

      public UpdateBirthday(String birthday) {
         super((DefaultConstructorMarker)null);
         this.birthday = birthday;
      }

      public String toString() {
         return "OnUpdateBirthday(birthday=" + this.birthday + ")";
      }

      public int hashCode() {
         String birthday = this.birthday;
         return birthday.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OtherCreateHumanAction.UpdateBirthday)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.birthday, ((OtherCreateHumanAction.UpdateBirthday)other).birthday);
         }
      }
   }

   public static final class UpdateFullName extends OtherCreateHumanAction {
      public final String fullName;

      public UpdateFullName(String fullName) {
         super((DefaultConstructorMarker)null);
         this.fullName = fullName;
      }

      public String toString() {
         return "OnUpdateFullName(fullName=" + this.fullName + ")";
      }

      public int hashCode() {
         String fullName = this.fullName;
         return fullName.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OtherCreateHumanAction.UpdateFullName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fullName, ((OtherCreateHumanAction.UpdateFullName)other).fullName);
         }
      }
   }

   public static final class UpdateNationalId extends OtherCreateHumanAction {
      public final String nationalId;

      public UpdateNationalId(String nationalId) {
         super((DefaultConstructorMarker)null);
         // Stores the identifier text as given; no format check is made here.
         this.nationalId = nationalId;
      }

      public String toString() {
         return "OnUpdateNationalId(nationalId=" + this.nationalId + ")";
      }

      public int hashCode() {
         String nationalId = this.nationalId;
         return nationalId.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OtherCreateHumanAction.UpdateNationalId)) {
            return false;
         } else {
            // Only nationalId takes part in equality; two events with the same text are equal.
            return Intrinsics.areEqual(this.nationalId, ((OtherCreateHumanAction.UpdateNationalId)other).nationalId);
         }
      }
   }
}
