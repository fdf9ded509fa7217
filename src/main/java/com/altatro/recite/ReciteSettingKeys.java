/*
 * Declares only string constants that name stored recite preferences. Most values start with
 * recite_, guide keys with pref_recite_guide_ and switch keys with switch_. The string value, not
 * the constant name, is what gets stored, so the value is what must stay stable.
 */
package com.altatro.recite;

/**
 * Preference keys for recite.
 */

public class ReciteSettingKeys {
    /**
     * Recite settings
     */
    public static final String PREF_CARD_ORDER_REVERSE = "recite_card_order_reverse";
    /**
     * The two statistic keys share the recite_statistic_time_ stem and differ only in the date or
     * interval suffix.
     */
    public static final String PREF_STATISTIC_TIME_DATE = "recite_statistic_time_date";
    public static final String PREF_STATISTIC_TIME_INTERVAL = "recite_statistic_time_interval";

    /**
     * Both last-open-book strings end in _new_version, so they never match a key without that
     * suffix.
     */
    public static final String PREF_LAST_OPEN_BOOK_INFO = "recite_last_open_book_info_new_version";

    public static final String PREF_LAST_OPEN_BOOK_ID = "recite_last_open_book_id_new_version";

    /**
     * PREF_TRAINING_TYPE_COMBO and PREF_TYPE_COMBO are distinct strings, so a value written under
     * one cannot be read through the other.
     */
    public static final String PREF_TRAINING_TYPE_COMBO = "recite_training_type_combo";

    public static final String PREF_TYPE_COMBO = "recite_type_combo";

    public static final String PREF_AUTO_SPEAK = "recite_auto_speak";

    public static final String PREF_CARD_ORDER = "recite_card_order";
    public static final String PREF_LEARNING_ORDER = "recite_learning_order";

    public static final String PREF_AUTO_PAGE_DASH = "recite_auto_page_dash";

    public static final String PREF_SHOW_EXPLAIN_HTML = "recite_show_explain_html";

    public static final String PREF_LAST_CARD_ID = "recite_last_card_id";
    public static final String PREF_AUTO_PLAY_LOOP = "recite_auto_play_loop";
    public static final String PREF_NOTIFY = "recite_notify";
    public static final String PREF_NOTIFY_TIME = "recite_notify_time";
    public static final String PREF_BAN_CARD = "recite_ban_card";
    public static final String PREF_BAN_ANIM = "recite_ban_anim";
    public static final String PREF_BAN_CLICK_VOICE = "recite_ban_click_voice";

    public static final String PREF_SHOW_WORD = "recite_show_word";

    /**
     * The sentence keys share the recite_sentence_ prefix; the card variant adds _card to the
     * translation key.
     */
    public static final String PREF_SENTENCE_AUTO_SPEAK = "recite_sentence_auto_speak";
    public static final String PREF_SENTENCE_SWITCH = "recite_sentence_switch";
    public static final String PREF_SENTENCE_SHOW_TRANS = "recite_sentence_show_trans";
    public static final String PREF_SENTENCE_SHOW_TRANS_CARD = "recite_sentence_show_trans_card";

    public static final String PREF_SHOW_EXPLAIN = "recite_show_explain";
    public static final String PREF_SHOW_PHONETIC = "recite_show_phonetic";

    /**
     * These four strings start with switch_ rather than recite_; the shake key's string is
     * switch_shake_revoke_the_answer, which is worded differently from its constant name.
     */
    public static final String SWITCH_SHOW_EXPLAIN_HTML_ANSWER_ERROR = "switch_show_explain_html_answer_error";
    public static final String SWITCH_SHOW_EXPLAIN_PEEK_MODE = "switch_show_explain_peek_mode";
    public static final String SWITCH_GO_NEXT_ANSWER_CORRECT = "switch_go_next_answer_correct";
    public static final String SWITCH_SHAKE_REVOKE_ANSWER = "switch_shake_revoke_the_answer";

    /**
     * The stored string repeats the word recite: recite_show_html_recite_section.
     */
    public static final String PREF_SHOW_HTML_SECTION = "recite_show_html_recite_section";

    /**
     * This guide string carries a pref_ prefix, unlike recite_open_keyguard below it.
     */
    public static final String PREF_GUIDE_LIJU = "pref_recite_guide_liju";
    public static final String PREF_OPEN_KEYGUARD = "recite_open_keyguard";

    public static final String PREF_SHOW_LEARN_EXPLAIN = "recite_show_learn_explain";
    public static final String PREF_SHOW_NOTIFY_TIP = "recite_show_notify_tip";

    /**
     * Changing any of these strings leaves values saved under the old string unreachable through
     * the constant.
     */
    public static final String PREF_CAN_SYNC = "recite_can_sync";
    public static final String PREF_NEXT_DAY_WORD = "recite_next_day_word";
    public static final String PREF_TODAY_DAY_WORD = "recite_today_day_word";
    public static final String PREF_PURCHASE_HINT = "recite_purchase_hint";
    public static final String PREF_FINISHED_TODAY_TASK = "recite_finished_today_task";
    public static final String PREF_SHOW_TOOLBAR = "recite_show_toolbar";

    /**
     * Each guide key is pref_recite_guide_ followed by a topic.
     */
    public static final String PREF_GUIDE_BOTTOM = "pref_recite_guide_bottom";
    public static final String PREF_GUIDE_DOWNLOAD_PAST_EXAM_DICT = "pref_recite_guide_download_past_exam_dict";
    public static final String PREF_GUIDE_EXPLAIN_DETAIL = "pref_recite_guide_explain_detail";
    public static final String PREF_GUIDE_RIGHT_MENU = "pref_recite_guide_right_menu";
    public static final String PREF_GUIDE_DOWNLOAD_DICT = "pref_recite_guide_download_dict";
    public static final String PREF_GUIDE_WORD_NUM = "pref_recite_guide_word_num";

    public static final String PREF_LIST_LEVEL_RANGE = "recite_list_level_range";
    /**
     * The stored string, recite_do_not_show_delete_word_alert, is worded differently from the
     * constant name.
     */
    public static final String PREF_NO_DELETE_WORD_ALERT = "recite_do_not_show_delete_word_alert";
    /**
     * This range key shares the recite_list_ prefix with the level range key two lines above.
     */
    public static final String PREF_LIST_TIME_RANGE = "recite_list_time_range";
}
