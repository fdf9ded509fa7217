package app.prefs;

import fx.final_;
import fx.super_;

import java.util.HashMap;

public interface SettingsProvider {

    @final_ HashMap<String, String> getSettingsMap();

    @final_ HashMap<String, String> loadSettings(int i, @final_ String str);

    void onTextChanged2(@super_ String str);
}
