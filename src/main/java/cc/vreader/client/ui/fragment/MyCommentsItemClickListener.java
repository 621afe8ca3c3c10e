/*
 * Item click handler for a My comments list; the host activity does the replying if it implements
 * CallBackMyComments.
 */
package cc.vreader.client.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import cc.vreader.client.ui.callback.CallBackMyComments;

import org.json.JSONObject;

/**
 * A tap on a comment asks the host activity to reply to it, passing (article id, rid).
 */
class MyCommentsItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentMyComments fragment;

    MyCommentsItemClickListener(FragmentMyComments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter returning the JSONObject rows it was given.
        JSONObject comment = (JSONObject) parent.getItemAtPosition(position);
        // The instanceof check also covers a detached fragment, where getActivity() is null, and
        // hosts that do not take replies; missing keys give ids of 0.
        if (comment != null && fragment.getActivity() instanceof CallBackMyComments) {
            ((CallBackMyComments) fragment.getActivity()).onGetCommentsReviewId(comment.optInt("article_id"),
                    comment.optInt("rid"));
        }
    }
}
