/*
 * Helpers for the Robolectric tests: start the replacement server and read its request log, put
 * the app's database and statics back to a fresh-install state, and wait for background work by
 * repeatedly idling the main looper. A test calls reset() first, triggers app code, then uses
 * await for a condition or settle for a fixed time and compares requests() counts.
 */
package cc.vreader.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.DBHelper;
import cc.vreader.client.logic.CollectNewsHelper;

import java.util.concurrent.Callable;

import stubserver.NewsServer;
import stubserver.Store;

/** Starts the replacement server once per JVM and runs the main looper while answers arrive. */
public final class TestSupport {

    public static Store server() throws Exception {
        return NewsServer.startOnce();
    }

    /**
     * Robolectric gives each test a new application, but the app's static singletons (the database
     * helper, the started-screen counter, the favourite state) live on: empty them so each test starts as a new install.
     */
    public static void reset() {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        // Lists every user table except SQLite's own and Android's android_metadata. Rows are
        // deleted but the tables are kept, so the open DBHelper database stays usable.
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
        while (tables.moveToNext()) {
            db.delete(tables.getString(0), null, null);
        }
        tables.close();
        NewsApplication.mIsAPPExitCount = 0;
        NewsApplication.mReplyMyCommentsNum = 0;
        CollectNewsHelper.collectState = 0;
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last pass
            // still passes; the 20 ms sleep lets background threads move on between passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Idles the main looper for the given time, for checks that nothing more happens. */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** How many requests the server has seen whose text contains all the given parts. */
    public static int requests(String... parts) throws Exception {
        int count = 0;
        for (String request : server().requests) {
            boolean all = true;
            for (String part : parts) {
                // With no parts, all stays true and every request is counted.
                all &= request.contains(part);
            }
            count += all ? 1 : 0;
        }
        return count;
    }
}
