/*
 * Room queries on the auth_token table: insert token rows, read one row, rename or delete rows by
 * user, and list distinct usernames.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.auth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AuthTokenDao {

    /**
     * With IGNORE, a row whose id already exists is kept as is, and Room returns -1 instead of the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: AuthTokenEntity): Long

    /**
     * Without ORDER BY, which row is returned is unspecified when several exist; an empty table
     * gives null.
     */
    @Query("SELECT * FROM auth_token LIMIT 1")
    suspend fun getToken(): AuthTokenEntity?

    @Query(
        "UPDATE auth_token " +
                "SET username = :userName " +
                "WHERE accessToken = :accessToken"
    )
    suspend fun updateUserName(accessToken: String, userName: String)

    @Query("DELETE FROM auth_token WHERE username = :username")
    suspend fun clearTokens(username: String? = null)

    @Query("SELECT DISTINCT username FROM auth_token")
    suspend fun getAllAccounts(): List<String>
}
