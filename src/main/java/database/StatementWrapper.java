/*
 * Adapts an Android SQLiteStatement to the SQLiteStatement2 interface, building the ProgramWrapper
 * base on the same statement and passing the two single-result operations straight through to it.
 */
package database;

import android.database.sqlite.SQLiteStatement;

import framework.ProgramWrapper;

import sqlite.support.SQLiteStatement2;

public final class StatementWrapper extends ProgramWrapper implements SQLiteStatement2 {

    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // sqlite.support.SQLiteStatement2
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override // sqlite.support.SQLiteStatement2
    public int executeUpdateDelete() {
        // Returns the number of rows the statement's UPDATE or DELETE changed.
        return this.statement.executeUpdateDelete();
    }
}
