/*
 * Runs the home screen, which shows the current book and its learning progress, today's date split
 * into week, day and month fields, a daily sentence, a sign-in icon, and entry points to reciting,
 * book selection and the user profile. Local broadcasts for login, book and progress changes
 * either re-run b(), which rebuilds the screen from AppPrefs, or ask BookManager to refresh
 * learning info. That info comes back as a Message to bookInfoHandler, which draws it. Receivers
 * registered in onCreate are removed in onDestroy, the gold receiver is paired with onResume and
 * onPause, and TaskManager work is cancelled on both pause and destroy.
 */
package com.altatro.recite.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.espian.showcaseview.c_2;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.NetworkUtils;
import com.altatro.recite.R;
import com.altatro.recite.ReciteApplication;
import com.altatro.recite.activity.recite.BookDetailActivity;
import com.altatro.recite.activity.recite.ReciteActivity;
import com.altatro.recite.activity.user.UserProfileActivity;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.BookDownloader;
import com.altatro.recite.util.BookUtils;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DateUtils;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.DownloadListener;
import com.altatro.recite.util.FeedbackDialog;
import com.altatro.recite.util.ImageLoader;
import com.altatro.recite.util.ReciteSessionHelper;
import com.altatro.recite.util.async.task.BackgroundTask;
import com.altatro.recite.util.async.task.TaskCallback2;
import com.altatro.recite.util.async.task.TaskManager;
import com.altatro.recite.support.AccountService;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.support.sync.LocalBookStore;
import com.altatro.recite.support.sync.SyncConstants.SyncMode;
import com.altatro.recite.support.sync.SyncConstants.SyncProgress;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.support.entities.BookLearningInfoEntity;
import com.altatro.recite.support.service.download.DownloadQueue;
import com.altatro.recite.view.ToastUtil;
import com.altatro.recite.view.widget.AnswerAnimator;

import java.sql.Date;
import java.util.Observable;
import java.util.Observer;

/**
 * MainScreen
 */
public class MainActivity extends BaseRootActivity implements OnClickListener, c_2.b {

    /**
     * Also serves as the AppPrefs key for the one-time guide flag, so renaming the class changes
     * the key and the guide would appear again.
     */
    private static String TAG = MainActivity.class.getSimpleName();

    /**
     * Set by the first back press and cleared by a Runnable posted 2000 ms later; a second press
     * while it is set lets the activity close.
     */
    private boolean backPressedOnce = false;

    /**
     * Non-null while a sign-icon animation built in onClick is running; onClick returns early
     * while it is set, and each callback handed to the animation puts it back to null.
     */
    private com.easyandroidanimations.library.a_2 signAnimation = null;

    private ImageView signImageView;

    /**
     * Created only when the guide flag for TAG is not yet stored, and null otherwise, so every use
     * checks for null first.
     */
    private AnswerAnimator userIconGuide;

    /**
     * Serves the three actions registered in onCreate. A login success starts an automatic sync
     * and redraws. Every other action it receives, icon change included, restarts the guest trial
     * clock before redrawing.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            new StringBuilder("MainActivity userChangeReceiver ").append(intent.getAction());
            if ("com.altatro.login_success".equals(intent.getAction())) {
                // The observer gets a SyncProgress and refreshes learning info only once the sync
                // is finished and at least 10000 ms have passed since lastSyncTime; for example
                // completed 5 of total 5, or total 0 with nothing to sync, both count as finished.
                BookManager.getInstance().sync(SyncMode.SYNC_AUTO, new Observer() {
                    @Override
                    public void update(Observable observable, final Object data) {
                        // runOnUiThread puts the check and the refresh on the UI thread, whatever
                        // thread the observer is called from.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String.format("Sync progress changed.  Completed: %d Total: %d",
                                        ((SyncProgress) data).completed, ((SyncProgress) data).total);
                                if ((((SyncProgress) data).total <= 0 || ((SyncProgress) data).completed >= ((SyncProgress) data).total)
                                        && System.currentTimeMillis() - lastSyncTime >= 10000) {
                                    BookManager.getInstance().refreshLearningInfo(bookInfoHandler);
                                }
                            }
                        });
                    }
                });
                // b() is posted to the current looper rather than called inline, so the redraw
                // runs on a later pass, after onReceive has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        b();
                    }
                });
            } else {
                AppPrefs.getInstance().setTrialStartTime(System.currentTimeMillis());
                // The try keeps a failure in the redraw from escaping onReceive.
                try {
                    b();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Start point of the 10-second gap that the sync observer in loginReceiver requires before it
     * refreshes learning info.
     */
    private long lastSyncTime;

