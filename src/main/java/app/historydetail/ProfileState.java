/*
 * Immutable pair of an AllMedical record and the generic content for the profile tab, compared by
 * value with null allowed. The mask constructor nulls the field of each set bit, and the empty
 * constructor sets both bits.
 */
package app.historydetail;

import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileState {
    public final AllMedical allMedical;

    public final List<GenericContent> profileTab;

    public ProfileState(AllMedical allMedical,List<GenericContent> profileTab) {
        this.allMedical = allMedical;
        this.profileTab = profileTab;
    }

    // Defaults constructor: a set mask bit gives the value's default, null; a clear bit takes the passed value.
    public ProfileState(AllMedical allMedical, List profileTab, int mask) {
        // Bit 1 is allMedical and bit 2 profileTab; mask 0 keeps both passed values unchanged.
        this((mask & 1) != 0 ? null : allMedical, (mask & 2) != 0 ? null : profileTab);
    }

    public ProfileState() {
        // Mask 3 covers both fields, so both start null.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileState)) return false;
        ProfileState that = (ProfileState) o;
        // Both fields must match, and null equals only null.
        return Intrinsics.areEqual(allMedical, that.allMedical) &&
                Intrinsics.areEqual(profileTab, that.profileTab);
    }

    @Override
    public int hashCode() {
        // The hash is allMedical's hash times 31 plus profileTab's hash, with null parts counting
        // 0.
        int result = (allMedical == null ? 0 : allMedical.hashCode());
        result = 31 * result + (profileTab == null ? 0 : profileTab.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProfileState(allMedical=" + allMedical + ", profileTab=" + profileTab + ")";
    }
}
