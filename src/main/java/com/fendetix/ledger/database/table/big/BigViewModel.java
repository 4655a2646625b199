/*
 * AndroidViewModel that forwards big-category lookups and writes to a BigRepository built from the
 * Application. Lookups return synchronously and block the caller while the repository waits on its
 * background task. Writes return before they run.
 */
package com.fendetix.ledger.database.table.big;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BigViewModel extends AndroidViewModel {

    //创建大分类仓库的对象，view、model的交互都通过它
    private final BigRepository mRepository;

    //全局AndroidViewModel的应用程序。AndroidViewModel通常维护长时间运行的任务，例如侦听网络，数据库连接或其他跨越Activity/Fragment生命周期的东西。
    public BigViewModel(@NonNull Application application) {
        super(application);
        // The Application gives the repository and the database builder a context that outlives
        // any single screen.
        mRepository = new BigRepository(application);
    }

    //根据大分类id查询大分类名称
    public String findBigName(int big_id) {
        // Blocks until the lookup finishes and returns an empty string on any failure.
        return mRepository.findBigName(big_id);
    }


    //根据大分类名字查询大分类id
    public int findBigNameId(String big_name) {
        // Blocks and returns 0 when nothing matches or the lookup fails.
        return mRepository.findBigNameId(big_name);
    }

    //插入大分类
    public void insertBig(BigCategory... users) {
        mRepository.insertBig(users);
    }

    //删除大分类
    public void deltBig(BigCategory... users) {
        mRepository.delBig(users);
    }

    //更新大分类
    public void upDataBig(BigCategory... users) {
        mRepository.upDataBig(users);
    }

    @Override
    protected void onCleared() {
        // Nothing else is released here; the shared database stays open.
        super.onCleared();
    }
}
