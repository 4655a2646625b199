/*
 * Loads and saves the single stored user profile on a background thread and reports each outcome
 * through UserRepositoryCallback. The constructor takes the DAO from the AppDatabase instance.
 * findUser reads the stored row, and handleUser merges incoming fields into that row or inserts a
 * new one. Both hand the resulting User to the callback given at construction.
 */
package com.fendetix.ledger.database.table.user;

import android.content.Context;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.fendetix.ledger.database.AppDatabase;

/**
 * <b>描述:</b> 个人信息表
 */

public class UserRepository {

    private AppDatabase mAppDatabase;
    private UserDao mUserDao;
    private final UserRepositoryCallback callback;

    public UserRepository(Context context, UserRepositoryCallback callback) {
        this.callback = callback;
        mAppDatabase = AppDatabase.getInstance(context);
        mUserDao = mAppDatabase.getUserDao();
    }

    ////////////////////////// 用户信息 ////////////////////////////

    /**
     * 获取个人信息
     */
    void findUser() {
        // The DAO read runs in doInBackground on ThreadUtils' cached pool. Its result, which may
        // be null when no row exists, is passed to the callback from onSuccess.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<User>() {
            @Override
            public User doInBackground() {
                return mUserDao.doFindAll();
            }

            @Override
            public void onSuccess(User result) {
                callback.onResult(result);
            }
        });

    }

    /**
     * 添加或更新个人信息
     *
     * @param users
     */
    void handleUser(User... users) {
        // Empty or null varargs return at once and the callback is not invoked; otherwise only
        // users[0] is used.
        if (ArrayUtils.isEmpty(users)) return;
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<User>() {
            @Override
            public User doInBackground() {
                User user = mUserDao.doFindAll();

                if (ObjectUtils.isNotEmpty(user)) {
                    User mUser = users[0];
                    // Each field keeps its stored value when the incoming one is null or empty: a
                    // stored nickName "A" with an incoming "" stays "A", while an incoming "B"
                    // replaces it.
                    user.headPortrait = StringUtils.isEmpty(mUser.headPortrait) ? user.headPortrait : mUser.headPortrait;
                    user.user_Label = StringUtils.isEmpty(mUser.user_Label) ? user.user_Label : mUser.user_Label;
                    user.user_Password = StringUtils.isEmpty(mUser.user_Password) ? user.user_Password : mUser.user_Password;
                    user.userBirthday = StringUtils.isEmpty(mUser.userBirthday) ? user.userBirthday : mUser.userBirthday;
                    user.userGender = StringUtils.isEmpty(mUser.userGender) ? user.userGender : mUser.userGender;
                    user.nickName = StringUtils.isEmpty(mUser.nickName) ? user.nickName : mUser.nickName;
                    user.clickNum = StringUtils.isEmpty(mUser.clickNum) ? user.clickNum : mUser.clickNum;
                    user.dayYMD = StringUtils.isEmpty(mUser.dayYMD) ? user.dayYMD : mUser.dayYMD;

                    // A positive update count re-reads the row so the callback sees what was
                    // saved; otherwise the unmerged users[0] is returned.
                    return mUserDao.update(user) > 0 ? mUserDao.doFindAll() : users[0];
                }
                // When there is no stored row, users[0] is inserted as it is. A non-empty result
                // from insert triggers a re-read; otherwise users[0] itself goes to the callback.
                return CollectionUtils.isNotEmpty(mUserDao.insert(users[0])) ? mUserDao.doFindAll() : users[0];
            }

            @Override
            public void onSuccess(User result) {
                callback.onResult(result);
            }
        });
    }

    public interface UserRepositoryCallback {
        void onResult(User user);
    }
}
