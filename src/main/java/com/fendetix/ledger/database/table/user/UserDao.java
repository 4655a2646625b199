/*
 * Room DAO contract for the User table: write methods take any number of rows and return new ids
 * or affected-row counts, and queries return one row, a list, or an observable list; UserDao_Impl
 * carries out each method.
 */
package com.fendetix.ledger.database.table.user;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * insert
     */
    @Insert
    List<Long> insert(User... user);
    /**
     * 删除
     * */
    @Delete
    Integer delete(User... user);
    /**
     * 更新用户
     * */
    @Update
    Integer update(User... user);

    /**
     * 删除
     * */
    @Query("DELETE FROM User")
    Integer delAllUser();
    /**
     * 简单获取唯一一条
     * */
    @Query("SELECT * FROM User LIMIT 1")
    User doFindAll();

    @Query("SELECT * FROM User WHERE nick_name = :nick_name")
    List<User> doFindYM(String nick_name);

    /**
     * The LiveData runs the query again each time the User table changes.
     */
    @Query("SELECT * FROM User WHERE uid IN (:userIds)")
    LiveData<List<User>> loadAllByIds(int[] userIds);

    /**
     * Returns null when no single row has both values.
     */
    @Query("SELECT * FROM User WHERE nick_name = :nick_name AND user_birthday = :user_birthday LIMIT 1")
    User doFindByName(String nick_name,String user_birthday);
}
