/*
 * Defines the Room row for one doctor in the table named doctor_table, holding profile fields, the
 * chat, voice and video flags with their prices, ratings and availability. Each property maps to
 * the snake_case column given in its ColumnInfo. Every property has a default, so a row can be
 * built with only some fields set.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.visitrequest

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus

/**
 * The slug column is the primary key and is never generated, so the caller must supply a slug that
 * is unique per doctor. Two instances left at the empty default share one key. The prices for
 * chat, visit and voice are non-null and use 0F when unset. The other fields are nullable.
 */
@Entity(tableName = "doctor_table")
data class RequestDoctorEntity(
    @ColumnInfo(name = "available") val available: AvailableStatus? = AvailableStatus.offline,
    @ColumnInfo(name = "avatar") val avatar: String? = "",
    @ColumnInfo(name = "birthday") val birthday: String? = "",
    @ColumnInfo(name = "category_slug") val categorySlug: String? = "",
    @ColumnInfo(name = "chat") val chat: Boolean? = false,
    @ColumnInfo(name = "chat_price") val chatPrice: Float = 0F,
    @ColumnInfo(name = "count_rate") val countRate: Int? = 0,
    @ColumnInfo(name = "email") val email: String? = "",
    @ColumnInfo(name = "first_name") val firstName: String? = "",
    @ColumnInfo(name = "gender_slug") val genderSlug: String? = "",
    @ColumnInfo(name = "gender_title") val genderTitle: String? = "",
    @ColumnInfo(name = "grade_slug") val gradeSlug: String? = "",
    @ColumnInfo(name = "grade_title") val gradeTitle: String? = "",
    @ColumnInfo(name = "is_schedule_visit") val isScheduleVisit: Boolean? = false,
    @ColumnInfo(name = "language") val language: String? = "",
    @ColumnInfo(name = "last_name") val lastName: String? = "",
    @ColumnInfo(name = "last_online") val lastOnline: String? = "",
    @ColumnInfo(name = "m_c_number") val mCNumber: String? = "",
    @ColumnInfo(name = "major_slug") val majorSlug: String? = "",
    @ColumnInfo(name = "major_title") val majorTitle: String? = "",
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "slug") val slug: String = "",
    @ColumnInfo(name = "notify_become_available") val notifyBecomeAvailable: Boolean? = false,
    @ColumnInfo(name = "rate") val rate: Float? = 0F,
    @ColumnInfo(name = "video") val video: Boolean? = false,
    @ColumnInfo(name = "visit_percent") val visitPercent: Float? = 0F,
    @ColumnInfo(name = "visit_price") val visitPrice: Float = 0F,
    @ColumnInfo(name = "voice") val voice: Boolean? = false,
    @ColumnInfo(name = "voice_price") val voicePrice: Float = 0F,
    @ColumnInfo(name = "wait_time") val waitTime: Int? = 0,
    @ColumnInfo(name = "qualified") val qualified: Boolean? = false,

    )
