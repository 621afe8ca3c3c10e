/*
 * Mutable record of one collection change waiting to be sent, keyed by article id with the title
 * and the add-or-cancel flag; nothing here checks the flag's value.
 */
package cc.vreader.client.model;

/**
 * 待同步的收藏记录（表 news_syn_collect）
 */
public class SynCollect {

	private int id;//文章id
	private String title;
	private int add_or_del;//1 收藏，0 取消收藏

	public SynCollect() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getAdd_or_del() {
		return add_or_del;
	}

	public void setAdd_or_del(int add_or_del) {
		this.add_or_del = add_or_del;
	}
}
