/*
 * Holds the app's shared string constants in five groups: broadcast actions, intent extras,
 * word-card play-flow item names, preference keys, and request paths or URL format strings. Most
 * URL strings are built once at class initialisation by prefixing BaseStrings.API_HOST, while the
 * rest are bare paths that a caller combines with a base itself. The only mutable member is the
 * static preferences field, which stays null until it is assigned, so reading it earlier fails.
 */
package app.callback;

import android.content.SharedPreferences;

/**
 * Keys, actions, extras and URL formats that the app shares between its screens and services.
 */
public final class AppConfig {

    // Broadcast actions
    public static final String ACTION_ARTICLE_LIST = "com.altatro.dict.action.ARTICLE_LIST";
    public static final String ACTION_DELETE_REPLY = "com.altatro.dict.action.DELETE_REPLY";
    public static final String ACTION_EXPLAIN_SECTIONS_CHANGED = "com.altatro.dict.action.EXPLAIN_SECTIONS_CHANGED";
    public static final String ACTION_SPEAK_ENGINE_CHANGED = "com.altatro.dict.action.SPEAK_ENGINE_CHANGED";
    public static final String ACTION_TOPICS_CHANGED = "com.altatro.dict.action.TOPICS_CHANGED";
    /**
     * Shares the action prefix of the ACTION_ constants above; a receiver only matches when its
     * filter uses this exact string.
     */
    public static final String speechSettingChangedAction = "com.altatro.dict.action.SPEECH_SETTING_CHANGED";

    // Intent extras
    public static final String EXTRA_CARD_ITEM = "extra_card_item";
    /**
     * Sender and receiver must both use these constants, since an extra written under one key is
     * not found under another.
     */
    public static final String EXTRA_MAX_COUNT = "extra_max_count";
    public static final String EXTRA_SELECTED_PATHS = "extra_selected_paths";
    public static final String EXTRA_TOPIC = "extra_topic";
    public static final String EXTRA_WORD = "extra_word";
    public static final String KEY_CATEGORY = "key_category";
    public static final String PREF_RELOAD_CARDS = "pref_reload_cards";

    // Word card play flow items
    public static final String FLOW_HEADWORD = "headword";
    /**
     * Plain string identifiers, compared by value, so changing a value changes which flow items
     * match it.
     */
    public static final String FLOW_AI_SENTENCE = "ai_sentence";
    public static final String FLOW_AI_WORD = "ai_word";
    public static final String FLOW_PHONETIC = "phonetic";
    public static final String FLOW_MEANING = "meaning";
    public static final String FLOW_EXAMPLE = "example";
    public static final String FLOW_EXAMPLE_TRANSLATION = "example_translation";
    public static final String FLOW_SPEAK_WORD = "speak_word";
    public static final String FLOW_SPEAK_EXAMPLE = "speak_example";
    public static final String FLOW_PAUSE = "pause";

    // Preference keys
    public static final String KEY_AUTO_PLAY = "key_auto_play";
    /**
     * Each key names an entry in SharedPreferences, so changing a key's string leaves anything
     * saved under the old string unread.
     */
    public static final String KEY_CLIPBOARD_SEARCH = "key_clipboard_search";
    public static final String KEY_ENABLE_PRELOAD = "key_enable_preload";
    public static final String KEY_DIC_GROUP_ID = "key_dic_group_id";
    public static final String KEY_FLAG = "key_flag";
    public static final String KEY_KEEP_SMALL_WINDOW = "key_keep_small_window";
    public static final String KEY_LAST_HIGHLIGHT_COLOR = "key_last_highlight_color";
    public static final String KEY_NEW_OCR_ENGINE = "key_new_ocr_engine";
    public static final String KEY_NOTIFICATION = "key_notification";
    public static final String KEY_PARAGRAPH_MODE = "key_paragraph_mode";
    public static final String KEY_QUICK_SEARCH_WINDOW = "key_quick_search_window";
    public static final String KEY_REQUIRE_LOCAL_TTS = "key_require_local_tts";
    public static final String SESSION_COUNT_KEY = "session_count";
    public static final String autoSpeechKey = "auto_speech";
    public static final String autoSpeechInDictKey = "auto_speech_in_dict";
    public static final String autoSpeechNewActivityKey = "auto_speech_new_activity";
    public static final String autoSpeechNoWordKey = "auto_speech_no_word";
    public static final String autoStudyKey = "auto_study";
    public static final String compactPrefKey = "compact_start_page";
    public static final String defaultSource = "wordcard_voice";
    public static final String defaultTextKey = "peldenia_default_text";
    public static final String firstOptionKey = "speech_first_option";
    public static final String secondOptionKey = "speech_second_option";
    public static final String highlightColorKey = "highlight_color";
    public static final String lineTypeOneKey = "peldenia_line_type_one";
    public static final String longSentenceKey = "peldenia_long_sentence";
    public static final String loopPlaylistKey = "loop_playlist";
    public static final String peldeniaEnabledKey = "peldenia_enabled";
    public static final String repeatCountKey = "repeat_count";
    public static final String repeatEnabledKey = "repeat_enabled";
    public static final String startConfigKey = "start_config";
    public static final String startExtraKey = "start_extra";
    public static final String startIntKey = "start_int";
    public static final String ttsKey = "tts_enabled";

