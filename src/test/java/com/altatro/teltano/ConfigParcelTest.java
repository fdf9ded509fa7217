/*
 * Builds a Config from a JSON object, writes it to a Parcel and reads it back through CREATOR to
 * check that every field comes back. It then calls the static direction parsers with names that no
 * constant has. Last, it saves reader themes under the application context and reads the page
 * colour back from the same object, so the colour is looked up from saved settings on each call,
 * not fixed when the object is built.
 */
package com.altatro.teltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reader's settings handed between screens (Config): they come back whole through a parcel, a direction name
 * that no constant has falls back to the default, and the page colour follows the saved theme (white if unknown).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ConfigParcelTest {

    @Test
    public void settingsSurviveAParcelAndThePageColourFollowsTheSavedTheme() throws Exception {
        // Every key is set to a value other than the default, so a field dropped in the parcel
        // round trip would show up.
        Config config = new Config(new JSONObject().put(Config.KEY_FONT, "serif").put(Config.KEY_FONT_SIZE, 4)
                .put(Config.KEY_IS_NIGHT_MODE, true).put(Config.KEY_DIRECTION, "HORIZONTAL")
                .put(Config.KEY_ALLOWED_DIRECTION, "ONLY_HORIZONTAL"));
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; reading without this would begin at the end of what was
        // written.
        parcel.setDataPosition(0);
        Config back = Config.CREATOR.createFromParcel(parcel);
        assertEquals("serif", back.getFontName());
        assertEquals(4, back.getFontSize());
        assertTrue(back.isNightMode());
        assertEquals(Config.Direction.HORIZONTAL, back.getDirection());
        assertEquals(Config.AllowedDirection.ONLY_HORIZONTAL, back.getAllowedDirection());

        // An unknown name such as "DIAGONAL" gives VERTICAL rather than throwing.
        assertEquals(Config.Direction.VERTICAL, Config.parseDirection("t", "DIAGONAL"));
        // A blank allowed-direction name falls back to ONLY_VERTICAL.
        assertEquals(Config.AllowedDirection.ONLY_VERTICAL, Config.parseAllowedDirection("t", ""));

        Application app = RuntimeEnvironment.getApplication();
        // Before any theme has been saved, the colour is white.
        assertEquals(Color.WHITE, back.getThemeColor(app));
        Config.saveReaderTheme(app, "sepia");
        assertEquals(Color.parseColor("#F7F1E4"), back.getThemeColor(app));
        Config.saveReaderTheme(app, "purple");
        // An unsaved or unknown theme name gives white again, here in its lowercase hex form.
        assertEquals("#ffffff", back.getThemeHex(app));
    }
}
