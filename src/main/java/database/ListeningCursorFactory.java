/*
 * Builds standard SQLiteCursor objects for queries, but first passes each query, wrapped in a
 * ProgramWrapper, to the QueryCallback's bindTo so the callback acts on the same query object the
 * cursor will use.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import framework.ProgramWrapper;

import sqlite.support.QueryCallback;

import util.Checks;

public final class ListeningCursorFactory implements SQLiteDatabase.CursorFactory {

    public final QueryCallback query;

    public ListeningCursorFactory(QueryCallback queryCallback) {
        this.query = queryCallback;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        final QueryCallback queryCallback = this.query;
        Checks.checkNotNull(sQLiteQuery);
        // bindTo runs before the cursor exists, so whatever the callback does to the query is
        // already in place when the SQLiteCursor first executes it.
        queryCallback.bindTo(new ProgramWrapper(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
