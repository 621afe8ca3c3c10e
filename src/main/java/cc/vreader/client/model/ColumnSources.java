/*
 * Immutable value for one column source: all seven values are fixed by the constructor and the
 * class offers only getters, so a changed source needs a new instance.
 */
package cc.vreader.client.model;

/**
 * 栏目源
 */
public class ColumnSources {

	private int id;
	private int columnId;
	private String title;
	private String logo;
	private int orderId;
	private int status;
	private int isDefault;

	public ColumnSources(int id, int columnId, String title, String logo, int orderId, int status, int isDefault) {
		this.id = id;
		this.columnId = columnId;
		this.title = title;
		this.logo = logo;
		this.orderId = orderId;
		this.status = status;
		this.isDefault = isDefault;
	}

	public int getId() {
		return id;
	}

	public int getColumnId() {
		return columnId;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getStatus() {
		return status;
	}

	public int getIsDefault() {
		return isDefault;
	}
}
