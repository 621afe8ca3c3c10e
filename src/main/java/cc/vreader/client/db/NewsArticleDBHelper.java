/*
 * Stores news articles in the SQLite table news_article and reads them back as NewsArticle
 * objects, and keeps a few per-channel values in the application's SharedPreferences. Writers
 * decide per article, from getIsdel() and an existence check, whether to insert a row, update some
 * columns or delete rows, and run each call inside one transaction. buildValues turns an article
 * into column values and cursorToArticle does the reverse. Most methods serialize on the instance
 * field lock. Readers page through a channel (cid) by _id or by show_time, and the collection
 * queries filter on is_repin and title.
 */
package cc.vreader.client.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.util.MLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 表  news_article
 */
public class NewsArticleDBHelper {

    /**
     * Monitor for most reads and writes. It belongs to the instance, so two NewsArticleDBHelper
     * objects do not exclude each other. Java monitors are reentrant, which lets deleteExpireByTid
     * call getMaxAutoIdBy while it already holds this lock.
     */
    private final byte[] lock=new byte[0];
    /**
     * Set once in the constructor. Every method asks it for a readable or writable database on
     * each call instead of keeping one open.
     */
    private DBHelper dbHelper;//db
    /**
     * Values written to the from_stream column: 0 for rows saved by a refresh and 1 for rows saved
     * by load-more. Offline and collection saves write 3 directly.
     */
    public static final int FROM_STREAM_REFRESH=0;
    public static final int FROM_STREAM_LOADMORE=1;

