/*
 * Hosts the main news screen, a ViewPager of per-column news list fragments tied to a sliding tab
 * strip, with a left slider drawer and a toolbar. onCreate loads the column order from the
 * database, builds the pager adapter from it and applies day or night colours. Page selection, tab
 * clicks and the first zero scroll keep currentNewsFragment and currentPosition on the visible
 * page, and refresh, theme changes and result forwarding act on that fragment. A gesture detector
 * sees every touch before the children: a single tap toggles the toolbar and tabs, and a long
 * horizontal fling moves the pager. Back pressed twice within two seconds exits the app, and
 * analytics events are reported for launch, tab changes and drawer opens.
 */
package cc.vreader.client.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterNewsMainPager;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.AppConfig;
import cc.vreader.client.logic.MyCommentsHelper;
import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.service.ServiceDailyLive;
import cc.vreader.client.ui.callback.CallBackSliderMenuDrawer;
import cc.vreader.client.ui.fragment.FragmentMainLeftSliderMenuDrawer;
import cc.vreader.client.ui.fragment.FragmentMainNewsList;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.view.PagerSlidingTabStrip;

import com.cleanmaster.common.Commons;
import com.cleanmaster.common.ServiceConfigManager;
import com.cleanmaster.report.BaseTracerImpl;
import com.umeng.update.UmengUpdateAgent;

import java.io.Serializable;
import java.util.List;

/**
 * 翻页的新闻列表页面
 */
