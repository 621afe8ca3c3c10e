package cc.vreader.client.ui.fragment;

import cc.vreader.client.app.NewsApplication;
import cc.vreader.client.logic.MyCommentsHelper;

/**
 * Result handler for resetting comment reply counts. Code 200 sets the app-wide reply count to
 * zero and redraws the slider menu. Any other code, and any failure, changes nothing.
 */
class MyCommentsCallback implements MyCommentsHelper.GetMyComments {

    final SliderMenuItemClickListener parent;

    MyCommentsCallback(SliderMenuItemClickListener parent){
         this.parent = parent;
    }

    @Override
    public void onSuccess(int code, String msg) {
        if(code == 200){
            NewsApplication.mReplyMyCommentsNum = 0;
            // The null check lets the count reset even when the drawer has no menu adapter to
            // redraw.
            if(parent.drawer.menuAdapter!=null){
                parent.drawer.menuAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(int errCode) {
        
    }
}
