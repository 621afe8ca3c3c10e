/*
 * Callback interface that hands one int page count to whoever implements it.
 */
package cc.vreader.client.ui.callback;

public interface CallBackComments {
	public void onGetCommentsReviewId(int pageCount);
}
