/*
 * Room entity for the User table: each public field is one column named by its ColumnInfo
 * annotation, all stored as text except the integer key uid and can_update, which is stored as 0
 * or 1.
 */
package com.fendetix.ledger.database.table.user;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "User")
public class User {

    /**
     * On insert a uid of 0 is bound as NULL, so SQLite assigns the key instead of storing 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "day_ymd")
    @Nullable
    public String dayYMD;

    @ColumnInfo(name = "head_portrait")
    public String headPortrait;

    @ColumnInfo(name = "imei_num")
    public String iMEINum;

    @ColumnInfo(name = "sync_type")
    public String syncType;

    @ColumnInfo(name = "click_num")
    public String clickNum;

    @ColumnInfo(name = "nick_name")
    public String nickName;

    @ColumnInfo(name = "user_gender")
    public String userGender;

    @ColumnInfo(name = "user_birthday")
    public String userBirthday;

    @ColumnInfo(name = "user_password")
    public String user_Password;

    @ColumnInfo(name = "user_label")
    public String user_Label;

    @ColumnInfo(name = "can_update")
    public boolean can_update;
}
