/*
 * Obtains and caches the device udid and the remote configuration in the application's mSP
 * preferences. initUdid requests a udid from the server when none is stored, and otherwise hands
 * over to initDevicesConfig, which fetches configuration only when the cached copy is older than
 * 7200 seconds. saveUdid stores the udid, sign and fetch time and then re-enters initUdid or
 * initDevicesConfig, so a stored udid leads on to a configuration check; saveDevicesConfig stores
 * the configuration with its own fetch time. Timestamps kept here are in seconds, and the getters
 * return fixed defaults until values are saved.
 */
package cc.vreader.client.logic;

import android.content.Context;
import android.content.SharedPreferences;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.util.AndroidManifestUtil;
import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.Calendar;
import java.util.Locale;

public class AppConfig {

    public static final String UDID = "udid";
    public static final String SIGN = "sign";
    public static final String ENABLE_INFOC = "enable_infoc";
    public static final String INFOC_URL = "infoc_url";
    public static final String XAID = "xaid";
    public static final String RCR_INTERVAL = "rcr_interval";
    public static final String TEST_TAG = "test_tag";
    public static final String INIT_DATE = "init_date";
    public static final String MAX_PUB_TIME = "max_pub_time";
    public static final String MAX_SHOW_TIME = "max_show_time";
    public static final String MIN_PUB_TIME = "min_pub_time";
    public static final String MIN_SHOW_TIME = "min_show_time";
    public static final String DATA = "data";
    public static final String COLUMN_CIDS = "cids";
    public static final String ARTICLE_TYPE = "article_type";
    public static final String CODE = "code";
    public static final String MSG = "msg";

    public static final String VER = "ver";
    public static final String CN = "cn";
    public static final String MCC = "mcc";
    public static final String MNC = "mnc";
    /**
     * Carrier codes sent with the configuration request; they start as empty strings, and the
     * request uses whatever they hold when it is built.
     */
    static String carrierMcc = "";
    static String carrierMnc = "";
    public static final String APP_START_TIME = "app_start_time";
    public static final String APP_GET_UDID_TIME = "app_get_udid_time";

    public static void initUdid(Context context, boolean pTimeFlag) {
        // A stored udid of 0 means none has been obtained. With pTimeFlag true the request is sent
        // at once; otherwise only when more than 1800 seconds have passed since the last fetch
        // time.
        if (getUdid() == 0) {
            if (pTimeFlag) {
                getResponseUdid(context);
            } else {
                // With no fetch time stored, the elapsed value equals the current clock in
                // seconds, far above 1800, so the first call still requests.
                if (AppConfig.getAppUdidShortTime() > 1800) {
                    getResponseUdid(context);
                }
            }
        } else {
            initDevicesConfig(context);
        }
    }

