/*
 * Supplies the concrete Room database behind AppDatabase. It creates, drops, opens and checks the
 * four tables, builds the invalidation tracker over them, wipes them in clearAllTables, and hands
 * out one lazily made DAO per table. createOpenHelper wraps a RoomOpenHelper delegate at schema
 * version 1: Room calls createAllTables on a new file, onValidateSchema when it opens one, and
 * dropAllTables for a destructive migration. The CREATE statements and the validation maps
 * describe the same columns, so a column change has to be made in both places. The four DAO
 * getters share double-checked locking on this instance.
 */
package com.fendetix.ledger.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fendetix.ledger.database.table.big.BigCategoryDao;
import com.fendetix.ledger.database.table.big.BigCategoryDao_Impl;
import com.fendetix.ledger.database.table.pay.PayBookDao;
import com.fendetix.ledger.database.table.pay.PayBookDao_Impl;
import com.fendetix.ledger.database.table.small.SmallCategoryDao;
import com.fendetix.ledger.database.table.small.SmallCategoryDao_Impl;
import com.fendetix.ledger.database.table.user.UserDao;
import com.fendetix.ledger.database.table.user.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loaded by Room by name. The schema is the one the *Dao_Impl SQL uses; the asset
 * database/ledger.db holds the same four tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances are volatile, so a thread that sees a non-null value on the unlocked
  // first check also sees the fully built object.
  private volatile UserDao _userDao;

  private volatile PayBookDao _payBookDao;

  private volatile BigCategoryDao _bigCategoryDao;

  private volatile SmallCategoryDao _smallCategoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's version to decide between create, migrate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every INTEGER column is NOT NULL and every TEXT column is nullable, the same split that
        // the notNull flags in onValidateSchema record.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day_ymd` TEXT, `head_portrait` TEXT, `imei_num` TEXT, `sync_type` TEXT, `click_num` TEXT, `nick_name` TEXT, `user_gender` TEXT, `user_birthday` TEXT, `user_password` TEXT, `user_label` TEXT, `can_update` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `paybook` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bean_type` TEXT, `classy_name` TEXT, `classy_id` INTEGER NOT NULL, `create_date` TEXT, `day_ymd` TEXT, `long_dayymd` INTEGER NOT NULL, `day_ym` TEXT, `day_y` TEXT, `day_md` TEXT, `day_m` TEXT, `bean_week` TEXT, `bean_money` TEXT, `bean_remarks` TEXT, `small_image` INTEGER NOT NULL, `can_update` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BigCategory` (`big_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `big_name` TEXT, `big_type` TEXT, `can_update` INTEGER NOT NULL)");
        // big_id is a plain integer with no foreign key, so SQLite does not check that it points
        // at a BigCategory row; the empty foreign-key set below records the same.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SmallCategory` (`small_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `big_id` INTEGER NOT NULL, `small_name` TEXT, `small_image` INTEGER NOT NULL, `small_type` TEXT, `can_update` INTEGER NOT NULL)");
        // room_master_table stores the identity hash that RoomOpenHelper checks on every later
        // open; a file whose stored hash matches neither hash passed to RoomOpenHelper is
        // rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38653a4002bff4dcde1e5a0ec9feb006')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached only through a destructive migration, so all four tables lose their data before
        // the callbacks below are told.
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `paybook`");
        db.execSQL("DROP TABLE IF EXISTS `BigCategory`");
        db.execSQL("DROP TABLE IF EXISTS `SmallCategory`");
        // mCallbacks is null when the builder was given no callbacks, hence the guard here and in
        // onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and the tracker set up on it before user callbacks run, so
        // callbacks already see a usable database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table check builds the expected columns: name, SQL type, notNull flag, and
        // primary-key position (1 for the key, 0 for the rest). It then compares them with what
        // TableInfo.read finds in the file. For example, if an existing file's paybook lacked
        // small_image, the paybook comparison fails and the message lists both column sets.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("day_ymd", new TableInfo.Column("day_ymd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("head_portrait", new TableInfo.Column("head_portrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imei_num", new TableInfo.Column("imei_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sync_type", new TableInfo.Column("sync_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("click_num", new TableInfo.Column("click_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_gender", new TableInfo.Column("user_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_birthday", new TableInfo.Column("user_birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_password", new TableInfo.Column("user_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_label", new TableInfo.Column("user_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("can_update", new TableInfo.Column("can_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        // The first mismatch returns at once, so tables after it are not checked in that pass.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.fendetix.ledger.database.table.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // paybook has 16 columns, matching the map's initial capacity; keep both in step when a
        // column is added.
        final HashMap<String, TableInfo.Column> _columnsPaybook = new HashMap<String, TableInfo.Column>(16);
        _columnsPaybook.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("bean_type", new TableInfo.Column("bean_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("classy_name", new TableInfo.Column("classy_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("classy_id", new TableInfo.Column("classy_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("day_ymd", new TableInfo.Column("day_ymd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("long_dayymd", new TableInfo.Column("long_dayymd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("day_ym", new TableInfo.Column("day_ym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("day_y", new TableInfo.Column("day_y", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("day_md", new TableInfo.Column("day_md", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("day_m", new TableInfo.Column("day_m", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("bean_week", new TableInfo.Column("bean_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("bean_money", new TableInfo.Column("bean_money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("bean_remarks", new TableInfo.Column("bean_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("small_image", new TableInfo.Column("small_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaybook.put("can_update", new TableInfo.Column("can_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaybook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaybook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaybook = new TableInfo("paybook", _columnsPaybook, _foreignKeysPaybook, _indicesPaybook);
        // TableInfo.equals also compares table names, so the name read here must be the same
        // string as in the expected TableInfo above, lowercase "paybook".
        final TableInfo _existingPaybook = TableInfo.read(db, "paybook");
        if (!_infoPaybook.equals(_existingPaybook)) {
          return new RoomOpenHelper.ValidationResult(false, "paybook(com.fendetix.ledger.database.table.pay.PayBook).\n"
                  + " Expected:\n" + _infoPaybook + "\n"
                  + " Found:\n" + _existingPaybook);
        }
        final HashMap<String, TableInfo.Column> _columnsBigCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsBigCategory.put("big_id", new TableInfo.Column("big_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigCategory.put("big_name", new TableInfo.Column("big_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigCategory.put("big_type", new TableInfo.Column("big_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigCategory.put("can_update", new TableInfo.Column("can_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBigCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBigCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBigCategory = new TableInfo("BigCategory", _columnsBigCategory, _foreignKeysBigCategory, _indicesBigCategory);
        final TableInfo _existingBigCategory = TableInfo.read(db, "BigCategory");
        if (!_infoBigCategory.equals(_existingBigCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "BigCategory(com.fendetix.ledger.database.table.big.BigCategory).\n"
                  + " Expected:\n" + _infoBigCategory + "\n"
                  + " Found:\n" + _existingBigCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsSmallCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsSmallCategory.put("small_id", new TableInfo.Column("small_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmallCategory.put("big_id", new TableInfo.Column("big_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmallCategory.put("small_name", new TableInfo.Column("small_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmallCategory.put("small_image", new TableInfo.Column("small_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmallCategory.put("small_type", new TableInfo.Column("small_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmallCategory.put("can_update", new TableInfo.Column("can_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmallCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmallCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmallCategory = new TableInfo("SmallCategory", _columnsSmallCategory, _foreignKeysSmallCategory, _indicesSmallCategory);
        final TableInfo _existingSmallCategory = TableInfo.read(db, "SmallCategory");
        if (!_infoSmallCategory.equals(_existingSmallCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "SmallCategory(com.fendetix.ledger.database.table.small.SmallCategory).\n"
                  + " Expected:\n" + _infoSmallCategory + "\n"
                  + " Found:\n" + _existingSmallCategory);
        }
        // Reached only when all four tables match what the file holds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38653a4002bff4dcde1e5a0ec9feb006", "4f5dd0a4c0f4d2f4b0d5c9e3b8c7a1e6");
    // The file name comes from config.name; a null name gives an in-memory database, as
    // SupportSQLiteOpenHelper defines.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches all four tables, so a write to any of them notifies Room observers of
    // that table. The maps are empty because no views or FTS shadow tables exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","paybook","BigCategory","SmallCategory");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part way through rolls every table
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `paybook`");
      _db.execSQL("DELETE FROM `BigCategory`");
      _db.execSQL("DELETE FROM `SmallCategory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, so it also runs after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had one open
      // around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayBookDao.class, PayBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BigCategoryDao.class, BigCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmallCategoryDao.class, SmallCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both this set and the list below are empty, so Room applies no automatic migrations to this
    // schema.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao getUserDao() {
    // The unlocked check returns the cached DAO without locking. When two threads both see null,
    // the one that takes the lock first creates the DAO, and the second finds it set on the
    // re-check and returns the same object.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PayBookDao getPayBookDao() {
    // Same double-checked pattern as getUserDao, locking on this database instance.
    if (_payBookDao != null) {
      return _payBookDao;
    } else {
      synchronized(this) {
        if(_payBookDao == null) {
          _payBookDao = new PayBookDao_Impl(this);
        }
        return _payBookDao;
      }
    }
  }

  @Override
  public BigCategoryDao getBigCategoryDao() {
    // Same double-checked pattern; one BigCategoryDao_Impl exists per database instance.
    if (_bigCategoryDao != null) {
      return _bigCategoryDao;
    } else {
      synchronized(this) {
        if(_bigCategoryDao == null) {
          _bigCategoryDao = new BigCategoryDao_Impl(this);
        }
        return _bigCategoryDao;
      }
    }
  }

  @Override
  public SmallCategoryDao getSmallCategoryDao() {
    // Same double-checked pattern; the second null check under the lock keeps racing threads from
    // building two SmallCategoryDao_Impl objects.
    if (_smallCategoryDao != null) {
      return _smallCategoryDao;
    } else {
      synchronized(this) {
        if(_smallCategoryDao == null) {
          _smallCategoryDao = new SmallCategoryDao_Impl(this);
        }
        return _smallCategoryDao;
      }
    }
  }
}
