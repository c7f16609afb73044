/*
 * Defines the events of the medical-record detail screen as nested subclasses of one abstract
 * base. Two events carry no data and are exposed as INSTANCE singletons. Six carry a
 * GenericMedical list, one per record category, and four carry String lists labelled main,
 * secondary and their extras. The last carries a single boolean. Every data-carrying event
 * overrides equals and hashCode to compare by content, so two events of the same class built from
 * equal values are equal and hash alike.
 */
package app.medicalrecord.detail;

import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class MedicalAllEvent {

    /**
     * Every subclass passes null here, and the constructor never reads the marker.
     */
    public MedicalAllEvent(DefaultConstructorMarker marker) {

    }

    /**
     * Has no equals override, so equality is by identity. Compare against INSTANCE or test with
     * instanceof, because the public constructor can create other instances that are not equal to
     * it.
     */
    public static final class ResetEvent extends MedicalAllEvent {

        public static final MedicalAllEvent.ResetEvent INSTANCE = new MedicalAllEvent.ResetEvent();

        public ResetEvent() {
            super(null);
        }
    }

    /**
     * Equality works by identity, exactly as for ResetEvent.
     */
    public static final class InitializeEvent extends MedicalAllEvent {

        public static final MedicalAllEvent.InitializeEvent INSTANCE = new MedicalAllEvent.InitializeEvent();

        public InitializeEvent() {
            super(null);
        }
    }

    /**
     * Stores the caller's list reference as given. Later changes made through that reference show
     * up in this event and in its hash.
     */
    public static final class GetMedicalProceduresGeneral extends MedicalAllEvent {
        public final List<GenericMedical> items;

        public GetMedicalProceduresGeneral(List<GenericMedical> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.GetMedicalProceduresGeneral)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two events holding null lists are equal.
            // Otherwise List.equals compares elements in order, so [a, b] and [b, a] are not
            // equal.
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.GetMedicalProceduresGeneral) obj).items);
        }

        public int hashCode() {
            List<GenericMedical> list = this.items;
            // A null list hashes to 0, consistent with equals treating two null lists as equal.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("GetMedicalProceduresGeneral(items=", this.items, ")");
        }
    }

    /**
     * Same shape and null handling as GetMedicalProceduresGeneral. Its instanceof check accepts
     * only this class, so a medication event and a procedures event holding the same list are not
     * equal.
     */
    public static final class GetMedicalMedicationGeneral extends MedicalAllEvent {
        public final List<GenericMedical> items;

        public GetMedicalMedicationGeneral(List<GenericMedical> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another medication event can be equal to this one.
            if (!(obj instanceof MedicalAllEvent.GetMedicalMedicationGeneral)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.GetMedicalMedicationGeneral) obj).items);
        }

        public int hashCode() {
            List<GenericMedical> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("GetMedicalMedicationGeneral(items=", this.items, ")");
        }
    }

    /**
     * Carries the history category's list, with null-tolerant equals and hashCode as in the other
     * GenericMedical events.
     */
    public static final class GetMedicalHistoryGeneral extends MedicalAllEvent {
        public final List<GenericMedical> items;

        public GetMedicalHistoryGeneral(List<GenericMedical> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.GetMedicalHistoryGeneral)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.GetMedicalHistoryGeneral) obj).items);
        }

        public int hashCode() {
            List<GenericMedical> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("GetMedicalHistoryGeneral(items=", this.items, ")");
        }
    }

    /**
     * Carries the family category's list. Null items hash to 0, and two null lists compare equal.
     */
    public static final class GetMedicalFamilyGeneral extends MedicalAllEvent {
        public final List<GenericMedical> items;

        public GetMedicalFamilyGeneral(List<GenericMedical> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.GetMedicalFamilyGeneral)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.GetMedicalFamilyGeneral) obj).items);
        }

        public int hashCode() {
            List<GenericMedical> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("GetMedicalFamilyGeneral(items=", this.items, ")");
        }
    }

    /**
     * Carries the allergy category's list. Its class check keeps it distinct from
     * GetMedicalMedicationAllergyGeneral even when both hold equal lists.
     */
    public static final class GetMedicalAllergyGeneral extends MedicalAllEvent {
        public final List<GenericMedical> items;

        public GetMedicalAllergyGeneral(List<GenericMedical> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.GetMedicalAllergyGeneral)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.GetMedicalAllergyGeneral) obj).items);
        }

        public int hashCode() {
            List<GenericMedical> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("GetMedicalAllergyGeneral(items=", this.items, ")");
        }
    }

    /**
     * Carries the medication-allergy category's list and follows the same content-equality rules.
     */
    public static final class GetMedicalMedicationAllergyGeneral extends MedicalAllEvent {
        public final List<GenericMedical> items;

        public GetMedicalMedicationAllergyGeneral(List<GenericMedical> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.GetMedicalMedicationAllergyGeneral)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.GetMedicalMedicationAllergyGeneral) obj).items);
        }

        public int hashCode() {
            List<GenericMedical> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("GetMedicalMedicationAllergyGeneral(items=", this.items, ")");
        }
    }

    /**
     * The first of four String-list events. The constructor and equals accept a null list, but
     * hashCode does not.
     */
    public static final class UpdateSecondaryExtraItems extends MedicalAllEvent {
        public final List<String> items;

        public UpdateSecondaryExtraItems(List<String> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.UpdateSecondaryExtraItems)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.UpdateSecondaryExtraItems) obj).items);
        }

        public int hashCode() {
            // Calls items.hashCode() with no null check, so this throws NullPointerException when
            // items is null.
            return this.items.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("UpdateSecondaryExtraItems(items=", this.items, ")");
        }
    }

    /**
     * Same String-list rules as UpdateSecondaryExtraItems: null-safe equals, and a hashCode that
     * needs a non-null list.
     */
    public static final class UpdateSecondaryItems extends MedicalAllEvent {
        public final List<String> items;

        public UpdateSecondaryItems(List<String> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.UpdateSecondaryItems)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.UpdateSecondaryItems) obj).items);
        }

        public int hashCode() {
            // Needs items to be non-null.
            return this.items.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("UpdateSecondaryItems(items=", this.items, ")");
        }
    }

    /**
     * String-list event whose equality is confined to its own class by the instanceof check.
     */
    public static final class UpdateMainExtraItems extends MedicalAllEvent {
        public final List<String> items;

        public UpdateMainExtraItems(List<String> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.UpdateMainExtraItems)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.UpdateMainExtraItems) obj).items);
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("UpdateMainExtraItems(items=", this.items, ")");
        }
    }

    /**
     * String-list event. Equal lists in the same order make two instances equal, for example ["x",
     * "y"] against ["x", "y"].
     */
    public static final class UpdateMainItems extends MedicalAllEvent {
        public final List<String> items;

        public UpdateMainItems(List<String> list) {
            super(null);
            this.items = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.UpdateMainItems)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((MedicalAllEvent.UpdateMainItems) obj).items);
        }

        public int hashCode() {
            // Throws NullPointerException if items is null.
            return this.items.hashCode();
        }

        public String toString() {
            return ToStringHelper.buildString("UpdateMainItems(items=", this.items, ")");
        }
    }

    /**
     * The only event that carries a primitive, so equals and hashCode have no null case.
     */
    public static final class UpdateNoItemSelected extends MedicalAllEvent {
        public final boolean noItemSelected;

        public UpdateNoItemSelected(boolean z) {
            super(null);
            this.noItemSelected = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MedicalAllEvent.UpdateNoItemSelected)) {
                return false;
            }
            return this.noItemSelected == ((MedicalAllEvent.UpdateNoItemSelected) obj).noItemSelected;
        }

        public int hashCode() {

            // true hashes to 1 and false to 0, which stays consistent with equals on the flag.
            int i = this.noItemSelected ? 1 : 0;
            return i;

        }

        public String toString() {
            // For example, new UpdateNoItemSelected(true) prints as
            // "UpdateNoItemSelected(noItemSelected=true)".
            return "UpdateNoItemSelected(noItemSelected=" + this.noItemSelected + ")";
        }
    }
}
