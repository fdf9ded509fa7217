package common;

/** Keys of the settings that the word cards, the recite options and the update notice keep. */
public final class PrefKeys {
    /**
     * These strings are stored keys. Renaming one loses whatever was saved under the old key.
     */
    public static final String KEY_LIJU_LIST_TYPE = "liju_list_type";
    public static final String KEY_SHOW_RATING_DIALOG = "show_rating_dialog";
    public static final String RECITE_OPTION_KEY = "recite_option";
    public static final String updateNoticeKey = "update_notice";

    private PrefKeys() {
    }
}
