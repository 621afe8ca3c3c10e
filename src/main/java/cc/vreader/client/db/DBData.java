/*
 * Holds the table names, column names and CREATE/ALTER statements for the client's SQLite database
 * as string constants. Each statement is concatenated from the column constants declared just
 * above it, so renaming a column in one place changes both its lookups and its schema.
 * DBHelper.onCreate runs the CREATE TABLE statements when the database is first made, and every
 * CREATE TABLE here uses IF NOT EXISTS, so running one against an existing table leaves that table
 * untouched. Several tables reuse the same literal names such as "_id", "id", "article_id" and
 * "title"; a column name only has to be unique within its own table. SQLite accepts the type words
 * VARCHAR, NTEXT and LONG through its affinity rules: any type containing CHAR or TEXT stores as
 * text, and LONG, which matches none of the keywords, gets NUMERIC affinity.
 */
package cc.vreader.client.db;

/**
 * 对所有表和字段的常量管理类
 */
public class DBData {
    // ------------ news_article table ------------------------------------------
    public static final String TABLE_NEWS_ARTICLE = "news_article";
    /**
     * cid and article_id are INTEGER with no default, so a row inserted without them stores NULL
     * there, unlike the flag and count columns below that fall back to 0.
     */
    public static final String NEWS_CID = "cid";
    public static final String NEWS_ARTICLE_ID = "article_id";
    public static final String NEWS_TAG_ID = "tag_id";
    public static final String NEWS_TITLE = "title";
    public static final String NEWS_SUMMARY = "summary";
    /**
     * imgs is a single VARCHAR column, so more than one image has to be packed into one string by
     * whoever writes the row.
     */
    public static final String NEWS_IMGS = "imgs";
    /**
     * flag, from_stream, showtype, article_type and ban_review are INTEGER default(0) in
     * SQL_CREATE_NEWS, so leaving them out of an insert yields 0 rather than NULL.
     */
    public static final String NEWS_FLAG = "flag";
    public static final String NEWS_FROM_STREAM = "from_stream";
    public static final String NEWS_SHOWTYPE = "showtype";
    public static final String NEWS_ARTICLE_TYPE = "article_type";
    public static final String NEWS_SOURCE = "source";
    public static final String NEWS_BAN_REVIEW = "ban_review";
    public static final String NEWS_DISPLAY_TITLE = "display_title";
    public static final String NEWS_SHARE_URL = "share_url";
    public static final String NEWS_SOURCE_URL = "source_url";

    /**
     * editor is declared here but is the last column in SQL_CREATE_NEWS, because the table's
     * column order follows the statement below and not the order of these constants.
     * SQL_ALTER_NEWS_1 uses the same constant, so both places always name the same column.
     */
    public static final String NEWS_EDITOR ="editor";


    public static final String NEWS_ARTICLE_URL = "article_url";

    /**
     * The three counts default to 0, so a new row reads 0 until it is updated.
     */
    public static final String NEWS_REVIEW_COUNT = "review_count";
    public static final String NEWS_DIGG_COUNT = "digg_count";
    public static final String NEWS_BURY_COUNT = "bury_count";
    /**
     * These three columns are kept as INTEGER default(0) because SQLite has no separate boolean
     * type; a row that never sets them reads back 0.
     */
    public static final String NEWS_IS_DIGG = "is_digg";
    public static final String NEWS_IS_BURY = "is_bury";
    public static final String NEWS_IS_REPIN = "is_repin";
    public static final String NEWS_HITS = "hits";
    /**
     * content lives on the article row itself, while news_article_content further down holds
     * article bodies in a separate table keyed by article_id and article_cid.
     */
    public static final String NEWS_CONTENT = "content";
    /**
     * The four time columns are LONG with no default: NUMERIC affinity stores whole numbers as
     * integers, and an unset time stays NULL.
     */
    public static final String NEWS_PUB_TIME = "pub_time";
    public static final String NEWS_SHOW_TIME = "show_time";
    public static final String NEWS_TAMP_TIME = "tamp_time";
    public static final String NEWS_EDIT_TIME = "edit_time";
    public static final String NEWS_LEVEL = "level";
    public static final String NEWS_PRELOAD = "preload";
    /**
     * isread defaults to 0, so any article inserted without this column reads back 0.
     */
    public static final String NEWS_ISREAD = "isread";
    public static final String NEWS_SITETYPEID = "sitetype_id";
    /**
     * rule_md5 and rule_id have no defaults and sit after sitetype_id in the statement below.
     */
    public static final String NEWS_RULEMD5 = "rule_md5";
    public static final String NEWS_RULEID = "rule_id";

