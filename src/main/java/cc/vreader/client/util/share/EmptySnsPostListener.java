/*
 * A do-nothing SnsPostListener: the start and completion callbacks are both ignored, so a post
 * runs without any progress or result handling.
 */
package cc.vreader.client.util.share;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

final class EmptySnsPostListener implements SnsPostListener {

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int status, SocializeEntity entity) {
	}

}
