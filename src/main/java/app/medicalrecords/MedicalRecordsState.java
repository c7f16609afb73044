/*
 * Immutable state of the medical records screen: a loading flag, the loaded AllMedical data, five
 * nullable per-section flags and a queue of state messages. New states come from the constructors
 * or from copy, and copy never changes an existing state. Two bitmasks use the same bit for each
 * field but with opposite meanings: in copy a set bit keeps the old value, and in the mask
 * constructor a set bit picks the default. equals and hashCode cover all eight fields.
 */
package app.medicalrecords;

import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.Objects;

public final class MedicalRecordsState {

    public final boolean isLoading;
    public final AllMedical allMedical;
    /**
     * A null flag is the default; the no-argument constructor and the mask constructor set it.
     */
    public final Boolean allergiesNoItemSelected;
    public final Boolean medicalHistoryNoItemSelected;
    public final Boolean medicationInfoNoItemSelected;
    public final Boolean medicalProceduresNoItemSelected;
    public final Boolean familyHistoryNoItemSelected;
    /**
     * Each default-built state gets its own new empty Queue.
     */
    public final Queue<com.normelin.azpezeshk.patient.business.domain.util.StateMessage> queue;

    /**
     * Stores the arguments as given, with no checks; a null queue is accepted here.
     */
    public MedicalRecordsState(boolean isLoading, AllMedical allMedical, Boolean allergiesNoItemSelected, Boolean medicalHistoryNoItemSelected, Boolean medicationInfoNoItemSelected, Boolean medicalProceduresNoItemSelected, Boolean familyHistoryNoItemSelected, Queue<com.normelin.azpezeshk.patient.business.domain.util.StateMessage> queue) {
        this.isLoading = isLoading;
        this.allMedical = allMedical;
        this.allergiesNoItemSelected = allergiesNoItemSelected;
        this.medicalHistoryNoItemSelected = medicalHistoryNoItemSelected;
        this.medicationInfoNoItemSelected = medicationInfoNoItemSelected;
        this.medicalProceduresNoItemSelected = medicalProceduresNoItemSelected;
        this.familyHistoryNoItemSelected = familyHistoryNoItemSelected;
        this.queue = queue;
    }

    /**
     * Copies the state; a set bit in {@code mask} keeps the current value of that field.
     * Fields whose bit is not set take the passed value.
     */
    public static MedicalRecordsState copy(MedicalRecordsState state, boolean isLoading, AllMedical allMedical,
            Boolean allergiesNoItemSelected, Boolean medicalHistoryNoItemSelected,
            Boolean medicationInfoNoItemSelected, Boolean medicalProceduresNoItemSelected,
            Boolean familyHistoryNoItemSelected, Queue<StateMessage> queue, int mask) {
        // Bits: 1 isLoading, 2 allMedical, 4 allergies, 8 medical history, 0x10 medication info,
        // 0x20 medical procedures, 0x40 family history, 0x80 queue. With mask 0, state is never
        // read and may be null. With 0xFF, the result is a new state equal to state.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        AllMedical newAllMedical = (mask & 2) != 0 ? state.allMedical : allMedical;
        // Starts as the passed value and is replaced only when bit 0x40 is set below.
        Boolean newFamilyHistory = familyHistoryNoItemSelected;
        // A clear bit yields the passed flag value.
        Boolean newAllergies = (mask & 4) != 0 ? state.allergiesNoItemSelected : allergiesNoItemSelected;
        Boolean newMedicalHistory = (mask & 8) != 0 ? state.medicalHistoryNoItemSelected : medicalHistoryNoItemSelected;
        Boolean newMedicationInfo = (mask & 0x10) != 0 ? state.medicationInfoNoItemSelected : medicationInfoNoItemSelected;
        Boolean newMedicalProcedures = (mask & 0x20) != 0 ? state.medicalProceduresNoItemSelected : medicalProceduresNoItemSelected;
        if ((mask & 0x40) != 0) {
            newFamilyHistory = state.familyHistoryNoItemSelected;
        }
        // Bit 0x80 alone decides which queue object the copy references; the chosen Queue object
        // is passed on as is, not copied.
        Queue<StateMessage> newQueue;
        // Example: mask 0x83 keeps isLoading, allMedical and the queue, and takes all five flags as passed.
        if ((mask & 0x80) != 0) {
            newQueue = state.queue;
        } else {
            newQueue = queue;
        }
        // A new instance is returned every time; the fields are final, so state itself is never
        // changed.
        return new MedicalRecordsState(newIsLoading, newAllMedical, newAllergies, newMedicalHistory,
                newMedicationInfo, newMedicalProcedures, newFamilyHistory, newQueue);
    }