    /**
     * related is TEXT and, in the CREATE statement, comes before sitetype_id even though it is
     * declared after it here.
     */
    public static final String NEWS_RELATED = "related";

    /**
     * INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, and AUTOINCREMENT keeps the
     * highest id ever used in sqlite_sequence so ids of deleted rows are never handed out again.
     */
    public static final String NEWS_AUTO_ID = "_id";

    /**
     * The closing fragment NEWS_EDITOR + " VARCHAR " carries no trailing comma, because it is the
     * last column before ")"; a column added after it needs a comma inserted there.
     */
    public static final String SQL_CREATE_NEWS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NEWS_ARTICLE + "("
            + NEWS_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + NEWS_CID + " INTEGER,"
            + NEWS_ARTICLE_ID + " INTEGER,"
            + NEWS_TAG_ID +" INTEGER,"
            + NEWS_TITLE + " VARCHAR,"
            + NEWS_SUMMARY + " TEXT,"
            + NEWS_IMGS + " VARCHAR,"
            + NEWS_FLAG + " INTEGER default(0),"
            + NEWS_FROM_STREAM + " INTEGER default(0),"
            + NEWS_SHOWTYPE + " INTEGER default(0),"
            + NEWS_ARTICLE_TYPE + " INTEGER default(0),"
            + NEWS_SOURCE + " VARCHAR,"
            + NEWS_BAN_REVIEW + " INTEGER default(0),"
            + NEWS_DISPLAY_TITLE + " VARCHAR,"
            + NEWS_SHARE_URL + " VARCHAR,"
            + NEWS_SOURCE_URL + " VARCHAR,"
            + NEWS_ARTICLE_URL + " VARCHAR,"
            + NEWS_REVIEW_COUNT + " INTEGER default(0),"
            + NEWS_DIGG_COUNT + " INTEGER default(0),"
            + NEWS_BURY_COUNT + " INTEGER default(0),"
            + NEWS_IS_DIGG + " INTEGER default(0),"
            + NEWS_IS_BURY + " INTEGER default(0),"
            + NEWS_IS_REPIN + " INTEGER default(0),"
            + NEWS_HITS + " INTEGER default(0),"
            + NEWS_CONTENT + " TEXT,"
            + NEWS_PUB_TIME + " LONG,"
            + NEWS_SHOW_TIME + " LONG,"
            + NEWS_TAMP_TIME + " LONG,"
            + NEWS_EDIT_TIME + " LONG,"
            + NEWS_LEVEL + " INTEGER default(0),"
            + NEWS_PRELOAD + " INTEGER default(0),"
            + NEWS_ISREAD + " INTEGER default(0),"
            + NEWS_RELATED + " TEXT,"
            + NEWS_SITETYPEID + " INTEGER,"
            + NEWS_RULEMD5 + " VARCHAR,"
            + NEWS_RULEID + " INTEGER,"
            + NEWS_EDITOR +" VARCHAR "
            + ")";
    /**
     * Indexes news_article on cid so queries that filter or sort by cid can use the index instead
     * of scanning every row.
     */
    public static final String SQL_CREATE_NEWS_INDEX = "CREATE INDEX index_news_cid ON "+TABLE_NEWS_ARTICLE+" ("+ NEWS_CID +") ";
    /**
     * The square brackets quote the table name as an identifier, and ADD appends editor as the
     * last column. SQLite rejects adding a name the table already has, and onUpgrade logs such an
     * SQLException and moves on to the next statement.
     */
    public static final String SQL_ALTER_NEWS_1= "ALTER TABLE ["+TABLE_NEWS_ARTICLE+"] add " +NEWS_EDITOR+" VARCHAR ";


    // ------------ news_related table ------------------------------------------
    public static final String TABLE_NEWS_RELATED = "news_related";
    /**
     * RELATED_TITLE maps to the literal "news_simtitle", not "related_title", so raw SQL must use
     * the literal.
     */
    public static final String RELATED_ID = "related_id";
    public static final String RELATED_TITLE = "news_simtitle";
    public static final String RELATED_AUTO_ID = "_id";