    /**
     * Set to true when the user cancels the download progress dialog and reported to
     * BookDownloader through isCancelled(); onCancelled sets it back to false, and onConfirm skips
     * both downloads while it is true.
     */
    private boolean downloadCancelled;

    /**
     * Redraws the screen and reloads learning info when the current book changes, because the book
     * name and panel both depend on it.
     */
    private BroadcastReceiver bookChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                b();
                BookManager.getInstance().refreshLearningInfo(bookInfoHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Only reloads learning info; the rest of the screen is left unchanged.
     */
    private BroadcastReceiver progressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                BookManager.getInstance().refreshLearningInfo(bookInfoHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * The gold amount defaults to 0 when the extra is missing, and a toast appears only for
     * positive amounts; for example, 5 fills the format string with 5, while 0 or a negative value
     * shows nothing.
     */
    private BroadcastReceiver goldReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int gold = intent.getIntExtra("com.altatro.user_gold", 0);
                if (gold > 0) {
                    ToastUtil.showInfo(context, String.format(getString(R.string.usergold_toast_format), gold));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Receives a BookLearningInfoEntity in msg.obj from BookManager and draws the unit line and
     * the progress bar; the UI-thread hop keeps the view updates on the main thread whatever posts
     * the message.
     */
    private Handler bookInfoHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    BookLearningInfoEntity entity = (BookLearningInfoEntity) msg.obj;
                    // Each number is wrapped in a font tag so that Html.fromHtml colours it inside
                    // the localized sentence; the format string is filled with three arguments in
                    // this order: last unit, new cards in the current unit, cards pending today.
                    String l = "<font color=\"#77f6f8\">" + entity.lastUnit + "</font>";
                    String n = "<font color=\"#77f6f8\">" + entity.currentUnitNewCardCount + "</font>";
                    String t = "<font color=\"#77f6f8\">" + entity.todayPendingCardCount + "</font>";
                    String html = String.format(JniApi.appcontext.getString(R.string.main_book_info_unit_format), l, n, t);
                    bookInfoView.setText(Html.fromHtml(html));
                    ProgressBar progressBar = (ProgressBar) findViewById(R.id.main_study_progress);
                    // A maximum of 10000 gives the bar two decimal places of percent resolution,
                    // with learningProgress() treated as a fraction of 1.
                    progressBar.setMax(10000);
                    // intValue truncates rather than rounds, so a progress of 0.45678 gives 4567.8
                    // and then 4567.
                    progressBar.setProgress(Double.valueOf(entity.learningProgress() * 10000).intValue());
                    TextView progressTxt = (TextView) findViewById(R.id.main_study_progress_txt);
                    // The same fraction is shown as a percent with two decimals, so 0.45678 gives
                    // "45.68%". Because no locale is passed, the default locale picks the decimal
                    // separator.
                    progressTxt.setText(String.format("%.2f", entity.learningProgress() * 100) + "%");
                }
            });
        }

    };

    /**
     * Assigned in b(), so it stays null until b() first runs in onCreate.
     */
    private TextView bookNameView;

    /**
     * Assigned in b(); bookInfoHandler writes into it whenever learning info arrives.
     */
    private TextView bookInfoView;

    /**
     * The order matters here: the layout must be set before b() and any findViewById, and the
     * receivers are registered before b() so that later changes also trigger a redraw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Crashlytics.start(this);
        // A trial start time of 0 means none is stored, so a guest gets a start time on the first
        // launch only; onClick later measures three days from it.
        if (!AppPrefs.isLoggedIn() && AppPrefs.getInstance().getTrialStartTime() == 0) {
            AppPrefs.getInstance().setTrialStartTime(System.currentTimeMillis());
        }
        // A FeedbackDialog is built and shown every time onCreate runs.
        new FeedbackDialog(this).show();
        // One receiver serves three actions; it tells login success apart from the rest inside
        // onReceive.
        IntentFilter filter = new IntentFilter("com.altatro.login_success");
        filter.addAction("com.altatro.login_out");
        filter.addAction("com.altatro.change_icon");
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, filter);

        IntentFilter bookFilter = new IntentFilter("com.altatro.book.change");
        LocalBroadcastManager.getInstance(this).registerReceiver(bookChangeReceiver, bookFilter);

        IntentFilter progressFilter = new IntentFilter("com.altatro.recite_progress_change");
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, progressFilter);

        // The flag is saved right after the guide is shown, so it will not show again even if the
        // app closes before the user dismisses it.
        if (!AppPrefs.getInstance().isGuideShown(TAG)) {
            userIconGuide = new AnswerAnimator(this);
            userIconGuide.show(this);
            AppPrefs.getInstance().setGuideShown(TAG);
        }

        b();

        // The cached daily sentence is shown at once, then a fresh one is fetched in the
        // background and replaces it. The translation is read again from AppPrefs rather than
        // taken from the result.
        final TextView dailyContentTxt = (TextView) findViewById(R.id.main_daily_content);
        final TextView dailyTransContentTxt = (TextView) findViewById(R.id.main_daily_trs);
        String dailyContent = AppPrefs.getInstance().getDailyContent();
        if (!TextUtils.isEmpty(dailyContent)) {
            dailyContentTxt.setText(dailyContent);
            dailyTransContentTxt.setText(AppPrefs.getInstance().getDailyTranslation());
        }
        TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback2() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground() {
                return AccountService.getDailyOneSen();
            }

            @Override
            public void onPostExecute(final Object result) {
                // A null result keeps whatever cached text is already on screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            dailyContentTxt.setText((String) result);
                            dailyTransContentTxt.setText(AppPrefs.getInstance().getDailyTranslation());
                        }
                    }
                });
            }
        }));

        // The formatted date is split on spaces, and which token holds what depends on the
        // language. When a language has fewer tokens than expected, the exception is caught and
        // the fields that were not reached stay null, while week keeps token 0.
        String language = getString(R.string.LANGUAGE);
        String todayDate = DateUtils.format(language, new Date(System.currentTimeMillis()));
        String[] dateInfos = todayDate.split(" ");
        String week = dateInfos[0];
        String day = null;
        String month = null;
        try {
            // For Spanish, token 2 is skipped and the day comes from token 3; commas are stripped
            // from the weekday.
            if (language.equals("es")) {
                month = dateInfos[1];
                day = dateInfos[3];
                week = week.replace(",", "");
            } else {
                month = dateInfos[1];
                day = dateInfos[2];
                if (language.equals("de")) {
                    day = day.replace(".", "");
                    // For German, the last character of token 0 is dropped and commas are removed,
                    // and the dot after the day number is removed; tokens such as "Montag," and
                    // "5." become "Montag" and "5".
                    week = dateInfos[0].substring(0, dateInfos[0].length() - 1);
                    week = week.replace(",", "");
                } else if (language.equals("en")) {
                    // English dates put the month name before the day number
                    day = dateInfos[1].replace(",", "");
                    month = dateInfos[2].replace(",", "");
                    week = week.replace(",", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView dayTxt = (TextView) findViewById(R.id.main_daily_time_day_txt);
        TextView monthTxt = (TextView) findViewById(R.id.main_daily_time_month_txt);
        TextView weekTxt = (TextView) findViewById(R.id.main_daily_time_weak_txt);

        // The two views cross over: monthTxt receives the value held in day, and dayTxt receives
        // the one held in month.
        weekTxt.setText(week);
        monthTxt.setText(day);
        if (!TextUtils.isEmpty(month)) {
            // A one-character value is padded with a zero, so "5" becomes "05" while "12" is left
            // alone; a null or empty value leaves the view unchanged.
            dayTxt.setText(month.length() > 1 ? month : ("0" + month));
        }

        // This automatic sync has no observer, so its progress is not tracked here.
        BookManager.getInstance().sync(SyncMode.SYNC_AUTO, null);
    }

    /**
     * Rebuilds the screen from AppPrefs: the height of the bottom area, the avatar or default
     * icon, the sign icon, the book panel and the click listeners. Each step overwrites the state
     * it sets, which lets onCreate and the receivers call it again and again.
     */
    @Override
    public void b() {
        View buttonLayout = findViewById(R.id.bottom_view);
        int displayHeight = DialogUtils.getScreenHeight(this);
        // Screens under 1800 px tall get the start button background's intrinsic height plus 5 px,
        // while taller ones get 190 dp; for example, a 1280 px screen takes the drawable height
        // plus 5.
        if (displayHeight < 1800) {
        	buttonLayout.setMinimumHeight(getResources().getDrawable(R.drawable.main_start_button_bg).getIntrinsicHeight() + 5);
        } else {
        	buttonLayout.setMinimumHeight(DialogUtils.dpToPx(this, 190));
        }
        buttonLayout.invalidate();

        ImageView userIconView = (ImageView) findViewById(R.id.user_icon_image);
        ImageView userDefaultIconView = (ImageView) findViewById(R.id.user_icon_default);
        // The avatar is loaded only for a logged-in user; guests see the default icon, and the
        // loaded image view is hidden.
        if (AppPrefs.isLoggedIn()) {
            userIconView.setVisibility(View.VISIBLE);
            userDefaultIconView.setVisibility(View.GONE);
            ImageLoader.getInstance(this).load("http://api.recite-app.example/api/v3/user/avatar",
                    userIconView);
        } else {
            userIconView.setVisibility(View.GONE);
            userDefaultIconView.setVisibility(View.VISIBLE);
        }

        signImageView = (ImageView) findViewById(R.id.main_sign_layout);
        // The icon shows today's sign state; onClick later switches it to the signed image after a
        // successful check-in.
        if (AppPrefs.getInstance().isSignedToday()) {
            signImageView.setImageDrawable(getResources().getDrawable(R.drawable.main_icon_signed));
        } else {
            signImageView.setImageDrawable(getResources().getDrawable(R.drawable.main_icon_unsign));
        }
        signImageView.setOnClickListener(this);

        bookNameView = (TextView) findViewById(R.id.main_book_name);
        bookInfoView = (TextView) findViewById(R.id.main_book_info_text);
        // A null entity means no book is set. The set-book panel is shown, a version check is
        // forced, and a blank BookEntity is used so the name line still has an object to read.
        String bookPath = AppPrefs.getInstance().getCurrentBookPath();
        BookEntity entity = AppPrefs.getInstance().getBook(bookPath);
        if (entity == null) {
            // Even though the check is forced, checkDictionaryUpdate returns early when the book
            // path is null or shorter than 10 characters, so without a book nothing is fetched.
            checkDictionaryUpdate(true);
            entity = new BookEntity();
            findViewById(R.id.main_book_info_content_layout).setVisibility(View.GONE);
            findViewById(R.id.main_book_info_setbook_layout).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.main_book_info_content_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.main_book_info_setbook_layout).setVisibility(View.GONE);
            // With a book already set, the version check runs only if three days have passed since
            // the last recorded check.
            checkDictionaryUpdate(false);
        }

        // When no book is set, this shows the default name field of a new BookEntity.
        bookNameView.setText(entity.name);

        // Every clickable area routes to onClick, which tells them apart by view id.
        findViewById(R.id.main_book_info_layout).setOnClickListener(this);
        findViewById(R.id.main_bottom_layoutView).setOnClickListener(this);
        findViewById(R.id.main_user_icon).setOnClickListener(this);
        findViewById(R.id.user_icon_rootView).setOnClickListener(this);
        findViewById(R.id.main_daily_layout).setOnClickListener(this);
    }

    /**
     * Repeats the daily-sentence and date steps of onCreate, with the same token rules and the
     * same crossover of day and month between the views, but without starting a sync.
     */
    private void updateDailyContent() {
        final TextView dailyContentTxt = (TextView) findViewById(R.id.main_daily_content);
        final TextView dailyTransContentTxt = (TextView) findViewById(R.id.main_daily_trs);
        String dailyContent = AppPrefs.getInstance().getDailyContent();
        if (!TextUtils.isEmpty(dailyContent)) {
            dailyContentTxt.setText(dailyContent);
            dailyTransContentTxt.setText(AppPrefs.getInstance().getDailyTranslation());
        }
        TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback2() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground() {
                return AccountService.getDailyOneSen();
            }

            @Override
            public void onPostExecute(final Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            dailyContentTxt.setText((String) result);
                            dailyTransContentTxt.setText(AppPrefs.getInstance().getDailyTranslation());
                        }
                    }
                });
            }
        }));

        String language = getString(R.string.LANGUAGE);
        String todayDate = DateUtils.format(language, new Date(System.currentTimeMillis()));
        String[] dateInfos = todayDate.split(" ");
        String week = dateInfos[0];
        String day = null;
        String month = null;
        try {
            if (language.equals("es")) {
                month = dateInfos[1];
                day = dateInfos[3];
                week = week.replace(",", "");
            } else {
                month = dateInfos[1];
                day = dateInfos[2];
                if (language.equals("de")) {
                    day = day.replace(".", "");
                    week = dateInfos[0].substring(0, dateInfos[0].length() - 1);
                    week = week.replace(",", "");
                } else if (language.equals("en")) {
                    // English dates put the month name before the day number
                    day = dateInfos[1].replace(",", "");
                    month = dateInfos[2].replace(",", "");
                    week = week.replace(",", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView dayTxt = (TextView) findViewById(R.id.main_daily_time_day_txt);
        TextView monthTxt = (TextView) findViewById(R.id.main_daily_time_month_txt);
        TextView weekTxt = (TextView) findViewById(R.id.main_daily_time_weak_txt);

        weekTxt.setText(week);
        monthTxt.setText(day);
        if (!TextUtils.isEmpty(month)) {
            dayTxt.setText(month.length() > 1 ? month : ("0" + month));
        }
    }

    /**
     * Pulses the first image at once and the second 600 ms later, so the two run out of step. Any
     * running animation is cleared first so that a restart begins from the initial frame.
     */
    private void startIconAnimation() {
        try {
            final ImageView imageView = (ImageView) findViewById(R.id.r_a);
            imageView.clearAnimation();
            imageView.startAnimation(createPulseAnimation());
            final ImageView imageView2 = (ImageView) findViewById(R.id.r_b);
            imageView2.clearAnimation();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    imageView2.startAnimation(createPulseAnimation());
                }
            }, 600);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new set on every call, so each view gets its own instance. It scales from 1 to 1.2
     * about the view's centre and fades alpha from 1 to 0.1, both repeating without end. The 1500
     * ms duration on the set is passed down to both children.
     */
    static AnimationSet createPulseAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.1f);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(1500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Hides the guide if it was created and stores the shown flag again.
     */
    @Override
    public void a() {
        if (userIconGuide != null) {
            userIconGuide.hide();
            AppPrefs.getInstance().setGuideShown(TAG);
        }
    }

    /**
     * The gold receiver is registered here and removed in onPause, so gold toasts appear only
     * while the screen is in the foreground. Learning info for the current book is reloaded into
     * bookInfoHandler on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(goldReceiver, new IntentFilter("com.altatro.user_gold"));
        ReciteApplication.onMainResumed();
        BookManager.loadLearningInfo(AppPrefs.getInstance().getCurrentBookPath(), bookInfoHandler);
        try {
            // The same two-step pulse as startIconAnimation, restarted each time the screen
            // returns to the foreground.
            final ImageView imageView = (ImageView) findViewById(R.id.r_a);
            imageView.clearAnimation();
            imageView.startAnimation(createPulseAnimation());
            final ImageView imageView2 = (ImageView) findViewById(R.id.r_b);
            imageView2.clearAnimation();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imageView2.startAnimation(createPulseAnimation());
                }
            }, 600);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(final View view) {
        // Dispatches on the clicked view's id, and each branch handles one area wired up in b().
        int viewId = view.getId();
        if (viewId == R.id.main_book_info_text || viewId == R.id.main_book_info_layout) {
            if (userIconGuide != null) {
                userIconGuide.hide();
                AppPrefs.getInstance().setGuideShown(TAG);
            }
            // The visibility that b() gives the content layout acts as the "book is set" test:
            // when it is GONE, the user goes straight to book selection.
            if (findViewById(R.id.main_book_info_content_layout).getVisibility() == View.GONE) {
                DialogUtils.openBookSelection(this);
            } else {
                String bookPath = AppPrefs.getInstance().getCurrentBookPath();
                if (BookUtils.isBookReady(AppPrefs.getInstance().getCurrentBookPath())) {
                    BookEntity entity = AppPrefs.getInstance().getBook(bookPath);
                    // isOnline is cleared on the entity before it is passed to the detail screen
                    // under the "show_book_entity" extra.
                    entity.isOnline = false;
                    startActivity(new Intent(this, BookDetailActivity.class).putExtra("show_book_entity", entity));
                } else {
                    ToastUtil.showError(getApplicationContext(), getString(R.string.toast_error_needsetbook));
                    DialogUtils.openBookSelection(this);
                }
            }
        } else if (viewId == R.id.main_bottom_layoutView) {
            // An empty book path opens selection directly, and a path whose book is not ready
            // shows an error toast before opening selection.
            if (!TextUtils.isEmpty(AppPrefs.getInstance().getCurrentBookPath())) {
                if (BookUtils.isBookReady(AppPrefs.getInstance().getCurrentBookPath())) {
                    // Three days is 259,200,000 ms, which still fits in an int; a guest whose
                    // trial began 80 hours ago (288,000,000 ms) is asked to log in, while a
                    // logged-in user or a trial time of 0 goes straight to reciting.
                    AppPrefs prefs = AppPrefs.getInstance();
                    // guests must log in once the three-day trial is over
                    boolean ask = !AppPrefs.isLoggedIn()
                            && prefs.getTrialStartTime() != 0
                            && System.currentTimeMillis() - prefs.getTrialStartTime() >= 3 * 24 * 3600 * 1000;
                    if (ask) {
                        DialogUtils.showConfirmDialog(this, getString(R.string.needlogin_title),
                                getString(R.string.needlogin_msg), new ConfirmListener() {

                            @Override
                            public void onConfirm() {
                                DialogUtils.openLogin(MainActivity.this);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        // Request code 123 is the one onActivityResult matches to show the session
                        // summary.
                        startActivityForResult(new Intent(this, ReciteActivity.class), 123);
                    }
                } else {
                    ToastUtil.showError(getApplicationContext(), getString(R.string.toast_error_needsetbook));
                    DialogUtils.openBookSelection(this);
                }
            } else {
                DialogUtils.openBookSelection(this);
            }
        } else if (viewId == R.id.main_user_icon || viewId == R.id.user_icon_rootView) {
            if (userIconGuide != null) {
                // The guide is dismissed here, not hidden as in the other branches, before the
                // profile opens.
                userIconGuide.dismiss();
            }
            startActivity(new Intent(this, UserProfileActivity.class));
        } else if (viewId == R.id.main_sign_layout) {
            // Guests cannot sign in; they get an error toast and the login screen.
            if (!AppPrefs.isLoggedIn()) {
                ToastUtil.showError(getApplicationContext(), getString(R.string.toast_error_needlogin));
                DialogUtils.openLogin(this);
                return;
            }
            // A second tap while an animation runs is ignored, so check-in cannot be sent twice.
            if (signAnimation != null) {
                return;
            }
            // When already signed today, no request is sent: an animation plays, and its callback
            // shows a toast built from the app name and the stored sign-day count.
            if (AppPrefs.getInstance().isSignedToday()) {
                signAnimation = new com.easyandroidanimations.library.x(view).b().c()
                        .a(new com.easyandroidanimations.library.b() {
                            @Override
                            public void a() {
                                view.setVisibility(View.VISIBLE);
                                signAnimation = null;
                                ToastUtil.showInfo(getApplicationContext(),
                                        String.format(
                                                getString(R.string.main_sign_toast_format),
                                                getString(R.string.app_name),
                                                AppPrefs.getInstance().getSignDays()));
                            }
                        });
                signAnimation.a();
            } else {

                TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback2() {
                    @Override
                    public void onPreExecute() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Cancelling the progress dialog cancels every task in
                                // TaskManager, not just this check-in.
                                showProgressDialog(MainActivity.this, null, new OnCancelListener() {

                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        TaskManager.getInstance().cancelAll();
                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public Object doInBackground() {
                        return AccountService.checkIn();
                    }

                    @Override
                    public void onPostExecute(final Object data) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                dismissProgressDialog();
                                // The result is unboxed from data. On true, the callback switches
                                // to the signed icon and stores the sign time in AppPrefs; on
                                // false, an error toast is followed by the same animation chain
                                // used for the already-signed case.
                                Boolean result = (Boolean) data;
                                if (result) {
                                        signAnimation = new com.easyandroidanimations.library.k(view).a(view)
                                                .b().a(new LinearInterpolator())
                                                .a(new com.easyandroidanimations.library.b() {
                                                    @Override
                                                    public void a() {
                                                        signImageView.setImageDrawable(getResources().getDrawable(R.drawable.main_icon_signed));
                                                        view.setVisibility(View.VISIBLE);
                                                        signAnimation = null;
                                                        AppPrefs.getInstance().setLastSignTime(System.currentTimeMillis());
                                                    }
                                                });
                                        signAnimation.a();
                                } else {
                                    ToastUtil.showError(getApplicationContext(), getString(R.string.toast_error));
                                        signAnimation = new com.easyandroidanimations.library.x(view).b()
                                                .c().a(new com.easyandroidanimations.library.b() {
                                                    @Override
                                                    public void a() {
                                                        view.setVisibility(View.VISIBLE);
                                                        signAnimation = null;
                                                    }
                                                });
                                        signAnimation.a();

                                }
                            }
                        });
                    }
                }));
            }
        } else if (viewId == R.id.main_daily_layout) {
            // Plays the cached daily sentence through ReciteSessionHelper, and only when one is
            // stored.
            if (!TextUtils.isEmpty(AppPrefs.getInstance().getDailyContent())) {
                ReciteSessionHelper.getInstance(this).play(
                        AppPrefs.getInstance().getDailyContent(), true);
            }
        }
    }

    /**
     * Compares version strings for the current book's words.db and images.db and offers to
     * download when they differ. It runs at most once per three days unless forced, needs a
     * network connection and a book path of at least 10 characters, and does its fetching on a new
     * thread.
     */
    private void checkDictionaryUpdate(boolean forceFetch) {
        Long lastCheckTime = AppPrefs.getInstance().getLong("key_recite_last_check_ver_time");
        // For example, a last check two days ago is 172,800,000 ms, which is below 259,200,000, so
        // an unforced call returns here.
        if (!(forceFetch || System.currentTimeMillis() - lastCheckTime >= 3 * 24 * 3600 * 1000)) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }

        final String bookPath = AppPrefs.getInstance().getCurrentBookPath();
        if (bookPath == null || bookPath.length() < 10) {
            return;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                // The first value of each pair comes from AccountService and the second from
                // LocalBookStore, whatever the variable names suggest.
                final String localWordsInfo = AccountService
                        .fetchFileVersion(bookPath, "words.db");
                final String localImagesInfo = AccountService
                        .fetchFileVersion(bookPath, "images.db");
                // The check time is saved only when the words fetch returned a value, so a failed
                // fetch is tried again the next time b() runs.
                if (localWordsInfo != null) {
                    AppPrefs.getInstance().put("key_recite_last_check_ver_time",
                            System.currentTimeMillis());
                    final String serverWordsInfo = LocalBookStore.getFileVersion(
                            bookPath, "words.db");
                    final String serverImagesInfo = LocalBookStore.getFileVersion(
                            bookPath, "images.db");
                    // For words, a difference counts only when the LocalBookStore value is
                    // non-null. For images, a null LocalBookStore value counts as different,
                    // because equals(null) is false. So equal word versions with image values "2"
                    // and null still show the dialog.
                    if ((serverWordsInfo != null && !localWordsInfo
                            .equals(serverWordsInfo))
                            || (localImagesInfo != null && !localImagesInfo
                            .equals(serverImagesInfo))) {
                        // Stops a dialog from being posted to an activity that is already closing,
                        // since the fetch may finish after the user has left.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    DialogUtils.showConfirmDialog(MainActivity.this,
                                            getString(R.string.fetch_title), getString(R.string.fetch_words_msg), new ConfirmListener() {

                                                @Override
                                                public void onConfirm() {
                                                    // A true flag left over from an earlier cancel makes
                                                    // this confirm do nothing.
                                                    if (!downloadCancelled) {
                                                        // Images are queued only when both image versions
                                                        // exist and differ. In the case above where the
                                                        // LocalBookStore value is null, only the words
                                                        // download runs.
                                                        if (localImagesInfo != null
                                                                && serverImagesInfo != null &&
                                                                !localImagesInfo.equals(serverImagesInfo)) {
                                                            DownloadQueue.addBook(
                                                                    MainActivity.this,
                                                                    AppPrefs.getInstance().getBook(
                                                                            bookPath));

                                                        }

                                                        final BookDownloader downloader = new BookDownloader();
                                                        downloader.download(bookPath, true,
                                                                new DownloadListener() {

                                                                    @Override
                                                                    public void onStart() {
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                String title = getString(R.string.download_book_title);
                                                                                getString(R.string.download_book_msg);
                                                                                // Cancelling this dialog only sets
                                                                                // downloadCancelled; the downloader learns of it
                                                                                // through isCancelled().
                                                                                showProgressDialog(
                                                                                        title,
                                                                                        new OnCancelListener() {

                                                                                            @Override
                                                                                            public void onCancel(
                                                                                                    DialogInterface dialog) {
                                                                                                downloadCancelled = true;
                                                                                            }
                                                                                        });
                                                                            }
                                                                        });

                                                                    }

                                                                    @Override
                                                                    public void onSuccess() {
                                                                        runOnUiThread(new Runnable() {

                                                                            @Override
                                                                            public void run() {
                                                                                try {
                                                                                    // After a success, the book is reloaded from
                                                                                    // LocalBookStore so that the panel switches to the
                                                                                    // content view and shows the new name, and all of
                                                                                    // this is skipped when the activity is finishing.
                                                                                    if (!isFinishing()) {
                                                                                        dismissProgressDialog();
                                                                                        ToastUtil
                                                                                                .showSuccess(getApplicationContext(),
                                                                                                        getString(R.string.download_book_success));
                                                                                        BookEntity entity = LocalBookStore
                                                                                                .loadBook(bookPath);

                                                                                        if (entity != null) {
                                                                                            findViewById(
                                                                                                    R.id.main_book_info_content_layout)
                                                                                                    .setVisibility(View.VISIBLE);
                                                                                            findViewById(
                                                                                                    R.id.main_book_info_setbook_layout)
                                                                                                    .setVisibility(View.GONE);
                                                                                            bookNameView
                                                                                                    .setText(entity.name);
                                                                                        }
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        });
                                                                    }

                                                                    @Override
                                                                    public void onProgress(final int progress) {
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // Passes the downloader's progress value straight to
                                                                                // the dialog on the UI thread.
                                                                                updateProgressDialog(progress);
                                                                            }
                                                                        });
                                                                    }

                                                                    @Override
                                                                    public void onFailure(int errorNo) {
                                                                        runOnUiThread(new Runnable() {

                                                                            @Override
                                                                            public void run() {
                                                                                // Any failure code dismisses the dialog and shows
                                                                                // one generic error toast.
                                                                                dismissProgressDialog();
                                                                                ToastUtil.showError(
                                                                                        getApplicationContext(),
                                                                                        getString(R.string.download_book_fail));
                                                                            }
                                                                        });
                                                                    }

                                                                    @Override
                                                                    public boolean isCancelled() {
                                                                        return downloadCancelled;
                                                                    }

                                                                    @Override
                                                                    public void onCancelled() {
                                                                        // The flag is reset before downloader.cancel() so
                                                                        // that a later confirm can start a new download.
                                                                        downloadCancelled = false;
                                                                        downloader.cancel();
                                                                    }
                                                                });
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            });

                        }
                    }
                }
            }
        } ).start();
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the first runs the default back handling.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, getString(R.string.double_click), Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels all TaskManager work, including a pending check-in or daily-sentence fetch,
        // whenever the screen leaves the foreground.
        TaskManager.getInstance().cancelAll();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(goldReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TaskManager.getInstance().cancelAll();
        // Removes the three receivers registered in onCreate; the gold receiver has already been
        // removed in onPause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bookChangeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for request code 123 are handled. The summary dialog shows only when
        // total_recite is above 0, and the format gets total, right, wrong, gold info text, gold
        // count and total time, in that order.
        if (requestCode == 123) {
            Bundle bundle = intent.getExtras();
            if (bundle.getInt("total_recite") > 0) {
                DialogUtils.showMessageDialog(this, String
                        .format(getString(R.string.f_recite_finish_info),
                                bundle.getInt("total_recite"),
                                bundle.getInt("answer_right"),
                                bundle.getInt("answer_wrong"),
                                bundle.getString("gold_info"),
                                bundle.getInt("gold_count"),
                                bundle.getString("total_time")));
            }
        }
    }
}
