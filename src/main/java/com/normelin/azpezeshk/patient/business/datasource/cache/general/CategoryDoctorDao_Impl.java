/*
 * Implements the category cache in Room over the doctorCategory table. The constructor builds a
 * reusable insert adapter and a shared delete statement. Each suspending method then hands a
 * Callable to CoroutinesRoom.execute, which runs it and resumes the given continuation with its
 * result. Writes run inside an explicit transaction, and reads turn each cursor row back into a
 * CategoryDoctorEntity by looking up columns by name.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.general;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDoctorDao_Impl implements CategoryDoctorDao {
  /**
   * Database that owns the insert adapter, the delete statement and every query and transaction in
   * this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryDoctorEntity> __insertionAdapterOfCategoryDoctorEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public CategoryDoctorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds slug, title and image to placeholders 1 to 3 in the order of the column list in
    // createQuery, so reordering one side without the other would store values in the wrong
    // columns. INSERT OR REPLACE overwrites a row that clashes on a key instead of failing the
    // insert.
    this.__insertionAdapterOfCategoryDoctorEntity = new EntityInsertionAdapter<CategoryDoctorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `doctorCategory` (`slug`,`title`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryDoctorEntity value) {
        // A null property is bound as SQL NULL rather than passed to bindString, so getCategories
        // can read it back as null.
        if (value.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSlug());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImage());
        }
      }
    };
    // A DELETE with no WHERE clause empties the whole table, and it is compiled once and reused by
    // clearCache through acquire and release.
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctorCategory";
        return _query;
      }
    };
  }

  @Override
  public Object insertCategories(final CategoryDoctorEntity[] note,
      final Continuation<? super long[]> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        // The transaction makes the batch all or nothing: if any row throws, endTransaction runs
        // without the success flag and rolls back every row of this call. Ids come back one per
        // input element in array order, and an empty array gives an empty id array.
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfCategoryDoctorEntity.insertAndReturnIdsArray(note);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearCache(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCache.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getCategories(final Continuation<? super List<CategoryDoctorEntity>> continuation) {
    final String _sql = "SELECT * FROM doctorCategory";
    // Pooled query with zero bind arguments, released only after the cursor is closed, which the
    // finally below keeps.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db,false, _cancellationSignal, new Callable<List<CategoryDoctorEntity>>() {
      @Override
      public List<CategoryDoctorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order, and a missing column
          // throws IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Sized to the row count so the list does not grow while it fills, and an empty table
          // returns an empty list, not null.
          final List<CategoryDoctorEntity> _result = new ArrayList<CategoryDoctorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryDoctorEntity _item;
            final String _tmpSlug;
            // An isNull check before getString keeps a stored NULL as null in the entity.
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item = new CategoryDoctorEntity(_tmpSlug,_tmpTitle,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column is a plain string and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
