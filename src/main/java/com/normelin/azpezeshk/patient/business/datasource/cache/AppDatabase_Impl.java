/*
 * Builds and opens the app's local SQLite cache through Room. It creates fifteen data tables plus
 * a bookkeeping table, checks on each open that the on-disk layout matches the expected one, and
 * hands out lazily built DAOs. All create, drop, open, migrate and validate steps live in one
 * delegate wrapped by RoomOpenHelper. The same fifteen table names also appear in the invalidation
 * tracker and the bulk clear, so editing one table means editing its CREATE statement, validation
 * block, drop line, tracker entry and clear line together. DAO getters lock on this instance, and
 * the open callback stores the handle the base class queries through.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;

import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ActiveVisitDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ActiveVisitDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.TurnServerDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.TurnServerDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitFileDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitFileDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.FavDoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.FavDoctorDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.PatientDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.PatientDao_Impl;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase and implements its abstract DAO accessors and the Room hooks for schema
 * setup, change tracking and clearing. Unchecked and deprecation warnings are silenced for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned at most once, by its getter while holding the lock
  // on this instance. Being volatile, the assignment is visible to threads that read the field on
  // the unlocked fast path, so they never see a half-built object.
  private volatile AuthTokenDao _authTokenDao;

  private volatile FavDoctorDao _favDoctorDao;

  private volatile ActiveVisitDao _activeVisitDao;

  private volatile MajorDoctorDao _majorDoctorDao;

  private volatile CategoryDoctorDao _categoryDoctorDao;

  private volatile VisitFileDao _visitFileDao;

  private volatile PatientDao _patientDao;

  private volatile ProfileDao _profileDao;

  private volatile VisitContentDao _visitContentDao;

  private volatile DoctorDao _doctorDao;

  // Last of the eleven DAO fields. All follow the same lazy, once-only rule, and none is reset
  // while this database object lives.
  private volatile TurnServerDao _turnServerDao;

  // Called by the base class while the database is being built. It wraps a delegate holding every
  // schema step in a RoomOpenHelper callback, then asks the configured factory for the SQLite
  // helper that will fire those callbacks.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 80. The two strings after the delegate are the
    // identity hash and a legacy hash. RoomOpenHelper compares them with the value stored in
    // room_master_table to decide whether the on-disk schema is current or needs migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(80) {
      // Runs on a fresh database, and again after a destructive migration has dropped the tables.
      // Every statement uses IF NOT EXISTS, so a table that is already present is left alone
      // instead of raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting null lets SQLite
        // assign the next rowid. timeCreated is the only NOT NULL column, which the validation
        // block mirrors with notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auth_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `accessToken` TEXT, `refreshToken` TEXT, `username` TEXT, `timeCreated` INTEGER NOT NULL)");
        // slug is the text primary key and the only key column. The three price columns chatPrice,
        // visitPrice and voicePrice are NOT NULL, while the INTEGER columns such as chat, video or
        // voice allow null. This column list matches the doctor table exactly, yet each table has
        // its own validation block to keep in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_doctor` (`available` TEXT, `avatar` TEXT, `birthday` TEXT, `categorySlug` TEXT, `chat` INTEGER, `chatPrice` REAL NOT NULL, `countRate` INTEGER, `email` TEXT, `firstName` TEXT, `genderSlug` TEXT, `genderTitle` TEXT, `gradeSlug` TEXT, `gradeTitle` TEXT, `isScheduleVisit` INTEGER, `language` TEXT, `lastName` TEXT, `lastOnline` TEXT, `mCNumber` TEXT, `majorSlug` TEXT, `majorTitle` TEXT, `slug` TEXT NOT NULL, `notifyBecomeAvailable` INTEGER, `rate` REAL, `video` INTEGER, `visitPercent` REAL, `visitPrice` REAL NOT NULL, `voice` INTEGER, `voicePrice` REAL NOT NULL, `waitTime` INTEGER, `qualified` INTEGER, PRIMARY KEY(`slug`))");
        // The hyphen in the table name is why every statement quotes it with backticks; unquoted,
        // SQLite would read it as active minus visit. visitSlug is the integer key and is declared
        // NOT NULL, as are visitPrice and voucherPrice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active-visit` (`visitSlug` INTEGER NOT NULL, `doctorSlug` TEXT, `patientSlug` TEXT, `illness` TEXT, `visitPrice` REAL NOT NULL, `voucherPrice` REAL NOT NULL, `visitType` TEXT, `refills` INTEGER, `externalPrescribe` TEXT, `status` TEXT, `timeUpdated` TEXT, `timeCreated` TEXT, `doctorName` TEXT, `doctorAvatar` TEXT, `patientName` TEXT, `patientAvatar` TEXT, PRIMARY KEY(`visitSlug`))");
        // Four columns keyed by majorSlug. majorTitle and count are NOT NULL, and only image may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `majorDoctor` (`majorSlug` TEXT NOT NULL, `majorTitle` TEXT NOT NULL, `image` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`majorSlug`))");
        // Three columns keyed by slug. title is required and image may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctorCategory` (`slug` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`slug`))");
        // The surrogate id comes from AUTOINCREMENT and no other column is unique, so two rows may
        // share the same fileSlug or url. position is the one required value besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `position` INTEGER NOT NULL, `title` TEXT, `fileSize` TEXT, `fileSlug` TEXT, `url` TEXT)");
        // Keyed by slug. online and isSelf are the only NOT NULL columns besides the key; every
        // name, contact and location column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient` (`slug` TEXT NOT NULL, `nationalId` TEXT, `avatar` TEXT, `firstName` TEXT, `lastName` TEXT, `birthday` TEXT, `genderTitle` TEXT, `email` TEXT, `phoneCell` TEXT, `online` INTEGER NOT NULL, `isSelf` INTEGER NOT NULL, `nickname` TEXT, `address` TEXT, `countryTitle` TEXT, `stateTitle` TEXT, `cityTitle` TEXT, PRIMARY KEY(`slug`))");
        // The capitalised name Profile is kept exactly as written, and validation reads the table
        // back by the same string. parentId and subUsers are plain TEXT columns, so whatever is
        // stored there arrives as a single text value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`slug` TEXT NOT NULL, `nationalId` TEXT, `isSelf` INTEGER NOT NULL, `avatar` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `birthday` TEXT, `genderSlug` TEXT, `phoneNome` TEXT, `phoneCell` TEXT, `address` TEXT, `countryTitle` TEXT, `countrySlug` TEXT, `stateSlug` TEXT, `stateTitle` TEXT, `citySlug` TEXT, `cityTitle` TEXT, `zipCode` TEXT, `timezoneTitle` TEXT, `parentId` TEXT, `subUsers` TEXT, PRIMARY KEY(`slug`))");
        // slug is a nullable INTEGER primary key, so it aliases SQLite's rowid and a null slug on
        // insert receives a fresh value. visit, doctor, patient, drugStore and payment are TEXT
        // columns of this row, not links to the tables of the same names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_content` (`slug` INTEGER, `createTime` TEXT, `visit` TEXT, `doctor` TEXT, `patient` TEXT, `drugStore` TEXT, `payment` TEXT, `timeCreated` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
        // Autoincrement id; every other column is optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drugstore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `address` TEXT, `countryTitle` TEXT, `stateTitle` TEXT, `cityTitle` TEXT)");
        // Autoincrement id; every amount column is nullable REAL and bank is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `redeem` REAL, `payable` REAL, `discount` REAL, `visitPrice` REAL, `patientBalance` REAL, `blockPrice` REAL, `insurancePrice` REAL, `bank` INTEGER)");
        // Keyed by visitSlug. Here doctorSlug and patientSlug are required and visitPrice is
        // nullable, the opposite of the active-visit table, where both slugs may be null and
        // visitPrice is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit` (`doctorSlug` TEXT NOT NULL, `externalPrescribe` TEXT, `illness` TEXT, `other` TEXT, `patientSlug` TEXT NOT NULL, `patientMediaFiles` TEXT, `visitType` TEXT, `status` TEXT, `timeCreated` TEXT, `timeUpdated` TEXT, `visitPrice` REAL, `visitSlug` INTEGER NOT NULL, `voucherPrice` REAL, PRIMARY KEY(`visitSlug`))");
        // Same thirty columns and NOT NULL rules as favorite_doctor, keyed by slug.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor` (`available` TEXT, `avatar` TEXT, `birthday` TEXT, `categorySlug` TEXT, `chat` INTEGER, `chatPrice` REAL NOT NULL, `countRate` INTEGER, `email` TEXT, `firstName` TEXT, `genderSlug` TEXT, `genderTitle` TEXT, `gradeSlug` TEXT, `gradeTitle` TEXT, `isScheduleVisit` INTEGER, `language` TEXT, `lastName` TEXT, `lastOnline` TEXT, `mCNumber` TEXT, `majorSlug` TEXT, `majorTitle` TEXT, `slug` TEXT NOT NULL, `notifyBecomeAvailable` INTEGER, `rate` REAL, `video` INTEGER, `visitPercent` REAL, `visitPrice` REAL NOT NULL, `voice` INTEGER, `voicePrice` REAL NOT NULL, `waitTime` INTEGER, `qualified` INTEGER, PRIMARY KEY(`slug`))");
        // Keyed by slug; all other columns, including pType and fullName, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other` (`pType` TEXT, `nationalId` TEXT, `fullName` TEXT, `avatar` TEXT, `birthday` TEXT, `genderSlug` TEXT, `slug` TEXT NOT NULL, `language` TEXT, `genderTitle` TEXT, PRIMARY KEY(`slug`))");
        // The only AUTOINCREMENT key also declared NOT NULL, which is why its validation entry
        // alone gives id notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `turnServer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `turn` TEXT, `stun` TEXT)");
        // Bookkeeping table read on later opens to learn which schema the file holds. It is not
        // part of the data tables and is never dropped or cleared below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one row, so rerunning table
        // creation overwrites the stored hash instead of adding a second row. The stored string
        // must equal the identity hash passed to RoomOpenHelper, or the next open treats the
        // schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'deee9bdc1b66b2651c377ceac7ee2534')");
      }

      // Used for destructive migration. It drops the fifteen data tables but not
      // room_master_table, then notifies every registered callback. The callbacks run after the
      // drops, so they see a schema with no data tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `auth_token`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `active-visit`");
        _db.execSQL("DROP TABLE IF EXISTS `majorDoctor`");
        _db.execSQL("DROP TABLE IF EXISTS `doctorCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `media_file`");
        _db.execSQL("DROP TABLE IF EXISTS `patient`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_content`");
        _db.execSQL("DROP TABLE IF EXISTS `drugstore`");
        _db.execSQL("DROP TABLE IF EXISTS `payment`");
        _db.execSQL("DROP TABLE IF EXISTS `visit`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `other`");
        _db.execSQL("DROP TABLE IF EXISTS `turnServer`");
        // Notification is skipped entirely when mCallbacks is null. Callbacks are called in list
        // order, one after another.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after table creation on a new database. It only forwards the event to registered
      // callbacks, so any seed rows must be written by those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time the helper opens the database, after any create or migrate step has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker and callbacks run, so code reached from those
        // steps can already query through the base class.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. It must run before callbacks, which may start writing.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes content-sync triggers whose names start with
      // room_fts_content_sync_ so that migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // drop the FTS content sync triggers before migrating
        final List<String> _triggerNames = new ArrayList<String>();
        // All trigger names are read into a list, and the cursor is closed in finally before any
        // DROP runs, so sqlite_master is not changed while it is still being read.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _triggerNames) {
          // Only names with this exact prefix are dropped; any other trigger survives the
          // migration.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      // Nothing needs to happen after a migration; validation runs separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected layout with what TableInfo.read finds on disk, in the same
      // order the tables are created. It returns on the first mismatch with a message naming the
      // table, its entity class and both layouts, and returns valid only when all fifteen match.
      // RoomOpenHelper treats a false result as a failed open, so any change to a CREATE statement
      // needs the matching change here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 5 here. In each Column, the boolean is the
        // NOT NULL flag and the integer is the column's position in the primary key: 1 for the
        // single key column id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsAuthToken = new HashMap<String, TableInfo.Column>(5);
        // id gets notNull false because its CREATE statement omits NOT NULL, even though it is the
        // key.
        _columnsAuthToken.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("timeCreated", new TableInfo.Column("timeCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so every block below builds both
        // sets empty with capacity 0.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthToken = new TableInfo("auth_token", _columnsAuthToken, _foreignKeysAuthToken, _indicesAuthToken);
        // Reads the live table's columns, keys and indices from SQLite by name. The name must
        // match the CREATE statement exactly, including case.
        final TableInfo _existingAuthToken = TableInfo.read(_db, "auth_token");
        if (!_infoAuthToken.equals(_existingAuthToken)) {
          // The text names the table and entity class and prints the expected and found layouts,
          // so a failed open shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "auth_token(com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenEntity).\n"
                  + " Expected:\n" + _infoAuthToken + "\n"
                  + " Found:\n" + _existingAuthToken);
        }
        // Thirty entries, matching the thirty columns of the CREATE statement. slug alone has key
        // position 1, and only slug and the three prices are notNull.
        final HashMap<String, TableInfo.Column> _columnsFavoriteDoctor = new HashMap<String, TableInfo.Column>(30);
        _columnsFavoriteDoctor.put("available", new TableInfo.Column("available", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("categorySlug", new TableInfo.Column("categorySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("chat", new TableInfo.Column("chat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors chatPrice REAL NOT NULL. Dropping NOT NULL from the CREATE
        // statement without changing this flag makes this table fail validation.
        _columnsFavoriteDoctor.put("chatPrice", new TableInfo.Column("chatPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("countRate", new TableInfo.Column("countRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("genderSlug", new TableInfo.Column("genderSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("genderTitle", new TableInfo.Column("genderTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("gradeSlug", new TableInfo.Column("gradeSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("gradeTitle", new TableInfo.Column("gradeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("isScheduleVisit", new TableInfo.Column("isScheduleVisit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("lastOnline", new TableInfo.Column("lastOnline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("mCNumber", new TableInfo.Column("mCNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("majorSlug", new TableInfo.Column("majorSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("majorTitle", new TableInfo.Column("majorTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("notifyBecomeAvailable", new TableInfo.Column("notifyBecomeAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("video", new TableInfo.Column("video", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("visitPercent", new TableInfo.Column("visitPercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("visitPrice", new TableInfo.Column("visitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("voice", new TableInfo.Column("voice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("voicePrice", new TableInfo.Column("voicePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("waitTime", new TableInfo.Column("waitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteDoctor.put("qualified", new TableInfo.Column("qualified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteDoctor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteDoctor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteDoctor = new TableInfo("favorite_doctor", _columnsFavoriteDoctor, _foreignKeysFavoriteDoctor, _indicesFavoriteDoctor);
        final TableInfo _existingFavoriteDoctor = TableInfo.read(_db, "favorite_doctor");
        if (!_infoFavoriteDoctor.equals(_existingFavoriteDoctor)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_doctor(com.normelin.azpezeshk.patient.business.datasource.cache.patients.FavDoctorEntity).\n"
                  + " Expected:\n" + _infoFavoriteDoctor + "\n"
                  + " Found:\n" + _existingFavoriteDoctor);
        }
        // Sixteen columns. visitSlug has key position 1, and visitPrice and voucherPrice are
        // notNull, mirroring the active-visit CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsActiveVisit = new HashMap<String, TableInfo.Column>(16);
        _columnsActiveVisit.put("visitSlug", new TableInfo.Column("visitSlug", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("doctorSlug", new TableInfo.Column("doctorSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("patientSlug", new TableInfo.Column("patientSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("illness", new TableInfo.Column("illness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("visitPrice", new TableInfo.Column("visitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("voucherPrice", new TableInfo.Column("voucherPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("visitType", new TableInfo.Column("visitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("refills", new TableInfo.Column("refills", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("externalPrescribe", new TableInfo.Column("externalPrescribe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("timeUpdated", new TableInfo.Column("timeUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("timeCreated", new TableInfo.Column("timeCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("doctorName", new TableInfo.Column("doctorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("doctorAvatar", new TableInfo.Column("doctorAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("patientName", new TableInfo.Column("patientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveVisit.put("patientAvatar", new TableInfo.Column("patientAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveVisit = new HashSet<TableInfo.Index>(0);
        // The hyphenated name is passed as a plain string here; backticks are needed only inside
        // SQL text.
        final TableInfo _infoActiveVisit = new TableInfo("active-visit", _columnsActiveVisit, _foreignKeysActiveVisit, _indicesActiveVisit);
        final TableInfo _existingActiveVisit = TableInfo.read(_db, "active-visit");
        if (!_infoActiveVisit.equals(_existingActiveVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "active-visit(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ActiveVisitEntity).\n"
                  + " Expected:\n" + _infoActiveVisit + "\n"
                  + " Found:\n" + _existingActiveVisit);
        }
        // Four columns. majorSlug is key position 1, and majorTitle and count are notNull,
        // matching their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsMajorDoctor = new HashMap<String, TableInfo.Column>(4);
        _columnsMajorDoctor.put("majorSlug", new TableInfo.Column("majorSlug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajorDoctor.put("majorTitle", new TableInfo.Column("majorTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajorDoctor.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMajorDoctor.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMajorDoctor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMajorDoctor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMajorDoctor = new TableInfo("majorDoctor", _columnsMajorDoctor, _foreignKeysMajorDoctor, _indicesMajorDoctor);
        final TableInfo _existingMajorDoctor = TableInfo.read(_db, "majorDoctor");
        if (!_infoMajorDoctor.equals(_existingMajorDoctor)) {
          return new RoomOpenHelper.ValidationResult(false, "majorDoctor(com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorEntity).\n"
                  + " Expected:\n" + _infoMajorDoctor + "\n"
                  + " Found:\n" + _existingMajorDoctor);
        }
        // Three columns. slug is key position 1, and title is the only other notNull column.
        final HashMap<String, TableInfo.Column> _columnsDoctorCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsDoctorCategory.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorCategory = new TableInfo("doctorCategory", _columnsDoctorCategory, _foreignKeysDoctorCategory, _indicesDoctorCategory);
        final TableInfo _existingDoctorCategory = TableInfo.read(_db, "doctorCategory");
        if (!_infoDoctorCategory.equals(_existingDoctorCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "doctorCategory(com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorEntity).\n"
                  + " Expected:\n" + _infoDoctorCategory + "\n"
                  + " Found:\n" + _existingDoctorCategory);
        }
        // Six columns. id follows the same rule as auth_token: it is the key, but notNull is false
        // because NOT NULL is not declared.
        final HashMap<String, TableInfo.Column> _columnsMediaFile = new HashMap<String, TableInfo.Column>(6);
        _columnsMediaFile.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("fileSlug", new TableInfo.Column("fileSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaFile = new TableInfo("media_file", _columnsMediaFile, _foreignKeysMediaFile, _indicesMediaFile);
        final TableInfo _existingMediaFile = TableInfo.read(_db, "media_file");
        if (!_infoMediaFile.equals(_existingMediaFile)) {
          return new RoomOpenHelper.ValidationResult(false, "media_file(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.MediaFileEntity).\n"
                  + " Expected:\n" + _infoMediaFile + "\n"
                  + " Found:\n" + _existingMediaFile);
        }
        // Sixteen columns. Besides slug, only online and isSelf are notNull.
        final HashMap<String, TableInfo.Column> _columnsPatient = new HashMap<String, TableInfo.Column>(16);
        _columnsPatient.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("nationalId", new TableInfo.Column("nationalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("genderTitle", new TableInfo.Column("genderTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("phoneCell", new TableInfo.Column("phoneCell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("isSelf", new TableInfo.Column("isSelf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("countryTitle", new TableInfo.Column("countryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("stateTitle", new TableInfo.Column("stateTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatient = new TableInfo("patient", _columnsPatient, _foreignKeysPatient, _indicesPatient);
        final TableInfo _existingPatient = TableInfo.read(_db, "patient");
        if (!_infoPatient.equals(_existingPatient)) {
          return new RoomOpenHelper.ValidationResult(false, "patient(com.normelin.azpezeshk.patient.business.datasource.cache.patients.PatientEntity).\n"
                  + " Expected:\n" + _infoPatient + "\n"
                  + " Found:\n" + _existingPatient);
        }
        // Twenty-two columns, the largest count after the two doctor tables. isSelf is the only
        // notNull column besides slug.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(22);
        _columnsProfile.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("nationalId", new TableInfo.Column("nationalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isSelf", new TableInfo.Column("isSelf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("genderSlug", new TableInfo.Column("genderSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("phoneNome", new TableInfo.Column("phoneNome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("phoneCell", new TableInfo.Column("phoneCell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("countryTitle", new TableInfo.Column("countryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("countrySlug", new TableInfo.Column("countrySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("stateSlug", new TableInfo.Column("stateSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("stateTitle", new TableInfo.Column("stateTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("citySlug", new TableInfo.Column("citySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("timezoneTitle", new TableInfo.Column("timezoneTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("subUsers", new TableInfo.Column("subUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // slug is INTEGER with notNull false and key position 1, matching the nullable integer
        // key. timeCreated is the only notNull column.
        final HashMap<String, TableInfo.Column> _columnsVisitContent = new HashMap<String, TableInfo.Column>(8);
        _columnsVisitContent.put("slug", new TableInfo.Column("slug", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitContent.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitContent.put("visit", new TableInfo.Column("visit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitContent.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitContent.put("patient", new TableInfo.Column("patient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitContent.put("drugStore", new TableInfo.Column("drugStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitContent.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitContent.put("timeCreated", new TableInfo.Column("timeCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitContent = new TableInfo("visit_content", _columnsVisitContent, _foreignKeysVisitContent, _indicesVisitContent);
        final TableInfo _existingVisitContent = TableInfo.read(_db, "visit_content");
        if (!_infoVisitContent.equals(_existingVisitContent)) {
          return new RoomOpenHelper.ValidationResult(false, "visit_content(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentEntity).\n"
                  + " Expected:\n" + _infoVisitContent + "\n"
                  + " Found:\n" + _existingVisitContent);
        }
        // Six columns: the autoincrement id with notNull false, and five optional text columns.
        final HashMap<String, TableInfo.Column> _columnsDrugstore = new HashMap<String, TableInfo.Column>(6);
        _columnsDrugstore.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugstore.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugstore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugstore.put("countryTitle", new TableInfo.Column("countryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugstore.put("stateTitle", new TableInfo.Column("stateTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugstore.put("cityTitle", new TableInfo.Column("cityTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugstore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugstore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugstore = new TableInfo("drugstore", _columnsDrugstore, _foreignKeysDrugstore, _indicesDrugstore);
        final TableInfo _existingDrugstore = TableInfo.read(_db, "drugstore");
        if (!_infoDrugstore.equals(_existingDrugstore)) {
          return new RoomOpenHelper.ValidationResult(false, "drugstore(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.DrugStoreEntity).\n"
                  + " Expected:\n" + _infoDrugstore + "\n"
                  + " Found:\n" + _existingDrugstore);
        }
        // Nine columns: the autoincrement id, seven nullable REAL amounts and a nullable INTEGER
        // bank.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(9);
        _columnsPayment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("redeem", new TableInfo.Column("redeem", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payable", new TableInfo.Column("payable", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("visitPrice", new TableInfo.Column("visitPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("patientBalance", new TableInfo.Column("patientBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("blockPrice", new TableInfo.Column("blockPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("insurancePrice", new TableInfo.Column("insurancePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("bank", new TableInfo.Column("bank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final TableInfo _existingPayment = TableInfo.read(_db, "payment");
        if (!_infoPayment.equals(_existingPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "payment(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.PaymentEntity).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // Thirteen columns. Entries are keyed by name, so their order here, where visitSlug comes
        // late, does not affect the comparison; doctorSlug, patientSlug and visitSlug are the
        // notNull ones.
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(13);
        _columnsVisit.put("doctorSlug", new TableInfo.Column("doctorSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("externalPrescribe", new TableInfo.Column("externalPrescribe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("illness", new TableInfo.Column("illness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("patientSlug", new TableInfo.Column("patientSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("patientMediaFiles", new TableInfo.Column("patientMediaFiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("visitType", new TableInfo.Column("visitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("timeCreated", new TableInfo.Column("timeCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("timeUpdated", new TableInfo.Column("timeUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("visitPrice", new TableInfo.Column("visitPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("visitSlug", new TableInfo.Column("visitSlug", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("voucherPrice", new TableInfo.Column("voucherPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisit = new TableInfo("visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(_db, "visit");
        if (!_infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "visit(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitEntity).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        // Thirty entries identical to the favorite_doctor block. A change to one doctor table's
        // columns does not carry over to the other.
        final HashMap<String, TableInfo.Column> _columnsDoctor = new HashMap<String, TableInfo.Column>(30);
        _columnsDoctor.put("available", new TableInfo.Column("available", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("categorySlug", new TableInfo.Column("categorySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("chat", new TableInfo.Column("chat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("chatPrice", new TableInfo.Column("chatPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("countRate", new TableInfo.Column("countRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("genderSlug", new TableInfo.Column("genderSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("genderTitle", new TableInfo.Column("genderTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("gradeSlug", new TableInfo.Column("gradeSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("gradeTitle", new TableInfo.Column("gradeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("isScheduleVisit", new TableInfo.Column("isScheduleVisit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("lastOnline", new TableInfo.Column("lastOnline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("mCNumber", new TableInfo.Column("mCNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("majorSlug", new TableInfo.Column("majorSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("majorTitle", new TableInfo.Column("majorTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("notifyBecomeAvailable", new TableInfo.Column("notifyBecomeAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("video", new TableInfo.Column("video", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("visitPercent", new TableInfo.Column("visitPercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("visitPrice", new TableInfo.Column("visitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("voice", new TableInfo.Column("voice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("voicePrice", new TableInfo.Column("voicePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("waitTime", new TableInfo.Column("waitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctor.put("qualified", new TableInfo.Column("qualified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctor = new TableInfo("doctor", _columnsDoctor, _foreignKeysDoctor, _indicesDoctor);
        final TableInfo _existingDoctor = TableInfo.read(_db, "doctor");
        if (!_infoDoctor.equals(_existingDoctor)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor(com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorEntity).\n"
                  + " Expected:\n" + _infoDoctor + "\n"
                  + " Found:\n" + _existingDoctor);
        }
        // Nine columns. slug is key position 1 and the only notNull column.
        final HashMap<String, TableInfo.Column> _columnsOther = new HashMap<String, TableInfo.Column>(9);
        _columnsOther.put("pType", new TableInfo.Column("pType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("nationalId", new TableInfo.Column("nationalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("genderSlug", new TableInfo.Column("genderSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOther.put("genderTitle", new TableInfo.Column("genderTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOther = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOther = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOther = new TableInfo("other", _columnsOther, _foreignKeysOther, _indicesOther);
        final TableInfo _existingOther = TableInfo.read(_db, "other");
        if (!_infoOther.equals(_existingOther)) {
          return new RoomOpenHelper.ValidationResult(false, "other(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.OtherEntity).\n"
                  + " Expected:\n" + _infoOther + "\n"
                  + " Found:\n" + _existingOther);
        }
        // Three columns. id is notNull true here because its CREATE statement adds NOT NULL to the
        // autoincrement key.
        final HashMap<String, TableInfo.Column> _columnsTurnServer = new HashMap<String, TableInfo.Column>(3);
        _columnsTurnServer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTurnServer.put("turn", new TableInfo.Column("turn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTurnServer.put("stun", new TableInfo.Column("stun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTurnServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTurnServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTurnServer = new TableInfo("turnServer", _columnsTurnServer, _foreignKeysTurnServer, _indicesTurnServer);
        final TableInfo _existingTurnServer = TableInfo.read(_db, "turnServer");
        if (!_infoTurnServer.equals(_existingTurnServer)) {
          return new RoomOpenHelper.ValidationResult(false, "turnServer(com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.TurnServerEntity).\n"
                  + " Expected:\n" + _infoTurnServer + "\n"
                  + " Found:\n" + _existingTurnServer);
        }
        // Reached only when all fifteen tables matched; a null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "deee9bdc1b66b2651c377ceac7ee2534", "fd6624a2192de0767c5b4b45f14a63fd");
    // The helper configuration takes the context and file name from the builder's configuration,
    // with the callback above handling create, migrate, open and validate events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the underlying SQLite helper
    // implementation is chosen there and not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the fifteen data tables so observers can be told which tables a write touched. The
  // two empty maps mean there are no shadow tables and no views to map back to base tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, including the hyphen in active-visit
    // and the capital P in Profile.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auth_token","favorite_doctor","active-visit","majorDoctor","doctorCategory","media_file","patient","Profile","visit_content","drugstore","payment","visit","doctor","other","turnServer");
  }

  // Deletes every row from all fifteen data tables but keeps the tables themselves and
  // room_master_table. Afterwards it checkpoints the write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Fails at once on the main thread, because the deletes, checkpoint and VACUUM can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the clear all-or-nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `auth_token`");
      _db.execSQL("DELETE FROM `favorite_doctor`");
      _db.execSQL("DELETE FROM `active-visit`");
      _db.execSQL("DELETE FROM `majorDoctor`");
      _db.execSQL("DELETE FROM `doctorCategory`");
      _db.execSQL("DELETE FROM `media_file`");
      _db.execSQL("DELETE FROM `patient`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `visit_content`");
      _db.execSQL("DELETE FROM `drugstore`");
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `visit`");
      _db.execSQL("DELETE FROM `doctor`");
      _db.execSQL("DELETE FROM `other`");
      _db.execSQL("DELETE FROM `turnServer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it runs even after a failed DELETE. The FULL checkpoint copies
      // write-ahead log content into the main file, and the returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still has an
      // outer transaction open. Otherwise VACUUM rebuilds the file to give back the space the
      // deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the eleven DAO interfaces to the converter classes its implementation reports
  // needing, so Room can check them against the converters supplied when the database is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AuthTokenDao.class, AuthTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MajorDoctorDao.class, MajorDoctorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDoctorDao.class, CategoryDoctorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoctorDao.class, DoctorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitFileDao.class, VisitFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveVisitDao.class, ActiveVisitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitContentDao.class, VisitContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatientDao.class, PatientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavDoctorDao.class, FavDoctorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TurnServerDao.class, TurnServerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no version change is handled by auto-migration; upgrades rely on
  // whatever migrations or fallback the builder was given.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked lazy creation. The unlocked read returns an existing DAO without locking.
  // Otherwise a second null check under the lock on this instance ensures that two threads racing
  // here build only one AuthTokenDao_Impl.
  @Override
  public AuthTokenDao authTokenDao() {
    if (_authTokenDao != null) {
      return _authTokenDao;
    } else {
      synchronized(this) {
        if(_authTokenDao == null) {
          // The DAO receives this database, so its queries run through the same open helper and
          // transactions.
          _authTokenDao = new AuthTokenDao_Impl(this);
        }
        // Returns while still holding the lock, so the value returned is the one just checked or
        // assigned.
        return _authTokenDao;
      }
    }
  }

  // Same once-only pattern. All getters share the lock on this instance, so first calls to
  // different DAOs from different threads briefly wait on each other.
  @Override
  public FavDoctorDao favDoctorDao() {
    if (_favDoctorDao != null) {
      return _favDoctorDao;
    } else {
      synchronized(this) {
        if(_favDoctorDao == null) {
          _favDoctorDao = new FavDoctorDao_Impl(this);
        }
        return _favDoctorDao;
      }
    }
  }

  // Same pattern. After the first call, every caller gets the same ActiveVisitDao_Impl for the
  // life of this database object.
  @Override
  public ActiveVisitDao activeVisitDao() {
    if (_activeVisitDao != null) {
      return _activeVisitDao;
    } else {
      synchronized(this) {
        if(_activeVisitDao == null) {
          _activeVisitDao = new ActiveVisitDao_Impl(this);
        }
        return _activeVisitDao;
      }
    }
  }

  // Same pattern; the inner null check prevents a second MajorDoctorDao_Impl when two threads both
  // saw null outside the lock.
  @Override
  public MajorDoctorDao majorDoctorDao() {
    if (_majorDoctorDao != null) {
      return _majorDoctorDao;
    } else {
      synchronized(this) {
        if(_majorDoctorDao == null) {
          _majorDoctorDao = new MajorDoctorDao_Impl(this);
        }
        return _majorDoctorDao;
      }
    }
  }

  // Same pattern for CategoryDoctorDao; later calls read the volatile field and take no lock.
  @Override
  public CategoryDoctorDao categoryDoctorDao() {
    if (_categoryDoctorDao != null) {
      return _categoryDoctorDao;
    } else {
      synchronized(this) {
        if(_categoryDoctorDao == null) {
          _categoryDoctorDao = new CategoryDoctorDao_Impl(this);
        }
        return _categoryDoctorDao;
      }
    }
  }

  // Same pattern for VisitFileDao, built on this database like the others.
  @Override
  public VisitFileDao visitFileDao() {
    if (_visitFileDao != null) {
      return _visitFileDao;
    } else {
      synchronized(this) {
        if(_visitFileDao == null) {
          _visitFileDao = new VisitFileDao_Impl(this);
        }
        return _visitFileDao;
      }
    }
  }

  // Same pattern for PatientDao; the outer read is the fast path once the field is set.
  @Override
  public PatientDao patientDao() {
    if (_patientDao != null) {
      return _patientDao;
    } else {
      synchronized(this) {
        if(_patientDao == null) {
          _patientDao = new PatientDao_Impl(this);
        }
        return _patientDao;
      }
    }
  }

  // Same pattern for ProfileDao; creation happens at most once per database object.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same pattern for VisitContentDao, guarded by the same monitor as every other getter.
  @Override
  public VisitContentDao visitContentDao() {
    if (_visitContentDao != null) {
      return _visitContentDao;
    } else {
      synchronized(this) {
        if(_visitContentDao == null) {
          _visitContentDao = new VisitContentDao_Impl(this);
        }
        return _visitContentDao;
      }
    }
  }

  // Same pattern for DoctorDao; a second racing thread finds the field set by the inner check and
  // returns it.
  @Override
  public DoctorDao doctorDao() {
    if (_doctorDao != null) {
      return _doctorDao;
    } else {
      synchronized(this) {
        if(_doctorDao == null) {
          _doctorDao = new DoctorDao_Impl(this);
        }
        return _doctorDao;
      }
    }
  }

  // Last DAO getter, with the same double-checked creation on the lock of this instance.
  @Override
  public TurnServerDao turnServerDao() {
    if (_turnServerDao != null) {
      return _turnServerDao;
    } else {
      synchronized(this) {
        if(_turnServerDao == null) {
          _turnServerDao = new TurnServerDao_Impl(this);
        }
        return _turnServerDao;
      }
    }
  }
}
