/*
 * Implements SmallCategoryDao on top of RoomDatabase. Three entity adapters and one shared
 * statement are built once in the constructor and reused on every call. Each write runs in its own
 * transaction, which is marked successful only after the whole batch. If anything in the batch
 * fails, endTransaction rolls all of it back. Each query binds its argument, reads a cursor, and
 * closes both cursor and statement in finally. Booleans are stored as 0/1 integers and null
 * strings as SQL NULL.
 */
package com.fendetix.ledger.database.table.small;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmallCategoryDao_Impl implements SmallCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SmallCategory> __insertionAdapterOfSmallCategory;

  private final EntityDeletionOrUpdateAdapter<SmallCategory> __deletionAdapterOfSmallCategory;

  private final EntityDeletionOrUpdateAdapter<SmallCategory> __updateAdapterOfSmallCategory;

  private final SharedSQLiteStatement __preparedStmtOfDelAllUser;

  public SmallCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmallCategory = new EntityInsertionAdapter<SmallCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite generates the key. A non-zero id is
        // written as given and, with OR REPLACE, overwrites any row with that id. Example:
        // small_id 0 makes a new row, while small_id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `SmallCategory` (`small_id`,`big_id`,`small_name`,`small_image`,`small_type`,`can_update`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmallCategory value) {
        // Bind positions follow the column list in the query: 1 id, 2 big_id, 3 name, 4 image, 5
        // type, 6 can_update.
        stmt.bindLong(1, value.small_id);
        stmt.bindLong(2, value.big_id);
        if (value.small_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.small_name);
        }
        stmt.bindLong(4, value.small_image);
        if (value.small_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.small_type);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. doFindAll reads any
        // non-zero value back as true.
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfSmallCategory = new EntityDeletionOrUpdateAdapter<SmallCategory>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only. The other fields of the object are ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `SmallCategory` WHERE `small_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmallCategory value) {
        stmt.bindLong(1, value.small_id);
      }
    };
    this.__updateAdapterOfSmallCategory = new EntityDeletionOrUpdateAdapter<SmallCategory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement with an error on a constraint failure. The WHERE id at
        // position 7 is the same value as SET small_id at position 1, so an update never changes a
        // row's id.
        return "UPDATE OR ABORT `SmallCategory` SET `small_id` = ?,`big_id` = ?,`small_name` = ?,`small_image` = ?,`small_type` = ?,`can_update` = ? WHERE `small_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmallCategory value) {
        stmt.bindLong(1, value.small_id);
        stmt.bindLong(2, value.big_id);
        if (value.small_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.small_name);
        }
        stmt.bindLong(4, value.small_image);
        if (value.small_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.small_type);
        }
        final int _tmp;
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.small_id);
      }
    };
    // The compiled DELETE is shared across calls. Every acquire must be matched by a release.
    this.__preparedStmtOfDelAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SmallCategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SmallCategory... users) {
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the whole batch: either all rows are inserted or none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmallCategory.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SmallCategory... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound DELETE once for each object, all within this transaction.
      __deletionAdapterOfSmallCategory.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SmallCategory... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSmallCategory.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released last, after endTransaction. It
    // is therefore handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllUser.release(_stmt);
    }
  }

  @Override
  public List<SmallCategory> doFindAll(final String small_type) {
    final String _sql = "SELECT * FROM SmallCategory WHERE small_type = ?";
    // Borrows a pooled query object sized for one argument. The release() in finally gives it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, comparing to NULL with = is never true. So a null type returns an empty list, not
    // the rows whose type is null.
    if (small_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, small_type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter. A missing column
      // throws.
      final int _cursorIndexOfSmallId = CursorUtil.getColumnIndexOrThrow(_cursor, "small_id");
      final int _cursorIndexOfBigId = CursorUtil.getColumnIndexOrThrow(_cursor, "big_id");
      final int _cursorIndexOfSmallName = CursorUtil.getColumnIndexOrThrow(_cursor, "small_name");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
      final int _cursorIndexOfSmallType = CursorUtil.getColumnIndexOrThrow(_cursor, "small_type");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      // The list is pre-sized from the row count. It comes back empty, not null, when nothing
      // matches.
      final List<SmallCategory> _result = new ArrayList<SmallCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmallCategory _item;
        _item = new SmallCategory();
        _item.small_id = _cursor.getInt(_cursorIndexOfSmallId);
        _item.big_id = _cursor.getInt(_cursorIndexOfBigId);
        // Checking isNull first keeps a NULL column as null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfSmallName)) {
          _item.small_name = null;
        } else {
          _item.small_name = _cursor.getString(_cursorIndexOfSmallName);
        }
        _item.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
        if (_cursor.isNull(_cursorIndexOfSmallType)) {
          _item.small_type = null;
        } else {
          _item.small_type = _cursor.getString(_cursorIndexOfSmallType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
        // Any non-zero stored value becomes true.
        _item.can_update = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int doFindSmallId(final String small_name) {
    final String _sql = "SELECT * FROM SmallCategory WHERE small_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (small_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, small_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the int in column 0 of the first matching row, or 0 when no row has that name. If
      // several rows share the name, only the first returned counts.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no type converters, since every entity field is an int, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
