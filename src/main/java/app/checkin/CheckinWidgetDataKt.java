/*
 * Turns check-in date text into Date values and picks a date from the check-in response that
 * NativeSettings returns. getLatestCheckinDate prefers the response's checkin_date and, when that
 * is missing or does not parse, falls back to the last parseable entry of its checkins array.
 */
package app.checkin;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.model.CheckInResponse;

import app.callback.StringDecoder;

import annotations.Nullable2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class CheckinWidgetDataKt {
    @Nullable2
    public static final Date parseDate(@Nullable2 String text) {
        // Null or empty text returns null without building a formatter, and any parse failure also
        // becomes null, so callers only ever check for null.
        if (text != null && text.length() != 0) {
            try {
                // Locale.US keeps parsing the same whatever the device locale is.
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[0], new byte[0]), Locale.US);
                return format.parse(text);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Nullable2
    public static final Date getLatestCheckinDate() {
        Date date;
        CheckInResponse res = NativeSettings.fetchCheckInResponse();
        if (res == null) {
            return null;
        }
        Date checkinDate = parseDate(res.checkin_date);
        if (checkinDate != null) {
            return checkinDate;
        }
        String[] checkins = res.checkins;
        if (checkins != null) {
            Collection dates = new ArrayList();
            for (String str : checkins) {
                Date parsed = parseDate(str);
                if (parsed != null) {
                    dates.add(parsed);
                }
            }
            // Entries that did not parse were skipped, so this is the last entry that parsed, or
            // null when the array is empty or none parsed.
            date = (Date) CollectionsKt.lastOrNull(dates);
        } else {
            date = null;
        }
        return date;
    }
}
