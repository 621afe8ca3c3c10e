package cc.vreader.client;

public final class R {
    public static final class drawable {
        public static final int ab_divider_bg_drawer=0x7f020000;
        public static final int ab_item_drawer_pressed=0x7f020001;
        public static final int ab_item_selectable=0x7f020002;
        public static final int abc_ab_share_pack_holo_dark=0x7f020003;
        public static final int abc_ab_share_pack_holo_light=0x7f020004;
        public static final int abc_btn_check_material=0x7f020005;
        public static final int abc_btn_check_to_on_mtrl_000=0x7f020006;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f020007;
        public static final int abc_btn_radio_material=0x7f020008;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f020009;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f02000a;
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
        public static final int abc_cab_background_internal_bg=0x7f02000d;
        public static final int abc_cab_background_top_material=0x7f02000e;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
        public static final int abc_edit_text_material=0x7f020010;
        public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020011;
        public static final int abc_ic_clear_mtrl_alpha=0x7f020012;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020013;
        public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020014;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020015;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020016;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020017;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020018;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020019;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001a;
        public static final int abc_ic_search_api_mtrl_alpha=0x7f02001b;
        public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001c;
        public static final int abc_item_background_holo_dark=0x7f02001d;
        public static final int abc_item_background_holo_light=0x7f02001e;
        public static final int abc_list_divider_mtrl_alpha=0x7f02001f;
        public static final int abc_list_focused_holo=0x7f020020;
        public static final int abc_list_longpressed_holo=0x7f020021;
        public static final int abc_list_pressed_holo_dark=0x7f020022;
        public static final int abc_list_pressed_holo_light=0x7f020023;
        public static final int abc_list_selector_background_transition_holo_dark=0x7f020024;
        public static final int abc_list_selector_background_transition_holo_light=0x7f020025;
        public static final int abc_list_selector_disabled_holo_dark=0x7f020026;
        public static final int abc_list_selector_disabled_holo_light=0x7f020027;
        public static final int abc_list_selector_holo_dark=0x7f020028;
        public static final int abc_list_selector_holo_light=0x7f020029;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002a;
        public static final int abc_popup_background_mtrl_mult=0x7f02002b;
        public static final int abc_spinner_mtrl_am_alpha=0x7f02002c;
        public static final int abc_switch_thumb_material=0x7f02002d;
        public static final int abc_switch_track_mtrl_alpha=0x7f02002e;
        public static final int abc_tab_indicator_material=0x7f02002f;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f020030;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f020031;
        public static final int abc_textfield_default_mtrl_alpha=0x7f020032;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020033;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f020034;
        public static final int abc_textfield_search_material=0x7f020035;
        public static final int account_login_default_logo=0x7f020036;
        public static final int activity_browser_more_menu_item_bg_day=0x7f020037;
        public static final int activity_browser_more_menu_item_bg_night=0x7f020038;
        public static final int activity_fb_button_send_bg_day=0x7f020039;
        public static final int activity_fb_button_send_bg_night=0x7f02003a;
        public static final int activity_fb_text_date_bg_day=0x7f02003b;
        public static final int activity_fb_text_date_bg_night=0x7f02003c;
        public static final int bg_new_data_notify=0x7f02003d;
        public static final int bottom_back_normal=0x7f02003e;
        public static final int bottom_back_normal_night=0x7f02003f;
        public static final int bottom_comment_normal=0x7f020040;
        public static final int bottom_comment_normal_night=0x7f020041;
        public static final int bottom_edit_normal=0x7f020042;
        public static final int bottom_edit_normal_night=0x7f020043;
        public static final int bottom_saved_normal=0x7f020044;
        public static final int bottom_saved_normal_night=0x7f020045;
        public static final int bottom_saved_press=0x7f020046;
        public static final int bottom_saved_press_night=0x7f020047;
        public static final int bottom_share_normal=0x7f020048;
        public static final int bottom_share_normal_night=0x7f020049;
        public static final int btn_send_normal_day=0x7f02004a;
        public static final int btn_send_normal_night=0x7f02004b;
        public static final int btn_send_pressed_day=0x7f02004c;
        public static final int btn_send_pressed_night=0x7f02004d;
        public static final int channel_new=0x7f02004e;
        public static final int checkbox_checked_style=0x7f02004f;
        public static final int column_add_rightblock=0x7f020050;
        public static final int column_add_subscribe=0x7f020051;
        public static final int comment_edit_normal=0x7f020052;
        public static final int comment_edit_normal_night=0x7f020053;
        public static final int comment_edittext_bg=0x7f020054;
        public static final int comment_edittext_bg_night=0x7f020055;
        public static final int comment_sent_btn_bg=0x7f020056;
        public static final int comment_sent_btn_bg_night=0x7f020057;
        public static final int comment_sent_normal=0x7f020058;
        public static final int comment_sent_normal_night=0x7f020059;
        public static final int comment_sent_pressed=0x7f02005a;
        public static final int comment_sent_pressed_night=0x7f02005b;
        public static final int comments_num_bg=0x7f02005c;
        public static final int comments_num_bg_night=0x7f02005d;
        public static final int content_bottom_bar_bg=0x7f02005e;
        public static final int content_bottom_bar_bg_night=0x7f02005f;
        public static final int content_bottom_btn_bg=0x7f020060;
        public static final int content_bottom_btn_bg_night=0x7f020061;
        public static final int content_comment_more=0x7f020062;
        public static final int content_comment_reply=0x7f020063;
        public static final int custom_columns_item_bg=0x7f020064;
        public static final int custom_columns_item_bg_night=0x7f020065;
        public static final int default_ptr_flip=0x7f020066;
        public static final int default_ptr_rotate=0x7f020067;
        public static final int default_small_profile_bg=0x7f020068;
        public static final int drawer_shadow=0x7f020069;
        public static final int drawer_shadow_bottom_listitem=0x7f02006a;
        public static final int drawer_shadow_left_listitem=0x7f02006b;
        public static final int drawer_shadow_right_listitem=0x7f02006c;
        public static final int edit_feed_back_bg_day=0x7f02006d;
        public static final int edit_feed_back_bg_night=0x7f02006e;
        public static final int ic_action_button_del_day=0x7f02006f;
        public static final int ic_action_button_del_night=0x7f020070;
        public static final int ic_action_button_edit_day=0x7f020071;
        public static final int ic_action_button_edit_night=0x7f020072;
        public static final int ic_action_button_refresh_day=0x7f020073;
        public static final int ic_action_button_refresh_night=0x7f020074;
        public static final int ic_action_button_save=0x7f020075;
        public static final int ic_action_button_saved=0x7f020076;
        public static final int ic_action_button_share=0x7f020077;
        public static final int ic_action_button_up_day=0x7f020078;
        public static final int ic_action_button_up_night=0x7f020079;
        public static final int ic_action_home=0x7f02007a;
        public static final int ic_btn_back_dark=0x7f02007b;
        public static final int ic_btn_back_day=0x7f02007c;
        public static final int ic_btn_back_night=0x7f02007d;
        public static final int ic_btn_download_dark=0x7f02007e;
        public static final int ic_btn_more_day=0x7f02007f;
        public static final int ic_btn_more_night=0x7f020080;
        public static final int ic_btn_refresh_day=0x7f020081;
        public static final int ic_btn_refresh_night=0x7f020082;
        public static final int ic_btn_save_dark=0x7f020083;
        public static final int ic_btn_stop_day=0x7f020084;
        public static final int ic_btn_stop_night=0x7f020085;
        public static final int ic_drawer=0x7f020086;
        public static final int ic_drawer_night=0x7f020087;
        public static final int ic_place_holder=0x7f020088;
        public static final int icon=0x7f020089;
        public static final int indicator_arrow=0x7f02008a;
        public static final int indicator_bg_bottom=0x7f02008b;
        public static final int indicator_bg_top=0x7f02008c;
        public static final int left_slider_drawer_shadow=0x7f02008d;
        public static final int list_fast_scroll_top=0x7f02008e;
        public static final int list_fast_scroll_top_night=0x7f02008f;
        public static final int list_item_comment_icon=0x7f020090;
        public static final int list_item_digg_icon=0x7f020091;
        public static final int list_item_drawer_checked=0x7f020092;
        public static final int list_item_drawer_checked_night=0x7f020093;
        public static final int list_item_drawer_pressed=0x7f020094;
        public static final int list_item_drawer_pressed_night=0x7f020095;
        public static final int list_item_highlight_flag_bg=0x7f020096;
        public static final int list_item_hot_flag=0x7f020097;
        public static final int list_item_hot_icon=0x7f020098;
        public static final int list_item_icon_defualt=0x7f020099;
        public static final int list_item_news_hightlight_title_bg=0x7f02009a;
        public static final int list_item_top_first=0x7f02009b;
        public static final int list_item_top_fourth=0x7f02009c;
        public static final int list_item_top_second=0x7f02009d;
        public static final int list_item_top_third=0x7f02009e;
        public static final int login_account_edittext_bg=0x7f02009f;
        public static final int login_account_edittext_bg_focused=0x7f0200a0;
        public static final int login_account_edittext_bg_focused_night=0x7f0200a1;
        public static final int login_account_edittext_bg_night=0x7f0200a2;
        public static final int login_account_psd_edittext_bg=0x7f0200a3;
        public static final int login_account_psd_edittext_bg_night=0x7f0200a4;
        public static final int login_platform_qq=0x7f0200a5;
        public static final int login_platform_qq_night=0x7f0200a6;
        public static final int login_platform_sina=0x7f0200a7;
        public static final int login_platform_sina_night=0x7f0200a8;
        public static final int login_platform_weixin=0x7f0200a9;
        public static final int login_platform_weixin_night=0x7f0200aa;
        public static final int login_qq_platform=0x7f0200ab;
        public static final int login_qq_platform_night=0x7f0200ac;
        public static final int login_sina_platform=0x7f0200ad;
        public static final int login_sina_platform_night=0x7f0200ae;
        public static final int logo_day=0x7f0200af;
        public static final int logo_night=0x7f0200b0;
        public static final int main_left_list_item_bg=0x7f0200b1;
        public static final int main_left_list_item_bg_night=0x7f0200b2;
        public static final int main_list_refresh_notify=0x7f0200b3;
        public static final int main_list_refresh_notify_night=0x7f0200b4;
        public static final int main_news_list_selectable=0x7f0200b5;
        public static final int main_news_list_selectable_night=0x7f0200b6;
        public static final int my_loading_progress_bar=0x7f0200b7;
        public static final int myprogress=0x7f0200b8;
        public static final int navigation_bar_top_img=0x7f0200b9;
        public static final int new_data_toast=0x7f0200ba;
        public static final int new_progress_bar=0x7f0200bb;
        public static final int new_progress_bar_bg=0x7f0200bc;
        public static final int new_progress_bar_secondary=0x7f0200bd;
        public static final int no_saves_data=0x7f0200be;
        public static final int pager_sliding_tabstrip_selectable=0x7f0200bf;
        public static final int pager_sliding_tabstrip_selectable_night=0x7f0200c0;
        public static final int preference_category_background=0x7f0200c1;
        public static final int progress=0x7f0200c2;
        public static final int selector_settings_sub_background=0x7f0200c3;
        public static final int setting_checkbox_off=0x7f0200c4;
        public static final int setting_checkbox_on=0x7f0200c5;
        public static final int shape=0x7f0200c6;
        public static final int shape_rec_gray_solid_corners=0x7f0200c7;
        public static final int shape_rec_tran_solid_gray_stroke=0x7f0200c8;
        public static final int slider_menu_comments=0x7f0200c9;
        public static final int slider_menu_comments_night=0x7f0200ca;
        public static final int slider_menu_feedback=0x7f0200cb;
        public static final int slider_menu_feedback_night=0x7f0200cc;
        public static final int slider_menu_my_comment=0x7f0200cd;
        public static final int slider_menu_my_comment_night=0x7f0200ce;
        public static final int slider_menu_night=0x7f0200cf;
        public static final int slider_menu_save=0x7f0200d0;
        public static final int slider_menu_save_night=0x7f0200d1;
        public static final int slider_menu_setting=0x7f0200d2;
        public static final int slider_menu_setting_night=0x7f0200d3;
        public static final int slider_menu_sun=0x7f0200d4;
        public static final int start=0x7f0200d5;
        public static final int text_left_bg_day=0x7f0200d6;
        public static final int text_left_bg_night=0x7f0200d7;
        public static final int text_right_bg_day=0x7f0200d8;
        public static final int text_right_bg_night=0x7f0200d9;
        public static final int transparent=0x7f0200da;
        public static final int umeng_common_gradient_green=0x7f0200db;
        public static final int umeng_common_gradient_orange=0x7f0200dc;
        public static final int umeng_common_gradient_red=0x7f0200dd;
        public static final int umeng_socialize_action_back=0x7f0200de;
        public static final int umeng_socialize_action_back_normal=0x7f0200df;
        public static final int umeng_socialize_action_back_selected=0x7f0200e0;
        public static final int umeng_socialize_action_comment_normal=0x7f0200e1;
        public static final int umeng_socialize_action_comment_selected=0x7f0200e2;
        public static final int umeng_socialize_action_item_bg=0x7f0200e3;
        public static final int umeng_socialize_action_like=0x7f0200e4;
        public static final int umeng_socialize_action_personal_icon=0x7f0200e5;
        public static final int umeng_socialize_action_personal_normal=0x7f0200e6;
        public static final int umeng_socialize_action_personal_selected=0x7f0200e7;
        public static final int umeng_socialize_action_share_icon=0x7f0200e8;
        public static final int umeng_socialize_action_share_normal=0x7f0200e9;
        public static final int umeng_socialize_action_share_selected=0x7f0200ea;
        public static final int umeng_socialize_action_unlike=0x7f0200eb;
        public static final int umeng_socialize_actionbar_bg=0x7f0200ec;
        public static final int umeng_socialize_at_button=0x7f0200ed;
        public static final int umeng_socialize_at_label_bg=0x7f0200ee;
        public static final int umeng_socialize_at_normal=0x7f0200ef;
        public static final int umeng_socialize_at_search_bg=0x7f0200f0;
        public static final int umeng_socialize_at_selected=0x7f0200f1;
        public static final int umeng_socialize_bind_bg=0x7f0200f2;
        public static final int umeng_socialize_bind_bt=0x7f0200f3;
        public static final int umeng_socialize_bind_select_bg=0x7f0200f4;
        public static final int umeng_socialize_button_blue=0x7f0200f5;
        public static final int umeng_socialize_button_grey=0x7f0200f6;
        public static final int umeng_socialize_button_grey_blue=0x7f0200f7;
        public static final int umeng_socialize_button_login=0x7f0200f8;
        public static final int umeng_socialize_button_login_normal=0x7f0200f9;
        public static final int umeng_socialize_button_login_pressed=0x7f0200fa;
        public static final int umeng_socialize_button_red=0x7f0200fb;
        public static final int umeng_socialize_button_red_blue=0x7f0200fc;
        public static final int umeng_socialize_button_white=0x7f0200fd;
        public static final int umeng_socialize_button_white_blue=0x7f0200fe;
        public static final int umeng_socialize_checked=0x7f0200ff;
        public static final int umeng_socialize_comment_bg=0x7f020100;
        public static final int umeng_socialize_comment_icon=0x7f020101;
        public static final int umeng_socialize_comment_item_bg_shape=0x7f020102;
        public static final int umeng_socialize_comment_normal=0x7f020103;
        public static final int umeng_socialize_comment_selected=0x7f020104;
        public static final int umeng_socialize_commnet_header_bg=0x7f020105;
        public static final int umeng_socialize_default_avatar=0x7f020106;
        public static final int umeng_socialize_divider_line=0x7f020107;
        public static final int umeng_socialize_douban_off=0x7f020108;
        public static final int umeng_socialize_douban_on=0x7f020109;
        public static final int umeng_socialize_facebook=0x7f02010a;
        public static final int umeng_socialize_fetch_image=0x7f02010b;
        public static final int umeng_socialize_fetch_image_disabled=0x7f02010c;
        public static final int umeng_socialize_fetch_location=0x7f02010d;
        public static final int umeng_socialize_fetch_location_disabled=0x7f02010e;
        public static final int umeng_socialize_follow_check=0x7f02010f;
        public static final int umeng_socialize_follow_off=0x7f020110;
        public static final int umeng_socialize_follow_on=0x7f020111;
        public static final int umeng_socialize_gmail=0x7f020112;
        public static final int umeng_socialize_gmail_off=0x7f020113;
        public static final int umeng_socialize_gmail_on=0x7f020114;
        public static final int umeng_socialize_google=0x7f020115;
        public static final int umeng_socialize_input_bar=0x7f020116;
        public static final int umeng_socialize_light_bar_bg=0x7f020117;
        public static final int umeng_socialize_location_grey=0x7f020118;
        public static final int umeng_socialize_location_ic=0x7f020119;
        public static final int umeng_socialize_location_mark=0x7f02011a;
        public static final int umeng_socialize_location_off=0x7f02011b;
        public static final int umeng_socialize_location_on=0x7f02011c;
        public static final int umeng_socialize_more=0x7f02011d;
        public static final int umeng_socialize_nav_bar_bg=0x7f02011e;
        public static final int umeng_socialize_oauth_check=0x7f02011f;
        public static final int umeng_socialize_oauth_check_off=0x7f020120;
        public static final int umeng_socialize_oauth_check_on=0x7f020121;
        public static final int umeng_socialize_pulltorefresh_arrow=0x7f020122;
        public static final int umeng_socialize_pv=0x7f020123;
        public static final int umeng_socialize_qq_login=0x7f020124;
        public static final int umeng_socialize_qq_off=0x7f020125;
        public static final int umeng_socialize_qq_on=0x7f020126;
        public static final int umeng_socialize_qzone_off=0x7f020127;
        public static final int umeng_socialize_qzone_on=0x7f020128;
        public static final int umeng_socialize_refersh=0x7f020129;
        public static final int umeng_socialize_renren_off=0x7f02012a;
        public static final int umeng_socialize_renren_on=0x7f02012b;
        public static final int umeng_socialize_search_icon=0x7f02012c;
        public static final int umeng_socialize_shape_bt=0x7f02012d;
        public static final int umeng_socialize_shape_cyan=0x7f02012e;
        public static final int umeng_socialize_shape_hollow_grey=0x7f02012f;
        public static final int umeng_socialize_shape_red=0x7f020130;
        public static final int umeng_socialize_shape_solid_black=0x7f020131;
        public static final int umeng_socialize_shape_solid_grey=0x7f020132;
        public static final int umeng_socialize_shape_yellow=0x7f020133;
        public static final int umeng_socialize_share_music=0x7f020134;
        public static final int umeng_socialize_share_pic=0x7f020135;
        public static final int umeng_socialize_share_to_button=0x7f020136;
        public static final int umeng_socialize_share_transparent_corner=0x7f020137;
        public static final int umeng_socialize_share_video=0x7f020138;
        public static final int umeng_socialize_shareboard_item_background=0x7f020139;
        public static final int umeng_socialize_sidebar_normal=0x7f02013a;
        public static final int umeng_socialize_sidebar_selected=0x7f02013b;
        public static final int umeng_socialize_sidebar_selector=0x7f02013c;
        public static final int umeng_socialize_sina_off=0x7f02013d;
        public static final int umeng_socialize_sina_on=0x7f02013e;
        public static final int umeng_socialize_slate_bg=0x7f02013f;
        public static final int umeng_socialize_sms=0x7f020140;
        public static final int umeng_socialize_title_back_bt=0x7f020141;
        public static final int umeng_socialize_title_back_bt_normal=0x7f020142;
        public static final int umeng_socialize_title_back_bt_selected=0x7f020143;
        public static final int umeng_socialize_title_right_bt=0x7f020144;
        public static final int umeng_socialize_title_right_bt_normal=0x7f020145;
        public static final int umeng_socialize_title_right_bt_selected=0x7f020146;
        public static final int umeng_socialize_title_tab_button_left=0x7f020147;
        public static final int umeng_socialize_title_tab_button_right=0x7f020148;
        public static final int umeng_socialize_title_tab_left_normal=0x7f020149;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f02014a;
        public static final int umeng_socialize_title_tab_right_normal=0x7f02014b;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f02014c;
        public static final int umeng_socialize_twitter=0x7f02014d;
        public static final int umeng_socialize_tx_off=0x7f02014e;
        public static final int umeng_socialize_tx_on=0x7f02014f;
        public static final int umeng_socialize_ucenter_hbg=0x7f020150;
        public static final int umeng_socialize_wechat=0x7f020151;
        public static final int umeng_socialize_wechat_gray=0x7f020152;
        public static final int umeng_socialize_window_shadow_pad=0x7f020153;
        public static final int umeng_socialize_wxcircle=0x7f020154;
        public static final int umeng_socialize_wxcircle_gray=0x7f020155;
        public static final int umeng_socialize_x_button=0x7f020156;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020157;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020158;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020159;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02015a;
        public static final int umeng_update_btn_check_on_holo_light=0x7f02015b;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02015c;
        public static final int umeng_update_button_cancel_bg_focused=0x7f02015d;
        public static final int umeng_update_button_cancel_bg_normal=0x7f02015e;
        public static final int umeng_update_button_cancel_bg_selector=0x7f02015f;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020160;
        public static final int umeng_update_button_check_selector=0x7f020161;
        public static final int umeng_update_button_close_bg_selector=0x7f020162;
        public static final int umeng_update_button_ok_bg_focused=0x7f020163;
        public static final int umeng_update_button_ok_bg_normal=0x7f020164;
        public static final int umeng_update_button_ok_bg_selector=0x7f020165;
        public static final int umeng_update_button_ok_bg_tap=0x7f020166;
        public static final int umeng_update_close_bg_normal=0x7f020167;
        public static final int umeng_update_close_bg_tap=0x7f020168;
        public static final int umeng_update_dialog_bg=0x7f020169;
        public static final int umeng_update_title_bg=0x7f02016a;
        public static final int umeng_update_wifi_disable=0x7f02016b;
        public static final int btn_refresh_selector=0x7f02016c;
        public static final int logo_72=0x7f02016d;
        public static final int share_sina_icon=0x7f02016e;
        public static final int share_sms_icon=0x7f02016f;
        public static final int share_wechat_icon=0x7f020170;
        public static final int share_wechat_timeline_icon=0x7f020171;
        public static final int share_renren_icon=0x7f020172;
        public static final int share_tencent_icon=0x7f020173;
        public static final int share_qzone_icon=0x7f020174;
        public static final int share_qq_icon=0x7f020175;
        public static final int more_share_icon=0x7f020176;
        public static final int backgroun_iv_default=0x7f020177;
    }

/**
 * Each constant is an animation resource ID laid out as 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x04, then a 16-bit entry index. For example, 0x7f040015 is entry 0x15, or 21, the last of 22
 * entries counted from 0. Every value must match the packaged resource table.
 */
public static final class anim {
	public static final int abc_fade_in = 0x7f040000;
	public static final int abc_fade_out = 0x7f040001;
	public static final int abc_slide_in_bottom = 0x7f040002;
	public static final int abc_slide_in_top = 0x7f040003;
	public static final int abc_slide_out_bottom = 0x7f040004;
	public static final int abc_slide_out_top = 0x7f040005;
	public static final int comments_textswitcher_in = 0x7f040006;
	public static final int comments_textswitcher_out = 0x7f040007;
	public static final int detail_op_more_show = 0x7f040008;
	public static final int fade_out_short = 0x7f040009;
	public static final int slide_in_from_bottom = 0x7f04000a;
	public static final int slide_in_from_top = 0x7f04000b;
	public static final int slide_out_to_bottom = 0x7f04000c;
	public static final int slide_out_to_top = 0x7f04000d;
	public static final int umeng_socialize_fade_in = 0x7f04000e;
	public static final int umeng_socialize_fade_out = 0x7f04000f;
	public static final int umeng_socialize_shareboard_animation_in = 0x7f040010;
	public static final int umeng_socialize_shareboard_animation_out = 0x7f040011;
	public static final int umeng_socialize_slide_in_from_bottom = 0x7f040012;
	public static final int umeng_socialize_slide_out_from_bottom = 0x7f040013;
	public static final int view_toolbar_slide_down = 0x7f040014;
	public static final int view_toolbar_slide_up = 0x7f040015;
	public static final int push_left_in = 0x7f040016;
	public static final int push_left_out = 0x7f040017;
}

/**
 * Array IDs use type byte 0x0d and have entries 0 to 2.
 */
public static final class array {
	public static final int choose_like = 0x7f0d0000;
	public static final int pref_title_text_size = 0x7f0d0001;
	public static final int pref_value_text_size = 0x7f0d0002;
}

/**
 * Attribute IDs use type byte 0x01. Each value is 0x7f, then the type byte, then a 16-bit entry
 * index, so 0x7f0100cb is attribute entry 0xcb, or 203. Entries are numbered in the order they are
 * declared, not by name, so this list, sorted by name, jumps around in value. These fields are
 * compile-time constants, so every class that reads one keeps its own copy of the number. Changing
 * a value here without rebuilding all of those classes leaves them pointing at the old entry.
 */
public static final class attr {
	/**
	 * Each value must equal its entry in the packaged resource table. An ID that no longer matches
	 * resolves to a different attribute or to none at all.
	 */
	public static final int actionBarDivider = 0x7f010015;
	public static final int actionBarItemBackground = 0x7f010016;
	public static final int actionBarPopupTheme = 0x7f01000f;
	public static final int actionBarSize = 0x7f010014;
	public static final int actionBarSplitStyle = 0x7f010011;
	public static final int actionBarStyle = 0x7f010010;
	public static final int actionBarTabBarStyle = 0x7f01000b;
	public static final int actionBarTabStyle = 0x7f01000a;
	public static final int actionBarTabTextStyle = 0x7f01000c;
	public static final int actionBarTheme = 0x7f010012;
	public static final int actionBarWidgetTheme = 0x7f010013;
	public static final int actionButtonStyle = 0x7f01002d;
	public static final int actionDropDownStyle = 0x7f010028;
	public static final int actionLayout = 0x7f010072;
	public static final int actionMenuTextAppearance = 0x7f010017;
	public static final int actionMenuTextColor = 0x7f010018;
	public static final int actionModeBackground = 0x7f01001b;
	public static final int actionModeCloseButtonStyle = 0x7f01001a;
	public static final int actionModeCloseDrawable = 0x7f01001d;
	public static final int actionModeCopyDrawable = 0x7f01001f;
	public static final int actionModeCutDrawable = 0x7f01001e;
	public static final int actionModeFindDrawable = 0x7f010023;
	public static final int actionModePasteDrawable = 0x7f010020;
	public static final int actionModePopupWindowStyle = 0x7f010025;
	public static final int actionModeSelectAllDrawable = 0x7f010021;
	public static final int actionModeShareDrawable = 0x7f010022;
	public static final int actionModeSplitBackground = 0x7f01001c;
	public static final int actionModeStyle = 0x7f010019;
	public static final int actionModeWebSearchDrawable = 0x7f010024;
	public static final int actionOverflowButtonStyle = 0x7f01000d;
	public static final int actionOverflowMenuStyle = 0x7f01000e;
	public static final int actionProviderClass = 0x7f010074;
	public static final int actionViewClass = 0x7f010073;
	public static final int activityChooserViewStyle = 0x7f010034;
	public static final int arrayId = 0x7f0100cb;
	/**
	 * Some names here, such as background, icon, title, theme and color, match framework attribute
	 * names. Every value here still carries package byte 0x7f, so these are separate from the
	 * framework attributes, whose IDs start with 0x01. A layout or style has to use the matching
	 * namespace to reach the intended one.
	 */
	public static final int background = 0x7f01005d;
	public static final int backgroundSplit = 0x7f01005f;
	public static final int backgroundStacked = 0x7f01005e;
	public static final int barSize = 0x7f01009f;
	public static final int border_color = 0x7f0100cd;
	public static final int border_width = 0x7f0100cc;
	public static final int buttonBarButtonStyle = 0x7f01002f;
	public static final int buttonBarStyle = 0x7f01002e;
	public static final int buttonGravity = 0x7f010093;
	public static final int buttonSendStyle = 0x7f0100c1;
	public static final int categoryLineColor = 0x7f0100ff;
	/**
	 * This is the highest entry, 0x100 or 256, so the attribute entries run from 0 through 256.
	 * Going past 0xff only moves into the upper byte of the 16-bit entry field, and the type byte
	 * stays 0x01.
	 */
	public static final int categorySubLineColor = 0x7f010100;
	public static final int closeIcon = 0x7f01007c;
	public static final int closeItemLayout = 0x7f01006d;
	public static final int collapseIcon = 0x7f010094;
	public static final int color = 0x7f010099;
	public static final int colorAccent = 0x7f01004f;
	public static final int colorButtonNormal = 0x7f010053;
	public static final int colorControlActivated = 0x7f010051;
	public static final int colorControlHighlight = 0x7f010052;
	public static final int colorControlNormal = 0x7f010050;
	public static final int colorPrimary = 0x7f01004d;
	public static final int colorPrimaryDark = 0x7f01004e;
	public static final int colorSwitchThumbNormal = 0x7f010054;
	public static final int columnItemView = 0x7f0100f6;
	public static final int columnOrderDivider = 0x7f0100f5;
	public static final int columnOrderDragGrid = 0x7f0100f2;
	public static final int columnOrderTips = 0x7f0100f3;
	public static final int columnOrderTipsDesc = 0x7f0100f4;
	/**
	 * The content, comments and myComments attributes form one unbroken run of entries, 0xde
	 * through 0xf1.
	 */
	public static final int commentsBack = 0x7f0100e9;
	public static final int commentsBottomBar = 0x7f0100e8;
	public static final int commentsEdit = 0x7f0100ea;
	public static final int commentsPsts = 0x7f0100e6;
	public static final int commentsPstsDivider = 0x7f0100e7;
	public static final int commentsPstsViewBg = 0x7f0100e5;
	public static final int commentsSent = 0x7f0100eb;
	public static final int commitIcon = 0x7f010080;
	public static final int contentBack = 0x7f0100e0;
	public static final int contentBottomBar = 0x7f0100de;
	public static final int contentComment = 0x7f0100e1;
	public static final int contentCommentNum = 0x7f0100e4;
	public static final int contentInsetEnd = 0x7f010068;
	public static final int contentInsetLeft = 0x7f010069;
	public static final int contentInsetRight = 0x7f01006a;
	public static final int contentInsetStart = 0x7f010067;
	public static final int contentSave = 0x7f0100e3;
	public static final int contentShare = 0x7f0100e2;
	public static final int contentWidgetBg = 0x7f0100df;
	public static final int customNavigationLayout = 0x7f010060;
	public static final int disableChildrenWhenDisabled = 0x7f010078;
	public static final int displayOptions = 0x7f010056;
	public static final int divider = 0x7f01005c;
	public static final int dividerHorizontal = 0x7f010033;
	public static final int dividerPadding = 0x7f010089;
	public static final int dividerVertical = 0x7f010032;
	public static final int drawableSize = 0x7f01009b;
	public static final int drawerArrowStyle = 0x7f0100a1;
	public static final int dropDownListViewStyle = 0x7f010045;
	public static final int dropdownListPreferredItemHeight = 0x7f010029;
	public static final int editTextBackground = 0x7f01003a;
	public static final int editTextColor = 0x7f010039;
	public static final int editTextFeedBackStyle = 0x7f0100bf;
	public static final int elevation = 0x7f01006b;
	public static final int expandActivityOverflowButtonDrawable = 0x7f010085;
	public static final int fix = 0x7f0100ce;
	public static final int gapBetweenBars = 0x7f01009c;
	public static final int goIcon = 0x7f01007d;
	public static final int height = 0x7f010001;
	public static final int hideOnContentScroll = 0x7f010066;
	public static final int homeAsUpIndicator = 0x7f01002c;
	public static final int homeLayout = 0x7f010061;
	public static final int icon = 0x7f01005a;
	public static final int iconifiedByDefault = 0x7f01007a;
	public static final int imageButtonBack = 0x7f0100c6;
	public static final int imageButtonMore = 0x7f0100c9;
	public static final int imageButtonRefresh = 0x7f0100c7;
	public static final int imageButtonStop = 0x7f0100c8;
	public static final int imageViewDividerStyle = 0x7f0100c0;
	public static final int indeterminateProgressStyle = 0x7f010063;
	public static final int initialActivityCount = 0x7f010084;
	public static final int isLightTheme = 0x7f010002;
	public static final int itemPadding = 0x7f010065;
	public static final int layout = 0x7f010079;
	public static final int listChoiceBackgroundIndicator = 0x7f01004c;
	public static final int listPopupWindowStyle = 0x7f010046;
	public static final int listPreferredItemHeight = 0x7f010040;
	public static final int listPreferredItemHeightLarge = 0x7f010042;
	public static final int listPreferredItemHeightSmall = 0x7f010041;
	public static final int listPreferredItemPaddingLeft = 0x7f010043;
	public static final int listPreferredItemPaddingRight = 0x7f010044;
	public static final int logo = 0x7f01005b;
	/**
	 * The leading m is part of the attribute name, so code and markup must spell it that way.
	 */
	public static final int mAppViewBg = 0x7f0100dd;
	public static final int mProgressBarStyle = 0x7f0100dc;
	public static final int maxButtonHeight = 0x7f010091;
	public static final int measureWithLargestChild = 0x7f010087;
	public static final int menuIconDel = 0x7f0100be;
	public static final int menuIconEdit = 0x7f0100bd;
	public static final int menuIconRefresh = 0x7f0100bc;
	public static final int middleBarArrowSize = 0x7f01009e;
	public static final int myCommentsBottomBar = 0x7f0100ef;
	public static final int myCommentsEdit = 0x7f0100f0;
	public static final int myCommentsPsts = 0x7f0100ed;
	public static final int myCommentsPstsDivider = 0x7f0100ee;
	public static final int myCommentsPstsViewBg = 0x7f0100ec;
	public static final int myCommentsSent = 0x7f0100f1;
	public static final int navigationContentDescription = 0x7f010096;
	public static final int navigationIcon = 0x7f010095;
	public static final int navigationMode = 0x7f010055;
	public static final int overlapAnchor = 0x7f010098;
	public static final int paddingEnd = 0x7f01006f;
	public static final int paddingStart = 0x7f01006e;
	public static final int panelBackground = 0x7f010049;
	public static final int panelMenuListTheme = 0x7f01004b;
	public static final int panelMenuListWidth = 0x7f01004a;
	public static final int popupMenuStyle = 0x7f010037;
	public static final int popupPromptView = 0x7f010077;
	public static final int popupTheme = 0x7f01006c;
	public static final int popupWindowStyle = 0x7f010038;
	public static final int preserveIconSpacing = 0x7f010070;
	public static final int progressBarLoading = 0x7f0100c5;
	public static final int progressBarPadding = 0x7f010064;
	public static final int progressBarStyle = 0x7f010062;
	public static final int prompt = 0x7f010075;
	/**
	 * The psts attributes fill one contiguous run of twelve entries, 0xd0 through 0xdb.
	 */
	public static final int pstsDividerColor = 0x7f0100d2;
	public static final int pstsDividerPadding = 0x7f0100d5;
	public static final int pstsIndicatorColor = 0x7f0100d0;
	public static final int pstsIndicatorHeight = 0x7f0100d3;
	public static final int pstsScrollOffset = 0x7f0100d7;
	public static final int pstsShouldExpand = 0x7f0100d9;
	public static final int pstsTabBackground = 0x7f0100d8;
	public static final int pstsTabPaddingLeftRight = 0x7f0100d6;
	public static final int pstsTextAllCaps = 0x7f0100db;
	public static final int pstsTextSize = 0x7f0100da;
	public static final int pstsUnderlineColor = 0x7f0100d1;
	public static final int pstsUnderlineHeight = 0x7f0100d4;
	/**
	 * The ptr attributes fill nineteen entries, 0xa9 through 0xbb. ptrDrawableTop and
	 * ptrDrawableBottom sit at the end of that run, not next to ptrDrawableStart and
	 * ptrDrawableEnd.
	 */
	public static final int ptrAdapterViewBackground = 0x7f0100b9;
	public static final int ptrAnimationStyle = 0x7f0100b5;
	public static final int ptrDrawable = 0x7f0100af;
	public static final int ptrDrawableBottom = 0x7f0100bb;
	public static final int ptrDrawableEnd = 0x7f0100b1;
	public static final int ptrDrawableStart = 0x7f0100b0;
	public static final int ptrDrawableTop = 0x7f0100ba;
	public static final int ptrHeaderBackground = 0x7f0100aa;
	public static final int ptrHeaderSubTextColor = 0x7f0100ac;
	public static final int ptrHeaderTextAppearance = 0x7f0100b3;
	public static final int ptrHeaderTextColor = 0x7f0100ab;
	public static final int ptrListViewExtrasEnabled = 0x7f0100b7;
	public static final int ptrMode = 0x7f0100ad;
	public static final int ptrOverScroll = 0x7f0100b2;
	public static final int ptrRefreshableViewBackground = 0x7f0100a9;
	public static final int ptrRotateDrawableWhilePulling = 0x7f0100b8;
	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0100b6;
	public static final int ptrShowIndicator = 0x7f0100ae;
	public static final int ptrSubHeaderTextAppearance = 0x7f0100b4;
	public static final int queryBackground = 0x7f010082;
	public static final int queryHint = 0x7f01007b;
	public static final int ratio = 0x7f0100cf;
	public static final int searchIcon = 0x7f01007e;
	public static final int searchViewStyle = 0x7f01003f;
	public static final int selectableItemBackground = 0x7f010030;
	public static final int selectableItemBackgroundBorderless = 0x7f010031;
	public static final int showAsAction = 0x7f010071;
	public static final int showDividers = 0x7f010088;
	public static final int showText = 0x7f0100a8;
	public static final int spinBars = 0x7f01009a;
	public static final int spinnerDropDownItemStyle = 0x7f01002b;
	public static final int spinnerMode = 0x7f010076;
	public static final int spinnerStyle = 0x7f01002a;
	public static final int splitTrack = 0x7f0100a7;
	public static final int state_above_anchor = 0x7f010097;
	public static final int submitBackground = 0x7f010083;
	public static final int subtitle = 0x7f010057;
	public static final int subtitleTextAppearance = 0x7f01008b;
	public static final int subtitleTextStyle = 0x7f010059;
	public static final int suggestionRowLayout = 0x7f010081;
	public static final int switchMinWidth = 0x7f0100a5;
	public static final int switchPadding = 0x7f0100a6;
	public static final int switchStyle = 0x7f01003b;
	public static final int switchTextAppearance = 0x7f0100a4;
	public static final int textAllCaps = 0x7f010086;
	public static final int textAppearanceLargePopupMenu = 0x7f010026;
	public static final int textAppearanceListItem = 0x7f010047;
	public static final int textAppearanceListItemSmall = 0x7f010048;
	public static final int textAppearanceSearchResultSubtitle = 0x7f01003d;
	public static final int textAppearanceSearchResultTitle = 0x7f01003c;
	public static final int textAppearanceSmallPopupMenu = 0x7f010027;
	public static final int textColorSearchUrl = 0x7f01003e;
	public static final int textViewDateStyle = 0x7f0100c4;
	public static final int textViewLeftStyle = 0x7f0100c2;
	public static final int textViewMoreMenuItem = 0x7f0100ca;
	public static final int textViewRightStyle = 0x7f0100c3;
	public static final int theme = 0x7f010092;
	public static final int thickness = 0x7f0100a0;
	public static final int thumbTextPadding = 0x7f0100a3;
	/**
	 * This is entry 0, the first attribute declared. height is entry 1 and isLightTheme is entry
	 * 2.
	 */
	public static final int title = 0x7f010000;
	public static final int titleMarginBottom = 0x7f010090;
	public static final int titleMarginEnd = 0x7f01008e;
	public static final int titleMarginStart = 0x7f01008d;
	public static final int titleMarginTop = 0x7f01008f;
	public static final int titleMargins = 0x7f01008c;
	public static final int titleTextAppearance = 0x7f01008a;
	public static final int titleTextStyle = 0x7f010058;
	public static final int toolbarNavigationButtonStyle = 0x7f010036;
	public static final int toolbarStyle = 0x7f010035;
	public static final int topBottomBarArrowSize = 0x7f01009d;
	public static final int track = 0x7f0100a2;
	public static final int userLoginAccountEdit = 0x7f0100f7;
	/**
	 * userLoginPlatformQQ and userLoginQQPlatform are different attributes, 0xfd and 0xfa. The
	 * Sina pair is likewise split, 0xfc and 0xf9. The names look alike, but the IDs cannot be
	 * swapped.
	 */
	public static final int userLoginPlatformQQ = 0x7f0100fd;
	public static final int userLoginPlatformSina = 0x7f0100fc;
	public static final int userLoginPlatformToast = 0x7f0100fb;
	public static final int userLoginPlatformWeixin = 0x7f0100fe;
	public static final int userLoginQQPlatform = 0x7f0100fa;
	public static final int userLoginSinaPlatform = 0x7f0100f9;
	public static final int userLoginSubmit = 0x7f0100f8;
	public static final int voiceIcon = 0x7f01007f;
	public static final int windowActionBar = 0x7f010003;
	public static final int windowActionBarOverlay = 0x7f010004;
	public static final int windowActionModeOverlay = 0x7f010005;
	/**
	 * The four windowFixed attributes are entries 6 to 9 in the order WidthMajor, HeightMinor,
	 * WidthMinor, HeightMajor, which does not follow their names.
	 */
	public static final int windowFixedHeightMajor = 0x7f010009;
	public static final int windowFixedHeightMinor = 0x7f010007;
	public static final int windowFixedWidthMajor = 0x7f010006;
	public static final int windowFixedWidthMinor = 0x7f010008;
}

/**
 * These are boolean resource IDs with type byte 0x06 and entries 0 to 0x0b. Each constant is only
 * an ID. The true or false value itself is read from resources through it.
 */
public static final class bool {
	public static final int abc_action_bar_embed_tabs = 0x7f060000;
	public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f060001;
	public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f060002;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f060005;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f060004;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f060003;
	public static final int pref_def_value_auto_check_update = 0x7f06000a;
	public static final int pref_def_value_display_image = 0x7f060009;
	public static final int pref_def_value_display_list_image = 0x7f060008;
	public static final int pref_def_value_hide_tail = 0x7f060006;
	public static final int pref_def_value_is_night_theme = 0x7f06000b;
	public static final int pref_def_value_receive_push = 0x7f060007;
}

/**
 * Holds the compile-time ids of the color resources, one int per name, and is never instantiated.
 * Java inlines static final int constants into every class that reads them, so changing a value
 * here without rebuilding those classes leaves them holding the old id.
 */
public static final class color {
    /**
     * The ids here run without a gap from 2131165184 to 2131165408, 225 names for 225 values, and
     * no value appears twice. A new color needs a value outside that run; reusing one would make
     * two names resolve to the same resource.
     */
    public static final int abc_search_url_text_normal = 2131165184;
    /**
     * Declaration order is not id order: this line's value comes after the two below it. Code must
     * look colors up by name, never by position in this list.
     */
    public static final int abc_input_method_navigation_guard = 2131165187;
    public static final int abc_search_url_text_selected = 2131165185;
    public static final int abc_search_url_text_pressed = 2131165186;
    /**
     * This value sits far from its neighbours and fills the gap between the two secondary-text
     * entries near the end of the class. That is why no id is missing from the run.
     */
    public static final int abc_search_url_text = 2131165404;
    public static final int background_material_dark = 2131165188;
    public static final int background_material_light = 2131165189;
    public static final int background_floating_material_dark = 2131165190;
    public static final int background_floating_material_light = 2131165191;
    public static final int primary_material_dark = 2131165192;
    public static final int primary_material_light = 2131165193;
    public static final int primary_dark_material_dark = 2131165194;
    public static final int primary_dark_material_light = 2131165195;
    public static final int ripple_material_dark = 2131165196;
    public static final int ripple_material_light = 2131165197;
    public static final int accent_material_light = 2131165198;
    public static final int accent_material_dark = 2131165199;
    public static final int button_material_dark = 2131165200;
    public static final int button_material_light = 2131165201;
    public static final int switch_thumb_normal_material_dark = 2131165202;
    public static final int switch_thumb_normal_material_light = 2131165203;
    public static final int bright_foreground_material_dark = 2131165204;
    public static final int bright_foreground_material_light = 2131165205;
    public static final int bright_foreground_disabled_material_dark = 2131165206;
    public static final int bright_foreground_disabled_material_light = 2131165207;
    public static final int bright_foreground_inverse_material_dark = 2131165208;
    public static final int bright_foreground_inverse_material_light = 2131165209;
    public static final int dim_foreground_material_dark = 2131165210;
    public static final int dim_foreground_material_light = 2131165211;
    public static final int dim_foreground_disabled_material_dark = 2131165212;
    public static final int dim_foreground_disabled_material_light = 2131165213;
    public static final int hint_foreground_material_dark = 2131165214;
    public static final int hint_foreground_material_light = 2131165215;
    public static final int highlighted_text_material_dark = 2131165216;
    public static final int highlighted_text_material_light = 2131165217;
    public static final int link_text_material_dark = 2131165218;
    public static final int link_text_material_light = 2131165219;
    public static final int primary_text_default_material_light = 2131165220;
    public static final int secondary_text_default_material_light = 2131165221;
    public static final int primary_text_default_material_dark = 2131165222;
    public static final int secondary_text_default_material_dark = 2131165223;
    public static final int primary_text_disabled_material_light = 2131165224;
    public static final int secondary_text_disabled_material_light = 2131165225;
    public static final int primary_text_disabled_material_dark = 2131165226;
    public static final int secondary_text_disabled_material_dark = 2131165227;
    public static final int material_deep_teal_200 = 2131165228;
    public static final int material_deep_teal_500 = 2131165229;
    public static final int material_blue_grey_800 = 2131165230;
    public static final int material_blue_grey_900 = 2131165231;
    public static final int material_blue_grey_950 = 2131165232;
    /**
     * From here the entries are plain names without a library prefix. The grouping is by name
     * only; nothing in the values marks where one group ends.
     */
    public static final int transparent = 2131165233;
    public static final int semi_transparent_black = 2131165234;
    public static final int semi_transparent_white = 2131165235;
    public static final int white = 2131165236;
    public static final int black = 2131165237;
    /**
     * The primary colors follow a fixed step. color_primary_dayN is 2131165238 + 2N, with N = 0
     * for the default entry, and its dark twin is one higher. For example, day3 is 2131165238 + 6
     * = 2131165244 and dark_day3 is 2131165245. The pattern comes only from the listing order, so
     * arithmetic on these ids breaks once an entry is added or moved before them.
     */
    public static final int color_primary_day_default = 2131165238;
    public static final int color_primary_dark_day_default = 2131165239;
    public static final int color_primary_day1 = 2131165240;
    public static final int color_primary_dark_day1 = 2131165241;
    public static final int color_primary_day2 = 2131165242;
    public static final int color_primary_dark_day2 = 2131165243;
    public static final int color_primary_day3 = 2131165244;
    public static final int color_primary_dark_day3 = 2131165245;
    public static final int color_primary_day4 = 2131165246;
    public static final int color_primary_dark_day4 = 2131165247;
    public static final int color_primary_day5 = 2131165248;
    public static final int color_primary_dark_day5 = 2131165249;
    public static final int color_primary_day6 = 2131165250;
    public static final int color_primary_dark_day6 = 2131165251;
    public static final int color_primary_day7 = 2131165252;
    public static final int color_primary_dark_day7 = 2131165253;
    public static final int color_primary_day8 = 2131165254;
    public static final int color_primary_dark_day8 = 2131165255;
    /**
     * The night pair takes the slot that a ninth day pair would have had: 2131165238 + 18 =
     * 2131165256.
     */
    public static final int color_primary_night = 2131165256;
    public static final int color_primary_dark_night = 2131165257;
    /**
     * Day and night variants are separate, unrelated ids. Nothing here links one to the other, so
     * code that switches between them has to pair the names itself.
     */
    public static final int window_background_day = 2131165258;
    public static final int window_background_night = 2131165259;
    public static final int action_bar_title_text_day = 2131165260;
    public static final int action_bar_title_text_night = 2131165261;
    public static final int action_bar_sub_title_text_day = 2131165262;
    public static final int action_bar_sub_title_text_night = 2131165263;
    public static final int action_button_text_day = 2131165264;
    public static final int action_button_text_night = 2131165265;
    public static final int main_psts_title_color = 2131165266;
    /**
     * Each constant name must equal its resource name exactly, spelling included. Renaming one
     * here alone would break the lookup, so odd spellings such as "indicato" and "fouced" have to
     * stay as they are.
     */
    public static final int main_psts_indicato_color = 2131165267;
    public static final int main_psts_indicato_night_color = 2131165268;
    public static final int main_psts_underline_color = 2131165269;
    public static final int news_column_navigation_bg = 2131165270;
    public static final int news_column_navigation_bg_night = 2131165271;
    /**
     * This name has no _night twin, unlike most entries in this block. A night-mode caller cannot
     * derive one by appending a suffix.
     */
    public static final int news_column_fouced_color = 2131165272;
    public static final int news_list_title_color = 2131165273;
    public static final int news_list_title_night_color = 2131165274;
    public static final int news_list_read_title_color = 2131165275;
    public static final int news_list_read_title_night_color = 2131165276;
    public static final int news_list_date_color = 2131165277;
    public static final int news_list_date_night_color = 2131165278;
    public static final int news_list_source_color = 2131165279;
    public static final int news_list_source_night_color = 2131165280;
    public static final int news_list_editor = 2131165281;
    public static final int news_list_editor_night = 2131165282;
    public static final int news_list_divider_color = 2131165283;
    public static final int news_list_divider_night_color = 2131165284;
    public static final int news_list_pressed_color = 2131165285;
    public static final int news_list_pressed_night_color = 2131165286;
    public static final int new_data_notify_text = 2131165287;
    public static final int new_data_notify_text_night = 2131165288;
    public static final int new_data_notify_view_divider = 2131165289;
    public static final int newslist_section_font = 2131165290;
    public static final int left_silder_view_divider = 2131165291;
    public static final int left_silder_view_divider_night = 2131165292;
    public static final int left_list_divider = 2131165293;
    public static final int left_list_divider_night = 2131165294;
    public static final int left_silder_user_login_bg = 2131165295;
    public static final int left_silder_add_column_bg = 2131165296;
    public static final int left_silder_ver_text = 2131165297;
    public static final int left_silder_ver_text_night = 2131165298;
    public static final int popupwindow_bg = 2131165299;
    /**
     * The entries from popupwindow_bg through the comment and login colors mix names that have a
     * _night twin with names that have none. Check each name before assuming a counterpart exists.
     */
    public static final int subscribe_activity_bg = 2131165300;
    public static final int custom_columns_tip_text = 2131165301;
    public static final int custom_columns_tip_text_night = 2131165302;
    public static final int custom_columns_divider = 2131165303;
    public static final int custom_columns_divider_night = 2131165304;
    public static final int custom_columns_item_drag_stroke = 2131165305;
    public static final int custom_columns_item_drag_stroke_night = 2131165306;
    public static final int custom_columns_item_drag_bg = 2131165307;
    public static final int custom_columns_item_drag_bg_night = 2131165308;
    public static final int custom_columns_item_selected_stroke = 2131165309;
    public static final int custom_columns_item_selected_stroke_night = 2131165310;
    public static final int custom_columns_item_selected_bg = 2131165311;
    public static final int custom_columns_item_selected_bg_night = 2131165312;
    public static final int custom_columns_item_disabled_stroke = 2131165313;
    public static final int custom_columns_item_disabled_stroke_night = 2131165314;
    public static final int custom_columns_item_disabled_bg = 2131165315;
    public static final int custom_columns_item_disabled_bg_night = 2131165316;
    public static final int custom_columns_item_pressed_bg = 2131165317;
    public static final int custom_columns_item_pressed_bg_night = 2131165318;
    public static final int custom_columns_item_stroke = 2131165319;
    public static final int custom_columns_item_stroke_night = 2131165320;
    public static final int custom_columns_item_text_normal = 2131165321;
    public static final int custom_columns_item_text_normal_night = 2131165322;
    public static final int custom_columns_item_text_pressed = 2131165323;
    public static final int custom_columns_item_text_pressed_night = 2131165324;
    public static final int custom_columns_item_fouced = 2131165325;
    public static final int custom_columns_item_fouced_night = 2131165326;
    public static final int content_bottom_btn_pressed = 2131165327;
    public static final int content_bottom_btn_pressed_night = 2131165328;
    public static final int content_comment_num = 2131165329;
    public static final int content_comment_num_night = 2131165330;
    public static final int action_bar_stacked_detail = 2131165331;
    public static final int no_saves_data_text_color = 2131165332;
    public static final int detail_pop_textcolor = 2131165333;
    public static final int detail_pop_background = 2131165334;
    public static final int detail_pop_background_click = 2131165335;
    public static final int comments_psts_view_bg = 2131165336;
    public static final int comments_psts_view_bg_night = 2131165337;
    public static final int comments_psts_title = 2131165338;
    public static final int comments_psts_title_night = 2131165339;
    public static final int comments_psts_indicato = 2131165340;
    public static final int comments_psts_indicato_night = 2131165341;
    public static final int comments_psts_divider = 2131165342;
    public static final int comments_psts_divider_night = 2131165343;
    public static final int comments_content_text = 2131165344;
    public static final int comments_content_text_night = 2131165345;
    public static final int comments_sent_text = 2131165346;
    public static final int comments_sent_text_night = 2131165347;
    public static final int user_login_account_text = 2131165348;
    public static final int user_login_account_text_night = 2131165349;
    public static final int user_login_submit_text = 2131165350;
    public static final int user_login_submit_text_night = 2131165351;
    public static final int user_login_submit_bg = 2131165352;
    public static final int user_login_submit_bg_night = 2131165353;
    public static final int user_login_platform_toast_text = 2131165354;
    public static final int settings_category_text_color = 2131165355;
    public static final int settings_category_background_color = 2131165356;
    public static final int settings_category_line_color = 2131165357;
    public static final int settings_category_line_night_color = 2131165358;
    public static final int settings_item_line_color = 2131165359;
    public static final int settings_item_line_night_color = 2131165360;
    public static final int settings_item_text_color = 2131165361;
    public static final int settings_summary_text_color = 2131165362;
    public static final int settings_sub_background_color = 2131165363;
    public static final int share_top_line_color = 2131165364;
    public static final int activity_fb_divider_day = 2131165365;
    public static final int activity_fb_divider_night = 2131165366;
    public static final int activity_fb_edit_text_color_day = 2131165367;
    public static final int activity_fb_edit_text_color_night = 2131165368;
    public static final int activity_fb_button_send_text_color_day = 2131165369;
    public static final int activity_fb_button_send_text_color_night = 2131165370;
    public static final int activity_fb_text_left_text_color_day = 2131165371;
    public static final int activity_fb_text_left_text_color_night = 2131165372;
    public static final int activity_fb_text_right_text_color_day = 2131165373;
    public static final int activity_fb_text_right_text_color_night = 2131165374;
    public static final int activity_fb_text_date_bg_day = 2131165375;
    public static final int activity_fb_text_date_bg_night = 2131165376;
    public static final int activity_fb_text_date_text_color_day = 2131165377;
    public static final int activity_fb_text_date_text_color_night = 2131165378;
    public static final int activity_browser_text_more_menu_item_bg_day = 2131165379;
    public static final int activity_browser_text_more_menu_item_bg_pressed_day = 2131165380;
    public static final int activity_browser_text_more_menu_item_bg_night = 2131165381;
    public static final int activity_browser_text_more_menu_item_bg_pressed_night = 2131165382;
    public static final int activity_browser_text_more_menu_item_text_color_day = 2131165383;
    public static final int activity_browser_text_more_menu_item_text_color_night = 2131165384;
    /**
     * This prefixed block belongs to one group of screens. Its names have no day or night
     * variants, so the same id is used in both modes.
     */
    public static final int umeng_socialize_comments_bg = 2131165385;
    public static final int umeng_socialize_color_group = 2131165386;
    public static final int umeng_socialize_list_item_textcolor = 2131165387;
    public static final int umeng_socialize_list_item_bgcolor = 2131165388;
    public static final int umeng_socialize_divider = 2131165389;
    public static final int umeng_socialize_text_time = 2131165390;
    public static final int umeng_socialize_text_title = 2131165391;
    public static final int umeng_socialize_text_friends_list = 2131165392;
    public static final int umeng_socialize_text_share_content = 2131165393;
    public static final int umeng_socialize_ucenter_bg = 2131165394;
    public static final int umeng_socialize_text_ucenter = 2131165395;
    public static final int umeng_socialize_edit_bg = 2131165396;
    public static final int umeng_socialize_grid_divider_line = 2131165397;
    /**
     * The abc_ entries from here on have higher ids than the rest of the abc_ names above. A
     * prefix does not mean a contiguous id range.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131165398;
    public static final int abc_background_cache_hint_selector_material_light = 2131165399;
    public static final int abc_primary_text_disable_only_material_dark = 2131165400;
    public static final int abc_primary_text_disable_only_material_light = 2131165401;
    public static final int abc_primary_text_material_dark = 2131165402;
    public static final int abc_primary_text_material_light = 2131165403;
    /**
     * 2131165404, the value skipped between this entry and the one above, belongs to
     * abc_search_url_text near the top of the class.
     */
    public static final int abc_secondary_text_material_dark = 2131165405;
    public static final int abc_secondary_text_material_light = 2131165406;
    public static final int comment_like_text_color = 2131165407;
    /**
     * This is the highest id in use, 2131165408. The next free value is therefore 2131165409.
     */
    public static final int content_comment_text_color = 2131165408;
    public static final int theme_purple = 2131165409;
    public static final int theme_red = 2131165410;
    public static final int theme_blue = 2131165411;
    public static final int theme_lightgreen = 2131165412;
    public static final int theme_green = 2131165413;
    public static final int theme_yellow = 2131165414;
    public static final int theme_orange = 2131165415;
    public static final int theme_deepred = 2131165416;
    public static final int theme_gray = 2131165417;
    public static final int bottom_bg_color = 2131165418;
    public static final int dayornight_news_list_day_bg = 2131165419;
    public static final int dayornight_news_list_night_bg = 2131165420;
    public static final int dayornight_news_listview_item_day_read_textcolor = 2131165421;
    public static final int dayornight_news_listview_item_night_read_textcolor = 2131165422;
    public static final int dayornight_news_listview_morefooter_day_textcolor = 2131165423;
    public static final int dayornight_news_listview_morefooter_night_textcolor = 2131165424;
    public static final int header_color = 2131165425;
    public static final int news_day_divider_line = 2131165426;
    public static final int news_day_meta_font_color = 2131165427;
    public static final int news_day_read_font_color = 2131165428;
    public static final int news_day_source_font_color = 2131165429;
    public static final int news_day_unread_font_color = 2131165430;
    public static final int news_list_day_bg = 2131165431;
    public static final int news_list_night_bg = 2131165432;
    public static final int news_night_divider_line = 2131165433;
    public static final int news_night_meta_font_color = 2131165434;
    public static final int news_night_source_font_color = 2131165435;
    public static final int news_read_font_color = 2131165436;
    public static final int news_unread_font_color = 2131165437;
    public static final int night_bottom_bg = 2131165438;
    public static final int night_header_color = 2131165439;
    public static final int dayornight_left_slider_menu_day_content_bg = 2131165440;
    public static final int dayornight_left_slider_menu_night_content_bg = 2131165441;
    public static final int dayornight_left_slider_menu_day_title_text = 2131165442;
    public static final int dayornight_left_slider_menu_night_title_text = 2131165443;
}

/**
 * Each constant is an Android resource ID for a dimension, not a size in pixels or dp. The ID
 * packs package, type and entry into one int as 0xPPTTEEEE. For example, 2131230770 is 0x7F080032:
 * package 0x7F, type 0x08, entry 0x32 (50). To get the real size, pass the ID to
 * Resources.getDimension, which returns a float in pixels, or to getDimensionPixelSize or
 * getDimensionPixelOffset. These are static final int values, so javac copies them into every
 * class that reads them. A changed value takes effect there only after those classes are rebuilt.
 * The IDs must also agree with the resource table packaged with the app, because editing a number
 * here does not move the resource it names.
 */
public static final class dimen {
    /**
     * Fields are sorted by name, not by ID, so neighbours here are not neighbours in the table.
     * This entry is 50, while the _material variant on the next line is 20 (2131230740 -
     * 2131230720). Never derive one ID from another by adding an offset.
     */
    public static final int abc_action_bar_default_height = 2131230770;
    public static final int abc_action_bar_default_height_material = 2131230740;
    public static final int abc_action_bar_default_padding_material = 2131230741;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230742;
    public static final int abc_action_bar_progress_bar_size = 2131230725;
    public static final int abc_action_bar_stacked_max_height = 2131230724;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230723;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230744;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230743;
    public static final int abc_action_button_min_height_material = 2131230747;
    public static final int abc_action_button_min_width_material = 2131230746;
    public static final int abc_action_button_min_width_overflow_material = 2131230745;
    public static final int abc_config_prefDialogWidth = 2131230722;
    public static final int abc_control_inset_material = 2131230736;
    public static final int abc_control_padding_material = 2131230737;
    public static final int abc_dropdownitem_icon_width = 2131230731;
    public static final int abc_dropdownitem_text_padding_left = 2131230729;
    public static final int abc_dropdownitem_text_padding_right = 2131230730;
    public static final int abc_panel_menu_list_width = 2131230726;
    public static final int abc_search_view_preferred_width = 2131230728;
    public static final int abc_search_view_text_min_width = 2131230727;
    public static final int abc_text_size_body_1_material = 2131230757;
    public static final int abc_text_size_body_2_material = 2131230756;
    public static final int abc_text_size_button_material = 2131230759;
    public static final int abc_text_size_caption_material = 2131230758;
    public static final int abc_text_size_display_1_material = 2131230751;
    public static final int abc_text_size_display_2_material = 2131230750;
    public static final int abc_text_size_display_3_material = 2131230749;
    public static final int abc_text_size_display_4_material = 2131230748;
    public static final int abc_text_size_headline_material = 2131230752;
    public static final int abc_text_size_large_material = 2131230760;
    public static final int abc_text_size_medium_material = 2131230761;
    public static final int abc_text_size_menu_material = 2131230755;
    public static final int abc_text_size_small_material = 2131230762;
    public static final int abc_text_size_subhead_material = 2131230754;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230739;
    public static final int abc_text_size_title_material = 2131230753;
    public static final int abc_text_size_title_material_toolbar = 2131230738;
    /**
     * Names are matched exactly and case-sensitively, so the mixed _Bottom and _left suffixes in
     * this group must be kept as they stand. Renaming one here without renaming the resource
     * leaves callers pointing at a name that has no matching entry.
     */
    public static final int activity_browser_text_more_menu_item_padding_Bottom = 2131230927;
    public static final int activity_browser_text_more_menu_item_padding_left = 2131230924;
    public static final int activity_browser_text_more_menu_item_padding_right = 2131230925;
    public static final int activity_browser_text_more_menu_item_padding_top = 2131230926;
    public static final int activity_browser_text_more_menu_item_text_size = 2131230923;
    public static final int activity_fb_button_send_min_height = 2131230910;
    public static final int activity_fb_button_send_min_width = 2131230909;
    public static final int activity_fb_button_send_padding_Bottom = 2131230914;
    public static final int activity_fb_button_send_padding_left = 2131230911;
    public static final int activity_fb_button_send_padding_right = 2131230912;
    public static final int activity_fb_button_send_padding_top = 2131230913;
    public static final int activity_fb_button_send_text_size = 2131230915;
    public static final int activity_fb_edit_text_padding = 2131230907;
    public static final int activity_fb_edit_text_text_size = 2131230908;
    public static final int activity_fb_text_date_padding_bottom = 2131230921;
    public static final int activity_fb_text_date_padding_left = 2131230918;
    public static final int activity_fb_text_date_padding_right = 2131230919;
    public static final int activity_fb_text_date_padding_top = 2131230920;
    public static final int activity_fb_text_date_text_size = 2131230922;
    public static final int activity_fb_text_left_text_size = 2131230916;
    public static final int activity_fb_text_right_text_size = 2131230917;
    public static final int activity_horizontal_margin = 2131230771;
    public static final int activity_settings_themecolor_margin_bottom = 2131230931;
    public static final int activity_settings_themecolor_margin_right = 2131230929;
    public static final int activity_settings_themecolor_margin_top = 2131230930;
    public static final int activity_settings_themecolor_width = 2131230928;
    public static final int activity_vertical_margin = 2131230772;
    public static final int alphabet_size = 2131230932;
    public static final int category_drag_grid_horizontalSpacing = 2131230875;
    public static final int category_drag_grid_marginBottom = 2131230877;
    public static final int category_drag_grid_marginLeft = 2131230873;
    public static final int category_drag_grid_marginRight = 2131230874;
    public static final int category_drag_grid_verticalSpacing = 2131230876;
    public static final int column_add_height = 2131230813;
    public static final int column_add_left_width = 2131230815;
    public static final int column_add_width = 2131230812;
    public static final int column_radiobutton_hight = 2131230842;
    public static final int column_radiobutton_margin_left = 2131230844;
    public static final int column_radiobutton_padding = 2131230845;
    public static final int column_radiobutton_size = 2131230843;
    public static final int column_under_divider_height = 2131230814;
    public static final int comments_content_textsize = 2131230864;
    public static final int comments_edittext_margin_left_right = 2131230863;
    public static final int comments_edittext_margin_top_bottom = 2131230862;
    public static final int comments_psts_height = 2131230857;
    public static final int comments_psts_indicatorheight = 2131230859;
    public static final int comments_psts_margin_left_right = 2131230861;
    public static final int comments_psts_tabpaddingleftright = 2131230858;
    public static final int comments_psts_title_size = 2131230856;
    public static final int comments_psts_underlineheight = 2131230860;
    public static final int comments_sent_textsize = 2131230865;
    public static final int content_bottom_bar_height = 2131230852;
    public static final int content_comment_num_margin_bottom = 2131230854;
    public static final int content_comment_num_margin_left = 2131230853;
    public static final int content_comment_num_padding_left_right = 2131230855;
    public static final int dialog_fixed_height_major = 2131230734;
    public static final int dialog_fixed_height_minor = 2131230735;
    public static final int dialog_fixed_width_major = 2131230732;
    public static final int dialog_fixed_width_minor = 2131230733;
    /**
     * Both alpha entries share the dimension type with the sizes around them. The ID alone does
     * not show what unit the stored value has, so check the resource before choosing a getter.
     */
    public static final int disabled_alpha_material_dark = 2131230721;
    /**
     * This is the lowest ID in the class, 2131230720 = 0x7F080000, entry 0. The highest,
     * umeng_socialize_pad_window_width at 2131230934, is entry 214 (0xD6). That span of 215
     * entries matches the 215 fields declared here.
     */
    public static final int disabled_alpha_material_light = 2131230720;
    public static final int fast_back_top_view_margin_right_left = 2131230805;
    public static final int fast_back_top_view_margin_top_bottom = 2131230806;
    public static final int header_footer_left_right_padding = 2131230766;
    public static final int header_footer_top_bottom_padding = 2131230767;
    public static final int indicator_corner_radius = 2131230764;
    public static final int indicator_internal_padding = 2131230765;
    public static final int indicator_right_padding = 2131230763;
    public static final int left_slider_listview_item_height = 2131230799;
    public static final int left_slider_listview_margin_top = 2131230787;
    public static final int left_slider_loginView_height = 2131230782;
    public static final int left_slider_loginView_padding_bottom = 2131230784;
    public static final int left_slider_loginView_padding_top = 2131230783;
    public static final int left_slider_menu_divider_height = 2131230796;
    public static final int left_slider_menu_img_margin_left = 2131230793;
    public static final int left_slider_menu_img_margin_right = 2131230794;
    public static final int left_slider_menu_padding_bottom = 2131230792;
    public static final int left_slider_menu_padding_top = 2131230791;
    public static final int left_slider_menu_title_margin_left = 2131230795;
    public static final int left_slider_menu_title_size = 2131230797;
    public static final int left_slider_my_comment_num_height = 2131230801;
    public static final int left_slider_my_comment_num_margin_left = 2131230802;
    public static final int left_slider_my_comment_num_margin_top = 2131230804;
    public static final int left_slider_my_comment_num_padding_left = 2131230803;
    public static final int left_slider_user_name_size = 2131230798;
    public static final int left_slider_userlogin_divider_height = 2131230789;
    public static final int left_slider_userlogin_divider_margin_left = 2131230790;
    public static final int left_slider_userlogin_icon_wh = 2131230785;
    public static final int left_slider_userlogin_margin_left = 2131230786;
    public static final int left_slider_userlogin_name_margin_left = 2131230788;
    public static final int left_slider_version_size = 2131230800;
    public static final int list_comment_img_height = 2131230830;
    public static final int list_comment_img_width = 2131230829;
    public static final int list_date_margin_bottom = 2131230828;
    public static final int list_date_margin_top = 2131230827;
    public static final int list_date_size = 2131230838;
    public static final int list_digg_img_height = 2131230832;
    public static final int list_digg_img_margin_left = 2131230833;
    public static final int list_digg_img_width = 2131230831;
    public static final int list_digg_num_margin_right = 2131230834;
    public static final int list_highlight_title_height = 2131230841;
    public static final int list_hot_flag_margin_right = 2131230840;
    public static final int list_image_divider_height = 2131230835;
    public static final int list_margin_horizontal = 2131230816;
    public static final int list_news_top_height = 2131230825;
    public static final int list_news_top_margin_top = 2131230826;
    public static final int list_news_top_width = 2131230824;
    public static final int list_one_img_margin_bottom = 2131230823;
    public static final int list_one_img_margin_top = 2131230822;
    public static final int list_one_img_source_width = 2131230821;
    public static final int list_one_imgs_margin_horizontal = 2131230817;
    public static final int list_source_size = 2131230839;
    public static final int list_three_imgs_margin_horizontal = 2131230818;
    public static final int list_three_imgs_margin_top = 2131230820;
    public static final int list_title_margin_top = 2131230819;
    public static final int list_title_size = 2131230836;
    public static final int list_top_size = 2131230837;
    public static final int main_psts_height = 2131230808;
    public static final int main_psts_indicatorheight = 2131230810;
    public static final int main_psts_tabpaddingleftright = 2131230809;
    public static final int main_psts_title_size = 2131230807;
    public static final int main_psts_underlineheight = 2131230811;
    public static final int navigation_drawer_width = 2131230773;
    public static final int new_data_notify_view_height = 2131230847;
    public static final int new_data_notify_view_margin_right_left = 2131230848;
    public static final int new_data_notify_view_margin_top = 2131230849;
    public static final int news_data_notify_view_divider_margin_top_bottom = 2131230850;
    public static final int news_data_notify_view_divider_width = 2131230851;
    public static final int news_data_notify_view_size = 2131230846;
    public static final int newslist_section_fontsize = 2131230867;
    public static final int newslist_section_height = 2131230866;
    public static final int newslist_section_leftright_margin = 2131230868;
    public static final int no_saves_data_text_size = 2131230892;
    public static final int preference_fragment_padding_bottom = 2131230768;
    public static final int preference_fragment_padding_side = 2131230769;
    public static final int setting_widget_width = 2131230891;
    public static final int settings_category_height = 2131230883;
    public static final int settings_category_line_height = 2131230884;
    public static final int settings_category_text_size = 2131230885;
    public static final int settings_item_height = 2131230886;
    public static final int settings_item_line_height = 2131230887;
    public static final int settings_item_text_size = 2131230888;
    public static final int settings_padding_left = 2131230881;
    public static final int settings_padding_sub_left = 2131230882;
    public static final int settings_summary_text_size = 2131230889;
    public static final int settings_widget_margin_right = 2131230890;
    public static final int subscribe_categories_text_height = 2131230878;
    public static final int subscribe_categories_text_marginLeft = 2131230879;
    public static final int subscribe_categories_text_marginTop = 2131230880;
    public static final int subscribe_category_item_minHeight = 2131230869;
    public static final int subscribe_category_item_minWidth = 2131230870;
    public static final int subscribe_seperate_line_height = 2131230871;
    public static final int subscribe_seperate_line_margin = 2131230872;
    /**
     * The number in each text_size name is part of the name only. The constant still holds an ID,
     * e.g. text_size_12 is 2131230774, entry 54. The size itself lives in the resource and is read
     * as pixels. When passing it to TextView.setTextSize, use the TypedValue.COMPLEX_UNIT_PX
     * overload, since the one-argument form treats its value as sp and would scale it a second
     * time.
     */
    public static final int text_size_12 = 2131230774;
    public static final int text_size_14 = 2131230775;
    public static final int text_size_15 = 2131230776;
    public static final int text_size_16 = 2131230777;
    public static final int text_size_17 = 2131230778;
    public static final int text_size_18 = 2131230779;
    public static final int text_size_19 = 2131230780;
    public static final int text_size_20 = 2131230781;
    public static final int theme_parent_padding = 2131230894;
    public static final int theme_select_text_size = 2131230893;
    /**
     * These two are the last entries in the table (213 and 214), although they sort among the
     * other names alphabetically.
     */
    public static final int umeng_socialize_pad_window_height = 2131230933;
    public static final int umeng_socialize_pad_window_width = 2131230934;
    public static final int user_login_account_margin_top = 2131230896;
    public static final int user_login_account_textsize = 2131230898;
    public static final int user_login_padding_left_right = 2131230895;
    public static final int user_login_platform_margin_top = 2131230906;
    public static final int user_login_platform_qq_margin_left = 2131230904;
    public static final int user_login_platform_toast_textsize = 2131230905;
    public static final int user_login_platform_view_margin_top = 2131230903;
    public static final int user_login_pwd_margin_top = 2131230897;
    public static final int user_login_submit_height = 2131230901;
    public static final int user_login_submit_margin_top = 2131230902;
    public static final int user_login_submit_padding_top_bottom = 2131230900;
    public static final int user_login_submit_textsize = 2131230899;

