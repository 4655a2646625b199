/*
 * Runs BigCategory DAO calls off the calling thread using AsyncTask. A lookup starts a task, then
 * blocks on get() until the task finishes, and turns any failure into a default value. A write
 * starts a task and returns at once without waiting. All tasks share the DAO taken from the single
 * AppDatabase instance.
 */
package com.fendetix.ledger.database.table.big;

import android.content.Context;
import android.os.AsyncTask;

import com.fendetix.ledger.database.AppDatabase;

public class BigRepository {

    /**
     * Taken from the shared database and handed to every task this class creates.
     */
    private BigCategoryDao mUserDao;
    private AppDatabase mAppDatabase;

    public BigRepository(Context context) {
        //创建单例模式的数据库对象
        this.mAppDatabase = AppDatabase.getInstance(context);
        this.mUserDao = mAppDatabase.getBigCategoryDao();
    }

    //    ---------------------------------------- 具体增删改查方法 ---------------------------------------
    //根据大分类id查询大分类名称
    String findBigName(int big_id) {
        try {
            // get() blocks the caller until the query finishes. If no row has this id,
            // doFindBigNmae returns null and reading big_name throws; get() rethrows that as an
            // ExecutionException, which the catch absorbs, so the method returns an empty string.
            // The empty array only fills the varargs parameter.
            return new findBigNameTask(mUserDao, big_id).execute(new BigCategory[0]).get();

        } catch (Exception e) {

        }
        return "";
    }

    //根据大分类名字查询大分类id，用来封装下面的方法调用任务
    int findBigNameId(String big_name) {
        try {
            // Blocks like findBigName and returns 0 if the task fails or no row matches. The catch
            // absorbs the exception that get() throws.
            return new findBigNameIdTask(mUserDao, big_name).execute(new BigCategory[0]).get();

        } catch (Exception e) {

        }
        return 0;
    }

    //更新大分类，用来封装下面的方法调用任务
    void upDataBig(BigCategory... users) {
        try {
            // Returns before the update runs. The catch covers only starting the task, not the
            // database work. AsyncTask's default executor runs tasks one at a time in submission
            // order.
            new upDataBigTask(mUserDao).execute(users);
        } catch (Exception e) {

        }
    }

    //添加大分类，用来封装下面的方法调用任务
    void insertBig(BigCategory... users) {
        try {
            // Fire-and-forget, like upDataBig; rows with big_id 0 receive new ids, but the caller
            // is not told them.
            new insertBigTask(mUserDao).execute(users);
        } catch (Exception e) {

        }
    }

    //删除大分类，用来封装下面的方法调用任务
    void delBig(BigCategory... users) {
        try {
            // Fire-and-forget, like upDataBig; each row is deleted by its big_id.
            new delBigTask(mUserDao).execute(users);
        } catch (Exception e) {

        }
    }

////    ---------------------------------------- 查询任务定义 ---------------------------------------

    //继承AsyncTask来实现异步任务，根据大分类id查询，并返回大分类名字（开启异步任务）
    static class findBigNameTask extends AsyncTask<BigCategory, Void, String> {

        /**
         * The id is captured in the constructor because doInBackground ignores its params.
         */
        private BigCategoryDao userDao;
        private int big_id;

        public findBigNameTask(BigCategoryDao mUserDao, int big_id) {
            this.userDao = mUserDao;
            this.big_id = big_id;
        }

        //在异步线程中执行
        @Override
        protected String doInBackground(BigCategory... users) {
            // Runs on the background thread. Its result reaches findBigName through get().
            return userDao.doFindBigNmae(big_id).big_name;
        }
    }

    //继承AsyncTask来实现异步任务，根据大分类名字查询id（开启异步任务）
    static class findBigNameIdTask extends AsyncTask<BigCategory, Void, Integer> {

        private BigCategoryDao userDao;
        private String big_name;

        findBigNameIdTask(BigCategoryDao userDao, String big_name) {
            this.userDao = userDao;
            this.big_name = big_name;
        }

        //在异步线程中执行
        @Override
        protected Integer doInBackground(BigCategory... user) {
            // The int result is boxed into the task's Integer result, and get() hands it back to
            // findBigNameId.
            return userDao.doFindBigId(big_name);
        }
    }

////    ---------------------------------------- 进行修改数据库动作的定义 ---------------------------------------

    //定义一个删除大分类的异步任务
    static class delBigTask extends AsyncTask<BigCategory, Void, Void> {

        private BigCategoryDao userDao;

        delBigTask(BigCategoryDao userDao) {
            this.userDao = userDao;
        }

        //在异步线程中执行
        @Override
        protected Void doInBackground(BigCategory... user) {
            // The whole array goes to the DAO, so the batch is deleted in one transaction.
            userDao.delete(user);
            return null;
        }
    }

    //定义一个添加大分类的异步任务
    static class insertBigTask extends AsyncTask<BigCategory, Void, Void> {

        private BigCategoryDao userDao;

        insertBigTask(BigCategoryDao userDao) {
            this.userDao = userDao;
        }

        //在异步线程中执行
        @Override
        protected Void doInBackground(BigCategory... user) {
            // The whole array is inserted in one transaction, so an abort on any row undoes the
            // batch.
            userDao.insert(user);
            return null;
        }
    }

    //定义一个更新大分类的异步任务
    static class upDataBigTask extends AsyncTask<BigCategory, Void, Void> {

        private BigCategoryDao userDao;

        upDataBigTask(BigCategoryDao userDao) {
            this.userDao = userDao;
        }

        //在异步线程中执行
        @Override
        protected Void doInBackground(BigCategory... user) {
            // The whole array is updated in one transaction.
            userDao.update(user);
            return null;
        }
    }

}
