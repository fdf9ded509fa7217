package com.altatro.dict;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.topics.io.entities.UserSampleInfo;

import account.AccountScope;
import checkin.CheckIn;
import app.callback.ResultCallback;

/**
 * The user's check-in state: the last check-in the server reported (NativeSettings keeps it), the server's
 * answer fetched again (AccountService), and the signed-in user. AppContext holds the same calls as native
 * members under scrambled names: where only one of them fits a call (the signed-in user, clearing the state,
 * the setting keys), the call goes there.
 */
public final class CheckInApi {
    /**
     * Static calls only.
     */
    private CheckInApi() {
    }

    public static boolean isCheckedInToday() {
        // This counts only when the stored answer says checked in and was saved today.
        return NativeSettings.isSkippedToday();
    }

    public static boolean isCheckedIn() {
        return isCheckedInToday();
    }

    /** Days checked in in a row. */
    public static int getCheckInDays() {
        CheckInResponse response = NativeSettings.fetchCheckInResponse();
        // 0 when no check-in has been stored yet; getTotalCheckInDays does the same.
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
        AppContext.Oooooo();
    }

    /** Fetches the check-in state from the server; callback gets the answer, or the failure. */
    public static void syncCheckIn(ResultCallback<CheckInResponse> callback) {
        // The answer is handed on but not stored, unlike ConfigManager.refreshCheckIn; a caller
        // that wants it kept passes it to saveCheckInResponse.
        AccountService.getInstance().fetchCheckInStatus((success, response) -> {
            if (success) {
                callback.onResult(response);
            } else {
                // Every failure reaches the callback as a network error, with no exception.
                callback.onFailure(ResultCallback.CODE_NETWORK_ERROR, null);
            }
        });
    }

    /** The paid state (NativeSettings' paid flag). */
    public static boolean isPremium() {
        return NativeSettings.sameVersion;
    }

    public static UserSampleInfo getCurrentUser() {
        return AppContext.OooooO0();
    }

    public static UserSampleInfo getUserSampleInfo() {
        return getCurrentUser();
    }

    /** The key of a setting kept apart for each scope. */
    public static String getSettingKey(String key, AccountScope.Scope scope) {
        // Each Scope name must also be a CheckInMode constant, or valueOf throws
        // IllegalArgumentException.
        return AppContext.OoooOoO(key, CheckIn.CheckInMode.valueOf(scope.name()));
    }
}