    public NewsArticleDBHelper() {
        dbHelper=DBHelper.getInstance();
    }
    /****插入数据前先清理过期数据，再逐条检查是否已存在 from_stream 0:刷新 1:加载更多 3:离线/收藏*******/
    public long insert(List<NewsArticle> news_list,int tid,int from_stream){
        // news_list must not be null, since size() is called before anything else. Expiry cleanup
        // runs only for a non-empty list. A cleanup failure is printed and ignored, so the insert
        // still runs.
        if(news_list.size()> 0){
            try {
                deleteExpireByTid(tid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleanup and insert each take lock separately, so another lock-guarded writer may run
        // between the two steps.
        return insertNewsList(tid,news_list,from_stream);
    }

    /**
     * 批量保存列表数据，返回新数据条数
     */
    public long insertNewsList(int pCid,List<NewsArticle> news_list,int from_stream){

        // Returns how many items were neither already stored nor deletions. count starts at the
        // list size and drops by one for each update or delete. For example, 10 items with 3
        // already stored and 1 marked deleted return 6, whether or not every insert succeeds.
        // Items whose isdel is neither 0 nor 1 are skipped but still counted.
        long count=news_list.size();//新数据条数

        SQLiteDatabase db =null;
        // values and sb are reused for every item. buildValues clears values before filling it,
        // and sb is reset before each imgs join.
        ContentValues values = new ContentValues();
        StringBuffer sb = new StringBuffer();
        long result=0;
        // num counts only inserts that returned a positive row id. It is the figure
        // saveUpdateNewsNums stores for the channel.
        long num=0;

        // Held for the whole batch, so no other lock-guarded read or write sees a half-written
        // list.
        synchronized (lock) {
            try {
                db = dbHelper.getWritableDatabase();
                // One transaction for the whole list: every insert, update and delete either
                // commits together or rolls back together.
                db.beginTransaction();
                for (NewsArticle newsArticle : news_list) {
                    if (newsArticle.getIsdel() == 0) {//未删除
                        // The existence check matches article_id and cid together, so the same
                        // article under another channel is inserted as a new row.
                        if (!newsArticleIsExist(db,newsArticle.getArticle_id(),pCid)) {//如果已保存不保存
                            MLog.i("newsArticleIsExist:aaa:","article_id:"+newsArticle.getArticle_id());
                            values.clear();
                            // true makes buildValues write the channel, id and image columns that
                            // a new row needs. is_repin is taken from the article itself here.
                            values = buildValues(true, values, sb, newsArticle, pCid, newsArticle.getIs_repin(), from_stream);
                            result = db.insert("news_article", null, values);
                            if (result > 0) {
                                num=num+1;//有新数据就加1
                            }
                        } else { //更新评论数，点赞数，踩数
                            MLog.i("newsArticleIsExist:bbb:","article_id:"+newsArticle.getArticle_id());
                            values.clear();
                            values.put("review_count", newsArticle.getReview_count());
                            values.put("digg_count", newsArticle.getDigg_count());
                            values.put("bury_count", newsArticle.getBury_count());
                            // The update matches article_id alone, so these three counts change on
                            // copies of the article in every channel.
                            db.update("news_article", values, "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});
                            count = count - 1;//更新一条新数据就减1
                        }

                    } else if (newsArticle.getIsdel() == 1) {//删除
                        // Deletes every row with this article_id, in all channels. It runs even if
                        // nothing is stored, and count still drops by one.
                        db.delete("news_article", "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});
                        count = count - 1;//删除新数据就减1
                    }

                }

                // Without this call, endTransaction rolls the whole batch back.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                // The batch is rolled back, so nothing of it is new.
                num = 0;
                count = 0;
            }finally {
                if(db!=null){
                    // Reached only when getWritableDatabase succeeded and a transaction was begun.
                    db.endTransaction();//结束事务
                }
                // Runs in finally, so 0 is saved when an exception rolled the transaction back.
                saveUpdateNewsNums(pCid, num);//保存显示在频道的数目
            }
        }

        // Returned after the lock is released; it is 0 when the batch failed.
        return count;
    }

    /**
     * 每个栏目最大保存
     * @param pCid
     */
    public void deleteExpireByTid(int pCid){
        // Trims a channel once it holds more than 9000 rows. For example, 9500 rows of which 200
        // are favorites leave 9300 unfavorited rows; skipping the newest 6900 by _id deletes the
        // oldest 2400. Rows with is_repin other than 0 are never deleted here.
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor cursor = db.rawQuery("SELECT count(1) FROM news_article WHERE cid = ?", new String[]{String.valueOf(pCid)});
                // A count(1) query yields a single row. 0 is used if moveToFirst fails.
                int total = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                cursor.close();
                // In LIMIT 6900,N the first number is the offset, so the newest 6900 unfavorited
                // rows are kept. N is getMaxAutoIdBy(pCid), the highest _id plus one.
                // AUTOINCREMENT ids are distinct positive integers, so N is at least the row count
                // and the limit does not stop the delete short.
                if (total > 9000) {//超过9000条
                    //保留最新6900条未收藏数据
                    db.execSQL(("DELETE FROM news_article WHERE _id IN (SELECT _id FROM news_article WHERE is_repin = 0 AND cid = "+pCid+" ORDER BY _id DESC  limit 6900,"+getMaxAutoIdBy(pCid)+") "));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*************判断此新闻是否已经存在**********************/
    public boolean newsArticleIsExist(SQLiteDatabase db,int articleId,int cid) {
        // Queries the database object the caller passes in, so it sees rows inserted earlier in
        // the caller's open transaction. It returns false when the query throws, and in that case
        // insertNewsList inserts the item.
        Boolean result = false;
        synchronized (db) {
            try {
                // There is no LIMIT, so getCount reflects every copy with this article_id and cid;
                // only whether it is above zero matters.
                Cursor cursor = db.query("news_article", new String[]{"article_id"}, "article_id = ? and cid = ? ", new String[]{String.valueOf(articleId),String.valueOf(cid)}, null, null, null, null);
                if (cursor.getCount() > 0) {
                    result = true;
                } else {
                    result = false;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /****离线文章数据保存******/
    public long insertOffline(int cid,NewsArticle newsArticle){

        // Returns the new row id after an insert, or -1 if SQLiteDatabase.insert fails. It returns
        // 0 when the article was updated, deleted or skipped.
        SQLiteDatabase db =null;
        long result=0;
        StringBuffer sb = new StringBuffer();

        synchronized (lock) {
            try {
                db = dbHelper.getWritableDatabase();
                // The transaction wraps at most one write. It keeps the existence check and the
                // write together on one connection.
                db.beginTransaction();
                ContentValues values = new ContentValues();

                // pub_time is compared with the current time in seconds. An undeleted article
                // whose pub_time is not yet past is neither inserted nor updated, but the empty
                // transaction still commits.
                if (newsArticle.getIsdel() == 0 && newsArticle.getPub_time()<(System.currentTimeMillis()/1000)) {//未删除并且应该显示
                    if(!newsArticleIsExist(db,newsArticle.getArticle_id(),cid)){//判断是否存在
                        // from_stream 3 marks offline saves, and is_repin is taken from the
                        // article.
                        values = buildValues(true, values, sb, newsArticle, cid, newsArticle.getIs_repin(), 3);
                        result = db.insert("news_article", null, values);
                    }else {//更新评论数和正文
                        values.clear();
                        values.put("review_count", newsArticle.getReview_count());
                        values.put("content", newsArticle.getContent());
                        // Updates review_count and content on every row with this article_id, in
                        // any channel. Other columns, including is_repin, are left as stored.
                        db.update("news_article", values, "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});
                    }
                } else if (newsArticle.getIsdel() == 1) {//删除
                    db.delete("news_article", "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});
                }

                // Also reached when no branch matched, for example when isdel is 2, in which case
                // nothing changes.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(db!=null){
                    db.endTransaction();
                }

            }
        }

        return result;
    }
    /**服务器返回的收藏保存*******/
    public long insertCollect(int pCid,NewsArticle newsArticle,int is_repin){

        // Same flow as insertOffline, but without the pub_time check. The is_repin argument
        // replaces the article's own flag on both insert and update. Returns the insert row id, -1
        // if the insert fails, or 0.
        SQLiteDatabase db =null;
        ContentValues values = new ContentValues();
        StringBuffer sb = new StringBuffer();
        long result=0;

        synchronized (lock) {
            try {
                db = dbHelper.getWritableDatabase();
                db.beginTransaction();
                if (newsArticle.getIsdel() == 0) {//未删除
                    if(!newsArticleIsExist(db,newsArticle.getArticle_id(),pCid)) {//判断是否存在，存在不保存
                        values = buildValues(true, values, sb, newsArticle, pCid,is_repin, 3);
                        result = db.insert("news_article", null, values);
                    }else {//更新收藏
                        // values is still empty here, since buildValues did not run on this path,
                        // so only these two columns are written. They are written to every
                        // channel's copy of the article.
                        values.put("is_repin", is_repin);
                        values.put("review_count", newsArticle.getReview_count());
                        db.update("news_article", values, "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});
                    }
                } else if (newsArticle.getIsdel() == 1) {//删除
                    db.delete("news_article", "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});
                }

                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(db!=null){
                    db.endTransaction();
                }

            }
        }

        return result;
    }
    /****收藏，点赞，评论更新****/
    public long updateNewsArticleByArticleId(NewsArticle newsArticle) {

        // Holds the article object's monitor, not lock. It therefore serializes only calls that
        // pass the same NewsArticle, and it can run alongside lock-guarded writers.
        synchronized (newsArticle) {
            SQLiteDatabase db =null;
            ContentValues values = new ContentValues();
            StringBuffer sb=new StringBuffer();
            try {
                db = dbHelper.getWritableDatabase();
                db.beginTransaction();

                if (newsArticle.getIsdel() == 0) {//未删除
                    // The overload that takes a database is used, so the check runs on the
                    // connection holding this transaction without taking lock. It matches any
                    // channel.
                    if (existNewsByArticleId(db,newsArticle.getArticle_id())){//存在就更新
                        values.clear();
                        // With false, buildValues leaves out cid, article_id, tag_id, imgs, flag,
                        // from_stream, showtype, article_type, show_time, sitetype_id, source and
                        // editor, so the stored values of those columns stay. tamp_time and
                        // edit_time are reset to now.
                        values = this.buildValues(false, values,sb, newsArticle, newsArticle.getCid(), newsArticle.getIs_repin(),newsArticle.getFrom_stream());
                        // Writes to every row with this article_id, so all channel copies receive
                        // the same title, counts, content and is_repin.
                        db.update("news_article", values, "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});
                    }

                } else if (newsArticle.getIsdel() == 1) {//删除
                    db.delete("news_article", "article_id = ? ", new String[]{String.valueOf(newsArticle.getArticle_id())});

                }

                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(db!=null){
                    db.endTransaction();
                }

            }

            // Returns 0 in every case, whatever was updated or deleted.
            return 0;
        }

    }

    /*********更新正文和相关推荐*********/
    public long update(String content,String related,int article_id){

        // Returns the number of rows changed, counting every channel's copy of the article. It is
        // 0 if no row matches or the update throws.
        long count=0;
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();

                values.put("content", content);
                values.put("related", related);

                // Only content and related are touched. tamp_time and edit_time keep their old
                // values, unlike updates that go through buildValues.
                count = db.update("news_article", values, " article_id = ? ", new String[]{String.valueOf(article_id)});

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    /*********更新评论数****************/
    public long updateReviewCount(int review_count,int article_id){
        // Replaces review_count with the given total across all copies and returns the number of
        // rows changed.
        long count=0;
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();

                values.put("review_count", review_count);

                count = db.update("news_article", values, " article_id = ? ", new String[]{String.valueOf(article_id)});

            } catch (Exception e) {
                e.printStackTrace();
                // Returning from inside the synchronized block still releases lock.
                return count;
            }
        }
        return count;
    }

    /*********更新阅读状态****************/
    public long updateIsRead(int article_id,int is_read){
        // Stores is_read as given, with no range check, and returns the number of rows changed.
        long count=0;
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();

                values.put("isread", is_read);

                count = db.update("news_article", values, " article_id = ? ", new String[]{String.valueOf(article_id)});

            } catch (Exception e) {
                e.printStackTrace();
                return count;
            }
        }
        return count;
    }

    /*********更新收藏****************/
    public long updateIsCollect(int article_id,int is_repin){
        // Sets is_repin on every copy of the article. Rows with is_repin other than 0 are kept by
        // deleteExpireByTid, and getNewsIsCollect tests for 1.
        long count=0;
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();

                values.put("is_repin", is_repin);

                count = db.update("news_article", values, " article_id = ? ", new String[]{String.valueOf(article_id)});

            } catch (Exception e) {
                e.printStackTrace();
                return count;
            }
        }
        return count;
    }

    /*************更新点赞，踩*********************/
    public long updateDiggOrBury(int article_id,int flag,int count){
        // flag 1 sets is_digg to 1 and digg_count to count, and flag 2 sets is_bury to 1 and
        // bury_count to count. Any other flag returns 0 without touching the database. The stored
        // count is replaced, not incremented, so callers pass the new total.
        long result=0;
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();

                if (flag == 1) {//点赞
                    values.put("is_digg", 1);
                    values.put("digg_count", count);
                } else if (flag == 2) {//踩
                    values.put("is_bury", 1);
                    values.put("bury_count", count);
                } else {//不操作
                    return result;
                }
                result = db.update("news_article", values, " article_id = ? ", new String[]{String.valueOf(article_id)});

            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
        }
        return result;
    }


    /******************清理收藏**************************/
    public long cleanCollect(int isRepin,int oldIsRepin){
        // Rewrites is_repin on every row, in all channels, whose value equals oldIsRepin. For
        // example, (0, 1) turns every favorite back into an ordinary row, which deleteExpireByTid
        // may then remove. Returns the number of rows changed.
        long count=0;
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();

                values.put("is_repin", isRepin);

                count = db.update("news_article", values, "is_repin = ? ", new String[]{String.valueOf(oldIsRepin)});

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    /**************删除一个对象********************/
    public void deleteNewsArticleById(int articleId){

        synchronized (lock) {
            try {
                SQLiteDatabase db=dbHelper.getWritableDatabase();
                // Removes every row with this article_id across channels. Failures are printed and
                // ignored, so callers cannot tell whether anything was deleted.
                db.delete("news_article", " article_id = ? ", new String[]{String.valueOf(articleId)});

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /*****************按CID删除所有记录**************/
    public void deleteDateByCid(int cid){
        // A count(1) query returns exactly one row, so the DELETE runs whenever the query
        // succeeds, even for a channel with no stored rows.
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                Cursor cursor = db.rawQuery("SELECT count(1) FROM news_article WHERE cid = ?", new String[]{String.valueOf(cid)});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.close();
                    // cid is an int, so concatenating it yields only a number inside the
                    // statement.
                    db.execSQL(("DELETE FROM news_article WHERE cid = " + cid));
                    MLog.i("deleteDateByCid:","true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 删表重建
     * @param context
     */
    public void dropTable(Context context){
        synchronized (lock) {
            try {
                // Drops and recreates news_article, which loses every stored article, favorites
                // included. Columns are looked up by name, so the names here must match those
                // written by buildValues and read by cursorToArticle.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                //删除表
                db.execSQL("DROP TABLE IF EXISTS news_article");
                //创建表
                db.execSQL("CREATE TABLE IF NOT EXISTS news_article(" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "cid INTEGER," +
                        "article_id INTEGER," +
                        "tag_id INTEGER," +
                        "title VARCHAR," +
                        "summary TEXT," +
                        "imgs VARCHAR," +
                        "flag INTEGER default(0)," +
                        "from_stream INTEGER default(0)," +
                        "showtype INTEGER default(0)," +
                        "article_type INTEGER default(0)," +
                        "source VARCHAR," +
                        "ban_review INTEGER default(0)," +
                        "display_title VARCHAR," +
                        "share_url VARCHAR," +
                        "source_url VARCHAR," +
                        "article_url VARCHAR," +
                        "review_count INTEGER default(0)," +
                        "digg_count INTEGER default(0)," +
                        "bury_count INTEGER default(0)," +
                        "is_digg INTEGER default(0)," +
                        "is_bury INTEGER default(0)," +
                        "is_repin INTEGER default(0)," +
                        "hits INTEGER default(0)," +
                        "content TEXT," +
                        "pub_time LONG," +
                        "show_time LONG," +
                        "tamp_time LONG," +
                        "edit_time LONG," +
                        "level INTEGER default(0)," +
                        "preload INTEGER default(0)," +
                        "isread INTEGER default(0)," +
                        "related TEXT," +
                        "sitetype_id INTEGER," +
                        "rule_md5 VARCHAR," +
                        "rule_id INTEGER," +
                        "editor VARCHAR " +
                        ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /************获取最新一条从列表数据*****************/
    public NewsArticle getNewsByMaxTamptime(int cid,int from_stream){
        // Returns the channel's row with the newest tamp_time for the given from_stream, with the
        // highest _id breaking ties. It returns null when no row matches or the query throws.
        NewsArticle newsArticle=null;
        synchronized (lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.query("news_article", new String[]{"cid", "article_id", "title", "show_time", "from_stream"}, " cid = ? AND from_stream = ? ",
                        new String[]{String.valueOf(cid), String.valueOf(from_stream)}, null, null, "tamp_time DESC , _id DESC ", null);

                if (cursor != null) {
                    // Only the first row, the newest, is read. Only article_id and show_time are
                    // copied, and other fields keep their NewsArticle defaults.
                    if (cursor.moveToNext()) {
                        newsArticle = new NewsArticle();
                        newsArticle.setArticle_id(cursor.getInt(cursor.getColumnIndex("article_id")));
                        newsArticle.setShow_time(cursor.getLong(cursor.getColumnIndex("show_time")));
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newsArticle;
    }

    /*************判断此新闻是否已经存在**********************/
    public boolean existNewsByArticleId(int articleId ) {

        // Matches article_id in any channel, whereas newsArticleIsExist also requires cid. Returns
        // false if the query throws.
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Boolean has = false;
            try {
                Cursor cursor = db.query("news_article", new String[]{"article_id"}, "article_id = ? ", new String[]{String.valueOf(articleId)}, null, null, null, null);
                if (cursor.getCount() > 0) {
                    has = true;
                } else {
                    has = false;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return has;
        }
    }

    /*************判断此新闻是否已经存在**********************/
    public boolean existNewsByArticleId(SQLiteDatabase db,int articleId ) {
        // Takes no lock, so it can run on a database already inside a transaction. The caller
        // supplies any synchronization.
        Boolean has = false;
        try {
            Cursor cursor = db.query("news_article", new String[]{"article_id"}, "article_id = ? ", new String[]{String.valueOf(articleId)}, null, null, null, null);
            if (cursor.getCount() > 0) {
                has = true;
            } else {
                has = false;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return has;
    }

    /*************判断文章是否已经收藏**********************/
    public boolean getNewsIsCollect(int articleId ) {

        // True when any channel's copy of the article has is_repin = 1. Other nonzero values do
        // not count.
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Boolean has = false;
            try {
                Cursor cursor = db.query("news_article", new String[]{"article_id","is_repin"}, "article_id = ? AND is_repin = ? ", new String[]{String.valueOf(articleId),String.valueOf(1)}, null, null, null, null);
                if (cursor.getCount() > 0) {
                    has = true;
                } else {
                    has = false;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return has;
        }
    }
    /************获取文章编辑时间**********************/
    public long getNewsArticleCreateTime(int articleId){
        // Reads edit_time, which buildValues sets to the current time in milliseconds on each
        // insert and on updates through updateNewsArticleByArticleId. Returns 0 when the article
        // is absent or the query throws. It takes no lock.
        long createTime=0;
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            try {
                Cursor cursor = db.query("news_article", new String[]{"article_id","edit_time"}, "article_id = ? ", new String[]{String.valueOf(articleId)},null,null,null,null);
                // When several channels hold the article, the first row the query returns is used.
                // No order is given.
                if (cursor != null&&cursor.getCount()>0) {
                    cursor.moveToFirst();
                    createTime = cursor.getLong(cursor.getColumnIndex("edit_time"));
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return createTime;
    }

    /**按自增ID获取刷新数据****/
    public List<NewsArticle> getRefreshDataList(int pCid,int from_stream,int id,int refresh_num) {
        // Returns up to refresh_num rows of the channel and from_stream whose _id is above id. It
        // returns an empty list when none match, and null when the query throws.
        List<NewsArticle> list=null;

        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                //LIMIT
                String[] mColumns = getDefaultColumns();
                String selection = "cid = ? AND _id > ? AND from_stream = ? ";
                String[] selectionArgs = new String[]{String.valueOf(pCid), String.valueOf(id), String.valueOf(from_stream)};
                String orderBy;
                // cid -1 is ranked by hits; any other channel is ranked by show_time. In both
                // cases _id breaks ties.
                if(pCid==-1){//cid为-1时按点击数排序
                    orderBy="hits DESC , _id DESC ";
                }else {
                    orderBy="show_time DESC , _id DESC ";
                }
                Cursor cursor = db.query("news_article", mColumns, selection, selectionArgs, null, null, orderBy, String.valueOf(refresh_num));
                if (cursor != null) {
                    list = new ArrayList<NewsArticle>(cursor.getCount());
                    MLog.i("getDataList::get::", cursor.getCount() + "");
                    // On an empty cursor, moveToFirst fails and isAfterLast is already true, so
                    // the loop adds nothing.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursorToArticle(cursor));
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Keyset page after the last shown item, capped at refresh_num rows. Returns an empty list
     * when none match, and null when the query throws.
     */
    public List<NewsArticle> getMoreDataList(int pCid,long show_time,int id,int refresh_num) {

        List<NewsArticle> list=null;

        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                //LIMIT
                String[] mColumns = getDefaultColumns();
                // Rows below the last shown item in show_time DESC , _id DESC order: an older
                // show_time, or the same show_time and a smaller _id. from_stream is always
                // FROM_STREAM_LOADMORE, whatever the caller uses elsewhere.
                String selection = "cid = ? AND from_stream = ? AND (show_time < ? OR (show_time = ? AND _id < ?)) ";
                // Example: if the last shown row has show_time 1000 and _id 50, the next page
                // holds rows with show_time below 1000 plus rows at exactly 1000 with _id below
                // 50. show_time is bound twice because each ? consumes one argument.
                String[] selectionArgs = new String[]{String.valueOf(pCid),String.valueOf(NewsArticleDBHelper.FROM_STREAM_LOADMORE),String.valueOf(show_time), String.valueOf(show_time), String.valueOf(id)};
                String orderBy = "show_time DESC , _id DESC ";
                Cursor cursor = db.query("news_article", mColumns, selection, selectionArgs, null, null, orderBy, String.valueOf(refresh_num));
                if (cursor != null) {
                    list = new ArrayList<NewsArticle>(cursor.getCount());
                    MLog.i("getMoreDataList::get::", cursor.getCount() + "");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursorToArticle(cursor));
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**********获取更多数据**********************/
    public List<NewsArticle> getMoreDataList(int pCid,long showTime,int pLimit){

        // Unlike the five-argument overload, this ignores from_stream and takes only rows strictly
        // older than showTime. Rows that share showTime with the last shown item are therefore not
        // returned.
        List<NewsArticle> list=null;

        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                //LIMIT
                String[] mColumns = getDefaultColumns();
                String selection = "cid = ? AND show_time < ? ";
                String[] selectionArgs = new String[]{String.valueOf(pCid),String.valueOf(showTime)};
                String orderBy = "show_time DESC , _id DESC ";
                Cursor cursor = db.query("news_article", mColumns, selection, selectionArgs, null, null, orderBy, String.valueOf(pLimit));
                // The logged query keeps its ? placeholders, and the argument values are appended
                // after it.
                MLog.i("getMoreDataList::", SQLiteQueryBuilder.buildQueryString(false,"news_article", mColumns, selection, null, null,orderBy,  String.valueOf(pLimit))+" pCid:"+pCid+" pShowTime:"+showTime+" pLimit:"+pLimit);
                if (cursor != null) {
                    list = new ArrayList<NewsArticle>(cursor.getCount());
                    MLog.i("getMoreDataList::get::", cursor.getCount() + "");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursorToArticle(cursor));
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    public long getMoreRemainDataCount(int cid,long showTime,int id){
        // Counts channel rows that are older than showTime and also have _id below id; both
        // conditions must hold. The figure is the cursor's row count, not a COUNT query. Returns 0
        // on error.
        long count=0;
        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT _id,cid,show_time FROM news_article WHERE ( cid = ? AND show_time < ? AND _id < ? ) ORDER BY show_time DESC , _id DESC ", new String[]{String.valueOf(cid), String.valueOf(showTime), String.valueOf(id)});
                if (cursor != null&&cursor.getCount() > 0) {
                    count = cursor.getCount();
                }
                if(cursor!=null){
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return count;
        }

    }

    /**************获取最大ID***************************/
    public int getMaxAutoIdBy(int cid){
        // Returns the channel's highest _id plus one, or 0 when the channel has no rows. For
        // example, rows with _id 3, 8 and 12 give 13.
        int maxNewsId=0;

        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT _id,cid FROM news_article WHERE ( cid = ? )ORDER BY _id DESC ", new String[]{String.valueOf(cid)});
                if (cursor != null&&cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    maxNewsId = cursor.getInt(cursor.getColumnIndex("_id")) + 1;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return maxNewsId;
        }
    }
    /****获取收藏列表,从服务器返回的数据********/
    public List<NewsArticle> getCollectNewsList(int is_repin){
        // The subquery keeps, for each title, only the row with the highest _id across all
        // channels, and the is_repin filter is applied afterwards. If a title's newest row has
        // is_repin 0 while an older copy has 1, that title is missing from an is_repin = 1 list.
        // Returns null, not an empty list, when nothing matches.
        List<NewsArticle> list=null;
        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT * FROM news_article WHERE ( _id IN (SELECT MAX(_id ) FROM news_article GROUP BY title )) AND (is_repin = ? ) ORDER BY tamp_time DESC ", new String[]{String.valueOf(is_repin)});

                if (cursor != null&&cursor.getCount() > 0) {
                    list = new ArrayList<NewsArticle>(cursor.getCount());
                    MLog.i("getCollectDataList::get::", cursor.getCount() + "");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursorToArticle(cursor));
                        cursor.moveToNext();
                    }
                }
                if(cursor!=null){
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    /****获取收藏列表,本地收藏和服务器返回的对应的数据********/
    public List<NewsArticle> getLocalCollectNewsList(int is_repin){
        // Selects rows whose title appears in news_syn_collect and whose is_repin matches. Titles
        // are not deduplicated here, so every channel copy is returned. Returns null when nothing
        // matches.
        List<NewsArticle> list=null;
        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT * FROM news_article WHERE ( title IN ( SELECT title FROM news_syn_collect GROUP BY title )) AND (is_repin = ? ) ORDER BY tamp_time DESC ", new String[]{String.valueOf(is_repin)});

                if (cursor != null&&cursor.getCount() > 0) {
                    list = new ArrayList<NewsArticle>(cursor.getCount());
                    MLog.i("getLocalCollectNewsList::get::", cursor.getCount() + "");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursorToArticle(cursor));
                        cursor.moveToNext();
                    }
                }
                if(cursor!=null){
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    /****获取收藏列表,不在本地同步收藏表中的数据********/
    public List<NewsArticle> getServerCollectNewsList(int is_repin){
        // The counterpart of getLocalCollectNewsList for the same is_repin: rows whose title is
        // absent from news_syn_collect. It logs under that method's tag.
        List<NewsArticle> list=null;
        synchronized(lock) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT * FROM news_article WHERE ( title NOT IN ( SELECT title FROM news_syn_collect GROUP BY title )) AND (is_repin = ? ) ORDER BY tamp_time DESC ", new String[]{String.valueOf(is_repin)});

                if (cursor != null&&cursor.getCount() > 0) {
                    list = new ArrayList<NewsArticle>(cursor.getCount());
                    MLog.i("getLocalCollectNewsList::get::", cursor.getCount() + "");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursorToArticle(cursor));
                        cursor.moveToNext();
                    }
                }
                if(cursor!=null){
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    /*******************************工具方法**/

    private String[] getDefaultColumns(){
        // Column list for the paged queries. The index comments are only a guide, because
        // cursorToArticle looks columns up by name and the order does not matter. Every column it
        // reads must appear here, since getColumnIndex returns -1 for a missing one.
        return new String[]{
                "_id",                  //0
                "cid",                  //1
                "article_id",           //2
                "tag_id",               //3
                "title",                //4
                "summary",              //5
                "imgs",                 //6
                "flag",                 //7
                "from_stream",          //8
                "showtype",             //9
                "article_type",         //10
                "source",               //11
                "ban_review",           //12
                "display_title",        //13
                "share_url",            //14
                "source_url",           //15
                "article_url",          //16
                "review_count",         //17
                "digg_count",           //18
                "bury_count",           //19
                "is_digg",              //20
                "is_bury",              //21
                "hits",                 //22
                "is_repin",             //23
                "content",              //24
                "pub_time",             //25
                "show_time",            //26
                "tamp_time",            //27
                "edit_time",            //28
                "level",                //29
                "preload",              //30
                "isread",               //31
                "related",              //32
                "sitetype_id",          //33
                "rule_id",          //34
                "rule_md5",          //35
                "editor"            //36

        };
    }

    /**
     * @param mIsBuildCommon 是否用对象内容插入所有字段
     * @param values
     * @param sb
     * @param newsArticle
     * @param pCid 栏目ID
     * @param is_repin 是否收藏 0:未收藏 1:收藏
     * @return
     */
    private ContentValues buildValues(boolean mIsBuildCommon,ContentValues values,StringBuffer sb,NewsArticle newsArticle,int pCid,int is_repin,int from_stream){
        // Clears values first, so callers passing a used object get no stale columns. It fills and
        // returns that same object.
        values.clear();
        // true is passed for inserts and writes the channel, id, image and placement columns.
        // false leaves them out, so an update keeps the stored ones.
        if (mIsBuildCommon) {
            values.put("cid", pCid);                                        //列表分类ID
            values.put("article_id", newsArticle.getArticle_id());          //文章ID
            values.put("tag_id", newsArticle.getTag_id());                                      //话题标签ID
            // imgs is joined with commas, skipping null or empty entries: {"a", "", "b"} becomes
            // "a,b". A null or empty array stores "". cursorToArticle splits on the same comma.
            if (newsArticle.getImgs() != null) {
                if(newsArticle.getImgs().length>0) {
                    sb.setLength(0);
                    for (String str : newsArticle.getImgs()) {
                        if (!TextUtils.isEmpty(str)) {
                            sb.append(str);
                            sb.append(',');
                        }
                    }
                    // Drops the trailing comma left by the loop. If every entry was empty, sb
                    // stays empty and "" is stored.
                    if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ',') {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    values.put("imgs", sb.toString());
                }else {
                    values.put("imgs","");
                }
            }else {
                values.put("imgs","");
            }//图集
            values.put("flag", newsArticle.getFlag());
            values.put("from_stream", from_stream);                         //来自刷新/加载更多
            values.put("showtype", newsArticle.getShowtype());
            values.put("article_type", newsArticle.getArticle_type());      //文章类型
            values.put("show_time", newsArticle.getShow_time());            //应该显示的时间

            values.put("sitetype_id", newsArticle.getSitetype_id());        //站点类型
            values.put("source", newsArticle.getSource());                  //来源
            values.put("editor", newsArticle.getEditor());                  //原作者
        }

        values.put("title", newsArticle.getTitle());                        //标题
        values.put("summary", newsArticle.getSummary());                    //摘要
        values.put("ban_review", newsArticle.getBan_review());              //是否关闭评论
        values.put("display_title", newsArticle.getDisplay_title());        //显示标题（标签全局匹配高亮标题）
        values.put("share_url", newsArticle.getShare_url());                //分享链接
        values.put("source_url", newsArticle.getSource_url());              //来源链接地址
        values.put("article_url", newsArticle.getArticle_url());            //文章链接
        values.put("review_count", newsArticle.getReview_count());          //评论数
        values.put("digg_count", newsArticle.getDigg_count());              //点赞数
        values.put("bury_count", newsArticle.getBury_count());              //踩数
        values.put("is_digg", newsArticle.getIs_digg());                    //用户是否点赞 0：未赞 1：已赞
        values.put("is_bury", newsArticle.getIs_bury());                    //用户是否踩 0：未踩 1：已踩
        values.put("hits", newsArticle.getHits());                          //阅读点击数
        // is_repin comes from the parameter, not from the article, which lets insertCollect set
        // it.
        values.put("is_repin", is_repin);              //是否收藏/离线新闻收藏 0:未收藏 1:已收藏
        values.put("content", newsArticle.getContent());                    //正文内容
        values.put("pub_time", newsArticle.getPub_time());                  //文章真实时间
        // Both times are milliseconds since the epoch, while insertOffline compares pub_time with
        // seconds. Values of the two scales cannot be compared directly.
        values.put("tamp_time", System.currentTimeMillis());  //新闻添加时间
        values.put("edit_time", System.currentTimeMillis());                //修改时间
        values.put("level", newsArticle.getLevel());                        //新闻级别
        values.put("preload", newsArticle.getPreload());                    //是否提示
        values.put("isread", newsArticle.getIsRead());                      //阅读状态
        values.put("related", newsArticle.getRelated());                    //相关推荐
        values.put("rule_id", newsArticle.getRule_id());                    //关键字过滤ID
        values.put("rule_md5", newsArticle.getRule_md5());                  //关键字过滤MD5

        return values;
    }

    /** 将光标内容写到对象中
     * @param mOldCursor
     * @return
     */
    private NewsArticle cursorToArticle(Cursor mOldCursor) {

        // Works with any cursor that has every column read below, such as SELECT * and
        // getDefaultColumns queries. getNewsByMaxTamptime's narrower cursor is read by hand
        // instead.
        NewsArticle article = new NewsArticle();

        article.setAuto_id(mOldCursor.getInt(mOldCursor.getColumnIndex("_id")));
        article.setCid(mOldCursor.getInt(mOldCursor.getColumnIndex("cid")));
        article.setArticle_id(mOldCursor.getInt(mOldCursor.getColumnIndex("article_id")));
        article.setTag_id(mOldCursor.getInt(mOldCursor.getColumnIndex("tag_id")));
        article.setTitle(mOldCursor.getString(mOldCursor.getColumnIndex("title")));
        article.setSummary(mOldCursor.getString(mOldCursor.getColumnIndex("summary")));
        String imgs=mOldCursor.getString(mOldCursor.getColumnIndex("imgs"));
        // A null or empty imgs value becomes an empty array, never null. Readers can iterate the
        // images without a null check.
        if(!TextUtils.isEmpty(imgs)) {
            article.setImgs(imgs.split(","));
        }else {
            article.setImgs(new String[0]);
        }
        article.setFlag(mOldCursor.getInt(mOldCursor.getColumnIndex("flag")));
        article.setFrom_stream(mOldCursor.getInt(mOldCursor.getColumnIndex("from_stream")));
        article.setShowtype(mOldCursor.getInt(mOldCursor.getColumnIndex("showtype")));
        article.setArticle_type(mOldCursor.getInt(mOldCursor.getColumnIndex("article_type")));
        article.setSource(mOldCursor.getString(mOldCursor.getColumnIndex("source")));
        article.setBan_review(mOldCursor.getInt(mOldCursor.getColumnIndex("ban_review")));
        article.setDisplay_title(mOldCursor.getString(mOldCursor.getColumnIndex("display_title")));
        article.setShare_url(mOldCursor.getString(mOldCursor.getColumnIndex("share_url")));
        article.setSource_url(mOldCursor.getString(mOldCursor.getColumnIndex("source_url")));
        article.setArticle_url(mOldCursor.getString(mOldCursor.getColumnIndex("article_url")));
        article.setReview_count(mOldCursor.getInt(mOldCursor.getColumnIndex("review_count")));
        article.setDigg_count(mOldCursor.getInt(mOldCursor.getColumnIndex("digg_count")));
        article.setBury_count(mOldCursor.getInt(mOldCursor.getColumnIndex("bury_count")));
        article.setIs_digg(mOldCursor.getInt(mOldCursor.getColumnIndex("is_digg")));
        article.setIs_bury(mOldCursor.getInt(mOldCursor.getColumnIndex("is_bury")));
        article.setHits(mOldCursor.getInt(mOldCursor.getColumnIndex("hits")));
        article.setIs_repin(mOldCursor.getInt(mOldCursor.getColumnIndex("is_repin")));
        article.setContent(mOldCursor.getString(mOldCursor.getColumnIndex("content")));
        article.setPub_time(mOldCursor.getLong(mOldCursor.getColumnIndex("pub_time")));
        article.setShow_time(mOldCursor.getLong(mOldCursor.getColumnIndex("show_time")));
        article.setTamp_time(mOldCursor.getLong(mOldCursor.getColumnIndex("tamp_time")));
        article.setEdit_time(mOldCursor.getLong(mOldCursor.getColumnIndex("edit_time")));
        article.setLevel(mOldCursor.getInt(mOldCursor.getColumnIndex("level")));
        article.setPreload(mOldCursor.getInt(mOldCursor.getColumnIndex("preload")));
        article.setIsRead(mOldCursor.getInt(mOldCursor.getColumnIndex("isread")));
        article.setRelated(mOldCursor.getString(mOldCursor.getColumnIndex("related")));
        article.setSitetype_id(mOldCursor.getInt(mOldCursor.getColumnIndex("sitetype_id")));
        article.setRule_id(mOldCursor.getInt(mOldCursor.getColumnIndex("rule_id")));
        article.setRule_md5(mOldCursor.getString(mOldCursor.getColumnIndex("rule_md5")));
        article.setEditor(mOldCursor.getString(mOldCursor.getColumnIndex("editor")));

        return article;
    }


    /*****************保存刷新时刷新显示时间，新数据的最大时间*****************************/
    public static void saveRefreshShowTime(int cid,long time){
        // Keys carry the channel id, so cid 5 is stored under news_refresh_show_time5. apply()
        // writes to disk asynchronously, but a getRefreshTime right after already sees the new
        // value in memory.
        try {
            SharedPreferences.Editor editor = NewsApplication.getApp().mSP.edit();
            editor.putLong("news_refresh_show_time" + cid, time);

            editor.apply();
            MLog.i("news_refresh_show_time"+cid+":", "" + time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static long getRefreshTime(int cid){
        // Returns 0 when nothing was saved for the channel. Unlike the setter, it catches nothing.
        return NewsApplication.getApp().mSP.getLong("news_refresh_show_time"+cid, 0);
    }

    /*****************保存下刷新下滑到此处显示最大ID的时间*****************************/
    public static void saveNextShowTime(int cid,long time){
        // Same keying as saveRefreshShowTime, with the prefix news_next_show_time.
        try {
            SharedPreferences.Editor editor = NewsApplication.getApp().mSP.edit();
            editor.putLong("news_next_show_time" + cid, time);

            editor.apply();
            MLog.i("news_next_show_time" + cid + ":", "" + time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static long getNextShowTime(int cid){
        // Defaults to 0 when nothing was saved for the channel.
        return NewsApplication.getApp().mSP.getLong("news_next_show_time"+cid, 0);
    }
    /*****************保存此次频道应该显示的数目*****************************/
    public static void saveUpdateNewsNums(int cid,long nums){
        // Stores the count and, under update_date plus cid, the current time in milliseconds, both
        // in one apply. insertNewsList calls it once per batch from its finally block.
        try {
            SharedPreferences.Editor editor = NewsApplication.getApp().mSP.edit();
            editor.putLong("update_newsnum"+cid, nums);
            editor.putLong("update_date"+cid, Calendar.getInstance().getTimeInMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static long getUpdateNewsNums(int cid){
        // Returns 0 when nothing was saved or the preferences lookup throws.
        long nums=0;
        try {
            nums=NewsApplication.getApp().mSP.getLong("update_newsnum" + cid, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  nums;
    }
}
