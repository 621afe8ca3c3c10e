package cc.vreader.client;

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
public final class R$dimen {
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
    public R$dimen() {
    }
}