    /**
     * 获取udid和sign
     */
    public static RequestHandle getResponseUdid(Context context) {
        RequestParams _params = null;
        RequestHandle _requestHandle = null;
        _params = new RequestParams();
        try {
            _params.put(AppConfig.XAID, DeviceInfoUtils.getAndroidId());
            MLog.i("getResponseUdid:_HTTP:", "http://api.newsclient.example/1/devices/gen_device_id" + "?"
                    + AppConfig.XAID + "="
                    + DeviceInfoUtils.getAndroidId());
            // The response goes to DeviceUdidHandler with the context; the method returns null if
            // the request throws.
            _requestHandle = AsyncHttpRequestClient.get("http://api.newsclient.example/1/devices/gen_device_id", _params, new DeviceUdidHandler(context));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return _requestHandle;
    }

    /**
     * 保存Udid和sign，以及获取Udid的时间
     */
    public static void saveUdid(Context context, long pUdid, int pSign) {
        try {
            SharedPreferences.Editor _edit = NewsApplication.getApp().mSP.edit();
            _edit.putLong(AppConfig.UDID, pUdid);
            _edit.putInt(AppConfig.SIGN, pSign);
            // Fetch time in seconds, which getAppUdidShortTime compares against 1800.
            _edit.putLong(AppConfig.APP_GET_UDID_TIME, Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000);
            _edit.apply();
            MLog.i("saveUdid:Udid:", "" + pUdid);
            // Re-reads the value just saved: a udid of 0 from the server calls initUdid with
            // false, and because the fetch time was set a moment ago the 1800-second check fails
            // and no new request is sent; any other udid goes on to the configuration check.
            if (AppConfig.getUdid() == 0) {
                AppConfig.initUdid(context, false);
            } else {
                AppConfig.initDevicesConfig(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 距上次获取配置超过两小时则重新获取配置
     */
    public static void initDevicesConfig(Context context) {
        long _nowTime = 0;
        long _initTime = 0;
        _nowTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000;
        _initTime = NewsApplication.getApp().mSP.getLong(INIT_DATE, 0);
        // INIT_DATE is set by saveDevicesConfig and reads 0 when absent, so the first call always
        // fetches. Example: saved at 10,000 seconds, a call at 17,201 fetches and one at 17,200
        // does not.
        if (_nowTime - _initTime > 7200) {
            getResponseConfig(context);
        }
    }

    /**
     * 获取最新的接口访问参数与其他配置
     */
    public static RequestHandle getResponseConfig(Context context) {
        RequestParams _params = null;
        RequestHandle _requestHandle = null;
        _params = new RequestParams();
        try {
            _params.put(AppConfig.XAID, DeviceInfoUtils.getAndroidId());
            _params.put(AppConfig.VER, DeviceInfoUtils.getAppVersionName());
            // 获取运营商的 MCC 和 MNC
            DeviceInfoUtils.getMCCAndMNC(context, new MccMncCallback());
            _params.put(AppConfig.CN, AndroidManifestUtil.getApplicationMetaIntData(context, "CHANNEL_CODE"));
            _params.put(AppConfig.MCC, carrierMcc);
            _params.put(AppConfig.MNC, carrierMnc);
            // The stored udid and sign go with every configuration request; before a udid is saved
            // both are sent as 0.
            _params.put(AppConfig.UDID, getUdid());
            _params.put(AppConfig.SIGN, getSign());
            // Logs the URL with its query fields, leaving out the channel code and sign.
            MLog.i("getResponseUdid:_HTTP:", "http://api.newsclient.example/1/devices/configuration" + "?"
                    + AppConfig.XAID + "="
                    + DeviceInfoUtils.getAndroidId() + "&"
                    + AppConfig.VER + "="
                    + DeviceInfoUtils.getAppVersionName() + "&"
                    + AppConfig.MCC + "=" + carrierMcc + "&"
                    + AppConfig.MNC + "=" + carrierMnc + "&"
                    + AppConfig.UDID + "=" + getUdid());
            _requestHandle = AsyncHttpRequestClient.get("http://api.newsclient.example/1/devices/configuration", _params, new DevicesConfigHandler());
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return _requestHandle;
    }

    /**
     * 返回参数保存本地
     */
    public static void saveDevicesConfig(int pRcr_interval, String pTest_tag, int pEnable_infoc, String pInfoc_url) {
        try {
            SharedPreferences.Editor _edit = NewsApplication.getApp().mSP.edit();
            _edit.putInt(AppConfig.RCR_INTERVAL, pRcr_interval);
            _edit.putString(AppConfig.TEST_TAG, pTest_tag);
            _edit.putInt(AppConfig.ENABLE_INFOC, pEnable_infoc);
            _edit.putString(AppConfig.INFOC_URL, pInfoc_url);
            // Records the fetch time in seconds, which initDevicesConfig compares against 7200.
            _edit.putLong(AppConfig.INIT_DATE, Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000);
            _edit.apply();
            MLog.i("saveDevicesConfig:>pRcr_interval:", "" + pRcr_interval);
            MLog.i("saveDevicesConfig:>pInfoc_url:", "" + pInfoc_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存App启动时间
     */
    public static void saveAppStartTime() {
        try {
            SharedPreferences.Editor _edit = NewsApplication.getApp().mSP.edit();
            // Seconds since the epoch; getAppStartTime returns this value, or 0 before the first
            // save.
            _edit.putLong(AppConfig.APP_START_TIME, Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000);
            _edit.apply();
            MLog.i("saveAppStartTime:long:", ""
                    + (Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上次获取Udid的时间与当前时间之差（秒）
     */
    public static long getAppUdidShortTime() {
        long _elapsed = 0;
        long _lastTime = 0;// 上次时间
        long _nowTime = 0;// 现在的时间
        _lastTime = NewsApplication.getApp().mSP.getLong(AppConfig.APP_GET_UDID_TIME, 0);
        _nowTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000;
        // Positive as long as the clock has not gone back since the fetch time was saved.
        _elapsed = _nowTime - _lastTime;
        return _elapsed;
    }

    /**
     * 获得udid
     */
    public static long getUdid() {
        // Returns 0 until a udid is saved; initUdid and saveUdid read 0 as no udid.
        return NewsApplication.getApp().mSP.getLong(AppConfig.UDID, 0);
    }

    public static int getSign() {
        return NewsApplication.getApp().mSP.getInt(AppConfig.SIGN, 0);
    }

    public static int getRcrInterval() {
        // Defaults until saveDevicesConfig runs: interval 30, tag "a", flag 0 and an empty URL.
        return NewsApplication.getApp().mSP.getInt(AppConfig.RCR_INTERVAL, 30);
    }

    public static String getTestTag() {
        return NewsApplication.getApp().mSP.getString(AppConfig.TEST_TAG, "a");
    }

    public static int getEnableInfoc() {
        return NewsApplication.getApp().mSP.getInt(AppConfig.ENABLE_INFOC, 0);
    }

    public static String getInfocUrl() {
        return NewsApplication.getApp().mSP.getString(AppConfig.INFOC_URL, "");
    }

    public static long getAppStartTime() {
        return NewsApplication.getApp().mSP.getLong(AppConfig.APP_START_TIME, 0);
    }

}
