/*
 * Shows one feedback ticket's conversation and lets the user reply, resend failed replies, and
 * open the rating or attribute screens. Once the presenter loader finishes, onPresenterLoaded asks
 * for comments. onLoadComments then replaces the list, sets the closed state and the rating header
 * from the Requester, and stores the author name. Sending adds a local comment marked SENDING,
 * remembers its slot in pendingCommentIndex and calls replyTicket; onReplySuccess or
 * onReplyFailure later change that slot to SUCCESS or FAILED. Presenter callbacks repost their
 * work with runOnUiThread so that list and view changes run on the UI thread, and the rating
 * receiver is registered in initData and unregistered in onDestroy.
 */
package com.kf5.sdk.ticket.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.helpcenter.entity.Attachment;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.MessageStatus;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.receiver.RatingReceiver;
import com.kf5.sdk.ticket.widgets.FeedBackDetailBottomView;

import adapter.FeedBackDetailAdapter;

import androidx.collection.ArrayMap;
import androidx.loader.content.Loader;

import com.altatro.custom.kf5.CustomKFOrderAttributeActivity;
import com.altatro.utils.EuUtil;
import com.kf5.sdk.system.base.do_;
import com.kf5.sdk.system.mvp.presenter.for_;
import com.kf5.sdk.system.mvp.presenter.new_;
import com.kf5.sdk.system.widget.if_;
import com.kf5.sdk.ticket.mvp.usecase.case_;
import com.nostra13.universalimageloader.core.ImageLoader;

import contract.TicketDetailView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import listener.BottomViewListener;

import presenter.TicketDetailPresenter;


