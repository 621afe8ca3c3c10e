/*
 * Drives the column manager under Robolectric, starting each test from the first-run columns. Each
 * test boots the app through the logo screen into the main screen and clicks the right-hand icon.
 * It then builds ActivityColumnOrder from the intent the main screen started for result. Cells in
 * the "my" and "more" grids are tapped, and the main looper is advanced so each move finishes.
 * Back is then pressed and the result intent and the columns table are checked. The result can
 * also be handed back to the main screen to check its pager tabs. openColumnsFrom must run first
 * in a test, because it sets the main and opened fields that this hand-back reads.
 */
package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import cc.vreader.client.adapter.AdapterMoreCategoriesDrag;
import cc.vreader.client.adapter.AdapterMyCategoriesDrag;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.ui.ActivityColumnOrder;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityStartLogo;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/** The column manager opened from the main screen's right-hand icon. */
@RunWith(RobolectricTestRunner.class)
public class ColumnOrderTest {

    /**
     * Runs once for the class, so every test in it talks to the same stub server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs every task and delayed
        // message that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the time pass frame by frame. */
    private static void frames(long millis) {
        // Steps in 10 ms slices so that, with the choreographer paused, each frame callback runs
        // at its own time instead of all at once. For example, frames(150) makes 15 calls, and
        // frames(155) rounds up to 16.
        for (long t = 0; t < millis; t += 10) {
            idleFor(10);
        }
    }

    /**
     * Commits left_slider_drawer_learned as true synchronously before the logo screen is built, so
     * the flag is already stored when the screens start.
     */
    private static ActivityMain startApp() {
        ((NewsApplication) RuntimeEnvironment.getApplication()).mSP.edit()
                .putBoolean("left_slider_drawer_learned", true).commit();
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        // Lets the logo screen's delayed start of the next screen fire. Robolectric only records
        // that intent, so the main screen is built from it by hand.
        idleFor(2100);
        Intent next = shadowOf(logo).getNextStartedActivity();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        idleFor(100);
        return main;
    }

    /** The columns table outlives a test: each test starts from the first-run columns and leaves none. */
    @Before
    @After
    public void clearColumns() {
        // Both @Before and @After, so a failing test cannot leave removed or reordered columns
        // behind for the next one.
        new ColumnOrderDBHelper().delete();
    }

    /**
     * Set by openColumnsFrom. receiveResult later needs the same main screen and the exact request
     * intent to deliver the manager's result.
     */
    private ActivityMain main;
    private Intent opened;

    private ActivityColumnOrder openColumns() {
        return openColumnsFrom(startApp());
    }

    /** The main screen's right-hand icon. */
    private ActivityColumnOrder openColumnsFrom(ActivityMain mainScreen) {
        main = mainScreen;
        // The click must start ActivityColumnOrder for result with request code 3. Any other
        // target or code fails the test here.
        main.findViewById(R.id.right_menu_icon).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ActivityColumnOrder.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(3, request.requestCode);
        opened = request.intent;
        // Robolectric records the started activity without launching it, so the manager is built
        // from the recorded intent.
        ActivityColumnOrder order = Robolectric.buildActivity(ActivityColumnOrder.class, opened).setup().get();
        idleFor(100);
        return order;
    }

    private static GridView myGrid(ActivityColumnOrder order) {
        return (GridView) order.findViewById(R.id.gv_bar);
    }

    private static GridView moreGrid(ActivityColumnOrder order) {
        return (GridView) order.findViewById(R.id.gv_morebar);
    }

    private static AdapterMyCategoriesDrag my(ActivityColumnOrder order) {
        return (AdapterMyCategoriesDrag) myGrid(order).getAdapter();
    }

    private static AdapterMoreCategoriesDrag more(ActivityColumnOrder order) {
        return (AdapterMoreCategoriesDrag) moreGrid(order).getAdapter();
    }

    /** A finger on the cell at this position. */
    private static void tap(GridView grid, int position) {
        // getChildAt counts from the first visible cell. If the grid scrolled so that position 4
        // is first, position 6 is child 2. A cell that is not laid out gives null and fails the
        // assert.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        assertNotNull("cell " + position + " is laid out", cell);
        // Goes through the grid's OnItemClickListener, the same path a real tap takes.
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
    }

    private static ViewPager pager(ActivityMain main) {
        return (ViewPager) main.findViewById(R.id.pager);
    }

    @Test
    public void theIconOpensMyColumnsInTheirOrderAndTheOthersBelow() {
        ActivityColumnOrder order = openColumns();
        // Order 1 reads the columns kept as tabs. The grid must list them in the stored order,
        // with the first-run set holding 14 and nothing in "more".
        List<NewsColumn> tabs = new ColumnOrderDBHelper().getColumnOrder(1);
        assertEquals(14, my(order).getCount());
        for (int i = 0; i < tabs.size(); i++) {
            assertEquals(tabs.get(i).getNewsColumnTitle(), my(order).getItem(i).getNewsColumnTitle());
        }
        assertEquals(0, more(order).getCount());
    }

