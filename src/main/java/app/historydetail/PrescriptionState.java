/*
 * Immutable pair of a prescription and the generic content shown in its tab, with value equality
 * that accepts null in either field. Callers can build it directly, with a mask that nulls chosen
 * fields, or empty, which leaves both null.
 */
package app.historydetail;

import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Prescription;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionState {
    public final Prescription prescription;

    public final List<GenericContent> prescriptionTab;

    public PrescriptionState( Prescription prescription, List<GenericContent> prescriptionTab) {
        this.prescription = prescription;
        this.prescriptionTab = prescriptionTab;
    }

    // Defaults constructor: a set mask bit gives the value's default, null; a clear bit takes the passed value.
    public PrescriptionState(Prescription prescription, List prescriptionTab, int mask) {
        // Bit 1 maps to prescription and bit 2 to prescriptionTab; for mask 2 the prescription
        // passes through and the tab list becomes null.
        this((mask & 1) != 0 ? null : prescription, (mask & 2) != 0 ? null : prescriptionTab);
    }

    public PrescriptionState() {
        // Mask 3 covers both fields, so both start null.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrescriptionState)) return false;
        PrescriptionState that = (PrescriptionState) o;
        return Intrinsics.areEqual(prescription, that.prescription) &&
                Intrinsics.areEqual(prescriptionTab, that.prescriptionTab);
    }

    @Override
    public int hashCode() {
        // The prescription's hash seeds the result and the tab list folds in with factor 31, each
        // null counting as 0.
        int result = (prescription == null ? 0 : prescription.hashCode());
        result = 31 * result + (prescriptionTab == null ? 0 : prescriptionTab.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PrescriptionState(prescription=" + prescription + ", prescriptionTab=" + prescriptionTab + ")";
    }
}
