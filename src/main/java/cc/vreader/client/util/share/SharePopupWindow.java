/*
 * Shows a full-width popup with a grid of share targets and reports the picked one to an
 * OnItemClickListener. The targets come from UMSocializeConfig.getSharePlatform(), are mapped to
 * name and icon resources by buildShareChannels and fed to AdapterGridViewShareChannel. A tap on a
 * cell passes its ModelShareChannel to the listener and closes the popup, while a tap elsewhere on
 * the content view only closes it.
 */
package cc.vreader.client.util.share;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.vreader.client.R;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class SharePopupWindow
		extends PopupWindow
		implements View.OnClickListener, AdapterView.OnItemClickListener {
	private LayoutInflater inflater;
	private AdapterGridViewShareChannel adapter;
	/**
	 * May be null; then a pick only closes the popup.
	 */
	private OnItemClickListener itemClickListener;

	public SharePopupWindow(Context context, OnItemClickListener listener) {
		super(context);
		this.inflater = LayoutInflater.from(context);
		this.adapter = new AdapterGridViewShareChannel(context, buildShareChannels());
		this.itemClickListener = listener;
		// Inflated with a null root, so the layout root's own layout params are not applied and
		// the size set below governs.
		View contentView = this.inflater.inflate(R.layout.popup_share_channel, null);
		GridView gridView = (GridView) contentView.findViewById(R.id.share_channel_container);
		contentView.setOnClickListener(this);
		gridView.setAdapter(this.adapter);
		gridView.setOnItemClickListener(this);
		setContentView(contentView);
		// The popup is full width and as tall as the grid.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// With a background set and focus enabled, the popup receives the back key and outside
		// touches, which close it.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
	}

	@Override
	public void onClick(View view) {
		dismiss();
	}

	@Override
	public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
		if (this.itemClickListener != null) {
			// The GridView's getItemAtPosition returns the adapter's getItem result, so the cast
			// holds while this popup's adapter is in place.
			ModelShareChannel channel = (ModelShareChannel) parentView.getItemAtPosition(position);
			this.itemClickListener.OnItemClick(channel);
		}
		dismiss();
	}

	/**
	 * Order follows getSharePlatform(); each of the nine handled media gets its string and icon
	 * resource, any other media value yields null and is left out, and a medium listed twice
	 * appears twice.
	 */
	private List<ModelShareChannel> buildShareChannels() {
		ArrayList<ModelShareChannel> mSList = new ArrayList<ModelShareChannel>();
		// 配置需要分享的列表
		for (SHARE_MEDIA myMedia : UMSocializeConfig.getSharePlatform()) {
			ModelShareChannel item;
			switch (myMedia) {
				case SINA:
					item = new ModelShareChannel(R.string.sina_wei_bo,R.drawable.share_sina_icon,
							SHARE_MEDIA.SINA);
					break;
				case SMS:
					item = new ModelShareChannel(R.string.sms,R.drawable.share_sms_icon,
							SHARE_MEDIA.SMS);
					break;
				case WEIXIN:
					item = new ModelShareChannel(R.string.wei_xin,R.drawable.share_wechat_icon,
							SHARE_MEDIA.WEIXIN);
					break;
				case WEIXIN_CIRCLE:
					item = new ModelShareChannel(R.string.wei_xin_circle,R.drawable.share_wechat_timeline_icon,
							SHARE_MEDIA.WEIXIN_CIRCLE);
					break;
				case RENREN:
					item = new ModelShareChannel(R.string.ren_ren,R.drawable.share_renren_icon,
							SHARE_MEDIA.RENREN);
					break;
				case TENCENT:
					item = new ModelShareChannel(R.string.tencent_wei_bo,R.drawable.share_tencent_icon,
							SHARE_MEDIA.TENCENT);
					break;
				case QZONE:
					item = new ModelShareChannel(R.string.qq_zone,R.drawable.share_qzone_icon,
							SHARE_MEDIA.QZONE);
					break;
				case QQ:
					item = new ModelShareChannel(R.string.qq,R.drawable.share_qq_icon,
							SHARE_MEDIA.QQ);
					break;
				case GENERIC:
					item = new ModelShareChannel(R.string.more,R.drawable.more_share_icon,
							SHARE_MEDIA.GENERIC);
					break;
				default:
					item = null;
					break;
			}
			if(item != null)
				mSList.add(item);
		}
		return mSList;
	}

	/**
	 * Grid adapter holding its own copy of the channel list; item ids are the positions.
	 */
	public static class AdapterGridViewShareChannel
			extends BaseAdapter {
		private List<ModelShareChannel> items;
		private Context context;
		private LayoutInflater inflater;

		public AdapterGridViewShareChannel(Context context) {
			this(context, null);
		}

		public AdapterGridViewShareChannel(Context context, List<ModelShareChannel> items) {
			this.context = context;
			// 通过LayoutInflater类的静态方法from 返回一个服务实例
			this.inflater = LayoutInflater.from(this.context);
			setItemList(items);
		}

		/**
		 * Copies the given list, so later changes to the caller's list reach the grid only when
		 * this is called again; null gives an empty grid.
		 */
		public void setItemList(List<ModelShareChannel> itemList) {
			if (itemList != null) {
				this.items = new ArrayList<ModelShareChannel>(itemList);
			} else {
				this.items = new ArrayList<ModelShareChannel>();
			}
			// 当适配器中的数据需要修改时应调用适配器的notifyDataSetChanged()方法，该方法将通知相应的视图组件更新其要显示的数据项
			notifyDataSetChanged();
		}

		/**
		 * 获取Item数量
		 */
		@Override
		public int getCount() {
			return this.items.size();
		}

		/**
		 * 获取Item的ID
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * 获取一个元素内容
		 */
		@Override
		public ModelShareChannel getItem(int position) {
			return this.items.get(position);
		}

		/**
		 * 获取视图
		 *
		 * @param position       列表索引号
		 * @param convertView
		 * @param parent
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh holder is made on every call but replaced by the tagged one when a recycled
			// view comes in, so the lookups by id run only when a cell is first inflated.
			ShareItemViewHolder holder = new ShareItemViewHolder();
			if (convertView == null) {
				// The parent is passed with attachToRoot false so the item layout's params resolve
				// against the grid without adding the view to it.
				convertView = this.inflater.inflate(R.layout.share_channel_adapter_item, parent, false);
				holder.iconView = ((ImageView) convertView.findViewById(R.id.icon));
				holder.titleView = ((TextView) convertView.findViewById(R.id.title));
				convertView.setTag(holder);
			} else {
				holder = (ShareItemViewHolder) convertView.getTag();
			}
			ModelShareChannel channel = getItem(position);
			holder.iconView.setImageResource(channel.getDrawableResId());
			holder.titleView.setText(channel.getNameResId());
			return convertView;
		}
	}

	/**
	 * Plain value holder: a string resource id for the label, a drawable resource id for the icon,
	 * and the SDK media value it stands for.
	 */
	public static class ModelShareChannel {
		private int nameResId;
		private SHARE_MEDIA media;//支持的分享平台
		private int drawableResId;

		public ModelShareChannel(int nameResId, int drawableResId, SHARE_MEDIA media) {
			setNameResId(nameResId);
			setDrawableResId(drawableResId);
			setMedia(media);
		}

		public int getNameResId() {
			return nameResId;
		}

		public void setNameResId(int nameResId) {
			this.nameResId = nameResId;
		}

		public int getDrawableResId() {
			return drawableResId;
		}

		public void setDrawableResId(int drawableResId) {
			this.drawableResId = drawableResId;
		}

		public SHARE_MEDIA getMedia() {
			return media;
		}

		public void setMedia(SHARE_MEDIA media) {
			this.media = media;
		}
	}

	/**
	 * Called with the tapped channel before the popup dismisses.
	 */
	public interface OnItemClickListener {
		void OnItemClick(ModelShareChannel channel);
	}

}
