/*
 * Opens the app's one SQLite database through a lazily built singleton. It creates every table
 * from the DBData statements on first open, and on upgrade it applies schema steps one version at
 * a time. SQLiteOpenHelper picks the callback by comparing the stored version with the 2 passed to
 * the constructor.
 */
package cc.vreader.client.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:sqlite操作
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * 单例模式 : 静态内部类单例
     */
    public static DBHelper getInstance() {
        return DbHelperHolder.dbHelper;
    }

    private static class DbHelperHolder {
        /**
         * The holder class is initialised on the first getInstance call, so the helper is built
         * only then, and the JVM's class initialisation yields one instance even across threads;
         * NewsApplication.sAppContext must be set by then.
         */
        private static final DBHelper dbHelper = new DBHelper(NewsApplication.sAppContext);
    }

    DBHelper(Context context) {
        // A database still at version 1 gets onUpgrade(db, 1, 2), while a fresh install runs only
        // onCreate and is stamped 2.
        super(context, "kkeji_news", null, 2);
    }

    /**
     * 创建sqlite表
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // All the statements share one try block, so the first failure skips every statement after
        // it. The exception is printed and thrown on, so the version is not stamped and the next
        // open creates the tables again.
        try {
            db.execSQL(DBData.SQL_CREATE_NEWS);
            db.execSQL(DBData.SQL_CREATE_NEWS_RELATED);
            db.execSQL(DBData.SQL_CREATE_ARTICLE_CONTENT);
            db.execSQL(DBData.SQL_CREATE_NEWS_SYN_COLLECT);
            db.execSQL(DBData.SQL_CREATE_NEWS_COLUMN);
            db.execSQL(DBData.SQL_CREATE_NEWS_COLUMN_SOURCES);
            db.execSQL(DBData.SQL_CREATE_SILDER_MENU);
            db.execSQL(DBData.SQL_CREATE_ARTICLELIKE);
            db.execSQL(DBData.SQL_CREATE_COMMENTS);
            db.execSQL(DBData.SQL_CREATE_COLLECT);
            db.execSQL(DBData.SQL_CREATE_READRULE);
            db.execSQL(DBData.SQL_CREATE_ARTICLE_COMMENTS);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 自定义数据表升级步骤
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Walks each intermediate version in turn: from 1 to 2 it runs version 2's statements
        // only. A failing statement is logged and skipped, so the rest of that version still runs.
        int upgradeToVersion = oldVersion + 1;
        while (upgradeToVersion <= newVersion) {
            for (String sql : getUpgradeSql(upgradeToVersion)) {
                try {
                    sqLiteDatabase.execSQL(sql);
                } catch (SQLException e) {
                    MLog.e(getClass().getSimpleName(), "catch SQLException in onUpgrade() method", e);
                }
            }
            upgradeToVersion++;
        }
    }

    /**
     * 获取升级所要执行的sql语句
     * @param upgradeToVersion 当前版本的下一个版本号
     * @return 对应版本升级的sql语句
     */
    private List<String> getUpgradeSql(int upgradeToVersion) {
        // Statements for a version are added inside the switch; a version with no case gets an
        // empty list, which onUpgrade runs as nothing.
        List<String> sql = new ArrayList<>();
        switch (upgradeToVersion) {
        }
        return sql;
    }
}
