/*
 * Holds a patient's medical selections in six categories (general allergies, medication allergies,
 * history, medications, procedures, family history), each as a list of GenericMedical records plus
 * a list of free-text strings, and five nullable "no item selected" flags. The has* methods report
 * whether a category holds any entry, and two methods return color resource ids. The object
 * crosses Android process or component boundaries as a Parcelable: writeToParcel writes every
 * field in a fixed order and the private constructor reads it back in that same order, so the two
 * must always change together.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.normelin.azpezeshk.patient.R

/**
 * Every list defaults to null and every flag to false, but all of them accept null, so code
 * reading them has to handle null, empty and filled lists.
 */
data class AllMedical(
    val generalAllergies: List<GenericMedical>? = null,
    val customGeneralAllergies: List<String>? = null,
    val medicationAllergies: List<GenericMedical>? = null,
    val customMedicationAllergies: List<String>? = null,
    val medicalHistory: List<GenericMedical>? = null,
    val customMedicalHistory: List<String>? = null,
    val medicationInfo: List<GenericMedical>? = null,
    val customMedicationInfo: List<String>? = null,
    val medicalProcedure: List<GenericMedical>? = null,
    val customMedicalProcedure: List<String>? = null,
    val familyHistory: List<GenericMedical>? = null,
    val customFamilyHistory: List<String>? = null,
    val allergiesNoItemSelected: Boolean? = false,
    val medicalHistoryNoItemSelected: Boolean? = false,
    val medicationInfoNoItemSelected: Boolean? = false,
    val medicalProceduresNoItemSelected: Boolean? = false,
    val familyHistoryNoItemSelected: Boolean? = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them: for each category, the record
     * list and then its string list, followed by the five flags. A single extra or missing read
     * shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A leading 0 means the list was written as null. Any other value means the next int
            // is the element count, so a two-item list arrives as 1, 2, then two records.
            if (it == NULL) null
            else parcel.readInt().let { size ->
                ArrayList<GenericMedical>(size).apply {
                    // Each element is rebuilt by GenericMedical.CREATOR, which must consume
                    // exactly what GenericMedical.writeToParcel produced for one record.
                    repeat(size) {
                        add(
                            GenericMedical.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            if (it == NULL) null
            else parcel.readInt().let { size ->
                ArrayList<GenericMedical>(size).apply {
                    repeat(size) {
                        add(
                            GenericMedical.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            if (it == NULL) null
            else parcel.readInt().let { size ->
                ArrayList<GenericMedical>(size).apply {
                    repeat(size) {
                        add(
                            GenericMedical.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            if (it == NULL) null
            else parcel.readInt().let { size ->
                ArrayList<GenericMedical>(size).apply {
                    repeat(size) {
                        add(
                            GenericMedical.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            if (it == NULL) null
            else parcel.readInt().let { size ->
                ArrayList<GenericMedical>(size).apply {
                    repeat(size) {
                        add(
                            GenericMedical.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            if (it == NULL) null
            else parcel.readInt().let { size ->
                ArrayList<GenericMedical>(size).apply {
                    repeat(size) {
                        add(
                            GenericMedical.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == NULL) null else parcel.readInt() != NULL },
        parcel.readInt().let { if (it == NULL) null else parcel.readInt() != NULL },
        parcel.readInt().let { if (it == NULL) null else parcel.readInt() != NULL },
        parcel.readInt().let { if (it == NULL) null else parcel.readInt() != NULL },
        parcel.readInt().let { if (it == NULL) null else parcel.readInt() != NULL })

    /**
     * True when any of the four allergy lists has at least one entry. Null and empty lists count
     * alike, and allergiesNoItemSelected is not consulted.
     */
    fun hasAllergies(): Boolean =
        !generalAllergies.isNullOrEmpty() ||
                !customGeneralAllergies.isNullOrEmpty() ||
                !medicationAllergies.isNullOrEmpty() ||
                !customMedicationAllergies.isNullOrEmpty()

    /**
     * Counts only the medication info lists. Medication allergies belong to hasAllergies.
     */
    fun hasMedications(): Boolean =
        !medicationInfo.isNullOrEmpty() ||
                !customMedicationInfo.isNullOrEmpty()

    fun hasHistories(): Boolean =
        !medicalHistory.isNullOrEmpty() ||
                !customMedicalHistory.isNullOrEmpty()

    fun hasProcedures(): Boolean =
        !medicalProcedure.isNullOrEmpty() ||
                !customMedicalProcedure.isNullOrEmpty()

    /**
     * Uses the familyHistory lists only. familyHistoryNoItemSelected does not affect the result.
     */
    fun hasFamily(): Boolean =
        !familyHistory.isNullOrEmpty() ||
                !customFamilyHistory.isNullOrEmpty()

    /**
     * Returns a resource id, not a resolved color, so callers still need a Context to turn it into
     * a color value.
     */
    @ColorRes
    fun greenColor() = R.color.colorGreen

    @ColorRes
    fun hintColor() = R.color.colorNeutrals150

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each record list is written as a presence marker, its size and then each element. Each
     * string list is written directly, and each flag as a marker plus a value. The constructor
     * depends on this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (generalAllergies == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            // The count is written before the elements so the reader knows how many GenericMedical
            // records to parse and can size its ArrayList up front.
            writeInt(generalAllergies.size)
            generalAllergies.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        // writeStringList records a null list on its own, and createStringArrayList on the read
        // side restores it as null, so no extra marker is written here.
        writeStringList(customGeneralAllergies)
        if (medicationAllergies == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(medicationAllergies.size)
            medicationAllergies.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        writeStringList(customMedicationAllergies)
        if (medicalHistory == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(medicalHistory.size)
            medicalHistory.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        writeStringList(customMedicalHistory)
        if (medicationInfo == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(medicationInfo.size)
            medicationInfo.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        writeStringList(customMedicationInfo)
        if (medicalProcedure == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(medicalProcedure.size)
            medicalProcedure.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        writeStringList(customMedicalProcedure)
        if (familyHistory == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(familyHistory.size)
            familyHistory.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        writeStringList(customFamilyHistory)
        // Each flag takes up to two ints: null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1. The reader turns the second int back into a Boolean by comparing it
        // with NULL.
        if (allergiesNoItemSelected == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            // Reuses the presence constants as the Boolean encoding, so changing their values
            // changes both presence and truth on the read side.
            writeInt(if (allergiesNoItemSelected == true) NOT_NULL else NULL)
        }
        if (medicalHistoryNoItemSelected == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(if (medicalHistoryNoItemSelected == true) NOT_NULL else NULL)
        }
        if (medicationInfoNoItemSelected == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(if (medicationInfoNoItemSelected == true) NOT_NULL else NULL)
        }
        if (medicalProceduresNoItemSelected == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(if (medicalProceduresNoItemSelected == true) NOT_NULL else NULL)
        }
        if (familyHistoryNoItemSelected == null) {
            writeInt(NULL)
        } else {
            writeInt(NOT_NULL)
            writeInt(if (familyHistoryNoItemSelected == true) NOT_NULL else NULL)
        }
    }

    /**
     * The constants below are shared by writeToParcel and the constructor, so both sides agree on
     * the marker values.
     */
    companion object {
        // Presence markers written before each nullable value in the parcel
        private const val NULL = 0
        private const val NOT_NULL = 1

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AllMedical> = object : Parcelable.Creator<AllMedical> {
            override fun createFromParcel(parcel: Parcel): AllMedical {
                // Delegates to the private constructor, which is the only path that rebuilds an
                // instance from a parcel.
                return AllMedical(parcel)
            }

            override fun newArray(size: Int): Array<AllMedical?> {
                // Returns an array of the requested length filled with nulls, for the framework to
                // fill when it unparcels arrays of this type.
                return arrayOfNulls(size)
            }
        }
    }

}