    /**
     * Three columns only; related_id and news_simtitle have no defaults, so omitted values are
     * stored as NULL.
     */
    public static final String SQL_CREATE_NEWS_RELATED = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NEWS_RELATED + "("
            + RELATED_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + RELATED_ID + " INTEGER,"
            + RELATED_TITLE + " VARCHAR "
            + ")";

    // ------------ news_article_content table ------------------------------------------
    public static final String TABLE_ARTICLE_CONTENT = "news_article_content";
    public static final String CONTENT_AUTO_ID = "_id";
    /**
     * NTEXT contains TEXT, so SQLite gives article_content text affinity.
     */
    public static final String CONTENT_ARTICLE_CONTENT = "article_content";
    public static final String CONTENT_ARTICLE_ID = "article_id";
    /**
     * The column name here is "article_cid", while news_article calls the same kind of value
     * "cid", so joins between the two tables must pair the two names.
     */
    public static final String CONTENT_ARTICLE_CID = "article_cid";
    /**
     * content_create_time needs no value on insert; see the DEFAULT expression in
     * SQL_CREATE_ARTICLE_CONTENT.
     */
    public static final String CONTENT_CREATE_TIME = "content_create_time";

    /**
     * strftime('%s','now') gives the current Unix time in whole seconds, and multiplying by 1000
     * turns it into milliseconds whose last three digits are always 000; for example 1234 seconds
     * is stored as 1234000.
     */
    public static final String SQL_CREATE_ARTICLE_CONTENT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ARTICLE_CONTENT + "("
            + CONTENT_AUTO_ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"
            + CONTENT_ARTICLE_ID + " INTEGER,"
            + CONTENT_ARTICLE_CID + " INTEGER,"
            + CONTENT_ARTICLE_CONTENT + " NTEXT,"
            + CONTENT_CREATE_TIME + " LONG DEFAULT (strftime('%s','now')*1000)"
            + ")";

    // ------------ news_syn_collect table ------------------------------------------
    public static final String TABLE_SYN_COLLECT_NEWS = "news_syn_collect";
    public static final String SYN_COLLECT_AUTO_ID = "_id";
    /**
     * SYN_NEWS_TITLE and SYN_NEWS_ID reuse the literals "title" and "article_id" from
     * news_article, which is allowed because they name columns in a different table.
     */
    public static final String SYN_NEWS_TITLE = "title";
    public static final String SYN_NEWS_ID = "article_id";
    /**
     * add_or_del is INTEGER with no default, so a row inserted without it holds NULL rather than
     * 0.
     */
    public static final String SYN_ADD_OR_DEL = "add_or_del";

    public static final String SQL_CREATE_NEWS_SYN_COLLECT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_SYN_COLLECT_NEWS + "("
            + SYN_COLLECT_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SYN_NEWS_ID + " INTEGER,"
            + SYN_NEWS_TITLE + " VARCHAR,"
            + SYN_ADD_OR_DEL + " INTEGER"
            + ")";

    // ------------------- 定制新闻 ---------------------------------------------
    public static final String TABLE_NEWS_COLUMN = "news_column";
    public static final String COLUMN_AUTO_ID = "_id";
    /**
     * COLUMN_ID_PK holds the same string as COLUMN_ID, so either constant addresses the single
     * column_id column.
     */
    public static final String COLUMN_ID = "column_id";
    public static final String COLUMN_ID_PK = "column_id";		//用户定制的栏目Id
    public static final String COLUMN_TYPE_ID = "column_type_id";			//栏目类型Id
    public static final String COLUMN_TITLE = "column_title";
    public static final String COLUMN_LOGO = "column_logo";
    public static final String COLUMN_ORDER_ID = "column_order_id";
    /**
     * column_status and column_is_offline default to 0, so a newly inserted column row reads 0 for
     * both unless set.
     */
    public static final String COLUMN_STATUS = "column_status";				//是否被删除
    public static final String COLUMN_IS_OFFLINE = "column_is_offline";		//是否是离线栏目
    public static final String COLUMN_SOURCES_IDS = "column_sources_ids";	//当前栏目的栏目源Id串
    /**
     * The four time columns are LONG default(0), so a column that has never been refreshed or
     * loaded reads 0 rather than NULL.
     */
    public static final String COLUMN_LAST_REFRESH_TIME = "last_refresh_time";	//该栏目最后更新时间
    public static final String COLUMN_LAST_LOADMORE_TIME = "last_loadmore_time";
    public static final String COLUMN_TOP_TIME = "top_time";
    public static final String COLUMN_BOTTOM_TIME = "bottom_time";

