/*
 * Lists the languages offered, each with a code, a display label, a sub-label, a percent format
 * and an icon resource. Several static constants name fixed entries as the defaults for source,
 * target, sort and filter. The static current starts as simplifiedChinese, and any caller can
 * reassign it. getLocaleCode turns the stored code into a locale tag.
 */
package app.util;

/**
 * The languages that look-up, translation, OCR and transcription offer. Ordinals are stored in preferences
 * (LanguageSettings), so new entries go where LanguageSettings expects them.
 */
public enum DictLanguage {
    autoDetect("auto", "Auto detect", "", -1),
    english("en", "English", "", -1),
    japanese("ja", "Japanese", "", -1),
    french("fr", "French", "", -1),
    german("de", "German", "", -1),
    emptyGroup("ko", "Korean", "", -1),
    spanish("es", "Spanish", "", -1),
    italian("it", "Italian", "", -1),
    russian("ru", "Russian", "", -1),
    simplifiedChinese("zh-cn", "Chinese (Simplified)", "", -1),
    traditionalChinese("zh-tw", "Chinese (Traditional)", "", -1);

    /**
     * These constants are aliases: each holds an entry declared above, so comparing one with ==
     * against that entry is true.
     */
    public static final DictLanguage currentMateInfo = autoDetect;
    public static final DictLanguage DEFAULT = autoDetect;
    public static final DictLanguage DEFAULT_SOURCE = autoDetect;
    public static final DictLanguage DEFAULT_TARGET = simplifiedChinese;
    public static final DictLanguage LINE_TYPE_ONE_SOURCE = english;
    public static final DictLanguage DEFAULT_SORT = autoDetect;
    public static final DictLanguage DEFAULT_FILTER = autoDetect;
    public static final DictLanguage ENGLISH = english;
    public static final DictLanguage CHINESE = simplifiedChinese;
    public static final DictLanguage TRADITIONAL_CHINESE = traditionalChinese;
    /**
     * The only non-final static here; it is shared by all callers of the enum.
     */
    public static DictLanguage current = simplifiedChinese;

    private final String code;
    public final String label;
    public final String subLabel;
    public final String percentFormat;
    public final int iconRes;

    DictLanguage(String code, String label, String subLabel, int iconRes) {
        this.code = code;
        this.label = label;
        this.subLabel = subLabel;
        // percentFormat takes the label's value, so the two fields hold the same text for every
        // entry.
        this.percentFormat = label;
        this.iconRes = iconRes;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the same code as getCode.
     */
    public String getLanguageCode() {
        return code;
    }

    /** The code as a locale tag: the language, then the region in capitals. */
    public String getLocaleCode() {
        // For example, "zh-cn" has its dash at 2, giving "zh" + "-" + "CN" = "zh-CN". "en" has no
        // dash and comes back unchanged.
        int dash = code.indexOf('-');
        return dash < 0 ? code : code.substring(0, dash) + "-" + code.substring(dash + 1).toUpperCase();
    }

    public String getDisplayName() {
        return label;
    }
}
