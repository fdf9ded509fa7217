/*
 * Drives the recite home screen: it shows the current word book's cover, title, day count and task
 * figures, and opens the learning, review, list and test screens. Lifecycle, menu and click
 * handling are declared native. The many static helpers take the fragment, and often its host
 * activity, as arguments, so outside callback objects such as DelayedActivityStarter,
 * ThrowRunnable2 or DbRefreshCallback can reach private state through them. The shared state is
 * the static statistic snapshot, the fragment's dbInfo and its swipe-refresh view. Sync and
 * refresh endings stop that view's spinner, and most also dismiss the activity's progress dialog.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.EuProgressBar;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ClassMate;
import com.altatro.recite.model.ClassMateInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.model.ReciteMenuItem;
import com.altatro.recite.model.ReciteStatistic;
import com.altatro.utils.EuUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.util.AppExecutor;
import app.env.EuApplication;
import broadcast.LocalBroadcastHelper;

import app.speech3.ActivityUtil;

import app.recite.callbacks.BooleanResultHandler;
import app.recite.callbacks.ThrowTask;
import app.recite.callbacks.DelayedActivityStarter;
import app.recite.callbacks.ReciteHostDictRunnable;
import app.recite.callbacks.StaticFloatTask;
import app.recite.callbacks.SecondaryResultHandler;
import app.recite.callbacks.ReciteHostDictRunnableAlt;
import app.recite.callbacks.ReciteHostRunnable;
import app.recite.callbacks.ThrowRunnable2;
import app.recite.callbacks.ThrowRunnableB;

import app.annotation.LayoutResId;
import app.callback.StringDecoder;
import app.input.dpad.ReciteUtils;
import app.speech3.AutoScroller;
import app.speech3.AppUtils;
import app.ui.action.BaseToolbarFragment;
import app.ui.action.ActivityResultCallback;

/**
 * 背诵主页Fragment
 * 展示词书信息、统计数据和学习入口
 */
public class ReciteHomeFragment extends BaseToolbarFragment implements View.OnClickListener, ActivityResultCallback {
    // Constants
    public static final int DEFAULT_REQUEST_CODE = 1000;
    public static final int REQUEST_CODE_BOOK = 19;
    public static final int REQUEST_CODE_LEARN = 20;
    public static final int REQUEST_CODE_SHARE = 19;
    private static final int REQUEST_CODE_REVIEW = 18;
    private static final int REQUEST_CODE_EXAM = 18;
    /**
     * Same value as the literal request code startActivityForExtra passes to
     * startActivityForResult.
     */
    public static final int REQUEST_CODE_ADD = 1;
    /**
     * Matches the literal 17 that openBookSelect uses, so BookSelectActivity's result comes back
     * to this fragment under this code.
     */
    public static final int REQUEST_CODE_SELECT_BOOK = 17;
    public static final int RESULT_CODE_OK = 2;
    /**
     * Action string that notifyStudyListChanged sends through the local broadcast helper.
     */
    public static final String ACTION_STUDY_LIST_CHANGED = "com.altatro.recite.STUDY_LIST_CHANGED";
    public static final String prefKeyA;
    public static final String prefKeyB;

