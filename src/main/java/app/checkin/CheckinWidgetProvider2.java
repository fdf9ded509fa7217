/*
 * Singleton data source for the check-in widget. Count, consecutive days and last date are read
 * from the default shared preferences first. When the stored value is absent or not positive, they
 * come from the check-in response in NativeSettings instead. The checked-in state comes from
 * CheckInApi, and the intent comes from MainTabActivity's navigator.
 */
package app.checkin;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.altatro.dict.CheckInApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.model.CheckInResponse;

import app.callback.EncodedStrings;
import app.callback.StringDecoder;

import annotations.NonNull;
import annotations.Nullable2;

import java.util.Date;

public final class CheckinWidgetProvider2 implements CheckinWidgetDataSource {
    @NonNull
    public static final CheckinWidgetProvider2 INSTANCE = new CheckinWidgetProvider2();

    /**
     * A private constructor keeps INSTANCE as the only instance.
     */
    private CheckinWidgetProvider2() {
    }

    @Override
    @NonNull
    public Intent createIntent(@NonNull Context context) {
        return MainTabActivity.navigator.createIntent(context);
    }

    @Override
    public boolean isCheckedIn(@NonNull Context context) {
        return CheckInApi.isCheckedIn();
    }

    @Override
    public int getCheckinCount(@NonNull Context context) {
        int i = PreferenceManager.getDefaultSharedPreferences(context).getInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
        // Zero is also the default, so only a positive stored count is used. Otherwise the
        // response count is used if it is positive, else 0; for example stored 0 and response 5
        // gives 5.
        if (i > 0) {
            return i;
        }
        CheckInResponse rsp = NativeSettings.fetchCheckInResponse();
        if (rsp != null && rsp.count > 0) {
            return rsp.count;
        }
        return 0;
    }

    @Override
    @Nullable2
    public Date getLastCheckinDate(@NonNull Context context) {
        Date date;
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(StringDecoder.decode(new byte[0], new byte[0]), "");
        // An empty stored string (the default) makes parseDate return null, so the date falls back
        // to the one taken from the check-in response.
        Date result = CheckinWidgetDataKt.parseDate(stored);
        if (result != null) {
            date = result;
        } else {
            date = CheckinWidgetDataKt.getLatestCheckinDate();
        }
        return date;
    }

    @Override
    public int getContinuousDays(@NonNull Context context) {
        int i = PreferenceManager.getDefaultSharedPreferences(context).getInt(EncodedStrings.continuousDaysKey, 0);
        // Same rule as the count: a positive stored value wins, then a positive response value,
        // else 0.
        if (i > 0) {
            return i;
        }
        CheckInResponse rsp = NativeSettings.fetchCheckInResponse();
        if (rsp != null && rsp.continuous > 0) {
            return rsp.continuous;
        }
        return 0;
    }
}
