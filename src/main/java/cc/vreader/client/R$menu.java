package cc.vreader.client;

/**
 * Menu resource ids, type 0x0e in this package, for MenuInflater.inflate.
 */
public final class R$menu {
    public static final int menu_article_content=0x7f0e0000;
    public static final int menu_collect_news_del=0x7f0e0001;
    public static final int menu_collect_news_edit=0x7f0e0002;
    public static final int menu_main=0x7f0e0003;
  }
