package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import b6.d_2;

import f6.c;

import g1.e_2;
import g1.f_2;
import g1.o_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.u;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientDao_Impl implements PatientDao {
  private final RoomDatabase __db;

  private final f_2<PatientEntity> __insertionAdapterOfPatientEntity;

  private final e_2<PatientEntity> __updateAdapterOfPatientEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public PatientDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Prepared insert shared by insert and insertPatients. OR REPLACE means a row that collides on
    // a unique key is deleted and re-inserted, not rejected.
    this.__insertionAdapterOfPatientEntity = new f_2<PatientEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indexes below: slug is 1 and cityTitle is 16.
        // Adding or moving a column means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `patient` (`slug`,`nationalId`,`avatar`,`firstName`,`lastName`,`birthday`,`genderTitle`,`email`,`phoneCell`,`online`,`isSelf`,`nickname`,`address`,`countryTitle`,`stateTitle`,`cityTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final k1.f_2 stmt, @NonNull final PatientEntity value) {
        if (value.getSlug() == null) {
          stmt.L(1);
        } else {
          stmt.h(1, value.getSlug());
        }
        if (value.getNationalId() == null) {
          stmt.L(2);
        } else {
          stmt.h(2, value.getNationalId());
        }
        if (value.getAvatar() == null) {
          stmt.L(3);
        } else {
          stmt.h(3, value.getAvatar());
        }
        if (value.getFirstName() == null) {
          stmt.L(4);
        } else {
          stmt.h(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.L(5);
        } else {
          stmt.h(5, value.getLastName());
        }
        if (value.getBirthday() == null) {
          stmt.L(6);
        } else {
          stmt.h(6, value.getBirthday());
        }
        if (value.getGenderTitle() == null) {
          stmt.L(7);
        } else {
          stmt.h(7, value.getGenderTitle());
        }
        if (value.getEmail() == null) {
          stmt.L(8);
        } else {
          stmt.h(8, value.getEmail());
        }
        if (value.getPhoneCell() == null) {
          stmt.L(9);
        } else {
          stmt.h(9, value.getPhoneCell());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. searchByNationalId reads any
        // nonzero value back as true.
        _tmp = value.getOnline() ? 1 : 0;
        stmt.u(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelf() ? 1 : 0;
        stmt.u(11, _tmp_1);
        if (value.getNickname() == null) {
          stmt.L(12);
        } else {
          stmt.h(12, value.getNickname());
        }
        if (value.getAddress() == null) {
          stmt.L(13);
        } else {
          stmt.h(13, value.getAddress());
        }
        if (value.getCountryTitle() == null) {
          stmt.L(14);
        } else {
          stmt.h(14, value.getCountryTitle());
        }
        if (value.getStateTitle() == null) {
          stmt.L(15);
        } else {
          stmt.h(15, value.getStateTitle());
        }
        if (value.getCityTitle() == null) {
          stmt.L(16);
        } else {
          stmt.h(16, value.getCityTitle());
        }
      }
    };
    // Used by updateAccount. OR REPLACE lets the update overwrite a row it collides with on a
    // unique key instead of failing.
    this.__updateAdapterOfPatientEntity = new e_2<PatientEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE slug is the 17th placeholder, so slug is bound twice. Once it is set as a new
        // value, and once it locates the row.
        return "UPDATE OR REPLACE `patient` SET `slug` = ?,`nationalId` = ?,`avatar` = ?,`firstName` = ?,`lastName` = ?,`birthday` = ?,`genderTitle` = ?,`email` = ?,`phoneCell` = ?,`online` = ?,`isSelf` = ?,`nickname` = ?,`address` = ?,`countryTitle` = ?,`stateTitle` = ?,`cityTitle` = ? WHERE `slug` = ?";
      }

      @Override
      public void bind(@NonNull final k1.f_2 stmt, @NonNull final PatientEntity value) {
        if (value.getSlug() == null) {
          stmt.L(1);
        } else {
          stmt.h(1, value.getSlug());
        }
        if (value.getNationalId() == null) {
          stmt.L(2);
        } else {
          stmt.h(2, value.getNationalId());
        }
        if (value.getAvatar() == null) {
          stmt.L(3);
        } else {
          stmt.h(3, value.getAvatar());
        }
        if (value.getFirstName() == null) {
          stmt.L(4);
        } else {
          stmt.h(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.L(5);
        } else {
          stmt.h(5, value.getLastName());
        }
        if (value.getBirthday() == null) {
          stmt.L(6);
        } else {
          stmt.h(6, value.getBirthday());
        }
        if (value.getGenderTitle() == null) {
          stmt.L(7);
        } else {
          stmt.h(7, value.getGenderTitle());
        }
        if (value.getEmail() == null) {
          stmt.L(8);
        } else {
          stmt.h(8, value.getEmail());
        }
        if (value.getPhoneCell() == null) {
          stmt.L(9);
        } else {
          stmt.h(9, value.getPhoneCell());
        }
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.u(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelf() ? 1 : 0;
        stmt.u(11, _tmp_1);
        if (value.getNickname() == null) {
          stmt.L(12);
        } else {
          stmt.h(12, value.getNickname());
        }
        if (value.getAddress() == null) {
          stmt.L(13);
        } else {
          stmt.h(13, value.getAddress());
        }
        if (value.getCountryTitle() == null) {
          stmt.L(14);
        } else {
          stmt.h(14, value.getCountryTitle());
        }
        if (value.getStateTitle() == null) {
          stmt.L(15);
        } else {
          stmt.h(15, value.getStateTitle());
        }
        if (value.getCityTitle() == null) {
          stmt.L(16);
        } else {
          stmt.h(16, value.getCityTitle());
        }
        // Slug for the WHERE clause
        if (value.getSlug() == null) {
          stmt.L(17);
        } else {
          stmt.h(17, value.getSlug());
        }
      }
    };
    // One shared statement with no arguments. It is acquired and released around each clearCache
    // call and reused between calls.
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row of the table. It has no condition.
        final String _query = "DELETE FROM patient";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PatientEntity account, final c<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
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

  @Override
  public Object insertPatients(final PatientEntity[] patients,
      final c<? super long[]> arg1) {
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

  @Override
  public Object clearCache(final c<? super d_2> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<d_2>() {
      @Override
      public d_2 call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends. The
        // release sits in finally, so it happens even when the delete throws.
        final k1.f_2 _stmt = __preparedStmtOfClearCache.acquire();
        __db.beginTransaction();
        try {
          _stmt.j();
          __db.setTransactionSuccessful();
          return d_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCache.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object searchByNationalId(final String nationalId,
      final c<? super PatientEntity> arg1) {
    final String _sql = "SELECT * FROM patient WHERE nationalId = ?";
    final o_2 _statement = o_2.s(_sql, 1);
    int _argIndex = 1;
    // A null nationalId binds SQL NULL. Since `nationalId = NULL` is never true in SQL, the lookup
    // then yields null even for rows with no national ID.
    if (nationalId == null) {
      _statement.L(_argIndex);
    } else {
      _statement.h(_argIndex, nationalId);
    }
    // This cancellation signal lets the read be abandoned when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a read, so no write transaction is opened here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PatientEntity>() {
      @Override
      public PatientEntity call() throws Exception {
        final Cursor _cursor = t.c.x0(__db, _statement, false, null);
        try {
          // Columns are located by name rather than by position, so the order of columns in
          // `SELECT *` does not matter.
          final int _cursorIndexOfSlug = u.G(_cursor, "slug");
          final int _cursorIndexOfNationalId = u.G(_cursor, "nationalId");
          final int _cursorIndexOfAvatar = u.G(_cursor, "avatar");
          final int _cursorIndexOfFirstName = u.G(_cursor, "firstName");
          final int _cursorIndexOfLastName = u.G(_cursor, "lastName");
          final int _cursorIndexOfBirthday = u.G(_cursor, "birthday");
          final int _cursorIndexOfGenderTitle = u.G(_cursor, "genderTitle");
          final int _cursorIndexOfEmail = u.G(_cursor, "email");
          final int _cursorIndexOfPhoneCell = u.G(_cursor, "phoneCell");
          final int _cursorIndexOfOnline = u.G(_cursor, "online");
          final int _cursorIndexOfIsSelf = u.G(_cursor, "isSelf");
          final int _cursorIndexOfNickname = u.G(_cursor, "nickname");
          final int _cursorIndexOfAddress = u.G(_cursor, "address");
          final int _cursorIndexOfCountryTitle = u.G(_cursor, "countryTitle");
          final int _cursorIndexOfStateTitle = u.G(_cursor, "stateTitle");
          final int _cursorIndexOfCityTitle = u.G(_cursor, "cityTitle");
          final PatientEntity _result;
          // Only the first cursor row is mapped. An empty cursor gives a null result.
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
            // The argument order must follow the PatientEntity constructor. Swapping two String
            // fields would still compile but would put the data in the wrong properties.
            _result = new PatientEntity(_tmpSlug,_tmpNationalId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpGenderTitle,_tmpEmail,_tmpPhoneCell,_tmpOnline,_tmpIsSelf,_tmpNickname,_tmpAddress,_tmpCountryTitle,_tmpStateTitle,_tmpCityTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.B();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAccount(final PatientEntity account, final c<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
