/*
 * Persists and reads doctor rows in the Room table doctor for DoctorDao. insertDoctors binds each
 * DoctorEntity field to one of thirty positional parameters of an INSERT OR REPLACE, clearCache
 * deletes every row, and getDoctors maps each row of a SELECT * back into a DoctorEntity. All
 * three wrap their work in a Callable passed to CoroutinesRoom.execute, which delivers the result
 * to the caller's Continuation, and the two writes run inside a database transaction. Nullable
 * Booleans are stored as 1, 0 or NULL, and AvailableStatus is stored as its constant name through
 * two private converters that throw on any value they do not list.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorDao_Impl implements DoctorDao {
  // Database that every query and transaction below runs against; the adapter and shared statement
  // are created on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement; created once in the constructor and reused
  // by every insertDoctors call.
  private final EntityInsertionAdapter<DoctorEntity> __insertionAdapterOfDoctorEntity;

  // Holds the DELETE used by clearCache; it must be acquired before use and released afterwards so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  // Creates the insert adapter and the shared DELETE statement once per DAO instance, so each call
  // reuses them instead of rebuilding them.
  public DoctorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorEntity = new EntityInsertionAdapter<DoctorEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used in bind: position 1 is
        // available and 30 is qualified, so adding, removing or reordering a column means
        // renumbering every bind call after it. OR REPLACE makes a row that clashes on a key or
        // unique constraint get replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `doctor` (`available`,`avatar`,`birthday`,`categorySlug`,`chat`,`chatPrice`,`countRate`,`email`,`firstName`,`genderSlug`,`genderTitle`,`gradeSlug`,`gradeTitle`,`isScheduleVisit`,`language`,`lastName`,`lastOnline`,`mCNumber`,`majorSlug`,`majorTitle`,`slug`,`notifyBecomeAvailable`,`rate`,`video`,`visitPercent`,`visitPrice`,`voice`,`voicePrice`,`waitTime`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DoctorEntity value) {
        // Each nullable field binds NULL when absent and its value otherwise; available is first
        // turned into its enum name by the converter, which throws for a constant it does not
        // list.
        if (value.getAvailable() == null) {
          statement.bindNull(1);
        } else {
          final String _tmp = __AvailableStatus_enumToString(value.getAvailable());
          statement.bindString(1, _tmp);
        }
        if (value.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAvatar());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBirthday());
        }
        if (value.getCategorySlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCategorySlug());
        }
        // Nullable Booleans are stored as integers: true becomes 1, false becomes 0 and null
        // becomes NULL. The same pattern repeats for isScheduleVisit, notifyBecomeAvailable,
        // video, voice and qualified.
        final Integer _tmp_1;
        if (value.getChat() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getChat() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // chatPrice, visitPrice and voicePrice take no null branch, unlike the fields around them;
        // getDoctors reads them back as primitive floats.
        statement.bindDouble(6, value.getChatPrice());
        if (value.getCountRate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getCountRate());
        }
        if (value.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEmail());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFirstName());
        }
        if (value.getGenderSlug() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getGenderSlug());
        }
        if (value.getGenderTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getGenderTitle());
        }
        if (value.getGradeSlug() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getGradeSlug());
        }
        if (value.getGradeTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getGradeTitle());
        }
        final Integer _tmp_2;
        if (value.isScheduleVisit() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isScheduleVisit() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (value.getLanguage() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getLanguage());
        }
        if (value.getLastName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getLastName());
        }
        if (value.getLastOnline() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getLastOnline());
        }
        if (value.getMCNumber() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getMCNumber());
        }
        if (value.getMajorSlug() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getMajorSlug());
        }
        if (value.getMajorTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMajorTitle());
        }
        if (value.getSlug() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSlug());
        }
        final Integer _tmp_3;
        if (value.getNotifyBecomeAvailable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNotifyBecomeAvailable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_3);
        }
        // rate and visitPercent are written with bindDouble but read back with getFloat in
        // getDoctors, so they return at float precision.
        if (value.getRate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, value.getRate());
        }
        final Integer _tmp_4;
        if (value.getVideo() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getVideo() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        if (value.getVisitPercent() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, value.getVisitPercent());
        }
        statement.bindDouble(26, value.getVisitPrice());
        final Integer _tmp_5;
        if (value.getVoice() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getVoice() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_5);
        }
        statement.bindDouble(28, value.getVoicePrice());
        if (value.getWaitTime() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.getWaitTime());
        }
        final Integer _tmp_6;
        if (value.getQualified() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getQualified() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_6);
        }
      }
    };
    // Shared statement for clearCache; its query has no parameters, so nothing is bound before it
    // runs.
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor";
        return _query;
      }
    };
  }

  // Maps an AvailableStatus to the exact string stored in the available column, and null stays
  // null so the column gets NULL. Changing these strings would make rows already stored fail to
  // convert back in getDoctors.
  private String __AvailableStatus_enumToString(AvailableStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case onCall: {
        return "onCall";
      }
      case online: {
        return "online";
      }
      case busy: {
        return "busy";
      }
      case offline: {
        return "offline";
      }
      default: {
        // Reached for any constant not listed above. Because it throws inside the insert
        // transaction, setTransactionSuccessful is skipped and entities already inserted in the
        // same call are rolled back.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Inverse of the converter above, applied to every row in getDoctors; a null string yields a
  // null status.
  private AvailableStatus __AvailableStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "onCall": {
        return AvailableStatus.onCall;
      }
      case "online": {
        return AvailableStatus.online;
      }
      case "busy": {
        return AvailableStatus.busy;
      }
      case "offline": {
        return AvailableStatus.offline;
      }
      default: {
        // An unlisted string in the column makes getDoctors throw for the whole list rather than
        // skip the row; its finally block still closes the cursor and releases the query.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // No external TypeConverter classes are needed, because enum conversion is done by the private
  // methods of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertDoctors(final DoctorEntity[] doctors,
      final Continuation<? super long[]> $completion) {
    // With the flag true, CoroutinesRoom runs the Callable as a transactional write; the Object
    // returned follows the suspend convention, and the long array reaches the caller through the
    // Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
          @Override
          public long[] call() throws Exception {
            // One transaction around all rows makes the batch all-or-nothing: if binding or
            // inserting any entity throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back the rows already written.
            __db.beginTransaction();
            try {
              // Yields one row id per entity in array order; for an empty array no row is written
              // and an empty array comes back.
              final long[] _result = __insertionAdapterOfDoctorEntity.insertAndReturnIdsArray(doctors);
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              // Runs on success and on failure, so the transaction is always closed, and it
              // commits only if setTransactionSuccessful ran.
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  @Override
  public Object clearCache(final Continuation<? super Unit> $completion) {
    // Same transactional execution as insertDoctors, but the result is Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The statement is released in the finally block, after endTransaction, so it returns
            // for reuse even when the delete throws; if it were never released, later acquire
            // calls would keep creating fresh statements.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
            __db.beginTransaction();
            try {
              // Deletes every row; on an empty table it simply affects zero rows.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
              __preparedStmtOfClearCache.release(_stmt);
            }
          }
        }, $completion);
  }

  @Override
  public Object getDoctors(final Continuation<? super List<DoctorEntity>> $completion) {
    // No WHERE or ORDER BY, so every cached doctor is returned in whatever order SQLite yields.
    final String _sql = "SELECT * FROM doctor";
    // Pooled query with zero bind arguments; the finally block below returns it to the pool after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read runs outside a transaction; the cancellation signal is handed
    // to CoroutinesRoom.execute with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DoctorEntity>>() {
          @Override
          public List<DoctorEntity> call() throws Exception {
            // The false flag asks for no copy of the cursor, so rows are read from the live
            // cursor, which the finally block must close.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Column positions are looked up by name once, before the loop, so the physical
              // column order of the table does not matter; a missing column throws here before any
              // row is read.
              final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
              final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
              final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
              final int _cursorIndexOfCategorySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySlug");
              final int _cursorIndexOfChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chat");
              final int _cursorIndexOfChatPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "chatPrice");
              final int _cursorIndexOfCountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "countRate");
              final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
              final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
              final int _cursorIndexOfGenderSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "genderSlug");
              final int _cursorIndexOfGenderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "genderTitle");
              final int _cursorIndexOfGradeSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeSlug");
              final int _cursorIndexOfGradeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeTitle");
              final int _cursorIndexOfIsScheduleVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduleVisit");
              final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
              final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
              final int _cursorIndexOfLastOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnline");
              final int _cursorIndexOfMCNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mCNumber");
              final int _cursorIndexOfMajorSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "majorSlug");
              final int _cursorIndexOfMajorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "majorTitle");
              final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
              final int _cursorIndexOfNotifyBecomeAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyBecomeAvailable");
              final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
              final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
              final int _cursorIndexOfVisitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "visitPercent");
              final int _cursorIndexOfVisitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "visitPrice");
              final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
              final int _cursorIndexOfVoicePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "voicePrice");
              final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTime");
              final int _cursorIndexOfQualified = CursorUtil.getColumnIndexOrThrow(_cursor, "qualified");
              // Sized from the row count; an empty table yields an empty list, not null.
              final List<DoctorEntity> _result = new ArrayList<DoctorEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final DoctorEntity _item;
                // available is read without an isNull check because the converter already turns a
                // null string into a null status.
                final String _tmp = _cursor.getString(_cursorIndexOfAvailable);
                final AvailableStatus _tmpAvailable = __AvailableStatus_stringToEnum(_tmp);
                final String _tmpAvatar = _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar);
                final String _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday);
                final String _tmpCategorySlug = _cursor.isNull(_cursorIndexOfCategorySlug) ? null : _cursor.getString(_cursorIndexOfCategorySlug);
                final Integer _tmp_1;
                // Flag columns become Booleans: NULL stays null and any non-zero value is true, so
                // a stored 2 reads back as true and 0 as false.
                if (_cursor.isNull(_cursorIndexOfChat)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfChat);
                }
                final Boolean _tmp_2;
                if (_tmp_1 == null) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _tmp_1 != 0;
                }
                // The three prices are read as primitive floats with no isNull check, matching
                // their unconditional binding in insertDoctors.
                final float _tmpChatPrice = _cursor.getFloat(_cursorIndexOfChatPrice);
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCountRate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCountRate);
                }
                final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpGenderSlug = _cursor.isNull(_cursorIndexOfGenderSlug) ? null : _cursor.getString(_cursorIndexOfGenderSlug);
                final String _tmpGenderTitle = _cursor.isNull(_cursorIndexOfGenderTitle) ? null : _cursor.getString(_cursorIndexOfGenderTitle);
                final String _tmpGradeSlug = _cursor.isNull(_cursorIndexOfGradeSlug) ? null : _cursor.getString(_cursorIndexOfGradeSlug);
                final String _tmpGradeTitle = _cursor.isNull(_cursorIndexOfGradeTitle) ? null : _cursor.getString(_cursorIndexOfGradeTitle);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsScheduleVisit)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsScheduleVisit);
                }
                final Boolean _tmp_5;
                if (_tmp_4 == null) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _tmp_4 != 0;
                }
                final String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                final String _tmpLastOnline = _cursor.isNull(_cursorIndexOfLastOnline) ? null : _cursor.getString(_cursorIndexOfLastOnline);
                final String _tmpMCNumber = _cursor.isNull(_cursorIndexOfMCNumber) ? null : _cursor.getString(_cursorIndexOfMCNumber);
                final String _tmpMajorSlug = _cursor.isNull(_cursorIndexOfMajorSlug) ? null : _cursor.getString(_cursorIndexOfMajorSlug);
                final String _tmpMajorTitle = _cursor.isNull(_cursorIndexOfMajorTitle) ? null : _cursor.getString(_cursorIndexOfMajorTitle);
                final String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfNotifyBecomeAvailable)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfNotifyBecomeAvailable);
                }
                final Boolean _tmp_7;
                if (_tmp_6 == null) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _tmp_6 != 0;
                }
                final Float _tmp_8;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getFloat(_cursorIndexOfRate);
                }
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfVideo)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfVideo);
                }
                final Boolean _tmp_10;
                if (_tmp_9 == null) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _tmp_9 != 0;
                }
                final Float _tmp_11;
                if (_cursor.isNull(_cursorIndexOfVisitPercent)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getFloat(_cursorIndexOfVisitPercent);
                }
                final float _tmpVisitPrice = _cursor.getFloat(_cursorIndexOfVisitPrice);
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfVoice)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfVoice);
                }
                final Boolean _tmp_13;
                if (_tmp_12 == null) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _tmp_12 != 0;
                }
                final float _tmpVoicePrice = _cursor.getFloat(_cursorIndexOfVoicePrice);
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfWaitTime)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfWaitTime);
                }
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfQualified)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfQualified);
                }
                final Boolean _tmp_16;
                if (_tmp_15 == null) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _tmp_15 != 0;
                }
                // Arguments follow the same order as the INSERT column list, with converted
                // temporaries in place of raw reads; for example _tmp_2 is chat and _tmp_16 is
                // qualified.
                _item = new DoctorEntity(_tmpAvailable, _tmpAvatar, _tmpBirthday, _tmpCategorySlug, _tmp_2,
                    _tmpChatPrice, _tmp_3, _tmpEmail, _tmpFirstName, _tmpGenderSlug, _tmpGenderTitle,
                    _tmpGradeSlug, _tmpGradeTitle, _tmp_5, _tmpLanguage, _tmpLastName, _tmpLastOnline,
                    _tmpMCNumber, _tmpMajorSlug, _tmpMajorTitle, _tmpSlug, _tmp_7, _tmp_8, _tmp_10,
                    _tmp_11, _tmpVisitPrice, _tmp_13, _tmpVoicePrice, _tmp_14, _tmp_16);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Runs even when a converter or a column lookup throws, closing the cursor first and
              // then returning the pooled query, so neither is left open.
              _cursor.close();
              _statement.release();
            }
          }
        }, $completion);
  }
}
