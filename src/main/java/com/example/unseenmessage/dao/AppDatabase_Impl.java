/*
 * Builds the Room-backed SQLite database that holds two tables: a parent table with one row per
 * phone number, and a child table whose rows point to a parent by that number. createOpenHelper
 * gives Room a delegate at schema version 4 that creates, drops, opens and validates the schema,
 * and Room calls those hooks as the database file is created, opened or migrated.
 * createInvalidationTracker registers both tables so observers see changes. clearAllTables empties
 * them in an order the foreign key allows, and RdbDao lazily builds one DAO that all callers
 * share.
 */
package com.example.unseenmessage.dao;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.unseenmessage.interfaces.RDBdao;
import com.example.unseenmessage.interfaces.RDBdao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the double-checked creation in RdbDao publishes a fully constructed DAO to other
  // threads without each read taking the lock.
  private volatile RDBdao _rDBdao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version. The first hash passed after the delegate must equal the one
    // inserted into room_master_table below, because Room compares the stored hash with it when
    // opening an existing file to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // phone_number is the primary key, so a second insert for the same number conflicts
        // instead of adding a row. Here icon may be NULL, unlike in ChildTable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParentTable` (`phone_number` TEXT NOT NULL, `user_name` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `datetime` TEXT NOT NULL, `pkg_name` TEXT NOT NULL, `user_sms` TEXT NOT NULL, `icon` BLOB, PRIMARY KEY(`phone_number`))");
        // Every column, including the icon blob, gets its own non-unique index. onValidateSchema
        // expects exactly these index names, so adding or removing one here without matching it
        // there makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_phone_number` ON `ParentTable` (`phone_number`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_user_name` ON `ParentTable` (`user_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_date` ON `ParentTable` (`date`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_time` ON `ParentTable` (`time`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_datetime` ON `ParentTable` (`datetime`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_pkg_name` ON `ParentTable` (`pkg_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_user_sms` ON `ParentTable` (`user_sms`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParentTable_icon` ON `ParentTable` (`icon`)");
        // Once onOpen turns foreign keys on, every parentPhoneNumber must match an existing
        // ParentTable phone_number, so a parent row has to exist before its children. With NO
        // ACTION, deleting a parent that still has children is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildTable` (`SmsID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentPhoneNumber` TEXT NOT NULL, `user_name` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `datetime` TEXT NOT NULL, `pkg_name` TEXT NOT NULL, `user_sms` TEXT NOT NULL, `icon` BLOB NOT NULL, FOREIGN KEY(`parentPhoneNumber`) REFERENCES `ParentTable`(`phone_number`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_SmsID` ON `ChildTable` (`SmsID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_parentPhoneNumber` ON `ChildTable` (`parentPhoneNumber`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_user_name` ON `ChildTable` (`user_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_date` ON `ChildTable` (`date`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_time` ON `ChildTable` (`time`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_datetime` ON `ChildTable` (`datetime`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_pkg_name` ON `ChildTable` (`pkg_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_user_sms` ON `ChildTable` (`user_sms`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChildTable_icon` ON `ChildTable` (`icon`)");
        // Row 42 of room_master_table stores the identity hash that Room checks on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe40e8530578326b43f5e4e6c68699be')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ParentTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildTable`");
        // mCallbacks is null when no callbacks were registered, so each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is newly created, after createAllTables, so callbacks can seed
      // data into the fresh tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected shape of ParentTable. Each Column takes the name, type, NOT NULL
        // flag, position in the primary key (1 for phone_number, 0 for columns outside the key)
        // and default value. It is compared with TableInfo.read from the actual file, and any
        // difference returns a failure carrying both descriptions.
        final HashMap<String, TableInfo.Column> _columnsParentTable = new HashMap<String, TableInfo.Column>(8);
        _columnsParentTable.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("user_sms", new TableInfo.Column("user_sms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentTable = new HashSet<TableInfo.Index>(8);
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_phone_number", false, Arrays.asList("phone_number")));
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_user_name", false, Arrays.asList("user_name")));
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_date", false, Arrays.asList("date")));
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_time", false, Arrays.asList("time")));
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_datetime", false, Arrays.asList("datetime")));
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_pkg_name", false, Arrays.asList("pkg_name")));
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_user_sms", false, Arrays.asList("user_sms")));
        _indicesParentTable.add(new TableInfo.Index("index_ParentTable_icon", false, Arrays.asList("icon")));
        final TableInfo _infoParentTable = new TableInfo("ParentTable", _columnsParentTable, _foreignKeysParentTable, _indicesParentTable);
        final TableInfo _existingParentTable = TableInfo.read(_db, "ParentTable");
        if (! _infoParentTable.equals(_existingParentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ParentTable(com.example.unseenmessage.models.ParentTable).\n"
                  + " Expected:\n" + _infoParentTable + "\n"
                  + " Found:\n" + _existingParentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsChildTable = new HashMap<String, TableInfo.Column>(9);
        _columnsChildTable.put("SmsID", new TableInfo.Column("SmsID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTable.put("parentPhoneNumber", new TableInfo.Column("parentPhoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTable.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTable.put("datetime", new TableInfo.Column("datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTable.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildTable.put("user_sms", new TableInfo.Column("user_sms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the ParentTable entry, icon is NOT NULL here, matching the CREATE statement
        // above.
        _columnsChildTable.put("icon", new TableInfo.Column("icon", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildTable = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns, so this mirrors the FOREIGN KEY clause in
        // createAllTables.
        _foreignKeysChildTable.add(new TableInfo.ForeignKey("ParentTable", "NO ACTION", "NO ACTION", Arrays.asList("parentPhoneNumber"), Arrays.asList("phone_number")));
        final HashSet<TableInfo.Index> _indicesChildTable = new HashSet<TableInfo.Index>(9);
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_SmsID", false, Arrays.asList("SmsID")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_parentPhoneNumber", false, Arrays.asList("parentPhoneNumber")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_user_name", false, Arrays.asList("user_name")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_date", false, Arrays.asList("date")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_time", false, Arrays.asList("time")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_datetime", false, Arrays.asList("datetime")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_pkg_name", false, Arrays.asList("pkg_name")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_user_sms", false, Arrays.asList("user_sms")));
        _indicesChildTable.add(new TableInfo.Index("index_ChildTable_icon", false, Arrays.asList("icon")));
        final TableInfo _infoChildTable = new TableInfo("ChildTable", _columnsChildTable, _foreignKeysChildTable, _indicesChildTable);
        final TableInfo _existingChildTable = TableInfo.read(_db, "ChildTable");
        if (! _infoChildTable.equals(_existingChildTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildTable(com.example.unseenmessage.models.ChildTable).\n"
                  + " Expected:\n" + _infoChildTable + "\n"
                  + " Found:\n" + _existingChildTable);
        }
        // Both tables matched, so Room accepts the existing file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe40e8530578326b43f5e4e6c68699be", "0e63dc0789b91a6c83981d27e18352a9");
    // The file name and the helper factory both come from the configuration Room built, and the
    // callback above decides whether the file is created, opened or migrated.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ParentTable","ChildTable");
  }

  @Override
  public void clearAllTables() {
    // The deletes, checkpoint and VACUUM block, so this throws on the main thread instead of
    // stalling it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Children are deleted before parents so no child row is left referring to a deleted parent.
      _db.execSQL("DELETE FROM `ChildTable`");
      _db.execSQL("DELETE FROM `ParentTable`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction, which rolls back if setTransactionSuccessful was
      // not reached, and turns foreign keys back on below API 21 even after a failure.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint writes WAL contents into the main file. VACUUM cannot run inside a
      // transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the type converters its implementation reports, so Room can check them
    // against the converters supplied to the builder.
    _typeConvertersMap.put(RDBdao.class, RDBdao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RDBdao RdbDao() {
    // Double-checked locking: the lock-free read covers the common case, and the second check
    // inside the lock on this database ensures only one RDBdao_Impl is ever created.
    if (_rDBdao != null) {
      return _rDBdao;
    } else {
      synchronized(this) {
        if(_rDBdao == null) {
          _rDBdao = new RDBdao_Impl(this);
        }
        return _rDBdao;
      }
    }
  }
}
