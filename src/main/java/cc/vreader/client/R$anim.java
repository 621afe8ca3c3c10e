package cc.vreader.client;

/**
 * Each constant is an animation resource ID laid out as 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x04, then a 16-bit entry index. For example, 0x7f040015 is entry 0x15, or 21, the last of 22
 * entries counted from 0. Every value must match the packaged resource table.
 */
public final class R$anim {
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
}
