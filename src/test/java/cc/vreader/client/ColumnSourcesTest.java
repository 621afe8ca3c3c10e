/*
 * Exercises ColumnHelper's column-source sync and source-id bookkeeping directly, without any
 * screen. sync() calls initColumnSources and waits until the stub server has counted one more
 * NewsChannel.ashx request. It then lets the answer be stored and returns the kept modify date.
 * Stored sources are read back by column id and default flag through ColumnSourcesDBHelper, on the
 * writable database from DBHelper. Tests that write source ids into a column call initColumn
 * first, so the column rows exist.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static cc.vreader.client.TestSupport.settle;
import static cc.vreader.client.TestSupport.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.db.ColumnSourcesDBHelper;
import cc.vreader.client.db.DBHelper;
import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.model.ColumnSources;
import cc.vreader.client.model.NewsColumn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.DrawerApi;

/** The column sources sync and the column order call (no screen starts them). */
@RunWith(RobolectricTestRunner.class)
public class ColumnSourcesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    /**
     * A null list gives an empty id list, so assertions compare against [] instead of throwing.
     */
    private static List<Integer> ids(List<ColumnSources> sources) {
        List<Integer> ids = new ArrayList<>();
        if (sources != null) {
            for (ColumnSources s : sources) {
                ids.add(s.getId());
            }
        }
        return ids;
    }

    private static List<Integer> stored(int columnId, int isDefault) {
        return ids(new ColumnSourcesDBHelper(app()).getCSByColumnIdAndDefault(db(), columnId, isDefault));
    }

    /** Syncs as the app does and waits until the new date is kept. */
    private static String sync() throws Exception {
        // The request count is taken first, so the wait below looks for a rise relative to it.
        int asked = requests("NewsChannel.ashx");
        ColumnHelper.initColumnSources(app());
        // Two syncs within one second store the same date, so wait for the answer, not a new date.
        await(() -> requests("NewsChannel.ashx") > asked);
        // The count rises when the request reaches the server, before the answer is written.
        // settle gives that write time before the date is read.
        settle(300);
        return ColumnOrderDBHelper.getColumnSourcesModifyDate();
    }

    static final class Sources implements ColumnHelper.GetColumnSources {
        /**
         * Written on the callback's thread and polled by await. list and failure are written
         * before done, so the volatile write makes them visible once done is seen as true.
         */
        volatile boolean done;
        List<ColumnSources> list;
        /**
         * Stays -1 unless onFailure runs.
         */
        int failure = -1;

        @Override
        public void onSuccess(int statusCode, List<ColumnSources> columnSourcesList) {
            list = columnSourcesList;
            done = true;
        }

        @Override
        public void onFailure(int statusCode) {
            failure = statusCode;
            done = true;
        }
    }

    @Test
    public void theSourcesAreFetchedAndStoredWithTheDateOfTheSync() throws Exception {
        // A fresh run keeps no sync date, so the first sync asks for every source.
        assertEquals("", ColumnOrderDBHelper.getColumnSourcesModifyDate());
        int asked = requests("dt.channel.example/api/NewsChannel.ashx");
        String date = sync();
        // The date is kept as 14 digits. The assertion message shows the date if it does not
        // match.
        assertTrue(date, date.matches("\\d{14}"));
        // Exactly one request is sent, to the host-qualified path.
        assertEquals(asked + 1, requests("dt.channel.example/api/NewsChannel.ashx"));
        // These are the sources seeded on the stub server: 101 and 102 as defaults under column
        // -1, 103 among its others, and 104 as the default of column 3.
        assertEquals(List.of(101, 102), stored(-1, 1));
        assertTrue(stored(-1, 0).contains(103));
        assertEquals(List.of(104), stored(3, 1));
    }

    @Test
    public void theNextSyncAsksOnlyForWhatChangedSinceThatDate() throws Exception {
        String date = sync();
        // A source added for column 7 after the sync is what the next call must ask for.
        JSONObject added = DrawerApi.running().addColumnSource(7, "新财经源", 0);

        Sources answer = new Sources();
        ColumnHelper.getColumnSources(app(), answer);
        await(() -> answer.done);
        // The request must carry date= set to the date stored by the last sync, and the answer
        // must hold only the source added since.
        assertTrue(requests("NewsChannel.ashx", "date=" + date) > 0);
        assertEquals(List.of(added.getInt("id")), ids(answer.list));

        // A second sync stores the new source under column 7 as non-default.
        sync();
        assertTrue(stored(7, 0).contains(added.getInt("id")));
    }

    @Test
    public void theSourceIdsAreWrittenIntoTheirColumn() throws Exception {
        ColumnHelper.initColumn();
        sync();
        SQLiteDatabase db = db();
        ColumnOrderDBHelper columns = new ColumnOrderDBHelper();

        // The last argument picks the operation. Per the asserts, 4 fills the column from its
        // stored default sources (101,102), 1 appends an id, 2 removes one, and 3 with id 0 clears
        // the list.
        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, ColumnHelper.COLUMN_TOP_ID, 0, 4);
        NewsColumn top = columns.getNewsColumnSourcesByColumnId(db, ColumnHelper.COLUMN_TOP_ID);
        assertEquals("101,102", top.getNewsColumnSourcesId());

        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, ColumnHelper.COLUMN_TOP_ID, 103, 1);
        assertEquals("101,102,103", columns.getNewsColumnSourcesByColumnId(db, ColumnHelper.COLUMN_TOP_ID).getNewsColumnSourcesId());

        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, ColumnHelper.COLUMN_TOP_ID, 103, 2);
        assertEquals("101,102", columns.getNewsColumnSourcesByColumnId(db, ColumnHelper.COLUMN_TOP_ID).getNewsColumnSourcesId());

        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, ColumnHelper.COLUMN_TOP_ID, 0, 3);
        assertEquals("", columns.getNewsColumnSourcesByColumnId(db, ColumnHelper.COLUMN_TOP_ID).getNewsColumnSourcesId());
    }

    @Test
    public void sourceIdsAreAddedAndRemovedWhole() throws Exception {
        ColumnHelper.initColumn();
        SQLiteDatabase db = db();
        ColumnOrderDBHelper columns = new ColumnOrderDBHelper();
        int top = ColumnHelper.COLUMN_TOP_ID;
        // Preset ids that start with 101 show that matching works on whole ids, not on substrings.
        columns.updateColumnSourcesId(db, top, "1010,1011");

        // 101 is appended even though "1010" contains it. Adding it again leaves the list
        // unchanged, and removing it leaves 1010 intact.
        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, top, 101, 1);
        assertEquals("1010,1011,101", columns.getNewsColumnSourcesByColumnId(db, top).getNewsColumnSourcesId());
        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, top, 101, 1);
        assertEquals("1010,1011,101", columns.getNewsColumnSourcesByColumnId(db, top).getNewsColumnSourcesId());
        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, top, 101, 2);
        assertEquals("1010,1011", columns.getNewsColumnSourcesByColumnId(db, top).getNewsColumnSourcesId());
        // Removing the first id leaves "1011" with no leading comma, and removing the last leaves
        // an empty string.
        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, top, 1010, 2);
        assertEquals("1011", columns.getNewsColumnSourcesByColumnId(db, top).getNewsColumnSourcesId());
        ColumnHelper.updateSourceIdOfNewsColumn(app(), db, top, 1011, 2);
        assertEquals("", columns.getNewsColumnSourcesByColumnId(db, top).getNewsColumnSourcesId());
    }

    @Test
    public void theColumnOrderCallWithItsEmptyAddressHandsOnAFailure() throws Exception {
        ColumnHelper.initColumn();
        // A one-element array lets the anonymous callback record the status. -1 means no callback
        // has run yet.
        final int[] failed = {-1};
        ColumnHelper.getColumnOrder(app(), new ColumnHelper.GetColumnOrder() {
            @Override
            public void onSuccess(int statusCode, List<NewsColumn> newsColumns) {
            }

            @Override
            public void onFailure(int statusCode) {
                failed[0] = statusCode;
            }
        });
        // The test ends once onFailure has run with any status. onSuccess is left empty, so a
        // success would leave the wait unmet.
        await(() -> failed[0] != -1);
    }
}
