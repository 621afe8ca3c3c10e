package cc.vreader.client;

/**
 * Layout resource ids for this package, passed to calls such as LayoutInflater.inflate or
 * setContentView. Each value has the form 0xPPTTEEEE: package 0x7f, type 0x03 for layouts here,
 * then a 16-bit entry index. These are static final int constants, so Java copies their values
 * into every class that reads them at compile time. A value changed here is not seen by those
 * classes until they are recompiled too.
 */
public final class R$layout {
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
  }
