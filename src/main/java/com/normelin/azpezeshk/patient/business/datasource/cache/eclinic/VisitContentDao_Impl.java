/*
 * Room's implementation of VisitContentDao: three write operations on visit_content, each wrapped
 * by CoroutinesRoom.execute in a transaction, so the suspend caller resumes with the result or the
 * exception. Inserts go through an insertion adapter whose bind turns each nested model into text
 * with its converter. The two deletes reuse compiled statements that are acquired and released on
 * each call. No method reads rows, so stored text is only ever written here.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.DoctorConverter;
import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.DrugstoreConverter;
import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.PatientConverter;
import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.PaymentConverter;
import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.VisitConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitContentDao_Impl implements VisitContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitContentEntity> __insertionAdapterOfVisitContentEntity;

  // Only the write direction (fromList) of these converters is used in this class.
  private final VisitConverter __visitConverter = new VisitConverter();

  private final DoctorConverter __doctorConverter = new DoctorConverter();

  private final PatientConverter __patientConverter = new PatientConverter();

  private final DrugstoreConverter __drugstoreConverter = new DrugstoreConverter();

  private final PaymentConverter __paymentConverter = new PaymentConverter();

  // Each is compiled once and reused; a call acquires one, binds if needed, and releases it in a
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVisit;

  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public VisitContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT once and binds each entity through bind below.
    this.__insertionAdapterOfVisitContentEntity = new EntityInsertionAdapter<VisitContentEntity>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are bound 1 to 8 in this column order by bind, so a new column
        // needs both the list and bind changed.
        return "INSERT OR REPLACE INTO `visit_content` (`slug`,`createTime`,`visit`,`doctor`,`patient`,`drugStore`,`payment`,`timeCreated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitContentEntity value) {
        // A null slug is bound as SQL NULL rather than unboxed, which would throw.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSlug());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        // Nested entities are stored as JSON text through their converters.
        final String _tmp = value.getVisit() == null ? null : __visitConverter.fromList(value.getVisit());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = value.getDoctor() == null ? null : __doctorConverter.fromList(value.getDoctor());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = value.getPatient() == null ? null : __patientConverter.fromList(value.getPatient());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = value.getDrugStore() == null ? null : __drugstoreConverter.fromList(value.getDrugStore());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = value.getPayment() == null ? null : __paymentConverter.fromList(value.getPayment());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        stmt.bindLong(8, value.getTimeCreated());
      }
    };
    this.__preparedStmtOfDeleteVisit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visit_content WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visit_content";
        return _query;
      }
    };
  }

  @Override
  public Object insertVisitContent(final VisitContentEntity contents,
      final Continuation<? super Long> $completion) {
    // true runs the Callable on Room's transaction dispatcher; the explicit transaction commits
    // only after setTransactionSuccessful, so a failing insert leaves the table unchanged and
    // rethrows to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The suspend result is the row id the adapter returns for the written row.
          final Long _result = __insertionAdapterOfVisitContentEntity.insertAndReturnId(contents);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteVisit(final int visitSlug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVisit.acquire();
        int _argIndex = 1;
        // The slug is bound before the transaction opens; since slug = ? is never true for NULL,
        // rows stored with a null slug stay until clearCache.
        _stmt.bindLong(_argIndex, visitSlug);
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
          // Released even when the delete or commit throws, so the shared statement can be reused.
          __preparedStmtOfDeleteVisit.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCache(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as deleteVisit, with nothing to bind.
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every converter used here is built by this class's own field initializers.
    return Collections.emptyList();
  }
}
