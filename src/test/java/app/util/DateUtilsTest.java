package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The day keys that check-in stores and sends ("yyyyMMdd" and "yyyy-MM-dd"). */
public class DateUtilsTest {
    @Test
    public void dayKeysAndDisplayDatesConvertBothWays() {
        // 2024 is a leap year, so its 29 February is valid.
        assertEquals("20240229", DateUtils.toDayKeyString("2024-02-29"));
        assertEquals("2024-02-29", DateUtils.convertDayKeyToDisplay("20240229"));
        // not a date: no key, and a text that is no key stays as it is
        assertFalse(DateUtils.matchesDatePattern("2023-02-29"));
        // An invalid date gives an empty string, not null.
        assertEquals("", DateUtils.toDayKeyString("2023-02-29"));
        assertEquals("tomorrow", DateUtils.convertDayKeyToDisplay("tomorrow"));
    }
}
