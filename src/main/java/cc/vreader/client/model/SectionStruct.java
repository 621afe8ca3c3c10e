/*
 * Turns a section time given in seconds into a date label and a relative-day label for list
 * grouping.
 */
package cc.vreader.client.model;

import cc.vreader.client.R;
import cc.vreader.client.app.NewsApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 列表的日期分组：左侧显示日期，右侧显示今天/昨天/前天或星期
 */
public class SectionStruct {

	private final long showTime;

	/**
	 * @param showTime 展示时间（秒）
	 */
	public SectionStruct(long showTime, boolean flag) {
		this.showTime = showTime;
	}

	public String getFormatDateString() {
		// Seconds are multiplied by 1000 because Date takes milliseconds; the text follows the
		// device's default locale and time zone.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(showTime * 1000));
	}

	public String getFormatDayString() {
		Calendar _day = Calendar.getInstance();
		_day.setTimeInMillis(showTime * 1000);
		Calendar _today = Calendar.getInstance();
		int _days = -1;
		// Each pass moves _today back one day and compares year and day of year, so _days ends as
		// 0, 1 or 2 for today, yesterday or the day before, or stays -1. Example: a time from two
		// days ago matches on the third pass, i = 2.
		for (int i = 0; i < 3; i++) {
			if (_day.get(Calendar.YEAR) == _today.get(Calendar.YEAR)
					&& _day.get(Calendar.DAY_OF_YEAR) == _today.get(Calendar.DAY_OF_YEAR)) {
				_days = i;
				break;
			}
			_today.add(Calendar.DAY_OF_YEAR, -1);
		}
		switch (_days) {
		case 0:
			return NewsApplication.sAppContext.getString(R.string.news_daystring_from_showtime_Today);
		case 1:
			return NewsApplication.sAppContext.getString(R.string.news_daystring_from_showtime_Yesterday);
		case 2:
			return NewsApplication.sAppContext.getString(R.string.news_daystring_from_showtime_bYesterday);
		// Anything else, including future dates or dates three or more days back, shows the
		// weekday name.
		default:
			return new SimpleDateFormat("EEEE", Locale.getDefault()).format(_day.getTime());
		}
	}
}
