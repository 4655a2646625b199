/*
 * Hands UI code the SmallCategory repository, built from the Application. Reads block the caller;
 * writes return before they take effect.
 */
package com.fendetix.ledger.database.table.small;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class SmallViewModel extends AndroidViewModel {
    private final SmallRepository mRepository;

    public SmallViewModel(Application application) {
        super(application);
        mRepository = new SmallRepository(application);
    }


    /**
     * bean_type is matched exactly against small_type. A failed query gives null, and no match
     * gives an empty list.
     */
    public List<SmallCategory> findAll(String bean_type) {
        return mRepository.findTypeAll(bean_type);
    }

    /**
     * 执行数据库插入
     */
    public void insertSmall(SmallCategory... users) {
        mRepository.insertSmall(users);
    }

    /**
     * 执行数据库更新
     */
    public void upDataSmall(SmallCategory... users) {
        mRepository.upDataSmall(users);
    }

    /**
     * 执行数据库删除
     */
    public void delSmall(SmallCategory... users) {
        mRepository.delSmall(users);
    }

    /**
     * A result of 0 can mean either that no row has that name or that the lookup failed.
     */
    public int findSmallNameId(String small_name) {
        return mRepository.findSmallNameId(small_name);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
