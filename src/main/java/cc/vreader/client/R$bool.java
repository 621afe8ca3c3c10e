package cc.vreader.client;

/**
 * These are boolean resource IDs with type byte 0x06 and entries 0 to 0x0b. Each constant is only
 * an ID. The true or false value itself is read from resources through it.
 */
public final class R$bool {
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
