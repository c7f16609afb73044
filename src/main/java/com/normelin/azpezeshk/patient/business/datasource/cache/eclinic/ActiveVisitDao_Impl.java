/*
 * Implements ActiveVisitDao on Room over the `active-visit` table, turning each ActiveVisitEntity
 * into sixteen columns and rebuilding it from them. The visit type and status enums are stored as
 * their constant names through four private switch mappings. refills is stored as 1, 0 or NULL,
 * and the external prescription as a string made by ExternalPrescribeConverter. Inserts and the
 * delete-all run as separate transactions through CoroutinesRoom.execute and reuse the adapter and
 * shared statement built in the constructor. The read maps every row outside a transaction and
 * fails as a whole if any stored enum name is not recognised.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.ExternalPrescribeConverter;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus;
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import app.di.ToStringHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveVisitDao_Impl implements ActiveVisitDao {
  // Database that all statements here run against; the insert adapter and the delete statement are
  // tied to it in the constructor.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement filled for each entity by bind. Bind positions 1 to 16
  // follow the column list in createQuery, so a column added to one needs the matching change in
  // the other.
  private final EntityInsertionAdapter<ActiveVisitEntity> __insertionAdapterOfActiveVisitEntity;

  // One converter is used in both directions: fromList when binding column 9 and fromString when
  // reading it back. The two must stay inverses for a stored prescription to come back unchanged.
  private final ExternalPrescribeConverter __externalPrescribeConverter = new ExternalPrescribeConverter();

  // Reusable DELETE statement; each acquire in clearCache is paired with a release in its finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public ActiveVisitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveVisitEntity = new EntityInsertionAdapter<ActiveVisitEntity>(__db) {
      @Override
      public String createQuery() {
        // The table name needs backticks because, unquoted, SQLite would read the hyphen as a
        // minus sign. OR REPLACE replaces a row that collides on a unique or primary key instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `active-visit` (`visitSlug`,`doctorSlug`,`patientSlug`,`illness`,`visitPrice`,`voucherPrice`,`visitType`,`refills`,`externalPrescribe`,`status`,`timeUpdated`,`timeCreated`,`doctorName`,`doctorAvatar`,`patientName`,`patientAvatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveVisitEntity value) {
        // visitSlug is bound as a 64-bit integer with no null check; when read back it is taken
        // with getInt.
        stmt.bindLong(1, value.getVisitSlug());
        if (value.getDoctorSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorSlug());
        }
        if (value.getPatientSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPatientSlug());
        }
        if (value.getIllness() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIllness());
        }
        // Both prices are bound as doubles with no null check and read back with getFloat.
        stmt.bindDouble(5, value.getVisitPrice());
        stmt.bindDouble(6, value.getVoucherPrice());
        // A null type is stored as NULL. Otherwise the constant's exact name is stored, so
        // VideoCall becomes "VideoCall"; the inner check covers the mapping's own null return.
        if (value.getVisitType() == null) {
          stmt.bindNull(7);
        } else {
          final String _tmp = __VisitTypes_enumToString(value.getVisitType());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
        }
        final Integer _tmp_1;
        if (value.getRefills() == null) {
          _tmp_1 = null;
        } else {
          // true is stored as 1 and false as 0, and a null refills stays NULL, so all three states
          // survive storage.
          _tmp_1 = value.getRefills() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // The converter receives the raw value, null included, and a null result is stored as
        // NULL.
        final String _tmp_2 = __externalPrescribeConverter.fromList(value.getExternalPrescribe());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          // Follows the same pattern as the type: NULL for null, otherwise the constant's name, so
          // Pending becomes "Pending".
          final String _tmp_3 = __VisitStatus_enumToString(value.getStatus());
          if (_tmp_3 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_3);
          }
        }
        if (value.getTimeUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeUpdated());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeCreated());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDoctorName());
        }
        if (value.getDoctorAvatar() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDoctorAvatar());
        }
        if (value.getPatientName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPatientName());
        }
        if (value.getPatientAvatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPatientAvatar());
        }
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Quoted for the same hyphen reason as the insert. With no WHERE clause, every row is
        // removed.
        final String _query = "DELETE FROM `active-visit`";
        return _query;
      }
    };
  }

  @Override
  public Object insertActiveVisits(final ActiveVisitEntity[] activeVisit,
      Continuation<? super long[]> p1) {
    // true runs the callable on Room's transaction executor. The Object result follows the Kotlin
    // suspend convention, and the id array goes to p1 when the call suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one row id for each entity, in input order; an empty array inserts nothing and
          // gives an empty result.
          final long[] _result = __insertionAdapterOfActiveVisitEntity.insertAndReturnIdsArray(activeVisit);
          // If any row fails, this line is never reached and endTransaction rolls back every
          // earlier insert of the batch.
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
        // Released in finally after endTransaction, so the shared statement goes back to the pool
        // even when the delete throws.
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
  public Object getActiveVisits(Continuation<? super List<ActiveVisitEntity>> p0) {
    // No ORDER BY, so callers get rows in whatever order SQLite returns them and cannot rely on
    // any sort.
    final String _sql = "SELECT * FROM `active-visit`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that cancelling the calling coroutine can cancel the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActiveVisitEntity>>() {
      @Override
      public List<ActiveVisitEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved once by name before the loop, so per-row reads use
          // positions and do not depend on the column order of SELECT *.
          final int _cursorIndexOfVisitSlug = CursorUtil.getColumnIndex(_cursor, "visitSlug");
          final int _cursorIndexOfDoctorSlug = CursorUtil.getColumnIndex(_cursor, "doctorSlug");
          final int _cursorIndexOfPatientSlug = CursorUtil.getColumnIndex(_cursor, "patientSlug");
          final int _cursorIndexOfIllness = CursorUtil.getColumnIndex(_cursor, "illness");
          final int _cursorIndexOfVisitPrice = CursorUtil.getColumnIndex(_cursor, "visitPrice");
          final int _cursorIndexOfVoucherPrice = CursorUtil.getColumnIndex(_cursor, "voucherPrice");
          final int _cursorIndexOfVisitType = CursorUtil.getColumnIndex(_cursor, "visitType");
          final int _cursorIndexOfRefills = CursorUtil.getColumnIndex(_cursor, "refills");
          final int _cursorIndexOfExternalPrescribe = CursorUtil.getColumnIndex(_cursor, "externalPrescribe");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndex(_cursor, "timeUpdated");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndex(_cursor, "timeCreated");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndex(_cursor, "doctorName");
          final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndex(_cursor, "doctorAvatar");
          final int _cursorIndexOfPatientName = CursorUtil.getColumnIndex(_cursor, "patientName");
          final int _cursorIndexOfPatientAvatar = CursorUtil.getColumnIndex(_cursor, "patientAvatar");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<ActiveVisitEntity> _result = new ArrayList<ActiveVisitEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActiveVisitEntity _item;
            final int _tmpVisitSlug;
            _tmpVisitSlug = _cursor.getInt(_cursorIndexOfVisitSlug);
            final String _tmpDoctorSlug;
            if (_cursor.isNull(_cursorIndexOfDoctorSlug)) {
              _tmpDoctorSlug = null;
            } else {
              _tmpDoctorSlug = _cursor.getString(_cursorIndexOfDoctorSlug);
            }
            final String _tmpPatientSlug;
            if (_cursor.isNull(_cursorIndexOfPatientSlug)) {
              _tmpPatientSlug = null;
            } else {
              _tmpPatientSlug = _cursor.getString(_cursorIndexOfPatientSlug);
            }
            final String _tmpIllness;
            if (_cursor.isNull(_cursorIndexOfIllness)) {
              _tmpIllness = null;
            } else {
              _tmpIllness = _cursor.getString(_cursorIndexOfIllness);
            }
            final float _tmpVisitPrice;
            _tmpVisitPrice = _cursor.getFloat(_cursorIndexOfVisitPrice);
            final float _tmpVoucherPrice;
            _tmpVoucherPrice = _cursor.getFloat(_cursorIndexOfVoucherPrice);
            final VisitTypes _tmpVisitType;
            final String _tmp;
            // Type and status are read without an isNull check and passed straight to their
            // mapping. The mapping turns a null string into null and throws on any name it does
            // not list.
            _tmp = _cursor.getString(_cursorIndexOfVisitType);
            _tmpVisitType = __VisitTypes_stringToEnum(_tmp);
            final Boolean _tmpRefills;
            final Integer _tmp_1;
            // NULL stays null, 0 becomes false and any other integer becomes true, so a stored 2
            // reads as true.
            if (_cursor.isNull(_cursorIndexOfRefills)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRefills);
            }
            if (_tmp_1 == null) {
              _tmpRefills = null;
            } else {
              _tmpRefills = _tmp_1 != 0;
            }
            final ExternalPrescribeEntity _tmpExternalPrescribe;
            final String _tmp_2;
            // A NULL column reaches fromString as null; the result then depends on the converter
            // alone.
            if (_cursor.isNull(_cursorIndexOfExternalPrescribe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalPrescribe);
            }
            _tmpExternalPrescribe = __externalPrescribeConverter.fromString(_tmp_2);
            final VisitStatus _tmpStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __VisitStatus_stringToEnum(_tmp_3);
            final String _tmpTimeUpdated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTimeUpdated = null;
            } else {
              _tmpTimeUpdated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            final String _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            final String _tmpDoctorName;
            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
              _tmpDoctorName = null;
            } else {
              _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
            }
            final String _tmpDoctorAvatar;
            if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
              _tmpDoctorAvatar = null;
            } else {
              _tmpDoctorAvatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
            }
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpPatientAvatar;
            if (_cursor.isNull(_cursorIndexOfPatientAvatar)) {
              _tmpPatientAvatar = null;
            } else {
              _tmpPatientAvatar = _cursor.getString(_cursorIndexOfPatientAvatar);
            }
            // The arguments are positional, and doctorName, doctorAvatar, patientName and
            // patientAvatar share one type. Reordering them still compiles but swaps the values.
            _item = new ActiveVisitEntity(_tmpVisitSlug,_tmpDoctorSlug,_tmpPatientSlug,_tmpIllness,_tmpVisitPrice,_tmpVoucherPrice,_tmpVisitType,_tmpRefills,_tmpExternalPrescribe,_tmpStatus,_tmpTimeUpdated,_tmpTimeCreated,_tmpDoctorName,_tmpDoctorAvatar,_tmpPatientName,_tmpPatientAvatar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when an enum mapping throws partway through, so the cursor is
          // closed and the pooled query is released on failure too.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Maps each listed VisitTypes constant to its exact name. A constant with no case here throws
  // IllegalArgumentException, so a new constant needs a case both here and in
  // __VisitTypes_stringToEnum.
  private String __VisitTypes_enumToString(VisitTypes _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Chat: return "Chat";
        case InPerson: return "InPerson";
        case VideoCall: return "VideoCall";
        case VoiceCall: return "VoiceCall";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Uses an exact, case-sensitive match: "VideoCall" gives VisitTypes.VideoCall, but "videocall"
  // throws IllegalArgumentException. Such a throw aborts the whole getActiveVisits read, not just
  // one row.
  private VisitTypes __VisitTypes_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Chat": return VisitTypes.Chat;
        case "InPerson": return VisitTypes.InPerson;
        case "VideoCall": return VisitTypes.VideoCall;
        case "VoiceCall": return VisitTypes.VoiceCall;
        default: throw new IllegalArgumentException(ToStringHelper.concat("Can't convert value to enum, unknown value: ", _value));
      }
    }
  }

  // Maps each of the nine listed VisitStatus constants to its name, so Recall becomes "Recall". An
  // unlisted constant throws, the same rule as the visit type mapping.
  private String __VisitStatus_enumToString(VisitStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Init: return "Init";
        case Balance: return "Balance";
        case Start: return "Start";
        case Queue: return "Queue";
        case Pending: return "Pending";
        case Done: return "Done";
        case Abort: return "Abort";
        case Cancel: return "Cancel";
        case Recall: return "Recall";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses __VisitStatus_enumToString with the same case-sensitive match. null stays null, and a
  // name it does not list, such as "Done " with a trailing space, throws.
  private VisitStatus __VisitStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Init": return VisitStatus.Init;
        case "Balance": return VisitStatus.Balance;
        case "Start": return VisitStatus.Start;
        case "Queue": return VisitStatus.Queue;
        case "Pending": return VisitStatus.Pending;
        case "Done": return VisitStatus.Done;
        case "Abort": return VisitStatus.Abort;
        case "Cancel": return VisitStatus.Cancel;
        case "Recall": return VisitStatus.Recall;
        default: throw new IllegalArgumentException(ToStringHelper.concat("Can't convert value to enum, unknown value: ", _value));
      }
    }
  }

  // Empty because the only converter this DAO uses is created in its own field rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