    /**
     * The class holds only constants and is final. This constructor does nothing and no code needs
     * an instance to read the IDs.
     */
    public dimen() {
    }
}

/**
 * Layout resource ids for this package, passed to calls such as LayoutInflater.inflate or
 * setContentView. Each value has the form 0xPPTTEEEE: package 0x7f, type 0x03 for layouts here,
 * then a 16-bit entry index. These are static final int constants, so Java copies their values
 * into every class that reads them at compile time. A value changed here is not seen by those
 * classes until they are recompiled too.
 */
public static final class layout {
    /**
     * Entry indices start at 0x0000 and run without gaps in the same alphabetical order as the
     * names. abc_action_bar_title_item is entry 0 and umeng_update_dialog is entry 0x6f, so there
     * are 112 layouts in all. Adding a layout whose name sorts in the middle shifts the index of
     * every entry after it. Any number copied or stored elsewhere would then point at a different
     * layout.
     */
    public static final int abc_action_bar_title_item=0x7f030000;
    public static final int abc_action_bar_up_container=0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout=0x7f030002;
    public static final int abc_action_menu_item_layout=0x7f030003;
    public static final int abc_action_menu_layout=0x7f030004;
    public static final int abc_action_mode_bar=0x7f030005;
    public static final int abc_action_mode_close_item_material=0x7f030006;
    public static final int abc_activity_chooser_view=0x7f030007;
    public static final int abc_activity_chooser_view_include=0x7f030008;
    public static final int abc_activity_chooser_view_list_item=0x7f030009;
    public static final int abc_expanded_menu_layout=0x7f03000a;
    public static final int abc_list_menu_item_checkbox=0x7f03000b;
    public static final int abc_list_menu_item_icon=0x7f03000c;
    public static final int abc_list_menu_item_layout=0x7f03000d;
    public static final int abc_list_menu_item_radio=0x7f03000e;
    public static final int abc_popup_menu_item_layout=0x7f03000f;
    public static final int abc_screen_content_include=0x7f030010;
    public static final int abc_screen_simple=0x7f030011;
    public static final int abc_screen_simple_overlay_action_mode=0x7f030012;
    public static final int abc_screen_toolbar=0x7f030013;
    public static final int abc_search_dropdown_item_icons_2line=0x7f030014;
    public static final int abc_search_view=0x7f030015;
    public static final int abc_simple_dropdown_hint=0x7f030016;
    public static final int activity_browser=0x7f030017;
    public static final int activity_collect_news=0x7f030018;
    public static final int activity_comments=0x7f030019;
    public static final int activity_comments_bottom=0x7f03001a;
    public static final int activity_content=0x7f03001b;
    public static final int activity_content_bottom=0x7f03001c;
    public static final int activity_feedback=0x7f03001d;
    public static final int activity_main=0x7f03001e;
    public static final int activity_my_comments=0x7f03001f;
    public static final int activity_my_comments_bottom=0x7f030020;
    public static final int activity_news_column_order=0x7f030021;
    public static final int activity_photo_views=0x7f030022;
    public static final int activity_setting=0x7f030023;
    public static final int activity_start_logo=0x7f030024;
    public static final int activity_themecolor=0x7f030025;
    public static final int activity_user_login=0x7f030026;
    /**
     * activity_user_login_platfrom (0x27) and activity_user_platform_login (0x28) are separate
     * entries with near-identical names. Using the wrong name inflates a different layout.
     */
    public static final int activity_user_login_platfrom=0x7f030027;
    public static final int activity_user_platform_login=0x7f030028;
    public static final int checkbox_preference=0x7f030029;
    public static final int fragment_comments=0x7f03002a;
    public static final int fragment_high_lights=0x7f03002b;
    public static final int fragment_main_left_slider_menu=0x7f03002c;
    public static final int fragment_main_newslist=0x7f03002d;
    public static final int fragment_navigation_drawer=0x7f03002e;
    public static final int fragment_photo_view=0x7f03002f;
    public static final int item_list_feedback_header=0x7f030030;
    public static final int item_list_feedback_left_text=0x7f030031;
    public static final int item_list_feedback_right_text=0x7f030032;
    public static final int item_main_left_slider_menu_list=0x7f030033;
    public static final int item_main_news_list_date_highlight=0x7f030034;
    public static final int item_main_news_list_date_source=0x7f030035;
    public static final int item_main_news_list_highlight_one=0x7f030036;
    public static final int item_main_news_list_highlight_second=0x7f030037;
    public static final int item_main_news_list_one=0x7f030038;
    public static final int item_main_news_list_three=0x7f030039;
    public static final int item_main_news_list_zero=0x7f03003a;
    public static final int new_data_toast=0x7f03003b;
    public static final int no_collect_data=0x7f03003c;
    public static final int no_net_default=0x7f03003d;
    public static final int pinned_header_item=0x7f03003e;
    public static final int popup_window_more=0x7f03003f;
    public static final int popwindow_share=0x7f030040;
    public static final int preference_category=0x7f030041;
    public static final int preference_checkboxpreference=0x7f030042;
    public static final int preference_list_fragment=0x7f030043;
    public static final int preference_normalpreference=0x7f030044;
    public static final int preference_themepreference=0x7f030045;
    public static final int preference_timepickerpreference=0x7f030046;
    public static final int progress=0x7f030047;
    public static final int pull_to_refresh_footer=0x7f030048;
    public static final int pull_to_refresh_header_horizontal=0x7f030049;
    public static final int pull_to_refresh_header_vertical=0x7f03004a;
    public static final int subscribe_category_item=0x7f03004b;
    public static final int support_simple_spinner_dropdown_item=0x7f03004c;
    public static final int timepicker_preference_dialog=0x7f03004d;
    public static final int toolbar_day=0x7f03004e;
    public static final int toolbar_night=0x7f03004f;
    public static final int umeng_common_download_notification=0x7f030050;
    public static final int umeng_socialize_actionbar=0x7f030051;
    public static final int umeng_socialize_at_item=0x7f030052;
    public static final int umeng_socialize_at_overlay=0x7f030053;
    public static final int umeng_socialize_at_view=0x7f030054;
    public static final int umeng_socialize_base_alert_dialog=0x7f030055;
    public static final int umeng_socialize_base_alert_dialog_button=0x7f030056;
    public static final int umeng_socialize_bind_select_dialog=0x7f030057;
    public static final int umeng_socialize_comment_content=0x7f030058;
    public static final int umeng_socialize_comment_detail=0x7f030059;
    public static final int umeng_socialize_comment_detail_nomap=0x7f03005a;
    public static final int umeng_socialize_comment_item=0x7f03005b;
    public static final int umeng_socialize_comment_more=0x7f03005c;
    public static final int umeng_socialize_comment_view=0x7f03005d;
    public static final int umeng_socialize_composer_header=0x7f03005e;
    public static final int umeng_socialize_facebook_login_activity_layout=0x7f03005f;
    public static final int umeng_socialize_failed_load_page=0x7f030060;
    public static final int umeng_socialize_full_alert_dialog=0x7f030061;
    public static final int umeng_socialize_full_alert_dialog_item=0x7f030062;
    public static final int umeng_socialize_full_curtain=0x7f030063;
    public static final int umeng_socialize_oauth_dialog=0x7f030064;
    public static final int umeng_socialize_post_comment=0x7f030065;
    public static final int umeng_socialize_post_comment_platform=0x7f030066;
    public static final int umeng_socialize_post_share=0x7f030067;
    public static final int umeng_socialize_pull_to_refresh_header=0x7f030068;
    public static final int umeng_socialize_shareboard_item=0x7f030069;
    public static final int umeng_socialize_simple_spinner_item=0x7f03006a;
    public static final int umeng_socialize_titile_bar=0x7f03006b;
    public static final int umeng_socialize_titile_bar_comment=0x7f03006c;
    public static final int umeng_socialize_ucenter=0x7f03006d;
    public static final int umeng_socialize_ucenter_platform_item=0x7f03006e;
    public static final int umeng_update_dialog=0x7f03006f;
    public static final int news_list_header=0x7f030070;
    public static final int news_list_item_linear_triple_vertical_image_draw=0x7f030071;
    public static final int news_list_item_recommended_stretch_image_draw=0x7f030072;
    public static final int news_list_item_triple_draw2=0x7f030073;
    public static final int news_list_item_triple_stretch_image_draw2=0x7f030074;
    public static final int popup_share_channel=0x7f030075;
    public static final int share_channel_adapter_item=0x7f030076;
    public static final int fragment_my_comments=0x7f030077;
    public static final int item_my_comments=0x7f030078;
  }

/**
 * Menu resource ids, type 0x0e in this package, for MenuInflater.inflate.
 */
public static final class menu {
    public static final int menu_article_content=0x7f0e0000;
    public static final int menu_collect_news_del=0x7f0e0001;
    public static final int menu_collect_news_edit=0x7f0e0002;
    public static final int menu_main=0x7f0e0003;
  }

/**
 * Each constant is an Android resource ID for a string, laid out as 0xPPTTEEEE: package byte 0x7f
 * for this app, type byte 0x0b for strings, then a 16-bit entry index. For example, UMAppUpdate =
 * 0x7f0b0142 splits into package 0x7f, type 0x0b and entry 0x0142, which is 322. The values must
 * match the resource table packaged with the app. If a value is changed by hand, getString and
 * similar lookups return a different string. They throw Resources.NotFoundException when no entry
 * has that ID.
 */
public static final class string {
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
    public static final int conn_err_nonetwork = 0x7f0b0147;
    public static final int default_txt = 0x7f0b0148;
    public static final int singlearticle_comment_send = 0x7f0b0149;
    public static final int my_comments_empty = 0x7f0b014a;
    public static final int my_comments_quote = 0x7f0b014b;
    public static final int vreader_version = 0x7f0b014c;
    public static final int fragment_drawer_user_nologin_text = 0x7f0b014d;
    public static final int feedback_empty = 0x7f0b014e;
}

public static final class xml {
    /**
     * Type byte 0x05 marks XML resources. Entries here start at zero.
     */
    public static final int act_type = 0x7f050000;
    public static final int preferences = 0x7f050001;
}
    public static final class id {
        public static final int color_layout_1=0x7f090000;
        public static final int color_layout_2=0x7f090001;
        public static final int color_layout_3=0x7f090002;
        public static final int color_layout_4=0x7f090003;
        public static final int color_layout_5=0x7f090004;
        public static final int color_layout_6=0x7f090005;
        public static final int color_layout_7=0x7f090006;
        public static final int color_layout_8=0x7f090007;
        public static final int color_layout_9=0x7f090008;
        public static final int color_check_1=0x7f090009;
        public static final int color_check_2=0x7f09000a;
        public static final int color_check_3=0x7f09000b;
        public static final int color_check_4=0x7f09000c;
        public static final int color_check_5=0x7f09000d;
        public static final int color_check_6=0x7f09000e;
        public static final int color_check_7=0x7f09000f;
        public static final int color_check_8=0x7f090010;
        public static final int color_check_9=0x7f090011;
        public static final int ImageView_Logo=0x7f090012;
        public static final int action_refresh=0x7f090013;
        public static final int bottom_layout=0x7f090014;
        public static final int content_layout=0x7f090015;
        public static final int drawer_layout=0x7f090016;
        public static final int header_button=0x7f090017;
        public static final int header_default_image=0x7f090018;
        public static final int imageview_digg=0x7f090019;
        public static final int imageview_divider=0x7f09001a;
        public static final int imageview_dynamic_stretch_abel=0x7f09001b;
        public static final int imageview_dynamic_stretch_clean_abel=0x7f09001c;
        public static final int imageview_hits=0x7f09001d;
        public static final int imageview_vertical_triple_1=0x7f09001e;
        public static final int imageview_vertical_triple_2=0x7f09001f;
        public static final int imageview_vertical_triple_3=0x7f090020;
        public static final int layout_tip=0x7f090021;
        public static final int linearlayout_vertical_triple_pict_index=0x7f090022;
        public static final int llay_more=0x7f090023;
        public static final int navigation_drawer=0x7f090024;
        public static final int news_list_pinnedsectionlistview=0x7f090025;
        public static final int pager=0x7f090026;
        public static final int prg_loadmore=0x7f090027;
        public static final int right_menu_icon=0x7f090028;
        public static final int tabs=0x7f090029;
        public static final int textview_digg=0x7f09002a;
        public static final int textview_dynamic_image_label=0x7f09002b;
        public static final int textview_editor=0x7f09002c;
        public static final int textview_header_left=0x7f09002d;
        public static final int textview_header_right=0x7f09002e;
        public static final int textview_hits=0x7f09002f;
        public static final int textview_news_index=0x7f090030;
        public static final int textview_recommended=0x7f090031;
        public static final int textview_title=0x7f090032;
        public static final int textview_update_time=0x7f090033;
        public static final int toolbar=0x7f090034;
        public static final int tv_get_more=0x7f090035;
        public static final int tv_tip=0x7f090036;
        public static final int view_news_progress=0x7f090037;
        public static final int view_no_net=0x7f090038;
        public static final int content_webview=0x7f090039;
        public static final int content_review_count=0x7f09003a;
        public static final int content_collect=0x7f09003b;
        public static final int content_loading=0x7f09003c;
        public static final int content_failure=0x7f09003d;
        public static final int content_back=0x7f09003e;
        public static final int content_share=0x7f09003f;
        public static final int content_retry=0x7f090040;
        public static final int browser_webview=0x7f090041;
        public static final int ScrollView_PhotoViews_Pager=0x7f090042;
        public static final int ProgressBar_PhotoViews_Saving=0x7f090043;
        public static final int ImageButton_PhotoViews_Back=0x7f090044;
        public static final int TextView_PhotoViews_PageCount=0x7f090045;
        public static final int ImageButton_PhotoViews_Save=0x7f090046;
        public static final int iv_photo=0x7f090047;
        public static final int share_channel_container=0x7f090048;
        public static final int icon=0x7f090049;
        public static final int title=0x7f09004a;
        public static final int EdtText_UserName=0x7f09004b;
        public static final int EdtText_Pwd=0x7f09004c;
        public static final int Btn_Login=0x7f09004d;
        public static final int BtnLogin_IBtn_Weibo=0x7f09004e;
        public static final int BtnLogin_IBtn_QQ=0x7f09004f;
        public static final int BtnLoginPlatform_IBtn_Weibo=0x7f090050;
        public static final int BtnLoginPlatform_IBtn_QQ=0x7f090051;
        public static final int lv_article=0x7f090052;
        public static final int progress=0x7f090053;
        public static final int empty_view=0x7f090054;
        public static final int menu_delete_collect=0x7f090055;
        public static final int action_delete_collect=0x7f090056;
        public static final int mycomments_tabstrip=0x7f090057;
        public static final int mycomments_pager=0x7f090058;
        public static final int mycomments_bottom_layout=0x7f090059;
        public static final int mycomments_edittext_comment=0x7f09005a;
        public static final int mycomments_btn_send=0x7f09005b;
        public static final int mycomments_list=0x7f09005c;
        public static final int mycomments_empty=0x7f09005d;
        public static final int mycomments_item_user=0x7f09005e;
        public static final int mycomments_item_time=0x7f09005f;
        public static final int mycomments_item_content=0x7f090060;
        public static final int mycomments_item_quote=0x7f090061;
        public static final int mycomments_item_title=0x7f090062;
        public static final int layout_user_info=0x7f090063;
        public static final int iv_version=0x7f090064;
        public static final int iv_avatar=0x7f090065;
        public static final int tv_user_name=0x7f090066;
        public static final int iv_divider=0x7f090067;
        public static final int menu_list=0x7f090068;
        public static final int slider_menu_icon=0x7f090069;
        public static final int slider_menu_title=0x7f09006a;
        public static final int setting_content=0x7f09006b;
        public static final int gv_bar=0x7f09006c;
        public static final int gv_morebar=0x7f09006d;
        public static final int drag_item_textview=0x7f09006e;
        public static final int feedback_list=0x7f09006f;
        public static final int feedback_edit=0x7f090070;
        public static final int feedback_send=0x7f090071;
        public static final int feedback_text=0x7f090072;
        public static final int slider_menu_num=0x7f090073;
    }
    public static final class style {
        public static final int Theme_ColorPickerDay=0x7f0c0000;
        public static final int Theme_ColorPickerNight=0x7f0c0001;
        public static final int BaseActivityTheme=0x7f0c0002;
        public static final int BaseActivityTheme_Night=0x7f0c0003;
        public static final int Theme_ArticleContentDay=0x7f0c0004;
        public static final int Theme_ArticleContentNight=0x7f0c0005;
        public static final int Theme_BrowserDay=0x7f0c0006;
        public static final int Theme_BrowserNight=0x7f0c0007;
        public static final int Theme_PhotoViewsDay=0x7f0c0008;
        public static final int Theme_PhotoViewsNight=0x7f0c0009;
        public static final int Theme_UserLoginDay=0x7f0c000a;
        public static final int Theme_UserLoginNight=0x7f0c000b;
        public static final int Theme_UserLoginPlatformDay=0x7f0c000c;
        public static final int Theme_UserLoginPlatformNight=0x7f0c000d;
        public static final int CollectManager=0x7f0c000e;
        public static final int CollectManager_Night=0x7f0c000f;
        public static final int MyCommentsTheme=0x7f0c0010;
        public static final int MyCommentsTheme_Night=0x7f0c0011;
        public static final int CategrotyBar=0x7f0c0012;
        public static final int CategrotyBar_Night=0x7f0c0013;
        public static final int Theme_SettingDay=0x7f0c0014;
        public static final int Theme_SettingNight=0x7f0c0015;
        public static final int Theme_FeedbackDay=0x7f0c0016;
        public static final int Theme_FeedbackNight=0x7f0c0017;
    }
}
