/*
 * Opens the app's SQLite database through Room at schema version 5, with three tables: region,
 * logistic and unsend_message. createOpenHelper plugs a RoomOpenHelper delegate that creates,
 * drops and validates those tables into the platform open helper. onOpen stores the database and
 * starts the invalidation tracker, which watches the same three tables. clearAllTables empties all
 * three in one transaction and then compacts the file. Each DAO accessor lazily creates one
 * instance and caches it in a volatile field, using a lock on this database.
 */
package com.dralelix.app.module.data.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.dao.LogisticDaoImpl;
import com.dralelix.app.module.data.room.dao.OrderDao;
import com.dralelix.app.module.data.room.dao.RegionDaoImpl;
import com.dralelix.app.module.data.room.dao.SearchHistoryDao;
import com.dralelix.app.module.data.room.dao.UnsendMessageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * regionDao holds the RegionDaoImpl returned by cartDao(), logisticDao the LogisticDaoImpl from
   * searchHistoryDao(), and unsendMessageDao the UnsendMessageDaoImpl from orderDao(). Each is
   * volatile, so a value written under the lock is seen by threads that read it without the lock.
   */
  private volatile CartDao regionDao;

  private volatile SearchHistoryDao logisticDao;

  private volatile OrderDao unsendMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 5 is the schema version. The first string after the delegate is the identity hash that Room
    // compares with the one stored in room_master_table. The second is a legacy hash that Room
    // also accepts.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`region_name` TEXT, `parent_id` INTEGER NOT NULL, `zip_code` TEXT, `id` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logistic` (`id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `logistic_name` TEXT, `validator` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // Because message_id is AUTOINCREMENT, SQLite assigns ids on insert and never reuses ids
        // of deleted rows. product_price, product_quantity and buyer_id are NOT NULL, while the
        // text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unsend_message` (`message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buyer_id` INTEGER NOT NULL, `product_id` TEXT, `product_name` TEXT, `product_image` TEXT, `product_price` REAL NOT NULL, `product_quantity` INTEGER NOT NULL, `order_id` TEXT, `order_number` TEXT, `message` TEXT, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under row id 42. INSERT OR REPLACE overwrites an existing row,
        // so running this again does not fail on the key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c91823dd75b8303b1a3de57398fd81a9\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `region`");
        _db.execSQL("DROP TABLE IF EXISTS `logistic`");
        _db.execSQL("DROP TABLE IF EXISTS `unsend_message`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null check covers a database built with no callback list. Registered callbacks get
        // onCreate in list order.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialized before any callback
        // runs, so a callback that queries or observes tables finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each table's expected schema is compared with what TableInfo.read finds in the file. Any
        // difference in columns, types, nullability, key positions, foreign keys or indices throws
        // IllegalStateException with both descriptions. Column arguments are name, type, not-null
        // flag and primary-key position, where 0 means not part of the key. Here region's id is 1,
        // its only key column.
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(5);
        _columnsRegion.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0));
        _columnsRegion.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0));
        _columnsRegion.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0));
        _columnsRegion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegion.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(_db, "region");
        if (! _infoRegion.equals(_existingRegion)) {
          throw new IllegalStateException("Migration didn't properly handle region(com.dralelix.app.module.data.room.entity.Region).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsLogistic = new HashMap<String, TableInfo.Column>(5);
        _columnsLogistic.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLogistic.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0));
        _columnsLogistic.put("logistic_name", new TableInfo.Column("logistic_name", "TEXT", false, 0));
        _columnsLogistic.put("validator", new TableInfo.Column("validator", "TEXT", false, 0));
        _columnsLogistic.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogistic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogistic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogistic = new TableInfo("logistic", _columnsLogistic, _foreignKeysLogistic, _indicesLogistic);
        final TableInfo _existingLogistic = TableInfo.read(_db, "logistic");
        if (! _infoLogistic.equals(_existingLogistic)) {
          throw new IllegalStateException("Migration didn't properly handle logistic(com.dralelix.app.module.data.room.entity.Logistic).\n"
                  + " Expected:\n" + _infoLogistic + "\n"
                  + " Found:\n" + _existingLogistic);
        }
        // The map is sized 11 for the eleven columns of unsend_message. A column added to the
        // CREATE statement must also be added here, or validation after a migration throws.
        final HashMap<String, TableInfo.Column> _columnsUnsendMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsUnsendMessage.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1));
        _columnsUnsendMessage.put("buyer_id", new TableInfo.Column("buyer_id", "INTEGER", true, 0));
        _columnsUnsendMessage.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0));
        _columnsUnsendMessage.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsUnsendMessage.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0));
        _columnsUnsendMessage.put("product_price", new TableInfo.Column("product_price", "REAL", true, 0));
        _columnsUnsendMessage.put("product_quantity", new TableInfo.Column("product_quantity", "INTEGER", true, 0));
        _columnsUnsendMessage.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0));
        _columnsUnsendMessage.put("order_number", new TableInfo.Column("order_number", "TEXT", false, 0));
        _columnsUnsendMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsUnsendMessage.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnsendMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnsendMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnsendMessage = new TableInfo("unsend_message", _columnsUnsendMessage, _foreignKeysUnsendMessage, _indicesUnsendMessage);
        final TableInfo _existingUnsendMessage = TableInfo.read(_db, "unsend_message");
        if (! _infoUnsendMessage.equals(_existingUnsendMessage)) {
          throw new IllegalStateException("Migration didn't properly handle unsend_message(com.dralelix.app.module.data.room.entity.UnsendMessage).\n"
                  + " Expected:\n" + _infoUnsendMessage + "\n"
                  + " Found:\n" + _existingUnsendMessage);
        }
      }
    }, "c91823dd75b8303b1a3de57398fd81a9", "dad89f517f2fac7910d1b07a7d7c4f6e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The configured factory builds the real helper. RoomOpenHelper is its callback, so creation,
    // upgrades and opening all go through the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the database allows main-thread queries, because the
    // deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The three deletes share one transaction, so a failure in any of them rolls back the
      // others.
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `logistic`");
      _db.execSQL("DELETE FROM `unsend_message`");
      super.setTransactionSuccessful();
    } finally {
      // This runs whether or not the deletes succeeded. It ends the transaction, forces a full WAL
      // checkpoint so the changes reach the main file, then runs VACUUM to shrink the file. SQLite
      // rejects VACUUM inside a transaction, so it is skipped while an outer transaction is still
      // open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told only about changes to these three tables; a table missing from this list
    // is not tracked.
    return new InvalidationTracker(this, "region","logistic","unsend_message");
  }

  @Override
  public CartDao cartDao() {
    // The unlocked read returns the cached DAO on the fast path. The second check inside
    // synchronized means only one RegionDaoImpl is created even when threads race on the first
    // call.
    if (regionDao != null) {
      return regionDao;
    } else {
      synchronized(this) {
        if(regionDao == null) {
          regionDao = new RegionDaoImpl(this);
        }
        return regionDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same lazy pattern, creating a LogisticDaoImpl on the first call.
    if (logisticDao != null) {
      return logisticDao;
    } else {
      synchronized(this) {
        if(logisticDao == null) {
          logisticDao = new LogisticDaoImpl(this);
        }
        return logisticDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    // Same lazy pattern, creating an UnsendMessageDaoImpl on the first call.
    if (unsendMessageDao != null) {
      return unsendMessageDao;
    } else {
      synchronized(this) {
        if(unsendMessageDao == null) {
          unsendMessageDao = new UnsendMessageDaoImpl(this);
        }
        return unsendMessageDao;
      }
    }
  }
}
