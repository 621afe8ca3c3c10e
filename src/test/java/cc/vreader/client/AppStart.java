package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;

import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.db.SliderMenuDBHelper;
import cc.vreader.client.logic.AppConfig;
import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.logic.SliderMenuHelper;
import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.model.SliderMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host part (not a test): starts the replacement server, lets Robolectric
 * start NewsApplication as Android would, runs the launch screen's start-up work and prints what
 * it produced. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        AppConfig.initUdid(RuntimeEnvironment.getApplication(), true);
        ColumnHelper.initColumn();
        SliderMenuHelper.initSilderMenu();
        await(() -> AppConfig.getUdid() != 0);
        System.out.println("udid " + AppConfig.getUdid() + ", sign " + AppConfig.getSign());
        for (NewsColumn column : new ColumnOrderDBHelper().getColumnOrder(1)) {
            System.out.println("column " + column.getNewsColumnId() + " " + column.getNewsColumnTitle());
        }
        for (SliderMenu menu : new SliderMenuDBHelper().getSliderMenu()) {
            System.out.println("menu " + menu.getId() + " " + menu.getTitle());
        }
    }
}
