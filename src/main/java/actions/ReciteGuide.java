package actions;

import android.content.SharedPreferences;
import android.view.View;

import com.altatro.dict.R;

import app.env.EuApplication;
import popup.PopupOptions;
import uikit.TipPopup;

/** The first-use guide of the learning screen: how to swipe a card, shown once against the card stack. */
public class ReciteGuide {
    private static final String KEY_SHOWN = "recite_learning_guide_shown";

    /** Shows the guide below the anchor unless it was shown before; returns whether it showed. */
    public boolean showOnce(View anchor) {
        // The flag sits in app-wide preferences, so the guide shows once per install, not once per
        // screen.
        SharedPreferences preferences = EuApplication.preferences;
        if (preferences.getBoolean(KEY_SHOWN, false)) {
            return false;
        }
        // A null from showAt means nothing was shown, so the flag stays unset and the guide is
        // tried again next time.
        if (TipPopup.create().setTitle(anchor.getContext().getString(R.string.recite_guide_title))
                .setContent(anchor.getContext().getString(R.string.recite_guide_swipe))
                .setStyle(TipPopup.STYLE_TIP)
                .showAt(anchor, PopupOptions.Position.BOTTOM) == null) {
            return false;
        }
        // Set only after a successful show.
        preferences.edit().putBoolean(KEY_SHOWN, true).apply();
        return true;
    }
}
