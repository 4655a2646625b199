/*
 * Declares Room access to the SmallCategory table. All lookups here compare with =, and inserts
 * overwrite on a key clash.
 */
package com.fendetix.ledger.database.table.small;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SmallCategoryDao {
    /**
     * The = comparison is exact and case-sensitive. A null argument matches no row.
     */
    @Query("SELECT * FROM SmallCategory WHERE small_type = :small_type")
    List<SmallCategory> doFindAll(String small_type);

    @Query("SELECT * FROM SmallCategory WHERE small_name = :small_name")
    int doFindSmallId(String small_name);

    @Query("Delete FROM SmallCategory")
    void delAllUser();

    /**
     * With REPLACE, inserting a row whose small_id already exists removes the old row and writes
     * the new one, instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SmallCategory... users);

    @Delete
    void delete(SmallCategory... user);

    @Update
    void update(SmallCategory... users);

}
