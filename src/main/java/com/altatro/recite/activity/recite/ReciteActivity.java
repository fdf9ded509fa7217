/*
 * Runs a multiple-choice word-recall session. Each card is fetched from BookManager on a
 * background executor and handed to the UI thread through a weakly referenced Handler. The card's
 * example sentences are shown as CardInfoPageFragment pages in a ViewPager, and its candidates
 * appear as text or image cells in a grid. A grid tap or a timer timeout goes through
 * onAnswerSelected, which records the answer, updates the counters, marks the chosen cell, and
 * then either opens the answer screen or loads the next card; onActivityResult continues the flow
 * when that screen returns. CardObservable image-load notifications decide when the grid becomes
 * tappable and the timer starts. Fields such as currentPage, loadingCard and clickLocked are
 * written by background tasks and read on the UI thread, and finish() tears the session down and
 * returns its statistics through setResult.
 */
package com.altatro.recite.activity.recite;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.R;
import com.altatro.recite.ReciteApplication;
import com.altatro.recite.ReciteApplication.ProgressCallback;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.activity.fragment.CardInfoPageFragment;
import com.altatro.recite.activity.fragment.CardInfoPageFragment.PageClickListener;
import com.altatro.recite.activity.fragment.ReciteFeedbackDialogFragment;
import com.altatro.recite.activity.fragment.ReciteFeedbackDialogFragment.FeedbackListener;
import com.altatro.recite.activity.fragment.ReciteFinishDialogFragment;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.support.GoldManager;
import com.altatro.recite.support.ReciteListener;
import com.altatro.recite.support.entities.CardSentenceItem;
import com.altatro.recite.support.entities.RecitePageEntity;
import com.altatro.recite.support.sync.model.SyncMode;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.ListUtils;
import com.altatro.recite.util.ReciteSessionHelper;
import com.altatro.recite.util.async.observer.CardChangeListener;
import com.altatro.recite.util.async.observer.CardObservable;
import com.altatro.recite.util.async.request.ApiRequest;
import com.altatro.recite.util.async.request.RequestCallback;
import com.altatro.recite.util.async.task.BackgroundTask;
import com.altatro.recite.util.async.task.TaskCallback;
import com.altatro.recite.util.async.task.TaskManager;
import com.altatro.recite.view.CountIndicatorView;
import com.altatro.recite.view.ExpandableHeightGridView;
import com.altatro.recite.view.ToastUtil;
import com.altatro.recite.view.anim.AnswerAnimator;
import com.altatro.recite.view.observablescrollview.ObservableScrollView;
import com.altatro.recite.view.observablescrollview.ScrollDirection;
import com.altatro.recite.view.observablescrollview.ScrollListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements the click, grid-item, sentence-page, ReciteListener and scroll callbacks itself, so
 * BookManager, the CardInfoPageFragment pages and the scroll view all report straight back into
 * this activity's fields.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ReciteActivity extends BaseFragmentActivity implements OnClickListener, OnItemClickListener,
        PageClickListener, ReciteListener, ScrollListener {
    public static final String TAG = ReciteActivity.class.getSimpleName();

    /**
     * Message codes handled by dispatchMessage; loadNextCard sends MSG_SHOW_CARD and then
     * MSG_SHOW_ANSWERS on the same handler, so they are processed in that order.
     */
    public static final int MSG_SHOW_CARD = 1;
    public static final int MSG_SHOW_ANSWERS = 2;
    public static final int MSG_SHOW_LOADING = 3;

    /**
     * Because this is a static final constant, only the ANSWER_CURRENT_ONLY_SHOW_WRONG branches in
     * onAnswerSelected and onActivityResult take effect; changing this value switches the marking
     * and the after-answer behaviour.
     */
    private static final AnswerMode answerMode = AnswerMode.ANSWER_CURRENT_ONLY_SHOW_WRONG;
    /**
     * Set when a review card is answered wrongly and reset by loadNextCard; afterwards a correct
     * answer to the same card adds to wrongCount instead of lowering reviewRemaining and raising
     * rightCount.
     */
    private boolean               wrongAnswered;

    /**
     * The NEXT mode moves to a new card once the answer screen closes, while both CURRENT modes
     * clear the marks and let the same card be answered again; the BOTH modes also highlight the
     * right cell after a wrong pick.
     */
    public static enum AnswerMode {
        ANSWER_NEXT_BOTH_SHOW_RIGHT_AND_WRONG,
        ANSWER_CURRENT_BOTH_SHOW_RIGHT_AND_WRONG,
        ANSWER_CURRENT_ONLY_SHOW_WRONG,
    }

    ObservableScrollView                  scrollView;
    ExpandableHeightGridView             answerGrid;
    AnswerAnimator                        animator;
    View                                    loadingLayout, bottomLayout;
    TextView                            questionTextView, phoneticTextView,
                              statusTextView;
    private ImageView             speechButton;
    /**
     * Cleared by collapseAnswerGrid; while it is true, the delayed grid enabling scheduled in
     * cardObserver skips its work.
     */
    boolean animating;

    ViewPager reviewPager;
    CardPagerAdapter pagerAdapter;

    CountIndicatorView countIndicator;
    private ProgressBar timerProgress;
    /**
     * loadingCard stays true from loadNextCard until the background fetch has a page, and the
     * delayed loading overlay only appears while it is still set; clickLocked blocks grid taps and
     * re-entry into onAnswerSelected while an answer is handled.
     */
    private boolean loadingCard,  clickLocked;
    private int scrollY;
    RelativeLayout gridProgressLayout;
    RecitePageEntity currentPage;
    private boolean answerRight;
    /**
     * finishDialogShown keeps the finish dialog to one instance; finishPending lets
     * onFinishRequested return true once, and onAnswerSelected clears it on the first answer that
     * is not a timeout.
     */
    boolean finishDialogShown = false;
    boolean finishPending = true;
    /**
     * Used both as the progress bar's maximum and as the duration passed to
     * ReciteApplication.startTimer, so the bar starts full at 600.
     */
    private int timerDuration = 120 * 5;

    private MediaPlayer answerSound;

    /**
     * Local counters that onAnswerSelected and skipCard decrement; refreshCounts reloads them from
     * BookManager.
     */
    int reviewRemaining, newRemaining;
    int availableHeight;
    private long startTime;
    private boolean isNewCard;
    private long sessionStartTime;
    /**
     * reciteCount rises once per background fetch in loadNextCard, and finish reports it minus
     * one, so a session that fetched three cards reports 2; rightCount and wrongCount only change
     * for review cards.
     */
    private int reciteCount, rightCount, wrongCount;

    /**
     * Sentence indexes already spoken automatically for the current card; loadNextCard clears it,
     * so each page auto-plays at most once per card unless speech is forced.
     */
    private HashMap<Integer, Boolean> spokenIndexes = new HashMap<Integer, Boolean>();
    /**
     * Passed to collapseAnswerGrid as its state; while it holds -1 it never equals STATE_SHOWING,
     * so the non-showing branch runs.
     */
    int lastPageIndex = -1;
    /**
     * Time of the last accepted grid tap, used by onItemClick for a one-second debounce.
     */
    private long lastClickTime;

    /**
     * Only STATE_SHOWING is compared against, inside collapseAnswerGrid.
     */
    private static final int STATE_SHOWING = 1;
    private static final int STATE_ANSWERING = 2;
    private static final int STATE_LOADING = 3;

    /**
     * Minimum time, counted from startTime, before the answer grid becomes tappable; the
     * background fetch sets 1500 for new cards and 0 for others.
     */
    private int        questionDelayMs = 2000;
    private MessageHandler             handler;
    /**
     * Holds the activity through a WeakReference so queued messages do not keep it alive; once the
     * activity has been collected, handleMessage drops the message. Created in onCreate with the
     * no-argument Handler constructor, it is bound to the main looper.
     */
    private static final class MessageHandler extends Handler {
        private final WeakReference<ReciteActivity> activityRef;

        public MessageHandler(ReciteActivity activity) {
            super();
            this.activityRef = new WeakReference<ReciteActivity>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            final ReciteActivity activity = activityRef.get();
            if (activity != null) {
                if (msg == null)
                    return;
                activity.dispatchMessage(msg);
            }
        }
    };

    /**
     * Clears finishDialogShown so the finish dialog can be shown again; always returns false.
     */
    static boolean access$6900(ReciteActivity activity) {
        activity.finishDialogShown = false;
        return false;
    }

    /**
     * Sets finishPending again, so the next onFinishRequested call returns true without showing
     * the dialog; always returns true.
     */
    static boolean access$7000(ReciteActivity activity) {
        activity.finishPending = true;
        return true;
    }

    /**
     * Runs on the handler's looper; each case rechecks isFinishing because messages sent from the
     * background fetch can arrive after finishing has begun. The first two cases post
     * ReciteActivityClosure6 and ReciteActivityClosure7 respectively.
     */
    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_CARD:
                if (this == null || this.isFinishing())
                    break;
                this.runOnUiThread(new ReciteActivityClosure6(this));
                break;
            case MSG_SHOW_ANSWERS:
                if (this.isFinishing())
                    break;
                this.runOnUiThread(new ReciteActivityClosure7(this));
                break;
            // The loading overlay is shown only while an answer is locked and the activity is not
            // finishing.
            case MSG_SHOW_LOADING:
                if (this.clickLocked && !this.isFinishing()) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Builds one sentence page per entry in the card's liju list, with a single page when the list
     * is empty. If currentPage or its card is null, the exception is caught and the count is 0.
     */
    final class CardPagerAdapter extends FragmentStatePagerAdapter {
        public CardPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Every page receives its position, the whole question card, and this activity as its
            // PageClickListener.
            CardInfoPageFragment fragment = new CardInfoPageFragment();
            fragment.setup(position, currentPage.questionCard, ReciteActivity.this);
            return fragment;
        }

        @Override
        public int getCount() {
            int count;
            try {
                count = ListUtils.isNotEmpty(currentPage.questionCard.liju) ? currentPage.questionCard.liju.size() : 1;
            } catch (Exception e) {
                e.printStackTrace();
                count = 0;
            }
            return count;
        }

        /**
         * POSITION_NONE makes the pager drop and rebuild every page on a data change, so pages of
         * a previous card are never reused for a new one.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Gives every position its own view type, so the list only hands back a recycled view that was
     * built for the same position; getView fills a cell only when it has to inflate one.
     */
    public final class GridAdapter extends BaseAdapter {
        private DisplayImageOptions  imageOptions;

        /**
         * The inflater and context fields are declared further down the class and assigned here;
         * the image options are the library defaults.
         */
        public GridAdapter(Context ctx) {
            context = ctx;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.imageOptions = new DisplayImageOptions.Builder().build();
        }

        @Override
        public int getCount() {
            // Reports no cells before the first card arrives, so the grid stays empty while
            // currentPage is null.
            return currentPage == null ? 0 : currentPage.candidates.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private LayoutInflater inflater;
        private Context        context;

        @Override
        public int getViewTypeCount() {
            return getCount();
        }

        /**
         * Maps positions 0 to 3 to the letters A to D; any other position gets an empty letter, so
         * a fifth option would show only ". ".
         */
        private static String optionLetter(int option) {
            switch (option) {
                case 0:
                    return "A";
                case 1:
                    return "B";
                case 2:
                    return "C";
                case 3:
                    return "D";
                default:
                    return "";
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Chooses the image or the text layout from currentPage.hasImage. Image cells use
         * preloaded bytes when the page carries exactly four images; otherwise they download the
         * candidate's image URL. Both image paths report to CardObservable, which drives
         * cardObserver.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                if (currentPage.hasImage) {
                    GridImageHolder holder;
                    if (v == null) {
                        v = inflater.inflate(R.layout.recite_grid_item_image, null);
                        holder = new GridImageHolder();
                        holder.container = (FrameLayout) v.findViewById(R.id.grid_content_view);
                        RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) holder.container
                                .getLayoutParams();
                        // The container is one pixel larger than the image in each direction; for
                        // example, a 497 by 391 image gets a 498 by 392 container.
                        containerLayoutParams.height = imageHeight + 1;
                        containerLayoutParams.width = imageWidth + 1;
                        holder.container.setLayoutParams(containerLayoutParams);
                        holder.container.invalidate();
                        holder.container.requestLayout();
                        holder.loadingLayout = v.findViewById(R.id.loading_layout);
                        holder.picLoadingLayout = v.findViewById(R.id.pic_loading_layout);
                        holder.itemImage = (ImageView) v.findViewById(R.id.item_image);
                        holder.popImage = (ImageView) v.findViewById(R.id.pop_image);
                        FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) holder.itemImage.getLayoutParams();
                        imageLayoutParams.width = imageWidth;
                        imageLayoutParams.height = imageHeight;
                        holder.itemImage.setLayoutParams(imageLayoutParams);
                        holder.itemImage.invalidate();
                        // The pop image is the answer-mark overlay; it is sized exactly like the
                        // picture so the mark covers it.
                        FrameLayout.LayoutParams maskLayoutParams = (FrameLayout.LayoutParams) holder.popImage.getLayoutParams();
                        maskLayoutParams.width = imageWidth;
                        maskLayoutParams.height = imageHeight;
                        holder.popImage.setLayoutParams(maskLayoutParams);
                        holder.popImage.invalidate();
                        holder.loadingLayout.setVisibility(View.GONE);
                        if (currentPage.hasImage) {
                            holder.container.setBackgroundResource(R.drawable.recite_item_bg);
                            holder.picLoadingLayout.setVisibility(View.VISIBLE);

                        }
                        v.setTag(holder);
                    } else
                        holder = (GridImageHolder) v.getTag();
                    // A new cell starts without a mark; onAnswerSelected makes the overlay
                    // visible, and onActivityResult hides it again.
                    holder.popImage.setVisibility(View.GONE);
                    if (currentPage.images != null && currentPage.images.size() == 4) {
                        try {
                            // The cell's position indexes the preloaded byte arrays, so image
                            // order must match candidate order.
                            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(currentPage.images
                                    .get(position)));
                            if (bitmap != null) {
                                holder.itemImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true));
                                // The decoded source is recycled once the scaled copy has been
                                // handed to the ImageView.
                                bitmap.recycle();
                                // This hides the activity-wide loading overlay, not the cell's own
                                // loading view.
                                loadingLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                        // Reported as loaded with the position as the key, for example "2",
                        // whether or not the decode succeeded, because exceptions are swallowed
                        // just above.
                        CardObservable.getInstance().notifyImageLoaded(String.valueOf(position), true);
                    } else {
                        final GridImageHolder holder2 = holder;
                        ImageLoader.getInstance().loadImage(
                                currentPage.candidates.get(position).imageURL(),
                                imageOptions, new SimpleImageLoadingListener() {

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        // Failures are reported with the image URI as the key and
                                        // false, leaving the reaction to cardObserver.
                                        CardObservable.getInstance().notifyImageLoaded(imageUri, false);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        try {
                                            // The load is announced before the scaled bitmap is
                                            // set; an exception while scaling is printed and
                                            // leaves the cell blank.
                                            CardObservable.getInstance().notifyImageLoaded(imageUri, true);
                                            holder2.itemImage.setImageBitmap(Bitmap.createScaledBitmap(loadedImage, imageWidth,
                                                    imageHeight, true));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                } else {
                    GridTextHolder holder;
                    if (v == null) {
                        v = inflater.inflate(R.layout.recite_grid_item_text, null);
                        holder = new GridTextHolder();
                        holder.itemText = (TextView) v.findViewById(R.id.item_text);
                        holder.tagText = (TextView) v.findViewById(R.id.tv_tag);
                        v.setTag(holder);
                    } else
                        holder = (GridTextHolder) v.getTag();
                    // Text cells show the option letter prefix, for example "C. " at position 2,
                    // followed by the candidate's tiny text.
                    holder.tagText.setText(optionLetter(position) + ". ");
                    holder.itemText.setText(currentPage.candidates.get(position).tiny);
                }
            }
            return v;
        }

        private final class GridTextHolder {
            TextView itemText, tagText;
        }

        private final class GridImageHolder {
            FrameLayout container;
            View        loadingLayout, picLoadingLayout;

            ImageView itemImage, popImage;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler is created before loadNextCard can post messages to it. The two receivers
        // are registered here and unregistered in both finish and onDestroy. The card observer is
        // added to CardObservable, this activity becomes BookManager's listener, and the session
        // start time and gold session are recorded.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite);
        handler = new MessageHandler(this);
        LocalBroadcastManager.getInstance(ReciteActivity.this).registerReceiver(this.goldReceiver,
                new IntentFilter("com.altatro.user_gold"));
        LocalBroadcastManager.getInstance(ReciteActivity.this).registerReceiver(nextUnitReceiver,
                new IntentFilter("com.altatro.recite_next_unit"));
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification with id -10000.
        nm.cancel(-10000);
        CardObservable.getInstance().addObserver(cardObserver);
        BookManager.getInstance().reciteListener = this;
        TaskManager.getInstance().execute(new BackgroundTask(new ReciteActivityClosure14(this)));
        BookManager.getInstance();
        sessionStartTime = BookManager.getTimestamp();
        GoldManager.startSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown runs only while this activity is in the foreground; onPause pauses it
        // again.
        ReciteApplication.setCountdownPaused(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ReciteApplication.setCountdownPaused(true);
    }

    @Override
    protected void onDestroy() {
        // deleteObservers removes every observer from CardObservable, not only cardObserver.
        LocalBroadcastManager.getInstance(ReciteActivity.this).unregisterReceiver(goldReceiver);
        LocalBroadcastManager.getInstance(ReciteActivity.this).unregisterReceiver(nextUnitReceiver);
        CardObservable.getInstance().deleteObservers();
        super.onDestroy();
    }

    /**
     * Binds the views, sizes the answer cells and finally loads the first card; loadNextCard
     * touches the scroll view, pager and grid, so it must come after they are found.
     */
    @Override
    public void bindViews() {
        TextView titleTV = (TextView) findViewById(R.id.top_center_view);
        titleTV.setTextSize(16);
        gridProgressLayout = (RelativeLayout) findViewById(R.id.grid_progress_layout);
        timerProgress = (ProgressBar) findViewById(R.id.timer_progress);
        timerProgress.setProgress(timerDuration);
        timerProgress.setMax(timerDuration);
        timerProgress.setVisibility(View.INVISIBLE);
        questionTextView = (TextView) findViewById(R.id.question_textView);
        speechButton = (ImageView) findViewById(R.id.recite_speech_eng);
        // The voice button appears only when a speech engine is supported; its icon follows the
        // stored voice, which defaults to "_us_".
        if (DialogUtils.supportsSpeechEngine()) {
            String voice = AppPrefs.getInstance().getString("key_recite_speech_engine", "_us_");
            if ("_us_".equals(voice)) {
                speechButton.setImageResource(R.drawable.sp_us);
            } else {
                speechButton.setImageResource(R.drawable.sp_uk);
            }
            speechButton.setVisibility(View.VISIBLE);
            speechButton.setOnClickListener(this);
        }
        statusTextView = (TextView) findViewById(R.id.question_status_textView);
        phoneticTextView = (TextView) findViewById(R.id.ph_textView);
        loadingLayout = findViewById(R.id.review_loading_layout);
        loadingLayout.setVisibility(View.GONE);
        scrollView = (ObservableScrollView) findViewById(R.id.review_scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setScrollListener(this);
        findViewById(R.id.recite_bottom_left_bt).setOnClickListener(this);
        findViewById(R.id.recite_bottom_right_bt).setOnClickListener(this);
        findViewById(R.id.recite_bottom_center_bt).setOnClickListener(this);
        findViewById(R.id.card_top_layout).setOnClickListener(this);
        countIndicator = (CountIndicatorView) findViewById(R.id.indicator);
        reviewPager = (ViewPager) findViewById(R.id.review_pager);
        // On each swipe, any expanded grid is collapsed, the indicator follows the page, and that
        // page's sentence is auto-spoken once if the preference allows it.
        reviewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                collapseAnswerGrid(lastPageIndex);
                countIndicator.setCurrentIndex(position);
                speakSentence(false, position);
            }
        });
        countIndicator.setOnClickListener(this);
        countIndicator.setCount(1);
        countIndicator.setCurrentIndex(0);
        answerGrid = (ExpandableHeightGridView) findViewById(R.id.review_answer_grid);
        answerGrid.setExpanded();
        answerGrid.setOnItemClickListener(this);
        // Preloaded sound; playAnswerSound releases it and creates a player that matches each
        // outcome.
        answerSound = MediaPlayer.create(this, R.raw.answer_right);
        final int gap = 1;
        // For example, if the screen is 1080 px wide and 28 dp converts to 84 px, contentWidth is
        // 996, imageWidth is 995 / 2 = 497 (truncated) and imageHeight is 497.5 / 1.27 = 391.
        int contentWidth = DialogUtils.getScreenWidth(this) - DialogUtils.dpToPx(this, 28.0);
        imageWidth = Double.valueOf((contentWidth - gap) * 1.0 / 2).intValue();
        // 1.27 is the width to height ratio of the answer images
        imageHeight = Double.valueOf((contentWidth - gap) * 1.0 / 2 / 1.27).intValue();
        // Shrinks cells that would not fit a positive availableHeight. With 391 px cells, 8 dp as
        // 24 px and availableHeight 700, 806 exceeds 700, so imageHeight becomes 338 and
        // imageWidth becomes 338 * 1.27 = 429.
        if (availableHeight > 0 && imageHeight * 2 + DialogUtils.dpToPx(this, 8.0) > availableHeight) {
            imageHeight = (availableHeight - DialogUtils.dpToPx(this, 8.0)) / 2;
            imageWidth = Double.valueOf(imageHeight * 1.27).intValue();
        }

        // The progress cover spans two cells plus gaps, padding and 4 px; with 497 by 391 cells
        // that is 1024 by 812 px when 8 dp is 24 px.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) gridProgressLayout.getLayoutParams();
        if (lp != null) {
            lp.height = (imageHeight + gap) * 2 + DialogUtils.dpToPx(this, 8.0) + 4;
            lp.width = (imageWidth + gap) * 2 + DialogUtils.dpToPx(this, 8.0) + 4;
            gridProgressLayout.setLayoutParams(lp);
        }
        loadNextCard();
    }

    /**
     * Returns true only on a call that finds finishPending set, clearing it on the way. Every
     * other call returns false and shows the finish dialog unless one is already up;
     * ReciteActivityClosure5 is its listener.
     */
    @Override
    public boolean onFinishRequested() {
        if (this.finishPending)
            this.finishPending = false;
        else {
            try {
                if (!this.finishDialogShown) {
                    this.finishDialogShown = true;
                    ReciteFinishDialogFragment dialog = ReciteFinishDialogFragment.newInstance();
                    dialog.setListener(new ReciteActivityClosure5(this));
                    dialog.show(getSupportFragmentManager(), "dialog");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    /**
     * Posted to the UI thread because BookManager may call it from a worker; confirming the dialog
     * finishes the activity.
     */
    @Override
    public void showBookCompleteDialog() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showMessageDialog(
                        ReciteActivity.this,
                        getString(R.string.app_name),
                        getString(R.string.f_recite_bookcomplete), new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ReciteActivity.this.finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }

    /**
     * Pulls fresh remaining counts from BookManager, replacing the local decrements.
     */
    @Override
    public void refreshCounts() {
        reviewRemaining = BookManager.getInstance().getReviewRemaining();
        newRemaining = BookManager.getInstance().getNewRemaining();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.indicator) {
            // Cycles the pager between pages 0 and 1: index 0 moves to 1, and any index of 1 or
            // more returns to 0.
            final int current = countIndicator.getCurrentIndex();
            if (current + 1 < 2)
                reviewPager.setCurrentItem(current + 1);
            else
                reviewPager.setCurrentItem(0);
        }   else if (id == R.id.recite_speech_eng) {
            // Toggles the voice: "_uk_" becomes "_us_", and any other stored value becomes "_uk_".
            // The word is then spoken with the new voice, bypassing the auto-speak preference.
            String voice = AppPrefs.getInstance().getString("key_recite_speech_engine", "_us_");
            if ("_uk_".equals(voice)) {
                AppPrefs.getInstance().putString("key_recite_speech_engine", "_us_");
                speechButton.setImageResource(R.drawable.sp_us);
            } else {
                AppPrefs.getInstance().putString("key_recite_speech_engine", "_uk_");
                speechButton.setImageResource(R.drawable.sp_uk);
            }
            speakWord(true);
        } else if (id == R.id.recite_bottom_right_bt) {
            // Pauses the countdown and opens the dictionary with request code 3; onActivityResult
            // restarts the timer for that code.
            ReciteApplication.setCountdownPaused(true);
            DialogUtils.openDictionary(ReciteActivity.this, 3);
        } else if (id == R.id.recite_bottom_center_bt) {
            // Subtracts 2 from the stored gold count and opens the answer screen with request code
            // 1, which onActivityResult treats like a wrong answer and resumes the same card.
            ReciteApplication.setCountdownPaused(true);
            AppPrefs.getInstance().putInt("key_recite_gold_count",
                    AppPrefs.getInstance().getInt("key_recite_gold_count").intValue() - 2);
            DialogUtils.showAnswer(ReciteActivity.this, currentPage.questionCard, 1);
        } else if (id == R.id.recite_bottom_left_bt) {
            // The flag is set before the confirm dialog is shown, so the dialog appears only once
            // even if it is cancelled; later taps skip the card directly.
            if (!AppPrefs.getInstance().isFlagSet("key_recite_show_mature_alter")) {
                AppPrefs.getInstance().setFlag("key_recite_show_mature_alter");
                DialogUtils.showConfirmDialog(ReciteActivity.this, getString(R.string.recite_mature_title), getString(R.string.recite_mature_msg), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        skipCard();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else
                skipCard();
        }   else if (id == R.id.recite_right_rootview) {
            // Feedback is ignored while no card is shown or a card is still loading.
            if (currentPage == null || this.loadingCard)
                return;
            ReciteApplication.resetCountdownTimer(false);
            final ReciteFeedbackDialogFragment feedbackDialog = ReciteFeedbackDialogFragment
                    .newInstance();
            feedbackDialog.setFeedbackListener(new FeedbackListener() {
                @Override
                public void onFeedback(String option, String note) {
                    try {
                        String errorStr = note;
                        if (TextUtils.isEmpty(errorStr))
                            errorStr = "";
                        final String choices;
                        ArrayList<String> list = new ArrayList<String>();
                        // For image cards, the question's own card_uuid is removed from the
                        // candidate ids before they are sent.
                        list.addAll(Arrays.asList(currentPage.candidateIds()));
                        if (currentPage.hasImage) {
                            ArrayList<String> temp = new ArrayList<String>();
                            for (String s : list) {
                                if (!s.equals(currentPage.questionCard.card_uuid))
                                    temp.add(s);
                            }
                            list.clear();
                            list.addAll(temp);
                        }

                        // An empty candidate list sends null. Otherwise [a, b, c] becomes "a, b,
                        // c" without brackets, then "a',' b',' c", then quoted and stripped of
                        // spaces to "'a','b','c'".
                        if (!ListUtils.isNotEmpty(list)) {
                            choices = null;
                        } else
                            choices = ("'" + list.toString().replaceAll("^\\[|\\]$", "").replaceAll(",", "','") + "'")
                                    .replaceAll(" ", "");
                        new ApiRequest().execute(new RequestCallback() {
                            @Override
                            public void onStart() {
                                ReciteActivity.this.showProgressDialog(ReciteActivity.this, getString(R.string.dialog_feedback_sending));
                            }

                            @Override
                            public void onResult(Object result) {
                                ReciteActivity.this.hideProgressDialog();
                                // The request's result is cast to Boolean; only true closes the
                                // feedback dialog and shows the success toast.
                                if ((Boolean) result) {
                                    feedbackDialog.dismiss();
                                    ToastUtil.showInfo(getApplicationContext(), getString(R.string.dialog_feedback_success));
                                } else {
                                    ToastUtil.showError(getApplicationContext(), getString(R.string.dialog_feedback_fail));
                                }
                            }
                        }, new String[]{"feedback_recite", String.valueOf(currentPage.questionCard.card_uuid),
                                String.valueOf(currentPage.questionCard.book_id), currentPage.questionCard.word,
                                choices, option, errorStr
                                        + "(" + currentPage.questionCard.card_uuid + ")"});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            feedbackDialog.show(getSupportFragmentManager(), "dialog");
        } else if (id == R.id.card_top_layout) {
            speakWord(true);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // Taps within one second of the last accepted tap, or while an answer is locked, are
        // dropped; taps at 0 ms and 600 ms accept only the first.
        if (System.currentTimeMillis() - lastClickTime < 1000 || clickLocked)
            return;
        lastClickTime = System.currentTimeMillis();
        onAnswerSelected(view, position, false);
    }

    @Override
    public void onPageClick(int position) {
        // Tapping a sentence page collapses the grid and speaks that sentence even when auto-speak
        // is off.
        collapseAnswerGrid(lastPageIndex);
        speakSentence(true, position);
    }

    @Override
    public void onScrollPosition(int scrollY) {
        // The bottom bar shows once the scroll offset reaches 30% of its height; with a 200 px bar
        // the threshold is 60 px.
        int bottomHeight = bottomLayout.getLayoutParams().height;
        this.scrollY = scrollY;
        if (this.scrollY >= bottomHeight * 0.3) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onScrollIdle() {

    }

    @Override
    public void onScrollDirection(ScrollDirection dir) {
        int bottomHeight = bottomLayout.getLayoutParams().height;
        // Only a positive layout height snaps; MATCH_PARENT and WRAP_CONTENT are negative
        // constants, so those cases skip the snap.
        if (bottomHeight > 0) {
            if ((dir == ScrollDirection.UP || dir == ScrollDirection.STOP) && this.scrollY >= bottomHeight * 0.3) {
                // Snaps open by scrolling 30 px past the bar's height; otherwise it snaps back to
                // the top and hides the bar.
                this.scrollView.scrollTo(0, bottomHeight + 30);
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                this.scrollView.scrollTo(0, 0);
                bottomLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Computed in bindViews and read by GridAdapter when it sizes the cells and scales bitmaps.
     */
    private int imageWidth, imageHeight;

    private BroadcastReceiver goldReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            try {
                // The toast appears only for a positive amount in the extra; a missing extra gives
                // 0 and no toast.
                int gold = intent.getIntExtra("com.altatro.user_gold", 0);
                if (gold > 0) {
                    ToastUtil.showGold(ctx, String.format(getString(R.string.usergold_toast_format), gold));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private BroadcastReceiver nextUnitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context ctx, final Intent intent) {
            try {
                // GoldManager.award(20, 4) is called on a new thread, off the main thread. The
                // toast then shows the intent's gold extra, or 20 when it is absent, only if the
                // award returns true.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int gold = 20;
                            gold = intent.getIntExtra("com.altatro.user_gold", gold);
                            if (GoldManager.award(20, 4)) {
                                final int _gold = gold;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showGold(
                                                ctx,
                                                String.format(
                                                        getString(R.string.usergold_toast_format),
                                                        _gold));
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                // new Handler() is created inside runOnUiThread, so it binds to the main looper,
                // and the next-unit toast follows 1500 ms later on the application context.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ToastUtil
                                            .showInfo(JniApi.appcontext, JniApi.appcontext.getString(R.string.recite_next_unit_toast));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1500);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Submits the same ReciteActivityClosure14 task that onCreate runs.
     */
    private void startBackgroundTask() {
        TaskManager.getInstance().execute(new BackgroundTask(new ReciteActivityClosure14(this)));
    }

    /**
     * Must run on the UI thread because it detaches the pager and grid adapters first, which
     * removes the previous card's pages and cells. The fetch then runs on TaskManager and posts
     * its results back through the handler.
     */
    void loadNextCard() {
        this.answerRight = false;
        loadingCard = true;
        wrongAnswered = false;
        scrollView.invalidate();
        reviewPager.setAdapter(null);
        reviewPager.invalidate();
        answerGrid.setAdapter(null);
        answerGrid.invalidate();
        // The overlay appears only if the fetch is still pending after 800 ms, so fast loads never
        // flash it; if nextPage returns null, loadingCard stays true and the overlay remains.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingCard && !isFinishing()) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        }, 800);

        spokenIndexes.clear();
        TaskManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Counted before the fetch, so a fetch that returns null is still counted.
                reciteCount++;
                currentPage = BookManager.getInstance().nextPage();
                if (ReciteActivity.this.isFinishing() || currentPage == null)
                    return;
                boolean picEnabled = AppPrefs.getInstance().isImageEnabled();
                // When images are disabled in preferences, the page's hasImage is turned off, so
                // GridAdapter builds text cells.
                if (!picEnabled)
                    currentPage.hasImage = false;
                loadingCard = false;
                questionDelayMs = 0;
                startTime = 0;
                if (currentPage != null) {
                    isNewCard = currentPage.questionCard.isNew();
                    questionDelayMs = isNewCard ? 1500 : 0;
                    // startTime is -1 for text cards, and cardObserver then enables the grid
                    // without delay.
                    startTime = currentPage.hasImage ? System.currentTimeMillis() : -1;
                }
                Message msg = handler.obtainMessage();
                msg.what = ReciteActivity.MSG_SHOW_CARD;
                handler.sendMessage(msg);
                if (currentPage != null) {
                    msg = handler.obtainMessage();
                    msg.what = ReciteActivity.MSG_SHOW_ANSWERS;
                    handler.sendMessage(msg);
                    if (!isFinishing()) {
                        String currentUnitName = BookManager.getInstance().getCurrentUnit();
                        // The unit number is the second "_" part plus one, so "x_2" shows "3"; an
                        // empty unit name shows "1".
                        currentUnitName = TextUtils.isEmpty(currentUnitName) ? "1" : ""
                                + (Integer.parseInt(currentUnitName.split("_")[1]) + 1);
                        currentUnitName = String.format(getString(R.string.recite_title_unit_format), currentUnitName);
                        int newRemaining = BookManager.getInstance()
                                .getTodayNewCount();
                        final String title;
                        // While new cards remain today, the title combines the unit with the new
                        // count; otherwise it shows the local reviewRemaining.
                        if (newRemaining > 0) {
                            title = currentUnitName
                                    + " "
                                    + String.format(getString(R.string.recite_title_new_format),
                                    newRemaining);
                        } else {
                            title = String.format(getString(R.string.recite_title_review_format), reviewRemaining);
                        }
                        ReciteActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (!isFinishing())
                                        setTopTitle(title);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    CardChangeListener cardObserver = new CardChangeListener() {
        @Override
        public void onChanged(boolean refreshGrid, final boolean clearGrid) {
            try {
                if (clearGrid || refreshGrid) {
                    CardObservable.getInstance().deleteObservers();
                }
                if (clearGrid) {
                    // clearGrid drops image mode and re-sends MSG_SHOW_ANSWERS, so the same
                    // candidates are rebuilt as text cells and the timer restarts.
                    ReciteActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                answerGrid.setAdapter(null);
                                currentPage.hasImage = false;
                                Message msg = handler.obtainMessage();
                                msg.what = ReciteActivity.MSG_SHOW_ANSWERS;
                                handler.sendMessage(msg);
                                updateTimer();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
                } else {
                    if (refreshGrid && !isFinishing()) {
                        ReciteApplication.resetCountdownTimer(false);
                        // Taps stay disabled until the delayed runnable re-attaches the listener,
                        // which it skips while animating is set.
                        answerGrid.setOnItemClickListener(null);
                        new Handler().postDelayed(new Runnable() {
                            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                            @Override
                            public void run() {
                                if (!isFinishing() && !animating) {
                                    updateTimer();
                                    answerGrid.setOnItemClickListener(ReciteActivity.this);
                                    if (DialogUtils.hasHoneycomb()) {
                                        answerGrid.setAlpha(1f);
                                    }
                                    gridProgressLayout.setVisibility(View.GONE);

                                    answerGrid.invalidate();
                                    answerGrid.requestLayout();
                                    scrollView.invalidate();
                                    scrollView.requestLayout();

                                }
                            }
                        },
                                Math.max(
                                        0,
                                        (startTime != -1 && questionDelayMs != 0) ? Math.max(
                                                0,
                                                (questionDelayMs - (System.currentTimeMillis() - startTime)))
                                                : 0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles both grid picks and timeouts. A timeout arrives with a null view, records nothing in
     * BookManager, changes no counters and places no mark, and because answerRight is false it
     * always opens the answer screen.
     */
    private void onAnswerSelected(View view, int which, boolean timeout) {
        ReciteApplication.resetCountdownTimer(false);
        if (clickLocked)
            return;
        clickLocked = true;

        if (timeout) {
            answerRight = false;
            playAnswerSound(false);
        } else {
            answerRight = which == currentPage.rightAnswerIndex;
            BookManager.getInstance().recordAnswer(currentPage.questionCard, answerRight);
            finishPending = false;
            boolean correct = answerRight;
            // Review cards: a first-try correct answer lowers reviewRemaining and raises
            // rightCount, a correct answer after a miss raises wrongCount, and a miss sets
            // wrongAnswered. New cards lower newRemaining on every answer.
            if (currentPage.questionCard.isReview) {
                if (correct) {
                    if (!wrongAnswered) {
                        reviewRemaining--;
                        rightCount++;
                    } else
                        wrongCount++;
                } else
                    wrongAnswered = true;
            } else
                newRemaining--;
            playAnswerSound(correct);
            if (answerMode == AnswerMode.ANSWER_NEXT_BOTH_SHOW_RIGHT_AND_WRONG || answerMode == AnswerMode.ANSWER_CURRENT_BOTH_SHOW_RIGHT_AND_WRONG) {
                if (currentPage.hasImage) {

                    ImageView popImage = (ImageView) view.findViewById(R.id.pop_image);
                    if (popImage != null) {
                        if (!correct) {
                            popImage
                                    .setBackgroundResource(R.drawable.example_mini_image_background_error);
                            // getChildAt uses indexes of visible children, which match candidate
                            // positions here because the grid is fully expanded.
                            View rightView = answerGrid.getChildAt(currentPage.rightAnswerIndex);
                            if (rightView != null) {
                                ImageView rightPopImage = (ImageView) rightView.findViewById(R.id.pop_image);
                                if (rightPopImage != null) {
                                    rightPopImage
                                            .setBackgroundResource(R.drawable.example_mini_image_background_ok);
                                    rightPopImage.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            popImage
                                    .setBackgroundResource(R.drawable.example_mini_image_background_right);
                        }
                        popImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!correct) {
                        view.setBackgroundColor(this.getResources().getColor(
                                R.color.recite_answer_wrong));
                        View rightView = answerGrid.getChildAt(currentPage.rightAnswerIndex);
                        if (rightView != null)
                            rightView.setBackgroundColor(this.getResources().getColor(R.color.recite_answer_right));
                    } else {
                        view.setBackgroundColor(this.getResources().getColor(
                                R.color.recite_answer_right));
                    }
                }
            } else if (answerMode == AnswerMode.ANSWER_CURRENT_ONLY_SHOW_WRONG) {
                if (currentPage.hasImage) {
                    ImageView popImage = (ImageView) view.findViewById(R.id.pop_image);
                    if (popImage != null) {
                        if (!correct) {
                            popImage
                                    .setBackgroundResource(R.drawable.example_mini_image_background_error);
                        } else {
                            popImage
                                    .setBackgroundResource(R.drawable.example_mini_image_background_right);
                        }
                        popImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!correct) {
                        view.setBackgroundColor(this.getResources().getColor(
                                R.color.recite_answer_wrong));
                    } else {
                        view.setBackgroundColor(this.getResources().getColor(
                                R.color.recite_answer_right));
                    }
                }
            }
        }

        // wrong answers, and right answers on new cards when enabled, open the answer screen
        boolean showAnswer = !answerRight;
        // For example, a correct answer on a new card with "show answer for new" enabled still
        // opens the answer screen, using request code 2.
        if (answerRight)
            showAnswer |= (currentPage.questionCard.isNew() && AppPrefs.getInstance().isShowAnswerForNew());

        if (!isFinishing()) {
            // Stops any ongoing speech before moving on. clickLocked is released only while the
            // activity is not finishing.
            ReciteSessionHelper.getInstance(this).stop();
            if (showAnswer) {
                loadingLayout.setVisibility(View.GONE);
                DialogUtils.showAnswer(ReciteActivity.this, currentPage.questionCard, answerRight ? 2 : 1);
            } else
                loadNextCard();
            clickLocked = false;

        }
    }

    /**
     * Lowers the matching remaining counter immediately, marks the card mature on a background
     * task, and loads the next card on the UI thread once that completes.
     */
    private void skipCard() {
        if (currentPage.questionCard.isReview)
            reviewRemaining--;
        else
            newRemaining--;
        // The overlay covers the grid until loadNextCard replaces the card.
        loadingLayout.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, 0);
        bottomLayout.setVisibility(View.INVISIBLE);
        ReciteApplication.resetCountdownTimer(false);
        TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback() {
            @Override
            public Object doInBackground() {
                if (currentPage != null) {
                    BookManager.getInstance().markMature(currentPage.questionCard);
                }
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
                ReciteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadNextCard();
                    }
                });
            }
        }));
    }

    /**
     * Does nothing unless an animator is present. It then collapses it, restarts the timer,
     * re-enables taps, restores the grid, speaks the question and drops the animator so it cannot
     * collapse twice.
     */
    void collapseAnswerGrid(int state) {
        animating = false;
        if (animator != null) {
            animator.collapse();
            updateTimer();
            answerGrid.setOnItemClickListener(ReciteActivity.this);

            if (DialogUtils.hasHoneycomb()) {
                answerGrid.setAlpha(1f);
            }
            gridProgressLayout.setVisibility(View.GONE);
            answerGrid.invalidate();
            answerGrid.requestLayout();
            scrollView.invalidate();
            scrollView.requestLayout();

            speakQuestion();
            animator = null;
            // The argument only picks which one-time preference flag is set; every non-showing
            // state also scrolls 30 px down.
            if (state == ReciteActivity.STATE_SHOWING) {
                AppPrefs.getInstance().setFlag("key_recite_show_card_swp_case");
            } else {

                AppPrefs.getInstance().setFlag("key_recite_show_bottom_setting_case_none");
                scrollView.scrollTo(0, 30);

            }

        }
    }

    /**
     * When both auto-speak preferences are on, the word and the first sentence are queued back to
     * back and index 0 is marked as spoken. Otherwise each helper checks its own preference.
     */
    void speakQuestion() {
        ReciteSessionHelper.getInstance(this).stop();
        CardSentenceItem ref = null;
        String word = "";
        try {
            word = currentPage.questionCard.word;
            if (ListUtils.isNotEmpty(currentPage.questionCard.liju)) {
                ref = (CardSentenceItem) currentPage.questionCard.liju.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ref = null;
        }
        boolean autoSpeechQO = AppPrefs.getInstance().isAutoSpeakWord();
        boolean autoSpeechOQ = AppPrefs.getInstance().isAutoSpeakSentence();
        if (autoSpeechQO && autoSpeechOQ) {
            spokenIndexes.put(0, true);
            ReciteSessionHelper.getInstance(this).setAutoPlay(false);
            ReciteSessionHelper.getInstance(ReciteActivity.this).speak(speechPath(word), false);
            if (ref != null) {
                // The coloured font tags are removed so the speech text is plain; sentences with a
                // mediaid play through speakMedia using their hash instead of the speech engine.
                String sentence = ref.sentence.replaceAll(
                        "<font color=\"#77f6f8\">", "").replace(
                        "</font>", "");
                if (!TextUtils.isEmpty(ref.mediaid)) {
                    ReciteSessionHelper.getInstance(this).speakMedia(sentence, ref.hash,
                            "0", "ting", false);
                } else
                    ReciteSessionHelper.getInstance(this).speak(speechPath(sentence), false);
            }
            ReciteSessionHelper.getInstance(this).setAutoPlay(true);
        } else {
            speakWord(false);
            speakSentence(false, 0);
        }
    }

    private void speakWord(boolean force) {
        try {
            boolean autoSpeech = AppPrefs.getInstance().isAutoSpeakWord();
            // force bypasses the auto-speak preference, for example when the card header or the
            // voice button is tapped.
            if ((autoSpeech || force) && currentPage != null) {
                ReciteSessionHelper.getInstance(this).speak(
                        speechPath(currentPage.questionCard.word), force);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes the voice folder when an engine is supported, so "apple" with "_uk_" becomes
     * "_uk_/apple"; otherwise the text is returned unchanged.
     */
    private static String speechPath(String sentence) {
        if (DialogUtils.supportsSpeechEngine()) {
            String voice = AppPrefs.getInstance().getString("key_recite_speech_engine", "_us_");
            return voice + "/" + sentence;
        } else
            return sentence;
    }

    private void speakSentence(boolean force, int index) {
        try {
            boolean autoSpeech = AppPrefs.getInstance().isAutoSpeakSentence();
            if ((autoSpeech || force) && currentPage != null) {
                // Only automatic playback is limited to once per index; forced playback always
                // speaks. Errors such as an index beyond the card's sentence list are caught and
                // printed.
                if (autoSpeech && !force) {
                    if (spokenIndexes.containsKey(index))
                        return;
                    spokenIndexes.put(index, true);
                }
                CardSentenceItem ref = currentPage.questionCard.liju
                        .get(index);
                if (ref != null) {
                    String sentence = ref.sentence.replaceAll(
                            "<font color=\"#77f6f8\">", "").replace(
                            "</font>", "");
                    if (!TextUtils.isEmpty(ref.mediaid)) {
                        ReciteSessionHelper.getInstance(this).speakMedia(sentence, ref.hash,
                                "0", "ting", true);
                    } else
                        ReciteSessionHelper.getInstance(this).speak(speechPath(sentence), force);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playAnswerSound(boolean correct) {
        try {
            if (AppPrefs.getInstance().isAnswerSoundEnabled()) {
                // The previous player is stopped and released each time, and a new one is created
                // for the right or the wrong sound before it starts.
                if (answerSound != null) {
                    answerSound.stop();
                    answerSound.release();
                    answerSound = null;
                }
                if (correct) {
                    answerSound = MediaPlayer.create(ReciteActivity.this, R.raw.answer_right);
                    answerSound.setVolume(4f, .2f);
                } else {
                    answerSound = MediaPlayer.create(ReciteActivity.this, R.raw.answer_wrong);
                    answerSound.setVolume(4f, 1f);
                }
                answerSound.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the timer disabled, the bar is hidden and the countdown reset. Otherwise the countdown
     * restarts, and its callbacks, which may come off the main thread, are posted to the UI
     * thread.
     */
    void updateTimer() {
        if (!AppPrefs.getInstance().isTimerEnabled()) {
            timerProgress.setVisibility(View.GONE);
            ReciteApplication.resetCountdownTimer(false);
        } else {
            timerProgress.setVisibility(View.VISIBLE);
            ReciteApplication.startTimer(timerDuration,
                    new ProgressCallback() {
                        @Override
                        public void onProgress(final int progress) {
                            ReciteActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    timerProgress.setVisibility(View.VISIBLE);
                                    timerProgress.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onTimeout() {
                            try {
                                ReciteActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A timeout after the card is gone or while finishing is
                                        // ignored; otherwise it is treated as a wrong answer
                                        // through onAnswerSelected.
                                        if (currentPage == null || ReciteActivity.this.isFinishing()) {
                                            return;
                                        }
                                        timerProgress.setVisibility(View.GONE);
                                        onAnswerSelected(null, 0, true);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Shows the finish dialog at most once until finishDialogShown is cleared again.
     */
    private void showFinishDialog() {
        try {
            if (!this.finishDialogShown) {
                this.finishDialogShown = true;
                ReciteFinishDialogFragment dialog = ReciteFinishDialogFragment.newInstance();
                dialog.setListener(new ReciteActivityClosure5(this));
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Request code 2 with result data skips the card, marking it mature; this check comes
            // before answerRight, so it wins even after a correct answer.
            if (requestCode == 2 && intent != null) {
                skipCard();
            } else if (answerRight) {
                loadNextCard();
            } else {
                // Codes 1 and 2 come from the answer screen and code 3 from the dictionary; after
                // a wrong answer, codes 1 and 2 clear the marks so the same card can be retried.
                if (requestCode == 1
                        || requestCode == 2) {

                    if (answerMode == AnswerMode.ANSWER_NEXT_BOTH_SHOW_RIGHT_AND_WRONG) {
                        loadNextCard();
                    } else if (answerMode == AnswerMode.ANSWER_CURRENT_ONLY_SHOW_WRONG || answerMode == AnswerMode.ANSWER_CURRENT_BOTH_SHOW_RIGHT_AND_WRONG) {
                        // clear the answer marks so the question can be answered again
                        int properCount = answerGrid.getChildCount();
                        for (int i = 0; i < properCount; i++) {
                            View v = answerGrid.getChildAt(i);
                            if (!currentPage.hasImage) {
                                v.setBackgroundColor(this.getResources().getColor(R.color.transparent));
                            } else {
                                ImageView popImage = (ImageView) v.findViewById(R.id.pop_image);
                                if (popImage != null) {
                                    popImage.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Taps and the timer resume only here and in the code 3 branch; the other
                        // branches move on to another card instead.
                        answerGrid.setOnItemClickListener(ReciteActivity.this);
                        updateTimer();
                    }
                } else if (requestCode == 3) {
                    updateTimer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // The player is released only while it is still playing.
        if (answerSound != null && answerSound.isPlaying()) {
            answerSound.stop();
            answerSound.release();
        }
        // Teardown detaches BookManager's listener and all CardObservable observers, resets the
        // countdown, shuts down the task executor, releases speech and unregisters the receivers.
        // It then broadcasts a progress change and starts an automatic sync before ending the
        // session.
        BookManager.getInstance().reciteListener = null;

        CardObservable.getInstance().deleteObservers();
        ReciteApplication.resetCountdownTimer(false);
        TaskManager.getInstance().shutdown();
        ReciteSessionHelper.getInstance(this).release();
        LocalBroadcastManager.getInstance(ReciteActivity.this).unregisterReceiver(goldReceiver);
        LocalBroadcastManager.getInstance(ReciteActivity.this).unregisterReceiver(nextUnitReceiver);
        LocalBroadcastManager.getInstance(ReciteActivity.this)
                .sendBroadcast(new Intent("com.altatro.recite_progress_change"));
        BookManager.getInstance().sync(SyncMode.SYNC_AUTO, null);
        BookManager.getInstance().finishSession();
        Intent i = new Intent();
        reciteCount--;
        i.putExtra("total_recite", reciteCount);
        i.putExtra("answer_right", rightCount);
        i.putExtra("answer_wrong", wrongCount);
        // A negative session result selects the second gold message and is reported as its
        // absolute value; for example, -6 yields method 2 and a count of 6.
        int goldResult = GoldManager.getSessionGold();
        if (goldResult >= 0)
            i.putExtra("gold_info", getString(R.string.f_recite_gold_give_method1));
        else
            i.putExtra("gold_info", getString(R.string.f_recite_gold_give_method2));
        i.putExtra("gold_count", Math.abs(goldResult));
        BookManager.getInstance();
        // Elapsed timestamp units are divided by 1000 into seconds and formatted as minutes and
        // seconds with the literal unit characters; 125 seconds gives "2分5秒".
        long sessionElapsed = BookManager.getTimestamp() - sessionStartTime;
        sessionElapsed /= 1000;
        i.putExtra(
                "total_time",
                String.format("%1$d分%2$d秒", (sessionElapsed / 60),
                        (sessionElapsed % 60)));
        // Result code 123 carries the session statistics back to the caller.
        setResult(123, i);
        super.finish();
    }
}
