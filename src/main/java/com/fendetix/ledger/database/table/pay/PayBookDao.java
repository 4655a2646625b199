/*
 * Declares the Room reads and writes on the PayBook table. Each date lookup filters one
 * date-string column and returns rows newest first by the long date.
 */
package com.fendetix.ledger.database.table.pay;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PayBookDao {
    @Query("SELECT * FROM PayBook")
    List<PayBook> doFindAll();

    /**
     * With LIKE, callers can pass % wildcards. Without them, the whole value must match, ignoring
     * ASCII case. When nothing matches, the result is an empty list.
     */
    @Query("SELECT * FROM PayBook WHERE day_y LIKE :select_time ORDER BY long_day_y_m_d DESC")
    List<PayBook> doFindY(String select_time);

    @Query("SELECT * FROM PayBook WHERE day_y_m LIKE :select_time ORDER BY long_day_y_m_d DESC")
    List<PayBook> doFindYM(String select_time);

    @Query("SELECT * FROM PayBook WHERE day_y_m_d LIKE :select_time ORDER BY long_day_y_m_d DESC")
    List<PayBook> doFindYMD(String select_time);

    /**
     * Unlike the date lookups, this query has no ORDER BY, so rows come back in whatever order
     * SQLite gives.
     */
    @Query("SELECT * FROM PayBook WHERE day_y_m LIKE :day_ym AND type LIKE :select_time")
    List<PayBook> doFindBeanTypeAll(String day_ym, String select_time);

    @Query("SELECT * FROM PayBook WHERE classTypeId IN (:userIds)")
    LiveData<List<PayBook>> loadAllByIds(int[] userIds);

    /**
     * Returns the first matching row, or null when no row matches.
     */
    @Query("SELECT * FROM PayBook WHERE day_y_m_d LIKE :dayYMD AND day_y_m LIKE :dayYM LIMIT 1")
    PayBook doFindByName(String dayYMD, String dayYM);

    @Query("Delete FROM PayBook")
    void delAllUser();

    @Insert
    void insert(PayBook... users);

    @Delete
    void delete(PayBook... users);

    @Update
    void update(PayBook... users);
}
