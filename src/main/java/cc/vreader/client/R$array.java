package cc.vreader.client;

/**
 * Array IDs use type byte 0x0d and have entries 0 to 2.
 */
public final class R$array {
	public static final int choose_like = 0x7f0d0000;
	public static final int pref_title_text_size = 0x7f0d0001;
	public static final int pref_value_text_size = 0x7f0d0002;
}
