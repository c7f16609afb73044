package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import androidx.room.Dao;

/**
 * Cache access for the media_file table; nothing in the app reads or writes it yet.
 */
@Dao
public interface VisitFileDao {
}