    /**
     * Example: mask 0x7E with isLoading true keeps isLoading true and the passed queue, and nulls
     * allMedical and all five flags.
     */
    public MedicalRecordsState(boolean isLoading, AllMedical allMedical, Boolean allergiesNoItemSelected,
            Boolean medicalHistoryNoItemSelected, Boolean medicationInfoNoItemSelected,
            Boolean medicalProceduresNoItemSelected, Boolean familyHistoryNoItemSelected, Queue<StateMessage> queue,
            int mask) {
        // A set bit uses the default for that field. Bit 1 forces false, bit 0x80 gives a fresh
        // empty queue, and without it the passed queue is used.
        this((mask & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? null : allMedical,
                (mask & 4) != 0 ? null : allergiesNoItemSelected,
                (mask & 8) != 0 ? null : medicalHistoryNoItemSelected,
                (mask & 0x10) != 0 ? null : medicationInfoNoItemSelected,
                (mask & 0x20) != 0 ? null : medicalProceduresNoItemSelected,
                (mask & 0x40) != 0 ? null : familyHistoryNoItemSelected,
                (mask & 0x80) != 0 ? new Queue<>(new ArrayList<>()) : queue);
    }

    /**
     * Not loading, no data, all five flags null.
     */
    public MedicalRecordsState() {
        this(false, null, null, null, null, null, null, new Queue<>(new ArrayList<>()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Null and objects of other types are unequal.
        if (!(o instanceof MedicalRecordsState))
            return false;
        MedicalRecordsState other = (MedicalRecordsState) o;
        if (isLoading != other.isLoading)
            return false;
        if (!Objects.equals(allMedical, other.allMedical))
            return false;
        if (!Objects.equals(allergiesNoItemSelected, other.allergiesNoItemSelected))
            return false;
        if (!Objects.equals(medicalHistoryNoItemSelected, other.medicalHistoryNoItemSelected))
            return false;
        if (!Objects.equals(medicationInfoNoItemSelected, other.medicationInfoNoItemSelected))
            return false;
        if (!Objects.equals(medicalProceduresNoItemSelected, other.medicalProceduresNoItemSelected))
            return false;
        if (!Objects.equals(familyHistoryNoItemSelected, other.familyHistoryNoItemSelected))
            return false;
        // Relies on Queue.equals, so two queues count as equal only as far as that method says.
        if (!Objects.equals(queue, other.queue))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a default-built state hashes to just its queue's hash, since every earlier term
        // is 0 and 0*31 stays 0. The sums wrap silently on int overflow.
        int result = (isLoading ? 1 : 0) * 31;
        result = (result + (allMedical == null ? 0 : allMedical.hashCode())) * 31;
        result = (result + (allergiesNoItemSelected == null ? 0 : allergiesNoItemSelected.hashCode())) * 31;
        result = (result + (medicalHistoryNoItemSelected == null ? 0 : medicalHistoryNoItemSelected.hashCode())) * 31;
        result = (result + (medicationInfoNoItemSelected == null ? 0 : medicationInfoNoItemSelected.hashCode())) * 31;
        result = (result + (medicalProceduresNoItemSelected == null ? 0 : medicalProceduresNoItemSelected.hashCode())) * 31;
        result = (result + (familyHistoryNoItemSelected == null ? 0 : familyHistoryNoItemSelected.hashCode())) * 31;
        // Throws for states built with a null queue.
        return queue.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MedicalRecordsState(isLoading=" + isLoading + ", allMedical=" + allMedical
                + ", allergiesNoItemSelected=" + allergiesNoItemSelected
                + ", medicalHistoryNoItemSelected=" + medicalHistoryNoItemSelected
                + ", medicationInfoNoItemSelected=" + medicationInfoNoItemSelected
                + ", medicalProceduresNoItemSelected=" + medicalProceduresNoItemSelected
                + ", familyHistoryNoItemSelected=" + familyHistoryNoItemSelected + ", queue=" + queue
                + ")";
    }
}
