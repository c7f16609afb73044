/*
 * Implements PatientDao over a Room database, storing patients as rows of the `patient` table.
 * Single and batch inserts share one INSERT OR REPLACE adapter, updateAccount uses an update
 * adapter that finds the row by slug, clearCache runs a shared DELETE statement, and
 * searchByNationalId reads back at most one row. Each DAO method wraps its work in a Callable and
 * hands it to CoroutinesRoom.execute, so callers use it as a suspending call. Writes open a
 * transaction, and it commits only if setTransactionSuccessful is reached before endTransaction.
 * The adapters and the shared statement are built once in the constructor and reused by every
 * call.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientDao_Impl implements PatientDao {
  // Database that every statement, query and transaction in this class runs against; the adapters
  // below are bound to the same instance.
  private final RoomDatabase __db;

  // Used by both insert paths; with OR REPLACE, a row that clashes with an existing one on a
  // primary or unique key replaces that row instead of making the insert fail.
  private final EntityInsertionAdapter<PatientEntity> __insertionAdapterOfPatientEntity;

  // Used by updateAccount; its handle call returns how many rows the update changed.
  private final EntityDeletionOrUpdateAdapter<PatientEntity> __updateAdapterOfPatientEntity;

  // One compiled DELETE statement reused across clearCache calls; each use must acquire it and
  // later release it.
  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public PatientDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientEntity = new EntityInsertionAdapter<PatientEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the 1-based bind indices in bind below: slug is 1,
        // nationalId 2, and so on up to cityTitle at 16, so adding or reordering a column means
        // changing both together.
        return "INSERT OR REPLACE INTO `patient` (`slug`,`nationalId`,`avatar`,`firstName`,`lastName`,`birthday`,`genderTitle`,`email`,`phoneCell`,`online`,`isSelf`,`nickname`,`address`,`countryTitle`,`stateTitle`,`cityTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PatientEntity value) {
        // Each nullable string field follows this pattern: a null binds SQL NULL, anything else
        // binds as text at its column's index.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        if (value.getNationalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNationalId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        if (value.getGenderTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGenderTitle());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhoneCell() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneCell());
        }
        // Booleans are stored as integers, true as 1 and false as 0; searchByNationalId reads any
        // non-zero value back as true.
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelf() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getNickname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickname());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getCountryTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountryTitle());
        }
        if (value.getStateTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStateTitle());
        }
        if (value.getCityTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityTitle());
        }
      }
    };
    this.__updateAdapterOfPatientEntity = new EntityDeletionOrUpdateAdapter<PatientEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sixteen SET placeholders plus a seventeenth for the WHERE clause, both filled from the
        // entity's slug, so this can change every column of the row with that slug but cannot move
        // a row to a new slug.
        return "UPDATE OR REPLACE `patient` SET `slug` = ?,`nationalId` = ?,`avatar` = ?,`firstName` = ?,`lastName` = ?,`birthday` = ?,`genderTitle` = ?,`email` = ?,`phoneCell` = ?,`online` = ?,`isSelf` = ?,`nickname` = ?,`address` = ?,`countryTitle` = ?,`stateTitle` = ?,`cityTitle` = ? WHERE `slug` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PatientEntity value) {
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        if (value.getNationalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNationalId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        if (value.getGenderTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGenderTitle());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhoneCell() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneCell());
        }
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelf() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getNickname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickname());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getCountryTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountryTitle());
        }
        if (value.getStateTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStateTitle());
        }
        if (value.getCityTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityTitle());
        }
        // Slug for the WHERE clause
        if (value.getSlug() == null) {
          // A null slug binds NULL here, and `slug = NULL` is never true in SQL, so no row matches
          // and the update reports 0 rows.
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSlug());
        }
      }
    };
    // With no WHERE clause, this statement removes every row in the patient table.
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM patient";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the written row; the true argument tells CoroutinesRoom that the
  // callable runs inside a transaction.
  @Override
  public Object insert(final PatientEntity account, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction sits in finally so the transaction closes on every path; if
        // insertAndReturnId throws, setTransactionSuccessful is skipped and the insert rolls back.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPatientEntity.insertAndReturnId(account);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Writes the whole array in one transaction, so a failure on any entity rolls back all of them;
  // on success the returned ids line up with the input, index for index.
  @Override
  public Object insertPatients(final PatientEntity[] patients,
      final Continuation<? super long[]> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfPatientEntity.insertAndReturnIdsArray(patients);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Empties the cache table and returns Unit once the delete has committed.
  @Override
  public Object clearCache(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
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

  // Read-only lookup: the false flag runs it outside a transaction, and the CancellationSignal
  // lets a cancelled coroutine stop the query.
  @Override
  public Object searchByNationalId(final String nationalId,
      final Continuation<? super PatientEntity> arg1) {
    final String _sql = "SELECT * FROM patient WHERE nationalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nationalId binds NULL, and `nationalId = NULL` matches no row, so the lookup returns
    // null; for example, searching with null never finds a patient stored without a national id.
    if (nationalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nationalId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PatientEntity>() {
      @Override
      public PatientEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if the table lacks one of these columns.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfGenderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "genderTitle");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneCell = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCell");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "countryTitle");
          final int _cursorIndexOfStateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stateTitle");
          final int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTitle");
          final PatientEntity _result;
          // Only the first row is read, and any further rows with the same nationalId are ignored;
          // an empty result goes to the else branch and returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpNationalId;
            if (_cursor.isNull(_cursorIndexOfNationalId)) {
              _tmpNationalId = null;
            } else {
              _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpGenderTitle;
            if (_cursor.isNull(_cursorIndexOfGenderTitle)) {
              _tmpGenderTitle = null;
            } else {
              _tmpGenderTitle = _cursor.getString(_cursorIndexOfGenderTitle);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhoneCell;
            if (_cursor.isNull(_cursorIndexOfPhoneCell)) {
              _tmpPhoneCell = null;
            } else {
              _tmpPhoneCell = _cursor.getString(_cursorIndexOfPhoneCell);
            }
            // Reverses the boolean encoding used on insert: a stored 0 reads as false and any
            // other integer as true.
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final boolean _tmpIsSelf;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelf);
            _tmpIsSelf = _tmp_1 != 0;
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCountryTitle;
            if (_cursor.isNull(_cursorIndexOfCountryTitle)) {
              _tmpCountryTitle = null;
            } else {
              _tmpCountryTitle = _cursor.getString(_cursorIndexOfCountryTitle);
            }
            final String _tmpStateTitle;
            if (_cursor.isNull(_cursorIndexOfStateTitle)) {
              _tmpStateTitle = null;
            } else {
              _tmpStateTitle = _cursor.getString(_cursorIndexOfStateTitle);
            }
            final String _tmpCityTitle;
            if (_cursor.isNull(_cursorIndexOfCityTitle)) {
              _tmpCityTitle = null;
            } else {
              _tmpCityTitle = _cursor.getString(_cursorIndexOfCityTitle);
            }
            // Arguments must stay in PatientEntity's constructor order, which matches the column
            // order used by the insert and update queries.
            _result = new PatientEntity(_tmpSlug,_tmpNationalId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpGenderTitle,_tmpEmail,_tmpPhoneCell,_tmpOnline,_tmpIsSelf,_tmpNickname,_tmpAddress,_tmpCountryTitle,_tmpStateTitle,_tmpCityTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, on exception and after cancellation, closing the cursor and returning
          // the pooled query so neither leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns the number of rows the update changed, which is 0 when no stored row has the entity's
  // slug (including a null slug).
  @Override
  public Object updateAccount(final PatientEntity account, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Same commit rule as the inserts: without setTransactionSuccessful, endTransaction rolls
        // back whatever the update changed.
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfPatientEntity.handle(account);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns an empty list because every column maps directly to a string or an integer-backed
  // boolean, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
