/*
 * Carries one article between the JSON parsers, the database helpers and activities, and travels
 * between activities as a Parcelable, such as the newsarticle extra that ActivityArticleContent
 * reads and returns. writeToParcel and the private Parcel constructor must handle the same fields
 * in the same order with matching int, long, String and String[] calls, because a Parcel holds no
 * field names. Fields that NewsArticleJson.parseArticle does not fill, such as auto_id, cid,
 * from_stream, tamp_time, edit_time and isread, stay 0 until a setter runs.
 */
package cc.vreader.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻文章：列表、正文和收藏共用；时间单位为秒（tamp_time、edit_time为毫秒）
 */
public class NewsArticle implements Parcelable {

	private int auto_id;
	/**
	 * Not filled from JSON; ActivityArticleContent passes it to the page-end report and sets it to
	 * NewsArticleHelper.NEWS_RELATED_TYPE for related articles it opens.
	 */
	private int cid;
	private int article_id;
	private int tag_id;
	private String title;
	private String summary;
	/**
	 * After NewsArticleJson.parseArticle this is never null, an empty array when the item has no
	 * imgs; a default-constructed article has null here.
	 */
	private String[] imgs;
	private int flag;
	private int from_stream;
	private int showtype;
	private int article_type;
	private String source;
	private int ban_review;
	private String display_title;
	private String share_url;
	private String source_url;
	private String article_url;
	/**
	 * Shown as the comment count on the article page, and written back to the database once the
	 * article info has loaded.
	 */
	private int review_count;
	private int digg_count;
	private int bury_count;
	/**
	 * ActivityArticleContent sets this to 1 on a vote up, and finish then saves digg_count through
	 * NewsArticleHelper; is_bury works the same way with bury_count.
	 */
	private int is_digg;
	private int is_bury;
	/**
	 * 1 when collected; the article page flips it between 1 and 0 before asking CollectNewsHelper
	 * to add or cancel.
	 */
	private int is_repin;
	private int hits;
	private String content;
	/**
	 * Seconds; the page's getPostdate multiplies by 1000 to get milliseconds.
	 */
	private long pub_time;
	private long show_time;
	/**
	 * Has a setter but no getter, so it is only read back through the Parcel; the same holds for
	 * edit_time.
	 */
	private long tamp_time;
	private long edit_time;
	private int level;
	private int preload;
	/**
	 * Not parsed from JSON; the article page sets it to 1 when the article is opened.
	 */
	private int isread;
	private String related;
	private int sitetype_id;
	private int rule_id;
	private String rule_md5;
	/**
	 * When empty, the page's getEditor returns an empty string and marks the author as missing.
	 */
	private String editor;
	private int isdel;

	public NewsArticle() {
	}

	public int getAuto_id() {
		return auto_id;
	}

