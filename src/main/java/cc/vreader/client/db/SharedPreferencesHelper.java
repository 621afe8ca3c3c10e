/*
 * Stores a few standalone values (a cache size limit, a post-file flag, a reading start time and
 * the app's version code) in the shared NewsApplication.getApp().mSP preferences under fixed
 * literal keys. Each save method wraps its edit in a try/catch that only prints the stack trace
 * and writes with apply(); the getters are unguarded and return a fixed fallback when the key is
 * absent.
 */
package cc.vreader.client.db;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.util.DeviceInfoUtils;

public class SharedPreferencesHelper {

    /**
     * 清除缓存最大存储空间
     * 超过这个尺寸便清除文件
     * @param maxSizeByte 缓存的最大尺寸
     */
    public static void saveClearCacheMaxSize(long maxSizeByte) {
        try {
            NewsApplication.getApp().mSP.edit().putLong("cache_max_size", maxSizeByte).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最大缓存文件
     * 默认100Mb
     * @return 当前最大缓存尺寸
     */
    public static long getClearCacheMaxSize() {
        // 104857600 is 100 × 1024 × 1024 bytes, the limit returned until saveClearCacheMaxSize
        // stores another one.
        return NewsApplication.getApp().mSP.getLong("cache_max_size", 104857600);//最大存储空间 100M
    }

    /**
     * 保存MD5加密后的计算值
     * @param md5 日志上传文件的md5 计算值
     */
    public static void savePostFileSuccessFlag(int md5) {
        try {
            // The int argument is widened to long by putLong, so it must be read back with
            // getLong, as getPostFileSuccessFlag does; an unsaved flag reads 0.
            NewsApplication.getApp().mSP.edit().putLong("post_file_flag", md5).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取保存的MD5加密计算值
     * @return 保存的MD5加密后的计算值
     */
    public static long getPostFileSuccessFlag() {
        return NewsApplication.getApp().mSP.getLong("post_file_flag", 0);
    }

    /**
     * 保存阅读文章的停留时间
     * @param startTime 开始阅读动作时 记录的时间
     */
    public static void saveReadStayTime(long startTime) {
        try {
            NewsApplication.getApp().mSP.edit().putLong("key_read_stay_time", startTime).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取阅读停留时间
     * @return 上次保存的阅读动作开始的时间
     */
    public static long getReadStayTime() {
        return NewsApplication.getApp().mSP.getLong("key_read_stay_time", 0);
    }

    /**
     * 移除保存的阅读停留时间
     */
    public static void removeReadStayTime() {
        // Once removed, getReadStayTime returns its fallback of 0 until a new start time is saved.
        NewsApplication.getApp().mSP.edit().remove("key_read_stay_time").apply();
    }

    /**
     * 保存主程序versionCode
     */
    public static void saveOldVersinVode(){
        try {
            NewsApplication.getApp().mSP.edit().putInt("key_app_old_versioncode", DeviceInfoUtils.getAppVersionCode()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取旧的主程序versionCode
     */
    public static long getOldVersinVode(){
        // Stored with putInt, so it has to be read with getInt; the int result is then widened to
        // the long return type, and 0 means no version code was saved.
        return NewsApplication.getApp().mSP.getInt("key_app_old_versioncode", 0);
    }
}
