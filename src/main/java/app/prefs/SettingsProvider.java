package app.prefs;

import fx.final_;
import fx.super_;

import java.util.HashMap;

public interface SettingsProvider {

    @final_ HashMap<String, String> getExtraParams();

    @final_ HashMap<String, String> getEventParams(int i, @final_ String str);

    void onTextChanged(@super_ String str);
}
