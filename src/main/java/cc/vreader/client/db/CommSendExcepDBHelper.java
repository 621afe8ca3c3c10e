/*
 * Keeps one unsent comment draft per article in the SharedPreferences file comm_send_excep, under
 * two keys built from the article id, for example 42_rid and 42_content for article 42. save
 * overwrites both keys, clean removes both, and get rebuilds a CommSendExcep from them.
 */
package cc.vreader.client.db;

import android.content.Context;
import android.content.SharedPreferences;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.model.CommSendExcep;

/**
 * 未发出的评论（草稿），每篇文章一份，存于SharedPreferences "comm_send_excep"
 */
public class CommSendExcepDBHelper {

	private static SharedPreferences getSP() {
		return NewsApplication.sAppContext.getSharedPreferences("comm_send_excep", Context.MODE_PRIVATE);
	}

	/**
	 * 读取文章的草稿
	 * 
	 * @param pArticleId
	 * @return 没有草稿时为null
	 */
	public static CommSendExcep getCommSend(int pArticleId) {
		SharedPreferences _sp = getSP();
		// The content key alone decides whether a draft exists; a missing rid then reads as 0.
		if (!_sp.contains(pArticleId + "_content")) {
			return null;
		}
		CommSendExcep _commSend = new CommSendExcep();
		_commSend.setCommentArticleId(pArticleId);
		_commSend.setCommentRid(_sp.getInt(pArticleId + "_rid", 0));
		_commSend.setCommentContent(_sp.getString(pArticleId + "_content", ""));
		return _commSend;
	}

	/**
	 * 保存草稿，替换该文章的旧草稿
	 * 
	 * @param pCommSend
	 */
	public static void saveCommSend(CommSendExcep pCommSend) {
		// apply() updates memory at once and writes to disk later, so a get right after a save
		// sees the draft.
		getSP().edit().putInt(pCommSend.getCommentArticleId() + "_rid", pCommSend.getCommentRid())
				.putString(pCommSend.getCommentArticleId() + "_content", pCommSend.getCommentContent()).apply();
	}

	/**
	 * 删除文章的草稿
	 * 
	 * @param pArticleId
	 */
	public static void cleanCommSend(int pArticleId) {
		getSP().edit().remove(pArticleId + "_rid").remove(pArticleId + "_content").apply();
	}
}
