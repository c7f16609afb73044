/*
 * Declares suspend write operations on visit_content that Room turns into VisitContentDao_Impl;
 * callers need a coroutine, and nothing here reads rows back.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VisitContentDao {

    /**
     * A row with the same slug is replaced, so the cache keeps the latest content of a visit.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVisitContent(contents: VisitContentEntity): Long

    /**
     * A slug with no row deletes nothing and raises no error.
     */
    @Query("DELETE FROM visit_content WHERE slug = :visitSlug")
    suspend fun deleteVisit(visitSlug: Int)

    @Query("DELETE FROM visit_content")
    suspend fun clearCache()
}
