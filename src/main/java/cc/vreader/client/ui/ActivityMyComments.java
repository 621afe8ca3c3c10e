/*
 * Shows the user's comments as tabbed pages in a ViewPager, with a bottom input bar for replying
 * to a comment. A fragment reports the chosen comment through onGetCommentsReviewId, which sets
 * the article and reply ids, restores any stored draft text and focuses the input. The send button
 * posts the reply and resets the input. onStop writes the draft text to a store, and the next
 * reply request for that article reads it back. Five zero-offset scroll reports on the first page
 * during one drag act like a back press.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import cc.vreader.client.R;
import cc.vreader.client.adapter.AdapterMyCommentsPager;
import cc.vreader.client.db.CommSendExcepDBHelper;
import cc.vreader.client.db.SettingDBHelper;
import cc.vreader.client.db.UserInfoDBHelper;
import cc.vreader.client.logic.CommentsHelper;
import cc.vreader.client.model.CommSendExcep;
import cc.vreader.client.model.PagerMyComments;
import cc.vreader.client.ui.callback.CallBackMyComments;
import cc.vreader.client.ui.fragment.FragmentMyComments;
import cc.vreader.client.util.FinalData;
import cc.vreader.client.util.MLog;
import cc.vreader.client.util.ViewFinder;
import cc.vreader.client.view.PagerSlidingTabStrip;

import java.util.List;

/**
 * 我的评论页面
 */
