/*
 * Makes the transformation method under the Turkish qualifier. It checks that a lowercase i
 * becomes the dotted capital İ, which upper-casing gives only in a Turkish locale, and that a null
 * source yields null.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** All-caps text follows the locale that the context had when the method was made. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllCapsTransformationMethodTest {
    @Test
    @Config(qualifiers = "tr")
    public void upperCasesInTheContextsLocale() {
        AllCapsTransformationMethod method = new AllCapsTransformationMethod(RuntimeEnvironment.getApplication());
        // Upper-casing without the Turkish locale would give a plain I; the dotted capital shows
        // that the context's locale was used.
        assertEquals("\u0130STANBUL", method.getTransformation(new SpannableString("istanbul"), null).toString());
        assertNull(method.getTransformation(null, null));
    }
}
