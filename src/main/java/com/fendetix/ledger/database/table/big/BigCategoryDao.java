/*
 * Declares the BigCategory operations that Room implements. Each write takes varargs, so one call
 * can handle a batch of rows.
 */
package com.fendetix.ledger.database.table.big;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface BigCategoryDao {

    //插入大分类
    @Insert
    void insert(BigCategory... users);

    /**
     * Rows are matched by big_id only; the other fields of the passed entities are ignored.
     */
    @Delete
    void delete(BigCategory... users);

    /**
     * Rewrites every column of the row whose big_id equals each entity's big_id.
     */
    @Update
    void update(BigCategory... users);


    //删除表内所有数据
    @Query("DELETE FROM BigCategory")
    void delAllUser();

    //根据大分类id查询大分类
    @Query("SELECT * FROM BigCategory WHERE big_id = :big_id")
    BigCategory doFindBigNmae(int big_id);

    //根据大分类名称查询大分类id
    @Query("SELECT * FROM BigCategory WHERE big_name = :big_name")
    int doFindBigId(String big_name);

}