public class ActivityMain extends BaseActivity implements
        ViewPager.OnPageChangeListener, CallBackSliderMenuDrawer, PagerSlidingTabStrip.OnClickListener {
    /**
     * Request codes routed by onActivityResult: results for code 1 go to the current news fragment
     * when OK, and code 17 re-themes the pages and bars.
     */
    public static final int REQUESTCODE_FRAGMENT_NEWSLIST = 1;//用于Fragment_Main_newsList
    public static final int REQUESTCODE_ACTIVITYMAIN_RELATIONS = 2;
    public static final int REQUESTCODE_ACTIVITYSETTING = 17;
    public static final String KEY_NEWS_POSITION = "position";// 新闻的位置
    public static final String KEY_NEWS_SECTION = "section";// 新闻的栏目
    public static final String KEY_NEWSARTICLE = "newsarticle";// 新闻文章

    private ActionBar actionBar;
    private MenuItem refreshMenuItem;//刷新的menu
    private RelativeLayout contentLayout;

    private ViewPager newsPager;
    private AdapterNewsMainPager pagerAdapter;
    private FragmentMainLeftSliderMenuDrawer sliderMenuFragment;
    private PagerSlidingTabStrip tabStrip;
    /**
     * Set by setupViewPager and cleared by the first zero scroll of page 0, so that scroll assigns
     * currentNewsFragment once per adapter.
     */
    private boolean firstPageLoaded;
    private ImageView headerImage, rightMenuButton;
    /**
     * Ordered columns backing the pager adapter, indexed by page position in onPageSelected and
     * onClick to get the reported column id.
     */
    private List<NewsColumn> columns;
    private RelativeLayout bottomLayout;
    private Toolbar toolbar;
    /**
     * True only between onCreate and the first onStart, so the launch report can tell a fresh
     * creation (status 1) from a restart of the same activity (status 2).
     */
    private boolean isNewLaunch;
    private ColumnOrderDBHelper columnOrderDb = null;
    View drawerButton = null;
    /**
     * Fragment of the page the user is on; the adapter may not have created it yet, so every user
     * of this field checks for null.
     */
    FragmentMainNewsList currentNewsFragment;
    /**
     * Position of currentNewsFragment; refreshFragments re-themes the pages at one less and one
     * more than it.
     */
    private int currentPosition = 0;
    private MyCommentsHelper commentsHelper;

    public GestureDetector mGestureDetector;
    /**
     * Time in milliseconds of the back press that showed the exit toast; it starts at zero, so the
     * first press always shows the toast.
     */
    private long lastExitClickTime = 0;      //上次点击时间

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's return value is ignored and the event always goes on to super, so the
        // pager and lists still get every touch while the detector only observes it.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewPager reads newsPager and tabStrip, and applyThemeColors reads actionBar,
        // contentLayout and tabStrip. So initActionBar and initView must run before them, and
        // columns must be loaded before setupViewPager builds the adapter.
        setContentView(R.layout.activity_main);
        AppConfig.saveAppStartTime();

        initActionBar();

        columnOrderDb = new ColumnOrderDBHelper();
        commentsHelper = new MyCommentsHelper();
        initView();

        initGestureDetector();

        // Argument 1 is passed to getColumnOrder as is; the list it returns becomes the pager's
        // pages in order.
        columns = columnOrderDb.getColumnOrder(1);
        setupViewPager();

        // Set after the pager is built; onStart reads it for the launch report and then clears it.
        isNewLaunch = true;

        applyThemeColors();

        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setUpdateOnlyWifi(false);//不论在什么网络都要检查更新。
        // The update check runs only when the user setting allows it, while the feedback check and
        // the daily service launch run on every creation.
        if (SettingDBHelper.getAutoCheckUpdate()) {
            UmengUpdateAgent.update(this);
        }
        ActivityFeedback.checkFeedback(this);
        ServiceDailyLive.launch(this);

        // 初始化信鸽标签
        NewsApplication.setXinGeTag(this);

    }

    @Override
    protected int getDayTheme() {
        return R.style.BaseActivityTheme;
    }

    @Override
    protected int getNightTheme() {
        return R.style.BaseActivityTheme_Night;
    }

    /**
     * Installs the layout's Toolbar as the support action bar; actionBar is recoloured later by
     * applyThemeColors, so this has to run first.
     */
    protected void initActionBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The launch report is sent only when the application's exit counter equals 1.
        if (NewsApplication.mIsAPPExitCount == 1)//tracer，打开了vreader
        {
            int wid = getResources().getDisplayMetrics().widthPixels;
            int heg = getResources().getDisplayMetrics().heightPixels;
            // The report carries the availability check result, the last version code, the device
            // brand and model, the new-or-restarted status, a resolution such as 1080x1920 built
            // from width and height, a fixed login state of 0 and the network type.
            new BaseTracerImpl("kkeji_vreader_launch")
                    .setV("gpuser",
                            Commons.isGPAvailable(mNewsApplication))
                    .setV("installtype",
                            ServiceConfigManager.getInstanse(mNewsApplication)
                                    .getLastVersionCode())
                    .setV("brand", Build.BRAND).setV("model", Build.MODEL)
                    .setV("status", isNewLaunch ? 1 : 2)//is new or not
                    .setV("resolution", wid + "x" + heg)
                    .setV("loginstate", 0)
                    .setV("net", DeviceInfoUtils.getNetworkTypeForReport())
                    .report(true);
            MLog.i(getClass().getSimpleName(), "onStart() kkeji_vreader_launch");
        }

        // Cleared on every start, so every later start of this same activity reports status 2.
        isNewLaunch = false;
        //只查询未读回复数。
        commentsHelper.getReplyMyCommentsNum();
    }

    /*
     * 初始化布局控件
     */
    @SuppressLint("InflateParams")
    public void initView() {
        // 设置侧滑菜单drawer左侧栏
        sliderMenuFragment = (FragmentMainLeftSliderMenuDrawer) getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer);
        // 这里的2个R.id.是对应Fragment中的2个，因此这里的替换应该是ID对应的Fragment
        sliderMenuFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

        // 界面左上角的导航按钮
        drawerButton = (ImageView) findViewById(R.id.header_button);
        // Tapping the header button goes through onSupportNavigateUp, so it opens the drawer and
        // reports event 3 the same way the toolbar's up action does.
        drawerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSupportNavigateUp();
            }
        });

        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        headerImage = (ImageView) findViewById(R.id.header_default_image);

        // 顶部新闻栏目展示片段
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setTypeface(null, 0);
        // 右侧设置按钮
        rightMenuButton = (ImageView) findViewById(R.id.right_menu_icon);
        rightMenuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), ActivityColumnOrder.class);
                // Request code 3 is matched in onActivityResult, where the column list returned by
                // the order screen may rebuild the pager.
                startActivityForResult(intent, 3);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Assigned last; setupViewPager dereferences it, so initView has to run before it.
        newsPager = (ViewPager) findViewById(R.id.pager);
    }

    /**
     * Builds a new adapter over the current columns, rebinds the tab strip, returns to page 0 and
     * arms firstPageLoaded so the next zero scroll captures the first page's fragment again. It
     * runs once from onCreate and again when the column list is replaced.
     */
    private void setupViewPager() {
        if (newsPager != null) {
            // Drops the old page views before the new adapter is set.
            newsPager.removeAllViews();
        }

        pagerAdapter = new AdapterNewsMainPager(getSupportFragmentManager(), columns);

        newsPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(newsPager);
        newsPager.setCurrentItem(0);
        tabStrip.setOnPageChangeListener(this);
        tabStrip.setOnClickListener(this);
        firstPageLoaded = true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING: //手指拖动
                break;

            case ViewPager.SCROLL_STATE_SETTLING:
                break;

            case ViewPager.SCROLL_STATE_IDLE:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A scroll of (0, 0, 0) is reported when the pager first lays out page 0. The listener is
        // attached only after setCurrentItem(0), so no selection callback covers page 0. This
        // first zero scroll is where currentNewsFragment gets its value, and only once per
        // setupViewPager call.
        if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
            if (firstPageLoaded) {
                currentNewsFragment = (FragmentMainNewsList) pagerAdapter.getFragment(position);
                currentPosition = position;
                firstPageLoaded = false;
            }
            return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentNewsFragment = (FragmentMainNewsList) pagerAdapter.getFragment(position);
        currentPosition = position;
        // The fragment may not exist yet; in that case nothing is reported.
        if (currentNewsFragment == null || columns == null) {
            return;
        }
        reportMainEvent(2, columns.get(position).getNewsColumnId());
    }

    @Override
    public void onClick(int index) {// 顶部栏目页面改变时的监听
        currentNewsFragment = (FragmentMainNewsList) pagerAdapter.getFragment(index);
        currentPosition = index;
        if (currentNewsFragment == null || columns == null) {
            return;
        }
        reportMainEvent(1, columns.get(index).getNewsColumnId());
    }

    @Override
    public void themeSunNightChanged() {
        refreshFragments();
        applyThemeColors();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void applyThemeColors() {
        try {
            supportInvalidateOptionsMenu();
            if (SettingDBHelper.getIsNightTheme()) {
                contentLayout.setBackgroundColor(getResources().getColor(R.color.window_background_night));
                bottomLayout.setBackgroundColor(getResources().getColor(R.color.night_bottom_bg));
                headerImage.setBackgroundColor(getResources().getColor(R.color.night_header_color));
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_primary_night)));
                tabStrip.setIndicatorColorResource(R.color.main_psts_indicato_night_color);
                tabStrip.setTabBackground(R.drawable.pager_sliding_tabstrip_selectable_night);
            } else {
                contentLayout.setBackgroundColor(getResources().getColor(R.color.window_background_day));
                bottomLayout.setBackgroundColor(getResources().getColor(R.color.bottom_bg_color));
                headerImage.setBackgroundColor(getResources().getColor(R.color.header_color));
                actionBar.setBackgroundDrawable(new ColorDrawable(SettingDBHelper.getThemeColor()));
                tabStrip.setIndicatorColor(SettingDBHelper.getThemeColor());
                tabStrip.setTabBackground(R.drawable.pager_sliding_tabstrip_selectable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Only the day indicator is reapplied here, because the chosen theme colour can change
            // while the activity is in the background.
            if (!SettingDBHelper.getIsNightTheme() && tabStrip != null) {
                tabStrip.setIndicatorColor(SettingDBHelper.getThemeColor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (sliderMenuFragment != null && sliderMenuFragment.mLeftDrawerLayout != null) {
            sliderMenuFragment.mLeftDrawerLayout.openDrawer(sliderMenuFragment.mLeftFragmentContainerView);
            reportMainEvent(3, 0);
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        refreshMenuItem = menu.findItem(R.id.action_refresh);// 顶部的刷新
        if (SettingDBHelper.getIsNightTheme()) {
            if (refreshMenuItem != null) {
                refreshMenuItem.setIcon(R.drawable.btn_refresh_selector);
            }
        } else {
            if (refreshMenuItem != null) {
                refreshMenuItem.setIcon(R.drawable.btn_refresh_selector);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {// menu菜单点击事件监听
        switch (item.getItemId()) {
            case R.id.action_refresh:// 刷新按钮
                if (sliderMenuFragment != null && sliderMenuFragment.mLeftDrawerLayout != null && sliderMenuFragment.isDrawerOpen()) {
                    sliderMenuFragment.mLeftDrawerLayout.closeDrawer(sliderMenuFragment.mLeftFragmentContainerView);
                }
                if (currentNewsFragment != null && currentNewsFragment.mListView != null) {
                    currentNewsFragment.mListView.setRefreshing(true);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUESTCODE_FRAGMENT_NEWSLIST:
                if (currentNewsFragment != null && resultCode == RESULT_OK) {
                    currentNewsFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case REQUESTCODE_ACTIVITYSETTING:
                refreshFragments();
                // The bars take a theme colour picked in the settings.
                applyThemeColors();
                break;

            // 3 is the request code the right menu button uses to open ActivityColumnOrder.
            case 3:
                if (data != null) {
                    Serializable mList = data.getSerializableExtra("get_newscolumn_list");
                    if (mList != null) {
                        // The extra is cast unchecked to a list of NewsColumn.
                        List<NewsColumn> newsColumns = (List<NewsColumn>) mList;
                        // Columns compare as instances, and the returned list holds the column
                        // screen's own: it replaces columns as a whole and the pager goes back to
                        // the first tab.
                        if (!columns.containsAll(newsColumns)) {
                            columns = newsColumns;
                            setupViewPager();
                        }
                    }
                }
                break;
            case 4:
                // Results for code 4 are handed to the drawer fragment unchanged, whatever the
                // result code.
                sliderMenuFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Notifies the list adapter of, and re-themes, the current page and the pages at
     * currentPosition - 1 and currentPosition + 1. Each one that is null is skipped, and an
     * exception is printed and ends the pass.
     */
    private void refreshFragments() {
        try {
            if (currentNewsFragment != null) {
                if (currentNewsFragment.mAdapterNewsList != null) {
                    currentNewsFragment.mAdapterNewsList.notifyDataSetChanged();
                }
                currentNewsFragment.setTheme();
            }
            FragmentMainNewsList leftFragment = (FragmentMainNewsList) pagerAdapter.getFragment(currentPosition - 1);
            if (leftFragment != null) {
                if (leftFragment.mAdapterNewsList != null) {
                    leftFragment.mAdapterNewsList.notifyDataSetChanged();
                }
                leftFragment.setTheme();
            }
            FragmentMainNewsList rightFragment = (FragmentMainNewsList) pagerAdapter.getFragment(currentPosition + 1);
            if (rightFragment != null) {
                if (rightFragment.mAdapterNewsList != null) {
                    rightFragment.mAdapterNewsList.notifyDataSetChanged();
                }
                rightFragment.setTheme();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGestureDetector() {
        // The listener is created once and lives as long as the activity, so its visibility flag
        // carries over between taps.
        mGestureDetector = new GestureDetector(this,
                new GestureDetector.OnGestureListener() {
                    // Thresholds in pixels and pixels per second: a fling moves the pager only
                    // when the horizontal travel is more than 200 px and the horizontal speed is
                    // more than 150 px/s.
                    final private int FLING_MIN_DISTANCE = 200, FLING_MIN_VELOCITY = 150;
                    // A single tap flips the toolbar and tab strip between shown and gone; a touch
                    // that scrolls or flings leaves them.
                    int topViewsVisibility = View.VISIBLE;

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public void onShowPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // The toolbar and tab strip always get the same value, so they never get
                        // out of step.
                        if (topViewsVisibility == View.VISIBLE) {//设置为隐藏
                            topViewsVisibility = View.GONE;
                            setViewVisibility(toolbar, topViewsVisibility);
                            setViewVisibility(tabStrip, topViewsVisibility);
                        } else {
                            topViewsVisibility = View.VISIBLE;
                            setViewVisibility(toolbar, topViewsVisibility);
                            setViewVisibility(tabStrip, topViewsVisibility);
                        }
                        return false;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                            float distanceX, float distanceY) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2,
                                           final float velocityX, final float velocityY) {
                        // Example: a swipe from x=600 to x=350 at -900 px/s travels 250, which is
                        // more than 200, and its speed of 900 is more than 150, so the pager moves
                        // to the next page; the mirrored swipe to the right moves back one.
                        if ((e1.getX() - e2.getX()) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                            // ViewPager clamps the index, so a fling past the last or first page
                            // leaves the pager where it is.
                            newsPager.setCurrentItem(newsPager.getCurrentItem() + 1);
                            return true;
                        } else if ((e2.getX() - e1.getX()) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                            newsPager.setCurrentItem(newsPager.getCurrentItem() - 1);
                            return true;
                        }
                        return false;
                    }
                });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean retValue;

        if (keyCode == KeyEvent.KEYCODE_MENU) {//首页点击menu菜单
            try {
                if (sliderMenuFragment != null && sliderMenuFragment.mLeftDrawerLayout != null) {
                    if (!sliderMenuFragment.mLeftDrawerLayout.isDrawerOpen(sliderMenuFragment.mLeftFragmentContainerView)) {
                        sliderMenuFragment.mLeftDrawerLayout.openDrawer(sliderMenuFragment.mLeftFragmentContainerView);
                        reportMainEvent(3, 0);
                    } else {
                        sliderMenuFragment.mLeftDrawerLayout.closeDrawer(sliderMenuFragment.mLeftFragmentContainerView);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            retValue = true;
        } else {
            retValue = super.onKeyUp(keyCode, event);
        }

        return retValue;
    }

    /**
     * Any value other than VISIBLE becomes GONE, so INVISIBLE is never applied; null views are
     * skipped.
     */
    private void setViewVisibility(View view, int visiblity) {
        if (view != null) {
            if (visiblity == View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitApp();
            retValue = true;
        } else {
            retValue = super.onKeyDown(keyCode, event);
        }
        return retValue;
    }

    /**
     * 实现手机返回按钮回退事件
     */
    public void ExitApp() {
        // A first back press, or one more than 2000 ms after the last toast, only shows the toast
        // and records the time; a press within 2000 ms exits. Example: presses at 10000 and 11500
        // differ by 1500, so the second one exits.
        if ((System.currentTimeMillis() - lastExitClickTime) > 2000) {
            Toast.makeText(this, com.cmcm.live.R.string.live_click_again_exit, Toast.LENGTH_SHORT).show();
            lastExitClickTime = System.currentTimeMillis();
        } else {
            // Exits by calling the application's appExit, reporting quit code 1, setting
            // mAppIsExitNormal, sending the user to the home screen and finishing this activity.
            mNewsApplication = (NewsApplication) getApplication();
            mNewsApplication.appExit();
            infocQuit(1);
            mAppIsExitNormal = true;
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

            System.gc();
            System.runFinalization();
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends one analytics record holding an event code (1 for a tab click, 2 for a swipe
     * selection, 3 for a drawer open) and its value; an exception is printed and ignored.
     */
    private void reportMainEvent(int main, int value) {
        try {
            new BaseTracerImpl("kkeji_vreader_main")
                    .setV("main", main)
                    .setV("value", value)
                    .report();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int zeroCount = 0;
}
