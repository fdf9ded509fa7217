/*
 * Wraps a callback so a user data model can be passed back to the event's creator;
 * getUserDataModel forwards the model and skips the call when no callback was given.
 */
package com.altatro.teltano.model.event;

import com.altatro.teltano.model.ReaderFoliateUserDataModel;

public class UserDataModelEvent {

    public interface UserDataModelCallback {
        void onGetUserModeL(ReaderFoliateUserDataModel userDataModel);
    }

    private final UserDataModelCallback callback;

    public UserDataModelEvent(UserDataModelCallback callback) {
        this.callback = callback;
    }

    public void getUserDataModel(ReaderFoliateUserDataModel userDataModel) {
        if (callback != null) {
            callback.onGetUserModeL(userDataModel);
        }
    }

}
