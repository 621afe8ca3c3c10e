/*
 * Sets up and syncs the app's local list of news columns and the source ids each column holds.
 * initColumn and initColumnOrders seed the order table once, guarded by a stored flag, and wipe
 * and reseed it when the stored version code is lower than the running app's. getColumnOrder and
 * getColumnSources each store their callback in a static field just before sending an async post,
 * so a newer call replaces the callback of any earlier one. updateSourceIdOfNewsColumn edits the
 * comma-separated source id list on one column row. The title fields read app resources when the
 * class loads, so NewsApplication.sAppContext must already be set by then.
 */
package cc.vreader.client.logic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.ColumnOrderDBHelper;
import cc.vreader.client.db.ColumnSourcesDBHelper;
import cc.vreader.client.db.SharedPreferencesHelper;
import cc.vreader.client.model.ColumnSources;
import cc.vreader.client.model.NewsColumn;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.encrypt.MD5Util;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 资讯初始化操作类<br>
 * 描述：资讯初始化
 * */
public class ColumnHelper {
	
	/**订阅头条－1*/
	public static final int COLUMN_TOP_ID=-1;				
	/**推荐－0*/	
	public static final int COLUMN_RECOMMEND_ORDER_ID = 0;	
	/**时尚－4*/	
	public static final int COLUMN_FASHION_ID=4;			
	/**娱乐－2*/	
	public static final int COLUMN_ENTERTAINMENT_ID=2;	
	/**人文－5*/	
	public static final int COLUMN_CULTURE_ID=5;			


	/**搞笑－1*/
	public static final int COLUMN_FUNNY_ID=1;			
	/**情感－6*/	
	public static final int COLUMN_EMOTION_ID=6;			
	/**时事－3*/	
	public static final int COLUMN_CURRENT_EVENTS_ID=3;	
	/**财经－7*/	
	public static final int COLUMN_FINANCE_ID=7;		
	/**健康－8*/	
	public static final int COLUMN_HEALTHY_ID=8;			
	/**育儿－9*/	
	public static final int COLUMN_EDUCATION_ID=9;		
	/**汽车－10*/	
	public static final int COLUMN_CAR_ID=10;				

	/**美食－11*/	
	public static final int COLUMN_DELICACY_ID=11;			
	/**心理－12*/	
	public static final int COLUMN_PSYCHOLOGY_ID=12;			
	/**数码－20*/		
	public static final int COLUMN_TECH_ID=20;	
	/**健身－14*/	
	public static final int COLUMN_BODYBUILDING_ID=14;		
	/**旅行－15*/	
	public static final int COLUMN_TRAVEL_ID=15;			
	/**职场－16*/	
	public static final int COLUMN_WORKPLACE_ID=16;			
	/**家居－25*/		
	public static final int COLUMN_HOUSE_ID=25;			
/**生活－17*/		
	public static final int COLUMN_LIFE_ID=17;				

	/**企业－18*/	
	public static final int COLUMN_ENTERPRISE_ID=18;		
	/**海外－19*/	
	public static final int COLUMN_OVERSEAS_ID=19;		
	/**视觉盛宴－13*/	
	public static final int COLUMN_VISUAL_ID=13;		
	/**历史－21*/	
	public static final int COLUMN_HISTORY_ID=21;			
	/**体育–23*/
	public static final int COLUMN_SPORTS_ID =23;
	/**电影–22*/		
	public static final int COLUMN_FILM_ID=22;		
	/**趣图－24*/	
	public static final int COLUMN_FUN_ID=24;				

	
	/**传媒 －28*/
	public static final int COLUMN_MEDIA_ID=28;			
	/**手机－27*/		
	public static final int COLUMN_PHONE_ID=27;				
	/**校园－29*/		
	public static final int COLUMN_CAMPUS_ID=29;			
	/**游戏－30*/		
	public static final int COLUMN_GAME_ID=30;				
	
