/*
 * Wraps SmallCategoryDao in AsyncTasks so table access leaves the calling thread. Writes start a
 * task and return at once with no result. The two reads block on get() until their task finishes.
 * AsyncTask.execute runs the process's tasks one at a time in the order queued, so a read queued
 * after a write sees that write.
 */
package com.fendetix.ledger.database.table.small;

import android.content.Context;
import android.os.AsyncTask;

import com.fendetix.ledger.database.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class SmallRepository {
    /**
     * java.lang.IllegalStateException: Cannot access database on the main thread since it may potentially lock the UI for a long period of time.
     * 房间默认情况下不允许您对主线程上的数据库进行查询，因为它可能长时间锁定UI。
     * 在本地SQLite数据库或远程API上的网络请求上执行长操作可能会阻止UI，从而导致应用运行的时间的延迟，最终出现ANR。
     * 当需要查询数据库的内容时，您应该在后台线程中运行查询。异步任务，RxJava等等。
     */
    //建立数据库，
    private AppDatabase mAppDatabase;
    //操作SmallCategory表
    private SmallCategoryDao mUserDao;


    //异步插入数据库
    static class insertSmallTask extends AsyncTask<SmallCategory, Void, Void> {
        private SmallCategoryDao userDao;

        insertSmallTask(SmallCategoryDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(final SmallCategory... p) {
            userDao.insert(p);
            return null;
        }
    }


    //异步更新数据库
    static class upDataSmallTask extends AsyncTask<SmallCategory, Void, Void> {
        private SmallCategoryDao userDao;

        upDataSmallTask(SmallCategoryDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(final SmallCategory... p) {
            userDao.update(p);
            return null;
        }
    }

    //异步删除数据库
    static class delSmallTask extends AsyncTask<SmallCategory, Void, Void> {
        private SmallCategoryDao userDao;

        delSmallTask(SmallCategoryDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(final SmallCategory... p) {
            userDao.delete(p);
            return null;
        }
    }

    /**
     * The type string is passed through the constructor, so execute() is called with no params.
     */
    static class findTypeAllTask extends AsyncTask<SmallCategory, Void, List<SmallCategory>> {
        private SmallCategoryDao userDao;
        private String bean_type;

        public findTypeAllTask(SmallCategoryDao mUserDao, String bean_type) {
            this.userDao = mUserDao;
            this.bean_type = bean_type;
        }

        @Override
        protected List<SmallCategory> doInBackground(final SmallCategory... p) {
            return userDao.doFindAll(bean_type);
        }
    }

    /**
     * Returns the DAO's int boxed as an Integer. A value of 0 means no row has that name.
     */
    static class findSmallNameIdTask extends AsyncTask<SmallCategory, Void, Integer> {
        private SmallCategoryDao userDao;
        private String small_name;

        findSmallNameIdTask(SmallCategoryDao userDao, String small_name) {
            this.userDao = userDao;
            this.small_name = small_name;
        }

        @Override
        protected Integer doInBackground(final SmallCategory... p) {
            return userDao.doFindSmallId(small_name);
        }
    }

    //构造函数，获取数据库和Dao
    public SmallRepository(Context context) {
        // The DAO is taken once here and reused by every task this repository starts.
        mAppDatabase = AppDatabase.getInstance(context);
        mUserDao = mAppDatabase.getSmallCategoryDao();
    }

    /**
     * Blocks until the query ends. On ExecutionException or InterruptedException it prints the
     * stack trace and returns null, while no match gives an empty list. Callers must therefore
     * handle both null and empty.
     */
    List<SmallCategory> findTypeAll(String bean_type) {
        try {
            return new SmallRepository.findTypeAllTask(mUserDao, bean_type).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    void delSmall(SmallCategory... users) {
        new SmallRepository.delSmallTask(mUserDao).execute(users);
    }

    /**
     * Any failure also gives 0, the same value as a name that is not found, so a 0 result cannot
     * tell the two apart.
     */
    public int findSmallNameId(String small_name) {
        try {
            return new SmallRepository.findSmallNameIdTask(mUserDao, small_name).execute().get();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The update matches on small_id. An object whose id has no row changes nothing.
     */
    void upDataSmall(SmallCategory... users) {
        new SmallRepository.upDataSmallTask(mUserDao).execute(users);
    }

    /**
     * Inserts with REPLACE, so passing an existing small_id overwrites that row.
     */
    void insertSmall(SmallCategory... users) {
        new SmallRepository.insertSmallTask(mUserDao).execute(users);
    }
}
