/*
 * Room implementation of AuthTokenDao over the auth_token table. Each method wraps its SQL in a
 * Callable and passes it with the caller's Continuation to CoroutinesRoom.execute, so results
 * arrive as suspending returns. The constructor builds one insertion adapter and two shared UPDATE
 * statements that every call reuses. Writers acquire a statement, bind it, run it inside a
 * transaction and release it in finally. Readers acquire a RoomSQLiteQuery, map cursor rows to
 * AuthTokenEntity or username strings, then close the cursor and release the query.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.auth;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class AuthTokenDao_Impl implements AuthTokenDao {
    private final RoomDatabase __db;
    /**
     * Shared statements are compiled once and pooled, so each acquire is paired with a release in
     * a finally block below.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTokens;
    private final SharedSQLiteStatement __preparedStmtOfUpdateUserName;
    private final EntityInsertionAdapter<AuthTokenEntity> __insertionAdapterOfAuthTokenEntity;

    public AuthTokenDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds fields by position, in the column order of createQuery: id, accessToken,
        // refreshToken, username, timeCreated. Any null reference binds SQL NULL, and timeCreated
        // is a primitive, so it is always bound.
        this.__insertionAdapterOfAuthTokenEntity = new EntityInsertionAdapter<AuthTokenEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AuthTokenEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer id is widened to long for bindLong.
                    statement.bindLong(1, value.getId().intValue());
                }
                if (value.getAccessToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAccessToken());
                }
                if (value.getRefreshToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getRefreshToken());
                }
                if (value.getUsername() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUsername());
                }
                statement.bindLong(5, value.getTimeCreated());
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a unique or primary key is deleted and
                // the new row is inserted, so reinserting an existing id overwrites that row.
                return "INSERT OR REPLACE INTO `auth_token` (`id`,`accessToken`,`refreshToken`,`username`,`timeCreated`) VALUES (?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfClearTokens = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in auth_token gets both token columns set
                // to the same value.
                return "UPDATE auth_token SET accessToken = ?,refreshToken = ?";
            }
        };
        this.__preparedStmtOfUpdateUserName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Username is parameter 1 and the token is parameter 2, the reverse of
                // updateUserName's argument order.
                return "UPDATE auth_token SET username = ? WHERE accessToken = ?";
            }
        };
    }

    /**
     * Every column maps to a plain SQLite type, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final AuthTokenEntity obj, Continuation<? super Long> cVar) {
        // True runs the Callable in a transaction context. The Callable also opens its own
        // transaction, which commits only once setTransactionSuccessful has run.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                AuthTokenDao_Impl.this.__db.beginTransaction();
                try {
                    // Gives the SQLite row id of the inserted row, or -1 if the insert failed.
                    long insertAndReturnId = AuthTokenDao_Impl.this.__insertionAdapterOfAuthTokenEntity.insertAndReturnId(obj);
                    AuthTokenDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    // Because endTransaction sits in finally, an exception thrown before
                    // setTransactionSuccessful rolls the insert back.
                    AuthTokenDao_Impl.this.__db.endTransaction();
                }
            }
        }, cVar);
    }

    @Override
    public Object clearTokens(final String newToken, Continuation<? super Unit> cVar) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = AuthTokenDao_Impl.this.__preparedStmtOfClearTokens.acquire();
                String accessTokenValue = newToken;
                if (accessTokenValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, accessTokenValue);
                }
                String refreshTokenValue = newToken;
                if (refreshTokenValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, refreshTokenValue);
                }
                // Values are bound before the transaction opens, and only the update itself runs
                // inside it.
                AuthTokenDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthTokenDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthTokenDao_Impl.this.__db.endTransaction();
                    // The statement goes back to the pool after the transaction ends, whether or
                    // not the update threw, so the next caller can acquire it.
                    AuthTokenDao_Impl.this.__preparedStmtOfClearTokens.release(statement);
                }
            }
        }, cVar);
    }

    @Override
    public Object updateUserName(final String token, final String newUsername, Continuation<? super Unit> cVar) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = AuthTokenDao_Impl.this.__preparedStmtOfUpdateUserName.acquire();
                String usernameValue = newUsername;
                if (usernameValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, usernameValue);
                }
                String tokenValue = token;
                if (tokenValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tokenValue);
                }
                AuthTokenDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthTokenDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthTokenDao_Impl.this.__db.endTransaction();
                    AuthTokenDao_Impl.this.__preparedStmtOfUpdateUserName.release(statement);
                }
            }
        }, cVar);
    }

    @Override
    public Object getToken(Continuation<? super AuthTokenEntity> cVar) {
        // Picks the newest row by timeCreated. With rows created at 100 and 250, the row at 250 is
        // returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM auth_token ORDER BY timeCreated DESC LIMIT 1", 0);
        // False means no transaction. The CancellationSignal lets Room stop the query if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<AuthTokenEntity>() {
            @Override // java.util.concurrent.Callable
            public AuthTokenEntity call() throws Exception {
                AuthTokenEntity authTokenEntity;
                Cursor cursor = DBUtil.query(AuthTokenDao_Impl.this.__db, statement, false, null);
                try {
                    // Indexes are looked up by name, so the column order of SELECT * does not
                    // matter, and a missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
                    int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int timeCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreated");
                    // An empty table yields null, not an entity.
                    if (cursor.moveToFirst()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String accessToken = cursor.isNull(accessTokenIndex) ? null : cursor.getString(accessTokenIndex);
                        String refreshToken = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
                        // timeCreated is read with no null check, unlike the other columns.
                        authTokenEntity = new AuthTokenEntity(id, accessToken, refreshToken, cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.getLong(timeCreatedIndex));
                    } else {
                        authTokenEntity = null;
                    }
                    return authTokenEntity;
                } finally {
                    cursor.close();
                    // The query returns to Room's pool only after the cursor is closed.
                    statement.release();
                }
            }
        }, cVar);
    }

    @Override
    public Object getAllAccounts(Continuation<? super List<String>> cVar) {
        // With no ORDER BY, list order is whatever SQLite returns, and duplicate usernames are
        // kept.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT username FROM auth_token ", 0);
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(AuthTokenDao_Impl.this.__db, statement, false, null);
                try {
                    // Presized to the row count. Column 0 is username, the only selected column,
                    // and a NULL username becomes a null entry.
                    ArrayList accounts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        accounts.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return accounts;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, cVar);
    }
}
