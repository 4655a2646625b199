/*
 * Room table row for a sub-category. big_id links it to its parent category, and small_image holds
 * its picture.
 */
package com.fendetix.ledger.database.table.small;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class SmallCategory implements Serializable {

    /**
     * An id of 0 is written as NULL on insert, so SQLite assigns a new one.
     */
    @PrimaryKey(autoGenerate = true)
    public int small_id;
    @ColumnInfo(name = "big_id")
    public int big_id; //大类id
    @ColumnInfo(name = "small_name")
    public String small_name;  // 小分类名称
    @ColumnInfo(name = "small_image")
    public int small_image; //小分类图片
    @ColumnInfo(name = "small_type")
    public String small_type; /*大类*/
    @ColumnInfo(name = "can_update")
    public boolean can_update; /*是否可更改*/


}
