package cc.vreader.client;

import static cc.vreader.client.TestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cc.vreader.client.logic.AppConfig;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.ui.ActivityStartLogo;
import cc.vreader.client.ui.fragment.FragmentMainNewsList;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host part (not a test): starts the replacement server, lets Robolectric start
 * NewsApplication and the launcher screen as Android would, lets the logo fade end, opens the main
 * screen it hands over to and prints what it shows; with native graphics it also writes each screen
 * to target/screen-*.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        ActivityStartLogo logo = Robolectric.buildActivity(ActivityStartLogo.class).setup().get();
        screenshot(logo, "start-logo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(logo).getNextStartedActivity();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        await(() -> AppConfig.getUdid() != 0);
        System.out.println("udid " + AppConfig.getUdid() + ", sign " + AppConfig.getSign());

        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        StringBuilder tabs = new StringBuilder("tabs:");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.append(' ').append(pager.getAdapter().getPageTitle(i));
        }
        System.out.println(tabs);
        await(() -> firstList(main) != null);
        FragmentMainNewsList list = firstList(main);
        for (int s = 0; s < list.mAdapterNewsList.getSectionCount(); s++) {
            for (int p = 0; p < list.mAdapterNewsList.getCountForSection(s); p++) {
                NewsArticle a = (NewsArticle) list.mAdapterNewsList.getItem(s, p);
                System.out.println("  " + a.getTitle() + "  (" + a.getSource() + ")");
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // On a first run the drawer opens by itself; then the list behind it.
        screenshot(main, "main-drawer");
        ((android.support.v4.widget.DrawerLayout) main.findViewById(R.id.drawer_layout))
                .closeDrawer(android.view.Gravity.START, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screenshot(main, "main");
    }

    /** Writes the screen to target/screen-NAME.png where native graphics work here. */
    private static void screenshot(android.app.Activity activity, String name) {
        try {
            android.view.View root = activity.getWindow().getDecorView();
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            java.io.File file = new java.io.File("target/screen-" + name + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no screenshot of " + name + ": " + e);
        }
    }

    private static FragmentMainNewsList firstList(ActivityMain main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMainNewsList && ((FragmentMainNewsList) f).mAdapterNewsList != null
                    && f.getArguments().getInt("position") == 0) {
                return (FragmentMainNewsList) f;
            }
        }
        return null;
    }
}
