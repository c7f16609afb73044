/*
 * Declares the database operations the app relies on: transaction begin, end and success marking,
 * lock and state checks, SQL execution, and cursor queries built from a QueryCallback, optionally
 * cancellable, plus statement compilation.
 */
package sqlite.support;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void execSQL(String sql);

    boolean isOpen();

    boolean isDbLockedByCurrentThread();

    boolean inTransaction();

    void setTransactionSuccessful();

    Cursor query(QueryCallback query);

    Cursor queryWithSignal(QueryCallback query, CancellationSignal cancellationSignal);

    SQLiteStatement2 compileStatement(String sql);

    public Cursor rawQuery(String query);

}
