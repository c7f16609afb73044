/*
 * Defines the Room table "patients", which holds one row per patient slug.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * slug is the primary key, so two entities with equal slugs address the same row. Every other
 * column except online and isSelf is nullable, and those two default to false. countryTitle,
 * stateTitle and cityTitle are stored in columns named country, state and city, so SQL written
 * against this table must use the column names. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor on the JVM.
 */
@Entity(tableName = "patients")
data class PatientEntity  (

    @PrimaryKey
    @ColumnInfo(name = "slug")
    var slug: String = "",

    @ColumnInfo(name = "national_id")
    var nationalId: String? = null,

    @ColumnInfo(name = "avatar")
    var avatar: String? = null,

    @ColumnInfo(name = "first_name")
    var firstName: String? = null,

    @ColumnInfo(name = "last_name")
    var lastName: String? = null,

    @ColumnInfo(name = "birthday")
    var birthday: String? = null,

    @ColumnInfo(name = "gender_title")
    var genderTitle: String? = null,

    @ColumnInfo(name = "email")
    var email: String? = null,

    @ColumnInfo(name = "phone_cell")
    var phoneCell: String? = null,

    @ColumnInfo(name = "online")
    var online: Boolean = false,

    @ColumnInfo(name = "is_self")
    var isSelf: Boolean = false,

    @ColumnInfo(name = "nickname")
    var nickname: String? = null,

    @ColumnInfo(name = "address")
    var address: String? = null,

    @ColumnInfo(name = "country")
    var countryTitle: String? = null,

    @ColumnInfo(name = "state")
    var stateTitle: String? = null,

    @ColumnInfo(name = "city")
    var cityTitle: String? = null,

)
