/*
 * Gives UI code one entry point to the PayBook repository. The repository is built from the
 * Application, so it is not tied to an Activity. Writes pass straight through and return before
 * the database changes. Reads block the calling thread until the background query ends.
 */
package com.fendetix.ledger.database.table.pay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class PayBookViewModel extends AndroidViewModel {
    private PayBookRepository mRepository;

    public PayBookViewModel(Application application) {
        super(application);
        mRepository = new PayBookRepository(application);

    }

    /**
     * 执行数据库插入
     */
    public void insertUser(PayBook... users) {
        mRepository.insertUser(users);
    }

    /**
     * 执行数据库删除
     */
    public void delUser(PayBook... users) {
        mRepository.deleteUser(users);
    }

    /**
     * 执行数据库更新
     */
    public void updateUser(PayBook... users) {
        mRepository.updateUser(users);
    }

    //清空用户
    public void delAll() {
        mRepository.deleteAllUser();
    }


    /**
     * 根据日期执行数据库查询: blocks until the query finishes; null when no row matches or it fails.
     */
    public PayBook findUser(PayBook paybook) {
        return mRepository.findUser(paybook);
    }

    /**
     * Blocks until the query finishes. A failed query gives an empty list.
     */
    public List<PayBook> findAllUser() {
        return mRepository.findAllUser();
    }

    /**
     * day_ym is matched with LIKE on the year-month column and select_time on the type column. No
     * match or a failed query gives an empty list.
     */
    public List<PayBook> findBeanTypeUser(String day_ym, String select_time) {
        return mRepository.findBeanTypeUser(day_ym, select_time);
    }

    /**
     * This read and the two that follow each filter on one date column with LIKE and return rows
     * newest first. A failure gives an empty list.
     */
    public List<PayBook> findYUser(String select_time) {
        return mRepository.findYUser(select_time);
    }

    public List<PayBook> findYMUser(String select_time) {
        return mRepository.findYMUser(select_time);
    }

    public List<PayBook> findYMDUser(String select_time) {
        return mRepository.findYMDUser(select_time);
    }

    /**
     * Closes the database the repository holds. A second call does nothing.
     */
    public void closeDataBase() {
        mRepository.closeDataBase();
    }
}
