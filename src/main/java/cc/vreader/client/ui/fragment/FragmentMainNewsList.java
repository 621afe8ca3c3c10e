/*
 * Shows one column's news articles, chosen by cid, in a pull-to-refresh list with a "load more"
 * footer. Every load sets mode and then calls requestArticles, which asks NewsArticleHelper for a
 * page using cursors kept from earlier pages. updateNewsList is the completion step: it passes a
 * page to refresh, which reads mode again to decide whether to replace the adapter, add newer
 * items or add older ones, and then it ends the pull animation. The newest cursors (mFirstAutoId,
 * newestShowTime, newestPubTime) drive refreshes, and the oldest ones (autoId, oldestShowTime,
 * oldestPubTime) drive loading more. For the top column, neither refresh nor load more sends a
 * request.
 */
package cc.vreader.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterNewsListShow;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.NewsArticleDBHelper;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.logic.NewsArticleHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.ui.ActivityMain;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.date.DateUtil;
import cc.vreader.library.pulltorefresh.PullToRefreshPinnedHeaderListView;

import com.cleanmaster.report.BaseTracerImpl;
import com.loopj.android.http.RequestHandle;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 展示新闻列表文章
 *
 */
public class FragmentMainNewsList extends Fragment implements  View.OnClickListener{

    public View mRootView;
    public View mProgresView;
    
    public TextView mGetMoreTextView;
	public View mLoadMoreView;
    /**
     * Column id; ColumnHelper.COLUMN_TOP_ID turns off network refresh and load more.
     */
    public int mCid;
    private int position;
    /**
     * auto_id of the oldest loaded article, sent as the cursor for load-more requests.
     */
    private int autoId;
    public PullToRefreshPinnedHeaderListView mListView;
    protected Boolean mIsNext;

    protected int mFragmentType;

    /**
     * updateFooter shows the end text and disables the footer once this is below 1; it starts at
     * 6, and loadOlderPage sets it to 0 for the top column.
     */
    int pageCount = 6;
    /** 列表修改时间 */
    private long newestShowTime = 0;
    /**
     * Show time of the oldest loaded article, sent with autoId for load more.
     */
    long oldestShowTime = 0; 
    
    /**
     * Publish times of the newest and oldest loaded articles, sent alongside the show-time
     * cursors.
     */
    private long newestPubTime = 0;
    private long oldestPubTime =0;
    
	/**
	 * auto_id of the newest loaded article, the cursor for refreshes.
	 */
	protected int mFirstAutoId = 0;
	
	/**
	 * Set when refreshIfStale started a refresh by itself.
	 */
	boolean autoRefreshed = false;
	/**
	 * Set in the 30–60 minute case; the tip click handlers hide tipLayout only while this is true,
	 * then clear it.
	 */
	boolean tipShown = false;
	/**
	 * Set after loadData starts the first load.
	 */
	boolean loadPending = false;
	/**
	 * Makes refreshIfStale run once per resume; onPause clears it.
	 */
	boolean refreshChecked = false;

    /**
     * Limits the top column to one staleness check per fragment instance; onPause does not clear
     * it.
     */
    private boolean refreshRequested = false;
    public View mNoNetView;
    /** 文章管理器 */
    private NewsArticleHelper newsArticleHelper;
    Activity activity;
    /** 请求句柄 */
    RequestHandle requestHandle;
    /** 加载更多的Loading进度 */
	private ProgressBar loadMoreProgress;	
	RelativeLayout tipLayout;
	TextView tipText;
	private LinearLayout moreLayout;
    public AdapterNewsListShow mAdapterNewsList;
    
