/*
 * Caches favourite doctors in the favorite_doctor table through Room, turning each FavDoctorEntity
 * into one 30-column row and back. The constructor prepares an insert adapter, whose bind maps
 * every property to a numbered placeholder, and a shared delete statement. Each suspending method
 * wraps its work in a Callable passed to CoroutinesRoom.execute, which resumes the continuation
 * with the outcome. Nullable booleans are stored as 1, 0 or NULL, and the availability enum is
 * stored as its constant name. getFavDoctors reverses both conversions using the same two private
 * helpers and matching null checks.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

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

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.AvailableStatus;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavDoctorDao_Impl implements FavDoctorDao {
  /**
   * Database shared by the insert adapter, the delete statement and every query and transaction in
   * this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertFavDoctors call.
   */
  private final EntityInsertionAdapter<FavDoctorEntity> __insertionAdapterOfFavDoctorEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public FavDoctorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder n receives the nth column of the list in createQuery, so bind must use the same
    // numbering: available is 1, slug is 21 and qualified is 30. Adding a column means extending
    // the list, the placeholders, bind and getFavDoctors together, or values shift into the wrong
    // columns. A row that clashes with an existing key replaces it.
    this.__insertionAdapterOfFavDoctorEntity = new EntityInsertionAdapter<FavDoctorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_doctor` (`available`,`avatar`,`birthday`,`categorySlug`,`chat`,`chatPrice`,`countRate`,`email`,`firstName`,`genderSlug`,`genderTitle`,`gradeSlug`,`gradeTitle`,`isScheduleVisit`,`language`,`lastName`,`lastOnline`,`mCNumber`,`majorSlug`,`majorTitle`,`slug`,`notifyBecomeAvailable`,`rate`,`video`,`visitPercent`,`visitPrice`,`voice`,`voicePrice`,`waitTime`,`qualified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavDoctorEntity value) {
        // The enum goes through __AvailableStatus_enumToString, so the column holds the constant's
        // name; for example online is stored as the text online, and null stays NULL.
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
        // A nullable Boolean first becomes a nullable Integer: true gives 1, false gives 0 and
        // null gives SQL NULL, so all three states stay distinct in storage.
        final Integer _tmp_1;
        if (value.getChat() == null) {
          _tmp_1 = null;
        } else {
          // The ternary unboxes the Boolean, which is reached only after the null test, so it
          // cannot throw NullPointerException here.
          _tmp_1 = value.getChat() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // chatPrice is a primitive float, so it has no null branch, is always bound and is widened
        // to double.
        statement.bindDouble(6, value.getChatPrice());
        // Integer properties such as countRate are unboxed into bindLong, so the null check must
        // come first or unboxing would throw NullPointerException.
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
        // isScheduleVisit uses the same 1, 0 or NULL encoding as chat, placed at index 14.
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
        // slug sits at index 21, after majorTitle, because bind follows the column list of the
        // query rather than any naming order.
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
        // rate and visitPercent are nullable Float values bound with bindDouble, so the stored
        // value is the float widened to double, and getFloat narrows it again on reading.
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
        // visitPrice, like chatPrice and voicePrice, is primitive and always bound, never NULL.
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
        // qualified is the last column in the list, so it binds to placeholder 30.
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
    // Deletes every favourite row, and is compiled once and shared through acquire and release.
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_doctor";
        return _query;
      }
    };
  }

  @Override
  public Object insertFavDoctors(final FavDoctorEntity[] note,
      final Continuation<? super long[]> arg1) {
    // The true flag marks this work as transactional for CoroutinesRoom.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        // The explicit transaction keeps the batch atomic: an exception in any bind or insert
        // skips setTransactionSuccessful, so endTransaction rolls back every row of the array. The
        // returned ids follow input order, one per element.
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfFavDoctorEntity.insertAndReturnIdsArray(note);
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
        // The statement is acquired before the transaction and released in the finally after it,
        // so the shared statement is handed back whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, and Unit.INSTANCE is the only result delivered to
          // the continuation.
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
  public Object getFavDoctors(final Continuation<? super List<FavDoctorEntity>> continuation) {
    // No ORDER BY clause is given, so the list comes back in whatever row order SQLite returns.
    final String _sql = "SELECT * FROM favorite_doctor";
    // Pooled statement with zero arguments, released in the finally only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag keeps this read outside a transaction, and the cancellation signal is passed
    // to CoroutinesRoom along with the callable.
    return CoroutinesRoom.execute(__db,false, _cancellationSignal, new Callable<List<FavDoctorEntity>>() {
      @Override
      public List<FavDoctorEntity> call() throws Exception {
        // The cursor is closed in the finally on every path, including exceptions thrown while
        // mapping rows below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 30 indices are resolved by name once, before the loop, because SELECT * guarantees
          // no column order, and a missing column throws IllegalArgumentException before any row
          // is read.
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
          // Presized to the row count, and an empty table yields an empty list.
          final List<FavDoctorEntity> _result = new ArrayList<FavDoctorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavDoctorEntity _item;
            final AvailableStatus _tmpAvailable;
            // There is no isNull check here: the text goes straight to
            // __AvailableStatus_stringToEnum, which maps null to null and throws on unknown text,
            // failing the whole read.
            _tmpAvailable = __AvailableStatus_stringToEnum(_cursor.getString(_cursorIndexOfAvailable));
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpCategorySlug;
            if (_cursor.isNull(_cursorIndexOfCategorySlug)) {
              _tmpCategorySlug = null;
            } else {
              _tmpCategorySlug = _cursor.getString(_cursorIndexOfCategorySlug);
            }
            // Boolean columns are read in two steps. NULL becomes null, and otherwise any nonzero
            // integer is true, so a stored 1 gives true, 0 gives false and a stored 2 would also
            // give true.
            final Boolean _tmpChat;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfChat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfChat);
            }
            if (_tmp == null) {
              _tmpChat = null;
            } else {
              _tmpChat = _tmp != 0;
            }
            // Primitive price fields are read with getFloat without a null check, matching bind,
            // which never writes NULL for them.
            final float _tmpChatPrice;
            _tmpChatPrice = _cursor.getFloat(_cursorIndexOfChatPrice);
            // Integer columns keep NULL as null by testing isNull before getInt.
            final Integer _tmpCountRate;
            if (_cursor.isNull(_cursorIndexOfCountRate)) {
              _tmpCountRate = null;
            } else {
              _tmpCountRate = _cursor.getInt(_cursorIndexOfCountRate);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpGenderSlug;
            if (_cursor.isNull(_cursorIndexOfGenderSlug)) {
              _tmpGenderSlug = null;
            } else {
              _tmpGenderSlug = _cursor.getString(_cursorIndexOfGenderSlug);
            }
            final String _tmpGenderTitle;
            if (_cursor.isNull(_cursorIndexOfGenderTitle)) {
              _tmpGenderTitle = null;
            } else {
              _tmpGenderTitle = _cursor.getString(_cursorIndexOfGenderTitle);
            }
            final String _tmpGradeSlug;
            if (_cursor.isNull(_cursorIndexOfGradeSlug)) {
              _tmpGradeSlug = null;
            } else {
              _tmpGradeSlug = _cursor.getString(_cursorIndexOfGradeSlug);
            }
            final String _tmpGradeTitle;
            if (_cursor.isNull(_cursorIndexOfGradeTitle)) {
              _tmpGradeTitle = null;
            } else {
              _tmpGradeTitle = _cursor.getString(_cursorIndexOfGradeTitle);
            }
            final Boolean _tmpIsScheduleVisit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsScheduleVisit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsScheduleVisit);
            }
            if (_tmp_1 == null) {
              _tmpIsScheduleVisit = null;
            } else {
              _tmpIsScheduleVisit = _tmp_1 != 0;
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLastOnline;
            if (_cursor.isNull(_cursorIndexOfLastOnline)) {
              _tmpLastOnline = null;
            } else {
              _tmpLastOnline = _cursor.getString(_cursorIndexOfLastOnline);
            }
            final String _tmpMCNumber;
            if (_cursor.isNull(_cursorIndexOfMCNumber)) {
              _tmpMCNumber = null;
            } else {
              _tmpMCNumber = _cursor.getString(_cursorIndexOfMCNumber);
            }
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
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Boolean _tmpNotifyBecomeAvailable;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotifyBecomeAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNotifyBecomeAvailable);
            }
            if (_tmp_2 == null) {
              _tmpNotifyBecomeAvailable = null;
            } else {
              _tmpNotifyBecomeAvailable = _tmp_2 != 0;
            }
            // Nullable float columns use the same isNull guard before getFloat, so a missing rate
            // stays null instead of becoming a number.
            final Float _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
            }
            final Boolean _tmpVideo;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfVideo);
            }
            if (_tmp_3 == null) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _tmp_3 != 0;
            }
            final Float _tmpVisitPercent;
            if (_cursor.isNull(_cursorIndexOfVisitPercent)) {
              _tmpVisitPercent = null;
            } else {
              _tmpVisitPercent = _cursor.getFloat(_cursorIndexOfVisitPercent);
            }
            final float _tmpVisitPrice;
            _tmpVisitPrice = _cursor.getFloat(_cursorIndexOfVisitPrice);
            final Boolean _tmpVoice;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVoice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfVoice);
            }
            if (_tmp_4 == null) {
              _tmpVoice = null;
            } else {
              _tmpVoice = _tmp_4 != 0;
            }
            final float _tmpVoicePrice;
            _tmpVoicePrice = _cursor.getFloat(_cursorIndexOfVoicePrice);
            // waitTime, like countRate, stays null when its column is NULL.
            final Integer _tmpWaitTime;
            if (_cursor.isNull(_cursorIndexOfWaitTime)) {
              _tmpWaitTime = null;
            } else {
              _tmpWaitTime = _cursor.getInt(_cursorIndexOfWaitTime);
            }
            final Boolean _tmpQualified;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfQualified)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfQualified);
            }
            if (_tmp_5 == null) {
              _tmpQualified = null;
            } else {
              _tmpQualified = _tmp_5 != 0;
            }
            // The positional constructor call follows the column order of the insert query, so it
            // must change whenever the parameter order of FavDoctorEntity changes.
            _item = new FavDoctorEntity(_tmpAvailable,_tmpAvatar,_tmpBirthday,_tmpCategorySlug,_tmpChat,_tmpChatPrice,_tmpCountRate,_tmpEmail,_tmpFirstName,_tmpGenderSlug,_tmpGenderTitle,_tmpGradeSlug,_tmpGradeTitle,_tmpIsScheduleVisit,_tmpLanguage,_tmpLastName,_tmpLastOnline,_tmpMCNumber,_tmpMajorSlug,_tmpMajorTitle,_tmpSlug,_tmpNotifyBecomeAvailable,_tmpRate,_tmpVideo,_tmpVisitPercent,_tmpVisitPrice,_tmpVoice,_tmpVoicePrice,_tmpWaitTime,_tmpQualified);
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
   * Stores each of the four AvailableStatus constants as its own name and returns null for null.
   * Any other constant throws IllegalArgumentException, which aborts the enclosing insert
   * transaction.
   */
  private String __AvailableStatus_enumToString(final AvailableStatus _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case onCall: return "onCall";
      case online: return "online";
      case busy: return "busy";
      case offline: return "offline";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  /**
   * Inverse of __AvailableStatus_enumToString, using an exact, case-sensitive match: the text
   * Online would throw IllegalArgumentException rather than map to online.
   */
  private AvailableStatus __AvailableStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "onCall": return AvailableStatus.onCall;
      case "online": return AvailableStatus.online;
      case "busy": return AvailableStatus.busy;
      case "offline": return AvailableStatus.offline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }

  /**
   * Empty because the enum and boolean conversions are done inline in this class, so no external
   * converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
