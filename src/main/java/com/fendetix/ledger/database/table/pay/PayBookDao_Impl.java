/*
 * Stores and reads PayBook rows in the paybook table through a Room database. The constructor
 * builds an insert statement, a delete-by-uid statement, an update-by-uid statement and a shared
 * statement that deletes every row; the write methods run these inside transactions. The read
 * methods bind their filter strings into a pooled query and walk the cursor row by row. For each
 * row they copy the sixteen columns into a new PayBook, turning SQL NULL into a null string and
 * the can_update integer into a boolean. Every method runs on the calling thread except
 * loadAllByIds, which returns LiveData that queries again whenever the paybook table changes.
 */
package com.fendetix.ledger.database.table.pay;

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

/**
 * The class keeps only final references, and the constructor sets each of them once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PayBookDao_Impl implements PayBookDao {
  // Every method checks its thread with this handle first, then opens its transaction or cursor
  // through it.
  private final RoomDatabase __db;

  // Reused for each insert call. Its SQL text and its bind positions must stay in step with the
  // paybook column list.
  private final EntityInsertionAdapter<PayBook> __insertionAdapterOfPayBook;

  // Deletes by uid alone, so every other field of the PayBook passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<PayBook> __deletionAdapterOfPayBook;

  // Rewrites all sixteen columns of the row whose uid matches, including uid itself.
  private final EntityDeletionOrUpdateAdapter<PayBook> __updateAdapterOfPayBook;

  // Reusable statement for emptying the table. Each acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelAllUser;

  // Builds every write statement object up front against the given database; nothing is run
  // against the table here.
  public PayBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter turns each PayBook into one execution of the INSERT below.
    this.__insertionAdapterOfPayBook = new EntityInsertionAdapter<PayBook>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a key or constraint clash raise an exception instead of replacing
        // the existing row. nullif(?, 0) turns a uid of 0 into NULL, so a PayBook whose uid is
        // still 0 is not stored with key 0, and the key is left to the table definition.
        return "INSERT OR ABORT INTO `paybook` (`uid`,`bean_type`,`classy_name`,`classy_id`,`create_date`,`day_ymd`,`long_dayymd`,`day_ym`,`day_y`,`day_md`,`day_m`,`bean_week`,`bean_money`,`bean_remarks`,`small_image`,`can_update`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayBook value) {
        // Positions 1 to 16 follow the column order of the INSERT text above. Adding or moving a
        // column means changing both the SQL and every bind index here.
        stmt.bindLong(1, value.uid);
        // Each nullable string field is bound as SQL NULL when it is null, and as text otherwise.
        if (value.beanType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.beanType);
        }
        if (value.classTypeName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.classTypeName);
        }
        // classTypeId, longDayYMD and small_image are primitives, so they are always bound as
        // numbers and never stored as NULL through this path.
        stmt.bindLong(4, value.classTypeId);
        if (value.CreateDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CreateDate);
        }
        if (value.dayYMD == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dayYMD);
        }
        stmt.bindLong(7, value.longDayYMD);
        if (value.dayYM == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dayYM);
        }
        if (value.dayY == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.dayY);
        }
        if (value.dayMD == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dayMD);
        }
        if (value.dayM == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dayM);
        }
        if (value.beanWeek == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.beanWeek);
        }
        if (value.beanMoney == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.beanMoney);
        }
        if (value.beanRemarks == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.beanRemarks);
        }
        stmt.bindLong(15, value.small_image);
        final int _tmp;
        // can_update is stored as 1 for true and 0 for false; the readers below treat any nonzero
        // value as true.
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(16, _tmp);
      }
    };
    // Delete adapter whose only input is the uid of each object.
    this.__deletionAdapterOfPayBook = new EntityDeletionOrUpdateAdapter<PayBook>(__db) {
      @Override
      public String createQuery() {
        // A uid with no matching row deletes nothing and raises no error.
        return "DELETE FROM `paybook` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayBook value) {
        stmt.bindLong(1, value.uid);
      }
    };
    // Update adapter that writes every column back from the object.
    this.__updateAdapterOfPayBook = new EntityDeletionOrUpdateAdapter<PayBook>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops with an exception on a constraint clash instead of overwriting
        // another row. The WHERE placeholder is the 17th parameter.
        return "UPDATE OR ABORT `paybook` SET `uid` = ?,`bean_type` = ?,`classy_name` = ?,`classy_id` = ?,`create_date` = ?,`day_ymd` = ?,`long_dayymd` = ?,`day_ym` = ?,`day_y` = ?,`day_md` = ?,`day_m` = ?,`bean_week` = ?,`bean_money` = ?,`bean_remarks` = ?,`small_image` = ?,`can_update` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayBook value) {
        // Positions 1 to 16 mirror the insert binding. Unlike insert, a uid of 0 is bound as plain
        // 0 here, so it only matches a row actually stored with key 0.
        stmt.bindLong(1, value.uid);
        if (value.beanType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.beanType);
        }
        if (value.classTypeName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.classTypeName);
        }
        stmt.bindLong(4, value.classTypeId);
        if (value.CreateDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CreateDate);
        }
        if (value.dayYMD == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dayYMD);
        }
        stmt.bindLong(7, value.longDayYMD);
        if (value.dayYM == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dayYM);
        }
        if (value.dayY == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.dayY);
        }
        if (value.dayMD == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dayMD);
        }
        if (value.dayM == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dayM);
        }
        if (value.beanWeek == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.beanWeek);
        }
        if (value.beanMoney == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.beanMoney);
        }
        if (value.beanRemarks == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.beanRemarks);
        }
        stmt.bindLong(15, value.small_image);
        final int _tmp;
        _tmp = value.can_update ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // Position 17 is the WHERE key. It is the same uid as position 1, so this update never
        // changes a row's uid.
        stmt.bindLong(17, value.uid);
      }
    };
    // Shared statement that is compiled once and acquired again on each delAllUser call.
    this.__preparedStmtOfDelAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in paybook is removed.
        final String _query = "DELETE FROM paybook";
        return _query;
      }
    };
  }

  // Inserts all given rows in one transaction. If any insert throws, setTransactionSuccessful is
  // never reached, and endTransaction rolls back the rows this call already inserted. An empty
  // varargs call commits an empty transaction.
  @Override
  public void insert(final PayBook... users) {
    // Throws instead of blocking when called inside a suspending transaction; every method here
    // runs this check before it touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT once per element, in array order.
      __insertionAdapterOfPayBook.insert(users);
      // Marks the transaction for commit; this is only reached when every element was inserted.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful. Skipping this
      // would leave the transaction open and block later work on this database.
      __db.endTransaction();
    }
  }

  // Deletes each given PayBook by its uid inside one transaction. handleMultiple returns the
  // number of removed rows, but the count is discarded, so callers cannot tell whether any row
  // matched.
  @Override
  public void delete(final PayBook... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception on any element skips the commit, so earlier deletes in the same call are
      // rolled back.
      __deletionAdapterOfPayBook.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each PayBook matched by uid inside one transaction. Objects whose uid has no row are
  // skipped silently, and an abort on any row rolls back the whole batch.
  @Override
  public void update(final PayBook... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE once per element; the affected-row count is not returned to the
      // caller.
      __updateAdapterOfPayBook.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the paybook table inside a transaction, using the shared statement rather than
  // compiling new SQL each time.
  @Override
  public void delAllUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is not handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllUser.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned here but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens even when the delete throws, so the shared statement is not left marked as
      // in use.
      __preparedStmtOfDelAllUser.release(_stmt);
    }
  }

  // Returns every row in the order SQLite yields them, since the query has no ORDER BY. An empty
  // table gives an empty list, never null.
  @Override
  public List<PayBook> doFindAll() {
    // The columns are listed explicitly and in a fixed order, which is what lets the indices below
    // be the constants 0 to 15 instead of lookups by name.
    final String _sql = "SELECT `paybook`.`uid` AS `uid`, `paybook`.`bean_type` AS `bean_type`, `paybook`.`classy_name` AS `classy_name`, `paybook`.`classy_id` AS `classy_id`, `paybook`.`create_date` AS `create_date`, `paybook`.`day_ymd` AS `day_ymd`, `paybook`.`long_dayymd` AS `long_dayymd`, `paybook`.`day_ym` AS `day_ym`, `paybook`.`day_y` AS `day_y`, `paybook`.`day_md` AS `day_md`, `paybook`.`day_m` AS `day_m`, `paybook`.`bean_week` AS `bean_week`, `paybook`.`bean_money` AS `bean_money`, `paybook`.`bean_remarks` AS `bean_remarks`, `paybook`.`small_image` AS `small_image`, `paybook`.`can_update` AS `can_update` FROM paybook";
    // Takes a query object from a shared pool with zero bind arguments. It must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously; false asks for no copy of the cursor, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These fixed positions must match the SELECT column order above. Reordering the SELECT
      // without changing them would load values into the wrong fields.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfBeanType = 1;
      final int _cursorIndexOfClassyName = 2;
      final int _cursorIndexOfClassyId = 3;
      final int _cursorIndexOfCreateDate = 4;
      final int _cursorIndexOfDayYMD = 5;
      final int _cursorIndexOfLongDayYMD = 6;
      final int _cursorIndexOfDayYM = 7;
      final int _cursorIndexOfDayY = 8;
      final int _cursorIndexOfDayMD = 9;
      final int _cursorIndexOfDayM = 10;
      final int _cursorIndexOfBeanWeek = 11;
      final int _cursorIndexOfBeanMoney = 12;
      final int _cursorIndexOfBeanRemarks = 13;
      final int _cursorIndexOfSmallImage = 14;
      final int _cursorIndexOfCanUpdate = 15;
      // getCount sizes the list up front to the number of result rows.
      final List<PayBook> _result = new ArrayList<PayBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayBook _item;
        _item = new PayBook();
        // Each row becomes a fresh PayBook. String columns are checked with isNull first so that
        // SQL NULL maps to a Java null rather than being read as text.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfBeanType)) {
          _item.beanType = null;
        } else {
          _item.beanType = _cursor.getString(_cursorIndexOfBeanType);
        }
        if (_cursor.isNull(_cursorIndexOfClassyName)) {
          _item.classTypeName = null;
        } else {
          _item.classTypeName = _cursor.getString(_cursorIndexOfClassyName);
        }
        _item.classTypeId = _cursor.getInt(_cursorIndexOfClassyId);
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item.CreateDate = null;
        } else {
          _item.CreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _item.dayYMD = null;
        } else {
          _item.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        // longDayYMD is the only column read with getLong; uid, classTypeId, small_image and
        // can_update are read with getInt.
        _item.longDayYMD = _cursor.getLong(_cursorIndexOfLongDayYMD);
        if (_cursor.isNull(_cursorIndexOfDayYM)) {
          _item.dayYM = null;
        } else {
          _item.dayYM = _cursor.getString(_cursorIndexOfDayYM);
        }
        if (_cursor.isNull(_cursorIndexOfDayY)) {
          _item.dayY = null;
        } else {
          _item.dayY = _cursor.getString(_cursorIndexOfDayY);
        }
        if (_cursor.isNull(_cursorIndexOfDayMD)) {
          _item.dayMD = null;
        } else {
          _item.dayMD = _cursor.getString(_cursorIndexOfDayMD);
        }
        if (_cursor.isNull(_cursorIndexOfDayM)) {
          _item.dayM = null;
        } else {
          _item.dayM = _cursor.getString(_cursorIndexOfDayM);
        }
        if (_cursor.isNull(_cursorIndexOfBeanWeek)) {
          _item.beanWeek = null;
        } else {
          _item.beanWeek = _cursor.getString(_cursorIndexOfBeanWeek);
        }
        if (_cursor.isNull(_cursorIndexOfBeanMoney)) {
          _item.beanMoney = null;
        } else {
          _item.beanMoney = _cursor.getString(_cursorIndexOfBeanMoney);
        }
        if (_cursor.isNull(_cursorIndexOfBeanRemarks)) {
          _item.beanRemarks = null;
        } else {
          _item.beanRemarks = _cursor.getString(_cursorIndexOfBeanRemarks);
        }
        _item.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
        // Any nonzero stored value counts as true, matching the 1 and 0 written by the insert and
        // update bindings.
        _item.can_update = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by day_ym and bean_type, and an empty string for either argument switches that filter
  // off. For example, day_ym = '' with bean_type = 'a' makes ('' = '' or ...) true, leaving only
  // bean_type = 'a' as the test. A null argument makes both halves of its clause NULL, so no row
  // passes and the list is empty.
  @Override
  public List<PayBook> doFindBeanTypeAll(final String day_ym, final String bean_type) {
    final String _sql = "SELECT * FROM paybook WHERE (?='' or day_ym=?) and (? ='' or bean_type=?)";
    // There are four placeholders because each argument is bound twice: once for the empty-string
    // test and once for the column comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (day_ym == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day_ym);
    }
    // Position 2 gets day_ym again, for the day_ym = ? comparison.
    _argIndex = 2;
    if (day_ym == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day_ym);
    }
    _argIndex = 3;
    if (bean_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bean_type);
    }
    // Position 4 repeats bean_type, for the bean_type = ? comparison.
    _argIndex = 4;
    if (bean_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bean_type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * fixes no column order in the query text, so each index is looked up by name. A
      // missing column throws instead of silently reading the wrong one.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBeanType = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_type");
      final int _cursorIndexOfClassyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_name");
      final int _cursorIndexOfClassyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
      final int _cursorIndexOfLongDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "long_dayymd");
      final int _cursorIndexOfDayYM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ym");
      final int _cursorIndexOfDayY = CursorUtil.getColumnIndexOrThrow(_cursor, "day_y");
      final int _cursorIndexOfDayMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_md");
      final int _cursorIndexOfDayM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_m");
      final int _cursorIndexOfBeanWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_week");
      final int _cursorIndexOfBeanMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_money");
      final int _cursorIndexOfBeanRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_remarks");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      // Rows are copied in cursor order with the same null and boolean rules as doFindAll.
      final List<PayBook> _result = new ArrayList<PayBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayBook _item;
        _item = new PayBook();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfBeanType)) {
          _item.beanType = null;
        } else {
          _item.beanType = _cursor.getString(_cursorIndexOfBeanType);
        }
        if (_cursor.isNull(_cursorIndexOfClassyName)) {
          _item.classTypeName = null;
        } else {
          _item.classTypeName = _cursor.getString(_cursorIndexOfClassyName);
        }
        _item.classTypeId = _cursor.getInt(_cursorIndexOfClassyId);
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item.CreateDate = null;
        } else {
          _item.CreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _item.dayYMD = null;
        } else {
          _item.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        _item.longDayYMD = _cursor.getLong(_cursorIndexOfLongDayYMD);
        if (_cursor.isNull(_cursorIndexOfDayYM)) {
          _item.dayYM = null;
        } else {
          _item.dayYM = _cursor.getString(_cursorIndexOfDayYM);
        }
        if (_cursor.isNull(_cursorIndexOfDayY)) {
          _item.dayY = null;
        } else {
          _item.dayY = _cursor.getString(_cursorIndexOfDayY);
        }
        if (_cursor.isNull(_cursorIndexOfDayMD)) {
          _item.dayMD = null;
        } else {
          _item.dayMD = _cursor.getString(_cursorIndexOfDayMD);
        }
        if (_cursor.isNull(_cursorIndexOfDayM)) {
          _item.dayM = null;
        } else {
          _item.dayM = _cursor.getString(_cursorIndexOfDayM);
        }
        if (_cursor.isNull(_cursorIndexOfBeanWeek)) {
          _item.beanWeek = null;
        } else {
          _item.beanWeek = _cursor.getString(_cursorIndexOfBeanWeek);
        }
        if (_cursor.isNull(_cursorIndexOfBeanMoney)) {
          _item.beanMoney = null;
        } else {
          _item.beanMoney = _cursor.getString(_cursorIndexOfBeanMoney);
        }
        if (_cursor.isNull(_cursorIndexOfBeanRemarks)) {
          _item.beanRemarks = null;
        } else {
          _item.beanRemarks = _cursor.getString(_cursorIndexOfBeanRemarks);
        }
        _item.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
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

  // Returns all rows whose day_y equals the argument exactly. A null argument binds NULL, and
  // day_y = NULL is never true, so the result is an empty list.
  @Override
  public List<PayBook> doFindY(final String day_y) {
    final String _sql = "SELECT * FROM paybook WHERE day_y = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day_y == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day_y);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based column lookup and row mapping as the other SELECT * readers; keep
      // them in step when the table changes.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBeanType = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_type");
      final int _cursorIndexOfClassyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_name");
      final int _cursorIndexOfClassyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
      final int _cursorIndexOfLongDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "long_dayymd");
      final int _cursorIndexOfDayYM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ym");
      final int _cursorIndexOfDayY = CursorUtil.getColumnIndexOrThrow(_cursor, "day_y");
      final int _cursorIndexOfDayMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_md");
      final int _cursorIndexOfDayM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_m");
      final int _cursorIndexOfBeanWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_week");
      final int _cursorIndexOfBeanMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_money");
      final int _cursorIndexOfBeanRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_remarks");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      // An empty result gives an empty list, not null.
      final List<PayBook> _result = new ArrayList<PayBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayBook _item;
        _item = new PayBook();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfBeanType)) {
          _item.beanType = null;
        } else {
          _item.beanType = _cursor.getString(_cursorIndexOfBeanType);
        }
        if (_cursor.isNull(_cursorIndexOfClassyName)) {
          _item.classTypeName = null;
        } else {
          _item.classTypeName = _cursor.getString(_cursorIndexOfClassyName);
        }
        _item.classTypeId = _cursor.getInt(_cursorIndexOfClassyId);
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item.CreateDate = null;
        } else {
          _item.CreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _item.dayYMD = null;
        } else {
          _item.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        _item.longDayYMD = _cursor.getLong(_cursorIndexOfLongDayYMD);
        if (_cursor.isNull(_cursorIndexOfDayYM)) {
          _item.dayYM = null;
        } else {
          _item.dayYM = _cursor.getString(_cursorIndexOfDayYM);
        }
        if (_cursor.isNull(_cursorIndexOfDayY)) {
          _item.dayY = null;
        } else {
          _item.dayY = _cursor.getString(_cursorIndexOfDayY);
        }
        if (_cursor.isNull(_cursorIndexOfDayMD)) {
          _item.dayMD = null;
        } else {
          _item.dayMD = _cursor.getString(_cursorIndexOfDayMD);
        }
        if (_cursor.isNull(_cursorIndexOfDayM)) {
          _item.dayM = null;
        } else {
          _item.dayM = _cursor.getString(_cursorIndexOfDayM);
        }
        if (_cursor.isNull(_cursorIndexOfBeanWeek)) {
          _item.beanWeek = null;
        } else {
          _item.beanWeek = _cursor.getString(_cursorIndexOfBeanWeek);
        }
        if (_cursor.isNull(_cursorIndexOfBeanMoney)) {
          _item.beanMoney = null;
        } else {
          _item.beanMoney = _cursor.getString(_cursorIndexOfBeanMoney);
        }
        if (_cursor.isNull(_cursorIndexOfBeanRemarks)) {
          _item.beanRemarks = null;
        } else {
          _item.beanRemarks = _cursor.getString(_cursorIndexOfBeanRemarks);
        }
        _item.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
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

  // Returns all rows whose day_ym equals the argument exactly. As in doFindY, a null argument
  // yields an empty list.
  @Override
  public List<PayBook> doFindYM(final String day_ym) {
    final String _sql = "SELECT * FROM paybook WHERE day_ym = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day_ym == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day_ym);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups by name, so a schema without one of these columns fails here before any row
      // is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBeanType = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_type");
      final int _cursorIndexOfClassyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_name");
      final int _cursorIndexOfClassyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
      final int _cursorIndexOfLongDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "long_dayymd");
      final int _cursorIndexOfDayYM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ym");
      final int _cursorIndexOfDayY = CursorUtil.getColumnIndexOrThrow(_cursor, "day_y");
      final int _cursorIndexOfDayMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_md");
      final int _cursorIndexOfDayM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_m");
      final int _cursorIndexOfBeanWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_week");
      final int _cursorIndexOfBeanMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_money");
      final int _cursorIndexOfBeanRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_remarks");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      // The list holds one new PayBook per matching row; no object is shared between rows.
      final List<PayBook> _result = new ArrayList<PayBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayBook _item;
        _item = new PayBook();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfBeanType)) {
          _item.beanType = null;
        } else {
          _item.beanType = _cursor.getString(_cursorIndexOfBeanType);
        }
        if (_cursor.isNull(_cursorIndexOfClassyName)) {
          _item.classTypeName = null;
        } else {
          _item.classTypeName = _cursor.getString(_cursorIndexOfClassyName);
        }
        _item.classTypeId = _cursor.getInt(_cursorIndexOfClassyId);
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item.CreateDate = null;
        } else {
          _item.CreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _item.dayYMD = null;
        } else {
          _item.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        _item.longDayYMD = _cursor.getLong(_cursorIndexOfLongDayYMD);
        if (_cursor.isNull(_cursorIndexOfDayYM)) {
          _item.dayYM = null;
        } else {
          _item.dayYM = _cursor.getString(_cursorIndexOfDayYM);
        }
        if (_cursor.isNull(_cursorIndexOfDayY)) {
          _item.dayY = null;
        } else {
          _item.dayY = _cursor.getString(_cursorIndexOfDayY);
        }
        if (_cursor.isNull(_cursorIndexOfDayMD)) {
          _item.dayMD = null;
        } else {
          _item.dayMD = _cursor.getString(_cursorIndexOfDayMD);
        }
        if (_cursor.isNull(_cursorIndexOfDayM)) {
          _item.dayM = null;
        } else {
          _item.dayM = _cursor.getString(_cursorIndexOfDayM);
        }
        if (_cursor.isNull(_cursorIndexOfBeanWeek)) {
          _item.beanWeek = null;
        } else {
          _item.beanWeek = _cursor.getString(_cursorIndexOfBeanWeek);
        }
        if (_cursor.isNull(_cursorIndexOfBeanMoney)) {
          _item.beanMoney = null;
        } else {
          _item.beanMoney = _cursor.getString(_cursorIndexOfBeanMoney);
        }
        if (_cursor.isNull(_cursorIndexOfBeanRemarks)) {
          _item.beanRemarks = null;
        } else {
          _item.beanRemarks = _cursor.getString(_cursorIndexOfBeanRemarks);
        }
        _item.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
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

  // Matches day_ymd with LIKE, so the caller may pass % or _ wildcards to select many dates.
  // Without wildcards it acts like equality, except that SQLite's LIKE ignores ASCII letter case
  // by default. A null pattern matches nothing.
  @Override
  public List<PayBook> doFindYMD(final String day_ymd) {
    // The pattern is bound as a parameter, so wildcard characters come only from the argument
    // itself.
    final String _sql = "SELECT * FROM paybook WHERE day_ymd LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day_ymd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day_ymd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBeanType = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_type");
      final int _cursorIndexOfClassyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_name");
      final int _cursorIndexOfClassyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
      final int _cursorIndexOfLongDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "long_dayymd");
      final int _cursorIndexOfDayYM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ym");
      final int _cursorIndexOfDayY = CursorUtil.getColumnIndexOrThrow(_cursor, "day_y");
      final int _cursorIndexOfDayMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_md");
      final int _cursorIndexOfDayM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_m");
      final int _cursorIndexOfBeanWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_week");
      final int _cursorIndexOfBeanMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_money");
      final int _cursorIndexOfBeanRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_remarks");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      // Rows come back in no fixed order, since the query has no ORDER BY.
      final List<PayBook> _result = new ArrayList<PayBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayBook _item;
        _item = new PayBook();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfBeanType)) {
          _item.beanType = null;
        } else {
          _item.beanType = _cursor.getString(_cursorIndexOfBeanType);
        }
        if (_cursor.isNull(_cursorIndexOfClassyName)) {
          _item.classTypeName = null;
        } else {
          _item.classTypeName = _cursor.getString(_cursorIndexOfClassyName);
        }
        _item.classTypeId = _cursor.getInt(_cursorIndexOfClassyId);
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item.CreateDate = null;
        } else {
          _item.CreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _item.dayYMD = null;
        } else {
          _item.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        _item.longDayYMD = _cursor.getLong(_cursorIndexOfLongDayYMD);
        if (_cursor.isNull(_cursorIndexOfDayYM)) {
          _item.dayYM = null;
        } else {
          _item.dayYM = _cursor.getString(_cursorIndexOfDayYM);
        }
        if (_cursor.isNull(_cursorIndexOfDayY)) {
          _item.dayY = null;
        } else {
          _item.dayY = _cursor.getString(_cursorIndexOfDayY);
        }
        if (_cursor.isNull(_cursorIndexOfDayMD)) {
          _item.dayMD = null;
        } else {
          _item.dayMD = _cursor.getString(_cursorIndexOfDayMD);
        }
        if (_cursor.isNull(_cursorIndexOfDayM)) {
          _item.dayM = null;
        } else {
          _item.dayM = _cursor.getString(_cursorIndexOfDayM);
        }
        if (_cursor.isNull(_cursorIndexOfBeanWeek)) {
          _item.beanWeek = null;
        } else {
          _item.beanWeek = _cursor.getString(_cursorIndexOfBeanWeek);
        }
        if (_cursor.isNull(_cursorIndexOfBeanMoney)) {
          _item.beanMoney = null;
        } else {
          _item.beanMoney = _cursor.getString(_cursorIndexOfBeanMoney);
        }
        if (_cursor.isNull(_cursorIndexOfBeanRemarks)) {
          _item.beanRemarks = null;
        } else {
          _item.beanRemarks = _cursor.getString(_cursorIndexOfBeanRemarks);
        }
        _item.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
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

  // Returns LiveData over the rows whose uid is in the given array. The query is built now but
  // runs only when the LiveData is observed, and it runs again whenever the paybook table changes
  // through this database. A null array throws NullPointerException at userIds.length.
  @Override
  public LiveData<List<PayBook>> loadAllByIds(final int[] userIds) {
    // The IN list needs one ? per id, so the SQL text is built at call time rather than kept as a
    // constant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM paybook WHERE uid IN (");
    final int _inputSize = userIds.length;
    // Appends the placeholders separated by commas; for example, three ids give ?,?,? inside the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count is just the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order to positions 1 to n. A duplicate id only repeats a value in the
    // IN list, so each matching row is still returned once.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Watches the paybook table; false means the callable is not wrapped in a transaction. Each
    // time the table is invalidated while the LiveData is active, the callable below runs again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"paybook"}, false, new Callable<List<PayBook>>() {
      @Override
      public List<PayBook> call() throws Exception {
        // The same bound statement is reused on every run, so the ids captured at call time stay
        // fixed for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBeanType = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_type");
          final int _cursorIndexOfClassyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_name");
          final int _cursorIndexOfClassyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
          final int _cursorIndexOfLongDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "long_dayymd");
          final int _cursorIndexOfDayYM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ym");
          final int _cursorIndexOfDayY = CursorUtil.getColumnIndexOrThrow(_cursor, "day_y");
          final int _cursorIndexOfDayMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_md");
          final int _cursorIndexOfDayM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_m");
          final int _cursorIndexOfBeanWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_week");
          final int _cursorIndexOfBeanMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_money");
          final int _cursorIndexOfBeanRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_remarks");
          final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
          final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
          // Each run builds a new list, so observers receive a fresh list rather than a changed
          // one.
          final List<PayBook> _result = new ArrayList<PayBook>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PayBook _item;
            _item = new PayBook();
            _item.uid = _cursor.getInt(_cursorIndexOfUid);
            if (_cursor.isNull(_cursorIndexOfBeanType)) {
              _item.beanType = null;
            } else {
              _item.beanType = _cursor.getString(_cursorIndexOfBeanType);
            }
            if (_cursor.isNull(_cursorIndexOfClassyName)) {
              _item.classTypeName = null;
            } else {
              _item.classTypeName = _cursor.getString(_cursorIndexOfClassyName);
            }
            _item.classTypeId = _cursor.getInt(_cursorIndexOfClassyId);
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _item.CreateDate = null;
            } else {
              _item.CreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            if (_cursor.isNull(_cursorIndexOfDayYMD)) {
              _item.dayYMD = null;
            } else {
              _item.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
            }
            _item.longDayYMD = _cursor.getLong(_cursorIndexOfLongDayYMD);
            if (_cursor.isNull(_cursorIndexOfDayYM)) {
              _item.dayYM = null;
            } else {
              _item.dayYM = _cursor.getString(_cursorIndexOfDayYM);
            }
            if (_cursor.isNull(_cursorIndexOfDayY)) {
              _item.dayY = null;
            } else {
              _item.dayY = _cursor.getString(_cursorIndexOfDayY);
            }
            if (_cursor.isNull(_cursorIndexOfDayMD)) {
              _item.dayMD = null;
            } else {
              _item.dayMD = _cursor.getString(_cursorIndexOfDayMD);
            }
            if (_cursor.isNull(_cursorIndexOfDayM)) {
              _item.dayM = null;
            } else {
              _item.dayM = _cursor.getString(_cursorIndexOfDayM);
            }
            if (_cursor.isNull(_cursorIndexOfBeanWeek)) {
              _item.beanWeek = null;
            } else {
              _item.beanWeek = _cursor.getString(_cursorIndexOfBeanWeek);
            }
            if (_cursor.isNull(_cursorIndexOfBeanMoney)) {
              _item.beanMoney = null;
            } else {
              _item.beanMoney = _cursor.getString(_cursorIndexOfBeanMoney);
            }
            if (_cursor.isNull(_cursorIndexOfBeanRemarks)) {
              _item.beanRemarks = null;
            } else {
              _item.beanRemarks = _cursor.getString(_cursorIndexOfBeanRemarks);
            }
            _item.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
            _item.can_update = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay bound for the next query.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage collected,
      // because every later query needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first row whose day_ymd matches the LIKE pattern and whose day_ym equals the
  // second argument, or null when no row does. The query has no ORDER BY, so when several rows
  // match, it does not fix which one is returned.
  @Override
  public PayBook doFindByName(final String day_ymd, final String day_ym) {
    // LIMIT 1 stops SQLite after the first match, so at most one row reaches the cursor.
    final String _sql = "SELECT * FROM paybook WHERE day_ymd LIKE ? AND day_ym = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (day_ymd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day_ymd);
    }
    // A null day_ym binds NULL, which never compares equal, so the method then returns null.
    _argIndex = 2;
    if (day_ym == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day_ym);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfBeanType = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_type");
      final int _cursorIndexOfClassyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_name");
      final int _cursorIndexOfClassyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classy_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ymd");
      final int _cursorIndexOfLongDayYMD = CursorUtil.getColumnIndexOrThrow(_cursor, "long_dayymd");
      final int _cursorIndexOfDayYM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ym");
      final int _cursorIndexOfDayY = CursorUtil.getColumnIndexOrThrow(_cursor, "day_y");
      final int _cursorIndexOfDayMD = CursorUtil.getColumnIndexOrThrow(_cursor, "day_md");
      final int _cursorIndexOfDayM = CursorUtil.getColumnIndexOrThrow(_cursor, "day_m");
      final int _cursorIndexOfBeanWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_week");
      final int _cursorIndexOfBeanMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_money");
      final int _cursorIndexOfBeanRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bean_remarks");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small_image");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_update");
      final PayBook _result;
      // moveToFirst is false on an empty result, and that is the only path that returns null.
      if(_cursor.moveToFirst()) {
        _result = new PayBook();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfBeanType)) {
          _result.beanType = null;
        } else {
          _result.beanType = _cursor.getString(_cursorIndexOfBeanType);
        }
        if (_cursor.isNull(_cursorIndexOfClassyName)) {
          _result.classTypeName = null;
        } else {
          _result.classTypeName = _cursor.getString(_cursorIndexOfClassyName);
        }
        _result.classTypeId = _cursor.getInt(_cursorIndexOfClassyId);
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _result.CreateDate = null;
        } else {
          _result.CreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfDayYMD)) {
          _result.dayYMD = null;
        } else {
          _result.dayYMD = _cursor.getString(_cursorIndexOfDayYMD);
        }
        _result.longDayYMD = _cursor.getLong(_cursorIndexOfLongDayYMD);
        if (_cursor.isNull(_cursorIndexOfDayYM)) {
          _result.dayYM = null;
        } else {
          _result.dayYM = _cursor.getString(_cursorIndexOfDayYM);
        }
        if (_cursor.isNull(_cursorIndexOfDayY)) {
          _result.dayY = null;
        } else {
          _result.dayY = _cursor.getString(_cursorIndexOfDayY);
        }
        if (_cursor.isNull(_cursorIndexOfDayMD)) {
          _result.dayMD = null;
        } else {
          _result.dayMD = _cursor.getString(_cursorIndexOfDayMD);
        }
        if (_cursor.isNull(_cursorIndexOfDayM)) {
          _result.dayM = null;
        } else {
          _result.dayM = _cursor.getString(_cursorIndexOfDayM);
        }
        if (_cursor.isNull(_cursorIndexOfBeanWeek)) {
          _result.beanWeek = null;
        } else {
          _result.beanWeek = _cursor.getString(_cursorIndexOfBeanWeek);
        }
        if (_cursor.isNull(_cursorIndexOfBeanMoney)) {
          _result.beanMoney = null;
        } else {
          _result.beanMoney = _cursor.getString(_cursorIndexOfBeanMoney);
        }
        if (_cursor.isNull(_cursorIndexOfBeanRemarks)) {
          _result.beanRemarks = null;
        } else {
          _result.beanRemarks = _cursor.getString(_cursorIndexOfBeanRemarks);
        }
        _result.small_image = _cursor.getInt(_cursorIndexOfSmallImage);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanUpdate);
        _result.can_update = _tmp != 0;
      } else {
        // A missing row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, since every PayBook field maps directly to an integer or
  // text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
