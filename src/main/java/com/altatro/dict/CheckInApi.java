package com.altatro.dict;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.topics.io.entities.UserSampleInfo;

import account.AccountScope;
import app.callback.ResultCallback;

/**
 * The user's check-in state: the last check-in the server reported (NativeSettings keeps it), the server's
 * answer fetched again (AccountService), and the signed-in user.
 */
public final class CheckInApi {
    private CheckInApi() {
    }

    public static boolean isCheckedInToday() {
        return NativeSettings.isSkippedToday();
    }

    public static boolean isCheckedIn() {
        return isCheckedInToday();
    }

    /** Days checked in in a row. */
    public static int getCheckInDays() {
        CheckInResponse response = NativeSettings.fetchCheckInResponse();
        return response == null ? 0 : response.continuous;
    }

    public static int getTotalCheckInDays() {
        CheckInResponse response = NativeSettings.fetchCheckInResponse();
        return response == null ? 0 : response.count;
    }

    public static void saveCheckInResponse(CheckInResponse response) {
        NativeSettings.saveCheckInResponse(response);
    }

    /** Forgets the check-in state (at sign-out). */
    public static void clearState() {
        NativeSettings.saveCheckInResponse(null);
    }

    /** Fetches the check-in state from the server; callback gets the answer, or the failure. */
    public static void syncCheckIn(ResultCallback<CheckInResponse> callback) {
        AccountService.getInstance().fetchCheckInStatus((success, response) -> {
            if (success) {
                callback.onResult(response);
            } else {
                callback.onFailure(ResultCallback.CODE_NETWORK_ERROR, null);
            }
        });
    }

    /** The paid state (NativeSettings' paid flag). */
    public static boolean isPremium() {
        return NativeSettings.sameVersion;
    }

    public static UserSampleInfo getCurrentUser() {
        UserSampleInfo user = new UserSampleInfo();
        user.userId = NativeSettings.getUserId();
        user.userName = NativeSettings.getUserName();
        user.avatarUrl = NativeSettings.getAvatarUrl();
        return user;
    }

    public static UserSampleInfo getUserSampleInfo() {
        return getCurrentUser();
    }

    /** The key of a setting kept apart for each scope. */
    public static String getSettingKey(String key, AccountScope.Scope scope) {
        return scope == null || scope == AccountScope.Scope.DEFAULT ? key : key + "_" + scope.name().toLowerCase();
    }
}
