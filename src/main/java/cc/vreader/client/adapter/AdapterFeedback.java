/*
 * Turns feedback messages into one flat row list for a chat-style ListView. buildRows puts the tip
 * string first, then a date string before the first message of each new day, then the message
 * itself. setMessages and addMessage both rebuild the whole row list before notifying, so rows
 * always mirror messages. getItemViewType maps a String row to the header layout and a message to
 * the left layout for replies or the right one for the user's own, and getView inflates by that
 * type.
 */
package cc.vreader.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.model.FeedbackMessage;
import cc.vreader.client.util.date.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @ClassName: AdapterFeedback
 * @Description: 意见反馈对话：开头是提示，每天的消息前是日期；开发者的回复在左，用户的消息在右
 */
public class AdapterFeedback extends BaseAdapter {

	private static final int TYPE_HEADER = 0;
	private static final int TYPE_LEFT = 1;
	private static final int TYPE_RIGHT = 2;

	private Context context;
	private List<FeedbackMessage> messages = new ArrayList<FeedbackMessage>();
	/** a String (tip or date header) or a FeedbackMessage per row */
	private List<Object> rows = new ArrayList<Object>();

	public AdapterFeedback(Context context) {
		this.context = context;
		buildRows();
	}

	public void setMessages(List<FeedbackMessage> messages) {
		this.messages = new ArrayList<FeedbackMessage>(messages);
		buildRows();
		notifyDataSetChanged();
	}

	public void addMessage(FeedbackMessage message) {
		messages.add(message);
		buildRows();
		notifyDataSetChanged();
	}

	private void buildRows() {
		rows.clear();
		rows.add(context.getString(R.string.feedback_tip));
		// -1 matches no real day key, so the first message always gets a date row.
		int _lastDay = -1;
		for (FeedbackMessage _message : messages) {
			Calendar _time = Calendar.getInstance();
			// Message time is in seconds; multiplying by 1000 gives the milliseconds that Calendar
			// and DateUtil expect.
			_time.setTimeInMillis(_message.getTime() * 1000);
			// DAY_OF_YEAR is at most 366, so year*1000+day is unique per day: day 33 of year Y
			// gives Y*1000+33. Only neighbouring messages are compared, so messages out of time
			// order can repeat a date row.
			int _day = _time.get(Calendar.YEAR) * 1000 + _time.get(Calendar.DAY_OF_YEAR);
			if (_day != _lastDay) {
				rows.add(DateUtil.formatDate2(_message.getTime() * 1000));
				_lastDay = _day;
			}
			rows.add(_message);
		}
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		Object _row = rows.get(position);
		if (_row instanceof FeedbackMessage) {
			return ((FeedbackMessage) _row).getType() == FeedbackMessage.TYPE_REPLY ? TYPE_LEFT : TYPE_RIGHT;
		}
		return TYPE_HEADER;
	}

	@Override
	public boolean isEnabled(int position) {
		// No row reacts to taps.
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int _type = getItemViewType(position);
		if (convertView == null) {
			int _layout = _type == TYPE_HEADER ? R.layout.item_list_feedback_header
					: _type == TYPE_LEFT ? R.layout.item_list_feedback_left_text : R.layout.item_list_feedback_right_text;
			convertView = LayoutInflater.from(context).inflate(_layout, parent, false);
		}
		Object _row = rows.get(position);
		TextView _text = (TextView) convertView.findViewById(R.id.feedback_text);
		_text.setText(_row instanceof FeedbackMessage ? ((FeedbackMessage) _row).getContent() : (String) _row);
		return convertView;
	}
}