	public void setAuto_id(int auto_id) {
		this.auto_id = auto_id;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getArticle_id() {
		return article_id;
	}

	public void setArticle_id(int article_id) {
		this.article_id = article_id;
	}

	public int getTag_id() {
		return tag_id;
	}

	public void setTag_id(int tag_id) {
		this.tag_id = tag_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String[] getImgs() {
		return imgs;
	}

	public void setImgs(String[] imgs) {
		this.imgs = imgs;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getFrom_stream() {
		return from_stream;
	}

	public void setFrom_stream(int from_stream) {
		this.from_stream = from_stream;
	}

	public int getShowtype() {
		return showtype;
	}

	public void setShowtype(int showtype) {
		this.showtype = showtype;
	}

	public int getArticle_type() {
		return article_type;
	}

	public void setArticle_type(int article_type) {
		this.article_type = article_type;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getBan_review() {
		return ban_review;
	}

	public void setBan_review(int ban_review) {
		this.ban_review = ban_review;
	}

	public String getDisplay_title() {
		return display_title;
	}

	public void setDisplay_title(String display_title) {
		this.display_title = display_title;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getSource_url() {
		return source_url;
	}

	public void setSource_url(String source_url) {
		this.source_url = source_url;
	}

	public String getArticle_url() {
		return article_url;
	}

	public void setArticle_url(String article_url) {
		this.article_url = article_url;
	}

	public int getReview_count() {
		return review_count;
	}

	public void setReview_count(int review_count) {
		this.review_count = review_count;
	}

	public int getDigg_count() {
		return digg_count;
	}

	public void setDigg_count(int digg_count) {
		this.digg_count = digg_count;
	}

	public int getBury_count() {
		return bury_count;
	}

	public void setBury_count(int bury_count) {
		this.bury_count = bury_count;
	}

	public int getIs_digg() {
		return is_digg;
	}

	public void setIs_digg(int is_digg) {
		this.is_digg = is_digg;
	}

	public int getIs_bury() {
		return is_bury;
	}

	public void setIs_bury(int is_bury) {
		this.is_bury = is_bury;
	}

	public int getIs_repin() {
		return is_repin;
	}

	public void setIs_repin(int is_repin) {
		this.is_repin = is_repin;
	}

	public int getHits() {
		return hits;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getPub_time() {
		return pub_time;
	}

	public void setPub_time(long pub_time) {
		this.pub_time = pub_time;
	}

	public long getShow_time() {
		return show_time;
	}

	public void setShow_time(long show_time) {
		this.show_time = show_time;
	}

	public void setTamp_time(long tamp_time) {
		this.tamp_time = tamp_time;
	}

	public void setEdit_time(long edit_time) {
		this.edit_time = edit_time;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPreload() {
		return preload;
	}

	public void setPreload(int preload) {
		this.preload = preload;
	}

	public int getIsRead() {
		return isread;
	}

	public void setIsRead(int isread) {
		this.isread = isread;
	}

	public String getRelated() {
		return related;
	}

	public void setRelated(String related) {
		this.related = related;
	}

	public int getSitetype_id() {
		return sitetype_id;
	}

	public void setSitetype_id(int sitetype_id) {
		this.sitetype_id = sitetype_id;
	}

	public int getRule_id() {
		return rule_id;
	}

	public void setRule_id(int rule_id) {
		this.rule_id = rule_id;
	}

	public String getRule_md5() {
		return rule_md5;
	}

	public void setRule_md5(String rule_md5) {
		this.rule_md5 = rule_md5;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public int getIsdel() {
		return isdel;
	}

	public void setIsdel(int isdel) {
		this.isdel = isdel;
	}

	/**
	 * 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes all 38 fields in declaration order; a new field must be added here and in the Parcel
	 * constructor at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(auto_id);
		dest.writeInt(cid);
		dest.writeInt(article_id);
		dest.writeInt(tag_id);
		dest.writeString(title);
		dest.writeString(summary);
		dest.writeStringArray(imgs);
		dest.writeInt(flag);
		dest.writeInt(from_stream);
		dest.writeInt(showtype);
		dest.writeInt(article_type);
		dest.writeString(source);
		dest.writeInt(ban_review);
		dest.writeString(display_title);
		dest.writeString(share_url);
		dest.writeString(source_url);
		dest.writeString(article_url);
		dest.writeInt(review_count);
		dest.writeInt(digg_count);
		dest.writeInt(bury_count);
		dest.writeInt(is_digg);
		dest.writeInt(is_bury);
		dest.writeInt(is_repin);
		dest.writeInt(hits);
		dest.writeString(content);
		dest.writeLong(pub_time);
		dest.writeLong(show_time);
		dest.writeLong(tamp_time);
		dest.writeLong(edit_time);
		dest.writeInt(level);
		dest.writeInt(preload);
		dest.writeInt(isread);
		dest.writeString(related);
		dest.writeInt(sitetype_id);
		dest.writeInt(rule_id);
		dest.writeString(rule_md5);
		dest.writeString(editor);
		dest.writeInt(isdel);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote; a swapped int and long would shift every
	 * later value.
	 */
	private NewsArticle(Parcel in) {
		auto_id = in.readInt();
		cid = in.readInt();
		article_id = in.readInt();
		tag_id = in.readInt();
		title = in.readString();
		summary = in.readString();
		imgs = in.createStringArray();
		flag = in.readInt();
		from_stream = in.readInt();
		showtype = in.readInt();
		article_type = in.readInt();
		source = in.readString();
		ban_review = in.readInt();
		display_title = in.readString();
		share_url = in.readString();
		source_url = in.readString();
		article_url = in.readString();
		review_count = in.readInt();
		digg_count = in.readInt();
		bury_count = in.readInt();
		is_digg = in.readInt();
		is_bury = in.readInt();
		is_repin = in.readInt();
		hits = in.readInt();
		content = in.readString();
		pub_time = in.readLong();
		show_time = in.readLong();
		tamp_time = in.readLong();
		edit_time = in.readLong();
		level = in.readInt();
		preload = in.readInt();
		isread = in.readInt();
		related = in.readString();
		sitetype_id = in.readInt();
		rule_id = in.readInt();
		rule_md5 = in.readString();
		editor = in.readString();
		isdel = in.readInt();
	}

	/**
	 * The Parcel framework looks up this public static field named CREATOR to rebuild instances,
	 * so the name must stay.
	 */
	public static final Parcelable.Creator<NewsArticle> CREATOR = new Parcelable.Creator<NewsArticle>() {
		@Override
		public NewsArticle createFromParcel(Parcel in) {
			return new NewsArticle(in);
		}

		@Override
		public NewsArticle[] newArray(int size) {
			// Returns an array of nulls of the requested size for the framework to fill.
			return new NewsArticle[size];
		}
	};
}
