/*
 * Room's implementation of VisitFileDao; with no DAO methods it only keeps the database it is
 * given and declares no outside converters.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitFileDao_Impl implements VisitFileDao {
  private final RoomDatabase __db;

  public VisitFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
