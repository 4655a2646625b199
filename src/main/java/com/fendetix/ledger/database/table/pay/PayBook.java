/*
 * Room table row for one ledger entry. The date is stored several times over: as year, month,
 * year-month, full-date and month-day strings, plus a long. Each DAO date lookup can then match
 * one column directly, and the long gives the newest-first sort.
 */
package com.fendetix.ledger.database.table.pay;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PayBook implements Serializable {
    /**
     * If this is left at 0 on insert, Room assigns the next id. Delete and update find the row by
     * this key.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;
    @ColumnInfo(name = "day_y")
    public String dayY; /*年*/
    @ColumnInfo(name = "day_m")
    public String dayM; /*月*/
    @ColumnInfo(name = "day_y_m")
    public String dayYM; /*年月*/
    @ColumnInfo(name = "day_y_m_d")
    public String dayYMD; /*年月日*/
    @ColumnInfo(name = "day_md")
    public String dayMD; /*月日*/
    @ColumnInfo(name = "create_date")
    public String CreateDate; /*数据创建时间*/
    /**
     * The DAO's ORDER BY long_day_y_m_d DESC sorts on this value. It has to change together with
     * the date strings, or the lists come back in the wrong order.
     */
    @ColumnInfo(name = "long_day_y_m_d")
    public long longDayYMD; /*年月日转Long类型*/
    @ColumnInfo(name = "week")
    public String beanWeek; /*星期*/
    @ColumnInfo(name = "money")
    public String beanMoney; /*金额*/
    @ColumnInfo(name = "type")
    public String beanType; /*类型*/
    @ColumnInfo(name = "remarks")
    public String beanRemarks; /*备注*/
    @ColumnInfo(name = "classTypeId")
    public int classTypeId; /*账本类型Id*/
    @ColumnInfo(name = "classTypeName")
    public String classTypeName;/*账本类型名称*/
    @ColumnInfo(name = "can_update")
    public boolean can_update; /*是否已重新记账*/
    @ColumnInfo(name = "small_image")
    public int small_image; /*账本小类图片*/
}