public class ActivityMyComments extends BaseActivity implements
        ViewPager.OnPageChangeListener, CallBackMyComments, PagerSlidingTabStrip.OnClickListener {
    private ViewPager viewPager;
    private AdapterMyCommentsPager pagerAdapter;
    private boolean firstPageLoaded;
    private List<PagerMyComments> pagerList;
    private PagerSlidingTabStrip tabStrip;
    private FragmentMyComments currentFragment;
    EditText commentEditText;
    private Button sendButton;
    FrameLayout inputLayout;
    InputMethodManager inputMethodManager;
    /**
     * Draft record for the article being replied to; saveDraftComment reuses it and overwrites its
     * article id, reply id and text.
     */
    CommSendExcep pendingComment;

    String commentText = "";//评论内容，为了支持离线评论
    int commentArticleId = 0;//文章id,为了支持离线评论
    /**
     * Zero when there is no reply target; resetCommentInput sets it back to zero after each send.
     */
    int replyRid = 0;//回复的被引用的评论id,为了支持离线评论

    protected static final String TAG = "ActivityMyComments:";
    CommentsHelper commentsHelper;

    @Override
    protected int getDayTheme() {
        return R.style.MyCommentsTheme;
    }

    @Override
    protected int getNightTheme() {
        return R.style.MyCommentsTheme_Night;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);
        commentsHelper = new CommentsHelper();

        // pagerList must be loaded before initViews builds the pager adapter from it.
        loadPagerList();
        initViews();
    }

    private void loadPagerList() {
        pagerList = PagerMyComments.getPagerMyCommentsList();
    }

    private void initViews() {
        tabStrip = ViewFinder.getView(this, R.id.mycomments_tabstrip);
        // Day mode colours the indicator with the user's theme colour; night mode leaves the
        // strip's own colour.
        if (!SettingDBHelper.getIsNightTheme()) {
            tabStrip.setIndicatorColor(SettingDBHelper.getThemeColor());
        }
        viewPager = ViewFinder.getView(this, R.id.mycomments_pager);
        setupViewPager();

        inputLayout = ViewFinder.getView(this, R.id.mycomments_bottom_layout);
        commentEditText = ViewFinder.getView(this,
                R.id.mycomments_edittext_comment);
        // On focus the keyboard is shown and commentText is put back in the box, so text from a
        // reply request or a stored draft reappears.
        commentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    FinalData.showSoftInput(ActivityMyComments.this);
                    commentEditText.setText(commentText);
                }
            }
        });

        sendButton = ViewFinder.getView(this, R.id.mycomments_btn_send);
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a login the login screen opens and the typed text stays in the box.
                if (UserInfoDBHelper.isLogined()) {
                    commentText = commentEditText.getText().toString();

                    // Empty text only shows a toast; nothing is posted and the input keeps its
                    // state.
                    if (TextUtils.isEmpty(commentText)) {
                        showToast(getResources().getString(
                                R.string.comments_send_noword));
                    } else {
                        //这里pref是评论的parentRid
                        FinalData.hideSoftInput(ActivityMyComments.this);
                        showToast(getResources().getString(
                                R.string.singlearticle_comment_send));

                        // The callback gets the article id at the time of sending, because
                        // resetCommentInput clears commentArticleId right after the post is
                        // queued.
                        commentsHelper.postComments(commentArticleId, replyRid,
                                commentText, new ICallBack_Comments(commentArticleId));
                        resetCommentInput();
                    }
                } else {
                    FinalData.startActivityLogin(ActivityMyComments.this);
                }
            }
        });
    }

    /**
     * Builds the adapter over pagerList, binds the tab strip, returns to page 0 and arms
     * firstPageLoaded for the first zero scroll.
     */
    private void setupViewPager() {
        if (viewPager != null) {
            viewPager.removeAllViews();
        }
        pagerAdapter = new AdapterMyCommentsPager(getSupportFragmentManager(),
                pagerList);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabStrip.setOnPageChangeListener(this);
        tabStrip.setOnClickListener(this);
        firstPageLoaded = true;
    }

    @Override
    public void onClick(int index) {
    }

    /**
     * Counts zero-offset scroll reports on page 0 during one drag; reaching 5 triggers
     * onBackPressed.
     */
    private int zeroScrollCount = 0, maxZeroScrolls = 5;
    // Only zero offsets of one drag count: layout passes and earlier drags do not.
    private boolean dragging;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A drag on page 0 toward its edge keeps reporting (0, 0, 0). The fifth such report in one
        // drag calls onBackPressed, which only resets the input if the box has focus.
        if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
            if (firstPageLoaded) {
                currentFragment = (FragmentMyComments) pagerAdapter.getFragment(position);
                firstPageLoaded = false;
            }
            if (dragging) {
                zeroScrollCount++;
            }
            if (zeroScrollCount >= maxZeroScrolls) {
                onBackPressed();
            }
            return;
        } else {
            // Any non-zero offset resets the count, so only consecutive zero reports add up.
            zeroScrollCount = 0;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only tracks the fragment of the selected page; no position triggers any further work.
        currentFragment = (FragmentMyComments) pagerAdapter.getFragment(position);
        if (currentFragment == null) {
            return;
        } else if (position == 1) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Each new state starts a fresh count, and only the dragging state lets zero scrolls
        // count.
        dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
        zeroScrollCount = 0;
    }

    /**
     * 调到第一个时就把内容载进去
     */
    final void loadFirstPageData() {
        // On page 0 already, setCurrentItem(0) gives no selection callback, so the fragment is
        // fetched and its content is loaded directly if it exists.
        viewPager.setCurrentItem(0);
        currentFragment = (FragmentMyComments) pagerAdapter.getFragment(0);
        if (currentFragment != null)
            currentFragment.initMyCommentContentData();
    }

    @Override
    public void onGetCommentsReviewId(int articleId, int rid) {
        // Example: articleId 12 with rid 0 returns here and leaves the input untouched.
        if (rid <= 0 || articleId <= 0) {
            return;
        }
        commentArticleId = articleId;
        pendingComment = CommSendExcepDBHelper.getCommSend(articleId);
        if (pendingComment != null) {
            if (pendingComment.getCommentRid() > 0) {
                replyRid = pendingComment.getCommentRid();
            }
            if (!TextUtils.isEmpty(pendingComment.getCommentContent())) {
                commentText = pendingComment.getCommentContent();
            }
        } else {
            pendingComment = new CommSendExcep();
        }
        replyRid = rid;
        MLog.i(TAG, " pRid:" + replyRid);
        // runOnUiThread lets this run whatever thread calls it. Without focus, requesting focus
        // triggers the focus listener, which shows the keyboard and sets the text; with focus
        // already, the same is done here and the text is selected.
        runOnUiThread(new Runnable() {
            public void run() // 刷新调用函数
            {
                if (!commentEditText.isFocused()) {
                    commentEditText.requestFocus();
                } else {
                    FinalData.showSoftInput(ActivityMyComments.this);
                    commentEditText.setText(commentText);
                    commentEditText.selectAll();
                }
            }
        });
    }

    final void showToast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the box, the text and both ids, then hides the keyboard; focus is dropped first, so
     * the next focus restores the now empty text.
     */
    final void resetCommentInput() {
        commentEditText.clearFocus();
        commentEditText.setText("");
        commentText = "";
        replyRid = 0;
        commentArticleId = 0;
        MLog.i(TAG, "reset::pRid:" + replyRid);
        FinalData.hideSoftInput(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A first back press with the input focused only clears the input; a later one closes the
        // screen.
        if (commentEditText.hasFocus()) {
            resetCommentInput();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves or clears the draft each time the screen leaves view.
        saveDraftComment();
    }

    private void saveDraftComment() {
        // Example: typing "abc" while replying to rid 7 on article 12 stores a record with 12, 7
        // and "abc"; an empty box instead removes the stored draft for commentArticleId, which is
        // 0 after a reset.
        commentText = commentEditText.getText().toString();
        if (!TextUtils.isEmpty(commentText)) {
            // 未收到评论回调时也可能已输入内容
            if (pendingComment == null) {
                pendingComment = new CommSendExcep();
            }
            pendingComment.setCommentArticleId(commentArticleId);
            pendingComment.setCommentRid(replyRid);
            pendingComment.setCommentContent(commentText);
            CommSendExcepDBHelper.saveCommSend(pendingComment);
        } else {
            CommSendExcepDBHelper.cleanCommSend(commentArticleId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
