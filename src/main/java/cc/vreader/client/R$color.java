package cc.vreader.client;

/**
 * Holds the compile-time ids of the color resources, one int per name, and is never instantiated.
 * Java inlines static final int constants into every class that reads them, so changing a value
 * here without rebuilding those classes leaves them holding the old id.
 */
public final class R$color {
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
}
