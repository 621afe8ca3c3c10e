package cc.vreader.client;

public final class R {
}