    /**
     * column_id is INTEGER with no default or uniqueness constraint, so the table accepts several
     * rows with the same column_id.
     */
    public static final String SQL_CREATE_NEWS_COLUMN = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NEWS_COLUMN + "("
            + COLUMN_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_ID + " INTEGER,"
            + COLUMN_TYPE_ID + " INTEGER default(0),"
            + COLUMN_TITLE + " VARCHAR,"
            + COLUMN_LOGO + " VARCHAR,"
            + COLUMN_ORDER_ID + " INTEGER,"
            + COLUMN_STATUS + " INTEGER default(0),"
            + COLUMN_IS_OFFLINE + " INTEGER default(0),"
            + COLUMN_SOURCES_IDS + " VARCHAR,"
            + COLUMN_LAST_REFRESH_TIME + " LONG default(0),"
            + COLUMN_LAST_LOADMORE_TIME + " LONG default(0),"
            + COLUMN_TOP_TIME + " LONG default(0),"
            + COLUMN_BOTTOM_TIME + " LONG default(0)"
            + ")";

    //----------------------- 定制栏目源 --------------------------------------
    public static final String TABLE_COLUMN_SOURCES = "news_column_sources";
    public static final String COLUMN_SOURCES_AUTO_ID = "_id";
    /**
     * column_sources_id has no uniqueness constraint either; rows are told apart only by their own
     * _id.
     */
    public static final String COLUMN_SOURCES_ID = "column_sources_id";
    public static final String COLUMN_SOURCES_TITLE = "column_sources_title";
    public static final String COLUMN_SOURCES_LOGO = "column_sources_logo";
    public static final String COLUMN_SOURCES_ORDER_ID = "column_sources_order_id";
    public static final String COLUMN_SOURCES_STATUS = "column_sources_status";
    /**
     * column_sources_status and column_sources_default both default to 0 in
     * SQL_CREATE_NEWS_COLUMN_SOURCES.
     */
    public static final String COLUMN_SOURCES_DEFAULT = "column_sources_default";

    /**
     * Uses COLUMN_ID rather than a sources-specific constant, so this table also has a column
     * named column_id, the same name as in news_column, and rows of the two tables can be matched
     * on that value.
     */
    public static final String SQL_CREATE_NEWS_COLUMN_SOURCES = "CREATE TABLE IF NOT EXISTS "
            + TABLE_COLUMN_SOURCES + "("
            + COLUMN_SOURCES_AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_SOURCES_ID +" INTEGER,"
            + COLUMN_ID + " INTEGER,"
            + COLUMN_SOURCES_TITLE + " VARCHAR,"
            + COLUMN_SOURCES_LOGO + " VARCHAR,"
            + COLUMN_SOURCES_ORDER_ID + " INTEGER,"
            + COLUMN_SOURCES_STATUS + " INTEGER default(0),"
            + COLUMN_SOURCES_DEFAULT + " INTEGER default(0)"
            + ")";

    //--------------- 侧边栏目栏 --------------------------------------------------
    public static final String TABLE_SILDER_MENU = "silder_menu";

    /**
     * silder_menu declares no primary key, so rows have only SQLite's hidden rowid and duplicate
     * menu_id values are accepted.
     */
    public static final String MENU_ID = "menu_id";
    public static final String MENU_TITLE = "menu_title";

    public static final String SQL_CREATE_SILDER_MENU = "CREATE TABLE IF NOT EXISTS "
            + TABLE_SILDER_MENU + "("
            + MENU_ID + " INTEGER,"
            + MENU_TITLE + " VARCHAR "
            + ")";


    //点赞的相关表
    /**收藏记录表名*/
    public static final String COLLECT_TABLENAME = "collect_table";
    /**收藏记录表id*/
    public static final String COLLECT_ID = "id";
    /**收藏记录表文章id*/
    public static final String COLLECT_ARTICLEID = "articleId";
    /**收藏记录表是否收藏字段（收藏为1，没有收藏或取消收藏为0）*/
    public static final String COLLECT_ISCOLLECT= "isCollect";
    /**创建收藏表SQL语句*/
    public static final String SQL_CREATE_COLLECT = "CREATE TABLE IF NOT EXISTS "
            + COLLECT_TABLENAME + "("
            + COLLECT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLLECT_ARTICLEID + " INTEGER,"
            + COLLECT_ISCOLLECT + " INTEGER default(0)"
            + ")";

