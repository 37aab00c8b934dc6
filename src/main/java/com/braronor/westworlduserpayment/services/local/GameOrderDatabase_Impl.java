/*
 * Implements the GameOrder database on Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the single GameOrder table, then builds the SQLite helper
 * from the supplied configuration. The invalidation tracker watches that same table so observers
 * hear about writes. The DAO is built lazily and is handed this database instance.
 */
package com.braronor.westworlduserpayment.services.local;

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

import billing.GameOrderDao;
import billing.GameOrderDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("ALL")
public final class GameOrderDatabase_Impl extends GameOrderDatabase {
  /**
   * Null until the first getGameOrderDao call, which fills it once and then reuses it.
   */
  public volatile GameOrderDao _gameOrderDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version. The first hash string after the
    // delegate is the same value that createAllTables writes to room_master_table, so a later open
    // can compare the stored value against the expected schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // gameOrderId is the single primary key, and both columns are NOT NULL INTEGERs, matching
        // the columns that onValidateSchema checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameOrder` (`gameOrderId` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`gameOrderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity under the fixed row id 42, and INSERT OR REPLACE keeps that a
        // single row if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b986aae3e3f0a98e69e2689acc896da7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped. Each registered callback is then told about the
        // destructive migration, and a null callback list skips the notification.
        _db.execSQL("DROP TABLE IF EXISTS `GameOrder`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the opened database and starts invalidation tracking on it before any user
        // callback runs, so callbacks see a database that is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, removes any full-text-search sync triggers. The shadow-table map in
        // createInvalidationTracker is empty for this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape: name, SQL type, NOT NULL, and primary-key position,
        // which is 1 for gameOrderId and 0 for status, meaning status is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsGameOrder = new HashMap<String, TableInfo.Column>(2);
        _columnsGameOrder.put("gameOrderId", new TableInfo.Column("gameOrderId", "INTEGER", true, 1, null, 1));
        _columnsGameOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameOrder = new TableInfo("GameOrder", _columnsGameOrder, _foreignKeysGameOrder, _indicesGameOrder);
        // Reads the real table from the opened file and compares it structurally. Any difference,
        // such as an extra column or a nullable status, fails validation with both descriptions in
        // the message.
        final TableInfo _existingGameOrder = TableInfo.read(_db, "GameOrder");
        if (!_infoGameOrder.equals(_existingGameOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "GameOrder(com.braronor.westworlduserpayment.services.local.GameOrder).\n"
                  + " Expected:\n" + _infoGameOrder + "\n"
                  + " Found:\n" + _existingGameOrder);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b986aae3e3f0a98e69e2689acc896da7", "19e7ef48b494a3ad65e0c2046dd0af34");
    // The helper takes the file name, context and factory from Room's configuration, and the
    // callback above drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only GameOrder is tracked, with no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameOrder");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverterMap = new HashMap<Class<?>, List<Class<?>>>();
    // GameOrderDao is registered as needing no type converters.
    _typeConverterMap.put(GameOrderDao.class, Collections.<Class<?>>emptyList());
    return _typeConverterMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list, because no auto-migrations are defined for version 1.
    return Arrays.asList();
  }

  /**
   * Double-checked locking. The volatile field plus the second null check under the lock ensure
   * only one GameOrderDaoImpl is created when threads race.
   */
  @Override
  public GameOrderDao getGameOrderDao() {
    if (_gameOrderDao != null) {
      return _gameOrderDao;
    } else {
      synchronized(this) {
        if(_gameOrderDao == null) {
          _gameOrderDao = new GameOrderDaoImpl(this);
        }
        return _gameOrderDao;
      }
    }
  }
}
