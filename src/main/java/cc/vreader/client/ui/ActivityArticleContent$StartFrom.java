package cc.vreader.client.ui;

public enum ActivityArticleContent$StartFrom {

	MainPage(1),

	/**
	 * 收藏列表
	 */
	Favorite(2),

	/**
	 * 资讯内页
	 */
	Related(3),

	/**
	 * 我的评论
	 */
	MyComment(4),

	ContentIn(5),

	/**
	 * Notification
	 */
	Notification(6);

	// 成员变量
	private int code;

	// 构造方法
	private ActivityArticleContent$StartFrom(int pCode) {
		this.code = pCode;
	}

	public int getCode() {
		return this.code;
	}


}