    /** The position of the column with this title in "my" or "more". */
    private static int position(android.widget.ListAdapter adapter, String title) {
        // Linear search by title, where the first match wins. A missing title throws instead of
        // returning -1, so the failure names the column.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((NewsColumn) adapter.getItem(i)).getNewsColumnTitle())) {
                return i;
            }
        }
        throw new AssertionError("no column " + title);
    }

    private static List<String> titles(ActivityMain main) {
        List<String> titles = new java.util.ArrayList<>();
        // String.valueOf turns a null page title into "null" rather than throwing, so a missing
        // title shows up as a mismatch.
        for (int i = 0; i < pager(main).getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager(main).getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    @Test
    public void aRemovedAndAMovedColumnChangeTheTabsAtOnceAndAfterARestart() throws Exception {
        ActivityColumnOrder order = openColumns();
        List<String> before = titles(main);
        // Tapping a "my" cell moves it to the front of "more". The 600 ms idle outlasts the move,
        // after which the moved cell must be shown.
        tap(myGrid(order), position(my(order), "情感"));
        idleFor(600);
        assertEquals(13, my(order).getCount());
        assertEquals("情感", more(order).getItem(0).getNewsColumnTitle());
        assertEquals(View.VISIBLE, moreGrid(order).getChildAt(0).getVisibility());
        // 心理 to the end: out to "more", then back, where it joins the end of "my".
        tap(myGrid(order), position(my(order), "心理"));
        idleFor(600);
        tap(moreGrid(order), position(more(order), "心理"));
        idleFor(600);
        // With 情感 and 心理 both out, "my" holds 12. Tapping 心理 back from "more" appends it at index
        // 12, the last of 13.
        assertEquals("心理", my(order).getItem(12).getNewsColumnTitle());

        // Back must finish the manager with RESULT_OK and IsNewsColumnsChange set, since a column
        // left and one moved.
        order.onBackPressed();
        assertTrue(order.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        Intent result = shadowOf(order).getResultIntent();
        assertTrue(result.getBooleanExtra("IsNewsColumnsChange", false));
        // The write is awaited rather than read at once. Only 情感 ends in order 0, because 心理 came
        // back.
        await(() -> new ColumnOrderDBHelper().getColumnOrder(0).size() == 1);
        assertEquals(ColumnHelper.COLUMN_EMOTION_ID, new ColumnOrderDBHelper().getColumnOrder(0).get(0).getNewsColumnId());

        // The expected tabs are the old ones without 情感, with 心理 moved to the end.
        List<String> expected = new java.util.ArrayList<>(before);
        expected.remove("情感");
        expected.remove("心理");
        expected.add("心理");
        // Feeding the result to the main screen must rebuild its tabs at once. A fresh startApp
        // must read the same order back from the table.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, result);
        assertEquals(expected, titles(main));
        assertEquals(expected, titles(startApp()));
    }

    @Test
    public void theFirstTwoColumnsStayAndBackWithoutChangesSavesNothing() {
        ActivityColumnOrder order = openColumns();
        // Taps on positions 0 and 1 change nothing, because the first two columns cannot leave
        // "my".
        tap(myGrid(order), 0);
        tap(myGrid(order), 1);
        idleFor(600);
        assertEquals(14, my(order).getCount());
        assertEquals(0, more(order).getCount());

        order.onBackPressed();
        Intent result = shadowOf(order).getResultIntent();
        // The default of true means a missing extra fails the test, just as a true value would.
        assertFalse(result.getBooleanExtra("IsNewsColumnsChange", true));
        // Even unchanged, the full list of 14 is handed back under get_newscolumn_list, and order
        // 0 stays empty in the table.
        assertEquals(14, ((List<?>) result.getSerializableExtra("get_newscolumn_list")).size());
        assertEquals(0, new ColumnOrderDBHelper().getColumnOrder(0).size());
    }

    @Test
    public void tapsDuringAFlightAreIgnored() {
        // Frames at their pace, so the flight takes its 300 ms.
        ShadowChoreographer.setPaused(true);
        ActivityColumnOrder order = openColumns();
        // The first tap starts the cell's flight, and the second tap lands 150 ms into it. The 800
        // ms then lets the flight end, so exactly one column must have moved.
        tap(myGrid(order), 2);
        frames(150);
        tap(myGrid(order), 2);
        frames(800);
        assertEquals(13, my(order).getCount());
        assertEquals(1, more(order).getCount());
    }

    @Test
    public void aColumnFromMoreJoinsTheTabsAndTheMainScreenRebuildsThem() throws Exception {
        // The main screen is started before the column is inserted with order 0. The manager reads
        // the table only when opened, so it shows the column in "more".
        ActivityMain mainScreen = startApp();
        // Taken out of the tabs earlier.
        new ColumnOrderDBHelper().Insert(new NewsColumn(ColumnHelper.COLUMN_DELICACY_ID, 0, "美食", "", 14, 0, 0));
        ActivityColumnOrder order = openColumnsFrom(mainScreen);
        assertEquals(1, more(order).getCount());

        // A column taken from "more" is appended to the end of "my", at index 14 of 15.
        tap(moreGrid(order), 0);
        idleFor(600);
        assertEquals(15, my(order).getCount());
        assertEquals("美食", my(order).getItem(14).getNewsColumnTitle());
        assertEquals(0, more(order).getCount());

        order.onBackPressed();
        Intent result = shadowOf(order).getResultIntent();
        assertTrue(result.getBooleanExtra("IsNewsColumnsChange", false));
        // Waits until the table holds all 15 columns in order 1 before handing the result back.
        await(() -> new ColumnOrderDBHelper().getColumnOrder(1).size() == 15);

        // The main screen must rebuild its pager from the result, ending with the added column's
        // tab.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, result);
        assertEquals(15, pager(main).getAdapter().getCount());
        assertEquals("美食", pager(main).getAdapter().getPageTitle(14));
    }
}
