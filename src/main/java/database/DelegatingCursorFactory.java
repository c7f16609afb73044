/*
 * Creates SQLite cursors by handing every newCursor call, with its database, driver, table name
 * and query, to a CursorCreator function and returning its result as a Cursor.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import functions.CursorCreator;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {

    public final CursorCreator creator;

    public DelegatingCursorFactory(CursorCreator cursorCreator) {
        this.creator = cursorCreator;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // A non-null result that is not a Cursor makes this cast throw ClassCastException.
        return (Cursor) this.creator.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
