/*
 * Immutable snapshot of the pet form: a loading flag, a list of pet types, five form strings, an
 * optional path and Other, and a queue of StateMessage entries. The checked constructor rejects
 * null strings and a null queue, while petTypes, path and other may be null. New states come from
 * copy$default, which keeps fields of an existing state by mask bit, or from the masked
 * constructor, which fills in defaults by mask bit. Both use the same bit order, from 1 for
 * isLoading up to 512 for queue. equals and hashCode cover all ten fields.
 */
package app.draneno;

import com.normelin.azpezeshk.patient.business.domain.models.Other;
import com.normelin.azpezeshk.patient.business.domain.models.PetType;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtherCreatePetState {
    public final boolean isLoading;
    public final List<PetType> petTypes;
    public final String fullName;
    public final String avatar;
    public final String birthday;
    public final String genderSlug;
    public final String petTypeSlug;
    public final String path;
    public final Other other;
    public final Queue<StateMessage> queue;

    public OtherCreatePetState(boolean isLoading, List<PetType> petTypes, String fullName, String avatar, String birthday, String genderSlug, String petTypeSlug, String path, Other other, Queue<StateMessage> queue) {
        // All checks run before any field is assigned, so a rejected call builds no state at all.
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(genderSlug, "genderSlug");
        Intrinsics.checkNotNullParameter(petTypeSlug, "petTypeSlug");
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.isLoading = isLoading;
        this.petTypes = petTypes;
        this.fullName = fullName;
        this.avatar = avatar;
        this.birthday = birthday;
        this.genderSlug = genderSlug;
        this.petTypeSlug = petTypeSlug;
        this.path = path;
        this.other = other;
        this.queue = queue;
    }

    public OtherCreatePetState() {
        // Mask 1023 is binary 1111111111, so all ten bits are set and every argument passed here
        // is ignored. The fields become false, a null list, five empty strings, a null path and
        // other, and a new empty Queue.
        this(false, null, null, null, null, null, null, null, null, null, 1023);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OtherCreatePetState)) return false;
        OtherCreatePetState other = (OtherCreatePetState) obj;
        // petTypes is compared with List.equals, element by element, and queue with Queue's own
        // equals; the nullable fields match when both are null.
        return isLoading == other.isLoading &&
                Intrinsics.areEqual(petTypes, other.petTypes) &&
                Intrinsics.areEqual(fullName, other.fullName) &&
                Intrinsics.areEqual(avatar, other.avatar) &&
                Intrinsics.areEqual(birthday, other.birthday) &&
                Intrinsics.areEqual(genderSlug, other.genderSlug) &&
                Intrinsics.areEqual(petTypeSlug, other.petTypeSlug) &&
                Intrinsics.areEqual(path, other.path) &&
                Intrinsics.areEqual(this.other, other.other) &&
                Intrinsics.areEqual(queue, other.queue);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: start from the boolean as 1 or 0, then for each field
        // multiply by 31 and add its hash, with 0 for a null petTypes, path or other. For example,
        // isLoading true with every other hash 0 gives 31 to the ninth power, wrapped as int
        // arithmetic wraps.
        int result = isLoading ? 1 : 0;
        result = result * 31;
        result = result + (petTypes == null ? 0 : petTypes.hashCode());
        result = result * 31;
        // The five strings and the queue are dereferenced directly, relying on the checked
        // constructor having rejected nulls.
        result = result + fullName.hashCode();
        result = result * 31;
        result = result + avatar.hashCode();
        result = result * 31;
        result = result + birthday.hashCode();
        result = result * 31;
        result = result + genderSlug.hashCode();
        result = result * 31;
        result = result + petTypeSlug.hashCode();
        result = result * 31;
        result = result + (path == null ? 0 : path.hashCode());
        result = result * 31;
        result = result + (other == null ? 0 : other.hashCode());
        result = result * 31;
        result = result + queue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OtherCreatePetState(isLoading=" + isLoading + ", petTypes=" + petTypes + ", fullName=" + fullName + ", avatar=" + avatar + ", birthday=" + birthday + ", genderSlug=" + genderSlug + ", petTypeSlug=" + petTypeSlug + ", path=" + path + ", other=" + other + ", queue=" + queue + ")";
    }

    /**
     * Set bits keep the field from state and clear bits take the supplied argument. For example,
     * mask 1022, every bit but 1, copies all fields and replaces only isLoading. The result goes
     * through the checked constructor, so a null string whose bit is clear throws.
     */
    public static OtherCreatePetState copy$default(OtherCreatePetState state, boolean isLoading, List petTypes, String fullName, String avatar, String birthday, String genderSlug, String petTypeSlug, String path, Other other, Queue queue, int mask) {
        return new OtherCreatePetState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.petTypes : petTypes,
                (mask & 4) != 0 ? state.fullName : fullName,
                (mask & 8) != 0 ? state.avatar : avatar,
                (mask & 16) != 0 ? state.birthday : birthday,
                (mask & 32) != 0 ? state.genderSlug : genderSlug,
                (mask & 64) != 0 ? state.petTypeSlug : petTypeSlug,
                (mask & 128) != 0 ? state.path : path,
                (mask & 256) != 0 ? state.other : other,
                (mask & 512) != 0 ? state.queue : queue
        );
    }

    // Set mask bits select default values; unmasked values are passed through as supplied.
    public OtherCreatePetState(boolean isLoading, List petTypes, String fullName, String avatar, String birthday, String genderSlug, String petTypeSlug, String path, Other other, Queue queue, int mask) {
        // Any unset string bit or unset bit 512 passes the supplied value to the checked
        // constructor, which rejects it if null.
        this(
                (mask & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? null : petTypes,
                (mask & 4) != 0 ? "" : fullName,
                (mask & 8) != 0 ? "" : avatar,
                (mask & 16) != 0 ? "" : birthday,
                (mask & 32) != 0 ? "" : genderSlug,
                (mask & 64) != 0 ? "" : petTypeSlug,
                (mask & 128) != 0 ? null : path,
                (mask & 256) != 0 ? null : other,
                (mask & 512) != 0 ? new Queue(new ArrayList()) : queue
        );
    }
}
