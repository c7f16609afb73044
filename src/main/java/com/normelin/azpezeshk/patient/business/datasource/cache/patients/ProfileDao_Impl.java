/*
 * Stores one patient profile in the local `Profile` SQLite table and reads it back. Each operation
 * is a suspending call that completes through the passed Continuation. The constructor builds two
 * reusable statements over the shared RoomDatabase: an insert adapter that maps each ProfileEntity
 * field to one positional parameter, and a statement that empties the table. insert and clearCache
 * run inside a write transaction, while getProfile runs a one-row SELECT and rebuilds the entity
 * column by column. ProfileConverter turns the nested subUsers list into one string column on
 * write and back on read.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.patients;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.normelin.azpezeshk.patient.business.datasource.cache.convertors.ProfileConverter;

import kotlin.coroutines.Continuation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;


public final class ProfileDao_Impl implements ProfileDao {
    /**
     * Database that every statement and transaction in this class runs against, given once in the
     * constructor.
     */
    private final RoomDatabase __db;
    /**
     * Holds the insert statement and its bind logic, and is reused by each insert call.
     */
    private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;
    /**
     * Pooled DELETE statement; callers must acquire it and then release it after use, as
     * clearCache does.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearCache;
    /**
     * One converter instance shared by the bind step and the read step, so both use the same
     * string format for subUsers.
     */
    private final ProfileConverter __profileConverter = new ProfileConverter();

    public ProfileDao_Impl(final RoomDatabase database) {
        this.__db = database;
        // Bind positions must follow the column order in createQuery exactly: position 1 is slug,
        // 3 is isSelf and 22 is subUsers. Adding or reordering a column means renumbering every
        // later bind call, or values land in the wrong columns.
        this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a conflicting row instead of raising an error, so
                // saving the profile again overwrites the stored copy. The 22 placeholders match
                // the 22 listed columns.
                return "INSERT OR REPLACE INTO `Profile` (`slug`,`nationalId`,`isSelf`,`avatar`,`firstName`,`middleName`,`lastName`,`birthday`,`genderSlug`,`phoneNome`,`phoneCell`,`address`,`countryTitle`,`countrySlug`,`stateSlug`,`stateTitle`,`citySlug`,`cityTitle`,`zipCode`,`timezoneTitle`,`parentId`,`subUsers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProfileEntity entity) {
                // Each nullable string is bound as SQL NULL when absent and as text otherwise. The
                // same pattern repeats for positions 2 to 21.
                if (entity.getSlug() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSlug());
                }
                if (entity.getNationalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getNationalId());
                }
                // SQLite has no boolean type, so isSelf is stored as 1 for true and 0 for false.
                // getProfile reads any non-zero value back as true.
                statement.bindLong(3, entity.isSelf() ? 1L : 0L);
                if (entity.getAvatar() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAvatar());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFirstName());
                }
                if (entity.getMiddleName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMiddleName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLastName());
                }
                if (entity.getBirthday() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBirthday());
                }
                if (entity.getGenderSlug() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getGenderSlug());
                }
                if (entity.getPhoneNome() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPhoneNome());
                }
                if (entity.getPhoneCell() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPhoneCell());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getAddress());
                }
                if (entity.getCountryTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCountryTitle());
                }
                if (entity.getCountrySlug() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCountrySlug());
                }
                if (entity.getStateSlug() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getStateSlug());
                }
                if (entity.getStateTitle() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getStateTitle());
                }
                if (entity.getCitySlug() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getCitySlug());
                }
                if (entity.getCityTitle() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCityTitle());
                }
                if (entity.getZipCode() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getZipCode());
                }
                if (entity.getTimezoneTitle() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getTimezoneTitle());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getParentId());
                }
                // ProfileConverter.fromList flattens the list into one string. If that yields
                // null, the column is stored as NULL. getProfile turns the string back into a list
                // with fromString.
                String subUsersToString = ProfileDao_Impl.this.__profileConverter.fromList(entity.getSubUsers());
                if (subUsersToString == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, subUsersToString);
                }
            }
        };
        // Deletes every row. The lowercase name still targets `Profile` because SQLite table names
        // are case-insensitive.
        this.__preparedStmtOfClearCache = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM profile";
            }
        };
    }

    /**
     * Saves one profile and resumes with the row id from insertAndReturnId. The `true` flag tells
     * CoroutinesRoom.execute that this work is a write transaction, so it is dispatched to the
     * database's transaction executor rather than run on the caller's thread.
     */
    @Override
    public Object insert(final ProfileEntity profile, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // setTransactionSuccessful is reached only if the insert returns normally. An
                // exception skips it, and endTransaction in the finally block then rolls the write
                // back.
                ProfileDao_Impl.this.__db.beginTransaction();
                try {
                    long insertResult = ProfileDao_Impl.this.__insertionAdapterOfProfileEntity.insertAndReturnId(profile);
                    ProfileDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertResult);
                } finally {
                    ProfileDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearCache(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction opens and released in the
                // finally block after endTransaction. This returns it to the pool whether the
                // delete succeeds or throws.
                SupportSQLiteStatement stmt = ProfileDao_Impl.this.__preparedStmtOfClearCache.acquire();
                ProfileDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected-row count is discarded, and the call resumes with Unit.
                    stmt.executeUpdateDelete();
                    ProfileDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProfileDao_Impl.this.__db.endTransaction();
                    ProfileDao_Impl.this.__preparedStmtOfClearCache.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Resumes with the first stored profile, or with null when the table is empty.
     */
    @Override
    public Object getProfile(Continuation<? super ProfileEntity> $completion) {
        final String _sql = "SELECT * FROM profile LIMIT 1";
        // Pooled query object with zero bound arguments, released in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
        // query. The `false` flag marks this as a read outside a transaction.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<ProfileEntity>() {
            @Override
            public ProfileEntity call() {
                ProfileEntity _result;
                Cursor _cursor = DBUtil.query(ProfileDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name rather than assumed from SELECT *.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema without any
                    // of these fields fails here before a row is read.
                    int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
                    int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
                    int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
                    int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    int _cursorIndexOfGenderSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "genderSlug");
                    int _cursorIndexOfPhoneNome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNome");
                    int _cursorIndexOfPhoneCell = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCell");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfCountryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "countryTitle");
                    int _cursorIndexOfCountrySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "countrySlug");
                    int _cursorIndexOfStateSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "stateSlug");
                    int _cursorIndexOfStateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stateTitle");
                    int _cursorIndexOfCitySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "citySlug");
                    int _cursorIndexOfCityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTitle");
                    int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
                    int _cursorIndexOfTimezoneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneTitle");
                    int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    int _cursorIndexOfSubUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "subUsers");
                    // moveToFirst is false when there are no rows, which gives the null result
                    // below. With no ORDER BY, if several rows exist, the query does not fix which
                    // one LIMIT 1 returns.
                    if (_cursor.moveToFirst()) {
                        // Each string column becomes null when the stored value is SQL NULL, which
                        // mirrors the bind step.
                        String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
                        String _tmpNationalId = _cursor.isNull(_cursorIndexOfNationalId) ? null : _cursor.getString(_cursorIndexOfNationalId);
                        boolean _tmpIsSelf = _cursor.getInt(_cursorIndexOfIsSelf) != 0;
                        String _tmpAvatar = _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar);
                        String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                        String _tmpMiddleName = _cursor.isNull(_cursorIndexOfMiddleName) ? null : _cursor.getString(_cursorIndexOfMiddleName);
                        String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                        String _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday);
                        String _tmpGenderSlug = _cursor.isNull(_cursorIndexOfGenderSlug) ? null : _cursor.getString(_cursorIndexOfGenderSlug);
                        String _tmpPhoneNome = _cursor.isNull(_cursorIndexOfPhoneNome) ? null : _cursor.getString(_cursorIndexOfPhoneNome);
                        String _tmpPhoneCell = _cursor.isNull(_cursorIndexOfPhoneCell) ? null : _cursor.getString(_cursorIndexOfPhoneCell);
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpCountryTitle = _cursor.isNull(_cursorIndexOfCountryTitle) ? null : _cursor.getString(_cursorIndexOfCountryTitle);
                        String _tmpCountrySlug = _cursor.isNull(_cursorIndexOfCountrySlug) ? null : _cursor.getString(_cursorIndexOfCountrySlug);
                        String _tmpStateSlug = _cursor.isNull(_cursorIndexOfStateSlug) ? null : _cursor.getString(_cursorIndexOfStateSlug);
                        String _tmpStateTitle = _cursor.isNull(_cursorIndexOfStateTitle) ? null : _cursor.getString(_cursorIndexOfStateTitle);
                        String _tmpCitySlug = _cursor.isNull(_cursorIndexOfCitySlug) ? null : _cursor.getString(_cursorIndexOfCitySlug);
                        String _tmpCityTitle = _cursor.isNull(_cursorIndexOfCityTitle) ? null : _cursor.getString(_cursorIndexOfCityTitle);
                        String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
                        String _tmpTimezoneTitle = _cursor.isNull(_cursorIndexOfTimezoneTitle) ? null : _cursor.getString(_cursorIndexOfTimezoneTitle);
                        String _tmpParentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
                        // The raw subUsers text, which may be null, goes to
                        // ProfileConverter.fromString to rebuild the nested list of ProfileEntity
                        // objects.
                        String _tmp = _cursor.isNull(_cursorIndexOfSubUsers) ? null : _cursor.getString(_cursorIndexOfSubUsers);
                        List<ProfileEntity> _tmpSubUsers = ProfileDao_Impl.this.__profileConverter.fromString(_tmp);
                        // Constructor arguments follow the same field order as the insert column
                        // list.
                        _result = new ProfileEntity(_tmpSlug, _tmpNationalId, _tmpIsSelf, _tmpAvatar, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpBirthday, _tmpGenderSlug, _tmpPhoneNome, _tmpPhoneCell, _tmpAddress, _tmpCountryTitle, _tmpCountrySlug, _tmpStateSlug, _tmpStateTitle, _tmpCitySlug, _tmpCityTitle, _tmpZipCode, _tmpTimezoneTitle, _tmpParentId, _tmpSubUsers);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even if reading a column
                    // throws. After release, _statement belongs to the shared pool and must not be
                    // used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Empty because the database does not have to supply any converter: the only one used,
     * ProfileConverter, is created directly in a field of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
