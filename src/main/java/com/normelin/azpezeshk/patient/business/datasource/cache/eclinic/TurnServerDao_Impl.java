/*
 * Room's implementation of TurnServerDao for the turnServer table, which holds TURN and STUN
 * settings as text columns. insert and clearCache run as write transactions and getServer as a
 * cancellable read, each through CoroutinesRoom.execute, so the suspend caller resumes with the
 * Callable's result. The two converter fields serve both the write path (fromList) and the read
 * path (fromString), so stored text must round-trip through both.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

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

import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.StunConverter;
import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.TurnConverter;
import com.normelin.azpezeshk.patient.business.domain.models.Stun;
import com.normelin.azpezeshk.patient.business.domain.models.Turn;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TurnServerDao_Impl implements TurnServerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TurnServerEntity> __insertionAdapterOfTurnServerEntity;

  private final TurnConverter __turnConverter = new TurnConverter();

  private final StunConverter __stunConverter = new StunConverter();

  // Compiled once and reused; each clearCache call acquires it and releases it, and while it is
  // held another acquire compiles a separate statement.
  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public TurnServerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTurnServerEntity = new EntityInsertionAdapter<TurnServerEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, so the single cached entry (id 0) is replaced on each insert.
        return "INSERT OR REPLACE INTO `turnServer` (`id`,`turn`,`stun`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnServerEntity value) {
        // Indexes 1 to 3 follow the column list in createQuery; a null Turn or Stun, or a null
        // converter result, is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        final String _tmp = value.getTurn() == null ? null : __turnConverter.fromList(value.getTurn());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = value.getStun() == null ? null : __stunConverter.fromList(value.getStun());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `turnServer`";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TurnServerEntity turnServerEntity,
      final Continuation<? super Long> $completion) {
    // The true flag runs the Callable on Room's transaction dispatcher; the explicit transaction
    // commits only if setTransactionSuccessful is reached, so an exception from the insert rolls
    // it back and reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id of the written row becomes the suspend result.
          final Long _result = __insertionAdapterOfTurnServerEntity.insertAndReturnId(turnServerEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCache(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCache.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getServer(final Continuation<? super TurnServerEntity> $completion) {
    // LIMIT 1 together with moveToFirst means an empty table yields null and any further rows are
    // never read.
    final String _sql = "SELECT * FROM `turnServer` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a plain read, run without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TurnServerEntity>() {
      @Override
      public TurnServerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTurn = CursorUtil.getColumnIndexOrThrow(_cursor, "turn");
          final int _cursorIndexOfStun = CursorUtil.getColumnIndexOrThrow(_cursor, "stun");
          final TurnServerEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Turn _tmpTurn = _cursor.isNull(_cursorIndexOfTurn) ? null : __turnConverter.fromString(_cursor.getString(_cursorIndexOfTurn));
            final Stun _tmpStun = _cursor.isNull(_cursorIndexOfStun) ? null : __stunConverter.fromString(_cursor.getString(_cursorIndexOfStun));
            _result = new TurnServerEntity(_tmpId, _tmpTurn, _tmpStun);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query is returned to Room's pool after each run, so
          // _statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converters are created by this class's own field initializers, not
    // supplied from outside.
    return Collections.emptyList();
  }
}
