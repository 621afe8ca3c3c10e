/*
 * Holds only the article id, so the draft to delete is known when the answer arrives, and no
 * activity is referenced.
 */
package cc.vreader.client.ui;

import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.db.CommSendExcepDBHelper;
import cc.vreader.client.logic.CommentsHelper;

import org.json.JSONObject;

/**
 * Answer to a reply sent from My comments. {"code":1,...} is a success: the article's draft is
 * removed and the sent toast shows. Another code shows the server's msg, a failure the network
 * toast. The screen may be gone by then, so toasts use the application context.
 */
class ICallBack_Comments implements CommentsHelper.GetNewsCommentsContent {

    final int articleId;

    ICallBack_Comments(int articleId) {
        this.articleId = articleId;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        String msg;
        try {
            // A body that is not JSON ends in the catch, shows the network error toast and keeps
            // the draft.
            JSONObject json = new JSONObject(content);
            if (json.optInt("code") == 1) {
                // The draft is removed only on code 1; any other code leaves it stored for the
                // article.
                CommSendExcepDBHelper.cleanCommSend(articleId);
                msg = NewsApplication.sAppContext.getString(R.string.comments_send_succ);
            } else {
                // optString gives an empty string when msg is absent, which makes a blank toast.
                msg = json.optString("msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg = NewsApplication.sAppContext.getString(R.string.net_err_desc);
        }
        Toast.makeText(NewsApplication.sAppContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode) {
        Toast.makeText(NewsApplication.sAppContext, R.string.net_err_desc, Toast.LENGTH_SHORT).show();
    }
}
