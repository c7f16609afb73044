/*
 * Groups a visit with its doctor, patient, drug store and payment records under one id and
 * creation time, and carries the bundle between Android components as a Parcelable. writeToParcel
 * writes id, createTime, then each nested model in declaration order behind a presence int.
 * CREATOR.createFromParcel reads them back in that same order by delegating to each model's own
 * creator.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is nullable with a default, so a partly filled instance still builds; id defaults to
 * 0, but a null id stays null through parcelling.
 */
data class VisitContent(
    val id: Int? = 0,
    val createTime: String? = "",
    val visit: Visit? = null,
    val doctor: Doctor? = null,
    val patient: Patient? = null,
    val drugStore: DrugStore? = null,
    val payment: Payment? = null,
) : BaseModel(), Parcelable {
    companion object CREATOR : Parcelable.Creator<VisitContent> {
        override fun createFromParcel(parcel: Parcel): VisitContent {
            // Reading order must match writeToParcel; e.g. a parcel for a VisitContent with only a
            // visit holds flag 1, id, createTime, flag 1, the Visit fields, then four 0 flags.
            return VisitContent(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                createTime = parcel.readString(),
                visit = if (parcel.readInt() == 0) null else Visit.CREATOR.createFromParcel(parcel),
                doctor = if (parcel.readInt() == 0) null else Doctor.CREATOR.createFromParcel(parcel),
                patient = if (parcel.readInt() == 0) null else Patient.CREATOR.createFromParcel(parcel),
                drugStore = if (parcel.readInt() == 0) null else parcelableCreator<DrugStore>().createFromParcel(parcel),
                payment = if (parcel.readInt() == 0) null else Payment.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VisitContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // createTime is written with writeString and no flag, so a null value is left for the
        // Parcel string encoding to carry.
        parcel.writeString(createTime)
        if (visit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Visit writes its whole field sequence inline here, so any change to Visit's parcel
            // layout also changes this one.
            visit.writeToParcel(parcel, flags)
        }
        if (doctor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doctor.writeToParcel(parcel, flags)
        }
        if (patient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            patient.writeToParcel(parcel, flags)
        }
        if (drugStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drugStore.writeToParcel(parcel, flags)
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
    }
}
