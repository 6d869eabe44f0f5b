/*
 * Gives each string name a fixed int identifier, as static final int fields in one holder class
 * with no methods. The values rise in the same order as the names, so no two names share a value.
 * One entry, live_in_loading_failed, gets its value in a static initializer instead of at its
 * declaration, so it alone is not a compile-time constant. Callers only read these fields; nothing
 * here holds changing state or needs calls in any order.
 */
package com.bytedance.gromore;

/**
 * A top-level final class whose own name contains a dollar sign, so code names it as R$string and
 * not through an enclosing class. Being final, it cannot be subclassed. Every member is static, so
 * the fields are read through the class name and no instance is ever needed.
 */
public final class R$string {
    /**
     * The names from here through abc_toolbar_collapse_description take consecutive values: 27
     * names span 0x7f100000 to 0x7f10001a, a difference of 26, so each step adds exactly one. Each
     * initializer is a constant expression, so Java copies the number into every class that reads
     * the field when that class is compiled. Changing a value here only reaches those classes
     * after they are recompiled as well.
     */
    public static final int abc_action_bar_home_description = 0x7f100000;
    public static final int abc_action_bar_up_description = 0x7f100001;
    public static final int abc_action_menu_overflow_description = 0x7f100002;
    public static final int abc_action_mode_done = 0x7f100003;
    public static final int abc_activity_chooser_view_see_all = 0x7f100004;
    public static final int abc_activitychooserview_choose_application = 0x7f100005;
    public static final int abc_capital_off = 0x7f100006;
    public static final int abc_capital_on = 0x7f100007;
    public static final int abc_menu_alt_shortcut_label = 0x7f100008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100009;
    public static final int abc_menu_delete_shortcut_label = 0x7f10000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f10000b;
    public static final int abc_menu_function_shortcut_label = 0x7f10000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f10000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f10000e;
    public static final int abc_menu_space_shortcut_label = 0x7f10000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f100010;
    public static final int abc_prepend_shortcut_label = 0x7f100011;
    public static final int abc_search_hint = 0x7f100012;
    public static final int abc_searchview_description_clear = 0x7f100013;
    public static final int abc_searchview_description_query = 0x7f100014;
    public static final int abc_searchview_description_search = 0x7f100015;
    public static final int abc_searchview_description_submit = 0x7f100016;
    public static final int abc_searchview_description_voice = 0x7f100017;
    public static final int abc_shareactionprovider_share_with = 0x7f100018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100019;
    public static final int abc_toolbar_collapse_description = 0x7f10001a;
    /**
     * Values need not be contiguous: app_name follows 0x7f10001a with 0x7f10001d, a step of three.
     * Nothing in this class depends on one value being next to another; only distinctness and
     * ascending order hold throughout.
     */
    public static final int app_name = 0x7f10001d;
    /**
     * live_in_loading and live_in_loading_failed hold neighbouring values, 0x7f1000aa and
     * 0x7f1000ab, even though the second one is only assigned in the static block at the end of
     * the class.
     */
    public static final int live_in_loading = 0x7f1000aa;
    /**
     * Declared without a value, so Java requires the static initializer below to assign it exactly
     * once. Unlike its neighbours it is not a compile-time constant. Readers fetch it at run time,
     * and that read makes this class initialize if it has not yet. It also cannot be used as a
     * case label in a switch statement, while the other fields can.
     */
    public static final int live_in_loading_failed;
    public static final int search_menu_title = 0x7f1000fc;
    /**
     * Sorted order holds across the larger jumps: 0x7f1000fc for search_menu_title, then
     * 0x7f10016d here, then 0x7f100175 for tt_00_00.
     */
    public static final int status_bar_notification_info_overflow = 0x7f10016d;
    /**
     * From tt_00_00 to tt_will_play, 171 names run without a gap: 0x7f10021f minus 0x7f100175 is
     * 0xaa, or 170, one less than the count. Inserting a name at its sorted place with a
     * consecutive value therefore shifts every later field in this run by one. Any class compiled
     * against the old numbers then keeps the old ones until it is rebuilt.
     */
    public static final int tt_00_00 = 0x7f100175;
    public static final int tt_ad = 0x7f100176;
    public static final int tt_ad_logo_txt = 0x7f100177;
    public static final int tt_agg_page_close = 0x7f100178;
    public static final int tt_app_name = 0x7f100179;
    public static final int tt_app_privacy_dialog_title = 0x7f10017a;
    /**
     * The tt_appdownloader_ names fill one consecutive block from 0x7f10017b through 0x7f1001ab:
     * 49 names for a difference of 48.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f10017b;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f10017c;
    public static final int tt_appdownloader_button_start_now = 0x7f10017d;
    public static final int tt_appdownloader_download_percent = 0x7f10017e;
    public static final int tt_appdownloader_download_remaining = 0x7f10017f;
    public static final int tt_appdownloader_download_unknown_title = 0x7f100180;
    public static final int tt_appdownloader_duration_hours = 0x7f100181;
    public static final int tt_appdownloader_duration_minutes = 0x7f100182;
    public static final int tt_appdownloader_duration_seconds = 0x7f100183;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f100184;
    public static final int tt_appdownloader_label_cancel = 0x7f100185;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f100186;
    public static final int tt_appdownloader_label_ok = 0x7f100187;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f100188;
    public static final int tt_appdownloader_notification_download = 0x7f100189;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f10018a;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f10018b;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f10018c;
    public static final int tt_appdownloader_notification_download_continue = 0x7f10018d;
    public static final int tt_appdownloader_notification_download_delete = 0x7f10018e;
    public static final int tt_appdownloader_notification_download_failed = 0x7f10018f;
    public static final int tt_appdownloader_notification_download_install = 0x7f100190;
    public static final int tt_appdownloader_notification_download_open = 0x7f100191;
    public static final int tt_appdownloader_notification_download_pause = 0x7f100192;
    public static final int tt_appdownloader_notification_download_restart = 0x7f100193;
    public static final int tt_appdownloader_notification_download_resume = 0x7f100194;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f100195;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f100196;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f100197;
    public static final int tt_appdownloader_notification_downloading = 0x7f100198;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f100199;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f10019a;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f10019b;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f10019c;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f10019d;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f10019e;
    public static final int tt_appdownloader_notification_pausing = 0x7f10019f;
    public static final int tt_appdownloader_notification_prepare = 0x7f1001a0;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f1001a1;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f1001a2;
    public static final int tt_appdownloader_notification_request_message = 0x7f1001a3;
    public static final int tt_appdownloader_notification_request_title = 0x7f1001a4;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1001a5;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f1001a6;
    public static final int tt_appdownloader_tip = 0x7f1001a7;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f1001a8;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f1001a9;
    public static final int tt_appdownloader_wifi_required_body = 0x7f1001aa;
    public static final int tt_appdownloader_wifi_required_title = 0x7f1001ab;
    public static final int tt_application_detail = 0x7f1001ac;
    public static final int tt_auto_play_cancel_text = 0x7f1001ad;
    public static final int tt_cancel = 0x7f1001ae;
    public static final int tt_change_other = 0x7f1001af;
    public static final int tt_click_replay = 0x7f1001b0;
    public static final int tt_comment_num = 0x7f1001b1;
    public static final int tt_comment_num_backup = 0x7f1001b2;
    public static final int tt_comment_score = 0x7f1001b3;
    public static final int tt_common_download_app_detail = 0x7f1001b4;
    public static final int tt_common_download_app_privacy = 0x7f1001b5;
    public static final int tt_common_download_cancel = 0x7f1001b6;
    public static final int tt_confirm_download = 0x7f1001b7;
    public static final int tt_confirm_download_have_app_name = 0x7f1001b8;
    public static final int tt_dislike_comment_hint = 0x7f1001b9;
    public static final int tt_dislike_feedback_repeat = 0x7f1001ba;
    public static final int tt_dislike_feedback_success = 0x7f1001bb;
    public static final int tt_dislike_header_tv_back = 0x7f1001bc;
    public static final int tt_dislike_header_tv_title = 0x7f1001bd;
    public static final int tt_dislike_other_suggest = 0x7f1001be;
    public static final int tt_dislike_other_suggest_out = 0x7f1001bf;
    public static final int tt_dislike_submit = 0x7f1001c0;
    public static final int tt_download = 0x7f1001c1;
    public static final int tt_download_finish = 0x7f1001c2;
    public static final int tt_ecomm_page_reward_acquire = 0x7f1001c3;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7f1001c4;
    public static final int tt_ecomm_page_reward_tip = 0x7f1001c5;
    public static final int tt_ensure_exit = 0x7f1001c6;
    public static final int tt_feedback = 0x7f1001c7;
    public static final int tt_full_screen_skip_tx = 0x7f1001c8;
    public static final int tt_image_download_apk = 0x7f1001c9;
    public static final int tt_install = 0x7f1001ca;
    public static final int tt_label_cancel = 0x7f1001cb;
    /**
     * tt_label_ok, tt_appdownloader_label_ok at 0x7f100187 and tt_mediation_label_ok at 0x7f1001df
     * are three separate identifiers despite the shared suffix. The same holds for the matching
     * cancel labels. Swapping one for another compiles without complaint but selects a different
     * entry.
     */
    public static final int tt_label_ok = 0x7f1001cc;
    public static final int tt_live_back_btn = 0x7f1001cd;
    public static final int tt_live_fans_text = 0x7f1001ce;
    public static final int tt_live_feed_btn = 0x7f1001cf;
    public static final int tt_live_feed_logo = 0x7f1001d0;
    public static final int tt_live_finish = 0x7f1001d1;
    public static final int tt_live_full_reward_btn = 0x7f1001d2;
    public static final int tt_live_loading_btn = 0x7f1001d3;
    public static final int tt_live_loading_text = 0x7f1001d4;
    public static final int tt_live_watch_text = 0x7f1001d5;
    public static final int tt_logo_cn = 0x7f1001d6;
    public static final int tt_logo_en = 0x7f1001d7;
    /**
     * The tt_mediation_ names form one consecutive block of 12 values, 0x7f1001d8 through
     * 0x7f1001e3.
     */
    public static final int tt_mediation_format_adapter_name = 0x7f1001d8;
    public static final int tt_mediation_format_error_msg = 0x7f1001d9;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f1001da;
    public static final int tt_mediation_format_setting_error_msg = 0x7f1001db;
    public static final int tt_mediation_format_show_success_msg = 0x7f1001dc;
    public static final int tt_mediation_format_success_msg = 0x7f1001dd;
    public static final int tt_mediation_label_cancel = 0x7f1001de;
    public static final int tt_mediation_label_ok = 0x7f1001df;
    public static final int tt_mediation_permission_denied = 0x7f1001e0;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1001e1;
    public static final int tt_mediation_request_permission_descript_location = 0x7f1001e2;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1001e3;
    public static final int tt_no_network = 0x7f1001e4;
    public static final int tt_open_app_detail_developer = 0x7f1001e5;
    public static final int tt_open_app_detail_privacy = 0x7f1001e6;
    public static final int tt_open_app_detail_privacy_list = 0x7f1001e7;
    public static final int tt_open_app_name = 0x7f1001e8;
    public static final int tt_open_app_version = 0x7f1001e9;
    public static final int tt_open_landing_page_app_name = 0x7f1001ea;
    public static final int tt_permission_denied = 0x7f1001eb;
    public static final int tt_permission_list = 0x7f1001ec;
    public static final int tt_privacy_back = 0x7f1001ed;
    public static final int tt_privacy_policy = 0x7f1001ee;
    public static final int tt_privacy_start_download = 0x7f1001ef;
    public static final int tt_quit = 0x7f1001f0;
    /**
     * These three names repeat the endings of the tt_mediation_request_permission_descript_ fields
     * but carry their own values. For example, the location pair is 0x7f1001e2 there and
     * 0x7f1001f2 here, so each field identifies a separate entry.
     */
    public static final int tt_request_permission_descript_external_storage = 0x7f1001f1;
    public static final int tt_request_permission_descript_location = 0x7f1001f2;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f1001f3;
    public static final int tt_retain_tips_message = 0x7f1001f4;
    public static final int tt_reward_auto_jump_live = 0x7f1001f5;
    public static final int tt_reward_empty = 0x7f1001f6;
    public static final int tt_reward_feedback = 0x7f1001f7;
    public static final int tt_reward_full_skip_count_down = 0x7f1001f8;
    public static final int tt_reward_live_dialog_btn_text = 0x7f1001f9;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f1001fa;
    public static final int tt_reward_live_dialog_cancel_text = 0x7f1001fb;
    public static final int tt_reward_live_grant = 0x7f1001fc;
    /**
     * tt_reward_screen_skip_tx at 0x7f1001fd and tt_full_screen_skip_tx at 0x7f1001c8 differ only
     * in their middle word and are distinct identifiers.
     */
    public static final int tt_reward_screen_skip_tx = 0x7f1001fd;
    public static final int tt_reward_slip_up_lp_tip = 0x7f1001fe;
    public static final int tt_reward_slip_up_tip = 0x7f1001ff;
    public static final int tt_reward_slip_up_tip2 = 0x7f100200;
    public static final int tt_slide_up_3d = 0x7f100201;
    public static final int tt_splash_backup_ad_btn = 0x7f100202;
    public static final int tt_splash_backup_ad_title = 0x7f100203;
    public static final int tt_splash_brush_mask_hint = 0x7f100204;
    public static final int tt_splash_brush_mask_title = 0x7f100205;
    public static final int tt_splash_click_bar_text = 0x7f100206;
    public static final int tt_splash_default_click_shake = 0x7f100207;
    public static final int tt_splash_rock_desc = 0x7f100208;
    public static final int tt_splash_rock_text = 0x7f100209;
    public static final int tt_splash_rock_top = 0x7f10020a;
    public static final int tt_splash_rock_top_text = 0x7f10020b;
    public static final int tt_splash_skip_tv_text = 0x7f10020c;
    public static final int tt_splash_wriggle_text = 0x7f10020d;
    public static final int tt_splash_wriggle_top_text = 0x7f10020e;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f10020f;
    public static final int tt_text_privacy_app_version = 0x7f100210;
    public static final int tt_text_privacy_development = 0x7f100211;
    public static final int tt_tip = 0x7f100212;
    public static final int tt_unlike = 0x7f100213;
    /**
     * Java field names are case-sensitive and must match exactly. So tt_video_bytesize,
     * tt_video_bytesize_M and tt_video_bytesize_MB are three fields, with the values 0x7f100214,
     * 0x7f100215 and 0x7f100216.
     */
    public static final int tt_video_bytesize = 0x7f100214;
    public static final int tt_video_bytesize_M = 0x7f100215;
    public static final int tt_video_bytesize_MB = 0x7f100216;
    public static final int tt_video_continue_play = 0x7f100217;
    public static final int tt_video_dial_phone = 0x7f100218;
    public static final int tt_video_dial_replay = 0x7f100219;
    public static final int tt_video_download_apk = 0x7f10021a;
    public static final int tt_video_mobile_go_detail = 0x7f10021b;
    public static final int tt_video_retry_des_txt = 0x7f10021c;
    public static final int tt_video_without_wifi_tips = 0x7f10021d;
    public static final int tt_web_title_default = 0x7f10021e;
    /**
     * Closes the consecutive tt_ run with 0x7f10021f, the largest value in the class, so any name
     * added after it in sorted order would take a larger value.
     */
    public static final int tt_will_play = 0x7f10021f;

    static {
        // Runs once, when the class is initialized, and gives the blank final field declared above
        // its only value. 0x7f1000ab is one more than live_in_loading, which keeps the ascending
        // order intact. Removing this assignment, or assigning the field a second time, stops the
        // class from compiling, because a blank static final must be definitely assigned exactly
        // once.
        live_in_loading_failed = 0x7f1000ab;
    }
}
