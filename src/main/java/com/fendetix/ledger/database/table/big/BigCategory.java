/*
 * Row of the BigCategory table. Room maps each public field to a column of the same name, and
 * Serializable lets instances be serialized whole.
 */
package com.fendetix.ledger.database.table.big;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "BigCategory")
public class BigCategory implements Serializable {
    /**
     * A value of 0 marks an unsaved row; the generated insert turns 0 into NULL so SQLite assigns
     * the id.
     */
    @PrimaryKey(autoGenerate = true)    //主键自增
    public int big_id;                  //主键id
    public String big_name;        //大分类名称
    public String big_type;        //收入或者支出
    /**
     * Stored as the integer 1 or 0.
     */
    public boolean can_update;        //是否可以更改
}