	/**美文－26*/	
	public static final int COLUMN_ART_ID=26;				
	
	
	/**
	 * These titles are resolved once, during class initialization, in the current locale. They are
	 * the display names written into the seeded rows by initColumnOrders.
	 */
	private static final String recommendColumnTitle =
			NewsApplication.sAppContext.getResources().getString(R.string.column_recommend);
	private static final String topColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_top);
	private static final String funnyColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_funny);
	private static final String entertainmentColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_entertainment);
	private static final String currentEventsColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_current_events);
	private static final String fashionColumnTitle =
			NewsApplication.sAppContext.getResources().getString(R.string.column_fashion);
	private static final String cultureColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_culture);
	private static final String emotionColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_emotion);
	private static final String financeColumnTitle =
			NewsApplication.sAppContext.getResources().getString(R.string.column_finance);
	private static final String healthyColumnTitle =
			NewsApplication.sAppContext.getResources().getString(R.string.column_healthy);
	private static final String educationColumnTitle =
			NewsApplication.sAppContext.getResources().getString(R.string.column_education);
	private static final String carColumnTitle =
			NewsApplication.sAppContext.getResources().getString(R.string.column_car);
	private static final String psychologyColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_psychology);
	private static final String techColumnTitle = 
			NewsApplication.sAppContext.getResources().getString(R.string.column_tech);
	
	/**资讯排序*/
	static GetColumnOrder columnOrderCallback;
	/**头条资讯源*/
	static GetColumnSources columnSourcesCallback;
	
	/**
	 * 获取订阅排序
	 * @param context 应用程序上下文环境
	 * @param columnOrderCallback 监听回调，订阅排序判断本地和服务端是否一致处理类接口
	 * @return RequestHandle
	 * */
	public static RequestHandle getColumnOrder(Context context,GetColumnOrder columnOrderCallback){
		// Stored statically before the request goes out. A second call made before the first
		// response arrives overwrites it.
		ColumnHelper.columnOrderCallback = columnOrderCallback;
		RequestParams params = new RequestParams();
		// Titles are joined in database order with no separator, e.g. "A" then "BC" gives "ABC",
		// so the hash changes whenever the order or any title changes.
		StringBuffer columnTitles = new StringBuffer();
		try {
			List<NewsColumn> newsColumns = new ColumnOrderDBHelper().getColumnOrderTitles();
			if(newsColumns != null){
				for(NewsColumn newsColumn : newsColumns){
					columnTitles.append(newsColumn.getNewsColumnTitle());
				}
			}
			// With no stored titles, no request is sent: the callback gets onFailure(0) and the
			// method returns null.
			if(!TextUtils.isEmpty(columnTitles)){
				params.put("MD5", MD5Util.getMD5String(columnTitles.toString()));
				return AsyncHttpRequestClient.post("", params,new ColumnOrderResponseHandler());
			}else {
				ColumnHelper.columnOrderCallback.onFailure(0);
			}
		} catch (Exception e) {
			// An exception here is only printed. The callback is not told, and the method returns
			// null.
			e.printStackTrace();
		}
		
		return null;
	}
	/**
	 * 获取头条资讯源
	 * @param context 应用程序上下文环境
	 * @param columnSourcesCallback 监听回调，头条资讯源接口处理类
	 * @return RequestHandle
	 * */
	public static RequestHandle getColumnSources(Context context,GetColumnSources columnSourcesCallback){
		ColumnHelper.columnSourcesCallback = columnSourcesCallback;
		RequestParams params = new RequestParams();
		try {
			// Sends the last stored sources modify date and the app version name, so the request
			// reflects what the client already holds.
			params.put("date", ColumnOrderDBHelper.getColumnSourcesModifyDate());
			params.put("version", DeviceInfoUtils.getAppVersionName());
			return AsyncHttpRequestClient.post("http://dt.channel.example/api/NewsChannel.ashx", params, new ColumnSourcesResponseHandler());
		} catch (Exception e) {
			e.printStackTrace();
			// If building or sending the request throws, the stored modify date is cleared and
			// null is returned.
			ColumnOrderDBHelper.saveColumnSourcesModifyDate("");
		}
		
		return null;
	}
	
	/**
	 * 订阅列表初始化
	 * */
	public static void initColumnOrders(){
		MLog.i(ColumnHelper.class.getClass().getSimpleName()+"::", "init columns");
			
		ColumnOrderDBHelper columnOrderDBHelper=new ColumnOrderDBHelper();
		
		// First-run branch: the flag stays false until a full seeding has succeeded.
		if(!ColumnOrderDBHelper.getIsCreateColumnOrder()){
			
			try {
				// Each case inserts one column, and its fifth constructor argument equals the case
				// index. The rows therefore get positions 0 to 13 in the order listed below.
				for (int i = 0; i < 16; i++) {
					switch (i) {
					case 0:
						// The recommend row uses id -2. This keeps it apart from COLUMN_TOP_ID
						// (-1) and from every positive category id.
						columnOrderDBHelper.Insert(new NewsColumn(-2,0, recommendColumnTitle, "", 0, 1, 0));
						break;
					case 1:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_TOP_ID,0, topColumnTitle, "", 1, 1, 0));
						break;
					case 2:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_FUNNY_ID,0, funnyColumnTitle, "", 2, 1, 0));
						break;
					case 3:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_PSYCHOLOGY_ID ,0, psychologyColumnTitle, "", 3, 1, 0));
						break;
						
					case 4:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_FASHION_ID,0, fashionColumnTitle, "", 4, 1, 0));
						break;
					case 5:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_CULTURE_ID,0, cultureColumnTitle, "", 5, 1, 0));
						break;
					case 6:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_EMOTION_ID,0, emotionColumnTitle, "", 6, 1, 0));
						break;
					case  7:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_CURRENT_EVENTS_ID,0, currentEventsColumnTitle, "", 7, 1, 0));
						break;
						
					case 8:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_HEALTHY_ID,0, healthyColumnTitle, "", 8, 1, 0));
						break;
					case 9:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_FINANCE_ID,0, financeColumnTitle, "", 9, 1, 0));
						break;
					case 10:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_ENTERTAINMENT_ID,0, entertainmentColumnTitle, "", 10, 1, 0));
						break;
					case 11:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_CAR_ID,0, carColumnTitle, "", 11, 1, 0));
						break;
	
					case 12:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_EDUCATION_ID,0, educationColumnTitle, "", 12, 1, 0));
						break;
					case 13:
						columnOrderDBHelper.Insert(new NewsColumn(COLUMN_TECH_ID,0, techColumnTitle, "", 13, 1, 0));
						break;
					}
				}
				// The flag is saved only after every insert has returned. If any insert throws,
				// the catch saves false so the next call tries again.
				ColumnOrderDBHelper.saveIsCreateColumnOrder(true);
			} catch (Exception e) {
				ColumnOrderDBHelper.saveIsCreateColumnOrder(false);
				MLog.i(ColumnHelper.class.getSimpleName(), "failure");
			}
		}else if(SharedPreferencesHelper.getOldVersinVode()<DeviceInfoUtils.getAppVersionCode()){//如果新版本大于保存的版本,初始化本地数据
			columnOrderDBHelper.delete();
			ColumnOrderDBHelper.saveIsCreateColumnOrder(false);
			initColumnOrders();
		}
	}
	/**
	 * 资讯源初始化
	 * @param context 应用程序上下文环境
	 * */
	public static void initColumnSources(Context context){
		MLog.i(ColumnHelper.class.getSimpleName()+" modifydate::", "start");
		// The returned request handle is dropped. The outcome reaches only the
		// ColumnSourcesInitHandler built with this context.
		getColumnSources(context,new ColumnSourcesInitHandler(context));
	}
	/**
	 * 初始化
	 * */
	public static void initColumn(){
		// Only the column order is initialized here. Sources are set up separately through
		// initColumnSources.
		initColumnOrders();
	}
	
	/**
	 * 更新栏目源
	 * @param context 应用程序上下文环境
	 * @param db 数据库
	 * @param columnId 栏目id
	 * @param sourceId 资讯源id
	 * @param operation 操作：1添加，2删除，3清空，4恢复默认
	 */
	public static void updateSourceIdOfNewsColumn(Context context,SQLiteDatabase db,int columnId,int sourceId,int operation){
		
		try {
			ColumnOrderDBHelper columnOrderDBHelper =new ColumnOrderDBHelper();
		
			NewsColumn newsColumn = columnOrderDBHelper.getNewsColumnSourcesByColumnId(db, columnId);
			
			String newsColumnSourcesId  = "";
			// The stored id list is read only for a positive sourceId. Otherwise it stays empty,
			// and operations 1 and 2 work from an empty list.
			if(newsColumn!=null&&sourceId>0){
				newsColumnSourcesId = newsColumn.getNewsColumnSourcesId();
			}
			boolean isExitSources = false;
			StringBuffer newColumnSourcesIds = new StringBuffer();
			if(!TextUtils.isEmpty(newsColumnSourcesId)){
				// Both sides are wrapped in commas so a partial match doesn't count. For example,
				// id 1 against "12,31" checks ",12,31," for ",1," and finds nothing.
				isExitSources  = (","+newsColumnSourcesId+",").contains(","+sourceId+",");
				// The buffer now holds the existing ids plus a trailing comma, ready for a new id
				// to be appended.
				newColumnSourcesIds.append(newsColumnSourcesId).append(',');
			}
			
			if(operation==1){//添加
				if(!isExitSources){
					// Appends only an id that is not already present. For example, "3,5" plus 7
					// becomes "3,5,7", and an empty list plus 7 becomes "7".
					columnOrderDBHelper.updateColumnSourcesId(db, columnId, newColumnSourcesIds.append(sourceId).toString());
				}
			}else if(operation==2){//删除
				if(isExitSources){
					// Wrapping in commas lets a first or last id be removed the same way as a
					// middle one. For example, removing 5 from "3,5,7" turns ",3,5,7," into
					// ",3,7,", and the substring gives "3,7".
					String restSourcesIds = (","+newsColumnSourcesId+",").replace(","+sourceId+",", ",");
					// The Math.max keeps the end index at least 1. When the only id is removed,
					// "," gives substring(1,1), which is empty.
					columnOrderDBHelper.updateColumnSourcesId(db, columnId, restSourcesIds.substring(1, Math.max(1, restSourcesIds.length()-1)));
				}
			}else if(operation==3){//清空
				// Clears the column's id list regardless of sourceId.
				columnOrderDBHelper.updateColumnSourcesId(db, columnId, "");
			}else if(operation==4){//恢复默认
				// Restore discards whatever the buffer held. The list is rebuilt only from this
				// column's sources whose default flag is 1.
				newColumnSourcesIds.delete(0, newColumnSourcesIds.length());
				List<ColumnSources> columnSourceses = new ColumnSourcesDBHelper(context).getCSByColumnIdAndDefault(db, columnId, 1);
				if(columnSourceses!=null){
					for (ColumnSources columnSources : columnSourceses) {
						newColumnSourcesIds.append(columnSources.getId()).append(',');
					}
					// Drops the trailing comma. An empty non-null list makes deleteCharAt(-1)
					// throw; the outer catch absorbs it, and the column is left unchanged.
					newColumnSourcesIds.deleteCharAt(newColumnSourcesIds.length()-1);
				}
				columnOrderDBHelper.updateColumnSourcesId(db, columnId, newColumnSourcesIds.toString());
			}
		} catch (Exception e) {
			// Any failure is only printed. Operation codes other than 1 to 4 change nothing.
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * 文章全局接口处理类<br>
	 * 描述：更多频道排序接口返回的后的数据处理
	 * */
	public interface GetColumnOrder {
		/**
		 * Receives the column list with the response status code.
		 */
		public void	onSuccess(int statusCode,List<NewsColumn> newsColumns);
		public void onFailure(int statusCode);
	}

	/**
	 * 
	 *栏目源服务端获取数据接口<br>
	 *描述：头条栏目源返回的数据处理，添加到数据库中
	 */
	public interface GetColumnSources {
		/**
		 * Receives the parsed sources list with the response status code.
		 */
		public void	onSuccess(int statusCode,List<ColumnSources> columnSourcesList);
		public void onFailure(int statusCode);
	}
}
