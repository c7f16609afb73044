/*
 * Defines the Room table that caches one row per visit: who takes part, the prices, type and
 * status, the timestamps, and the names and avatars shown for doctor and patient. The mappers next
 * to it fill these rows from the domain ActiveVisit and turn them back, so any column added here
 * needs a matching field in both directions.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes

/**
 * visitSlug is the key and is not generated, so each row keeps the number it was given.
 * VisitTypes, VisitStatus and ExternalPrescribeEntity each fill one column, which Room can store
 * only through a type converter. Prices default to zero and every other column to null.
 */
@Entity(tableName = "active_visit_table")
data class ActiveVisitEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "visit_slug")
    var visitSlug: Int,
    @ColumnInfo(name = "visit_doctor_slug")
    var doctorSlug: String? = null,
    @ColumnInfo(name = "visit_patient_slug")
    var patientSlug: String? = null,
    @ColumnInfo(name = "visit_illness")
    var illness: String? = null,
    @ColumnInfo(name = "visit_visit_price")
    var visitPrice: Float = 0.0F,
    @ColumnInfo(name = "visit_voucher_price")
    var voucherPrice: Float = 0.0F,
    @ColumnInfo(name = "visit_visit_type")
    var visitType: VisitTypes? = null,
    @ColumnInfo(name = "visit_refills")
    var refills: Boolean? = null,
    @ColumnInfo(name = "external_prescribe")
    var externalPrescribe: ExternalPrescribeEntity? = null,
    @ColumnInfo(name = "visit_status")
    var status: VisitStatus? = null,
    @ColumnInfo(name = "visit_time_updated")
    var timeUpdated: String? = null,
    @ColumnInfo(name = "visit_time_created")
    var timeCreated: String? = null,
    @ColumnInfo(name = "visit_doctor_name")
    var doctorName: String? = null,
    @ColumnInfo(name = "visit_doctor_avatar")
    var doctorAvatar: String? = null,
    @ColumnInfo(name = "visit_patient_name")
    var patientName: String? = null,
    @ColumnInfo(name = "visit_patient_avatar")
    var patientAvatar: String? = null,

)
