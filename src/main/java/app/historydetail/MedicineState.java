/*
 * Immutable pair of a medicine list and the generic content for the medicine tab, compared by
 * value with null allowed in either field. The no-argument constructor goes through the mask
 * constructor, which turns each set bit into null.
 */
package app.historydetail;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Medicine;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineState {
    public final List<Medicine> medicines;

    public final List<GenericContent> medicineTab;

    public MedicineState( List<Medicine> medicines, List<GenericContent> medicineTab) {
        this.medicines = medicines;
        this.medicineTab = medicineTab;
    }

    // Defaults constructor: a set mask bit gives the value's default, null; a clear bit takes the passed value.
    public MedicineState(List medicines, List medicineTab, int mask) {
        // Bit 1 controls medicines and bit 2 medicineTab; mask 1 keeps medicineTab as passed and
        // nulls out medicines.
        this((mask & 1) != 0 ? null : medicines, (mask & 2) != 0 ? null : medicineTab);
    }

    public MedicineState() {
        // Mask 3 covers both fields, so both start null.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MedicineState)) return false;
        MedicineState that = (MedicineState) o;
        return Intrinsics.areEqual(medicines, that.medicines) &&
                Intrinsics.areEqual(medicineTab, that.medicineTab);
    }

    @Override
    public int hashCode() {
        // A null list adds 0; otherwise the list's own hash is folded in with 31, so two states
        // with equal list contents hash alike.
        int result = (medicines == null ? 0 : medicines.hashCode());
        result = 31 * result + (medicineTab == null ? 0 : medicineTab.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MedicineState(medicines=" + medicines + ", medicineTab=" + medicineTab + ")";
    }
}
