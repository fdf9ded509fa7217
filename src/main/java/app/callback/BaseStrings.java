/*
 * Holds the app's base URLs as public mutable statics that all start at API_HOST, plus a hashtag
 * regex and fixed preference keys and action strings; the private constructor means nothing here
 * is instantiated.
 */
package app.callback;

import java.util.regex.Pattern;

/**
 * Hosts, preference keys and actions shared across the app. The hosts point at this machine; the Application sets
 * dictHttpsHost from its string resource at start.
 */
public final class BaseStrings {
    static final String API_HOST = "http://localhost:8080/";

    public static String dictHttpsHost = API_HOST;
    public static String httpsHost = API_HOST;
    public static String apiHost = API_HOST;
    public static String eudicDictHttpsHost = API_HOST;
    public static String accountQuestionListUrlTemplate = API_HOST + "account/questions";

    /**
     * Matches '#' followed by one or more characters that are neither '#' nor whitespace, so
     * "#word#two x" yields "#word" and "#two", and a lone "#" matches nothing.
     */
    public static final Pattern hashtagPattern = Pattern.compile("#[^#\\s]+");

    public static final String SPEAK_OPTION = "speak_option_chat";
    public static final String speechSpeedKey = "speech_speed";
    public static final String speechSpeedChatKey = "speech_speed_chat";
    public static final String earpieceValue = "earpiece";
    public static final String ttsInfoKey = "tts_info";
    public static final String dictExtraDictPathScopeKey = "dict_extra_dict_path_scope";
    public static final String dictMainPathV2Key = "dict_main_path_v2";
    public static final String dictScopedStorageEnabledKey = "dict_scoped_storage_enabled";
    public static final String dictReadWordCompleteKey = "com.altatro.dict.action.READ_WORD_COMPLETE";
    public static final String tingRefreshAction = "com.altatro.dict.action.TING_REFRESH";

    private BaseStrings() {
    }
}
