/*
 * Immutable feedback message whose type is compared with TYPE_USER or TYPE_REPLY; the constructor
 * does not check the value, so other numbers pass through.
 */
package cc.vreader.client.model;

/**
 * 意见反馈的一条消息：type 0 为用户发出，1 为开发者回复；time 为秒
 */
public class FeedbackMessage {

	public static final int TYPE_USER = 0;
	public static final int TYPE_REPLY = 1;

	private long id;
	private String content;
	private int type;
	private long time;

	public FeedbackMessage(long id, String content, int type, long time) {
		this.id = id;
		this.content = content;
		this.type = type;
		this.time = time;
	}

	public long getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public int getType() {
		return type;
	}

	public long getTime() {
		return time;
	}
}
