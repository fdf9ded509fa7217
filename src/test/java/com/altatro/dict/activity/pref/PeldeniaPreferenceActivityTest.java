package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The small-window settings screen's switch (PeldeniaPreferenceActivity.onPeldeniaToggled): turning it on without
 * the access that newer Android versions need shows the hint and leaves the switch off.
 */
@RunWith(RobolectricTestRunner.class)
public class PeldeniaPreferenceActivityTest {

    @Test
    public void switchingOnWithoutAccessShowsTheHintAndKeepsTheSwitchOff() {
        // onCreate is native; the toggle needs only the attached screen
        PeldeniaPreferenceActivity screen = Robolectric.buildActivity(PeldeniaPreferenceActivity.class).get();

        assertFalse(PeldeniaPreferenceActivity.onPeldeniaToggled(screen, null, Boolean.TRUE));
        assertEquals(screen.getString(R.string.permissionRequiredHint), ShadowToast.getTextOfLatestToast());
    }
}
