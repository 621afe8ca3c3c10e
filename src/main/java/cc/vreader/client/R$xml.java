package cc.vreader.client;

public final class R$xml {
    /**
     * Type byte 0x05 marks XML resources. Entries here start at zero.
     */
    public static final int act_type = 0x7f050000;
    public static final int preferences = 0x7f050001;
}
