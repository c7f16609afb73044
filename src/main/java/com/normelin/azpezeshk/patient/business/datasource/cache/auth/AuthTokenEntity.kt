/*
 * Room row and Gson model for one stored token set: access and refresh tokens, owner username and
 * creation time.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity(tableName = "auth_token")
data class AuthTokenEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int? = null,

    @ColumnInfo(name = "access_token")
    @Expose()
    val accessToken: String? = null,

    @ColumnInfo(name = "refresh_token")
    @Expose()
    val refreshToken: String? = null,

    @ColumnInfo(name = "username")
    @Expose()
    val username: String? = null,

    @ColumnInfo(name = "time_created")
    @Expose()
    val timeCreated: Long
)