public class FeedBackDetailsActivity extends do_<TicketDetailPresenter, TicketDetailView> implements TicketDetailView, BottomViewListener, AbsListView.OnScrollListener,
    AdapterView.OnItemLongClickListener, View.OnClickListener, RatingReceiver.RatingListener {
    private ImageView backButton;
    private TextView orderAttributeButton;
    private ListView commentList;
    private LinearLayout ratingHeader;
    private TextView ratingText;
    /**
     * Page value returned by the last load; getCommentParams sends it back as the page parameter.
     */
    private int page = 1;
    /**
     * Filled from the "id" intent extra only when getTicketId runs; onSendComment and the resend
     * dialog read this field directly.
     */
    private int ticketId;
    /**
     * Passed to RatingActivity; stays 0 until a rating from 1 to 5 arrives in onLoadComments.
     */
    private int rateLevelCount;
    private String ratingContent;
    /**
     * Current rating level; it only ever holds values from 1 to 5 once set, because both writers
     * check that range first.
     */
    private int rating;
    private int lastVisibleIndex;
    /**
     * Holds the slot of the comment most recently sent or resent. Both reply callbacks
     * change the status at this index.
     */
    private int pendingCommentIndex;
    private RelativeLayout bottomContainer;
    private EditText contentEditText;
    private FeedBackDetailBottomView bottomView;
    private AttachmentHost attachmentHost;
    private FeedBackDetailAdapter commentAdapter;
    private List<Comment> comments;
    /**
     * Taken from the first loaded comment and stamped on each locally created reply.
     */
    private String authorName;
    private RatingReceiver ratingReceiver;
    /**
     * Opened in initData, closed and nulled in onDestroy; onReplySuccess saves the ticket's new
     * last comment id through it.
     */
    private com.kf5.sdk.ticket.db.do_ messageMarker;

    @Override
    protected void initData() {
        super.initData();
        messageMarker = new com.kf5.sdk.ticket.db.do_(super.context);
        messageMarker.getWritableDatabase();
        comments = new ArrayList<>();
        // The adapter holds this same list object, so later code changes comments in place and
        // then calls notifyDataSetChanged instead of building a new adapter.
        commentAdapter = new FeedBackDetailAdapter(super.context, comments);
        // commentList is assigned in initWidgets, so this method depends on initWidgets having run
        // first.
        commentList.setAdapter(commentAdapter);
        ratingReceiver = new RatingReceiver();
        ratingReceiver.setRatingListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kf5sdk.ticket.RATING_SUCCESS");
        
        // Android 14 及以上注册广播需指定导出标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationContext()
                .getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // The exported form is used only when the device runs Android 14 or later and the app
            // targets API 33 or later; every other case uses the two-argument call.
            registerReceiver(ratingReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(ratingReceiver, filter);
        }
    }

    private View createRatingHeader() {
        // Inflated with a null parent; it gets its layout params when the ListView adds it as a
        // header.
        ratingHeader = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.feedback_rating_header, null);
        // Clicks on the header reach onClick, and that method only opens RatingActivity if this
        // root view carries the rating_layout id.
        ratingHeader.setOnClickListener(this);
        ratingText = (TextView) ratingHeader.findViewById(R.id.rating_text);
        return ratingHeader;
    }

    @Override
    public void showError(int errorType, String errorDetail) {
        // Keeps the base handling and also shows the detail text as a toast.
        super.showError(errorType, errorDetail);
        showToast(errorDetail);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        bottomContainer = (RelativeLayout) findViewById(R.id.bottom_layout);
        bottomView = new FeedBackDetailBottomView(super.context);
        bottomView.setListener(this);
        // A final local copy lets the anonymous host pass every call straight to the bottom view.
        final FeedBackDetailBottomView bar = bottomView;
        setAttachmentHost(new AttachmentHost() {
            @Override
            public EditText getEditText() {
                return bar.getEditText();
            }

            @Override
            public void resetFiles() {
                bar.resetFiles();
            }

            @Override
            public List<File> getFileList() {
                return bar.getFileList();
            }

            @Override
            public void handleActivityResult(int requestCode, int resultCode, Intent data) {
                bar.handleActivityResult(requestCode, resultCode, data);
            }
        });
        // The edit text comes from the attachment host. the bottom view is the attachment host.
        contentEditText = attachmentHost.getEditText();
        // The bottom view is built in code and placed into the layout's bottom container.
        bottomContainer.addView(bottomView);
        commentList = (ListView) findViewById(R.id.comment_list);
        commentList.setOnScrollListener(this);
        commentList.setOnItemLongClickListener(this);
        // While this header stays attached, list positions are one ahead of comment indexes;
        // onItemLongClick relies on getItemAtPosition to map them back.
        commentList.addHeaderView(createRatingHeader());
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        orderAttributeButton = (TextView) findViewById(R.id.right_button);
        orderAttributeButton.setOnClickListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Image loading pauses during a fling and resumes on idle or touch scroll, so images are
        // not loaded for rows that only fly past.
        if (scrollState == SCROLL_STATE_FLING) {
            ImageLoader.getInstance().pause();
        } else {
            ImageLoader.getInstance().resume();
        }
        // Any scroll state change also hides the keyboard for the reply field.
        EuUtil.hideSoftInput(super.context, contentEditText);
        comments.size();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.right_button) {
            Intent intent = new Intent(super.context, CustomKFOrderAttributeActivity.class);
            // getTicketId also refreshes the ticketId field as a side effect.
            intent.putExtra("id", getTicketId());
            startActivity(intent);
        } else if (id == R.id.rating_layout) {
            Intent intent = new Intent(super.context, RatingActivity.class);
            intent.putExtra("id", getTicketId());
            // Before any rating has loaded, these extras are 0, null and 0.
            intent.putExtra("rating", rating);
            intent.putExtra("rating_content", ratingContent);
            intent.putExtra("rate_level_count", rateLevelCount);
            startActivity(intent);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageMarker != null) {
            // The helper is closed and the field nulled so the handle is released with the screen.
            messageMarker.closeDb();
            messageMarker = null;
        }
        // Pairs with the registration in initData.
        unregisterReceiver(ratingReceiver);
    }

    @Override
    public Map<String, String> getCommentParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", String.valueOf(page));
        // With a page size of 999, a ticket with fewer than 1000 comments fits on the page named
        // by page.
        params.put("per_page", String.valueOf(999));
        return params;
    }

    @Override
    public void onPresenterLoaded(Loader<TicketDetailPresenter> loader, TicketDetailPresenter data) {
        super.onPresenterLoaded(loader, data);
        // Marks the first load before loadComments; onSendComment later clears the flag.
        super.firstLoad = true;
        // Comments are fetched only once the presenter exists, which is why loading starts here
        // and not in initData.
        presenter.loadComments();
    }

    public void setAttachmentHost(AttachmentHost attachmentHost) {
        this.attachmentHost = attachmentHost;
    }

    @Override
    public List<File> getFileList() {
        // Delegates to the host, which initWidgets sets before any send can happen.
        return attachmentHost.getFileList();
    }

    @Override
    public void onLoadComments(final int page, final Requester requester, final List<Comment> comments) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list is replaced, not appended to, so local SENDING or FAILED entries
                    // disappear on reload.
                    FeedBackDetailsActivity.this.comments.clear();
                    FeedBackDetailsActivity.this.comments.addAll(comments);
                    if (requester != null) {
                        // Status 4 switches the bottom bar to its closed state; no other status
                        // changes it here.
                        if (requester.getStatus() == 4) {
                            bottomView.showClosed();
                        }
                        if(!requester.isRatingFlag()){
                            // Without the rating flag the header is detached, which also removes
                            // the one-position offset in the list.
                            commentList.removeHeaderView(ratingHeader);
                        }else{
                            ratingHeader.setVisibility(View.VISIBLE);
                        }
                        // Levels outside 1 to 5, including 0, leave the badge and the stored
                        // rating unchanged. Example: rating 3 shows rating_levels[2].
                        if (requester.getRating() >= 1 && requester.getRating() <= 5) {
                            List<String> rating = Arrays.asList(getResources().getStringArray(R.array.rating_levels));
                            ratingText.setText(rating.get(requester.getRating() - 1));
                            ratingText.setBackgroundResource(R.drawable.rating_badge_background);
                            FeedBackDetailsActivity.this.rating = requester.getRating();
                            FeedBackDetailsActivity.this.rateLevelCount = requester.getRateLevelCount();
                        }
                        // The rating text is copied even when the level is out of range.
                        FeedBackDetailsActivity.this.ratingContent = requester.getRatingContent();
                        FeedBackDetailsActivity.this.authorName = comments.get(0).getAuthorName();
                    }
                    commentAdapter.notifyDataSetChanged();
                    // Stored last, so getCommentParams uses the page the presenter returned.
                    FeedBackDetailsActivity.this.page = page;
                } catch (Exception e) {
                    // A failure while applying the data is only logged, and the list may be left
                    // partly updated.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getTicketId() {
        // Reads the extra on every call; the result is 0 when the intent has no id.
        ticketId = getIntent().getIntExtra("id", 0);
        return ticketId;
    }

    @Override
    public void onSendComment() {
        Comment comment = new Comment();
        comment.setContent(contentEditText.getText().toString());
        // Creation time is kept in whole seconds: 12,345 ms becomes 12.
        comment.setCreatedAt(System.currentTimeMillis() / 1000);
        comment.setMessageStatus(MessageStatus.SENDING);
        comment.setAuthorName(authorName);
        List<Attachment> attachmentList = new ArrayList<>();
        // Each picked file becomes a local attachment that points at its absolute path, so the new
        // row can show it at once.
        for (int i = 0; i < getFileList().size(); i++) {
            Attachment attachment = new Attachment();
            attachment.setContent_url(getFileList().get(i).getAbsolutePath());
            attachment.setName(getFileList().get(i).getName());
            attachmentList.add(attachment);
        }
        comment.setAttachmentList(attachmentList);
        comments.add(comment);
        commentAdapter.notifyDataSetChanged();
        // The index is taken after the add, so it is the last slot; both reply callbacks update
        // whatever entry sits at this index.
        pendingCommentIndex = comments.indexOf(comment);
        commentList.setSelection(comments.size() - 1);
        super.firstLoad = false;
        // Only content and ticket_id go into the request map; the text is read again before the
        // field is cleared.
        String content = contentEditText.getText().toString();
        Map<String, String> map = new ArrayMap<>();
        map.put("content", content);
        map.put("ticket_id", String.valueOf(ticketId));
        // Clearing comes after both reads, because the comment and the map each need the typed
        // text.
        contentEditText.setText("");
        presenter.replyTicket(map);
    }

    @Override
    public void onReplySuccess(final Requester requester) {
        // The TimerTask is used here only as a Runnable and is never scheduled on a Timer.
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                try {
                    comments.get(pendingCommentIndex).setMessageStatus(MessageStatus.SUCCESS);
                    commentAdapter.notifyDataSetChanged();
                    if (attachmentHost != null) {
                        // Picked files are cleared only on success, so after a failed send they
                        // remain selected.
                        attachmentHost.resetFiles();
                    }
                    // Records the ticket id and its new last comment id, with read set to false.
                    Message message = new Message();
                    message.setId(String.valueOf(requester.getId()));
                    message.setLastCommentId(String.valueOf(requester.getLast_comment_id()));
                    message.setRead(false);
                    messageMarker.saveMessage(message);
                    Intent intent = new Intent();
                    // LookFeedBackActivity's receiver filters on this same action; the extras
                    // carry the ticket id and the last comment id.
                    intent.setAction("com.kf5sdk.ticket.UPDATE");
                    intent.putExtra("id", requester.getId());
                    intent.putExtra("last_comment_id", requester.getLast_comment_id());
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (attachmentHost != null) {
            // Results from pickers started by the bottom view are handed back to it through the
            // host.
            attachmentHost.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Supplies the input field and the picked files. It must be set before the edit text is looked up, and it
     * also receives activity results.
     */
    public interface AttachmentHost {
        EditText getEditText();

        /**
         * Called after a successful reply to drop the picked files.
         */
        void resetFiles();

        /**
         * Read by onSendComment to build local attachment entries.
         */
        List<File> getFileList();

        void handleActivityResult(int requestCode, int resultCode, Intent data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_details;
    }

    @Override
    public Loader<TicketDetailPresenter> createPresenterLoader(int i, Bundle bundle) {
        // The presenter is created inside the loader's factory callback rather than directly in
        // this activity.
        return new new_<>(this, new for_<TicketDetailPresenter>() {
            @Override
            public TicketDetailPresenter create() {
                return new TicketDetailPresenter(case_.getInstance());
            }
        });
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The rating header takes list position 0 while it is shown; the list maps positions past it
        // (null for the header itself).
        final Comment comment = (Comment) parent.getItemAtPosition(position);
        // Only FAILED comments offer a resend; the header row and every other status do nothing.
        if (comment != null && comment.getMessageStatus() == MessageStatus.FAILED) {
            new if_(super.context).setMessage(getString(R.string.resend_prompt)).setNegativeButton(getString(R.string.dialog_cancel), null)
                .setPositiveButton(getString(R.string.dialog_resend), new if_.for_() {
                    @Override
                    public void onClick(if_ dialog) {
                        try {
                            dialog.dismiss();
                            Map<String, String> map = new ArrayMap<>();
                            map.put("content", comment.getContent());
                            map.put("ticket_id", String.valueOf(ticketId));
                            // The resend reuses the existing entry: its index becomes the one the
                            // reply callbacks update, and no new comment is added.
                            pendingCommentIndex = comments.indexOf(comment);
                            presenter.replyTicket(map);
                            // Only the stored text is sent again; the entry's attachments are not
                            // part of the map.
                            comment.setMessageStatus(MessageStatus.SENDING);
                            commentAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();
        }
        // Returns true for every position, so a long press is always consumed.
        return true;
    }

    @Override
    public void onRatingSuccess(int rating, String content) {
        // Uses the same 1 to 5 guard as onLoadComments; the content is stored even when the level
        // is out of range, and rateLevelCount is not changed here.
        if (rating >= 1 && rating <= 5) {
            this.rating = rating;
            List<String> ratingArr = Arrays.asList(getResources().getStringArray(R.array.rating_levels));
            ratingText.setText(ratingArr.get(this.rating - 1));
            ratingText.setBackgroundResource(R.drawable.rating_badge_background);
        }
        this.ratingContent = content;
    }

    @Override
    public void onReplyFailure(final String errorDetail) {
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                showToast(errorDetail);
                // Marks the pending entry FAILED, which makes it eligible for the long-press
                // resend.
                comments.get(pendingCommentIndex).setMessageStatus(MessageStatus.FAILED);
                commentAdapter.notifyDataSetChanged();
            }
        });
    }
}
