/*
 * Shows a list of image URLs as swipeable pages, opens on the one named in the launching intent,
 * keeps a "current / total" label in step with the pager and saves the visible image on request.
 * The URL list and the selected URL come from intent extras. They are read first in onCreate
 * through initViews, and again in onNewIntent when the activity is reused. Both paths fill the
 * adapter first, then jump to the selected page, hide the save progress and refresh the label, so
 * the pager, the label and saveCurrentImage all index the same list held by the adapter.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterPagerPhotoView;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**********************
 * 图片浏览器
 */
public class ActivityPhotoViews extends BaseActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Intent extra keys: the first holds a string ArrayList of image URLs, the second the URL of
     * the image to open first.
     */
    public static final String BUNDLE_KEY_IMAGE_URLS_ARRAY_LIST = "ImageUrls";
    public static final String BUNDLE_KEY_SELECTED_IMAGE_URL_STRING = "SelectedImageUrl";

    private ViewPager viewPager;
    /**
     * Package-private, like saveButton and the three status strings, so other classes in this
     * package can reach them.
     */
    ProgressBar progressBar;
    private ImageButton backButton;
    private TextView pageCountText;
    ImageButton saveButton;

    private AdapterPagerPhotoView photoAdapter;

    /**
     * Resource format filled with a 1-based page number and the page count.
     */
    private String pageCountFormat;
    String savingText;
    String saveSuccessText;
    String saveFailText;

    private String selectedImageUrl;
    private List<String> imageUrls;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_views);

        // initViews must run first: showSelectedImage needs the pager and adapter, and
        // updatePageCount needs pageCountFormat.
        initViews();
        showSelectedImage();
        hideSaveProgress();

        // The label is set directly because onPageSelected is not called when the pager stays on
        // its current page, as happens when the selected image is the first.
        updatePageCount();
    }



    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( getClass().getSimpleName() );
    }




    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the reads below see its extras
        // instead of those from the first launch.
        setIntent(intent);

        // The adapter list is replaced before imageUrls is refreshed and before showSelectedImage,
        // which searches the adapter's list.
        this.photoAdapter.setItemList(getIntent().getStringArrayListExtra(BUNDLE_KEY_IMAGE_URLS_ARRAY_LIST));
        this.imageUrls = photoAdapter.getItemList();
        this.selectedImageUrl = getIntent().getStringExtra(BUNDLE_KEY_SELECTED_IMAGE_URL_STRING);

        showSelectedImage();
        hideSaveProgress();

        updatePageCount();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        super.onPause();
    }



    @Override
    protected int getDayTheme() {
        return R.style.Theme_PhotoViewsDay;
    }

    @Override
    protected int getNightTheme() {
        return R.style.Theme_PhotoViewsNight;
    }

    /**********************
     * 初始化数据与控件
     */
    private void initViews() {
        // The adapter is built from the intent's URL list, and imageUrls is then taken back from
        // the adapter so both refer to what the adapter holds.
        this.photoAdapter = new AdapterPagerPhotoView(getSupportFragmentManager(), getIntent().getStringArrayListExtra(BUNDLE_KEY_IMAGE_URLS_ARRAY_LIST));
        this.imageUrls = photoAdapter.getItemList();
        this.selectedImageUrl = getIntent().getStringExtra(BUNDLE_KEY_SELECTED_IMAGE_URL_STRING);
        this.pageCountFormat = getString(R.string.num_slash_num);
        this.savingText = getString(R.string.wait_for_photo_download_to_finish);
        this.saveSuccessText = getString(R.string.photo_save_success);
        this.saveFailText = getString(R.string.photo_save_error);

        this.viewPager = (ViewPager) findViewById(R.id.ScrollView_PhotoViews_Pager);
        this.progressBar = (ProgressBar) findViewById(R.id.ProgressBar_PhotoViews_Saving);
        this.backButton = (ImageButton) findViewById(R.id.ImageButton_PhotoViews_Back);
        this.pageCountText = (TextView) findViewById(R.id.TextView_PhotoViews_PageCount);
        this.saveButton = (ImageButton) findViewById(R.id.ImageButton_PhotoViews_Save);

        this.viewPager.setAdapter(this.photoAdapter);
        // Every page change goes through onPageSelected, which keeps the label current.
        this.viewPager.setOnPageChangeListener(this);
        this.backButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
    }

    /**********************
     * 定位到选中的图片
     */
    private void showSelectedImage(){
        // Falls back to the first page when no URL was selected or the URL is not in the list.
        // With duplicates the first match wins, e.g. selecting "b" in [a, b, b] gives page 1.
        int currentItem = 0;

        if (!TextUtils.isEmpty(selectedImageUrl)) {
            List<String> imageUrls = this.photoAdapter.getItemList();
            for (int i=0;i<imageUrls.size();i++) {
                String imageUrl = imageUrls.get(i);
                if (selectedImageUrl.equals(imageUrl)) {
                    currentItem = i;
                    break;
                }
            }
        }

        this.viewPager.setCurrentItem(currentItem);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        updatePageCount();
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        // Compares ids rather than view references; a click on any other view does nothing.
        if (this.backButton.getId() == v.getId()) {
            onBackPressed();
        } else if (this.saveButton.getId() == v.getId()) {
            saveCurrentImage();
        }
    }

    /**********************
     * 保存当前浏览的图片
     */
    private void saveCurrentImage() {
        SaveImageTask asyncSaveImageTask = new SaveImageTask(this);
        // The URL is picked by the pager's current position in imageUrls, which is the adapter's
        // list, so it matches the page on screen.
        asyncSaveImageTask.execute(imageUrls.get(this.viewPager.getCurrentItem()));
    }

    /**********************
     * 更新图片浏览到第几页
     */
    private void updatePageCount() {
        // Example: on the third of five pages the format receives 3 and 5.
        String pageCountString = String.format(pageCountFormat, this.viewPager.getCurrentItem() + 1, this.photoAdapter.getCount());
        this.pageCountText.setText(pageCountString);
    }

    /**********************
     * 显示保存图片进度
     */
    final void showSaveProgress() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it there
        // otherwise, so this and hideSaveProgress can be called from background work.
        runOnUiThread(new ShowSaveProgressTask(this));
    }

    /**********************
     * 隐藏保存图片进度
     */
    final void hideSaveProgress() {
        runOnUiThread(new HideSaveProgressTask(this));
    }

}