    // Paths and URL formats (relative to the hosts in BaseStrings)
    public static final boolean appendTimestamp = false;
    /**
     * Bare path fragments with no host; the caller supplies the rest of the URL.
     */
    public static final String ENTRY_PATH = "/entry/";
    public static final String URL_MARKER = "/dictres/";
    /**
     * API_HOST is joined directly with no separator, so any slash between host and path has to
     * come from API_HOST itself.
     */
    public static final String URL_GRAMMAR_CATEGORIES = BaseStrings.API_HOST + "grammar/categories";
    /**
     * For example, String.format(URL_GRAMMAR_ITEMS, "verbs", 2) gives API_HOST +
     * "grammar/items?category=verbs&page=2"; a non-integer for %d throws
     * IllegalFormatConversionException, and format does not URL-encode the arguments.
     */
    public static final String URL_GRAMMAR_ITEMS = BaseStrings.API_HOST + "grammar/items?category=%s&page=%d";
    public static final String URL_GRAMMAR_QUERY = BaseStrings.API_HOST + "grammar/query?voice=%s";
    public static final String URL_SENTENCE_CATEGORIES = BaseStrings.API_HOST + "sentence/categories";
    public static final String URL_VOICE_DATA = BaseStrings.API_HOST + "voice/data?app=%s&id=%s";
    public static final String URL_VOICE_VOTE = BaseStrings.API_HOST + "voice/vote?app=%s&id=%s";
    /**
     * Carries no host, so the caller prepends one; the three placeholders are filled in order as
     * title, date, uid.
     */
    public static final String RANK_URL_FORMAT = "rank?title=%s&date=%s&uid=%s";
    public static final String cornerNodesUrl = BaseStrings.API_HOST + "corner/nodes";
    public static final String searchUrlFormat = BaseStrings.API_HOST + "corner/search?key=%s&page=%d";
    public static final String topicListUrlFormat = BaseStrings.API_HOST + "corner/topics?node=%s&sort=%s&page=%d";
    public static final String topicDeleteUrlFormat = BaseStrings.API_HOST + "corner/topics/%s/delete";
    /**
     * The first placeholder is the base itself, so format(base, id) yields base + "/topic/" + id;
     * a base ending in a slash gives a doubled slash.
     */
    public static final String topicShareUrlFormat = "%s/topic/%s";
    public static final String replyListUrlFormat = BaseStrings.API_HOST + "corner/topics/%s/replies?page=%d";
    public static final String replyPostUrl = BaseStrings.API_HOST + "corner/replies";
    /**
     * Takes the topic id first and the reply id second; swapping them builds a path to a different
     * resource.
     */
    public static final String replyDeleteUrlFormat = BaseStrings.API_HOST + "corner/topics/%s/replies/%s/delete";
    public static final String userRepliesUrlFormat = BaseStrings.API_HOST + "corner/users/%s/replies?page=%d";
    /**
     * Relative like RANK_URL_FORMAT, unlike wikiUrl below, which already includes API_HOST.
     */
    public static final String wikiSearchFormat = "wiki/search?q=%s";
    public static final String wikiUrl = BaseStrings.API_HOST + "wiki/";

    /** The app's default preferences: the Application sets it to the file that it opens at start. */
    public static SharedPreferences preferences;

    /**
     * Blocks instantiation, because every member is static.
     */
    private AppConfig() {
    }
}
