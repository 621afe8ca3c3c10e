/*
 * Decides from reading time whether a user liked a news article and reports that verdict to a
 * feedback endpoint. onPageStart records a start timestamp, onPageEnd measures the time since it
 * and calls submitLikTheNews with true or false, and that method gathers article, device, network
 * and user fields into one POST. onPageStart must run before onPageEnd for the same page, since
 * each start overwrites the single stored timestamp.
 */
package cc.vreader.client.logic;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.model.NewsArticle;
import cc.vreader.client.model.UserInfo;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.Calendar;
import java.util.Locale;

/**
 * 内容详情的统计【喜欢】提交方案
 *
 */
public class AnalysisDetailedNewsHelper {

    /**
     * Key in the default shared preferences, holding the start time in milliseconds.
     */
    public static final String PAGE_START_DATE = "page_start_date";
    /**
     * Thresholds in whole seconds: longer than 20 counts as a like, shorter than 5 as a dislike,
     * and 5 to 20 inclusive sends nothing.
     */
    public static final int LIKE_NEWS_GATE_VALUE = 20;
    public static final int UNLIKE_NEWS_GATE_VALUE = 5;
    public static final int LIKE_NEWS = 1;
    public static final int UNLIKE_NEWS = 0;

    public static void onPageStart(Context pContext) {
        long _startTime = 0;
        try {
            _startTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            SharedPreferences _sp = PreferenceManager.getDefaultSharedPreferences(pContext);
            SharedPreferences.Editor _ed = _sp.edit();
            _ed.putLong(PAGE_START_DATE, _startTime);
            // commit writes synchronously, so the stored time is on disk before the method
            // returns.
            _ed.commit();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    public static void onPageEnd(Context pContext, NewsArticle pItem, int pClassId) {
        long _endTime = 0;
        long _startTime = 0;
        try {
            _endTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            SharedPreferences _sp = PreferenceManager.getDefaultSharedPreferences(pContext);
            // With no start stored the value is 0, so the elapsed time equals the whole clock time
            // and is reported as a like.
            _startTime = _sp.getLong(PAGE_START_DATE, 0);
            // Integer division truncates: 20.9 seconds gives 20 and sends nothing, 21.0 gives 21
            // and sends a like, and 4.9 gives 4 and sends a dislike.
            if (((_endTime - _startTime) / 1000) > LIKE_NEWS_GATE_VALUE) {
                if (pItem != null) {
                    submitLikTheNews(pContext, pItem, pClassId, true);
                }
            } else if (((_endTime - _startTime) / 1000) < UNLIKE_NEWS_GATE_VALUE) {
                if (pItem != null) {
                    submitLikTheNews(pContext, pItem, pClassId, false);
                }
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    /**
     * 提交【用户喜欢：标识】新闻信息
     *
     * @param pContext
     * @param pItem
     */
    public static RequestHandle submitLikTheNews(Context pContext, NewsArticle pItem, int pClassId, boolean pIslike) {
        RequestParams _params = null;
        RequestHandle _requestHandle = null;
        try {
            _params = new RequestParams();
            _params.put("nid", pItem.getArticle_id());
            _params.put("classid", pClassId);
            _params.put("sourcesurl", pItem.getArticle_url());
            if (pIslike) {
                _params.put("like", LIKE_NEWS);
            } else {
                _params.put("like", UNLIKE_NEWS);
            }
            _params.put("device_id", DeviceInfoUtils.getIMEI());
            if (DeviceInfoUtils.IsWifi()) {
                _params.put("ac", "wifi");
            } else {
                _params.put("ac", "wap");
            }
            _params.put("device_platform", "android");
            _params.put("device_type", DeviceInfoUtils.getBrand() + " " + DeviceInfoUtils.getMobileModel());
            _params.put("os_api", "" + DeviceInfoUtils.getFrimWareVersionNumber());
            _params.put("os_version", "" + DeviceInfoUtils.getSDKVersionNumber());
            UserInfo _userInfo = UserInfoDBHelper.getUser();
            // The uuid field is sent only for a logged-in user whose stored User_UUID is non-blank
            // after trimming.
            if (_userInfo != null && !TextUtils.isEmpty(_userInfo.getUser_UUID().toString().trim())) {
                _params.add("uuid", _userInfo.getUser_UUID());
            }
            // Returns null if building the parameters throws; the reply is handled by
            // NewsFeedbackResponseHandler.
            _requestHandle = AsyncHttpRequestClient.post("http://dt.feedback.example/api/NewsFeedback.ashx", _params, new NewsFeedbackResponseHandler());
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return _requestHandle;
    }

}
