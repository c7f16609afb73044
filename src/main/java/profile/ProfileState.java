/*
 * Immutable snapshot of the profile screen: a loading flag, the editable fields, the loaded
 * Profile and a queue of state messages. New states come from copy, which keeps any field whose
 * mask bit is set and takes the passed value otherwise; the masked constructor instead falls back
 * to defaults for set bits. Bits run from 1 for isLoading through 0x200 for queue, in field order.
 * equals, hashCode and toString cover all ten fields, so states built from equal values are equal.
 */
package profile;

import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileState {
    public final boolean isLoading;
    public final String nationalId;
    public final String firstName;
    public final String lastName;
    public final String avatar;
    public final String birthday;
    public final String genderSlug;
    public final String path;
    public final Profile profile;
    /**
     * Checked non-null by the full constructor, which every other construction path goes through.
     */
    public final Queue<StateMessage> queue;

    public ProfileState() {
        // 1023 sets all ten mask bits, so every field takes its default: not loading, all values
        // null and a new empty queue.
        this(false, null, null, null, null, null, null, null, null, null, 1023);
    }

    public ProfileState(boolean isLoading, String nationalId, String firstName, String lastName, String avatar, String birthday, String genderSlug, String path, Profile profile, Queue<StateMessage> queue) {
        // A null queue fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.nationalId = nationalId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.birthday = birthday;
        this.genderSlug = genderSlug;
        this.path = path;
        this.profile = profile;
        this.queue = queue;
    }

    // Each set bit of mask takes that field from state instead of the given value.
    public static ProfileState copy(ProfileState state, boolean isLoading, String nationalId, String firstName, String lastName, String avatar, String birthday, String genderSlug, String path, Profile profile, Queue queue, int mask) {
        // Example: mask 1022 clears only the 1 bit, so the result takes the passed isLoading and
        // every other field from state; mask 0 takes every passed value.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        String newNationalId = (mask & 2) != 0 ? state.nationalId : nationalId;
        String newFirstName = (mask & 4) != 0 ? state.firstName : firstName;
        String newLastName = (mask & 8) != 0 ? state.lastName : lastName;
        String newAvatar = (mask & 0x10) != 0 ? state.avatar : avatar;
        String newBirthday = (mask & 0x20) != 0 ? state.birthday : birthday;
        String newGenderSlug = (mask & 0x40) != 0 ? state.genderSlug : genderSlug;
        String newPath = (mask & 0x80) != 0 ? state.path : path;
        Profile newProfile = (mask & 0x100) != 0 ? state.profile : profile;
        Queue newQueue;
        if ((mask & 0x200) != 0) {
            newQueue = state.queue;
        } else {
            newQueue = queue;
        }
        // When bit 0x200 is clear the caller's queue is used, so it must be non-null or this check
        // fails.
        Intrinsics.checkNotNullParameter(newQueue, "queue");
        return new ProfileState(newIsLoading, newNationalId, newFirstName, newLastName, newAvatar, newBirthday, newGenderSlug, newPath, newProfile, newQueue);
    }

    /**
     * The no-argument constructor calls this with 1023; mask 0x200 alone keeps every passed value
     * but starts a fresh empty queue.
     */
    public ProfileState(boolean isLoading, String nationalId, String firstName, String lastName, String avatar, String birthday, String genderSlug, String path, Profile profile, Queue queue, int mask) {
        // A set bit gives the default (false, null or an empty queue); a clear bit takes the passed value.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : nationalId, (mask & 4) != 0 ? null : firstName,
                (mask & 8) != 0 ? null : lastName, (mask & 0x10) != 0 ? null : avatar, (mask & 0x20) != 0 ? null : birthday,
                (mask & 0x40) != 0 ? null : genderSlug, (mask & 0x80) != 0 ? null : path, (mask & 0x100) != 0 ? null : profile,
                (mask & 0x200) != 0 ? new Queue(new ArrayList<>()) : queue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileState)) return false;
        ProfileState that = (ProfileState) other;
        // The primitive flag is compared first, then the reference fields with null-aware
        // comparison, and the queue last through its own equals.
        if (this.isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(this.nationalId, that.nationalId)) return false;
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) return false;
        if (!Intrinsics.areEqual(this.birthday, that.birthday)) return false;
        if (!Intrinsics.areEqual(this.genderSlug, that.genderSlug)) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.profile, that.profile)) return false;
        return Intrinsics.areEqual(this.queue, that.queue);
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, null counting as 0; a loading
        // state with all strings and profile null gives 31^9 + queue.hashCode(), wrapping in int
        // arithmetic.
        int hashCode = this.isLoading ? 1 : 0;
        int i = hashCode * 31 + (this.nationalId == null ? 0 : this.nationalId.hashCode());
        int j = i * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        int k = j * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        int l = k * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        int m = l * 31 + (this.birthday == null ? 0 : this.birthday.hashCode());
        int n = m * 31 + (this.genderSlug == null ? 0 : this.genderSlug.hashCode());
        int p = n * 31 + (this.path == null ? 0 : this.path.hashCode());
        int q = p * 31 + (this.profile == null ? 0 : this.profile.hashCode());
        // The queue needs no null check because the constructor rejects null.
        return q * 31 + this.queue.hashCode();
    }

    @Override
    public String toString() {
        boolean value = this.isLoading;
        String nationalId = this.nationalId;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String avatar = this.avatar;
        String birthday = this.birthday;
        String genderSlug = this.genderSlug;
        String path = this.path;
        Profile profile = this.profile;
        Queue<StateMessage> queue = this.queue;
        StringBuilder builder = new StringBuilder();
        // Lists the fields in declaration order, e.g. ProfileState(isLoading=false,
        // nationalId=null, ...) for a default state, with the queue printed by its own toString.
        builder.append("ProfileState(isLoading=");
        builder.append(value);
        builder.append(", nationalId=");
        builder.append(nationalId);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", lastName=");
        builder.append(lastName);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", birthday=");
        builder.append(birthday);
        builder.append(", genderSlug=");
        builder.append(genderSlug);
        builder.append(", path=");
        builder.append(path);
        builder.append(", profile=");
        builder.append(profile);
        builder.append(", queue=");
        builder.append(queue);
        builder.append(")");
        return builder.toString();
    }
}
