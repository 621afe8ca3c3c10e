package cc.vreader.client.ui.callback;

/**
 * Like CallBackComments, but also passes index, the position of the data item.
 */
public  interface CallBackMyComments {
	
	//@param index 数据下标
	//@param pageCount 评论数
	void onGetCommentsReviewId(int index,int pageCount);
	
	
}
