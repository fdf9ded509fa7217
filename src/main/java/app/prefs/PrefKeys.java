package app.prefs;

/**
 * 设置的key
 */

public class PrefKeys {
    public static final String PREF_FILE_NAME = "reader_setting";
    public static final String SEARCH_TEXT_COLOR_KEY = "sp_color_search_text";
    public static final String EXPLAIN_MODE_KEY = "cnf_explain_mode";
    public static final String INK_COLOR_KEY = "pref_color_ink_color";
    /** Whether KeyguardService keeps running in the foreground (on unless turned off). */
    public static final String KEEP_ALIVE = "pref_keyguard_keep_alive";
    /** The recite settings' switch that SubSettingActivity keeps in the app preferences. */
    public static final String RECITE_OPTION_KEY = "pref_recite_option";
    /** Whether the floating assistive button's popup was left open, or closed (AssistiveTouchView). */
    public static final String POPUP_SHOWN = "pref_assistive_popup_shown";
    public static final String POPUP_HIDDEN = "pref_assistive_popup_hidden";

}
