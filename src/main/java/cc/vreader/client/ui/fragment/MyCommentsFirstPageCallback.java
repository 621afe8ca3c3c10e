/*
 * Routes the first-page answer from MyCommentsHelper to the fragment's showFirstPage or
 * showLoadFailure.
 */
package cc.vreader.client.ui.fragment;

import cc.vreader.client.logic.MyCommentsHelper;

/**
 * First page of a My comments tab: 200 shows it, anything else shows the failure text.
 */
class MyCommentsFirstPageCallback implements MyCommentsHelper.GetMyComments {

    final FragmentMyComments fragment;

    MyCommentsFirstPageCallback(FragmentMyComments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, String msg) {
        // The view may be gone when the answer comes after the tab was destroyed.
        if (fragment.getView() == null) {
            return;
        }
        // Even a 200 can still end in the failure text, because showFirstPage parses the body and
        // needs its code to be 1.
        if (code == 200) {
            fragment.showFirstPage(msg);
        } else {
            fragment.showLoadFailure();
        }
    }

    @Override
    public void onFailure(int errCode) {
        // Same guard as in onSuccess, because showLoadFailure touches the list's empty view.
        if (fragment.getView() != null) {
            fragment.showLoadFailure();
        }
    }
}
