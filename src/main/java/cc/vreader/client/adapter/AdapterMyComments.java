/*
 * Shows comment rows held as JSONObjects, for both the user's own comments and replies to them.
 * setComments replaces the rows and addComments appends, each followed by a redraw. getView fills
 * a recycled ViewHolder from the fields username, time, content, parent and title, read with opt
 * calls so that a missing field gives an empty string or zero instead of an exception.
 */
package cc.vreader.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.util.date.DateUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AdapterMyComments
 * @Description: 我的评论、回复我的列表。每行：用户名、时间、内容、被回复的评论、文章标题
 */
public class AdapterMyComments extends BaseAdapter {

	private final List<JSONObject> comments = new ArrayList<JSONObject>();
	private final LayoutInflater mLayoutInflater;
	private final Context context;

	public AdapterMyComments(Context c) {
		this.context = c;
		mLayoutInflater = LayoutInflater.from(c);
	}

	public void setComments(List<JSONObject> list) {
		comments.clear();
		// The list must not be null, since addAll on null throws.
		comments.addAll(list);
		notifyDataSetChanged();
	}

	public void addComments(List<JSONObject> list) {
		comments.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the comment's rid, or 0 when the field is missing, so rows lacking it share one id.
		return comments.get(position).optInt("rid");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_my_comments, parent, false);
			holder = new ViewHolder();
			holder.userText = (TextView) convertView.findViewById(R.id.mycomments_item_user);
			holder.timeText = (TextView) convertView.findViewById(R.id.mycomments_item_time);
			holder.contentText = (TextView) convertView.findViewById(R.id.mycomments_item_content);
			holder.quoteText = (TextView) convertView.findViewById(R.id.mycomments_item_quote);
			holder.titleText = (TextView) convertView.findViewById(R.id.mycomments_item_title);
			// The holder travels with the row view, so a recycled view skips the findViewById
			// calls.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		JSONObject comment = comments.get(position);
		holder.userText.setText(comment.optString("username"));
		// time is in seconds; a missing value gives 0, which formats as the epoch.
		holder.timeText.setText(DateUtil.formatDate2(comment.optLong("time") * 1000));
		holder.contentText.setText(comment.optString("content"));
		// 回复我的：引用被回复的（我的）评论；我的评论：回复别人时引用原评论
		JSONObject parentComment = comment.optJSONObject("parent");
		if (parentComment != null) {
			holder.quoteText.setText(context.getString(R.string.my_comments_quote,
					parentComment.optString("username"), parentComment.optString("content")));
			holder.quoteText.setVisibility(View.VISIBLE);
		} else {
			// Both branches set visibility because a recycled row may still show an earlier quote.
			holder.quoteText.setVisibility(View.GONE);
		}
		String title = comment.optString("title");
		holder.titleText.setText(title);
		// optString yields an empty string for a missing title, which hides the line.
		holder.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		return convertView;
	}

	static class ViewHolder {
		TextView userText;
		TextView timeText;
		TextView contentText;
		TextView quoteText;
		TextView titleText;
	}
}
