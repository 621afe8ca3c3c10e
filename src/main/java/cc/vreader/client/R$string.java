package cc.vreader.client;

/**
 * Each constant is an Android resource ID for a string, laid out as 0xPPTTEEEE: package byte 0x7f
 * for this app, type byte 0x0b for strings, then a 16-bit entry index. For example, UMAppUpdate =
 * 0x7f0b0142 splits into package 0x7f, type 0x0b and entry 0x0142, which is 322. The values must
 * match the resource table packaged with the app. If a value is changed by hand, getString and
 * similar lookups return a different string. They throw Resources.NotFoundException when no entry
 * has that ID.
 */
public final class R$string {
    /**
     * The thirteen UM* fields hold entries 0x013a through 0x0146 in one unbroken run. These are
     * the highest entries in the class, even though the fields sit at the top alphabetically.
     */
    public static final int UMAppUpdate = 0x7f0b0142;
    public static final int UMBreak_Network = 0x7f0b013a;
    public static final int UMDialog_InstallAPK = 0x7f0b0146;
    public static final int UMGprsCondition = 0x7f0b0140;
    public static final int UMIgnore = 0x7f0b0144;
    public static final int UMNewVersion = 0x7f0b013c;
    public static final int UMNotNow = 0x7f0b0143;
    public static final int UMTargetSize = 0x7f0b013f;
    public static final int UMToast_IsUpdating = 0x7f0b0145;
    public static final int UMUpdateContent = 0x7f0b013d;
    public static final int UMUpdateNow = 0x7f0b0141;
    public static final int UMUpdateSize = 0x7f0b013e;
    public static final int UMUpdateTitle = 0x7f0b013b;
    /**
     * The abc_* fields hold the lowest entries, 0x0000 through 0x000e. abc_action_mode_done is
     * entry zero, so a string ID whose low 16 bits are zero is still valid.
     */
    public static final int abc_action_bar_home_description = 0x7f0b0001;
    public static final int abc_action_bar_home_description_format = 0x7f0b0004;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0b0005;
    public static final int abc_action_bar_up_description = 0x7f0b0002;
    public static final int abc_action_menu_overflow_description = 0x7f0b0003;
    public static final int abc_action_mode_done = 0x7f0b0000;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b000c;
    public static final int abc_activitychooserview_choose_application = 0x7f0b000b;
    public static final int abc_searchview_description_clear = 0x7f0b0008;
    public static final int abc_searchview_description_query = 0x7f0b0007;
    public static final int abc_searchview_description_search = 0x7f0b0006;
    public static final int abc_searchview_description_submit = 0x7f0b0009;
    public static final int abc_searchview_description_voice = 0x7f0b000a;
    public static final int abc_shareactionprovider_share_with = 0x7f0b000e;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b000d;
    public static final int action_settings = 0x7f0b0071;
    public static final int actionbar_browser_download = 0x7f0b0073;
    public static final int actionbar_collect_news_del = 0x7f0b0076;
    public static final int actionbar_collect_news_edit = 0x7f0b0077;
    public static final int actionbar_detailed_news_read = 0x7f0b0075;
    public static final int actionbar_main_mycomment = 0x7f0b0072;
    public static final int actionbar_main_right_menu_refresh = 0x7f0b0074;
    public static final int actionbar_menu_article_content_save = 0x7f0b0079;
    public static final int actionbar_menu_article_content_share = 0x7f0b0078;
    public static final int app_exit_two = 0x7f0b0082;
    public static final int app_icon = 0x7f0b0070;
    public static final int app_name = 0x7f0b006f;
    public static final int back_button_label = 0x7f0b000f;
    public static final int collect_news_cancleled = 0x7f0b00a1;
    public static final int collect_news_had = 0x7f0b00a0;
    public static final int collect_news_manager = 0x7f0b00c3;
    public static final int collect_news_selected = 0x7f0b00c4;
    public static final int collect_news_try_again = 0x7f0b00a2;
    /**
     * The 32 column_* fields hold entries 0x0018 through 0x0037 with no gaps. column_recommend is
     * first at 0x0018 and column_game is last at 0x0037. Nothing here makes adjacent IDs a safe
     * way to step from one column to the next, so refer to each field by name.
     */
    public static final int column_art = 0x7f0b0033;
    public static final int column_bodybuilding = 0x7f0b0027;
    public static final int column_campus = 0x7f0b0036;
    public static final int column_car = 0x7f0b0023;
    public static final int column_culture = 0x7f0b001e;
    public static final int column_current_events = 0x7f0b001c;
    public static final int column_delicacy = 0x7f0b0024;
    public static final int column_education = 0x7f0b0022;
    public static final int column_emotion = 0x7f0b001f;
    public static final int column_enterprise = 0x7f0b002b;
    public static final int column_entertainment = 0x7f0b001b;
    public static final int column_fashion = 0x7f0b001d;
    public static final int column_film = 0x7f0b002f;
    public static final int column_finance = 0x7f0b0020;
    public static final int column_fun = 0x7f0b0031;
    public static final int column_funny = 0x7f0b001a;
    public static final int column_game = 0x7f0b0037;
    public static final int column_healthy = 0x7f0b0021;
    public static final int column_history = 0x7f0b002e;
    public static final int column_house = 0x7f0b0032;
    public static final int column_life = 0x7f0b002a;
    public static final int column_media = 0x7f0b0035;
    public static final int column_overseas = 0x7f0b002c;
    public static final int column_phone = 0x7f0b0034;
    public static final int column_psychology = 0x7f0b0025;
    public static final int column_recommend = 0x7f0b0018;
    public static final int column_sports = 0x7f0b0030;
    public static final int column_tech = 0x7f0b002d;
    public static final int column_top = 0x7f0b0019;
    public static final int column_travel = 0x7f0b0028;
    public static final int column_visual = 0x7f0b0026;
    public static final int column_workplace = 0x7f0b0029;
    public static final int com_facebook_loading = 0x7f0b0139;
    public static final int comments_ab_title = 0x7f0b00aa;
    public static final int comments_edit_hint = 0x7f0b00af;
    public static final int comments_psts_hot_title = 0x7f0b00ac;
    public static final int comments_psts_my_title = 0x7f0b00b6;
    public static final int comments_psts_new_title = 0x7f0b00ab;
    public static final int comments_psts_reply_title = 0x7f0b00b7;
    public static final int comments_report_desc = 0x7f0b00b0;
    public static final int comments_send_noword = 0x7f0b00b1;
    public static final int comments_send_succ = 0x7f0b00b3;
    public static final int comments_send_wordlimit = 0x7f0b00b2;
    public static final int comments_sent_btn_desc = 0x7f0b00ae;
    public static final int comments_sent_btn_text = 0x7f0b00ad;
    public static final int copy_url = 0x7f0b00ee;
    public static final int feedback = 0x7f0b00de;
    public static final int feedback_hint = 0x7f0b00e0;
    public static final int feedback_tip = 0x7f0b00df;
    public static final int left_menu_feedback = 0x7f0b0048;
    public static final int left_menu_feedback_id = 0x7f0b004e;
    public static final int left_menu_mycollect = 0x7f0b0046;
    public static final int left_menu_mycollect_id = 0x7f0b004c;
    public static final int left_menu_mycomments = 0x7f0b0047;
    public static final int left_menu_mycomments_id = 0x7f0b004d;
    public static final int left_menu_read_mode_id = 0x7f0b004f;
    public static final int left_menu_read_night = 0x7f0b004a;
    public static final int left_menu_read_sun = 0x7f0b0049;
    public static final int left_menu_setting = 0x7f0b004b;
    public static final int left_menu_setting_id = 0x7f0b0050;
    public static final int left_share_string = 0x7f0b008d;
    public static final int left_slider_add_column = 0x7f0b0088;
    public static final int left_slider_alertdialog_cancel = 0x7f0b0092;
    public static final int left_slider_alertdialog_message = 0x7f0b0090;
    public static final int left_slider_alertdialog_ok = 0x7f0b0091;
    public static final int left_slider_alertdialog_title = 0x7f0b008f;
    public static final int left_slider_drawer_close = 0x7f0b0087;
    public static final int left_slider_drawer_open = 0x7f0b0086;
    public static final int left_slider_list_item_img = 0x7f0b0089;
    public static final int left_slider_user_collect = 0x7f0b008a;
    public static final int left_slider_user_icon = 0x7f0b008c;
    public static final int left_slider_user_name = 0x7f0b008b;
    public static final int loading = 0x7f0b007c;
    public static final int more = 0x7f0b00ec;
    public static final int my_comments_ab_title = 0x7f0b00b5;
    public static final int navigation_bar_top_img = 0x7f0b009f;
    public static final int net_err_desc = 0x7f0b007b;
    public static final int new_data_cancel_dislike = 0x7f0b0063;
    public static final int new_data_toast_message = 0x7f0b005c;
    public static final int new_data_toast_message2 = 0x7f0b005d;
    public static final int new_data_toast_none = 0x7f0b005e;
    public static final int new_data_toast_none1 = 0x7f0b005f;
    public static final int new_data_toast_none2 = 0x7f0b0060;
    public static final int new_data_toast_none3 = 0x7f0b0061;
    public static final int new_data_toast_nonet = 0x7f0b0062;
    public static final int new_data_toast_tj_click_message = 0x7f0b0055;
    public static final int new_data_toast_tj_message = 0x7f0b0056;
    public static final int new_data_toast_tj_message2 = 0x7f0b0057;
    public static final int new_data_toast_tj_none = 0x7f0b0058;
    public static final int new_data_toast_tj_none1 = 0x7f0b0059;
    public static final int new_data_toast_tj_none2 = 0x7f0b005a;
    public static final int new_data_toast_tj_none3 = 0x7f0b005b;
    public static final int new_feedback_noti_text = 0x7f0b00e2;
    public static final int new_feedback_noti_ticker = 0x7f0b00e1;
    public static final int news_column_add_desc = 0x7f0b0084;
    public static final int news_column_divide_desc = 0x7f0b0085;
    public static final int news_comments_get_error = 0x7f0b00b4;
    public static final int news_content_ab_title = 0x7f0b009e;
    public static final int news_content_back_desc = 0x7f0b00a5;
    public static final int news_content_comment_desc = 0x7f0b00a6;
    public static final int news_content_comment_num_desc = 0x7f0b00a7;
    public static final int news_content_get_content_error = 0x7f0b00a3;
    public static final int news_content_get_newinfo_error = 0x7f0b00a4;
    public static final int news_content_save_desc = 0x7f0b00a8;
    public static final int news_content_share_desc = 0x7f0b00a9;
    /**
     * The news_date_* fields hold entries 0x0038 through 0x0042, and the three news_daystring_*
     * fields follow directly at 0x0043 through 0x0045.
     */
    public static final int news_date_day = 0x7f0b003a;
    public static final int news_date_days = 0x7f0b003b;
    public static final int news_date_hour = 0x7f0b003c;
    public static final int news_date_hours = 0x7f0b003d;
    public static final int news_date_minute = 0x7f0b003e;
    public static final int news_date_minutes = 0x7f0b003f;
    public static final int news_date_now = 0x7f0b0042;
    public static final int news_date_second = 0x7f0b0040;
    public static final int news_date_seconds = 0x7f0b0041;
    public static final int news_date_year = 0x7f0b0038;
    public static final int news_date_years = 0x7f0b0039;
    public static final int news_daystring_from_showtime_Today = 0x7f0b0043;
    public static final int news_daystring_from_showtime_Yesterday = 0x7f0b0044;
    public static final int news_daystring_from_showtime_bYesterday = 0x7f0b0045;
    public static final int news_list_divide = 0x7f0b009a;
    public static final int news_list_fast_back_top = 0x7f0b0095;
    public static final int news_list_highlight = 0x7f0b009b;
    public static final int news_list_hits_text = 0x7f0b009d;
    public static final int news_list_hot_flag = 0x7f0b009c;
    public static final int news_list_item_comment_num = 0x7f0b0098;
    public static final int news_list_item_date = 0x7f0b0099;
    public static final int news_list_item_digg_num = 0x7f0b0097;
    public static final int news_list_item_icon = 0x7f0b0096;
    public static final int news_list_top_space = 0x7f0b007a;
    public static final int news_loading_desc = 0x7f0b007e;
    public static final int next_button_label = 0x7f0b0010;
    public static final int no_data_view_point = 0x7f0b007f;
    public static final int no_saves_data_tooltip = 0x7f0b0080;
    public static final int num_slash_num = 0x7f0b00ef;
    public static final int open_with_brower = 0x7f0b00ed;
    public static final int photo_save_error = 0x7f0b00f2;
    public static final int photo_save_success = 0x7f0b00f1;
    /**
     * Settings saved to disk must store the string text that these IDs resolve to, never the
     * integer. Adding or removing any string resource can move entries, and a stored number would
     * then name some other string.
     */
    public static final int pref_def_value_text_size = 0x7f0b006e;
    public static final int pref_key_auto_check_update = 0x7f0b006b;
    public static final int pref_key_check_update = 0x7f0b006c;
    public static final int pref_key_clean_caches = 0x7f0b006a;
    public static final int pref_key_display_image = 0x7f0b0069;
    public static final int pref_key_display_list_image = 0x7f0b0068;
    public static final int pref_key_hide_tail = 0x7f0b0066;
    public static final int pref_key_is_night_theme = 0x7f0b006d;
    public static final int pref_key_receive_push = 0x7f0b0067;
    public static final int pref_key_text_size = 0x7f0b0065;
    public static final int pref_key_theme_color = 0x7f0b0064;
    public static final int pull_to_refresh_footer_more = 0x7f0b0052;
    public static final int pull_to_refresh_footer_over = 0x7f0b0053;
    public static final int pull_to_refresh_footer_refreshing = 0x7f0b0051;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0b0015;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0b0017;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0b0016;
    public static final int pull_to_refresh_lastrefresh = 0x7f0b0054;
    public static final int pull_to_refresh_pull_label = 0x7f0b0012;
    public static final int pull_to_refresh_refreshing_label = 0x7f0b0014;
    public static final int pull_to_refresh_release_label = 0x7f0b0013;
    /**
     * A shared name prefix does not mean adjacent entries. pull_to_refresh_tap_label is 0x0101,
     * while the other pull_to_refresh_* fields sit between 0x0012 and 0x0054.
     */
    public static final int pull_to_refresh_tap_label = 0x7f0b0101;
    public static final int qq = 0x7f0b00e8;
    public static final int qq_zone = 0x7f0b00e9;
    public static final int ren_ren = 0x7f0b00ea;
    public static final int retry = 0x7f0b007d;
    public static final int right_slider_drawer_close = 0x7f0b0094;
    public static final int right_slider_drawer_open = 0x7f0b0093;
    public static final int send = 0x7f0b00e3;
    public static final int setting_about = 0x7f0b00d0;
    public static final int setting_activity_label = 0x7f0b00c5;
    public static final int setting_auto_checkupdate = 0x7f0b00d3;
    public static final int setting_clean_caches = 0x7f0b00cf;
    public static final int setting_display_image = 0x7f0b00ce;
    public static final int setting_display_listimage = 0x7f0b00cd;
    public static final int setting_hide_tail = 0x7f0b00cb;
    public static final int setting_other = 0x7f0b00c7;
    public static final int setting_pre_version = 0x7f0b00d1;
    public static final int setting_receive_push = 0x7f0b00cc;
    public static final int setting_system = 0x7f0b00c6;
    public static final int setting_textsize_dialog_title = 0x7f0b00c9;
    public static final int setting_textsize_title = 0x7f0b00ca;
    public static final int setting_theme_color = 0x7f0b00c8;
    public static final int setting_update = 0x7f0b00d2;
    public static final int share_via = 0x7f0b008e;
    public static final int sina_wei_bo = 0x7f0b00e6;
    public static final int skip_button_label = 0x7f0b0011;
    public static final int sms = 0x7f0b00eb;
    public static final int start_logo = 0x7f0b0081;
    public static final int subscribe_add_new_category_icon = 0x7f0b00d8;
    public static final int subscribe_category = 0x7f0b00d7;
    public static final int subscribe_manager_info_tip = 0x7f0b00dd;
    public static final int subscribe_more_categories = 0x7f0b00db;
    public static final int subscribe_more_categories_tip = 0x7f0b00dc;
    public static final int subscribe_my_categories = 0x7f0b00d9;
    public static final int subscribe_my_categories_tip = 0x7f0b00da;
    public static final int tencent_wei_bo = 0x7f0b00e7;
    public static final int theme_activity_lavel = 0x7f0b00d4;
    public static final int theme_select_color = 0x7f0b00d5;
    public static final int theme_select_color_flag = 0x7f0b00d6;
    public static final int touch_to_refresh = 0x7f0b0083;
    /**
     * The umeng_common_* fields hold entries 0x00f3 through 0x0100. Entry 0x0101 is
     * pull_to_refresh_tap_label, and the umeng_socialize_* entries start right after it at 0x0102.
     */
    public static final int umeng_common_action_cancel = 0x7f0b00f7;
    public static final int umeng_common_action_continue = 0x7f0b00f6;
    public static final int umeng_common_action_info_exist = 0x7f0b00f3;
    public static final int umeng_common_action_pause = 0x7f0b00f5;
    public static final int umeng_common_download_failed = 0x7f0b00fd;
    public static final int umeng_common_download_finish = 0x7f0b00fe;
    public static final int umeng_common_download_notification_prefix = 0x7f0b00f8;
    public static final int umeng_common_info_interrupt = 0x7f0b00f4;
    public static final int umeng_common_network_break_alert = 0x7f0b00fc;
    public static final int umeng_common_patch_finish = 0x7f0b00ff;
    public static final int umeng_common_pause_notification_prefix = 0x7f0b00f9;
    public static final int umeng_common_silent_download_finish = 0x7f0b0100;
    public static final int umeng_common_start_download_notification = 0x7f0b00fa;
    public static final int umeng_common_start_patch_notification = 0x7f0b00fb;
    public static final int umeng_example_home_btn_plus = 0x7f0b0132;
    public static final int umeng_socialize_back = 0x7f0b0105;
    public static final int umeng_socialize_cancel_btn_str = 0x7f0b0135;
    public static final int umeng_socialize_comment = 0x7f0b0103;
    public static final int umeng_socialize_comment_detail = 0x7f0b0104;
    public static final int umeng_socialize_content_hint = 0x7f0b0134;
    public static final int umeng_socialize_friends = 0x7f0b0107;
    public static final int umeng_socialize_img_des = 0x7f0b0137;
    public static final int umeng_socialize_login = 0x7f0b0112;
    public static final int umeng_socialize_login_qq = 0x7f0b0111;
    public static final int umeng_socialize_msg_hor = 0x7f0b010d;
    public static final int umeng_socialize_msg_min = 0x7f0b010c;
    public static final int umeng_socialize_msg_sec = 0x7f0b010b;
    public static final int umeng_socialize_near_At = 0x7f0b0106;
    public static final int umeng_socialize_network_break_alert = 0x7f0b0102;
    public static final int umeng_socialize_send = 0x7f0b0108;
    public static final int umeng_socialize_send_btn_str = 0x7f0b0136;
    public static final int umeng_socialize_share = 0x7f0b0138;
    public static final int umeng_socialize_share_content = 0x7f0b0110;
    public static final int umeng_socialize_text_add_custom_platform = 0x7f0b0131;
    public static final int umeng_socialize_text_authorize = 0x7f0b0114;
    public static final int umeng_socialize_text_choose_account = 0x7f0b0113;
    public static final int umeng_socialize_text_comment_hint = 0x7f0b0118;
    public static final int umeng_socialize_text_douban_key = 0x7f0b012e;
    public static final int umeng_socialize_text_friend_list = 0x7f0b0119;
    public static final int umeng_socialize_text_loading_message = 0x7f0b0128;
    public static final int umeng_socialize_text_login_fail = 0x7f0b0117;
    public static final int umeng_socialize_text_qq_key = 0x7f0b012b;
    public static final int umeng_socialize_text_qq_zone_key = 0x7f0b012c;
    public static final int umeng_socialize_text_renren_key = 0x7f0b012d;
    public static final int umeng_socialize_text_sina_key = 0x7f0b012a;
    public static final int umeng_socialize_text_tencent_key = 0x7f0b0129;
    public static final int umeng_socialize_text_tencent_no_connection = 0x7f0b011b;
    public static final int umeng_socialize_text_tencent_no_install = 0x7f0b011e;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0b011c;
    public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0b011d;
    public static final int umeng_socialize_text_ucenter = 0x7f0b0116;
    public static final int umeng_socialize_text_unauthorize = 0x7f0b0115;
    public static final int umeng_socialize_text_visitor = 0x7f0b011a;
    public static final int umeng_socialize_text_waitting = 0x7f0b011f;
    public static final int umeng_socialize_text_waitting_message = 0x7f0b0127;
    public static final int umeng_socialize_text_waitting_qq = 0x7f0b0124;
    public static final int umeng_socialize_text_waitting_qzone = 0x7f0b0125;
    public static final int umeng_socialize_text_waitting_redirect = 0x7f0b0126;
    public static final int umeng_socialize_text_waitting_share = 0x7f0b0133;
    public static final int umeng_socialize_text_waitting_weixin = 0x7f0b0120;
    public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0b0121;
    public static final int umeng_socialize_text_waitting_yixin = 0x7f0b0122;
    public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0b0123;
    public static final int umeng_socialize_text_weixin_circle_key = 0x7f0b0130;
    public static final int umeng_socialize_text_weixin_key = 0x7f0b012f;
    public static final int umeng_socialize_tip_blacklist = 0x7f0b0109;
    public static final int umeng_socialize_tip_loginfailed = 0x7f0b010a;
    public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0b010e;
    public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0b010f;
    public static final int user_login_ab_title = 0x7f0b00b8;
    public static final int user_login_account_edittext_hint = 0x7f0b00b9;
    public static final int user_login_name_isempty = 0x7f0b00be;
    public static final int user_login_platform_toast = 0x7f0b00c1;
    public static final int user_login_pwdOrName_error = 0x7f0b00c0;
    public static final int user_login_pwd_edittext_hint = 0x7f0b00ba;
    public static final int user_login_pwd_isempty = 0x7f0b00bf;
    public static final int user_login_qq = 0x7f0b00bd;
    public static final int user_login_sina = 0x7f0b00bc;
    public static final int user_login_submit = 0x7f0b00bb;
    public static final int user_platform_login_ab_title = 0x7f0b00c2;
    public static final int wait_for_photo_download_to_finish = 0x7f0b00f0;
    public static final int wei_xin = 0x7f0b00e4;
    public static final int wei_xin_circle = 0x7f0b00e5;
}
