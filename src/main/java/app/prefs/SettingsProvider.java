/*
 * Declares what an implementer supplies: maps of extra and event string parameters, and a hook
 * called when text changes, possibly with null.
 */
package app.prefs;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public interface SettingsProvider {

    @final_ HashMap<String, String> getExtraParams();

    @final_ HashMap<String, String> getEventParams(int i, @final_ String str);

    void onTextChanged(@Nullable String str);
}