    static {
        NativeUtil.classes3Ini0(719);
        // Both keys are decoded once, when the class is initialized, and stay fixed afterwards.
        prefKeyA = StringDecoder.decode(new byte[]{},
                new byte[]{});
        prefKeyB = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // View Components
    RoundTextView actionButton;
    /**
     * Filled by bindDbInfo through Glide, which uses the default recite cover when the book
     * metadata has no image URL.
     */
    private ImageView coverImage;
    /**
     * Repeats the book name over the cover only when the metadata sets need_add_image_title;
     * otherwise bindDbInfo clears it to empty text.
     */
    private TextView bookTitleLabel;
    TextView titleLabel;
    TextView daysLabel;
    private Group statsGroup;
    private TextView wordCountLabel;
    private TextView remainingLabel;
    private View divider;
    private ImageView bookIcon;
    private Group completedGroup;
    /**
     * bindDbInfo hides this group as soon as a book is bound and shows the learning group in its
     * place.
     */
    Group emptyGroup;
    View reviewHintView;
    private View noTaskView;
    private EuProgressBar progressBar;
    Group learningGroup;
    private TextView streakLabel;
    private TextView goalLabel;
    private RoundTextView startButton;
    private ImageView coverImageView;
    private ImageView classIconA;
    private ImageView classIconB;
    private SwipeRefreshLayout swipeRefresh;

    // Data
    public static ReciteStatistic statistic;
    /** The screen the fragment is to act on when it resumes (MatureWordsListener sets 19, ReciteBookListView.CODE_19). */
    static int pendingNavigation;
    /**
     * onPullRefresh posts its refresh task through this handler, so it must exist before a
     * pull-to-refresh can run.
     */
    Handler handler;
    /**
     * Current book. A null value means no book, and reloadAfterSync and refreshIfLoaded then do
     * nothing; reloadCurrentDb swaps in an empty ReciteDBInfo when opening fails, so it is
     * non-null after that call.
     */
    ReciteDBInfo dbInfo;
    private ClassMateInfo currentMateInfo;
    private AutoScroller mateObserver;
    private Timer refreshTimer;

    private DecimalFormat percentFormat = new DecimalFormat(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    /**
     * Static, written only through access$3900, which also returns the stored value.
     */
    private static int cachedTotal;
    /**
     * access$4000 returns the current value and then increments it, so successive calls yield 0,
     * 1, 2 and so on.
     */
    long accessCounter = 0;
    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    static long refreshIntervalMs = 5 * 60 * 1000;
    private boolean hasPendingRefresh;
    public boolean isLoading;

    /**
     * 10000 ms, which is ten seconds.
     */
    private final int timeoutMs = 10000;
    /**
     * This receiver and the two below are created with the fragment, so each instance owns its own
     * receiver objects; their onReceive bodies are native.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(651);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(327);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(7);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * Built when the fragment is constructed and bound to this instance.
     */
    Runnable refreshRunnable = new ReciteHostRunnable(this);

    /**
     * Gives code outside the class access to the private bindMate; the accessors below do the same
     * for other private members.
     */
    static void access$2000(ReciteHomeFragment fragment, ClassMate mate, int i) {
        fragment.bindMate(mate, i);
    }

    /**
     * Clears the global sync-running flag, stops the spinner and dismisses the progress dialog.
     * onSyncFailed does exactly the same, so success and failure leave the screen in the same idle
     * state.
     */
    public static void onSyncFinished(ReciteHomeFragment fragment, BaseActivity activity) {
        NativeSettings.syncRunning = false;
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    /**
     * The statistic snapshot is replaced only after refreshUi and refreshCards have run, so
     * anything those two read from statistic still sees the previous value.
     */
    public static void reloadAfterSync(ReciteHomeFragment fragment) {
        if (fragment.dbInfo == null) {
            return;
        }
        fragment.refreshUi();
        fragment.refreshCards(true);
        statistic = NativeRecite.getInstance().getStatistic();
    }

    /** Tells the recite screens that words were added to or taken off the study lists. */
    public static void notifyStudyListChanged() {
        LocalBroadcastHelper.getInstance(EuApplication.appContext).sendBroadcast(new Intent(ACTION_STUDY_LIST_CHANGED));
    }

    /**
     * Reads today's progress and the pending due count on the calling thread, then hands them,
     * with the request code, source and target class, to a DelayedActivityStarter on AppExecutor.
     */
    public static void startDelayedActivity(Activity activity, int requestCode, String source, Class<? extends Activity> activityClass) {
        double progress = NativeRecite.getInstance().getProgress();
        int reviewCount = NativeRecite.getInstance().getPendingDueCount();
        AppExecutor.instance.execute(new DelayedActivityStarter(activity, progress, reviewCount, requestCode, source, activityClass));
    }

    public static void postProgressSegments(ProgressSegmentListener progressSegmentListener) {
        NativeRecite recite = NativeRecite.getInstance();
        float learned = recite.getTodayFinishedCount(false);
        float planned = recite.getTrainingAvailableCount();
        // 三段：已学、计划中剩余、其余
        float[] progressSegments = {learned, planned - learned, recite.getPendingNewCount() + recite.getPendingDueCount() + learned - planned};
        // Example: learned 10, planned 30, pending new 20, pending due 15 gives {10, 20, 15}. The
        // three parts always add up to pending new + pending due + learned, here 45; a part goes
        // negative when the counts disagree.
        AppExecutor.instance.execute(new StaticFloatTask(progressSegmentListener, progressSegments));
    }

    /**
     * Returns early if the activity is gone. Otherwise it expects fragment.dbInfo and its meta
     * bean to be non-null, fills the header and visibility, and ends with updateStats.
     */
    public static void bindDbInfo(ReciteHomeFragment fragment, BaseActivity activity, NativeRecite recite) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        ReciteDbMetaInfo metaBean = fragment.dbInfo.getMetaBean();
        RequestManager requestManager = Glide.with(activity);
        Object imageUrl = metaBean.image_url;
        requestManager.load(imageUrl == null ? Integer.valueOf(R.drawable.recite_default_cover) : imageUrl).into(fragment.coverImage);
        fragment.titleLabel.setText(fragment.dbInfo.cfg_dbName);
        if (metaBean.need_add_image_title) {
            fragment.bookTitleLabel.setText(fragment.dbInfo.cfg_dbName);
        } else {
            fragment.bookTitleLabel.setText("");
        }
        fragment.daysLabel.setText(String.format(fragment.getString(R.string.recite_days_format), statistic.totalDays()));
        fragment.titleLabel.setVisibility(View.VISIBLE);
        fragment.actionButton.setVisibility(View.VISIBLE);
        fragment.learningGroup.setVisibility(View.VISIBLE);
        fragment.emptyGroup.setVisibility(View.GONE);
        int plannedCount = recite.getTrainingAvailableCount();
        int totalCount = recite.getTotalCardCount();
        // 有计划且空状态未显示时才展示任务相关视图
        boolean showTask = plannedCount > 0 && fragment.emptyGroup.getVisibility() != View.VISIBLE;
        fragment.reviewHintView.setVisibility(showTask ? View.VISIBLE : View.GONE);
        fragment.divider.setVisibility(showTask ? View.VISIBLE : View.GONE);
        // Shows the total card count from NativeRecite, not the planned count.
        fragment.goalLabel.setText(String.valueOf(totalCount));
        fragment.updateStats();
    }

    public static void runScheduledRefresh(ReciteHomeFragment fragment) {
        fragment.scheduleRefresh();
    }

    /**
     * Order matters. Pending work is cleared and the view state is set first. A shared book starts
     * its cloud sync before the login check, so it runs even when the user is logged out. Then
     * exactly one of these happens: login, a network error, or the refresh task posted on the
     * handler.
     */
    public static void onPullRefresh(ReciteHomeFragment fragment) {
        fragment.clearPending();
        fragment.updateViewState(true, true);
        CheckInUtils.checkInDefault();
        ReciteDBInfo dbInfo = fragment.dbInfo;
        if (dbInfo != null && dbInfo.isSharedDb()) {
            NativeRecite.syncDbFromCloud(fragment.dbInfo, new DbRefreshCallback(fragment));
        }
        if (!DictCloudApi.isLoggedIn()) {
            ((BaseActivity) fragment.getActivity()).loginAction();
        } else if (!AppUtils.isNetworkActive()) {
            ReciteUtils.showNetworkError((BaseActivity) fragment.getActivity());
        } else {
            fragment.handler.post(new ThrowRunnable2(fragment));
        }
        // Posted on every path, so a task runs 3000 ms after each pull whichever branch above was
        // taken.
        fragment.swipeRefresh.postDelayed(new ThrowRunnableB(fragment), 3000L);
    }

    /**
     * On success dbInfo is replaced with the engine's current book before the UI is refreshed. On
     * failure an empty ReciteDBInfo is stored and nothing is redrawn.
     */
    public static void reloadCurrentDb(ReciteHomeFragment fragment) {
        if (NativeRecite.getInstance().openRecite(fragment.dbInfo, false)) {
            fragment.dbInfo = NativeRecite.getInstance().getCurrentDbInfo();
            fragment.refreshUi();
            fragment.refreshCards(true);
            return;
        }
        fragment.dbInfo = new ReciteDBInfo();
    }

    /**
     * The count is formatted into the message; confirming passes the fragment, activity and list
     * to ArrayConfirmListener.
     */
    public static void showMatesDialog(ReciteHomeFragment fragment, BaseActivity activity, int count, ArrayList list) {
        EuUtil.showAlertDialog(activity, fragment.getString(R.string.recite_mates_title),
                String.format(fragment.getString(R.string.recite_mates_message), Integer.valueOf(count)),
                fragment.getString(R.string.recite_mates_confirm), fragment.getString(R.string.recite_cancel),
                new ArrayConfirmListener(fragment, activity, list));
    }

    public static void hideRefreshing(ReciteHomeFragment fragment) {
        fragment.swipeRefresh.setRefreshing(false);
    }

    /**
     * Acts only on success with a live activity: it reloads data and then opens the completion
     * screen unless skipCompletePage is set. The message is not used.
     */
    public static void onLearnResult(ReciteHomeFragment fragment, boolean skipCompletePage, boolean success, String message) {
        if (success) {
            if (AppUtils.isActivityAlive(fragment.getActivity())) {
                fragment.reloadData();
                if (!skipCompletePage) {
                    ReciteLearningCompleteActivity.launchFrom(fragment.getActivity());
                }
            }
        }
    }

    public static void refreshIfLoaded(ReciteHomeFragment fragment) {
        if (fragment.dbInfo == null) {
            return;
        }
        fragment.refreshUi();
    }

    /**
     * Passes true only when the account state is exactly 0; onSecondarySwitchClick passes true
     * only when it is above 0, so a negative state passes false to both.
     */
    public static void onPrimarySwitchClick(ReciteHomeFragment fragment, boolean z, View view) {
        fragment.updateSwitchState(DictCloudApi.getAccountState() == 0, z);
    }

    /**
     * Opens the list screen in mode 1; onNewListClick opens mode 0.
     */
    public static void onReviewListClick(ReciteHomeFragment fragment, View view) {
        DorvaZaListActivity.launchWithMode(fragment.getActivity(), 1);
    }

    public static void stopRefreshing(ReciteHomeFragment fragment, BaseActivity activity) {
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    /**
     * The result handler is created and called later on AppExecutor, not on the calling thread.
     */
    public static void onSyncCallback(ReciteHomeFragment fragment, BaseActivity activity, boolean success, String message) {
        AppExecutor.instance.post(() -> new BooleanResultHandler(fragment, activity).onResult(success, message));
    }

    public static void onMatesLoaded(ReciteHomeFragment fragment, List list) {
        fragment.onDataChanged();
    }

    /**
     * Ignores success and message. If the activity is alive, it runs ReciteHostDictRunnable on the
     * UI thread.
     */
    public static void onUploadResult(ReciteHomeFragment fragment, BaseActivity activity, boolean success, String message) {
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ReciteHostDictRunnable(fragment, activity));
        }
    }

    /**
     * If the result carries no id array, nothing is prepared and the progress dialog stays open.
     */
    public static void applyWordIdsFromResult(Intent intent, BaseActivity activity) {
        int[] wordIds = intent.getIntArrayExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (wordIds != null) {
            NativeRecite.getInstance().prepareTrainingByIds(wordIds);
            activity.dismissBaseProgressDialog();
        }
    }

    /**
     * Example: progress exactly 1.0 with reviewCount 3 asks whether to continue; progress 1.0 with
     * reviewCount 0 only shows a toast; any other progress, such as 0.8, launches directly. The
     * test is an exact double comparison.
     */
    public static void handleRecitePrecheck(Activity activity, double progress, int reviewCount, int requestCode, String source, Class<? extends Activity> activityClass) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissBaseProgressDialog();
        }
        if (progress == 1.0) {
            if (reviewCount > 0) {
                ActivityUtil.showConfirmDialog(activity, activity.getString(R.string.recite_today_done), "", activity.getString(R.string.recite_continue),
                        activity.getString(R.string.recite_later), new ActivityConfirmListener(activity, requestCode, source, activityClass));
                return;
            }
            EuUtil.showToast(activity, activity.getString(R.string.recite_today_done));
            return;
        }
        startReciteActivity(activity, source, activityClass);
    }

    /**
     * Only the loading flag is passed on; success and message are dropped.
     */
    public static void onLoadResult(ReciteHomeFragment fragment, boolean loading, boolean success, String message) {
        fragment.setLoadingState(loading);
    }

    public static void startActivityForExtra(Activity activity, Class<? extends Activity> activityClass, String value, boolean flag, String extra) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        // Request code 1 goes to the activity's own startActivityForResult, so the result returns
        // to the activity rather than to a fragment.
        activity.startActivityForResult(intent, 1);
    }

    public static void onSyncFailed(ReciteHomeFragment fragment, BaseActivity activity) {
        NativeSettings.syncRunning = false;
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    public static void openBookSelect(ReciteHomeFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), BookSelectActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult with code 17.
        fragment.startActivityForResult(intent, 17);
    }

    /**
     * Callback target that deliberately does nothing with the result.
     */
    public static void ignoreResult(boolean success, String message) {}

    /**
     * On success it continues with checkLoginState and a SecondaryResultHandler. On failure it
     * runs ReciteHostDictRunnableAlt on the UI thread, but only while the activity is alive.
     */
    public static void onLoginChecked(ReciteHomeFragment fragment, BaseActivity activity, boolean success, String message) {
        if (success) {
            fragment.checkLoginState(new SecondaryResultHandler(fragment, activity));
            return;
        }
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ReciteHostDictRunnableAlt(fragment, activity));
        }
    }

    public static void refreshCardsNow(ReciteHomeFragment fragment) {
        fragment.refreshCards(true);
    }

    /**
     * Unlike reloadCurrentDb, this keeps the existing dbInfo. On failure it posts ThrowTask to the
     * UI thread, and only while the activity is alive.
     */
    public static void reopenDb(ReciteHomeFragment fragment) {
        if (NativeRecite.getInstance().openRecite(fragment.dbInfo, false)) {
            fragment.refreshUi();
            fragment.refreshCards(true);
            return;
        }
        Activity activity = fragment.getActivity();
        if (AppUtils.isActivityAlive(activity)) {
            activity.runOnUiThread(new ThrowTask(fragment));
        }
    }

    /**
     * A null listener is skipped, so callers may pass null.
     */
    public static void notifySegments(ProgressSegmentListener progressSegmentListener, float[] progressSegments) {
        if (progressSegmentListener != null) {
            progressSegmentListener.onSegments(progressSegments);
        }
    }

    /**
     * Does nothing while there are no pending new words.
     */
    public static void onNewListClick(ReciteHomeFragment fragment, View view) {
        if (NativeRecite.getInstance().getPendingNewCount() == 0) {
            return;
        }
        DorvaZaListActivity.launchWithMode(fragment.getActivity(), 0);
    }

    /**
     * Turns off pull-to-refresh as the start button is pressed.
     */
    public static void onStartClick(ReciteHomeFragment fragment, View view) {
        fragment.setRefreshEnabled(false);
    }

    static void access$2400(ReciteHomeFragment fragment) {
        fragment.reloadData();
    }

    static void access$2500(ReciteHomeFragment fragment, boolean z) {
        fragment.setRefreshEnabled(z);
    }

    static void access$2600(ReciteHomeFragment fragment, ImageView view, ClassMate mate, boolean z) {
        fragment.loadMateImage(view, mate, z);
    }

    static SwipeRefreshLayout access$2700(ReciteHomeFragment fragment) {
        return fragment.swipeRefresh;
    }

    static void access$2900(ReciteHomeFragment fragment, int i, String s) {
        fragment.showTip(i, s);
    }

    static void access$3200(ReciteHomeFragment fragment, ReciteDBInfo info) {
        fragment.applyDbInfo(info);
    }

    static void access$3500(ReciteHomeFragment fragment, ReciteDBInfo info) {
        fragment.showDbDetails(info);
    }

    static void access$3700(ReciteHomeFragment fragment) {
        fragment.clearPending();
    }

    /**
     * Stores into the static cachedTotal and returns the same value, so the store can be used
     * inside an expression.
     */
    static int access$3900(int cachedTotal) {
        ReciteHomeFragment.cachedTotal = cachedTotal;
        return cachedTotal;
    }

    static long access$4000(ReciteHomeFragment fragment) {
        return fragment.accessCounter++;
    }

    static ClassMateInfo access$4100(ReciteHomeFragment fragment, ClassMateInfo currentMateInfo) {
        fragment.currentMateInfo = currentMateInfo;
        return currentMateInfo;
    }

    static ImageView access$4300(ReciteHomeFragment fragment) {
        return fragment.classIconA;
    }

    static ImageView access$4400(ReciteHomeFragment fragment) {
        return fragment.classIconB;
    }

    static RoundTextView access$4500(ReciteHomeFragment fragment) {
        return fragment.startButton;
    }

    public static void refreshCardsQuietly(ReciteHomeFragment fragment) {
        fragment.refreshCards(false);
    }

    public static void onSecondarySwitchClick(ReciteHomeFragment fragment, boolean z, View view) {
        fragment.updateSwitchState(DictCloudApi.getAccountState() > 0, z);
    }

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater);

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
    @Override
    public native void onViewCreated(View view, Bundle bundle);

    private native void bindViews(View view);

    private native void initCards();

    private native void rebuildMenu();

    public native void onMenuItemSelected(ReciteMenuItem reciteMenuItem);

    public native String getSubtitle();

    @Override
    public native boolean shouldShowToolbar();

    final native void loadDbInfo();

    private native void setStatsVisible(boolean z);

    public native void onDbChanged(ReciteDBInfo reciteDBInfo);

    private native void showDbDetails(ReciteDBInfo reciteDBInfo);

    private native void bindMate(ClassMate classMate, int i);

    private native void loadMateImage(ImageView imageView, ClassMate classMate, boolean z);
    final native boolean isSharedMode();

    final native void updateStats();

    private native void updateTodayCard();

    public native void onBookUpdated();

    @Override
    public native void onActivityResult2(int i, int i2, Intent intent);

    @Override
    public native void onActivityResult(int i, int i2, Intent intent);

    private native void handleActivityResult(int i, int i2, Intent intent);

    final native void refreshUi();

    /**
     * Callers pass true after a book is opened or synced; refreshCardsQuietly passes false.
     */
    private native void refreshCards(boolean z);

    private native void clearPending();

    /**
     * Declared to throw Exception, so callers must handle a failure of the login check.
     */
    private native void checkLoginAsync(BooleanCallback booleanCallback) throws Exception;

    private native void checkLoginState(BooleanCallback booleanCallback);

    private native void onClickAction(View view, boolean z);

    @Override
    public native void onResume();

    private native void updateViewState(boolean z, boolean z2);

    @Override
    public native void onHiddenChanged(boolean z);

    @Override
    public native void onStart();

    @Override
    public native void onPause();

    @Override
    public native void onStop();

    @Override
    public native void onDestroyView();

    @Override
    public native void onClick(View view);

    private native void showTip(int i, String str);

    private native void showNotifications();

    private native void reloadData();

    private native void applyDbInfo(ReciteDBInfo reciteDBInfo);

    private native void showBookDialog(ReciteDBInfo reciteDBInfo);

    private native void startRecite();

    private native void onDataChanged();

    private native List<ReciteMenuItem> buildMenuItems();

    private native void onBannerClicked(View view);

    private native void setLoadingState(boolean z);

    private native void onViewClicked(View view);

    public native void onDbLoaded(ReciteDBInfo reciteDBInfo);

    private native void updateSwitchState(boolean z, boolean z2);

    private native void setRefreshEnabled(boolean z);

    private native void scheduleRefresh();
    /**
     * Non-static inner adapter, so each instance holds its fragment. Item clicks are forwarded to
     * that fragment's onMenuItemSelected through getOuter.
     */
    class ReciteMenuAdapter extends BaseQuickAdapter<ReciteMenuItem, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(445);
        }

        /**
         * The layout resource id and the item list go straight to BaseQuickAdapter.
         */
        public ReciteMenuAdapter(@LayoutResId int i, List<ReciteMenuItem> dataList) {
            super(i, dataList);
        }

        public static void onItemClick(ReciteMenuAdapter adapter, ReciteMenuItem reciteMenuItem, View view) {
            adapter.getOuter().onMenuItemSelected(reciteMenuItem);
        }

        @Override
        protected native void convert(BaseViewHolder baseViewHolder, ReciteMenuItem reciteMenuItem);

        private ReciteHomeFragment getOuter() {
            return ReciteHomeFragment.this;
        }
    }
    // Interfaces
    public interface ProgressSegmentListener {
        void onSegments(float[] progressSegments);
    }

    public static native void fetchSegments(ProgressSegmentListener progressSegmentListener);

    /**
     * handleRecitePrecheck calls this when today's progress is not exactly 1.0.
     */
    public static native void startReciteActivity(Activity activity, String source, Class<? extends Activity> activityClass);

    public static native void startTestFromActivity(Activity activity, int requestCode, boolean learnMode);

    public static native void startTestWithClass(Activity activity, int requestCode, boolean learnMode, String source, Class<? extends Activity> activityClass);

    public static native void startTestWithTitle(Activity activity, int requestCode, boolean learnMode, String source);
    public static native void resetDbState();

    public static native void showHelp(Activity activity);
}