    /**文章点赞记录表名*/
    public static final String ARTICLELIKE_TABLENAME = "articleLike_table";
    /**文章点赞记录表id*/
    public static final String ARTICLELIKE_ID = "id";
    /**文章点赞记录表文章id*/
    public static final String ARTICLELIKE_ARTICLEID = "articleId";
    /**文章点赞记录表是否点赞字段（点赞为1，取消赞为0）*/
    public static final String ARTICLELIKE_ISLIKE = "isLike";
    /**创建文章点赞SQL语句*/
    public static final String SQL_CREATE_ARTICLELIKE = "CREATE TABLE IF NOT EXISTS "
            + ARTICLELIKE_TABLENAME + "("
            + ARTICLELIKE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ARTICLELIKE_ARTICLEID + " INTEGER,"
            + ARTICLELIKE_ISLIKE + " INTEGER default(0)"
            + ")";

    /**评论点赞记录表名*/
    public static final String COMMENTSLIKE_TABLENAME = "commentsLike_table";
    /**评论点赞记录表id*/
    public static final String COMMENTSLIKE_ID = "id";
    /**评论点赞记录表文章id*/
    public static final String COMMENTSLIKE_ARTICLEID = "articleId";
    /**评论点赞记录表评论id*/
    public static final String COMMENTSLIKE_COMMENTSID = "commentsId";
    /**评论点赞记录表是否点赞字段（点赞为1，取消赞为0）*/
    public static final String COMMENTSLIKE_ISLIKE = "isLike";
    /**创建评论点赞SQL语句*/
    public static final String SQL_CREATE_COMMENTS = "CREATE TABLE IF NOT EXISTS "
            + COMMENTSLIKE_TABLENAME + "("
            + COMMENTSLIKE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COMMENTSLIKE_ARTICLEID + " INTEGER,"
            + COMMENTSLIKE_COMMENTSID + " INTEGER,"
            + COMMENTSLIKE_ISLIKE + " INTEGER default(0)"
            + ")";

    //------------- 阅读规则  readrule_table ----------------------
    /**阅读规则表名*/
    public static final String READRULE_TABLENAME = "readrule_table";
    /**阅读规则内容字段*/
    public static final String READRULE_CONTENT = "xmlContent";
    /**阅读规则id字段*/
    public static final String READRULE_ID = "id";
    /**
     * ruleId is separate from the auto-increment id key and has no uniqueness constraint, so more
     * than one row can carry the same ruleId.
     */
    public static final String READRULE_RULEID = "ruleId";
    /**创建阅读规则SQL语句*/
    public static final String SQL_CREATE_READRULE = "CREATE TABLE IF NOT EXISTS "
            + READRULE_TABLENAME + "("
            + READRULE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + READRULE_RULEID + " INTEGER,"
            + READRULE_CONTENT + " TEXT"
            + ")";

    //-------------- 评论表 news_article_comments ---------------------------
    public static final String TABLE_ARTICLE_COMMENTS = "news_article_comments";
    /**
     * The comments table has the same layout as news_article_content: an _id key, article_cid,
     * article_id, an NTEXT body and a millisecond creation time.
     */
    public static final String COMMENTS_AUTO_ID = "_id";
    public static final String COMMENTS_CONTENT = "comments_content";
    public static final String COMMENTS_CID = "article_cid";
    public static final String COMMENTS_ARTICLE_ID = "article_id";
    /**
     * create_time gets the same strftime('%s','now')*1000 default as content_create_time, so the
     * stored value is whole seconds scaled to milliseconds.
     */
    public static final String COMMENTS_CREATE_TIME = "create_time";

    public static final String SQL_CREATE_ARTICLE_COMMENTS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ARTICLE_COMMENTS + "("
            + COMMENTS_AUTO_ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COMMENTS_CID + " INTEGER,"
            + COMMENTS_ARTICLE_ID + " INTEGER,"
            + COMMENTS_CONTENT + " NTEXT,"
            + COMMENTS_CREATE_TIME + " LONG DEFAULT (strftime('%s','now')*1000)"
            + ")";

    // user_info
    public static final String TABLE_USER = "user_info";
}
