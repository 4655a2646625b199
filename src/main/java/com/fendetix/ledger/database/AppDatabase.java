/*
 * Room database that keeps the user, pay book, big category and small category tables in one file.
 * Callers reach it through a lazily built, process-wide instance. Room generates the bodies of the
 * DAO getters, and every repository works through those DAOs. The first time the file is created,
 * Room seeds it from a bundled asset copy.
 */
package com.fendetix.ledger.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fendetix.ledger.database.table.big.BigCategory;
import com.fendetix.ledger.database.table.big.BigCategoryDao;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookDao;
import com.fendetix.ledger.database.table.small.SmallCategory;
import com.fendetix.ledger.database.table.small.SmallCategoryDao;
import com.fendetix.ledger.database.table.user.User;
import com.fendetix.ledger.database.table.user.UserDao;

/**
 * Room checks the opened file against these four entities, so the asset database must match their
 * schema. With exportSchema false, no schema JSON is written at build time.
 */
@Database(entities = {User.class, PayBook.class, BigCategory.class, SmallCategory.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    //单例的数据库对象
    private static AppDatabase sAppDatabase;
    // This is the file name in the app's database directory, which is separate from the asset path
    // it is copied from.
    private static final String DB_NAME = "ledger.db";

    //获取单例，首次创建时从assets中的数据库文件导入初始数据
    public static synchronized AppDatabase getInstance(Context context) {
        // The method is synchronized, so the null check and the build happen together and two
        // threads can't each build an instance.
        if (sAppDatabase == null) {
            // Room copies the asset only when no ledger.db exists yet. Later launches open the
            // existing file, so user changes are kept.
            sAppDatabase = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                    .createFromAsset("database/ledger.db")
                    .build();
        }
        return sAppDatabase;
    }

    //1、创建数据表对象(User表，PayBook表，...)
    public abstract UserDao getUserDao();
    //2、创建数据表对象(User表，PayBook表，...)
    public abstract PayBookDao getPayBookDao();
    //3、创建数据表对象(User表，PayBook表，...)
    public abstract BigCategoryDao getBigCategoryDao();
    //4、创建数据表对象(User表，PayBook表，...)
    public abstract SmallCategoryDao getSmallCategoryDao();

}
