/*
 * Defines an abstract parcelable event that prints as one tab-separated line: toString reads time,
 * type and duration from the abstract getters, then appends whatever getDetails returns.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import annotations.NonNull;
import sdk.PublicApi;

@Deprecated
@PublicApi
public abstract class StatsEvent extends AbstractSafeParcelable implements ReflectedParcelable {

    @PublicApi
    public interface do_ {
        @PublicApi
        public static final int OooO00o = 7;
        @PublicApi
        public static final int OooO0O0 = 8;
    }

    public abstract long getDurationMillis();

    @NonNull
    public abstract String getDetails();

    public abstract int getEventType();

    public abstract long getTimeMillis();

    @Override
    @NonNull
    public final String toString() {
        long timeMillis = getTimeMillis();
        int eventType = getEventType();
        long durationMillis = getDurationMillis();
        String details = getDetails();
        // No tab is written between duration and details, so getDetails must begin with its own
        // separator; time 1000, type 7 and duration -1 give the prefix "1000\t7\t-1". The 51 only
        // presizes the buffer.
        StringBuilder sb = new StringBuilder(String.valueOf(details).length() + 51);
        sb.append(timeMillis);
        sb.append("\t");
        sb.append(eventType);
        sb.append("\t");
        sb.append(durationMillis);
        sb.append(details);
        return sb.toString();
    }
}
