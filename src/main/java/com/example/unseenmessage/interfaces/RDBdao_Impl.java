package com.example.unseenmessage.interfaces;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.unseenmessage.models.ChildTable;
import com.example.unseenmessage.models.ParentTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RDBdao_Impl implements RDBdao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParentTable> __insertionAdapterOfParentTable;

  private final EntityInsertionAdapter<ChildTable> __insertionAdapterOfChildTable;

  private final EntityDeletionOrUpdateAdapter<ParentTable> __updateAdapterOfParentTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatsChildByPhone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatsParentByPhone;

  public RDBdao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParentTable = new EntityInsertionAdapter<ParentTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ParentTable` (`phone_number`,`user_name`,`date`,`time`,`datetime`,`pkg_name`,`user_sms`,`icon`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentTable value) {
        bindParent(stmt, value);
      }
    };
    this.__insertionAdapterOfChildTable = new EntityInsertionAdapter<ChildTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an SmsID of 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `ChildTable` (`SmsID`,`parentPhoneNumber`,`user_name`,`date`,`time`,`datetime`,`pkg_name`,`user_sms`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildTable value) {
        stmt.bindLong(1, value.getSmsID());
        stmt.bindString(2, value.getParentPhoneNumber());
        stmt.bindString(3, value.getUser_name());
        stmt.bindString(4, value.getDate());
        stmt.bindString(5, value.getTime());
        stmt.bindString(6, value.getDatetime());
        stmt.bindString(7, value.getPkg_name());
        stmt.bindString(8, value.getUser_sms());
        stmt.bindBlob(9, value.getIcon());
      }
    };
    this.__updateAdapterOfParentTable = new EntityDeletionOrUpdateAdapter<ParentTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ParentTable` SET `phone_number` = ?,`user_name` = ?,`date` = ?,`time` = ?,`datetime` = ?,`pkg_name` = ?,`user_sms` = ?,`icon` = ? WHERE `phone_number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentTable value) {
        bindParent(stmt, value);
        stmt.bindString(9, value.getPhone_number());
      }
    };
    this.__preparedStmtOfDeleteAllChatsChildByPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ChildTable WHERE parentPhoneNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteAllChatsParentByPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ParentTable WHERE phone_number = ?";
      }
    };
  }

  /** Binds the eight ParentTable columns in table order, starting at index 1. */
  private static void bindParent(SupportSQLiteStatement stmt, ParentTable value) {
    stmt.bindString(1, value.getPhone_number());
    stmt.bindString(2, value.getUser_name());
    stmt.bindString(3, value.getDate());
    stmt.bindString(4, value.getTime());
    stmt.bindString(5, value.getDatetime());
    stmt.bindString(6, value.getPkg_name());
    stmt.bindString(7, value.getUser_sms());
    if (value.getIcon() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindBlob(8, value.getIcon());
    }
  }

  @Override
  public void insertParent(final ParentTable p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParentTable.insert(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChild(final ChildTable c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildTable.insert(c);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateParent(final ParentTable p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfParentTable.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChatsChildByPhone(final String phone) {
    runDelete(__preparedStmtOfDeleteAllChatsChildByPhone, phone);
  }

  @Override
  public void deleteAllChatsParentByPhone(final String phone) {
    runDelete(__preparedStmtOfDeleteAllChatsParentByPhone, phone);
  }

  private void runDelete(final SharedSQLiteStatement shared, final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    _stmt.bindString(1, phone);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ParentTable>> getAllParentByPkg(final String pkg) {
    final String _sql = "SELECT * FROM ParentTable WHERE pkg_name = ? ORDER BY datetime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, pkg);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ParentTable"}, false, new Callable<List<ParentTable>>() {
      @Override
      public List<ParentTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[] _indexes = parentColumns(_cursor);
          final List<ParentTable> _result = new ArrayList<ParentTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readParent(_cursor, _indexes));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChildTable>> getChatByPhone(final String phone) {
    final String _sql = "SELECT * FROM ChildTable WHERE parentPhoneNumber = ? ORDER BY SmsID ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, phone);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChildTable"}, false, new Callable<List<ChildTable>>() {
      @Override
      public List<ChildTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSmsID = CursorUtil.getColumnIndexOrThrow(_cursor, "SmsID");
          final int _cursorIndexOfParentPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPhoneNumber");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
          final int _cursorIndexOfUserSms = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sms");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final List<ChildTable> _result = new ArrayList<ChildTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ChildTable(
                _cursor.getString(_cursorIndexOfParentPhoneNumber),
                _cursor.getString(_cursorIndexOfUserName),
                _cursor.getString(_cursorIndexOfDate),
                _cursor.getString(_cursorIndexOfTime),
                _cursor.getString(_cursorIndexOfDatetime),
                _cursor.getString(_cursorIndexOfPkgName),
                _cursor.getString(_cursorIndexOfUserSms),
                _cursor.getBlob(_cursorIndexOfIcon),
                _cursor.getInt(_cursorIndexOfSmsID)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ParentTable getParentByPhone(final String phone) {
    final String _sql = "SELECT * FROM ParentTable WHERE phone_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, phone);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readParent(_cursor, parentColumns(_cursor)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Column indexes of the ParentTable columns, in table order. */
  private static int[] parentColumns(Cursor _cursor) {
    final String[] _names = {"phone_number", "user_name", "date", "time", "datetime", "pkg_name", "user_sms", "icon"};
    final int[] _indexes = new int[_names.length];
    for (int _i = 0; _i < _names.length; _i++) {
      _indexes[_i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[_i]);
    }
    return _indexes;
  }

  /** Reads the ParentTable row at the cursor's current position; only icon may be NULL. */
  private static ParentTable readParent(Cursor _cursor, int[] _i) {
    return new ParentTable(_cursor.getString(_i[0]), _cursor.getString(_i[1]), _cursor.getString(_i[2]),
        _cursor.getString(_i[3]), _cursor.getString(_i[4]), _cursor.getString(_i[5]), _cursor.getString(_i[6]),
        _cursor.isNull(_i[7]) ? null : _cursor.getBlob(_i[7]));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
