/*
 * Lets the user move news columns between two grids, the user's columns and the remaining ones,
 * both loaded through ColumnOrderDBHelper. A click copies the item's drawing into an ImageView and
 * adds the column, hidden, to the other adapter. Fifty milliseconds later a task receives the
 * copy, the start location and the column, and startFlyAnimation moves the copy across an overlay
 * on the window's decor view. On back, a checker runs; returnResult sends the current list and a
 * changed flag back, and saveColumnsAsync saves on a new thread.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterMoreCategoriesDrag;
import cc.vreader.client.adapter.AdapterMyCategoriesDrag;
import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.view.MoreCategoriesDragGrid;
import cc.vreader.client.view.MyCategorieslDragGrid;

import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityColumnOrder extends BaseActivity implements AdapterView.OnItemClickListener {

    MyCategorieslDragGrid myGrid;
    MoreCategoriesDragGrid moreGrid;
    AdapterMoreCategoriesDrag moreAdapter;
    AdapterMyCategoriesDrag myAdapter;
    ColumnOrderDBHelper columnOrderDbHelper;
    // 用来盛放MyCategoryBar里面的NewsColumn
    private List<NewsColumn> myCategories = new ArrayList<NewsColumn>();
    // 用来盛放MoreCategoryBar里面的NewsColumn
    private List<NewsColumn> moreCategories = new ArrayList<NewsColumn>();
    // 表示item是否能够接受单击事件    true表示不能
    boolean itemClickLocked = false;

    /**
     * Copies of the lists as loaded, kept apart from the lists the adapters receive so they keep
     * the loaded order; a missing list becomes an empty one here.
     */
    List<NewsColumn> myColumns;
    List<NewsColumn> moreColumns;
    /**
     * The last bitmap copied in getView; it is recycled in onDestroy.
     */
    private Bitmap cachedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_column_order);
        // The column lists must be loaded before initViews builds the adapters from them.
        loadColumns();
        initViews();
    }

    /**
     * Going by initViews, getColumnOrder(1) fills the user's grid and getColumnOrder(0) the other.
     * The adapters receive these lists, which may be null, while myColumns and moreColumns are
     * never null.
     */
    private void loadColumns() {

        columnOrderDbHelper = new ColumnOrderDBHelper();
        myCategories = new ColumnOrderDBHelper().getColumnOrder(1);
        moreCategories = new ColumnOrderDBHelper().getColumnOrder(0);

        if (myCategories != null) {
            myColumns = new ArrayList<NewsColumn>(myCategories);
        } else {
            myColumns = new ArrayList<NewsColumn>();
        }

        if (moreCategories != null) {
            moreColumns = new ArrayList<NewsColumn>(moreCategories);
        } else {
            moreColumns = new ArrayList<NewsColumn>();
        }
    }

    private void initViews() {

        myGrid = (MyCategorieslDragGrid) findViewById(R.id.gv_bar);
        moreGrid = (MoreCategoriesDragGrid) findViewById(R.id.gv_morebar);
        myAdapter = new AdapterMyCategoriesDrag(this, myCategories);
        myGrid.setAdapter(myAdapter);
        moreAdapter = new AdapterMoreCategoriesDrag(this, moreCategories);
        moreGrid.setAdapter(moreAdapter);

        // 点击监听
        myGrid.setOnItemClickListener(this);
        moreGrid.setOnItemClickListener(this);
    }

    //点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        if (itemClickLocked) return;
        switch (parent.getId()) {
            case R.id.gv_bar:
                // Positions 0 and 1 of the user's grid ignore clicks, so those two columns can
                // never be moved out.
                if (position <= 1) break;
                ImageView iv = getView(view);
                if (iv != null) {
                    TextView columnTV = (TextView) view.findViewById(R.id.drag_item_textview);
                    int[] startLocation = new int[2];
                    columnTV.getLocationInWindow(startLocation);
                    NewsColumn channel = ((AdapterMyCategoriesDrag) parent.getAdapter()).getItem(position);
                    // The column is added to the other adapter before the move, hidden with
                    // setVisible(false). The Handler posts to this thread's looper, so the task
                    // runs on the UI thread 50 ms later with the copy, the start location, the
                    // column and the clicked position.
                    moreAdapter.setVisible(false);
                    moreAdapter.addItem(channel);
                    Handler handler = new Handler();
                    handler.postDelayed(new ColumnRemoveTask(this, iv, startLocation, channel, position), 50L);
                }
                break;
            case R.id.gv_morebar:
                ImageView iv2 = getView(view);
                if (iv2 != null) {
                    TextView newTextView = (TextView) view.findViewById(R.id.drag_item_textview);
                    int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    NewsColumn channel = ((AdapterMoreCategoriesDrag) parent.getAdapter()).getItem(position);
                    myAdapter.setVisible(false);
                    myAdapter.addItem(channel);
                    Handler handler = new Handler();
                    handler.postDelayed(new ColumnMoveTask(this, iv2, startLocation, channel, position), 50L);
                }
                break;
        }
    }

    /**
     * 点击ITEM移动动画
     *
     * @param view
     * @param startLocation
     */
    final void startFlyAnimation(View view, int[] startLocation, int[]
            endLocation, final NewsColumn channel, GridView grid) {

        // The layer fills the decor view and the copy sits at its top-left, so window coordinates
        // work directly as translation offsets: start (40, 300) and end (200, 120) move the copy
        // from the first point to the second over 300 ms. ColumnAnimationListener receives the
        // layer, the copy and the grid.
        int[] initLocation = new int[2];
        //获取传递过来的VIEW的坐标
        view.getLocationInWindow(initLocation);
        //得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = createAnimationLayer();
        final View mMoveView = attachViewToGroup(moveViewGroup, view, initLocation);
        //创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);

        moveAnimation.setDuration(300L);//动画时间
        //动画效果        要用AnimationSet真正起作用
        AnimationSet moveAnimationSet = new AnimationSet(true);
        moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，View对象不保留在终止的位置
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        moveAnimationSet.setAnimationListener(new ColumnAnimationListener(this, moveViewGroup, mMoveView, grid));
    }

    //这里获得mMoveView
    private View attachViewToGroup(ViewGroup moveViewGroup, View view,
                                   int[] initLocation) {
        // Adds the copy to the layer as it is, with no layout params or offset, which places it at
        // the layer's top-left.
        moveViewGroup.addView(view);
        return view;
    }

    //创建动画层
    private ViewGroup createAnimationLayer() {
        // Each call adds another MATCH_PARENT layer that covers the whole window; the layer is
        // then handed to ColumnAnimationListener.
        ViewGroup animView = (ViewGroup) getWindow().getDecorView();
        LinearLayout animLayer = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayer.setLayoutParams(lp);
        animView.addView(animLayer);
        return animLayer;
    }


    /**
     * 清空内存缓存
     */
    protected void recycleBitMapCache() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }


    public ImageView getView(View itemview) {

        // Returns an ImageView holding a copy of the item's drawing cache, or null when there is
        // none (the callers then do nothing). The copy is taken before the cache is disabled,
        // because disabling it frees the cache bitmap. cachedBitmap keeps only the latest copy.
        ImageView iv = new ImageView(this);
        // Destroying the cache first forces a fresh render, so the copy shows the item as it looks
        // now.
        itemview.destroyDrawingCache();
        itemview.setDrawingCacheEnabled(true);
        /*** Request to render the drawing cache bitmap 
         This may be null if drawing cache is disabled, enabled but not yet rendered, or if the view is not attached to a Window ***/
        Bitmap drawingCache = itemview.getDrawingCache();
        if (drawingCache == null) {
            itemview.setDrawingCacheEnabled(false);
            return null;
        }
        cachedBitmap  = Bitmap.createBitmap(drawingCache);
        itemview.setDrawingCacheEnabled(false);
        iv.setImageBitmap(cachedBitmap);
        return iv;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 解除引用 防止内存泄漏
        moreGrid = null;
        myGrid = null;
        moreAdapter = null;
        myAdapter = null;
        columnOrderDbHelper = null;

        recycleBitMapCache();
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // The checker runs before super.onBackPressed, because runOnUiThread runs the task at once
        // when it is called on the UI thread.
        saveColumnOrder();
        super.onBackPressed();
    }


    private void saveColumnOrder() {
        runOnUiThread(new ColumnOrderChangeChecker(ActivityColumnOrder.this));
    }

    /**
     * 比较两个集合元素及顺序是否相同
     *
     * @param list
     * @param list2
     * @return
     */
    public static boolean isSameList(List<NewsColumn> list, List<NewsColumn> list2) {
        // Compares in order using hashCode, so columns with equal hash codes count as the same.
        // For example, [A, B] against [B, A] is false unless the hash codes coincide, and lists of
        // different sizes are false. list2 must not be null.
        if (list == null && list2.size() == 0) {
            return true;
        }
        if (list != null && list.size() != 0) {
            if (list.size() != list2.size()) {
                return false;
            }
            int k = 0;
            for (NewsColumn c : list) {

                if (c.hashCode() == list2.get(k++).hashCode()) {
                    continue;

                } else {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Puts the adapter's current list under get_newscolumn_list, cast to Serializable so that list
     * type must be serializable, together with the changed flag; finish closes the screen straight
     * after.
     */
    final void returnResult(final boolean changedFlag) {
        Intent intent = new Intent(ActivityColumnOrder.this, ActivityMain.class);
        Bundle b = new Bundle();
        b.putSerializable("get_newscolumn_list", (Serializable) myAdapter.getItemList());
        b.putBoolean("IsNewsColumnsChange", changedFlag);
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each call starts its own thread running ColumnOrderSaveTask with the given list and
     * loadingTime.
     */
    final void saveColumnsAsync(List<NewsColumn> newsColumns, int loadingTime) {
        new Thread(new ColumnOrderSaveTask(this, newsColumns, loadingTime)).start();
    }

    @Override
    protected int getDayTheme() {
        return R.style.CategrotyBar;
    }

    @Override
    protected int getNightTheme() {
        return R.style.CategrotyBar_Night;
    }
}
