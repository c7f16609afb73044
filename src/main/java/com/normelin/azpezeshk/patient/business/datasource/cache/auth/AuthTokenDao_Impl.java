package com.normelin.azpezeshk.patient.business.datasource.cache.auth;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a_2;

import b6.d_2;

import f6.c;

import g1.f_2;
import g1.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.u;

/**
 * Every write wraps its statement in a transaction and releases shared statements in finally
 * blocks, so a failed write never holds a statement.
 */
public final class AuthTokenDao_Impl implements AuthTokenDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfClearTokens;
    private final SharedSQLiteStatement __preparedStmtOfUpdateUserName;
    private final f_2<AuthTokenEntity> __insertionAdapterOfAuthTokenEntity;

    public AuthTokenDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Columns are bound by position 1 to 5 in the INSERT column order; null fields bind SQL
        // NULL, while timeCreated is a primitive and is always bound.
        this.__insertionAdapterOfAuthTokenEntity = new f_2<AuthTokenEntity>(__db) {
            @Override
            public void bind(k1.f_2 statement, AuthTokenEntity value) {
                if (value.getId() == null) {
                    statement.L(1);
                } else {
                    statement.u(1, value.getId().intValue());
                }
                if (value.getAccessToken() == null) {
                    statement.L(2);
                } else {
                    statement.h(2, value.getAccessToken());
                }
                if (value.getRefreshToken() == null) {
                    statement.L(3);
                } else {
                    statement.h(3, value.getRefreshToken());
                }
                if (value.getUsername() == null) {
                    statement.L(4);
                } else {
                    statement.h(4, value.getUsername());
                }
                statement.u(5, value.getTimeCreated());
            }

            @Override
            public String createQuery() {
                // REPLACE means a row with an existing id is overwritten; a null id lets SQLite
                // assign a new one.
                return "INSERT OR REPLACE INTO `auth_token` (`id`,`accessToken`,`refreshToken`,`username`,`timeCreated`) VALUES (?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfClearTokens = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every stored account's tokens change together.
                return "UPDATE auth_token SET accessToken = ?,refreshToken = ?";
            }
        };
        this.__preparedStmtOfUpdateUserName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows whose access token matches are renamed; a null token binds NULL, and
                // "= NULL" matches no row.
                return "UPDATE auth_token SET username = ? WHERE accessToken = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final AuthTokenEntity obj, c<? super Long> cVar) {
        // The true argument runs the write inside Room's transaction handling; the returned value
        // is the new rowid.
        return a_2.b(__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                AuthTokenDao_Impl.this.__db.beginTransaction();
                try {
                    long insertAndReturnId = AuthTokenDao_Impl.this.__insertionAdapterOfAuthTokenEntity.insertAndReturnId(obj);
                    AuthTokenDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    AuthTokenDao_Impl.this.__db.endTransaction();
                }
            }
        }, cVar);
    }

    @Override
    public Object clearTokens(final String newToken, c<? super d_2> cVar) {
        return a_2.b(__db, true, new Callable<d_2>() {
            @Override // java.util.concurrent.Callable
            public d_2 call() throws Exception {
                k1.f_2 statement = AuthTokenDao_Impl.this.__preparedStmtOfClearTokens.acquire();
                // The same value goes into both columns; passing null blanks both tokens for every
                // row.
                String accessTokenValue = newToken;
                if (accessTokenValue == null) {
                    statement.L(1);
                } else {
                    statement.h(1, accessTokenValue);
                }
                String refreshTokenValue = newToken;
                if (refreshTokenValue == null) {
                    statement.L(2);
                } else {
                    statement.h(2, refreshTokenValue);
                }
                // The transaction starts only after binding, and the statement is released after
                // endTransaction so it can be reused.
                AuthTokenDao_Impl.this.__db.beginTransaction();
                try {
                    statement.j();
                    AuthTokenDao_Impl.this.__db.setTransactionSuccessful();
                    return d_2.a;
                } finally {
                    AuthTokenDao_Impl.this.__db.endTransaction();
                    AuthTokenDao_Impl.this.__preparedStmtOfClearTokens.release(statement);
                }
            }
        }, cVar);
    }

    @Override
    public Object updateUserName(final String token, final String newUsername, c<? super d_2> cVar) {
        return a_2.b(__db, true, new Callable<d_2>() {
            @Override // java.util.concurrent.Callable
            public d_2 call() throws Exception {
                k1.f_2 statement = AuthTokenDao_Impl.this.__preparedStmtOfUpdateUserName.acquire();
                String usernameValue = newUsername;
                if (usernameValue == null) {
                    statement.L(1);
                } else {
                    statement.h(1, usernameValue);
                }
                String tokenValue = token;
                if (tokenValue == null) {
                    statement.L(2);
                } else {
                    statement.h(2, tokenValue);
                }
                AuthTokenDao_Impl.this.__db.beginTransaction();
                try {
                    statement.j();
                    AuthTokenDao_Impl.this.__db.setTransactionSuccessful();
                    return d_2.a;
                } finally {
                    AuthTokenDao_Impl.this.__db.endTransaction();
                    AuthTokenDao_Impl.this.__preparedStmtOfUpdateUserName.release(statement);
                }
            }
        }, cVar);
    }

    @Override
    public Object getToken(c<? super AuthTokenEntity> cVar) {
        // Returns only the most recently created row; when several share a timeCreated, which one
        // is chosen is undefined.
        final o_2 statement = o_2.s("SELECT * FROM auth_token ORDER BY timeCreated DESC LIMIT 1", 0);
        return a_2.a(__db, false, new CancellationSignal(), new Callable<AuthTokenEntity>() {
            @Override // java.util.concurrent.Callable
            public AuthTokenEntity call() throws Exception {
                AuthTokenEntity authTokenEntity;
                Cursor cursor = t.c.x0(AuthTokenDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = u.G(cursor, "id");
                    int accessTokenIndex = u.G(cursor, "accessToken");
                    int refreshTokenIndex = u.G(cursor, "refreshToken");
                    int usernameIndex = u.G(cursor, "username");
                    int timeCreatedIndex = u.G(cursor, "timeCreated");
                    // An empty table yields null, not an exception, so callers must handle a
                    // missing token.
                    if (cursor.moveToFirst()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String accessToken = cursor.isNull(accessTokenIndex) ? null : cursor.getString(accessTokenIndex);
                        String refreshToken = cursor.isNull(refreshTokenIndex) ? null : cursor.getString(refreshTokenIndex);
                        authTokenEntity = new AuthTokenEntity(id, accessToken, refreshToken, cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.getLong(timeCreatedIndex));
                    } else {
                        authTokenEntity = null;
                    }
                    return authTokenEntity;
                } finally {
                    cursor.close();
                    // Releasing the query frees its bound arguments once the cursor is closed.
                    statement.B();
                }
            }
        }, cVar);
    }

    @Override
    public Object getAllAccounts(c<? super List<String>> cVar) {
        final o_2 statement = o_2.s("SELECT username FROM auth_token ", 0);
        return a_2.a(__db, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor cursor = t.c.x0(AuthTokenDao_Impl.this.__db, statement, false, null);
                try {
                    // The capacity comes from the row count; usernames stored as NULL stay as null
                    // entries in the list.
                    ArrayList accounts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        accounts.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return accounts;
                } finally {
                    cursor.close();
                    statement.B();
                }
            }
        }, cVar);
    }
}
