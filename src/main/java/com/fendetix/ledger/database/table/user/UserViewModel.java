/*
 * Exposes the stored user as LiveData by acting as the callback of its own repository. findUser
 * and handleUser pass straight through to UserRepository, and each result is posted into
 * userLiveData.
 */
package com.fendetix.ledger.database.table.user;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class UserViewModel extends AndroidViewModel implements UserRepository.UserRepositoryCallback {

    private final UserRepository mRepository;

    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();

    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public UserViewModel(Application application) {
        super(application);
        mRepository = new UserRepository(application, this);
    }

    public void findUser() {
        mRepository.findUser();
    }

    public void handleUser(User... users) {
        mRepository.handleUser(users);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //viewModels的清理操作在此方法中进行
    }

    @Override
    public void onResult(User user) {
        // postValue accepts calls from any thread; if several arrive before the main thread
        // handles them, observers see only the latest.
        userLiveData.postValue(user);
    }
}
