/*
 * Holds the icon and title views of one share entry.
 */
package cc.vreader.client.util.share;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Share 内容控件
 */

class ShareItemViewHolder {
    ImageView iconView;
    TextView titleView;
}
