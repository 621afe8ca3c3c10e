package cc.vreader.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.logic.ColumnHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.SectionStruct;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.StringUtil;
import cc.vreader.client.util.date.DateUtil;
import cc.vreader.client.util.image.UniversalImageLoader;
import cc.vreader.client.view.ImageViewViewAutoStretchRatio;
import cc.vreader.library.pinnedheaderlistview.ListViewSectionedBaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class AdapterNewsListShow extends ListViewSectionedBaseAdapter {

	/**
	 * Both strings are read from the application context's resources once, when the class is first
	 * loaded, so NewsApplication.sAppContext must already be set by then; topPrefix goes before
	 * titles in rank mode and hitsSuffix after every hit count.
	 */
	private static final String topPrefix = NewsApplication.sAppContext.getResources().getString(R.string.news_list_top_space);
	private static final String hitsSuffix = NewsApplication.sAppContext.getResources().getString(R.string.news_list_hits_text);
	
	/**
	 * Entry i is the number of articles in section i; this list stays index-aligned with
	 * sectionStructs and its entries sum to newsArticles.size(), because every add, insert and
	 * clear changes all three structures together.
	 */
	private ArrayList<Integer> countPerSection = new ArrayList<Integer>();	
	private ArrayList<SectionStruct> sectionStructs = new ArrayList<SectionStruct>();
	/**
	 * Articles of one section lie next to each other here, in section order; getmNewsArticleList
	 * hands out this same list, so changes made through it do not touch countPerSection.
	 */
	private List<NewsArticle> newsArticles = new ArrayList<NewsArticle>();
	
	private LayoutInflater mLayoutInflater;

	DisplayImageOptions imageOptions ; 
	private Context context;
	
	/**
	 * A value of -1 turns on the rank badge and the title prefix in rows of view types 0, 1 and 3;
	 * any other value hides the badge.
	 */
	private int listMode;//列表样式

	/**
	 * The view type and the holders below are fields rather than locals: each getItemView call
	 * overwrites the one it needs before binding, so they only describe the row bound last.
	 */
	private int currentViewType;
	ViewHolderTripleImageMeta textHolder;
	ViewHolderTripleStretchMeta singleImageHolder;
	ViewHolderLinearTripleMeta multiImageHolder;
	ViewHolderStretchCaption bigImageHolder;
	ViewHolderStretchOnly bannerHolder;

	/**
	 * Set on each getSectionHeaderView call; the header view never stores it as a tag.
	 */
	ViewHolderImageLabel sectionHeaderHolder;
	
	/**
	 * mode is kept as listMode and decides for every row whether rank badges and the title prefix
	 * are drawn.
	 */
	public AdapterNewsListShow(Context c,List<NewsArticle> newsList, int mode){
		context = c;
		listMode = mode;

		// The article list must be non-null, since appendDataItem reads its size; it is added
		// without clearing and without a notify.
		appendDataItem(newsList, false);
		
		mLayoutInflater = LayoutInflater.from(context);
	    // One options object is shared by every displayImage call in this adapter, so all rows use
	    // the same placeholder and caching rules.
	    imageOptions = new DisplayImageOptions.Builder()  
	    .showImageOnLoading(R.drawable.list_item_icon_defualt)    //设置图片下载期间显示的图片  
	    .showImageForEmptyUri(R.drawable.list_item_icon_defualt)  //设置图片Uri为空或是错误的时候显示的图片  
	    .showImageOnFail(R.drawable.list_item_icon_defualt)       //设置图片加载/解码过程中错误时候显示的图片
	    .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中  
	    .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中  
	    .considerExifParams(true)                   //是否考虑JPEG图像EXIF参数（旋转，翻转）  
	    .build();                                   //创建配置过得DisplayImageOption对象 
	    
	}
	
	/**
	 * 按分组插入列表数据（插到所在分组的开头）
	 * @param newsList news  
	 * @param isNeedClearFirst true 先清空 否直接插入
	 */
	public void InsertDataItem(List<NewsArticle> newsList,Boolean isNeedClearFirst) {

		// Adds articles so each goes to the front of its date section, with a new section created
		// at the top. Clearing first also sends notifyDataSetInvalidated, but the added rows are
		// not announced here.
		if (isNeedClearFirst) {
			ClearDataFromNewsList();
		}
		
		//倒序插入
		int targetPosition;
		// Walking the list backwards keeps the caller's order: for A then B of the same date, B is
		// placed at the section start first and A then lands before it, giving A, B.
		for (int i = newsList.size()-1; i >= 0; i--) {
			NewsArticle nas = newsList.get(i);
			if(nas!=null){
				
				// The section key is built from the show time for every column; findSectionIndex
				// matches keys by their formatted date string.
				SectionStruct sectionStruct;
				if(nas.getCid() == ColumnHelper.COLUMN_TOP_ID){
					sectionStruct = new SectionStruct(nas.getShow_time(),false);
				}else{
					sectionStruct = new SectionStruct(nas.getShow_time(),false);
				}
	
				
				int sectionIndex = -1;				
				sectionIndex = findSectionIndex(sectionStruct);
				
				// A new section is put at index 0 with count 0, moving every other section down
				// one; countPerSection moves the same way, so the offsets stay aligned.
				if(sectionIndex<0){//不存在就插到标题栏0				
					sectionStructs.add(0, sectionStruct);
					countPerSection.add(0, 0);
					sectionIndex = 0;
				}		
				// Summing the counts of the sections before sectionIndex gives the flat index of
				// that section's first article: with counts [2, 3] and sectionIndex 1, the article
				// goes to index 2 and the counts become [2, 4].
				int targetListPosition = 0;
				for(int k=0;k<=sectionIndex-1;k++){
					targetListPosition += countPerSection.get(k);
				}
				
				///插入数据到追加的标题栏位置
				targetPosition = targetListPosition;
				newsArticles.add(targetPosition, nas);
				
				//更新途径标题中的长度统计
				countPerSection.set(sectionIndex, countPerSection.get(sectionIndex)+1);	
				
			}
		}
	}	
	
	
	/**
	 * 列表数据追加
	 * @param newsList 多个新闻实体列表对象
	 * @param isNeedClearFirst true 先清空 否直接追加
	 */
	public void appendDataItem(List<NewsArticle> newsList,Boolean isNeedClearFirst) {

		// Adds articles so each goes to the end of its date section, creating unknown sections at
		// the bottom; null entries are skipped, as in InsertDataItem.
		if (isNeedClearFirst) {
			ClearDataFromNewsList();
		}
		
		//按顺序追加
		int targetPosition;
		// Forward order keeps the caller's order inside each section, because each article lands
		// after the ones already there.
		for (int i = 0; i < newsList.size(); i++) {
			NewsArticle nas = newsList.get(i);
			if(nas!=null){//防null
				
				SectionStruct sectionStruct;
				if(nas.getCid() == ColumnHelper.COLUMN_TOP_ID){
					sectionStruct = new SectionStruct(nas.getShow_time(),false);
				}else{
					sectionStruct = new SectionStruct(nas.getShow_time(),false);
				}
				
				//列表分组管理(分组显示)
				
				int sectionIndex;
				sectionIndex =  findSectionIndex(sectionStruct);		
				
				// A new section goes last with count 0, so the sum below equals
				// newsArticles.size() and the article lands at the very end.
				if(sectionIndex<0){//不存在就插到标题栏末尾				
					sectionStructs.add(sectionStruct);
					countPerSection.add(0);
					sectionIndex = sectionStructs.size()-1;
				}				
				
				//按照分组排列数据（放到所在分组的末尾）
				int targetListPosition = 0;
				// Including sectionIndex in the sum gives the slot just past that section's last
				// article: with counts [2, 3] and an article of section 0, the sum is 2, it goes
				// to index 2 and the counts become [3, 3].
				for(int k=0;k<=sectionIndex;k++){
					targetListPosition += countPerSection.get(k);
				}
				
				
				//加入列表加入对应的对象
				targetPosition = targetListPosition;
				newsArticles.add(targetPosition, nas);
				
				//更新途径标题中的长度统计
				countPerSection.set(sectionIndex, countPerSection.get(sectionIndex)+1);
			}
			
		}
	}	
	
	/**
	 * 替换列表中的某条目
	 * @param sectionIndex
	 * @param itemPos
	 * @param articlNew
	 */
	public void replaceDataItem(int sectionIndex,int itemPos,NewsArticle articlNew) {
		
		// The flat index comes from getItemId, which sums the counts before sectionIndex and adds
		// itemPos; the section counts are left as they are, so the new article takes the old one's
		// place in its section even if its date differs.
		int itemGlobalPos = (int)getItemId(sectionIndex, itemPos);
		// An index at or past the end of the list is ignored, with no notify.
		if (itemGlobalPos < newsArticles.size()) {
			newsArticles.set(itemGlobalPos,articlNew);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 列表数据清空
	 */
	public void ClearDataFromNewsList() {
		// All three structures are emptied together so the count and section lists stay aligned
		// with the article list.
		countPerSection.clear();
		sectionStructs.clear();
		newsArticles.clear();

		// Invalidation tells the list the old data is gone; callers that refill afterwards still
		// have to send notifyDataSetChanged.
		notifyDataSetInvalidated();
	}
	
	/**
	 * 指定日期item排序列表位置查询
	 * @return 查询位置，<0表示不存在,过滤重复日期列表查询
	 */
	private int findSectionIndex(SectionStruct sectionStruct) {
		// Linear scan returning the first section whose formatted date string equals the key's,
		// ignoring case, or -1 when none does; two show times that format to the same string share
		// one section.
		int ret = -1;
		for(int i=0;i<sectionStructs.size();i++){
			if (sectionStructs.get(i).getFormatDateString().equalsIgnoreCase(sectionStruct.getFormatDateString())) {
				ret = i;
				break;
			}
		}
		return ret;
	}
	
	/**
	 * 获取分组标题(日期)
	 */
	public String GetSectionName(int section) {
		// section must be a valid index; ArrayList.get throws IndexOutOfBoundsException otherwise.
		return sectionStructs.get(section).getFormatDateString();
	}
	
	/**
	 * Maps a section-relative position to the flat list by adding the counts of all earlier
	 * sections: with counts [2, 3], section 1 position 1 gives index 3.
	 */
	@Override
	public Object getItem(int section, int position) {
		
		int targetListPosition = 0;
		 for(int i = 0; i < section; ++i){
			 targetListPosition += countPerSection.get(i);	 
		 }
		 
		 return newsArticles.get(targetListPosition + position);
	}
	
	/**
	 * Uses the same offset sum as getItem, so the id is the flat index and changes when rows are
	 * inserted in front of it.
	 */
	@Override
	public long getItemId(int section, int position) {
		
		int targetListPosition = 0;
		for(int i = 0; i < section; ++i){
			targetListPosition += countPerSection.get(i);    
		}

		return targetListPosition + position;
	}
	
	/**
	 * <p>Returns the number of sections.</p>
	 *
	 * @return the number of sections in the adapter
	 */
	@Override
	public int getSectionCount() {
		// Counted from sectionStructs, which stays the same length as countPerSection.
		return sectionStructs.size();
	}

	/**
	 * <p>Returns the number of items in the section.</p>
	 *
	 * @param section The section from which to return the number of items.
	 * @return the number of items in the given section
	 */
	@Override
	public int getCountForSection(int section) {
		
		// Read straight from countPerSection, which every add, insert and clear keeps in step with
		// the article list.
		return countPerSection.get(section);
	}

	/**
	 * 获取不同View item绘制种类总数
	 * @return 
	 */
	@Override
	public int getItemViewTypeCount() {
		// Row view types returned by getItemViewType lie in 0 to 5, so a count of 6 covers them
		// all even though 2 is never returned.
		return 6;
	}

	/**
	 * <p>Returns the header type count.</p>
	 *
	 * @return The number of headers.
	 */
	@Override
	public int getSectionHeaderViewTypeCount() {
		// Every header is inflated from one layout in getSectionHeaderView, so the base class
		// value is kept.
		return super.getSectionHeaderViewTypeCount();
	}

	/**
	 * <p>Returns the item view type, taken from the article's show type.</p>
	 * 
	 */
	@Override
	public int getItemViewType(int section, int position) {
		 // The recycled-view cast in getItemView relies on this mapping from show type to view
		 // type. A show type without a layout of its own (2, or one outside 0 to 5) is a text row.
		 int showtype = ((NewsArticle)getItem(section, position)).getShowtype();
		 // For example show type 4 gives 4, while 2 and 7 both give 0.
		 return showtype == 2 || showtype < 0 || showtype > 5 ? 0 : showtype;
	}
	
	/**
	 * Delegates to the base class, matching the single header layout.
	 */
	@Override
	public int getSectionHeaderViewType(int section) {
		return super.getSectionHeaderViewType(section);
	}
	
	/**
	 * get list of NewsArticles
	 * @return
	 */
	public List<NewsArticle> getmNewsArticleList() {
		// Returns the live backing list, not a copy.
		return this.newsArticles;
	}
	

	
	/**
	 * Builds or rebinds one row in three phases: inflate or reuse the holder for the row's view
	 * type, set the theme background, then fill the holder from the article. The binding switch
	 * reads the holder field set in the first phase, so it must handle the same view types as the
	 * creation and reuse switches.
	 */
	@Override
	public View getItemView(int section, int position, View convertView,
			ViewGroup parent) {
		
		NewsArticle newsArticle = (NewsArticle) getItem(section, position);
		
		// A null article, such as replaceDataItem can store, skips all binding and returns
		// convertView as passed, which may be null.
		if (newsArticle != null) {//防null
			
			// Logs every title at info level on each bind.
			MLog.i("AdapterNewsListShow::", newsArticle.getTitle());
			
			// Stored in the field so the later binding switch picks the same holder that was
			// created or reused here.
			currentViewType = getItemViewType(section, position);
			// A fresh row inflates the layout for its type, finds each child view once and keeps
			// the holder as the view's tag for later reuse.
			if (convertView == null) {	
				
				// Show types other than 0, 1, 3, 4 and 5 come here as 0 (getItemViewType).
				switch (currentViewType) {
				//item--text
				case 0:     
					
					textHolder = new ViewHolderTripleImageMeta();   
					convertView = mLayoutInflater.inflate(R.layout.news_list_item_triple_draw2, parent, false);
					textHolder.titleView = (TextView) convertView.findViewById(R.id.textview_title);
					textHolder.hitsView = (TextView) convertView.findViewById(R.id.textview_hits);
					textHolder.hitsIcon = (ImageView) convertView.findViewById(R.id.imageview_hits);
					textHolder.diggView = (TextView) convertView.findViewById(R.id.textview_digg);
					textHolder.editorView = (TextView) convertView.findViewById(R.id.textview_editor);
					textHolder.diggIcon = (ImageView) convertView.findViewById(R.id.imageview_digg);  	
					textHolder.indexView = (TextView) convertView.findViewById(R.id.textview_news_index);
					textHolder.dividerView = (ImageView)convertView.findViewById(R.id.imageview_divider);    
					convertView.setTag(textHolder);
					break;  
				
				//item--text+single_stretch_image
				case 1: 
					
					singleImageHolder = new ViewHolderTripleStretchMeta();	
					convertView = mLayoutInflater.inflate(R.layout.news_list_item_triple_stretch_image_draw2, parent, false);
					singleImageHolder.stretchImage = (ImageViewViewAutoStretchRatio) convertView.findViewById(R.id.imageview_dynamic_stretch_abel);	
					singleImageHolder.titleView = (TextView) convertView.findViewById(R.id.textview_title);
					singleImageHolder.hitsView = (TextView) convertView.findViewById(R.id.textview_hits);
					singleImageHolder.hitsIcon = (ImageView) convertView.findViewById(R.id.imageview_hits);
					singleImageHolder.diggView = (TextView) convertView.findViewById(R.id.textview_digg);
					singleImageHolder.editorView = (TextView) convertView.findViewById(R.id.textview_editor);
					singleImageHolder.diggIcon = (ImageView) convertView.findViewById(R.id.imageview_digg);  	
					singleImageHolder.indexView = (TextView) convertView.findViewById(R.id.textview_news_index);
					singleImageHolder.dividerView = (ImageView) convertView.findViewById(R.id.imageview_divider);
					convertView.setTag(singleImageHolder);
					break;  
					
				//item--text+triple_stretch_image
				case 3:     
					
					multiImageHolder = new ViewHolderLinearTripleMeta();					
					convertView = mLayoutInflater.inflate(R.layout.news_list_item_linear_triple_vertical_image_draw, parent, false);							
					multiImageHolder.imageContainer = (LinearLayout)convertView.findViewById(R.id.linearlayout_vertical_triple_pict_index); 
					multiImageHolder.imageFirst = (ImageViewViewAutoStretchRatio)convertView.findViewById(R.id.imageview_vertical_triple_1);    
					multiImageHolder.imageSecond = (ImageViewViewAutoStretchRatio)convertView.findViewById(R.id.imageview_vertical_triple_2);    
					multiImageHolder.imageThird = (ImageViewViewAutoStretchRatio)convertView.findViewById(R.id.imageview_vertical_triple_3);		    
					multiImageHolder.titleView = (TextView) convertView.findViewById(R.id.textview_title);
					multiImageHolder.hitsView = (TextView) convertView.findViewById(R.id.textview_hits);
					multiImageHolder.hitsIcon = (ImageView) convertView.findViewById(R.id.imageview_hits);
					multiImageHolder.diggView = (TextView) convertView.findViewById(R.id.textview_digg);
					multiImageHolder.editorView = (TextView) convertView.findViewById(R.id.textview_editor);
					multiImageHolder.diggIcon = (ImageView) convertView.findViewById(R.id.imageview_digg);					
					
					multiImageHolder.indexView = (TextView) convertView.findViewById(R.id.textview_news_index);					
					multiImageHolder.dividerView = (ImageView) convertView.findViewById(R.id.imageview_divider);    
					convertView.setTag(multiImageHolder);
					break;  
					
				//item--stretch_title_stretch_image
				case 4           :     
					
					bigImageHolder = new ViewHolderStretchCaption();		
					convertView = mLayoutInflater.inflate(R.layout.news_list_item_recommended_stretch_image_draw, parent, false);    
					bigImageHolder.titleView = (TextView) convertView.findViewById(R.id.textview_title);    
					bigImageHolder.labelView = (TextView) convertView.findViewById(R.id.textview_recommended);    
					bigImageHolder.stretchImage = (ImageViewViewAutoStretchRatio)convertView.findViewById(R.id.imageview_dynamic_stretch_abel);    
					bigImageHolder.timeView = (TextView) convertView.findViewById(R.id.textview_update_time);
					bigImageHolder.dividerView = (ImageView) convertView.findViewById(R.id.imageview_divider);    
					convertView.setTag(bigImageHolder);
					break;  
					
				//item--stretch_image
				case 5           :     
					
					bannerHolder = new ViewHolderStretchOnly();    
					// Type 5 inflates the same layout as type 4 but binds a different image view
					// and label view, so the two holder kinds read different children of it.
					convertView = mLayoutInflater.inflate(R.layout.news_list_item_recommended_stretch_image_draw, parent, false);    
					bannerHolder.stretchImage = (ImageViewViewAutoStretchRatio)convertView.findViewById(R.id.imageview_dynamic_stretch_clean_abel);
					bannerHolder.titleView = (TextView) convertView.findViewById(R.id.textview_dynamic_image_label);
					bannerHolder.dividerView = (ImageView) convertView.findViewById(R.id.imageview_divider);    
					convertView.setTag(bannerHolder);
					break;  
					
				default                       :     
					break;
				}		
				

			}else {				
				
				// Reusing the tag avoids repeated findViewById calls; each case casts to the
				// holder class that the matching creation case stored.
				switch (currentViewType) {       
				
				//item--text
				case 0:      
					
					textHolder = (ViewHolderTripleImageMeta) convertView.getTag();				
					break;
					
				//item--text+single_stretch_image
				case 1:     
					
					singleImageHolder = (ViewHolderTripleStretchMeta) convertView.getTag();			
					break;
					
				//item--text+triple_stretch_image
				case 3:     
					
					multiImageHolder = (ViewHolderLinearTripleMeta) convertView.getTag();
					break;
					
				case 4:     
					
					bigImageHolder = (ViewHolderStretchCaption) convertView.getTag();  
					break;
					
				case 5:     
					
					bannerHolder = (ViewHolderStretchOnly) convertView.getTag();  
					break;
					
				default: 
					break;
				}	
			}
			

			//状态颜色设置 
			if (SettingDBHelper.getIsNightTheme())
			{
				//夜间模式
				if (convertView != null) {					
					// The selectable background is set on every bind, not only at inflation, so
					// recycled rows follow the current theme setting.
					convertView.setBackgroundResource(R.drawable.main_news_list_selectable_night);
				}				
			}else {
				if (convertView != null) {
					convertView.setBackgroundResource(R.drawable.main_news_list_selectable);
				}
			}				
			
			// Each case fills the holder set above for this row; case 2 never occurs because
			// getItemViewType maps it to 0.
			switch (currentViewType) {        
			case 0:   //item--text
			{
				// The digg icon is visible only when the article's flag is 2 or 3; the else branch
				// hides it again on recycled rows.
				if (newsArticle.getFlag() ==2 || newsArticle.getFlag() ==3) {
					textHolder.diggIcon.setVisibility(View.VISIBLE);
				}else {
					textHolder.diggIcon.setVisibility(View.GONE);
				}
				
				//新闻序号设置
				if (listMode == -1) {//显示排序序号
					textHolder.indexView.setVisibility(View.VISIBLE);
					// position is relative to the section, so ranks restart at 1 in each section:
					// position 0 gets the first badge, positions 1 and 2 the next two, and
					// position 3 onward all share the fourth.
					switch (position+1) {
					case 1://一
						textHolder.indexView.setBackgroundResource(R.drawable.list_item_top_first);
						break;
					case 2://二
						textHolder.indexView.setBackgroundResource(R.drawable.list_item_top_second);
						break;	
					case 3://三
						textHolder.indexView.setBackgroundResource(R.drawable.list_item_top_third);
						break;
					default://其它
						textHolder.indexView.setBackgroundResource(R.drawable.list_item_top_fourth);
						break;
					}
				}else {//不显示序号
					textHolder.indexView.setVisibility(View.GONE);
				}
				
				
				//夜间模式切换
				if (SettingDBHelper.getIsNightTheme())
				{
					
					//是否已读切换
					if (newsArticle.getIsRead() == 1) {//是否已读切换
						// getIsRead() == 1 picks the read title color; every other value counts as
						// unread.
						textHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_read_font_color));
					}else {
						textHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_unread_font_color));
					}	
					
					//属性标签颜色切换
					textHolder.diggView.setTextColor(context.getResources().getColor(R.color.news_night_meta_font_color));
					// Night colors go on the hits, digg and editor text and alpha 100 of 255 on
					// the icons; the day branch sets all of these back, since a recycled row may
					// still carry the night values.
					textHolder.hitsView.setTextColor(context.getResources().getColor(R.color.news_night_meta_font_color));
					textHolder.editorView.setTextColor(context.getResources().getColor(R.color.news_night_source_font_color));
					//属性图标颜色设置
					textHolder.hitsIcon.setAlpha(100);
					textHolder.diggIcon.setAlpha(100);
					//分隔线颜色设置
					textHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_night_divider_line));
					
				}else {
					//是否已读切换
					if (newsArticle.getIsRead() == 1) {//是否已读切换
						textHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_read_font_color));
					}else {
						textHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_unread_font_color));
					}	
					
					//属性标签颜色切换
					textHolder.diggView.setTextColor(context.getResources().getColor(R.color.news_day_meta_font_color));
					textHolder.hitsView.setTextColor(context.getResources().getColor(R.color.news_day_meta_font_color));
					textHolder.editorView.setTextColor(context.getResources().getColor(R.color.news_day_source_font_color));
					//属性图标颜色设置
					textHolder.hitsIcon.setAlpha(255);
					textHolder.diggIcon.setAlpha(255);
					//分隔线颜色设置
					textHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_day_divider_line));
				}
				
				// The badge text is position + 1, so position 0 reads 1.
				textHolder.indexView.setText(String.valueOf(position+1));
				
				/////获取title数据
				String titleString;
				if (listMode == -1) {//显示排序序号
					// The title is converted with ToDBC and then passed through stringFilter; only
					// in rank mode is topPrefix put before it.
					titleString = topPrefix + StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));//加入偏移前缀
				}else {
					titleString = StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));
				}					
				textHolder.titleView.setText(titleString); 
				
				textHolder.editorView.setText(String.valueOf(newsArticle.getEditor()));
				// Hit count plus the suffix string: 120 hits gives "120" followed by hitsSuffix.
				textHolder.hitsView.setText(String.valueOf(newsArticle.getHits()) + hitsSuffix);//加入后缀
				textHolder.diggView.setText(String.valueOf(newsArticle.getDigg_count()));
			}
			break; 
					
			case 1: //item--text+single_stretch_image
			{
				if (newsArticle.getFlag() ==2 || newsArticle.getFlag() ==3) {
					singleImageHolder.diggIcon.setVisibility(View.VISIBLE);
				}else {
					singleImageHolder.diggIcon.setVisibility(View.GONE);
				}
				
				//新闻序号设置
				if (listMode == -1) {//显示排序序号
					singleImageHolder.indexView.setVisibility(View.VISIBLE);
					switch (position+1) {
					case 1://一
						singleImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_first);
						break;
					case 2://二
						singleImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_second);
						break;	
					case 3://三
						singleImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_third);
						break;
					default://其它
						singleImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_fourth);
						break;
					}
				}else {//不显示序号
					singleImageHolder.indexView.setVisibility(View.GONE);
				}
				
				if (SettingDBHelper.getIsNightTheme())//夜间模式
				{	
					if (newsArticle.getIsRead() == 1) {//是否已读切换
						singleImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_read_font_color));
					}else {
						singleImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_unread_font_color));
					}	
					
					
					// In this layout the night branch also dims the picture to alpha 100, and the
					// day branch restores 255.
					singleImageHolder.stretchImage.setAlpha(100);//图片透明度设置		
					//属性标签颜色切换
					singleImageHolder.diggView.setTextColor(context.getResources().getColor(R.color.news_night_meta_font_color));
					singleImageHolder.hitsView.setTextColor(context.getResources().getColor(R.color.news_night_meta_font_color));
					singleImageHolder.editorView.setTextColor(context.getResources().getColor(R.color.news_night_source_font_color));
					
					//属性图标颜色设置
					singleImageHolder.hitsIcon.setAlpha(100);
					singleImageHolder.diggIcon.setAlpha(100);
					//分隔线颜色设置
					singleImageHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_night_divider_line));
					
				}else {
					if (newsArticle.getIsRead() == 1) {//是否已读切换
						singleImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_read_font_color));
					}else {
						singleImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_unread_font_color));
					}	
										
					singleImageHolder.stretchImage.setAlpha(255);//图片透明度设置
					//属性标签颜色切换
					singleImageHolder.hitsView.setTextColor(context.getResources().getColor(R.color.news_day_meta_font_color));
					singleImageHolder.diggView.setTextColor(context.getResources().getColor(R.color.news_day_meta_font_color));
					
					singleImageHolder.editorView.setTextColor(context.getResources().getColor(R.color.news_day_source_font_color));
					//属性图标颜色设置
					singleImageHolder.hitsIcon.setAlpha(255);
					singleImageHolder.diggIcon.setAlpha(255);
					//分隔线颜色设置
					singleImageHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_day_divider_line));
				}	
				//*******************设置获取的对象属性
				//是否显示有图模式
				if (SettingDBHelper.getDisplayListImage() != true) {
					singleImageHolder.stretchImage.setVisibility(View.VISIBLE);
					if (newsArticle.getImgs() != null) {
						
						// Only the first URL of the array is used for this single-image row; the
						// loading stub shows until the image arrives.
						String imgUrl = newsArticle.getImgs()[0];
						UniversalImageLoader.imageLoader.displayImage(imgUrl, singleImageHolder.stretchImage, imageOptions, null);//加载		
						
					}else {
						singleImageHolder.stretchImage.setImageResource(R.drawable.list_item_icon_defualt); //使用默认图片代替
					}
				}else {
					singleImageHolder.stretchImage.setVisibility(View.GONE);
				}
				
				int index = position + 1;
				singleImageHolder.indexView.setText(String.valueOf(index));
				
				/////获取title数据
				String titleString;
				if (listMode == -1) {//显示排序序号
					titleString = topPrefix + StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));//加入偏移前缀
				}else {
					titleString = StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));
				}					
				singleImageHolder.titleView.setText(titleString); 
				singleImageHolder.editorView.setText(String.valueOf(newsArticle.getEditor()));
				singleImageHolder.hitsView.setText(String.valueOf(newsArticle.getHits()) + hitsSuffix);//加入后缀
				singleImageHolder.diggView.setText(String.valueOf(newsArticle.getDigg_count()));
			}
			break; 
					
			case 3:    //item--text+triple_stretch_image
			{
				
				if (newsArticle.getFlag() ==2 || newsArticle.getFlag() ==3) {
					multiImageHolder.diggIcon.setVisibility(View.VISIBLE);
				}else {
					multiImageHolder.diggIcon.setVisibility(View.GONE);
				}
				
				//新闻序号设置
				if (listMode == -1) {//显示排序序号
					multiImageHolder.indexView.setVisibility(View.VISIBLE);
					switch (position+1) {
					case 1://一
						multiImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_first);
						break;
					case 2://二
						multiImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_second);
						break;	
					case 3://三
						multiImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_third);
						break;
					default://其它
						multiImageHolder.indexView.setBackgroundResource(R.drawable.list_item_top_fourth);
						break;
					}
				}else {//不显示序号
					multiImageHolder.indexView.setVisibility(View.GONE);
				}
				
				if (SettingDBHelper.getIsNightTheme())//夜间模式
				{	
					if (newsArticle.getIsRead() == 1) {//是否已读切换
						multiImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_read_font_color));
					}else {
						multiImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_unread_font_color));
					}	
					
					//各个图片透明度设置
					multiImageHolder.imageFirst.setAlpha(100);
					multiImageHolder.imageSecond.setAlpha(100);
					multiImageHolder.imageThird.setAlpha(100);
					//属性标签颜色切换
					multiImageHolder.diggView.setTextColor(context.getResources().getColor(R.color.news_night_meta_font_color));
					multiImageHolder.hitsView.setTextColor(context.getResources().getColor(R.color.news_night_meta_font_color));
					multiImageHolder.editorView.setTextColor(context.getResources().getColor(R.color.news_night_source_font_color));
					//属性图标颜色设置
					multiImageHolder.hitsIcon.setAlpha(100);
					multiImageHolder.diggIcon.setAlpha(100);
					//分隔线颜色设置
					multiImageHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_night_divider_line));
					
				}else {
					//是否已读切换
					if (newsArticle.getIsRead() == 1) {
						multiImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_read_font_color));
					}else {
						multiImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_unread_font_color));
					}	
										
					multiImageHolder.imageFirst.setAlpha(255);//图片透明度设置
					multiImageHolder.imageSecond.setAlpha(255);
					multiImageHolder.imageThird.setAlpha(255);
					//属性标签颜色切换
					multiImageHolder.diggView.setTextColor(context.getResources().getColor(R.color.news_day_meta_font_color));
					multiImageHolder.hitsView.setTextColor(context.getResources().getColor(R.color.news_day_meta_font_color));
					
					multiImageHolder.editorView.setTextColor(context.getResources().getColor(R.color.news_day_source_font_color));
					//属性图标颜色设置
					multiImageHolder.hitsIcon.setAlpha(255);
					multiImageHolder.diggIcon.setAlpha(255);
					//分隔线颜色设置
					multiImageHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_day_divider_line));
				}
				
				
				//*******************设置获取的对象属性
				//是否显示有图模式
				if (SettingDBHelper.getDisplayListImage() != true) {
					// The whole three-picture container is shown or hidden as one, following the
					// same setting as the single-image row.
					multiImageHolder.imageContainer.setVisibility(View.VISIBLE);
					String[] imageString_n;
					if (newsArticle.getImgs() != null)
					{			
						imageString_n = newsArticle.getImgs();
						
						// Slots this article leaves without a URL show the stub, not the last row's pictures.
						UniversalImageLoader.imageLoader.displayImage(null, multiImageHolder.imageFirst, imageOptions, null);
						UniversalImageLoader.imageLoader.displayImage(null, multiImageHolder.imageSecond, imageOptions, null);
						UniversalImageLoader.imageLoader.displayImage(null, multiImageHolder.imageThird, imageOptions, null);
						//组图只能显示三张                       
						int index_2=0;
						// index_2 counts every entry, empty ones included, so an empty URL leaves
						// its slot on the stub: for [a, empty, c, d], a goes to the first image,
						// the second stays on the stub, c goes to the third and d is ignored.
						for (String imgUrl : imageString_n) {
							if (!TextUtils.isEmpty(imgUrl)) {
								
								switch (index_2) {
								case 0:
									UniversalImageLoader.imageLoader.displayImage(imgUrl, multiImageHolder.imageFirst, imageOptions, null);//加载
									break;
								case 1:
									UniversalImageLoader.imageLoader.displayImage(imgUrl, multiImageHolder.imageSecond, imageOptions, null);//加载	
									break;
								case 2:
									UniversalImageLoader.imageLoader.displayImage(imgUrl, multiImageHolder.imageThird, imageOptions, null);//加载
									break;
								default:
									break;
								}

							}
							index_2++;
						}	
					}else {
						// With no URL array all three slots get the default drawable directly.
						multiImageHolder.imageFirst.setImageResource(R.drawable.list_item_icon_defualt); //使用默认图片代替
						multiImageHolder.imageSecond.setImageResource(R.drawable.list_item_icon_defualt); //使用默认图片代替
						multiImageHolder.imageThird.setImageResource(R.drawable.list_item_icon_defualt); //使用默认图片代替
					}
				}else {
					multiImageHolder.imageContainer.setVisibility(View.GONE);
				}
				
				int index = position + 1;
				multiImageHolder.indexView.setText(String.valueOf(index));
				
				/////获取title数据
				String titleString;
				if (listMode == -1) {//显示排序序号
					titleString = topPrefix + StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));//加入偏移前缀
				}else {
					titleString = StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));
				}					
				multiImageHolder.titleView.setText(titleString); 
				multiImageHolder.editorView.setText(String.valueOf(newsArticle.getEditor()));
				multiImageHolder.hitsView.setText(String.valueOf(newsArticle.getHits()) + hitsSuffix);//加入后缀
				multiImageHolder.diggView.setText(String.valueOf(newsArticle.getDigg_count()));
			} 
			break; 
					
			case 4://item--stretch_title_stretch_image
				
				// The large picture row has no rank, digg or meta views; it sets the title color,
				// dims the picture at night, loads the first URL and fills the label and time.
				if (SettingDBHelper.getIsNightTheme())//夜间模式
				{					
					//是否已读切换
					if (newsArticle.getIsRead() == 1) {//是否已读切换
						bigImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_read_font_color));
					}else {
						bigImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_day_unread_font_color));
					}	
									
					bigImageHolder.stretchImage.setAlpha(100);//图片透明度设置
					//分隔线颜色设置
					bigImageHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_night_divider_line));
					
				}else {
					//是否已读切换
					if (newsArticle.getIsRead() == 1) {
						bigImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_read_font_color));
					}else {
						bigImageHolder.titleView.setTextColor(context.getResources().getColor(R.color.news_unread_font_color));
					}			
					bigImageHolder.stretchImage.setAlpha(255);//图片透明度设置				
					//分隔线颜色设置
					bigImageHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_day_divider_line));
				}
				
				//*******************设置获取的对象属性
				String imgUrl;
				if (newsArticle.getImgs() != null)
				{			
					imgUrl= newsArticle.getImgs()[0];
					UniversalImageLoader.imageLoader.displayImage(imgUrl, bigImageHolder.stretchImage, imageOptions, null);//加载

				}else {
					bigImageHolder.stretchImage.setImageResource(R.drawable.list_item_icon_defualt); //使用默认图片代替
				}
				
				/////获取title数据
				String titleString = StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));   
				bigImageHolder.titleView.setText(titleString); 
				// The label always shows the highlight string resource, whatever the article.
				bigImageHolder.labelView.setText(R.string.news_list_highlight);
				
				// Rows of the top column show the publish time; all others show the show time.
				if (newsArticle.getCid() == ColumnHelper.COLUMN_TOP_ID) {
					bigImageHolder.timeView.setText(DateUtil.getShortTime(newsArticle.getPub_time()));
				}else {
					bigImageHolder.timeView.setText(DateUtil.getShortTime(newsArticle.getShow_time()));
				}
				
				
				break;
				
			case 5:  //item--stretch_image
				
				// The banner row binds only its picture, divider and caption; read state is not
				// shown here.
				if (SettingDBHelper.getIsNightTheme())//夜间模式
				{					
					bannerHolder.stretchImage.setAlpha(100);//图片透明度设置
					//分隔线颜色设置
					bannerHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_night_divider_line));
					
				}else {
					bannerHolder.stretchImage.setAlpha(255);//图片透明度设置				
					//分隔线颜色设置
					bannerHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_day_divider_line));
				}
				
				//*******************设置获取的对象属性
				String imgUrl_a;
				if (newsArticle.getImgs() != null)
				{			
					imgUrl_a= newsArticle.getImgs()[0];
					UniversalImageLoader.imageLoader.displayImage(imgUrl_a, bannerHolder.stretchImage, imageOptions, null);//加载

				}else {
					bannerHolder.stretchImage.setImageResource(R.drawable.list_item_icon_defualt); //使用默认图片代替
				}
				
				/////获取title数据
				String titleString_a = StringUtil.stringFilter(StringUtil.ToDBC(newsArticle.getTitle()));   
				bannerHolder.titleView.setText(titleString_a); 
				break;
				
			default: 
				break;
			}
		}

		// For every view type 0 to 5 except 2 this is a bound row; a null article returns the view
		// as passed.
		return convertView;
	}	
	
	/**
	 * <p>Returns a new {@link android.view.View} to display the header data
	 * of the specified <code>section</code>.</p>
	 *
	 * @param section The section from which to get the view.
	 * @param convertView A previous header view. null if none.
	 * @param parent The parent that this view will eventually be attached to
	 * @return A <code>View</code> corresponding to the header of the specified section.
	 */
	@Override
	public View getSectionHeaderView(int section, View convertView,
			ViewGroup parent) {
		
		// A new header view is inflated on every call and convertView is not reused, so no header
		// state carries over between sections.
		sectionHeaderHolder = new ViewHolderImageLabel();
		View view = mLayoutInflater.inflate(R.layout.news_list_header, parent, false);
		sectionHeaderHolder.dateView = (TextView) view.findViewById(R.id.textview_header_left);    
		sectionHeaderHolder.dayView = (TextView) view.findViewById(R.id.textview_header_right);    
		sectionHeaderHolder.dividerView = (ImageView) view.findViewById(R.id.imageview_divider);    
		
		// Header colors follow the theme setting on each call, since the view is always fresh.
		if (SettingDBHelper.getIsNightTheme()) {
			view.setBackgroundColor(context.getResources().getColor(R.color.news_list_night_bg));
			sectionHeaderHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_night_divider_line));
		}else {
			view.setBackgroundColor(context.getResources().getColor(R.color.news_list_day_bg));
			sectionHeaderHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.news_day_divider_line));
		}
		if (sectionStructs != null) {//防null		
			// The left text is the section's formatted date, which is also its grouping key; the
			// right text is its day string.
			sectionHeaderHolder.dateView.setText(sectionStructs.get(section).getFormatDateString());
			sectionHeaderHolder.dayView.setText(sectionStructs.get(section).getFormatDayString());

		}

		return view;

	}
	
	
	/**
	 * 刷新数据列表
	 * @param newsList news
	 * @param appendTop true 插入列表顶部 否追加到列表底部
	 */
	public void refrensh(List<NewsArticle> newsList,boolean appendTop) {

		//新闻列表新的纪录直接放在最前面
		if (appendTop) {
			//追加列表顶部
			InsertDataItem(newsList,false);
		}else {
			//追加列表底部
			appendDataItem(newsList,false);
		}
        
		// One notify covers the whole batch, whichever way the articles were added.
		notifyDataSetChanged();
	}
	
	
	/**
	 * 清空后重新填充数据
	 * @param newsList
	 */
	public void refrenshRead(List<NewsArticle> newsList) {
		// Clearing sends notifyDataSetInvalidated before the new articles go in, and the line
		// below then announces the refilled data.
		appendDataItem(newsList, true);
        notifyDataSetChanged();
	}
}