	/**
	 * Packs every argument into the bundle so onCreate can restore them after the fragment is
	 * recreated.
	 */
	public static FragmentMainNewsList newInstance(int position, int autoId, int cid,int mode,boolean mIsNext,int fragmentType) {
		FragmentMainNewsList fragment = new FragmentMainNewsList();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putInt("autoId", autoId);
		bundle.putInt("cid", cid);
		bundle.putInt("mode", mode);
		bundle.putBoolean("isNext", mIsNext);
		bundle.putInt("fragmentType", fragmentType);
		fragment.setArguments(bundle);
		return fragment;
	}
	
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
		//相当于onResume的用法
	    if( isVisibleToUser ) {
	    	MLog.i("setUserVisibleHint:"," isVisibleToUser == true");
	    	// Runs the runnable 10 ms later each time the page becomes visible; a new Handler
	    	// binds to the calling thread's looper, so this must be called on a thread that has
	    	// one, such as the main thread.
	    	new Handler().postDelayed(new PendingNewsRunnable(this), 10);
	    	
	    }
       super.setUserVisibleHint(isVisibleToUser);
    }
    
    /**
     * 根据上次刷新时间判断是否需要自动刷新新闻列表
     */
    final void refreshIfStale(){
    	if (refreshChecked) {
			return;
		}

		// The top column is checked at most once for the life of this instance; other columns are
		// checked once per resume.
		if (mCid == ColumnHelper.COLUMN_TOP_ID){
			if (refreshRequested) {
				return;
			}

			refreshRequested = true;
		}
    	// Stored refresh time for this column; a value of 0 or less means none, and nothing
    	// starts.
    	long refreshTime = NewsArticleDBHelper.getRefreshTime(mCid) ;
		if(refreshTime > 0){
			
			// Multiplied by 1000, so the stored value is in seconds; as the branch comments show,
			// the result is compared as an age in seconds.
			long shortdate = DateUtil.getShortdate(refreshTime*1000);
			MLog.i(position+"mNewsColumn>>:_ShortTime:",">>::" + shortdate);
			// Example: 4000 starts a refresh with the spinner; 2700 starts a refresh and sets
			// tipShown; 1200 does nothing, but the check still counts as done.
			if(shortdate >= 60 * 60){//>=60分钟,显示转圈.需要加载最新的文章
				autoRefreshed = true;
				mListView.setRefreshing(true);
			} else if (shortdate >= 30 * 60 && shortdate < 60 * 60) {//大于等于30分钟，标记提示并刷新
				autoRefreshed = true;
				tipShown = true;
				mListView.setRefreshing(true);
			}
		} 
		
		// Set even when no refresh started, so later calls return at once until onPause.
		refreshChecked = true;
    }
	
	@Override
	public void onAttach(Activity activity) {
		// Saved for NewsArticleHelper and for the view and adapter code that needs a context.
		this.activity = activity;
		super.onAttach(activity);
	}
   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	// Without arguments, every value falls back to 0 or false.
    	if (getArguments() != null) {
    		position = getArguments().getInt("position");
    		autoId = getArguments().getInt("autoId");
    		mCid = getArguments().getInt("cid");
    		// loadFirstPage overwrites this mode when data loads.
    		mode = getArguments().getInt("mode");
    		mIsNext = getArguments().getBoolean("isNext");
    		mFragmentType = getArguments().getInt("fragmentType");
    	}else{
    		position = 0;
    		autoId = 0;
    		mCid = 0;
    		mode = 0;
    		mIsNext = false;
    		mFragmentType = 0;
    	}
        // Needs activity, so it must come after onAttach.
        newsArticleHelper = new NewsArticleHelper(activity);
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	mRootView = inflater.inflate(
    			R.layout.fragment_main_newslist, container, false);
        
        initViews();
        
        // Must follow initViews, because setTheme uses tipLayout and tipText without null checks.
        setTheme();
  	  
        return mRootView;
    }

    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
  
		// Runs after the view exists, because refresh and updateNewsList use mListView.
		loadData();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
    }
    
    /**
     * 加载数据
     */
    public void loadData(){
    	 // Starts the first load only while the list field is null.
    	 if(newsArticles == null){
         	loadFirstPage();
         	loadPending = true;
         }
    }

    
    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        
        //1、刷新数据(延迟30ms执行)
        new Handler().postDelayed(new ResumeRefreshRunnable(this), 30);
    }
    
    @Override
    public void onPause(){
    	super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        // Clearing this lets refreshIfStale check again after the next resume.
        refreshChecked = false;
    }
    
    /**
     * 初始化视图
     */
    private void initViews() {
    	
        mProgresView = mRootView.findViewById(R.id.view_news_progress);
		
        // The footer has no parent here; it is attached below as a list footer.
        mLoadMoreView = View.inflate(activity, R.layout.pull_to_refresh_footer, null);
        loadMoreProgress= (ProgressBar) mLoadMoreView.findViewById(R.id.prg_loadmore);
        // The spinner stays hidden until updateFooter(true).
        loadMoreProgress.setVisibility(View.GONE);
        
        mGetMoreTextView = (TextView)mLoadMoreView.findViewById(R.id.tv_get_more);
        mGetMoreTextView.setOnClickListener(this);
        
        mNoNetView = mRootView.findViewById(R.id.view_no_net);
        mNoNetView.setVisibility(View.GONE);
        
        mListView = (PullToRefreshPinnedHeaderListView)mRootView.findViewById(R.id.news_list_pinnedsectionlistview);
    	// isSelectable false keeps the footer from acting as a list item on click.
    	mListView.getRefreshableView().addFooterView(mLoadMoreView, null, false);
    	
    	mListView.setFadingEdgeLength(0);
        //下拉刷新文章
    	mListView.setOnRefreshListener(new NewsListRefreshListener(this));
    	
    	mListView.setOnLastItemVisibleListener(new LoadMoreListener(this));//滚动到最后，加载更多

		//绑定监听器
		mListView.setOnItemClickListener(new NewsArticleItemClickListener(this));

        tipLayout = (RelativeLayout)mRootView.findViewById(R.id.layout_tip);
    	
    	tipText = (TextView)mRootView.findViewById(R.id.tv_tip);
    	tipText.setOnClickListener(this);
    	
    	moreLayout = (LinearLayout)mRootView.findViewById(R.id.llay_more);
    	moreLayout.setOnClickListener(this);
    }
	
    /**
     * 加载欢迎界面后,加载夜间模式
     */
   public void setTheme(){
    	try {
            if (SettingDBHelper.getIsNightTheme()) {
                // The root and progress views are checked for null, and the footer separately;
                // tipLayout and tipText must already exist.
                if(mRootView != null && activity != null){
                	mRootView.setBackgroundColor(activity.getResources().getColor(R.color.dayornight_news_list_night_bg));
                	mProgresView.setBackgroundColor(activity.getResources().getColor(R.color.dayornight_news_list_night_bg));
                }
                
                if(mLoadMoreView!=null){
    			    mLoadMoreView.setBackgroundColor(activity.getResources().getColor(R.color.dayornight_news_list_night_bg));
                	mGetMoreTextView.setTextColor(activity.getResources().getColor(R.color.dayornight_news_listview_morefooter_night_textcolor));
                }
        		tipLayout.setBackgroundResource(R.drawable.main_list_refresh_notify_night);
        		tipText.setTextColor(activity.getResources().getColor(R.color.dayornight_news_listview_item_night_read_textcolor));
        		
            } else {
            	if(mRootView != null && activity != null){
            		mRootView.setBackgroundColor(activity.getResources().getColor(R.color.dayornight_news_list_day_bg));
            		mProgresView.setBackgroundColor(activity.getResources().getColor(R.color.dayornight_news_list_day_bg));
            	}
            	if(mLoadMoreView!=null){
                	mLoadMoreView.setBackgroundColor(activity.getResources().getColor(R.color.dayornight_news_list_day_bg));
                	mGetMoreTextView.setTextColor(activity.getResources().getColor(R.color.dayornight_news_listview_morefooter_day_textcolor));
            	}
        		tipLayout.setBackgroundResource(R.drawable.main_list_refresh_notify);
        		tipText.setTextColor(activity.getResources().getColor(R.color.dayornight_news_listview_item_day_read_textcolor));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 新闻列表
     */
	List<NewsArticle> newsArticles;
	
	/** 模式:0-首次加载,1-刷新,2-加载更多 */
	int mode ;
	
	
	/**
	 * 刷新
	 * @param obj
	 */
	public void refresh(Object... obj){
		// Callers pass the page list as the first argument; calling with no arguments throws, and
		// a non-List first argument fails the cast.
		List<NewsArticle> newsArticles = (List<NewsArticle>)obj[0];
		//如果有数据,要刷新
		if(newsArticles!=null && newsArticles.size()>0){
			if(mGetMoreTextView !=null){
				mGetMoreTextView.setText(R.string.pull_to_refresh_footer_more);
				loadMoreProgress.setVisibility(View.GONE);
			}
			
			mProgresView.setVisibility(View.GONE);//除去顶部的正在加载提示
			
			if(mNoNetView != null && mNoNetView.getVisibility() == View.VISIBLE){
				// Runs whatever click listener mNoNetView has, but only while that view is
				// visible.
				mNoNetView.performClick();//模拟点击mNoNetView,去掉顶部提示
			}
			
			// mode holds the value set by the last requestArticles, so a result is applied as the
			// most recently started kind of load.
			switch(mode){
			case NewsArticleHelper.LOAD_LOCAL:
				//新闻列表(用于加载更多)
				mFirstAutoId = newsArticles.get(0).getAuto_id();//第一篇文章的autoId,用于更新
				autoId = newsArticles.get(newsArticles.size()-1).getAuto_id();//最后一篇文章的autoId，用于加载更多
				
		    	newestShowTime = newsArticles.get(0).getShow_time(); //当前最新的文章展示时间
		    	oldestShowTime = newsArticles.get(newsArticles.size() - 1).getShow_time();//当前最旧的文章展示时间
		    	
		    	//pub
		    	newestPubTime = newsArticles.get(0).getPub_time(); //当前最新的文章发布时间
		    	oldestPubTime = newsArticles.get(newsArticles.size() - 1).getPub_time();//当前最旧的文章发布时间

				if(activity != null){
					// The first load replaces any adapter with a new one over this page.
					mAdapterNewsList = new AdapterNewsListShow(activity, newsArticles ,mCid);
					mListView.setAdapter(mAdapterNewsList);
					mAdapterNewsList.notifyDataSetChanged();
				}
				break;
			case NewsArticleHelper.LOAD_REFRESH://刷新
				//新闻列表(刷新)
				mFirstAutoId = newsArticles.get(0).getAuto_id();//第一篇文章的autoId,用于更新
		    	newestShowTime = newsArticles.get(0).getShow_time(); //当前最新的文章展示时间
		    	newestPubTime = newsArticles.get(0).getPub_time(); //当前最新的文章发布时间
		    	
				if(mAdapterNewsList != null){
					// Merges the page into the existing adapter; the second argument is true for
					// refresh and false for load more.
					mAdapterNewsList.refrensh(newsArticles,true);
					mAdapterNewsList.notifyDataSetChanged();
				}else if(activity != null){
					// The first load gave no list, so this page starts it.
					mAdapterNewsList = new AdapterNewsListShow(activity, newsArticles ,mCid);
					mListView.setAdapter(mAdapterNewsList);
				}
				break;
			case NewsArticleHelper.LOAD_MORE://加载更多
				// Load more moves only the oldest cursors.
				autoId = newsArticles.get(newsArticles.size()-1).getAuto_id();//最后一篇文章的autoId，用于加载更多
		    	oldestShowTime = newsArticles.get(newsArticles.size() - 1).getShow_time();//当前最旧的文章展示时间
		    	oldestPubTime = newsArticles.get(newsArticles.size() - 1).getPub_time();//当前最旧的文章发布时间
		    	
				if(mAdapterNewsList != null){
					mAdapterNewsList.refrensh(newsArticles,false);
					if(mAdapterNewsList != null){
						mAdapterNewsList.notifyDataSetChanged();
					}
				}
				// Restores the footer text after a non-empty page.
				updateFooter(false);
				break;
			} 
		}else{
			// A null or empty page leaves the cursors unchanged and ends the refresh animation;
			// updateNewsList resets a load-more footer.
			mListView.onRefreshComplete();
		}
	}
	
    /**
     * Sets mode before requestArticles, which picks the request from it.
     */
    private void loadFirstPage() {
    	mIsNext = false;
        mode = NewsArticleHelper.LOAD_LOCAL;//首次加载
        requestArticles();
    }
    
	/**
	 * 最新加载
	 */
    final void loadNewerPage() {
        if(mCid == ColumnHelper.COLUMN_TOP_ID) {
			// The top column sends no request; a runnable is posted 1000 ms later instead.
			new Handler().postDelayed(new CompleteRefreshRunnable(this), 1000);
        }else{
            // Other columns request articles newer than mFirstAutoId and newestShowTime.
            mIsNext = false;
        	mode = NewsArticleHelper.LOAD_REFRESH;//刷新
        	requestArticles();
        }
    }
    
    /**
     * 更多加载
     */
    final void loadOlderPage(){
    	// For the top column, load more ends at once: pageCount becomes 0, so the footer shows the
    	// end text and is disabled.
    	if(mCid == ColumnHelper.COLUMN_TOP_ID) {
    		pageCount = 0;
    		updateFooter(false);
    		return ;
        }else{
        	mode = NewsArticleHelper.LOAD_MORE;//加载更多
        	// The footer switches to the loading text before the request, so isLoadingText ignores
        	// repeated taps until the text is reset.
        	updateFooter(true);
        	requestArticles();
        }
    }

	/**
	 * 更新文字前缀和ProgressBar，避免Update和LoadMore同时操作Footer文字。
	 * 
	 * @param isUpdatePrefix
	 *            如果需要更新前缀设为true。
	 */
    void updateFooter(boolean isUpdatePrefix) {
    	// true shows the loading text and spinner; false hides the spinner and picks the end or
    	// "more" text from pageCount.
    	if(isUpdatePrefix){//input
			if(mGetMoreTextView != null){
				mGetMoreTextView.setText(R.string.pull_to_refresh_footer_refreshing);
				loadMoreProgress.setVisibility(View.VISIBLE);
			}
        }else{//output
    		loadMoreProgress.setVisibility(View.GONE);
    		// Example: pageCount 6 gives the "more" text; 0 gives the end text and disables the
    		// footer.
    		if (pageCount < 1){
    			if(mGetMoreTextView != null){
    				mGetMoreTextView.setText(R.string.pull_to_refresh_footer_over);
    				mGetMoreTextView.setEnabled(false);//TextView点击事件
    			}
    		} else {
    			if(mGetMoreTextView != null){
    				mGetMoreTextView.setText(R.string.pull_to_refresh_footer_more);
    			}
    		}
        }
    }
    
    /**
     * Get articles of current page.
     */
	private void requestArticles() {
		try {
			switch (mode) {
			case NewsArticleHelper.LOAD_LOCAL://首次加载新闻列表
				// The first load bounds the request by the current time in seconds.
				long nowSeconds = Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000;
				requestHandle = newsArticleHelper.getNewsArticleList(mCid,mode,mFirstAutoId,nowSeconds,newestPubTime,new LocalNewsArticleCallback(this));
				break;
			case NewsArticleHelper.LOAD_REFRESH://最新加载
				// Refresh asks relative to the newest loaded article.
				requestHandle = newsArticleHelper.getNewsArticleList(mCid,mode,mFirstAutoId,newestShowTime,newestPubTime, new RefreshNewsArticleCallback(this));
				break;
			case NewsArticleHelper.LOAD_MORE://更多加载
				// Load more asks relative to the oldest loaded article.
				requestHandle = newsArticleHelper.getNewsArticleList(mCid,mode,autoId,oldestShowTime,oldestPubTime,new MoreNewsArticleCallback(this));
				break;
			}
		} catch (Exception e) {
			// Any exception while starting the request goes through updateNewsList(null), which
			// ends the pull animation and, for load more, resets the footer.
			updateNewsList(null);
		}
	}
	
	 /**
     * 请求结束时的操作。
     * 
     * @param newsArticles
     */
	void updateNewsList(List<NewsArticle> newsArticles) {
		// A null page skips refresh; an empty one reaches refresh's else branch.
		if (activity != null && newsArticles != null){
			refresh(newsArticles);//1、刷新列表
		}
		// A load-more page that came empty or never started ends the footer's loading text too.
		if (mode == NewsArticleHelper.LOAD_MORE && (newsArticles == null || newsArticles.isEmpty())) {
			updateFooter(false);
		}
		//2、关闭刷新动画
		mListView.onRefreshComplete();
	}

	final void stopLoadingDelayed() {
		// RefreshFailedRunnable runs 1000 ms later; the request is cancelled at once.
		new Handler().postDelayed(new RefreshFailedRunnable(FragmentMainNewsList.this), 1000);
		cancelRequest();
	}
	
	final void ensureActivity(){
		if(this.isAdded() && activity==null){
		}
	}

	final void scheduleUpdateTip() {
		// Runs UpdateNewsNumRunnable 150 ms later on this thread's looper.
		new Handler().postDelayed(new UpdateNewsNumRunnable(FragmentMainNewsList.this), 150);
	}



    static boolean isLoadingText(String text) {
		// The footer's loading string is compiled as a regular expression and searched for, so any
		// text containing it matches; any metacharacters in that string act as pattern syntax.
		Pattern pattern = Pattern.compile(NewsApplication.sAppContext.getResources().getString(R.string.pull_to_refresh_footer_refreshing));
		Matcher matcher = pattern.matcher(text);
		return matcher.find();
	}

    private void cancelRequest() {
        if (requestHandle != null) {
            // Passing true allows a running request to be interrupted.
            requestHandle.cancel(true);
        }
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tv_tip://跟新提示语句
			// Both tip taps hide tipLayout only while tipShown is set, then clear the flag.
			if(tipShown){
				if(tipLayout.getVisibility()==View.VISIBLE){
					tipLayout.setVisibility(View.GONE);
				}
				tipShown = false;
			}
			break;
		case R.id.llay_more://隐藏更新提示
			if(tipShown){
				if(tipLayout.getVisibility()==View.VISIBLE){
					tipLayout.setVisibility(View.GONE);
				}
				tipShown = false;
			}
			break;

		case R.id.tv_get_more://加载更多
			// Load more needs a connection; without one a toast shows and nothing loads.
			boolean isNetWorkConnected = DeviceInfoUtils.checkNet();
			if (isNetWorkConnected) {
				// Ignores taps while the footer shows the loading text.
				if (!isLoadingText(mGetMoreTextView.getText().toString())){
					mIsNext = true;
					loadOlderPage();
				}
			} else {
				Toast.makeText(activity, R.string.conn_err_nonetwork,
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are applied by request code, whatever the resultCode is.
		switch(requestCode){
		case ActivityMain.REQUESTCODE_FRAGMENT_NEWSLIST://修改文章(是否收藏)
			if(data!=null){
            	try {
 					NewsArticle newsArticle = data.getParcelableExtra("newsarticle");//最新的文章实体
 					// Missing extras default to section 0 and position 0.
 					int section = data.getIntExtra("section", 0);//根据传递Section修改
 					int position = data.getIntExtra("position", 0);//根据传递Position修改
                    //1、数据库刷新(修改收藏状态)
 					if(newsArticle != null){
	                    // The database is updated first, then the adapter row at that section and
	                    // position; any failure is printed, not rethrown.
	                    newsArticleHelper.updateNewsArticleByArticleId(newsArticle);
                        //2、adapter刷新(修改收藏状态)
		            	if(mAdapterNewsList!=null){
		            		mAdapterNewsList.replaceDataItem(section, position,newsArticle);
		            	}
 					}
				} catch (Exception e) {
					e.printStackTrace();
				}
            	
			}
			break;
		case ActivityMain.REQUESTCODE_ACTIVITYSETTING://修改了夜间模式,用于列表界面刷新,不用于其他页面
			try {
				if(mAdapterNewsList!=null){
					// Redraws the rows so they pick up the new theme.
					mAdapterNewsList.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels any outstanding request when the fragment is destroyed.
		cancelRequest();
	}

	
	/**
	 * 埋点，上报当前列表点击的新闻文章的信息
	 * @param tab
	 * @param cid
	 * @param articleid
	 * @param ordid
	 */
	final void reportListTrack(int tab, int cid,int articleid,int ordid) {
		try {
		    // Reports one list-click event with tab, column, article id and ordid; exceptions are
		    // printed so tracking cannot break the caller.
		    new BaseTracerImpl("kkeji_vreader_list").
		    setV("tab", tab)
		     .setV("cid", cid)
		     .setV("articleid", articleid)
		     .setV("ordid", ordid)
		     .report();
			MLog.i("infocNewsList::"," tab:"+tab+" cid:"+cid+" articleid:"+articleid+" ordid:" +ordid);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
