/*
 * Supplies what a check-in widget shows: the count, the consecutive days, the last date, the
 * checked-in state and an intent for the widget to open.
 */
package app.checkin;

import android.content.Context;
import android.content.Intent;

import annotations.NonNull;
import annotations.Nullable2;

import java.util.Date;

public interface CheckinWidgetDataSource {
    @NonNull
    Intent createIntent(@NonNull Context context);

    int getCheckinCount(@NonNull Context context);

    int getContinuousDays(@NonNull Context context);

    @Nullable2
    Date getLastCheckinDate(@NonNull Context context);

    boolean isCheckedIn(@NonNull Context context);
}
