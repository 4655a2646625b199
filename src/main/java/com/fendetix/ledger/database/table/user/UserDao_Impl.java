/*
 * Implements UserDao on a RoomDatabase. The constructor builds four statement holders tied to the
 * database: insert, delete by uid, full-row update and delete-all. The write methods run these
 * inside a transaction that commits only if no exception occurs. The query methods bind their
 * arguments into a pooled RoomSQLiteQuery and copy each cursor row field by field into a new User.
 * They then close the cursor and return the query to the pool. loadAllByIds instead hands its
 * query to the invalidation tracker, which runs it again whenever the User table changes.
 */
package com.fendetix.ledger.database.table.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database shared by every adapter and method; all statements are compiled and run against it.
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding that copies all twelve User fields into its placeholders.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Binds only uid, so a delete matches rows by key alone and ignores every other field of the
  // passed User.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites every column of the row whose uid equals the passed object's uid.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Reusable statement for delAllUser; it is acquired before use and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelAllUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs its SQL with a bind method mapping User fields to placeholders; they are
    // created once here and used by every later call.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw and undo this statement. nullif turns
        // a uid of 0 into NULL so SQLite generates the key: a new User with uid 0 gets a fresh id,
        // while uid 7 is inserted as 7 and aborts if 7 already exists.
        return "INSERT OR ABORT INTO `User` (`uid`,`day_ymd`,`head_portrait`,`imei_num`,`sync_type`,`click_num`,`nick_name`,`user_gender`,`user_birthday`,`user_password`,`user_label`,`can_update`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholder positions 1 to 12 follow the column list in createQuery; changing one side
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.uid);
        // Null strings go through bindNull because the platform bindString rejects a null value.
        if (value.dayYMD == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dayYMD);
        }
        if (value.headPortrait == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headPortrait);
        }
        if (value.iMEINum == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.iMEINum);
        }
        if (value.syncType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.syncType);
        }
        if (value.clickNum == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.clickNum);
        }
        if (value.nickName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nickName);
        }
        if (value.userGender == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userGender);
        }
        if (value.userBirthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.userBirthday);
        }
        if (value.user_Password == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.user_Password);
        }
        if (value.user_Label == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.user_Label);
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // uid appears twice, once in SET and once in WHERE, so this statement has 13 placeholders;
        // a uid with no matching row updates nothing and counts 0.
        return "UPDATE OR ABORT `User` SET `uid` = ?,`day_ymd` = ?,`head_portrait` = ?,`imei_num` = ?,`sync_type` = ?,`click_num` = ?,`nick_name` = ?,`user_gender` = ?,`user_birthday` = ?,`user_password` = ?,`user_label` = ?,`can_update` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Positions 1 to 12 mirror the insert binding for the SET list.
        stmt.bindLong(1, value.uid);
        if (value.dayYMD == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dayYMD);
        }
        if (value.headPortrait == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headPortrait);
        }
        if (value.iMEINum == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.iMEINum);
        }
        if (value.syncType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.syncType);
        }
        if (value.clickNum == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.clickNum);
        }
        if (value.nickName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nickName);
        }
        if (value.userGender == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userGender);
        }
        if (value.userBirthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.userBirthday);
        }
        if (value.user_Password == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.user_Password);
        }
        if (value.user_Label == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.user_Label);
        }
        final int _tmp;
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Placeholder 13 receives the same value as position 1, so an update never moves a row to
        // a different key.
        stmt.bindLong(13, value.uid);
      }
    };
    this.__preparedStmtOfDelAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in User is removed.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final User... user) {
    // Room check that throws when this blocking call is made inside a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows inserted before it.
    __db.beginTransaction();
    try {
      // Returns the new row ids in argument order; with no arguments the list is empty.
      List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, committing only when the transaction was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final User... user) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per User and sums the affected rows, e.g. three users
      // of which one no longer exists gives 2.
      _total +=__deletionAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final User... user) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums rows changed over all users; a user whose uid matches no row adds 0 to the total.
      _total +=__updateAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delAllUser() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllUser.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 on an empty table.
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Hands the statement back so the next delAllUser call can use it again.
      __preparedStmtOfDelAllUser.release(_stmt);
    }
  }

  @Override
  public User doFindAll() {
    // No ORDER BY, so when several rows exist SQLite decides which one comes back.
    final String _sql = "SELECT `User`.`uid` AS `uid`, `User`.`day_ymd` AS `day_ymd`, `User`.`head_portrait` AS `head_portrait`, `User`.`imei_num` AS `imei_num`, `User`.`sync_type` AS `sync_type`, `User`.`click_num` AS `click_num`, `User`.`nick_name` AS `nick_name`, `User`.`user_gender` AS `user_gender`, `User`.`user_birthday` AS `user_birthday`, `User`.`user_password` AS `user_password`, `User`.`user_label` AS `user_label`, `User`.`can_update` AS `can_update` FROM User LIMIT 1";
    // Zero arguments to bind; the query object comes from a pool and is returned in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads straight from the database cursor without copying it first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the expanded projection above
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfDayYMD = 1;
      final int _cursorIndexOfHeadPortrait = 2;
      final int _cursorIndexOfIMEINum = 3;
      final int _cursorIndexOfSyncType = 4;
      final int _cursorIndexOfClickNum = 5;
      final int _cursorIndexOfNickName = 6;
      final int _cursorIndexOfUserGender = 7;
      final int _cursorIndexOfUserBirthday = 8;
      final int _cursorIndexOfUserPassword = 9;
      final int _cursorIndexOfUserLabel = 10;
      final int _cursorIndexOfCanUpdate = 11;
      final User _result;
      // An empty table gives no first row, so the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _result.dayYMD = null;
        } else {
          _result.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
          _result.headPortrait = null;
        } else {
          _result.headPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        }
        if (_cursor.isNull(_cursorIndexOfIMEINum)) {
          _result.iMEINum = null;
        } else {
          _result.iMEINum = _cursor.getString(_cursorIndexOfIMEINum);
        }
        if (_cursor.isNull(_cursorIndexOfSyncType)) {
          _result.syncType = null;
        } else {
          _result.syncType = _cursor.getString(_cursorIndexOfSyncType);
        }
        if (_cursor.isNull(_cursorIndexOfClickNum)) {
          _result.clickNum = null;
        } else {
          _result.clickNum = _cursor.getString(_cursorIndexOfClickNum);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _result.nickName = null;
        } else {
          _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfUserGender)) {
          _result.userGender = null;
        } else {
          _result.userGender = _cursor.getString(_cursorIndexOfUserGender);
        }
        if (_cursor.isNull(_cursorIndexOfUserBirthday)) {
          _result.userBirthday = null;
        } else {
          _result.userBirthday = _cursor.getString(_cursorIndexOfUserBirthday);
        }
        if (_cursor.isNull(_cursorIndexOfUserPassword)) {
          _result.user_Password = null;
        } else {
          _result.user_Password = _cursor.getString(_cursorIndexOfUserPassword);
        }
        if (_cursor.isNull(_cursorIndexOfUserLabel)) {
          _result.user_Label = null;
        } else {
          _result.user_Label = _cursor.getString(_cursorIndexOfUserLabel);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
        // Any nonzero stored value reads as true: 1 or 2 give true, and only 0 gives false.
        _result.can_update = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> doFindYM(final String nick_name) {
    final String _sql = "SELECT * FROM User WHERE nick_name = ?";
    // One placeholder, bound at index 1 because SQLite argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL, nick_name = NULL is never true, so the method returns
    // an empty list.
    if (nick_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nick_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not pin their order; a missing column
      // throws here before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
      final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
      final int _cursorIndexOfIMEINum = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_num");
      final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
      final int _cursorIndexOfClickNum = CursorUtil.getColumnIndexOrThrow(_cursor, "click_num");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
      final int _cursorIndexOfUserBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "user_birthday");
      final int _cursorIndexOfUserPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "user_password");
      final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_label");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      // The row count sizes the list up front; when nothing matches the list is empty, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // Each row becomes its own new User, filled in the same way as in doFindAll.
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _item.dayYMD = null;
        } else {
          _item.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
          _item.headPortrait = null;
        } else {
          _item.headPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        }
        if (_cursor.isNull(_cursorIndexOfIMEINum)) {
          _item.iMEINum = null;
        } else {
          _item.iMEINum = _cursor.getString(_cursorIndexOfIMEINum);
        }
        if (_cursor.isNull(_cursorIndexOfSyncType)) {
          _item.syncType = null;
        } else {
          _item.syncType = _cursor.getString(_cursorIndexOfSyncType);
        }
        if (_cursor.isNull(_cursorIndexOfClickNum)) {
          _item.clickNum = null;
        } else {
          _item.clickNum = _cursor.getString(_cursorIndexOfClickNum);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfUserGender)) {
          _item.userGender = null;
        } else {
          _item.userGender = _cursor.getString(_cursorIndexOfUserGender);
        }
        if (_cursor.isNull(_cursorIndexOfUserBirthday)) {
          _item.userBirthday = null;
        } else {
          _item.userBirthday = _cursor.getString(_cursorIndexOfUserBirthday);
        }
        if (_cursor.isNull(_cursorIndexOfUserPassword)) {
          _item.user_Password = null;
        } else {
          _item.user_Password = _cursor.getString(_cursorIndexOfUserPassword);
        }
        if (_cursor.isNull(_cursorIndexOfUserLabel)) {
          _item.user_Label = null;
        } else {
          _item.user_Label = _cursor.getString(_cursorIndexOfUserLabel);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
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
  public LiveData<List<User>> loadAllByIds(final int[] userIds) {
    // The SQL is built on every call because the number of placeholders equals the number of ids,
    // e.g. three ids give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM User WHERE uid IN (");
    // A null array throws NullPointerException here; an empty one yields IN () with nothing bound.
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ids need binding, so the argument count is the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in array order starting at index 1; a repeated id only repeats a value in the IN
    // list and does not repeat rows.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query runs when the LiveData is observed and again after each change to the User table;
    // false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Every run reuses the same bound statement, so it is not released after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfIMEINum = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_num");
          final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
          final int _cursorIndexOfClickNum = CursorUtil.getColumnIndexOrThrow(_cursor, "click_num");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
          final int _cursorIndexOfUserBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "user_birthday");
          final int _cursorIndexOfUserPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "user_password");
          final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_label");
          final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item_1;
            _item_1 = new User();
            // This mapping matches doFindYM and doFindByName; a change to the User columns has to
            // be made in all four readers and both binders.
            _item_1.uid = _cursor.getInt(_cursorIndexOfUid);
            if (_cursor.isNull(_cursorIndexOfDayYMD)) {
              _item_1.dayYMD = null;
            } else {
              _item_1.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
            }
            if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
              _item_1.headPortrait = null;
            } else {
              _item_1.headPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            }
            if (_cursor.isNull(_cursorIndexOfIMEINum)) {
              _item_1.iMEINum = null;
            } else {
              _item_1.iMEINum = _cursor.getString(_cursorIndexOfIMEINum);
            }
            if (_cursor.isNull(_cursorIndexOfSyncType)) {
              _item_1.syncType = null;
            } else {
              _item_1.syncType = _cursor.getString(_cursorIndexOfSyncType);
            }
            if (_cursor.isNull(_cursorIndexOfClickNum)) {
              _item_1.clickNum = null;
            } else {
              _item_1.clickNum = _cursor.getString(_cursorIndexOfClickNum);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _item_1.nickName = null;
            } else {
              _item_1.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfUserGender)) {
              _item_1.userGender = null;
            } else {
              _item_1.userGender = _cursor.getString(_cursorIndexOfUserGender);
            }
            if (_cursor.isNull(_cursorIndexOfUserBirthday)) {
              _item_1.userBirthday = null;
            } else {
              _item_1.userBirthday = _cursor.getString(_cursorIndexOfUserBirthday);
            }
            if (_cursor.isNull(_cursorIndexOfUserPassword)) {
              _item_1.user_Password = null;
            } else {
              _item_1.user_Password = _cursor.getString(_cursorIndexOfUserPassword);
            }
            if (_cursor.isNull(_cursorIndexOfUserLabel)) {
              _item_1.user_Label = null;
            } else {
              _item_1.user_Label = _cursor.getString(_cursorIndexOfUserLabel);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
            _item_1.can_update = _tmp != 0;
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage-collected, because
        // until then the LiveData may run the query again.
        _statement.release();
      }
    });
  }

  @Override
  public User doFindByName(final String nick_name, final String user_birthday) {
    // LIMIT 1 stops at the first match; with no ORDER BY, SQLite decides which of several matching
    // rows comes back.
    final String _sql = "SELECT * FROM User WHERE nick_name = ? AND user_birthday = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, which no row equals, so the method then returns null.
    if (nick_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nick_name);
    }
    // The birthday takes the second placeholder; this order must match the order of the
    // placeholders in the SQL.
    _argIndex = 2;
    if (user_birthday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_birthday);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
      final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
      final int _cursorIndexOfIMEINum = CursorUtil.getColumnIndexOrThrow(_cursor, "imei_num");
      final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_type");
      final int _cursorIndexOfClickNum = CursorUtil.getColumnIndexOrThrow(_cursor, "click_num");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gender");
      final int _cursorIndexOfUserBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "user_birthday");
      final int _cursorIndexOfUserPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "user_password");
      final int _cursorIndexOfUserLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_label");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final User _result;
      // No match leaves the cursor empty and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _result.dayYMD = null;
        } else {
          _result.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        if (_cursor.isNull(_cursorIndexOfHeadPortrait)) {
          _result.headPortrait = null;
        } else {
          _result.headPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        }
        if (_cursor.isNull(_cursorIndexOfIMEINum)) {
          _result.iMEINum = null;
        } else {
          _result.iMEINum = _cursor.getString(_cursorIndexOfIMEINum);
        }
        if (_cursor.isNull(_cursorIndexOfSyncType)) {
          _result.syncType = null;
        } else {
          _result.syncType = _cursor.getString(_cursorIndexOfSyncType);
        }
        if (_cursor.isNull(_cursorIndexOfClickNum)) {
          _result.clickNum = null;
        } else {
          _result.clickNum = _cursor.getString(_cursorIndexOfClickNum);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _result.nickName = null;
        } else {
          _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfUserGender)) {
          _result.userGender = null;
        } else {
          _result.userGender = _cursor.getString(_cursorIndexOfUserGender);
        }
        if (_cursor.isNull(_cursorIndexOfUserBirthday)) {
          _result.userBirthday = null;
        } else {
          _result.userBirthday = _cursor.getString(_cursorIndexOfUserBirthday);
        }
        if (_cursor.isNull(_cursorIndexOfUserPassword)) {
          _result.user_Password = null;
        } else {
          _result.user_Password = _cursor.getString(_cursorIndexOfUserPassword);
        }
        if (_cursor.isNull(_cursorIndexOfUserLabel)) {
          _result.user_Label = null;
        } else {
          _result.user_Label = _cursor.getString(_cursorIndexOfUserLabel);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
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

  // Reports that this DAO needs no type converters: every User field is a String, int or boolean
  // that maps directly to a column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
