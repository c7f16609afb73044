/*
 * Defines the Room table "visit_Content", which caches one visit record per slug. Each row holds a
 * creation time string, the nested visit, doctor, patient, drug store and payment entities as
 * single columns, and a timeCreated number.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorEntity
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.PatientEntity

@Entity(tableName = "visit_Content")
data class VisitContentEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "slug")
    var slug: Int? = 0,

    @ColumnInfo(name = "create_time")
    val createTime: String? = "",

    @ColumnInfo(name = "visit")
    val visit: VisitEntity? = null,


    @ColumnInfo(name = "doctor")
    val doctor: DoctorEntity? = null,


    @ColumnInfo(name = "patient")
    val patient: PatientEntity? = null,

    @ColumnInfo(name = "drug_store")
    val drugStore: DrugStoreEntity? = null,

    @ColumnInfo(name = "payment")
    val payment: PaymentEntity? = null,

    @ColumnInfo(name = "time_created")
    @Expose
    val timeCreated: Long



)
