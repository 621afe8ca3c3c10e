/*
 * Builds the left drawer menu: a header with the signed-in user's avatar and name, a version line,
 * and a list of menu items read from the database. The host activity must implement
 * CallBackSliderMenuDrawer. Once the views exist, the host must call setUp with the drawer's
 * container id and its DrawerLayout; setUp creates the toggle and opens the drawer on first use.
 * applyTheme recolours the views for night or day and, unless told to skip, rebuilds the toggle.
 * onResume reloads the header from the stored login, so a sign-in or sign-out made elsewhere shows
 * up on return.
 */
package cc.vreader.client.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterLeftSliderMenu;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.db.SliderMenuDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.MyCommentsHelper;
import cc.vreader.client.model.SliderMenu;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.ui.ActivityUserLoginPlatfrom;
import cc.vreader.client.ui.callback.CallBackSliderMenuDrawer;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.image.UniversalImageLoader;
import cc.vreader.client.view.CircleImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FragmentMainLeftSliderMenuDrawer extends Fragment implements View.OnClickListener {

    /**
     * 记住用户是否学会左侧滑动
     */
    boolean drawerLearned ;
    /**
     * Host activity saved in onAttach; initDrawerToggle passes it to the toggle.
     */
    Activity activity;
    /**
     * Created in initDrawerToggle, so it is null until setUp has run; onConfigurationChanged and
     * onOptionsItemSelected both need setUp to have run first.
     */
    ActionBarDrawerToggle drawerToggle ;
    
	ListView menuList;
	AdapterLeftSliderMenu menuAdapter;
	/**
	 * Index of the checked menu row: 1 unless restored from saved state under
	 * "selected_list_position".
	 */
	private int selectedPosition = 1;
	List<SliderMenu> sliderMenus = null;
	SliderMenuDBHelper sliderMenuDbHelper = null;
	private RelativeLayout userInfoLayout;
	
	private CircleImageView avatarImage;
	private TextView userNameText;
	
	MyCommentsHelper myCommentsHelper;
	DisplayImageOptions avatarImageOptions;
	private ImageView dividerView;
	private TextView versionText;
	private View contentView;
	
    /**
     * True when onCreate received saved state; initDrawerToggle then does not open the drawer
     * automatically.
     */
    private boolean hasSavedState;

    /**
     * The host activity, cast in onAttach.
     */
    CallBackSliderMenuDrawer callback;
    
    /**
     * The arguments bundle stays empty; all setup comes from the lifecycle and from setUp.
     */
    public static FragmentMainLeftSliderMenuDrawer newInstance() {
    	FragmentMainLeftSliderMenuDrawer fragment = new FragmentMainLeftSliderMenuDrawer();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
    	this.activity = activity;
    	
    	// Throws ClassCastException if the host activity does not implement
    	// CallBackSliderMenuDrawer.
    	callback = (CallBackSliderMenuDrawer)activity;

		// The default drawable shows while loading, for an empty URL and on failure; downloaded
		// avatars are cached in memory and on disk.
		avatarImageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.backgroun_iv_default)
		.showImageForEmptyUri(R.drawable.backgroun_iv_default)
		.showImageOnFail(R.drawable.backgroun_iv_default)
		.imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true) //设置下载的图片是否缓存在内存中
		.cacheOnDisk(true) //设置下载的图片是否缓存在SD卡中
		.considerExifParams(true).build();
		
		myCommentsHelper = new MyCommentsHelper();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the app's shared preferences on each creation; false when the key is missing.
        drawerLearned = NewsApplication.getApp().mSP.getBoolean("left_slider_drawer_learned", false);
        
        sliderMenuDbHelper = new SliderMenuDBHelper();
        sliderMenus = sliderMenuDbHelper.getSliderMenu();//1、从数据库中获取菜单列表
        
        // The adapter is built here, before any view exists, so initViews can attach it at once.
        menuAdapter = new AdapterLeftSliderMenu(getActivity(),sliderMenus);
        
        // A restored instance keeps its checked row and sets hasSavedState, which stops the
        // first-use opening of the drawer.
        if (savedInstanceState != null) {
        	selectedPosition = savedInstanceState.getInt("selected_list_position",
                            1);
        	hasSavedState = true;
        }
        
        // Select either the default item (1) or the last selected item.
        setSelectedPosition(0,selectedPosition);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	contentView = inflater.inflate(
                R.layout.fragment_main_left_slider_menu, container, false);
        
    	
        initViews();
  	  
        // Passing true skips initDrawerToggle, because setUp has not yet supplied the DrawerLayout
        // at this point.
        applyTheme(true);
        	
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment receive onOptionsItemSelected, so the toggle can handle the home
        // button.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
	/**
	 * 初始化
	 */
    private void initViews() {
    	
    	userInfoLayout =(RelativeLayout) contentView.findViewById(R.id.layout_user_info);
    	userInfoLayout.setOnClickListener(this);
    	
    	versionText =(TextView)contentView.findViewById(R.id.iv_version);
    	versionText.setOnClickListener(this);
    	
    	avatarImage =(CircleImageView)contentView.findViewById(R.id.iv_avatar);
    	
    	userNameText =(TextView)contentView.findViewById(R.id.tv_user_name);
    	
    	dividerView  = (ImageView)contentView.findViewById(R.id.iv_divider);
    	
    	menuList = (ListView)contentView.findViewById(R.id.menu_list);
    	menuList.setAdapter(menuAdapter);
    	// The listener receives this fragment; item clicks are handled there.
    	menuList.setOnItemClickListener(new SliderMenuItemClickListener(FragmentMainLeftSliderMenuDrawer.this));//项目点击事件
    	// Marks the restored or default row as checked.
    	menuList.setItemChecked(selectedPosition, true);
    	
		((TextView) contentView.findViewById(R.id.iv_version)).setText(getString(R.string.vreader_version)
				+ DeviceInfoUtils.getAppVersionName());
    }

	@Override
	public void onClick(View v) {
		//触发登录界面
			switch(v.getId()){
			case R.id.layout_user_info://点击登录/退出登录
				// Signed in: ask for confirmation before logging out; otherwise open the login
				// screen.
				if(UserInfoDBHelper.isLogined()){//已经登录-退出登录
					showConfirmDialog();
				}else{//没有登录,就进入登录界面
					startActivityLoginPlatform();
				}
				break;
			}
	}

	/**
	 * The positive button passes this fragment to LogoutDialogListener, the negative one to
	 * DismissDialogListener.
	 */
	private void showConfirmDialog() {
		AlertDialog dialog = new AlertDialog.Builder(getActivity())
		.setTitle(R.string.left_slider_alertdialog_title)
		.setMessage(R.string.left_slider_alertdialog_message)
		.setPositiveButton(R.string.left_slider_alertdialog_ok, new LogoutDialogListener(this))
		.setNegativeButton(R.string.left_slider_alertdialog_cancel, new DismissDialogListener(this))
		.create();
		dialog.show();
	}
	
	/**
	 * 如果用户已经登录,就从缓存中读取用户的信息
	 */
	final void refreshUserInfo(){
		// Shows the stored avatar and name when signed in, else the default image and the
		// not-signed-in text; it runs from onResume, so it follows logins made on other screens.
		if(UserInfoDBHelper.isLogined()){//当前是否已经登录
			//1、获取用户信息
			UserInfo userInfo = UserInfoDBHelper.getUser();
			//2、设置用户的信息到UI
			UniversalImageLoader.imageLoader.displayImage(userInfo.getUser_AvatarURL(), avatarImage, avatarImageOptions);//用户头像
			userNameText.setText(userInfo.getUser_Name());
			
		}else{
			avatarImage.setImageResource(R.drawable.backgroun_iv_default);
			userNameText.setText(R.string.fragment_drawer_user_nologin_text);
		}
	}

	public void startActivityLoginPlatform(){
		Intent intent =new Intent(getActivity(), ActivityUserLoginPlatfrom.class);
		startActivity(intent);
	}
	
	
	
	/**
	 * 设置侧拉框的菜单界面
	 * @param fragmentId
	 * @param drawerLayout
	 */
	public DrawerLayout mLeftDrawerLayout;
    /**
     * Must run after the activity's views exist, since it looks up fragmentId in the activity; the
     * container view found here is what openDrawer, closeDrawer and isDrawerOpen act on.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        mLeftFragmentContainerView = getActivity().findViewById(fragmentId);
        mLeftDrawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer
        // opens
        mLeftDrawerLayout.setDrawerShadow(R.drawable.left_slider_drawer_shadow, GravityCompat.START);
        
        // false: the drawer is closed here unless the first-use opening applies.
        initDrawerToggle(false);
    }
    
    
    /**
     * 创建侧拉开关,并根据状态打开或关闭侧拉菜单
     * @param applyChange
     */
    private void initDrawerToggle(boolean applyChange){
    	// Each call builds a new toggle, which replaces the earlier one as the drawer listener at
    	// the end of this method.
    	drawerToggle = new LeftSliderDrawerToggle(
                FragmentMainLeftSliderMenuDrawer.this,
                activity,                    
                mLeftDrawerLayout,           
                R.string.left_slider_drawer_open,
                R.string.left_slider_drawer_close
        );
    	
        // Opens only on first use: the preference is false and no state was restored. Example: on
        // a first launch the drawer opens; after a rotation hasSavedState is true, so setUp closes
        // it.
        if (!drawerLearned && !hasSavedState) {
        	mLeftDrawerLayout.openDrawer(mLeftFragmentContainerView);
        }else{
        	// A theme change (applyChange true) leaves the drawer where it is, so switching theme
        	// while the drawer is open does not shut it.
        	if(!applyChange){
        		mLeftDrawerLayout.closeDrawer(mLeftFragmentContainerView);
        	}
        }
        
        // Defer code dependent on restoration of previous instance state.
        mLeftDrawerLayout.post(new DrawerSyncRunnable(FragmentMainLeftSliderMenuDrawer.this));

        // setDrawerListener replaces the previous listener with the new toggle.
        mLeftDrawerLayout.setDrawerListener(drawerToggle);
    }
    
    public boolean isDrawerOpen() {
        // False before setUp, since the layout field is still null.
        return mLeftDrawerLayout != null && mLeftDrawerLayout.isDrawerOpen(mLeftFragmentContainerView);
    }

	public View mLeftFragmentContainerView;//侧拉菜单
	
    /**
     * Stores the position that onSaveInstanceState writes out and initViews checks.
     */
    private void setSelectedPosition(int type,int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate restores from.
        outState.putInt("selected_list_position", selectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
		 // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance at the item; a null item goes straight to the
        // superclass.
        if (item != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 修改样式(夜间/日间)
     */
    final void applyTheme(boolean skipDrawerToggle){
        // Any exception is printed and swallowed, and the steps after it are skipped.
        try {
            if (SettingDBHelper.getIsNightTheme()) {
                
            	contentView.setBackgroundColor(getResources().getColor(R.color.dayornight_left_slider_menu_night_content_bg));
            	// setAlpha(int) takes 0–255, so night mode dims the avatar to about 40% opacity
            	// and day mode restores it to full.
            	avatarImage.setAlpha(100);
            	dividerView.setBackgroundColor(getResources().getColor(R.color.left_silder_view_divider_night));
            	versionText.setTextColor(getResources().getColor(R.color.left_silder_ver_text_night));
            } else {
            	contentView.setBackgroundColor(getResources().getColor(R.color.dayornight_left_slider_menu_day_content_bg));
            	avatarImage.setAlpha(255);
            	dividerView.setBackgroundColor(getResources().getColor(R.color.left_silder_view_divider));
            	versionText.setTextColor(getResources().getColor(R.color.left_silder_ver_text));
            }
            
            // Only callers passing false rebuild the toggle, which needs setUp to have supplied
            // the DrawerLayout.
            if(!skipDrawerToggle){
	            //2、夜间/日间切换后重新设置侧拉开关
	            initDrawerToggle(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
    
    @Override
    public void onResume(){
    	super.onResume();
        // Paired with onPageEnd in onPause under the class's simple name for analytics.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        
        refreshUserInfo();//刷新用户信息
        
        // Redraws the menu rows so changes made while the fragment was paused show.
        if(menuAdapter!=null){
        	menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
    
    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }
    
    
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
