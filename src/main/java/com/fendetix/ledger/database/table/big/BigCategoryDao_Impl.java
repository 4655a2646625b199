/*
 * Room-generated implementation of BigCategoryDao. The constructor builds reusable statement
 * adapters tied to one RoomDatabase, and each write runs its adapter inside a transaction that
 * commits only if no exception escapes. Queries bind their arguments into a pooled RoomSQLiteQuery
 * and map the first cursor row to a result. They always close the cursor and return the query to
 * its pool. Every method blocks the calling thread.
 */
package com.fendetix.ledger.database.table.big;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BigCategoryDao_Impl implements BigCategoryDao {
  // Every adapter and query in this class runs against this one database object.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BigCategory> __insertionAdapterOfBigCategory;

  private final EntityDeletionOrUpdateAdapter<BigCategory> __deletionAdapterOfBigCategory;

  private final EntityDeletionOrUpdateAdapter<BigCategory> __updateAdapterOfBigCategory;

  // The DELETE is compiled once and handed out through acquire and release, so repeated calls
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelAllUser;

  public BigCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBigCategory = new EntityInsertionAdapter<BigCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the id itself. For example, a
        // new BigCategory with big_id 0 inserted after ids 1 to 7 typically gets 8. OR ABORT makes
        // a constraint clash throw and undo the statement.
        return "INSERT OR ABORT INTO `BigCategory` (`big_id`,`big_name`,`big_type`,`can_update`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BigCategory value) {
        // Bind positions follow the column list. A null string goes through bindNull instead of
        // bindString.
        stmt.bindLong(1, value.big_id);
        if (value.big_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.big_name);
        }
        if (value.big_type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.big_type);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfBigCategory = new EntityDeletionOrUpdateAdapter<BigCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the rest of the passed entity has no effect on which row is
        // deleted.
        return "DELETE FROM `BigCategory` WHERE `big_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BigCategory value) {
        stmt.bindLong(1, value.big_id);
      }
    };
    this.__updateAdapterOfBigCategory = new EntityDeletionOrUpdateAdapter<BigCategory>(__db) {
      @Override
      public String createQuery() {
        // The key is written back to itself, and the WHERE clause gets it again at position 5. An
        // entity whose id is not in the table changes nothing.
        return "UPDATE OR ABORT `BigCategory` SET `big_id` = ?,`big_name` = ?,`big_type` = ?,`can_update` = ? WHERE `big_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BigCategory value) {
        stmt.bindLong(1, value.big_id);
        if (value.big_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.big_name);
        }
        if (value.big_type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.big_type);
        }
        final int _tmp;
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Position 5 fills the WHERE clause, so the row with this id is the one that gets updated.
        stmt.bindLong(5, value.big_id);
      }
    };
    this.__preparedStmtOfDelAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BigCategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BigCategory... users) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction. If the third of three inserts aborts, the exception
    // skips setTransactionSuccessful, and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBigCategory.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BigCategory... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity; the count of affected rows it returns is discarded.
      __deletionAdapterOfBigCategory.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BigCategory... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBigCategory.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the pool even when the delete throws.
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
  public BigCategory doFindBigNmae(final int big_id) {
    final String _sql = "SELECT * FROM BigCategory WHERE big_id = ?";
    // Takes a query with one argument slot from Room's pool; the finally block releases it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, big_id);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the result, before any row is read.
      final int _cursorIndexOfBigId = CursorUtil.getColumnIndexOrThrow(_cursor, "big_id");
      final int _cursorIndexOfBigName = CursorUtil.getColumnIndexOrThrow(_cursor, "big_name");
      final int _cursorIndexOfBigType = CursorUtil.getColumnIndexOrThrow(_cursor, "big_type");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final BigCategory _result;
      // Only the first row is read; if no row has this id, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new BigCategory();
        _result.big_id = _cursor.getInt(_cursorIndexOfBigId);
        if (_cursor.isNull(_cursorIndexOfBigName)) {
          _result.big_name = null;
        } else {
          _result.big_name = _cursor.getString(_cursorIndexOfBigName);
        }
        if (_cursor.isNull(_cursorIndexOfBigType)) {
          _result.big_type = null;
        } else {
          _result.big_type = _cursor.getString(_cursorIndexOfBigType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
        // Any nonzero integer reads back as true.
        _result.can_update = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int doFindBigId(final String big_name) {
    // The result is read by column index rather than by name, so it relies on the table's column
    // order.
    final String _sql = "SELECT * FROM BigCategory WHERE big_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `big_name = NULL` matches no row in SQL, so the method returns
    // 0.
    if (big_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, big_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Takes column 0 of the first matching row. When several rows share the name, only the
        // first one SQLite returns counts.
        _result = _cursor.getInt(0);
      } else {
        // 0 is returned when no row has this name.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because the boolean maps straight to an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
