/*
 * Holds one snapshot of the medical-record detail screen's state: the record type, the AllMedical
 * record, main and secondary GenericMedical lists, their String extra lists, and an enabled flag.
 * The fields are final, so a change means building a new instance, either through the full
 * constructor or through copy$default, which keeps chosen old fields. equals and hashCode cover
 * all seven fields, so states with equal contents compare equal.
 */
package app.medicalrecord.detail;

import com.normelin.azpezeshk.patient.business.datasource.network.patients.response.MedicalTypes;
import com.normelin.azpezeshk.patient.business.domain.models.AllMedical;
import com.normelin.azpezeshk.patient.business.domain.models.GenericMedical;

import java.util.List;

import app.di.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalAllState {

    /**
     * Any field may be null. None of the constructors check their arguments.
     */
    public final MedicalTypes medicalType;
    public final AllMedical allMedical;
    public final List<GenericMedical> mainItems;
    public final List<GenericMedical> secondaryItems;
    public final List<String> mainExtraItems;
    public final List<String> secondaryExtraItems;
    /**
     * Boxed so it can hold null when passed to the main constructor. The no-arg constructor sets
     * it to FALSE instead.
     */
    public final Boolean isEnabled;

    public MedicalAllState(MedicalTypes medicalType, AllMedical allMedical, List<GenericMedical> mainItems, List<GenericMedical> secondaryItems, List<String> mainExtraItems, List<String> secondaryExtraItems, Boolean isEnabled) {
        this.medicalType = medicalType;
        this.allMedical = allMedical;
        this.mainItems = mainItems;
        this.secondaryItems = secondaryItems;
        this.mainExtraItems = mainExtraItems;
        this.secondaryExtraItems = secondaryExtraItems;
        this.isEnabled = isEnabled;
    }

    /**
     * Bitmask copy: each set bit keeps the old field instead of the argument, with bit 1 for
     * medicalType up to bit 64 for isEnabled. For example, mask = 4 | 8 = 12 keeps mainItems and
     * secondaryItems from the old state and takes every other field from the arguments.
     */
    public static MedicalAllState copy$default(MedicalAllState medicalAllState, MedicalTypes medicalType, AllMedical allMedical, List mainItems, List secondaryItems, List mainExtraItems, List secondaryExtraItems, Boolean isEnabled, int mask) {
        MedicalTypes newMedicalType = (mask & 1) != 0 ? medicalAllState.medicalType : medicalType;
        AllMedical newAllMedical = (mask & 2) != 0 ? medicalAllState.allMedical : allMedical;
        List newMainItems = (mask & 4) != 0 ? medicalAllState.mainItems : mainItems;
        List newSecondaryItems = (mask & 8) != 0 ? medicalAllState.secondaryItems : secondaryItems;
        List newMainExtraItems = (mask & 16) != 0 ? medicalAllState.mainExtraItems : mainExtraItems;
        List newSecondaryExtraItems = (mask & 32) != 0 ? medicalAllState.secondaryExtraItems : secondaryExtraItems;
        Boolean newIsEnabled = (mask & 64) != 0 ? medicalAllState.isEnabled : isEnabled;

        return new MedicalAllState(newMedicalType, newAllMedical, newMainItems, newSecondaryItems, newMainExtraItems, newSecondaryExtraItems, newIsEnabled);
    }

    // Default-value constructor: a set mask bit gives the field's default (null, or FALSE for isEnabled); a clear bit takes the passed value.
    public MedicalAllState(MedicalTypes medicalType, AllMedical allMedical, List mainItems, List secondaryItems, List mainExtraItems, List secondaryExtraItems, Boolean isEnabled, int mask) {

        // Resolved before the other fields, so isEnabled's default is FALSE rather than null.
        isEnabled = (mask & 64) != 0 ? Boolean.FALSE : isEnabled;

        this.medicalType = (mask & 1) != 0 ? null : medicalType;
        this.allMedical = (mask & 2) != 0 ? null : allMedical;
        this.mainItems = (mask & 4) != 0 ? null : mainItems;
        this.secondaryItems = (mask & 8) != 0 ? null : secondaryItems;
        this.mainExtraItems = (mask & 16) != 0 ? null : mainExtraItems;
        this.secondaryExtraItems = (mask & 32) != 0 ? null : secondaryExtraItems;
        this.isEnabled = isEnabled;
    }

    /**
     * 127 is 1+2+4+8+16+32+64, so all seven bits are set. Every field takes its default: six
     * nulls, and isEnabled FALSE.
     */
    public MedicalAllState() {
        this(null, null, null, null, null,
                null, null, 127);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalAllState)) {
            return false;
        }
        MedicalAllState other2 = (MedicalAllState) other;
        // medicalType is compared by reference, not with equals.
        if (this.medicalType != other2.medicalType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allMedical, other2.allMedical)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainItems, other2.mainItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryItems, other2.secondaryItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainExtraItems, other2.mainExtraItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryExtraItems, other2.secondaryExtraItems)) {
            return false;
        }
        // A null isEnabled equals only another null.
        return Intrinsics.areEqual(this.isEnabled, other2.isEnabled);
    }

    public int hashCode() {
        MedicalTypes medicalTypes = this.medicalType;
        int result = 0;
        // Uses the 31-multiplier hash chain, where each null field adds 0.
        int hashCode = ((((medicalTypes == null ? 0 : medicalTypes.hashCode()) * 31) + (this.allMedical == null ? 0 : this.allMedical.hashCode())) * 31) + (this.mainItems == null ? 0 : this.mainItems.hashCode());
        List<GenericMedical> list = this.secondaryItems;
        int hashCode2 = ((((((hashCode * 31) + (list == null ? 0 : list.hashCode())) * 31) + (this.mainExtraItems == null ? 0 : this.mainExtraItems.hashCode())) * 31) + (this.secondaryExtraItems == null ? 0 : this.secondaryExtraItems.hashCode())) * 31;
        Boolean bool = this.isEnabled;
        // Example: the no-arg state has six null fields and hashCode is 0 up to here, so the
        // result is Boolean.FALSE.hashCode(), which is 1237. TRUE would give 1231.
        if (bool != null) {
            result = bool.hashCode();
        }
        return hashCode2 + result;
    }

    public String toString() {
        MedicalTypes medicalTypes = this.medicalType;
        AllMedical allMedical2 = this.allMedical;
        List<GenericMedical> list = this.mainItems;
        List<GenericMedical> list2 = this.secondaryItems;
        List<String> list3 = this.mainExtraItems;
        List<String> list4 = this.secondaryExtraItems;
        Boolean bool = this.isEnabled;

        StringBuilder builder = new StringBuilder();
        builder.append("MedicalAllState(medicalType=");
        builder.append(medicalTypes);
        builder.append(", allMedical=");
        builder.append(allMedical2);
        builder.append(", mainItems=");
        ToStringHelper.appendPair(builder, list, ", secondaryItems=", list2, ", mainExtraItems=");
        ToStringHelper.appendPair(builder, list3, ", secondaryExtraItems=", list4, ", isEnabled=");
        return builder.append(bool).append(")").toString();
    }
}
