/*
 * Tests Play services' Logger. Messages carry the prefixes joined by commas in brackets, and are
 * formatted in the US locale only when arguments are given. A tag longer than Android's
 * 23-character log limit is refused.
 */
package com.google.android.gms.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Play services' prefixed logger: the bracketed prefix list, US-locale formatting, the tag rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerTest {

    @Test
    public void messagesCarryTheJoinedPrefixesAndAreFormattedOnlyWithArguments() {
        Logger logger = new Logger("ModuleInstall", "api", "install");
        // With arguments, %.2f turns 1.5 into "1.50", with a dot because of the US locale.
        assertEquals("[api,install] took 1.50 s", logger.format("took %.2f s", 1.5));
        // Without arguments the text is not formatted, so "100%" stays as written instead of
        // failing as a format pattern.
        assertEquals("[api,install] 100% done", logger.format("100% done"));
        assertEquals("plain", new Logger("ModuleInstall").format("plain"));
    }

    @Test
    public void aTagLongerThanTheLogLimitIsRefused() {
        // The tag has 27 characters, more than the 23 allowed.
        assertThrows(IllegalArgumentException.class, () -> new Logger("ATagThatIsLongerThan23Chars"));
    }
}
