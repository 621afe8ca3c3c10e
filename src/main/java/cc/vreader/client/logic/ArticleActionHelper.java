/*
 * Sends one article action, such as digg, bury, save or dislike and their cancels, to the server
 * as a GET and reports the outcome through a PostAction callback.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.DeviceInfoUtils;
import cc.vreader.client.util.http.AsyncHttpRequestClient;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

/**
 * 提交文章操作（顶、踩、收藏等）
 *
 */
public class ArticleActionHelper {

    public static final int ACTION_DIGG_ID = 1;// 顶
    public static final int ACTION_BURY_ID = 2;// 踩
    public static final int ACTION_SAVE_ID = 3;// 收藏
    public static final int ACTION_DISLIKE_ID = 4;// 不喜欢
    public static final int ACTION_SAVE_CANCLE_ID = 5;// 取消收藏
    public static final int ACTION_DISLIKE_CANCLE_ID = 6;// 取消不喜欢
    /**
     * Static, overwritten by each postAction call, so it holds only the most recent listener.
     */
    static PostAction postActionListener;

    public static interface PostAction {
        public void onSuccess(int statusCode, String msg);
        public void onFailure(int code);
    }

    public static RequestHandle postAction(final int article_id, final int aid, PostAction pPostAction) {

        postActionListener = pPostAction;

        // Every aid, including values outside 1 to 6, takes the default branch; the request
        // carries the device id with the stored udid and sign, and ArticleActionHandler receives
        // the listener passed in.
        switch (aid) {
            default:
                // GET请求
                RequestParams _params = new RequestParams();
                _params.put("xaid", DeviceInfoUtils.getAndroidId());
                _params.put("udid", AppConfig.getUdid());
                _params.put("sign", AppConfig.getSign());
                _params.put("article_id", article_id);
                _params.put("aid", aid);
                return AsyncHttpRequestClient.get("http://api.newsclient.example/1/contents/action", _params, new ArticleActionHandler(pPostAction));
        }
    }

}
