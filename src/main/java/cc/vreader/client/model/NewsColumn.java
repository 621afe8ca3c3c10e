/*
 * Serializable column value built from seven constructor arguments; newsColumnSourcesId is the
 * only field that can change later and stays null until setNewsColumnSourcesId is called.
 */
package cc.vreader.client.model;

import java.io.Serializable;

/**
 * 栏目：status 1 为已订阅（显示为标签），0 为更多栏目
 */
public class NewsColumn implements Serializable {

	/**
	 * Kept fixed so that serialized instances still deserialize after compatible field changes;
	 * changing it makes older serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private int newsColumnId;
	private int newsColumnType;
	private String newsColumnTitle;
	private String newsColumnLogo;
	private int newsColumnOrderId;
	private int newsColumnStatus;
	private int newsColumnIsOffline;
	private String newsColumnSourcesId;

	/**
	 * Arguments are stored in the order id, type, title, logo, order, status, isOffline; the
	 * parameter names columnId and typeId differ from the fields they fill.
	 */
	public NewsColumn(int columnId, int typeId, String title, String logo, int orderId, int status, int isOffline) {
		this.newsColumnId = columnId;
		this.newsColumnType = typeId;
		this.newsColumnTitle = title;
		this.newsColumnLogo = logo;
		this.newsColumnOrderId = orderId;
		this.newsColumnStatus = status;
		this.newsColumnIsOffline = isOffline;
	}

	public int getNewsColumnId() {
		return newsColumnId;
	}

	public int getNewsColumnType() {
		return newsColumnType;
	}

	public String getNewsColumnTitle() {
		return newsColumnTitle;
	}

	public String getNewsColumnLogo() {
		return newsColumnLogo;
	}

	public int getNewsColumnOrderId() {
		return newsColumnOrderId;
	}

	public int getNewsColumnStatus() {
		return newsColumnStatus;
	}

	public int getNewsColumnIsOffline() {
		return newsColumnIsOffline;
	}

	public String getNewsColumnSourcesId() {
		return newsColumnSourcesId;
	}

	public void setNewsColumnSourcesId(String sourcesId) {
		this.newsColumnSourcesId = sourcesId;
	}
}
