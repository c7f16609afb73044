/*
 * Implements MajorDoctorDao on Room over the majorDoctor table, storing each entity's slug, title,
 * image and count as one row. The constructor builds the insert adapter and the shared delete
 * statement once, and every call reuses them against the same RoomDatabase. Inserts and the
 * delete-all each run inside their own transaction through CoroutinesRoom.execute, so a caller
 * that clears and then inserts makes two separate transactions. The read runs outside a
 * transaction and returns every row sorted by count, highest first.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MajorDoctorDao_Impl implements MajorDoctorDao {
  // Database that every statement and transaction here runs against; the adapter and the shared
  // statement are tied to it in the constructor.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement, compiled from createQuery and filled for each entity by
  // bind.
  private final EntityInsertionAdapter<MajorDoctorEntity> __insertionAdapterOfMajorDoctorEntity;

  // Reusable DELETE statement; each acquire must be paired with a release so that later calls can
  // reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public MajorDoctorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMajorDoctorEntity = new EntityInsertionAdapter<MajorDoctorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key replaces the old row
        // instead of failing the insert; the four placeholders match bind indexes 1 to 4, in
        // order.
        return "INSERT OR REPLACE INTO `majorDoctor` (`majorSlug`,`majorTitle`,`image`,`count`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MajorDoctorEntity value) {
        // bindString takes no null, so each nullable string goes through bindNull; slug, title and
        // image can therefore be stored as NULL.
        if (value.getMajorSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMajorSlug());
        }
        if (value.getMajorTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMajorTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // count is bound as an integer without any null check.
        stmt.bindLong(4, value.getCount());
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM majorDoctor";
        return _query;
      }
    };
  }

  @Override
  public Object insertMajors(final MajorDoctorEntity[] list,
      Continuation<? super long[]> p1) {
    // true makes CoroutinesRoom run the callable on Room's transaction executor. The returned
    // Object follows the Kotlin suspend convention: it is either the result or a suspension
    // marker, and in that case the result goes to p1.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id for each element, in input order; for example, three entities give
          // an array of length three, and an empty array inserts nothing.
          final long[] _result = __insertionAdapterOfMajorDoctorEntity.insertAndReturnIdsArray(list);
          // If any entity fails, this line is skipped and endTransaction in finally rolls back
          // every insert in the batch, leaving the table unchanged.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object clearCache(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it goes
        // back to the shared pool even when the delete throws.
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
    }, p0);
  }

  @Override
  public Object getMajors(Continuation<? super List<MajorDoctorEntity>> p0) {
    // Sorts by count, highest first: counts 3, 10 and 7 come back as 10, 7, 3. Rows with equal
    // counts have no defined order.
    final String _sql = "SELECT * FROM majorDoctor ORDER BY count DESC ";
    // No bind arguments. The pooled query object is released in the finally block once the rows
    // are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that cancelling the calling coroutine can cancel the read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MajorDoctorEntity>>() {
      @Override
      public List<MajorDoctorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up once by name before the loop, so the column order of
          // SELECT * does not matter.
          final int _cursorIndexOfMajorSlug = CursorUtil.getColumnIndex(_cursor, "majorSlug");
          final int _cursorIndexOfMajorTitle = CursorUtil.getColumnIndex(_cursor, "majorTitle");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          // Sized to the row count; an empty table returns an empty list, not null.
          final List<MajorDoctorEntity> _result = new ArrayList<MajorDoctorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MajorDoctorEntity _item;
            final String _tmpMajorSlug;
            if (_cursor.isNull(_cursorIndexOfMajorSlug)) {
              _tmpMajorSlug = null;
            } else {
              _tmpMajorSlug = _cursor.getString(_cursorIndexOfMajorSlug);
            }
            final String _tmpMajorTitle;
            if (_cursor.isNull(_cursorIndexOfMajorTitle)) {
              _tmpMajorTitle = null;
            } else {
              _tmpMajorTitle = _cursor.getString(_cursorIndexOfMajorTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new MajorDoctorEntity(_tmpMajorSlug,_tmpMajorTitle,_tmpImage,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when mapping a row throws, so the cursor is closed and the pooled
          // query is returned on failure too.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Empty because every column maps directly to a String or an int, so no type converter needs to
  // be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
