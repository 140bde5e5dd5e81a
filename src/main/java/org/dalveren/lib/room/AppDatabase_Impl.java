/*
 * Backs AppDatabase with SQLite through Room's RoomOpenHelper. createOpenHelper supplies the
 * callbacks Room runs when the file is created or opened: createAllTables makes the Footprint
 * table, and dropAllTables removes it. onOpen keeps the open database and starts change tracking
 * on it. The InvalidationTracker watches Footprint so observers learn of writes, clearAllTables
 * empties it inside a transaction, and footprintDao hands out one shared, lazily built
 * FootprintDaoImpl.
 */
package org.dalveren.lib.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The AppDatabase that Room.databaseBuilder loads by name: the one `Footprint` table (version 3),
 * with the columns FootprintDaoImpl reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile FootprintDao _footprintDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Room compares version 3 with the version stored in the file. "footprint-v3" is the identity
    // hash that RoomOpenHelper records when the file is created and checks on each open, so a file
    // with a different hash fails to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The columns must match what FootprintDaoImpl binds and reads. type and moduleType are
        // NOT NULL; every other column except id may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Footprint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `type` INTEGER NOT NULL, `moduleType` INTEGER NOT NULL, `data` TEXT, `dataId` TEXT, `title` TEXT, `subtitle` TEXT, `phone` TEXT, `eMail` TEXT)");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Footprint`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase lets RoomDatabase's own methods reach the open file, and the tracker is then
        // started on the same database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "footprint-v3");
    // The file gets the name given to Room.databaseBuilder, and config.sqliteOpenHelperFactory
    // decides how it is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only Footprint is tracked; the empty maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<String, String>(), new HashMap<String, Set<String>>(), "Footprint");
  }

  @Override
  public void clearAllTables() {
    // beginTransaction goes through RoomDatabase. If the DELETE throws, setTransactionSuccessful
    // is skipped, and endTransaction in finally rolls the transaction back.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `Footprint`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FootprintDao needs no type converters.
    _typeConvertersMap.put(FootprintDao.class, FootprintDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public FootprintDao footprintDao() {
    // Fast path without the lock: _footprintDao is volatile, so a thread that sees it non-null
    // sees a fully built DAO. The second check inside synchronized stops two threads that both saw
    // null from building two instances.
    if (_footprintDao != null) {
      return _footprintDao;
    }
    synchronized (this) {
      if (_footprintDao == null) {
        _footprintDao = new FootprintDaoImpl(this);
      }
      return _footprintDao;
    }
  }
}
