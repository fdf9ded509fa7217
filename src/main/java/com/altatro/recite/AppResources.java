/*
 * Maps the names the recite screens use for animations, colors, drawables, layouts, strings,
 * styles, view ids, xml files, arrays and styleable attributes to the app's resource ids at run
 * time, by asking the current application's Resources for each name. Each id is fetched through
 * the private id helper, which finds the running Application by reflection and then calls
 * getIdentifier with a resource type and a name. The styleable array and its two index fields are
 * then worked out from two of those ids. Each nested class holds one resource type and runs its
 * lookups once, in the order its fields are written, the first time code reads one of its fields.
 * After that the ids are plain static ints that other code passes to Android calls taking resource
 * ids.
 */
package com.altatro.recite;

import android.content.Context;
import android.content.res.Resources;

/**
 * The recite screens' resource ids under the names they give them, looked up by name among the
 * app's resources (the same ids that R holds) when the class loads; a name the resources lack
 * reads 0, as Resources.getIdentifier gives it.
 */
public final class AppResources {
    /**
     * The class holds only static members, and the private constructor keeps callers from creating
     * instances. The nested classes are reached as AppResources.LayoutIds and the like.
     */
    private AppResources() {
    }

    /**
     * Returns the id of the resource with the given type and name in the app's own package. The
     * types used below are anim, color, drawable, layout, string, style, id, xml, array and attr.
     * There is no cache, so every call repeats the reflective lookup of the application. Each
     * field calls it once while its class initializes, so for example the first read of LayoutIds
     * makes 37 calls. The name must match the resource name exactly as written in the field's
     * string. The type decides which table is searched, so the same name under two types gives two
     * unrelated ids.
     */
    private static int id(String type, String name) {
        Context context;
        try {
            // Reaches the running Application through the platform's
            // ActivityThread.currentApplication by reflection, so no Context has to be passed in
            // and the helper can run inside static field initializers, where none is at hand.
            // invoke is given null because the method is static.
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes an unchecked IllegalStateException that carries the
            // cause: class or method not found, access refused, or an exception inside the call.
            // Thrown from a field initializer, it makes the nested class's initialization fail
            // with ExceptionInInitializerError. Later reads of that class's fields then fail with
            // NoClassDefFoundError instead of retrying the lookup.
            throw new IllegalStateException(e);
        }
        // If currentApplication yields null, the cast still succeeds and this call throws
        // NullPointerException, which also aborts the nested class's initialization.
        Resources res = context.getResources();
        // Only this app's package, taken from getPackageName, is searched, so framework resources
        // under the android package are not found here. getIdentifier takes name, type, package,
        // which puts name and type in the reverse of id's own parameter order.
        return res.getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Animation resources. fade_in is looked up in the app package only, so it is the app's own
     * fade_in and not the framework animation of the same name.
     */
    public static final class AnimIds {
        public static final int fade_in = id("anim", "fade_in");
    }

    /**
     * Color resources. The recite_card_status names also appear in DrawableIds and StringRes, but
     * the type argument keeps each lookup in its own table. So ColorRes.recite_card_status_known
     * and DrawableIds.recite_card_status_known hold different ids. The easy-known color and string
     * names use a capital K while the drawable name uses a lowercase k, and each string keeps the
     * exact case of its own resource.
     */
    public static final class ColorRes {
        public static final int com_top_bg_color = id("color", "com_top_bg_color");
        public static final int recite_card_status_easyKnown = id("color", "recite_card_status_easyKnown");
        public static final int recite_card_status_known = id("color", "recite_card_status_known");
        public static final int recite_card_status_mature = id("color", "recite_card_status_mature");
        public static final int recite_card_status_unknown = id("color", "recite_card_status_unknown");
        public static final int recite_exp_top_color = id("color", "recite_exp_top_color");
        public static final int white = id("color", "white");
    }

    /**
     * Drawable resources. book_detail_share appears under both drawable and string and gives two
     * different ids, so pass this one only where a drawable id is expected. The switch_ names are
     * passed exactly as the resources spell them.
     */
    public static final class DrawableIds {
        public static final int alarm_normal = id("drawable", "alarm_normal");
        public static final int alarm_press = id("drawable", "alarm_press");
        public static final int book_detail_share = id("drawable", "book_detail_share");
        public static final int default_user_icon_large = id("drawable", "default_user_icon_large");
        public static final int ic_launcher = id("drawable", "ic_launcher");
        public static final int main_bt_left_icon = id("drawable", "main_bt_left_icon");
        public static final int recite_card_status_easyknown = id("drawable", "recite_card_status_easyknown");
        public static final int recite_card_status_known = id("drawable", "recite_card_status_known");
        public static final int recite_card_status_mature = id("drawable", "recite_card_status_mature");
        public static final int recite_card_status_unknown = id("drawable", "recite_card_status_unknown");
        public static final int setting_icon_arm = id("drawable", "setting_icon_arm");
        public static final int setting_icon_cache = id("drawable", "setting_icon_cache");
        public static final int setting_icon_storage = id("drawable", "setting_icon_storage");
        public static final int switch_thumb_activited = id("drawable", "switch_thumb_activited");
        public static final int switch_track = id("drawable", "switch_track");
        public static final int switch_track_activited = id("drawable", "switch_track_activited");
        public static final int user_name_edit_icon = id("drawable", "user_name_edit_icon");
        public static final int userprofile_icon_alarm = id("drawable", "userprofile_icon_alarm");
        public static final int userprofile_icon_book = id("drawable", "userprofile_icon_book");
        public static final int userprofile_icon_help = id("drawable", "userprofile_icon_help");
        public static final int userprofile_icon_setting = id("drawable", "userprofile_icon_setting");
        public static final int userprofile_icon_sug = id("drawable", "userprofile_icon_sug");
    }

    /**
     * Layout resources, the ids to inflate or to pass to setContentView. poptext and
     * progress_layout also appear as view ids in ViewIds. The layout id names a whole layout file
     * and the view id names one view inside a layout, so the two are not interchangeable.
     */
    public static final class LayoutIds {
        public static final int activity_about = id("layout", "activity_about");
        public static final int activity_alarm_edit = id("layout", "activity_alarm_edit");
        public static final int activity_alarm_list = id("layout", "activity_alarm_list");
        public static final int activity_book_detail = id("layout", "activity_book_detail");
        public static final int activity_book_list = id("layout", "activity_book_list");
        public static final int activity_buy_gold = id("layout", "activity_buy_gold");
        public static final int activity_card_explain = id("layout", "activity_card_explain");
        public static final int activity_card_list = id("layout", "activity_card_list");
        public static final int activity_setting = id("layout", "activity_setting");
        public static final int activity_signin = id("layout", "activity_signin");
        public static final int activity_splash = id("layout", "activity_splash");
        public static final int activity_userprofile = id("layout", "activity_userprofile");
        public static final int alarm_edit_cell_item = id("layout", "alarm_edit_cell_item");
        public static final int alarm_edit_toprightview = id("layout", "alarm_edit_toprightview");
        public static final int alarm_item_view = id("layout", "alarm_item_view");
        public static final int book_detail_right_layout = id("layout", "book_detail_right_layout");
        public static final int custom_marker_view = id("layout", "custom_marker_view");
        public static final int dialog_change_user_icon = id("layout", "dialog_change_user_icon");
        public static final int error_default = id("layout", "error_default");
        public static final int fragment_card_page_item = id("layout", "fragment_card_page_item");
        public static final int fragment_card_page_item_c = id("layout", "fragment_card_page_item_c");
        public static final int fragment_login = id("layout", "fragment_login");
        public static final int fragment_login_web = id("layout", "fragment_login_web");
        public static final int fragment_recite_feedback_dialog = id("layout", "fragment_recite_feedback_dialog");
        public static final int fragment_recite_finish_dialog = id("layout", "fragment_recite_finish_dialog");
        public static final int list_item_buy_gold = id("layout", "list_item_buy_gold");
        public static final int list_item_right_ass = id("layout", "list_item_right_ass");
        public static final int login_top_right_view = id("layout", "login_top_right_view");
        public static final int poptext = id("layout", "poptext");
        public static final int pref_suggestion = id("layout", "pref_suggestion");
        public static final int progress_default = id("layout", "progress_default");
        public static final int progress_layout = id("layout", "progress_layout");
        public static final int recite_dict_right_layout = id("layout", "recite_dict_right_layout");
        public static final int set_alarm = id("layout", "set_alarm");
        public static final int user_loginout_view = id("layout", "user_loginout_view");
        public static final int userprofile_list_header = id("layout", "userprofile_list_header");
        public static final int view_textviewwithcircleprogress = id("layout", "view_textviewwithcircleprogress");
    }

    /**
     * String resources, read through Context.getString or passed where a string resource id is
     * expected. These are ordinary static fields filled by a method call, not compile-time
     * constants. So neither they nor the ids in the other nested classes can serve as case labels
     * in a switch statement or as annotation values; compare them with == instead.
     */
    public static final class StringRes {
        /**
         * The name is passed exactly as written, uppercase included, so it finds only a resource
         * spelled LANGUAGE.
         */
        public static final int LANGUAGE = id("string", "LANGUAGE");
        public static final int about_title = id("string", "about_title");
        public static final int alarm_edit_title_add = id("string", "alarm_edit_title_add");
        public static final int alarm_edit_title_edit = id("string", "alarm_edit_title_edit");
        public static final int alarm_fire_notif = id("string", "alarm_fire_notif");
        public static final int alert_cancel = id("string", "alert_cancel");
        public static final int alert_delete = id("string", "alert_delete");
        public static final int alert_delete_alarm = id("string", "alert_delete_alarm");
        public static final int alert_sign_out = id("string", "alert_sign_out");
        public static final int alert_sign_out_button = id("string", "alert_sign_out_button");
        public static final int alert_title_tip = id("string", "alert_title_tip");
        public static final int app_download_url = id("string", "app_download_url");
        public static final int app_name = id("string", "app_name");
        public static final int app_setting_name = id("string", "app_setting_name");
        public static final int book_detail_line_lable = id("string", "book_detail_line_lable");
        public static final int book_detail_share = id("string", "book_detail_share");
        public static final int book_list_activity_title = id("string", "book_list_activity_title");
        public static final int bookdetail_cachemange = id("string", "bookdetail_cachemange");
        public static final int bookdetail_lb_download_not_support = id("string", "bookdetail_lb_download_not_support");
        public static final int button_login = id("string", "button_login");
        public static final int button_register = id("string", "button_register");
        public static final int buy_book_conform_msg = id("string", "buy_book_conform_msg");
        public static final int buy_book_conform_title = id("string", "buy_book_conform_title");
        public static final int cardlist_data_empty = id("string", "cardlist_data_empty");
        public static final int check_version = id("string", "check_version");
        public static final int day = id("string", "day");
        public static final int days = id("string", "days");
        public static final int delete_alarm = id("string", "delete_alarm");
        public static final int delete_alarm_confirm = id("string", "delete_alarm_confirm");
        public static final int dialog_bt_download = id("string", "dialog_bt_download");
        public static final int dialog_bt_latter = id("string", "dialog_bt_latter");
        public static final int dialog_button_ok = id("string", "dialog_button_ok");
        public static final int dialog_init_booklist_fail = id("string", "dialog_init_booklist_fail");
        public static final int dialog_init_booklist_fail_msg = id("string", "dialog_init_booklist_fail_msg");
        public static final int dialog_loading = id("string", "dialog_loading");
        public static final int dialog_ting_msg = id("string", "dialog_ting_msg");
        public static final int dialog_ting_title = id("string", "dialog_ting_title");
        public static final int download_book_fail = id("string", "download_book_fail");
        public static final int download_book_msg = id("string", "download_book_msg");
        public static final int download_book_success = id("string", "download_book_success");
        public static final int download_book_title = id("string", "download_book_title");
        public static final int download_button_background = id("string", "download_button_background");
        public static final int download_button_cancel = id("string", "download_button_cancel");
        public static final int download_format = id("string", "download_format");
        public static final int download_images_add_toast = id("string", "download_images_add_toast");
        public static final int download_needlogin_msg = id("string", "download_needlogin_msg");
        public static final int download_needlogin_title = id("string", "download_needlogin_title");
        public static final int download_status_loading = id("string", "download_status_loading");
        public static final int exception_loadfile_error_msg = id("string", "exception_loadfile_error_msg");
        public static final int exception_loadfile_error_title = id("string", "exception_loadfile_error_title");
        public static final int f_recite_study_alt_title = id("string", "f_recite_study_alt_title");
        public static final int f_recite_study_no_enough_words = id("string", "f_recite_study_no_enough_words");
        public static final int gold_buy_title = id("string", "gold_buy_title");
        public static final int gold_not_enough_msg = id("string", "gold_not_enough_msg");
        public static final int gold_not_enough_title = id("string", "gold_not_enough_title");
        public static final int hour = id("string", "hour");
        public static final int hours = id("string", "hours");
        public static final int login_account_title = id("string", "login_account_title");
        public static final int login_by_qq_button = id("string", "login_by_qq_button");
        public static final int login_by_weibo_button = id("string", "login_by_weibo_button");
        public static final int login_email_address = id("string", "login_email_address");
        public static final int main_start_review = id("string", "main_start_review");
        public static final int minute = id("string", "minute");
        public static final int minutes = id("string", "minutes");
        public static final int open_id_auth_weibo_redirect_uri = id("string", "open_id_auth_weibo_redirect_uri");
        public static final int pay_info_invalid = id("string", "pay_info_invalid");
        public static final int pay_result_failed = id("string", "pay_result_failed");
        public static final int pay_result_success = id("string", "pay_result_success");
        public static final int pay_result_unknown = id("string", "pay_result_unknown");
        public static final int recite_card_status_easyKnown = id("string", "recite_card_status_easyKnown");
        public static final int recite_card_status_known = id("string", "recite_card_status_known");
        public static final int recite_card_status_mature = id("string", "recite_card_status_mature");
        public static final int recite_card_status_unknown = id("string", "recite_card_status_unknown");
        public static final int recite_feedback_title = id("string", "recite_feedback_title");
        public static final int recite_liju_empty = id("string", "recite_liju_empty");
        public static final int recite_mature_msg = id("string", "recite_mature_msg");
        public static final int recite_mature_title = id("string", "recite_mature_title");
        public static final int recite_offline_tips = id("string", "recite_offline_tips");
        public static final int refreshing = id("string", "refreshing");
        public static final int repeat = id("string", "repeat");
        public static final int setting_item_arm = id("string", "setting_item_arm");
        public static final int setting_item_cacheManger = id("string", "setting_item_cacheManger");
        public static final int setting_item_storage = id("string", "setting_item_storage");
        public static final int setting_title = id("string", "setting_title");
        public static final int share_content_book = id("string", "share_content_book");
        public static final int share_content_book_info = id("string", "share_content_book_info");
        public static final int share_content_default = id("string", "share_content_default");
        public static final int sign_up_title = id("string", "sign_up_title");
        public static final int silent_alarm_summary = id("string", "silent_alarm_summary");
        public static final int suggest_activity_title = id("string", "suggest_activity_title");
        public static final int suggest_empty_mail_alert = id("string", "suggest_empty_mail_alert");
        public static final int suggest_send_fail_alert = id("string", "suggest_send_fail_alert");
        public static final int suggest_send_progress_text = id("string", "suggest_send_progress_text");
        public static final int suggest_send_success_alert = id("string", "suggest_send_success_alert");
        public static final int sync_complete = id("string", "sync_complete");
        public static final int sync_msg = id("string", "sync_msg");
        public static final int ting_appname = id("string", "ting_appname");
        public static final int toast_error_needlogin = id("string", "toast_error_needlogin");
        public static final int toast_login_network_error = id("string", "toast_login_network_error");
        public static final int toast_login_psdwrong = id("string", "toast_login_psdwrong");
        public static final int toast_login_register_fail = id("string", "toast_login_register_fail");
        public static final int toast_login_register_success = id("string", "toast_login_register_success");
        public static final int toast_login_register_userex = id("string", "toast_login_register_userex");
        public static final int toast_login_success = id("string", "toast_login_success");
        public static final int toast_mail_format_error = id("string", "toast_mail_format_error");
        public static final int toast_pwd_empty_error = id("string", "toast_pwd_empty_error");
        public static final int toast_pwd_length_error = id("string", "toast_pwd_length_error");
        public static final int toast_username_empty = id("string", "toast_username_empty");
        public static final int unknown_count = id("string", "unknown_count");
        public static final int user_click_login = id("string", "user_click_login");
        public static final int user_update_icon_false = id("string", "user_update_icon_false");
        public static final int user_update_icon_loading = id("string", "user_update_icon_loading");
        public static final int user_update_icon_success = id("string", "user_update_icon_success");
        public static final int user_update_name = id("string", "user_update_name");
        public static final int user_update_name_empty_tip = id("string", "user_update_name_empty_tip");
        public static final int user_update_name_fail = id("string", "user_update_name_fail");
        public static final int user_update_name_loading = id("string", "user_update_name_loading");
        public static final int user_update_name_success = id("string", "user_update_name_success");
        public static final int usergold_toast_format = id("string", "usergold_toast_format");
        public static final int userprofile_money_tx = id("string", "userprofile_money_tx");
        public static final int userprofile_signin_days = id("string", "userprofile_signin_days");
    }

    /**
     * Style resources. dialog is the app's own style of that name, searched in the app package,
     * and serves calls that take a style or theme resource id.
     */
    public static final class StyleIds {
        public static final int dialog = id("style", "dialog");
    }

    /**
     * View ids, looked up under the resource type id; these are the ids that layouts give their
     * views and that findViewById takes. A nonzero value only means that some resource file
     * declares the name, not that a given layout contains that view. findViewById on a view tree
     * without the view returns null.
     */
    public static final class ViewIds {
        public static final int action_layout = id("id", "action_layout");
        public static final int action_layout_txt = id("id", "action_layout_txt");
        public static final int action_login_layout = id("id", "action_login_layout");
        public static final int action_register_layout = id("id", "action_register_layout");
        public static final int add_alarm_cell = id("id", "add_alarm_cell");
        public static final int alarm_delete = id("id", "alarm_delete");
        public static final int alarm_edit_right_rootview = id("id", "alarm_edit_right_rootview");
        public static final int alarm_enable_status = id("id", "alarm_enable_status");
        public static final int alarm_listView = id("id", "alarm_listView");
        public static final int alarm_save = id("id", "alarm_save");
        public static final int alarm_save_button = id("id", "alarm_save_button");
        public static final int alarm_timepicker = id("id", "alarm_timepicker");
        public static final int article_thumbnail = id("id", "article_thumbnail");
        public static final int article_title = id("id", "article_title");
        public static final int book_detail_bt_img = id("id", "book_detail_bt_img");
        public static final int book_detail_bt_text = id("id", "book_detail_bt_text");
        public static final int book_detail_desc_layout = id("id", "book_detail_desc_layout");
        public static final int book_detail_download_bt = id("id", "book_detail_download_bt");
        public static final int book_detail_download_layout = id("id", "book_detail_download_layout");
        public static final int book_detail_downloaded_desc_txt = id("id", "book_detail_downloaded_desc_txt");
        public static final int book_detail_downloaded_layout = id("id", "book_detail_downloaded_layout");
        public static final int book_detail_downloaded_title_txt = id("id", "book_detail_downloaded_title_txt");
        public static final int book_detail_downloading_layout = id("id", "book_detail_downloading_layout");
        public static final int book_detail_downloading_progress_tx = id("id", "book_detail_downloading_progress_tx");
        public static final int book_detail_downloading_title_tx = id("id", "book_detail_downloading_title_tx");
        public static final int book_detail_line_chart = id("id", "book_detail_line_chart");
        public static final int book_detail_mature_text = id("id", "book_detail_mature_text");
        public static final int book_detail_refresh_layout = id("id", "book_detail_refresh_layout");
        public static final int book_detail_right_rootview = id("id", "book_detail_right_rootview");
        public static final int book_detail_showCardList_layout = id("id", "book_detail_showCardList_layout");
        public static final int book_detail_today_learn_text = id("id", "book_detail_today_learn_text");
        public static final int book_detail_total_learn_text = id("id", "book_detail_total_learn_text");
        public static final int book_detail_unit_text = id("id", "book_detail_unit_text");
        public static final int book_download_res_layout = id("id", "book_download_res_layout");
        public static final int book_list = id("id", "book_list");
        public static final int book_start_review_layout = id("id", "book_start_review_layout");
        public static final int bt_camera = id("id", "bt_camera");
        public static final int bt_cancel = id("id", "bt_cancel");
        public static final int bt_continue = id("id", "bt_continue");
        public static final int bt_lib = id("id", "bt_lib");
        public static final int bt_next = id("id", "bt_next");
        public static final int bt_right_bottom_left_bt = id("id", "bt_right_bottom_left_bt");
        public static final int bt_right_bottom_right_bt = id("id", "bt_right_bottom_right_bt");
        public static final int bt_right_layout = id("id", "bt_right_layout");
        public static final int btnSubmit = id("id", "btnSubmit");
        public static final int buy_gold_name = id("id", "buy_gold_name");
        public static final int buy_gold_price = id("id", "buy_gold_price");
        public static final int c_v_pro = id("id", "c_v_pro");
        public static final int c_v_text = id("id", "c_v_text");
        public static final int card_exp_bottom_layout = id("id", "card_exp_bottom_layout");
        public static final int card_list = id("id", "card_list");
        public static final int center_action_layout = id("id", "center_action_layout");
        public static final int check_ver = id("id", "check_ver");
        public static final int content_text = id("id", "content_text");
        public static final int content_trans_text = id("id", "content_trans_text");
        public static final int detail_textview = id("id", "detail_textview");
        public static final int download_layout = id("id", "download_layout");
        public static final int editEmail = id("id", "editEmail");
        public static final int editSuggestion = id("id", "editSuggestion");
        public static final int expand_text_view = id("id", "expand_text_view");
        public static final int f_bt_send = id("id", "f_bt_send");
        public static final int f_edit = id("id", "f_edit");
        public static final int f_image_check = id("id", "f_image_check");
        public static final int f_text_check = id("id", "f_text_check");
        public static final int gold_detail_list = id("id", "gold_detail_list");
        public static final int grid_top_line = id("id", "grid_top_line");
        public static final int item_ass = id("id", "item_ass");
        public static final int item_ass_tx = id("id", "item_ass_tx");
        public static final int item_content_text = id("id", "item_content_text");
        public static final int item_icon_image = id("id", "item_icon_image");
        /**
         * The name list is searched in the app package only, so this is not the framework's
         * android.R.id.list even though the names match.
         */
        public static final int list = id("id", "list");
        public static final int login_forgot = id("id", "login_forgot");
        public static final int login_qq_account_button = id("id", "login_qq_account_button");
        public static final int login_tips_layout = id("id", "login_tips_layout");
        public static final int login_weibo_account_button = id("id", "login_weibo_account_button");
        public static final int move_view = id("id", "move_view");
        public static final int openid_content = id("id", "openid_content");
        public static final int password_edit_view = id("id", "password_edit_view");
        public static final int poptext = id("id", "poptext");
        public static final int pos_textView = id("id", "pos_textView");
        public static final int progress = id("id", "progress");
        public static final int progress_layout = id("id", "progress_layout");
        public static final int progress_state_view = id("id", "progress_state_view");
        public static final int question_status_layout = id("id", "question_status_layout");
        public static final int recite_layout_bottom = id("id", "recite_layout_bottom");
        public static final int recite_layout_info = id("id", "recite_layout_info");
        public static final int recite_layout_topics = id("id", "recite_layout_topics");
        public static final int refresh_layout = id("id", "refresh_layout");
        public static final int review_top_layout = id("id", "review_top_layout");
        public static final int setting_checkbox = id("id", "setting_checkbox");
        public static final int sp_content = id("id", "sp_content");
        public static final int sp_jump_content_layout = id("id", "sp_jump_content_layout");
        public static final int sp_jump_layout = id("id", "sp_jump_layout");
        public static final int src_layout = id("id", "src_layout");
        public static final int sub_titleview = id("id", "sub_titleview");
        public static final int timer_progress = id("id", "timer_progress");
        public static final int title_textview = id("id", "title_textview");
        public static final int top_center_view = id("id", "top_center_view");
        public static final int top_right_view = id("id", "top_right_view");
        public static final int user_header_bottom_left_layout = id("id", "user_header_bottom_left_layout");
        public static final int user_header_bottom_right_layout = id("id", "user_header_bottom_right_layout");
        public static final int user_icon_default = id("id", "user_icon_default");
        public static final int user_icon_frame = id("id", "user_icon_frame");
        public static final int user_icon_image = id("id", "user_icon_image");
        public static final int user_login_out = id("id", "user_login_out");
        public static final int user_name_text = id("id", "user_name_text");
        public static final int username_edit_view = id("id", "username_edit_view");
        public static final int userprofile_gold_text = id("id", "userprofile_gold_text");
        public static final int userprofile_sign_text = id("id", "userprofile_sign_text");
        public static final int web_load_bar = id("id", "web_load_bar");
        public static final int web_login_view = id("id", "web_login_view");
        public static final int webview = id("id", "webview");
        public static final int xListView = id("id", "xListView");
    }

    /**
     * XML resources, ids of type xml for calls that open a compiled XML resource by id, such as
     * Resources.getXml.
     */
    public static final class XmlRes {
        public static final int alarm_prefs = id("xml", "alarm_prefs");
    }

    /**
     * Array resources, under the lowercase class name as written, so code reaches them as
     * AppResources.array. String arrays and integer arrays are both stored under the type array,
     * so the lookup does not tell them apart. The caller picks getStringArray or getIntArray to
     * match the resource.
     */
    public static final class array {
        public static final int alarm_set = id("array", "alarm_set");
        public static final int share_content_book_info_candies = id("array", "share_content_book_info_candies");
        public static final int user_profile_list_value = id("array", "user_profile_list_value");
    }

    /** ProgressStateView's attributes (progressLayout, errorLayout), in id order as obtainStyledAttributes needs. */
    public static final class StyleableIds {
        /**
         * These ids must stay declared above the fields that read them. Static initializers run
         * top to bottom, and a forward reference by simple name does not compile.
         */
        private static final int PROGRESS = id("attr", "progressLayout");
        private static final int ERROR = id("attr", "errorLayout");
        /**
         * Holds the two ids smallest first. Example: with progressLayout at 5 and errorLayout at
         * 3, PROGRESS <= ERROR is false, so the array is {3, 5}. A name the resources lack reads 0
         * and so sorts first. If both read 0 the test is true and the array is {0, 0}.
         */
        public static final int[] ProgressLayout = PROGRESS <= ERROR ? new int[]{PROGRESS, ERROR} : new int[]{ERROR, PROGRESS};
        /**
         * Index of progressLayout in ProgressLayout, and so in the TypedArray that
         * obtainStyledAttributes returns for that array. It follows the same comparison as the
         * array, so in the example above it is 1. Reading the TypedArray with this index instead
         * of a fixed 0 keeps the lookup right whichever id is smaller.
         */
        public static final int ProgressStateView_progressLayout = PROGRESS <= ERROR ? 0 : 1;
        /**
         * Index of errorLayout, always the other slot from ProgressStateView_progressLayout. It is
         * 0 in the example above and 1 when progressLayout's id is not greater than errorLayout's.
         */
        public static final int ProgressStateView_errorLayout = PROGRESS <= ERROR ? 1 : 0;
    }
}
