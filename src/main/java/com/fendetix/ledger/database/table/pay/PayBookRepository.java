/*
 * Moves each PayBook DAO call off the caller's thread, using one AsyncTask subclass per operation.
 * The writes (insert, delete, update, clear) start a task and return at once, with no result or
 * error for the caller. The reads call execute().get(), so they block the caller until the
 * background query ends and then return its result. AsyncTask.execute runs the process's tasks one
 * at a time in the order they were queued, so a read queued after a write sees that write. All
 * tasks share the DAO that the constructor takes from AppDatabase.getInstance.
 */
package com.fendetix.ledger.database.table.pay;

import android.content.Context;
import android.os.AsyncTask;

import com.blankj.utilcode.util.LogUtils;
import com.fendetix.ledger.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class PayBookRepository {
    private AppDatabase mAppDatabase;
    private PayBookDao mUserDao;
    /**
     * This list is shared by all the find methods. When a query throws, the method returns an
     * empty list.
     */
    private List<PayBook> mAllUsers;

    /**
     * Inserts every row passed to execute() in one DAO call. A row whose uid is 0 gets a generated
     * key.
     */
    static class InsertUserAsyncTask extends AsyncTask<PayBook, Void, Void> {
        private PayBookDao userDao;

        InsertUserAsyncTask(PayBookDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(final PayBook... p) {
            userDao.insert(p);
            return null;
        }
    }

    /**
     * Delete and update find rows by uid alone. The objects passed in must carry the key that was
     * read from the database, or they touch nothing.
     */
    static class DeleteUserAsyncTask extends AsyncTask<PayBook, Void, Void> {
        private PayBookDao userDao;

        DeleteUserAsyncTask(PayBookDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(final PayBook... p) {
            userDao.delete(p);
            return null;
        }
    }

    static class UpdateUserAsyncTask extends AsyncTask<PayBook, Void, Void> {
        private PayBookDao userDao;

        UpdateUserAsyncTask(PayBookDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(final PayBook... p) {
            userDao.update(p);
            return null;
        }
    }

    /**
     * Ignores its params and empties the whole PayBook table.
     */
    public static class DelAllUserAsyncTask extends AsyncTask<PayBook, Void, Void> {

        private PayBookDao userDao;

        DelAllUserAsyncTask(PayBookDao userDao) {
            this.userDao = userDao;

        }

        @Override
        protected Void doInBackground(PayBook... params) {
            userDao.delAllUser();
            return null;
        }
    }

    /**
     * Uses only params[0] and reads just its dayYMD and dayYM. Running it with no argument throws
     * inside the task, and get() reports that as an ExecutionException.
     */
    static class FindUserAsyncTask extends AsyncTask<PayBook, Void, PayBook> {
        private PayBookDao userDao;

        FindUserAsyncTask(PayBookDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected PayBook doInBackground(final PayBook... params) {
            return userDao.doFindByName(params[0].dayYMD, params[0].dayYM);
        }
    }

    static class FindAllUserAsyncTask extends AsyncTask<PayBook, Void, List<PayBook>> {
        private PayBookDao userDao;

        FindAllUserAsyncTask(PayBookDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected List<PayBook> doInBackground(final PayBook... params) {
            return userDao.doFindAll();
        }
    }

    /**
     * These list tasks take their filter in the constructor, not through execute(), so they are
     * started with no params.
     */
    static class FindYUserAsyncTask extends AsyncTask<PayBook, Void, List<PayBook>> {
        private PayBookDao userDao;
        private String select_time;

        FindYUserAsyncTask(PayBookDao userDao, String select_time) {
            this.userDao = userDao;
            this.select_time = select_time;
        }

        @Override
        protected List<PayBook> doInBackground(final PayBook... params) {
            return userDao.doFindY(select_time);
        }
    }

    static class FindBeanTypeUserAsyncTask extends AsyncTask<PayBook, Void, List<PayBook>> {
        private PayBookDao userDao;
        private String select_time;
        private String day_ym;

        /**
         * day_ym is matched against the day_y_m column and select_time against the type column.
         */
        FindBeanTypeUserAsyncTask(PayBookDao userDao, String day_ym, String select_time) {
            this.userDao = userDao;
            this.select_time = select_time;
            this.day_ym = day_ym;
        }

        @Override
        protected List<PayBook> doInBackground(final PayBook... params) {
            return userDao.doFindBeanTypeAll(day_ym, select_time);
        }
    }

    static class FindYMUserAsyncTask extends AsyncTask<PayBook, Void, List<PayBook>> {
        private PayBookDao userDao;
        private String select_time;

        FindYMUserAsyncTask(PayBookDao userDao, String select_time) {
            this.userDao = userDao;
            this.select_time = select_time;
        }

        @Override
        protected List<PayBook> doInBackground(final PayBook... params) {
            return userDao.doFindYM(select_time);
        }
    }

    static class FindYMDUserAsyncTask extends AsyncTask<PayBook, Void, List<PayBook>> {
        private PayBookDao userDao;
        private String select_time;

        FindYMDUserAsyncTask(PayBookDao userDao, String select_time) {
            this.userDao = userDao;
            this.select_time = select_time;
        }

        @Override
        protected List<PayBook> doInBackground(final PayBook... params) {
            return userDao.doFindYMD(select_time);
        }
    }

    /**
     * The DAO is fetched once and kept for the life of the repository. closeDataBase clears
     * mAppDatabase but leaves mUserDao as it is.
     */
    public PayBookRepository(Context context) {
        mAppDatabase = AppDatabase.getInstance(context);
        mUserDao = mAppDatabase.getPayBookDao();

    }

    /**
     * Closes only when the database is still open and then drops the reference, so a second call
     * does nothing.
     */
    public void closeDataBase(){
        if (mAppDatabase != null) {
            if (mAppDatabase.isOpen()) {
                mAppDatabase.close();
                mAppDatabase = null;
            }
        }

    }

    /**
     * Returns before the insert has run. Any failure happens on the background thread and never
     * reaches the caller.
     */
    void insertUser(PayBook... users) {
        new PayBookRepository.InsertUserAsyncTask(mUserDao).execute(users);
    }

    void deleteUser(PayBook... users) {
        new PayBookRepository.DeleteUserAsyncTask(mUserDao).execute(users);
    }

    void updateUser(PayBook... users) {
        new PayBookRepository.UpdateUserAsyncTask(mUserDao).execute(users);
    }

    //清空用户
    void deleteAllUser() {
        new PayBookRepository.DelAllUserAsyncTask(mUserDao).execute();
    }

    /**
     * Blocks on get() until the lookup ends. Only dayYMD and dayYM of paybook matter. Any
     * exception is logged and turned into null.
     */
    PayBook findUser(PayBook paybook) {
        try {
            return new PayBookRepository.FindUserAsyncTask(mUserDao).execute(paybook).get();
        } catch (Exception e) {
            LogUtils.e("findUserException" + e);
            // Sets the interrupt flag again, because catching InterruptedException cleared it.
            // Code higher up on this thread can then still see that the thread was interrupted.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            return null;
        }
    }

    List<PayBook> findAllUser() {

        try {

            // mAllUsers is given a new list, not filled in place, so a list returned by an earlier
            // call is not changed here.
            mAllUsers = new PayBookRepository.FindAllUserAsyncTask(mUserDao).execute().get();

        } catch (Exception e) {
            // Any failure, including interruption, is logged and gives an empty list; an
            // interruption stays set on this thread.
            LogUtils.e("findAllUserException" + e);
            mAllUsers = new ArrayList<>();
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
        }

        return mAllUsers;
    }


    /**
     * Filters by one year-month string and one type string, both matched with LIKE. Passing % for
     * either one widens the search to any value in that column.
     */
    List<PayBook> findBeanTypeUser(String day_ym, String select_time) {

        try {

            mAllUsers = new PayBookRepository.FindBeanTypeUserAsyncTask(mUserDao, day_ym, select_time).execute().get();

        } catch (Exception e) {
            LogUtils.e("findAllUserException" + e);
            mAllUsers = new ArrayList<>();
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
        }

        return mAllUsers;
    }

    /**
     * Same blocking read, filtered on the day_y column. Rows come back newest first.
     */
    List<PayBook> findYUser(String select_time) {

        try {

            mAllUsers = new PayBookRepository.FindYUserAsyncTask(mUserDao, select_time).execute().get();

        } catch (Exception e) {
            LogUtils.e("findAllUserException" + e);
            mAllUsers = new ArrayList<>();
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
        }

        return mAllUsers;
    }

    /**
     * Same blocking read, filtered on the day_y_m column.
     */
    List<PayBook> findYMUser(String select_time) {

        try {

            mAllUsers = new PayBookRepository.FindYMUserAsyncTask(mUserDao, select_time).execute().get();

        } catch (Exception e) {
            LogUtils.e("findAllUserException" + e);
            mAllUsers = new ArrayList<>();
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
        }

        return mAllUsers;
    }

    /**
     * Same blocking read, filtered on the full-date day_y_m_d column.
     */
    List<PayBook> findYMDUser(String select_time) {

        try {

            mAllUsers = new PayBookRepository.FindYMDUserAsyncTask(mUserDao, select_time).execute().get();

        } catch (Exception e) {
            LogUtils.e("findAllUserException" + e);
            mAllUsers = new ArrayList<>();
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
        }

        return mAllUsers;
    }

}
