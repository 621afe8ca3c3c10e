/*
 * One paged list of comments whose paging state (minrid, loadingMore and noMore) lives in this
 * fragment. The first page comes through MyCommentsHelper's callback into showFirstPage, and later
 * pages come through MyCommentsMoreTask into appendPage. Both paths use parseComments and
 * updateMinrid. initMyCommentContentData resets the paging state, so calling it reloads the list
 * from the top.
 */
package cc.vreader.client.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterMyComments;
import cc.vreader.client.logic.MyCommentsHelper;
import cc.vreader.client.util.MLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论页中的一个标签：我的评论(type 0)或回复我的(type 1)。
 * Loads its first page itself when created; older pages follow when the last row shows. A tap
 * on a row hands (article id, rid) to the activity's CallBackMyComments to reply to it.
 */
public class FragmentMyComments extends Fragment {

    /**
     * Bundle key that carries the tab type in the fragment's arguments.
     */
    static final String KEY_TYPE = "type";
    protected static final String TAG = "FragmentMyComments:";

    /**
     * Set in onAttach and used to build the adapter.
     */
    Activity activity;
    int type;
    ListView listView;
    TextView emptyView;
    AdapterMyComments adapter;
    MyCommentsHelper myCommentsHelper;
    /**
     * rid of the oldest row shown, sent as minrid for the next page; "0" before the first page.
     */
    String minrid = "0";
    /**
     * True while a MyCommentsMoreTask is running, so repeated scroll events start only one
     * request.
     */
    boolean loadingMore = false;
    /**
     * Set once an older page comes back empty, and stays set until initMyCommentContentData clears
     * it.
     */
    boolean noMore = false;

    /**
     * The type travels in the arguments, so it survives the fragment being recreated by the
     * system.
     */
    public static FragmentMyComments newInstance(int type) {
        FragmentMyComments fragment = new FragmentMyComments();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the tab defaults to type 0.
        type = getArguments() != null ? getArguments().getInt(KEY_TYPE) : 0;
        myCommentsHelper = new MyCommentsHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_my_comments, container, false);
        listView = (ListView) contentView.findViewById(R.id.mycomments_list);
        emptyView = (TextView) contentView.findViewById(R.id.mycomments_empty);
        adapter = new AdapterMyComments(activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyCommentsItemClickListener(this));
        listView.setOnScrollListener(new MyCommentsScrollListener(this));
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here so the views built in onCreateView exist when the answer arrives.
        initMyCommentContentData();
    }

    /**
     * 载入第一页
     */
    public void initMyCommentContentData() {
        minrid = "0";
        noMore = false;
        // The first page always asks with minrid "0".
        myCommentsHelper.getMyComments(type, "0", new MyCommentsFirstPageCallback(this));
    }

    /**
     * 显示第一页：替换列表，没有内容时显示提示
     */
    final void showFirstPage(String body) {
        List<JSONObject> comments = parseComments(body);
        // null means a bad answer or a code other than 1; existing rows stay, and only an empty
        // list shows the error text.
        if (comments == null) {
            showLoadFailure();
            return;
        }
        adapter.setComments(comments);
        updateMinrid(comments);
        // The text is set each time because showLoadFailure may have put the error text there.
        emptyView.setText(R.string.my_comments_empty);
        emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    final void showLoadFailure() {
        // When rows are already shown, a failure changes nothing on screen.
        if (adapter.getCount() == 0) {
            emptyView.setText(R.string.news_comments_get_error);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 最后一行可见时载入更早的一页（工作线程）
     */
    final void loadMore() {
        // Skips while a page is loading, after an empty page, and before the first page has given
        // any rows.
        if (loadingMore || noMore || adapter.getCount() == 0) {
            return;
        }
        loadingMore = true;
        new MyCommentsMoreTask(this).execute(minrid);
    }

    /**
     * 追加更早的一页；空页表示没有更多
     */
    final void appendPage(String body) {
        // Cleared first so that after a failed page the next scroll can try again; a null page
        // does not set noMore.
        loadingMore = false;
        List<JSONObject> comments = parseComments(body);
        if (comments == null) {
            return;
        }
        if (comments.isEmpty()) {
            noMore = true;
            return;
        }
        adapter.addComments(comments);
        updateMinrid(comments);
    }

    private void updateMinrid(List<JSONObject> comments) {
        if (!comments.isEmpty()) {
            // The last row of a page gives the next minrid; for example, rids 90, 75 and 61 set it
            // to "61". A row without a rid gives "0", the same value the first request uses.
            minrid = String.valueOf(comments.get(comments.size() - 1).optInt("rid"));
        }
    }

    /**
     * {"code":1,"data":{"comments":[...]}} 中的评论，其他应答为null
     */
    static List<JSONObject> parseComments(String body) {
        try {
            JSONObject json = new JSONObject(body);
            // A code other than 1, or no code at all (optInt gives 0), is logged and gives null.
            if (json.optInt("code") != 1) {
                MLog.i(TAG, "getMyComments:error:" + body);
                return null;
            }
            // A missing data or comments key throws, and the catch turns that into null; an empty
            // array gives an empty list.
            JSONArray array = json.getJSONObject("data").getJSONArray("comments");
            List<JSONObject> comments = new ArrayList<JSONObject>(array.length());
            for (int i = 0; i < array.length(); i++) {
                comments.add(array.getJSONObject(i));
            }
            return comments;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
