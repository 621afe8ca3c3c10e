/*
 * Robolectric tests for the photo viewer, which an article page opens when one of its images is
 * tapped. tapImage opens a listed article with the network on, asks the page's script bridge for
 * the body and waits until the page has collected all the server's image URLs. Calling setImages
 * with one URL then yields the viewer intent, which the test builds and lays out at 480 by 800
 * pixels. Loading is observed through ImageLoader's memory cache, which is cleared before each
 * test so earlier bitmaps cannot count. Saving is checked against a file named by the MD5 name
 * generator plus .jpg in the app's external Pictures folder, byte for byte against a direct
 * download.
 */
package cc.vreader.client;

import static cc.vreader.client.ArticleTest.js;
import static cc.vreader.client.ArticleTest.listed;
import static cc.vreader.client.ArticleTest.news;
import static cc.vreader.client.ArticleTest.open;
import static cc.vreader.client.ArticleTest.rowIntent;
import static cc.vreader.client.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.vreader.client.ui.ActivityArticleContent;
import cc.vreader.client.ui.ActivityPhotoViews;
import cc.vreader.client.util.http.SyncHttpRequestClient;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The photo viewer, opened by a tap on an image of an article. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.server();
    }

    @Before
    public void reset() {
        TestSupport.reset();
        // Without clearing, bitmaps cached by an earlier test would make loaded() true before this
        // test's viewer loads anything.
        ImageLoader.getInstance().clearMemoryCache();
    }

    /** The article's image URLs on the server. */
    private static List<String> images(int articleId) throws Exception {
        // The server's order is kept, because an index into this list picks the image to tap and
        // the viewer's starting page.
        JSONArray imgs = TestSupport.server().findArticle(articleId).getJSONArray("imgs");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < imgs.length(); i++) {
            urls.add(imgs.getString(i));
        }
        return urls;
    }

    /** Opens the article on Wi-Fi, lets the page take its body, and taps the image at the index. */
    private static ActivityPhotoViews tapImage(int articleId, int index) throws Exception {
        ArticleTest.network(true);
        ActivityArticleContent page = open(rowIntent(listed(articleId))).get();
        Object news = news(page);
        js(news, "getContent");
        int count = images(articleId).size();
        // Reads the page's private imageUrls by reflection and waits until it is as long as the
        // server's list, so the tap happens only once every image is known to the page.
        await(() -> ((List<?>) ReflectionHelpers.getField(page, "imageUrls")).size() == count);
        // Simulates the body's tap on one image, which makes the page start the viewer.
        js(news, "setImages", images(articleId).get(index));
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityPhotoViews.class.getName(), viewer.getComponent().getClassName());
        ActivityPhotoViews photos = Robolectric.buildActivity(ActivityPhotoViews.class, viewer).setup().get();
        // Lays out before returning, so callers see the pager's pages and the counter.
        layout(photos);
        return photos;
    }

    /** Lays the screen out as the window would, so the pager makes its pages. */
    private static void layout(ActivityPhotoViews photos) {
        View decor = photos.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }

    private static boolean loaded(String url) {
        // Any cached size of the URL's bitmap counts as loaded.
        return !MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty();
    }

    private static String counter(ActivityPhotoViews photos) {
        // The counter reads "current/total", with current counting from 1.
        return ((TextView) photos.findViewById(R.id.TextView_PhotoViews_PageCount)).getText().toString();
    }

    @Test
    public void aTappedImageOpensTheViewerThereAndSwipingMovesTheCounter() throws Exception {
        List<String> urls = images(103012);
        ActivityPhotoViews photos = tapImage(103012, 1);
        // The viewer receives the article's full list in order, not just the tapped image.
        assertEquals(urls, photos.getIntent().getStringArrayListExtra("ImageUrls"));
        ViewPager pager = (ViewPager) photos.findViewById(R.id.ScrollView_PhotoViews_Pager);
        assertEquals(1, pager.getCurrentItem());
        // Index 1 of three images shows as "2/3".
        assertEquals("2/3", counter(photos));
        await(() -> loaded(urls.get(1)));

        pager.setCurrentItem(2);
        // Lays out again so the pager builds the new page before the counter and load are checked.
        layout(photos);
        assertEquals("3/3", counter(photos));
        await(() -> loaded(urls.get(2)));
    }

    @Test
    public void theCurrentImageIsSavedWithProgressAndAToast() throws Exception {
        String url = images(103022).get(0);
        ActivityPhotoViews photos = tapImage(103022, 0);
        ProgressBar progress = (ProgressBar) photos.findViewById(R.id.ProgressBar_PhotoViews_Saving);
        ImageButton save = (ImageButton) photos.findViewById(R.id.ImageButton_PhotoViews_Save);
        assertEquals(View.GONE, progress.getVisibility());

        save.performClick();
        // While saving, the progress bar shows and the save button is disabled, which keeps a
        // second save from starting; both are restored after the success toast.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertFalse(save.isEnabled());
        assertEquals(photos.getString(R.string.wait_for_photo_download_to_finish), ShadowToast.getTextOfLatestToast());
        await(() -> photos.getString(R.string.photo_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(save.isEnabled());

        File saved = new File(photos.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                new Md5FileNameGenerator().generate(url) + ".jpg");
        // The saved bytes must equal a fresh download of the same URL, so the file is neither
        // re-encoded nor cut short.
        assertArrayEquals(SyncHttpRequestClient.get(url), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void backClosesTheViewer() throws Exception {
        ActivityPhotoViews photos = tapImage(104002, 0);
        photos.findViewById(R.id.ImageButton_PhotoViews_Back).performClick();
        assertTrue(photos.isFinishing());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void anImageTheServerDoesNotHaveShowsTheFailureToast() throws Exception {
        String missing = "http://img.news.example/a/103022-9.gif";
        // Builds the intent by hand with a single URL, which a later save cannot load.
        Intent viewer = new Intent(RuntimeEnvironment.getApplication(), ActivityPhotoViews.class)
                .putExtra("SelectedImageUrl", missing)
                .putStringArrayListExtra("ImageUrls", new ArrayList<>(Arrays.asList(missing)));
        ActivityPhotoViews photos = Robolectric.buildActivity(ActivityPhotoViews.class, viewer).setup().get();
        assertEquals("1/1", counter(photos));
        photos.findViewById(R.id.ImageButton_PhotoViews_Save).performClick();
        await(() -> photos.getString(R.string.photo_save_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, photos.findViewById(R.id.ProgressBar_PhotoViews_Saving).getVisibility());
        // A failed save leaves no file behind.
        assertFalse(new File(photos.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                new Md5FileNameGenerator().generate(missing) + ".jpg").exists());
    }
}
