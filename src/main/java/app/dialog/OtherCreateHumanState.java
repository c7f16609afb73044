/*
 * Holds an immutable snapshot of the create-person form. It has a loading flag, five text fields,
 * an optional picture path, the created person once known, and a queue of pending messages.
 * Changes build a new snapshot with copy$default, which keeps every field whose mask bit is set
 * and takes the passed value for the rest. Equality and hashing cover all nine fields.
 */
package app.dialog;

import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OtherCreateHumanState {
   public final boolean isLoading;
   public final String nationalId;
   public final String fullName;
   public final String avatar;
   public final String birthday;
   public final String genderSlug;
   public final String path;
   public final Other other;
   /**
    * Messages waiting to be shown. Every construction path checks that this is not null.
    */
   public final Queue<StateMessage> queue;

   /**
    * Rejects null for the five strings and the queue; path and other are the only nullable fields.
    */
   public OtherCreateHumanState(boolean isLoading, String nationalId, String fullName, String avatar, String birthday, String genderSlug, String path, Other other, Queue<StateMessage> queue) {
      super();
      Intrinsics.checkNotNullParameter(nationalId, "nationalId");
      Intrinsics.checkNotNullParameter(fullName, "fullName");
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      Intrinsics.checkNotNullParameter(birthday, "birthday");
      Intrinsics.checkNotNullParameter(genderSlug, "genderSlug");
      Intrinsics.checkNotNullParameter(queue, "queue");
      this.isLoading = isLoading;
      this.nationalId = nationalId;
      this.fullName = fullName;
      this.avatar = avatar;
      this.birthday = birthday;
      this.genderSlug = genderSlug;
      this.path = path;
      this.other = other;
      this.queue = queue;
   }

   /**
    * Mask bits follow parameter order: 1 isLoading, 2 nationalId, 4 fullName, 8 avatar, 16
    * birthday, 32 genderSlug, 64 path, 128 other, 256 queue. For example, mask 510 keeps every
    * field but isLoading, so only the passed flag changes.
    */
   public static OtherCreateHumanState copy$default(OtherCreateHumanState state, boolean isLoading, String nationalId, String fullName, String avatar, String birthday, String genderSlug, String path, Other other, Queue queue, int mask) {
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 2) != 0) {
         nationalId = state.nationalId;
      }

      if ((mask & 4) != 0) {
         fullName = state.fullName;
      }

      if ((mask & 8) != 0) {
         avatar = state.avatar;
      }

      if ((mask & 16) != 0) {
         birthday = state.birthday;
      }

      if ((mask & 32) != 0) {
         genderSlug = state.genderSlug;
      }

      if ((mask & 64) != 0) {
         path = state.path;
      }

      if ((mask & 128) != 0) {
         other = state.other;
      }

      if ((mask & 256) != 0) {
         queue = state.queue;
      }

      // These checks run after the merge, so a null passed for a masked field is replaced first,
      // while a null for an unmasked field fails.
      Intrinsics.checkNotNullParameter(nationalId, "nationalId");
      Intrinsics.checkNotNullParameter(fullName, "fullName");
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      Intrinsics.checkNotNullParameter(birthday, "birthday");
      Intrinsics.checkNotNullParameter(genderSlug, "genderSlug");
      Intrinsics.checkNotNullParameter(queue, "queue");
      return new OtherCreateHumanState(isLoading, nationalId, fullName, avatar, birthday, genderSlug, path, other, queue);
   }

   // Default-argument constructor: only the masked defaults are applied, path and other default to null.
   public OtherCreateHumanState(boolean isLoading, String nationalId, String fullName, String avatar, String birthday, String genderSlug, String path, Other other, Queue queue, int mask) {
      // The bits mean the same as in copy$default, but a set bit selects the default value. Bit
      // 256 builds a fresh empty queue each time, so defaulted snapshots never share one.
      this((mask & 1) != 0 ? false : isLoading,
            (mask & 2) != 0 ? "" : nationalId,
            (mask & 4) != 0 ? "" : fullName,
            (mask & 8) != 0 ? "" : avatar,
            (mask & 16) != 0 ? "" : birthday,
            (mask & 32) != 0 ? "" : genderSlug,
            (mask & 64) != 0 ? null : path,
            (mask & 128) != 0 ? null : other,
            (mask & 256) != 0 ? new Queue(new ArrayList()) : queue);
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("OtherCreateHumanState(isLoading=").append(this.isLoading).append(", nationalId=").append(this.nationalId).append(", fullName=").append(this.fullName).append(", avatar=").append(this.avatar).append(", birthday=").append(this.birthday).append(", genderSlug=").append(this.genderSlug).append(", path=").append(this.path).append(", other=").append(this.other).append(", queue=");
      return builder.append(this.queue).append(")").toString();
   }

   /** The avatar preview shows once a picture was picked or uploaded. */
   public boolean isAvatarVisible() {
      // A non-null path shows the preview even when avatar is empty. With a null path, the default
      // empty avatar keeps it hidden.
      return path != null || (avatar != null && !avatar.isEmpty());
   }

   /** The person has been created on the server. */
   public boolean isCreated() {
      return other != null;
   }

   public OtherCreateHumanState() {
      // 511 sets all nine bits (1+2+…+256), so each field takes its default: false, five empty
      // strings, null path and other, and a new empty queue.
      this(false, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Other)null, (Queue)null, 511);
   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. A null path or other contributes
      // 0, consistent with the null-aware comparisons in equals.
      int loadingHash = this.isLoading ? 1 : 0;
      int hash = this.nationalId.hashCode();
      hash = (loadingHash * 31 + hash) * 31 + this.fullName.hashCode();
      hash = (hash * 31 + this.avatar.hashCode()) * 31 + this.birthday.hashCode();
      hash = (hash * 31 + this.genderSlug.hashCode()) * 31;
      String path = this.path;
      int otherHash = 0;
      int pathHash = path == null ? 0 : path.hashCode();
      hash = (hash + pathHash) * 31;
      Other other = this.other;
      if (other != null) {
         otherHash = other.hashCode();
      }

      hash = (hash + otherHash) * 31;
      Queue<StateMessage> queue = this.queue;
      return hash + queue.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtherCreateHumanState)) {
         return false;
      } else {
         OtherCreateHumanState state = (OtherCreateHumanState)other;
         // Compares the nine fields in order and returns false at the first difference.
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.nationalId, state.nationalId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullName, state.fullName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatar, state.avatar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.birthday, state.birthday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.genderSlug, state.genderSlug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, state.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.other, state.other)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.queue, state.queue);
         }
      }
   }
}
