/*
 * Static helpers for the word-recitation flow decide whether a session may start, build display
 * and share text for cards, play example sentences, and keep per-day study time and a running
 * session count. startRecite is the entry point. It checks login, then an open word book, then
 * today's check-in state, and may hand off to syncThenOpenRecite, which syncs check-in before it
 * sends a local broadcast and calls the callback. Study time is measured from startTimeMillis, so
 * markStartTime must run before updateElapsedTime. reciteCountCache and promptShown are
 * process-wide copies of preference state, and resetState clears them together with the stored
 * values. saveStatistic writes a per-user JSON record keyed by shifted date, and hasCheckInRecord
 * reads the same record.
 */
package app.input.dpad;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.altatro.activity.ShareActivity;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.CheckInApi;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.DictIntentHelper;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.ui.widget.VIPBottomDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteStatistic;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppExecutor;
import app.util.DateUtils;

import app.callback.DictLookup;
import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.env.EuApplication;

import app.speech3.ActivityUtil;
import app.speech3.AppUtils;
import app.speech3.ConfirmCallback;
import app.speech3.ReadAloudManager;
import app.speech3.ToastUtils;

import broadcast.LocalBroadcastHelper;

/**
 * 背单词业务工具类
 * 提供背单词相关的业务逻辑封装
 */
public class ReciteUtils {

    /**
     * Lazily loaded copy of the stored recite count. -1 means it has not been read yet, so
     * getReciteCount reads preferences once and incrementReciteCount keeps the copy in step
     * afterwards.
     */
    private static int reciteCountCache = -1;
    /**
     * Set once incrementReciteCount finds its boolean preference true, so later calls return
     * without reading preferences again; only resetState clears it.
     */
    private static boolean promptShown;
    /**
     * Wall-clock millis recorded by markStartTime. While it is still zero, updateElapsedTime sees
     * a span far above one day and does nothing.
     */
    private static long startTimeMillis;

    /**
     * Plays the sentence at index i only when z is true and i is inside the list. A non-empty
     * mp3url is played as a URL. Otherwise a listening-type sentence goes through the cloud media
     * player with its media id and time span, and any other sentence is read aloud. All result
     * callbacks are empty, and any exception, such as from a null list, is printed and swallowed.
     */
    public static void playSentence(List<ReciteCardLiJuInfo> list, boolean z, int i) {
        try {
            if (list.size() > i && z) {
                ReciteCardLiJuInfo reciteCardLiJuInfo = list.get(i);
                if (TextUtils.isEmpty(reciteCardLiJuInfo.mp3url)) {
                    if (reciteCardLiJuInfo.isTingLiju()) {
                        DictCloudApi.getInstance().playMediaSentence(reciteCardLiJuInfo.sentence, reciteCardLiJuInfo.mediaid,
                            reciteCardLiJuInfo.timespan,
                            (success, message) -> {
                            },
                            (success, message) -> {
                            });
                    } else {
                        ReadAloudManager.getInstance3().tryRead(reciteCardLiJuInfo.sentence);
                    }
                } else {
                    DictApi.getInstance().playAudioUrl(reciteCardLiJuInfo.mp3url, (success, message) -> {
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String buildQuestionText() {
        String sb;
        // Today's finished cards are capped at 100 so that a long session does not produce
        // oversized share text; subList is a view over the returned list.
        List<ReciteCard> cards = NativeRecite.getInstance().getTodayFinishedAll(false);
        if (cards.size() > 100) {
            cards = cards.subList(0, 100);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The loop is 1-based so that i == cards.size() marks the last card, which gets no
        // separator; three cards give q1, sep, q2, sep, q3.
        for (int i = 1; i <= cards.size(); i++) {
            spannableStringBuilder.append(
                i == cards.size() ? cards.get(i - 1).question : cards.get(i - 1).question + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        sb = spannableStringBuilder.toString();
        return sb;
    }

    /**
     * Adds one to the stored count and to the cache, unless the checked preference is already
     * true. In that case promptShown is set and this call and every later one add nothing.
     */
    public static void incrementReciteCount() {
        if (promptShown) {
            return;
        }
        if (readBooleanPref(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            promptShown = true;
            return;
        }
        // getReciteCount runs before reciteCountCache++ so the cache is loaded from preferences
        // first; incrementing an unloaded -1 would leave it at 0, out of step with the stored
        // value.
        EuApplication.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), getReciteCount() + 1).apply();
        reciteCountCache++;
    }

    public static boolean readBooleanPref(String str) {
        return EuApplication.preferences.getBoolean(str, false);
    }

    /**
     * Shows a loading dialog, then syncs check-in. Both outcomes act only while the activity is
     * alive, so a finished activity gets no dismissal, toast, broadcast or callback. Failure shows
     * a toast and reports false. Success sends the local broadcast, reports true, and opens the
     * completion screen unless z is true. Each callback is posted to the UI thread.
     */
    private static void syncThenOpenRecite(final BaseActivity baseActivity, final boolean z, final BooleanCallback booleanCallback) {
        baseActivity.showBaseProgressDialog(baseActivity.getString(R.string.progress_loading));
        CheckInApi.syncCheckIn(new ResultCallback() {
            @Override
            public void onFailure(int i, Exception exc) {
                if (AppUtils.isActivityAlive(baseActivity)) {
                    baseActivity.dismissBaseProgressDialog();
                    ToastUtils.showToast(baseActivity.getApplicationContext(), baseActivity.getString(R.string.sync_failed), 0);
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BooleanCallback booleanCallback2 = booleanCallback;
                            if (booleanCallback2 != null) {
                                booleanCallback2.onResult(false, "");
                            }
                        }
                    });
                }
            }

            @Override
            public void onResult(Object result) {
                if (AppUtils.isActivityAlive(baseActivity)) {
                    baseActivity.dismissBaseProgressDialog();
                    LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    BaseActivity baseActivity2 = baseActivity;
                    baseActivity2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BooleanCallback booleanCallback2 = booleanCallback;
                            if (booleanCallback2 != null) {
                                booleanCallback2.onResult(true, "");
                            }
                            if (!z) {
                                ReciteLearningCompleteActivity.launchFrom(baseActivity2);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Passes z as false, so the completion screen opens once the start succeeds.
     */
    public static void startReciteDefault(BaseActivity baseActivity, BooleanCallback booleanCallback) {
        startRecite(baseActivity, false, booleanCallback);
    }

    /**
     * Returns a two-element array of header and explanation. The explanation is the cleaned
     * answer. When that is empty, or the boolean preference (default true) is off, it falls back
     * to the dictionary's compact explanation of the question, and then to the raw answer. A null
     * card or question gives two empty strings.
     */
    public static String[] splitCardText(ReciteCard reciteCard) {
        if (reciteCard == null || reciteCard.question == null) {
            return new String[]{"", ""};
        }
        // Runs before answer is read, so the card's answer is loaded when cleanText uses it.
        NativeRecite.getInstance().loadCardAnswer(reciteCard);
        String cleanText = cleanText(reciteCard.answer);
        if (TextUtils.isEmpty(cleanText) || !EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            cleanText = DictLookup.getCompactExplain(reciteCard.question, true);
            if (TextUtils.isEmpty(cleanText)) {
                cleanText = reciteCard.answer;
            }
        }
        if (cleanText.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // When the decoded marker is present, whitespace is normalised, carriage returns are
            // dropped and newlines become spaces, so the explanation shows on one line.
            cleanText = AppUtils.normalizeWhitespace(cleanText).replace("\r", "").replace("\n", " ");
        }
        // The phonetic gets two leading spaces and is looked up only when there is explanation
        // text.
        String str = !TextUtils.isEmpty(cleanText) ? "  " + DictLookup.getOrgPhonetic(reciteCard.question) : "";
        // With no explanation, the header is the bare question and the order, question and
        // phonetic flags are not applied.
        if (TextUtils.isEmpty(cleanText)) {
            return new String[]{reciteCard.question, cleanText};
        }
        // format2 uses a separate pattern when the question is hidden and equals format otherwise.
        // The order prefix is filled only when showingExpOrder is set, and the question and
        // phonetic parts each depend on their own flag.
        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(reciteCard.orderInGroup));
        String format2 = !reciteCard.showingExpQuestion
                ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(reciteCard.orderInGroup)) : format;
        return new String[]{String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                !reciteCard.showingExpOrder ? "" : format2,
                reciteCard.showingExpQuestion ? reciteCard.question : "",
                reciteCard.showingExpPhonic ? str : ""), cleanText};
    }

    /**
     * Returns the dictionary's compact explanation of the question, flattened to one line when the
     * decoded marker is present, or an empty string for a null card or question. The card's answer
     * is loaded first.
     */
    public static String getQuestionExplain(ReciteCard reciteCard) {
        if (reciteCard != null && reciteCard.question != null) {
            NativeRecite.getInstance().loadCardAnswer(reciteCard);
            String compactExplain = DictLookup.getCompactExplain(reciteCard.question, true);
            return compactExplain.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? AppUtils.normalizeWhitespace(compactExplain).replace("\r", "").replace("\n", " ") : compactExplain;
        }
        return "";
    }

    /**
     * Runs the text through the compact-explanation lookup and flattens it the same way; null
     * input gives an empty string without a lookup.
     */
    public static String cleanText(String str) {
        if (str == null) {
            return "";
        }
        String compactExplain = DictLookup.getCompactExplain(str, true);
        if (compactExplain.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            compactExplain = AppUtils.normalizeWhitespace(compactExplain).replace("\r", "").replace("\n", " ");
        }
        return compactExplain;
    }

    /**
     * The gates run in order: login, open book, then check-in state. Only the already-checked-in
     * branch, the sync branch and the dialog's cancel path reach the callback. The no-record
     * message and the continue-learning path never call it.
     */
    public static void startRecite(BaseActivity baseActivity, boolean z, BooleanCallback booleanCallback) {
        if (!NativeSettings.isLoggedIn()) {
            // When the activity is embedded in a parent activity, the parent starts the login
            // screen so that it receives the result for request code 20.
            if (baseActivity.getParent() != null) {
                baseActivity.getParent().startActivityForResult(new Intent(baseActivity, LoginActivity.class), 20);
            } else {
                baseActivity.startActivityForResult(new Intent(baseActivity, LoginActivity.class), 20);
            }
            return;
        }
        if (!NativeRecite.getInstance().isOpen()) {
            // Builds the book info from an intent extra. If the book cannot be opened, a toast is
            // shown and the start stops.
            String stringExtra = baseActivity.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final ReciteDBInfo reciteDBInfo = new ReciteDBInfo(stringExtra);
            if (!NativeRecite.getInstance().openRecite(reciteDBInfo, false)) {
                ToastUtils.showToastResource(baseActivity.getApplicationContext(), R.string.recite_open_book_failed, 0);
                return;
            }
        }
        // Already checked in: the completion screen opens unless z is true, then the broadcast is
        // sent and the callback gets true with no sync.
        if (CheckInApi.isCheckedInToday()) {
            if (!z) {
                ReciteLearningCompleteActivity.launchFrom(baseActivity);
            }
            LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (booleanCallback != null) {
                booleanCallback.onResult(true, "");
            }
        } else if (DateUtils.formatShiftedDate(null).equals(EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
            syncThenOpenRecite(baseActivity, z, booleanCallback);
        } else if (!hasCheckInRecord()) {
            EuUtil.showMessageDialog(baseActivity, baseActivity.getString(R.string.recite_name), baseActivity.getString(R.string.recite_no_record_message));
        } else {
            // The positive button continues learning in ReciteLearningActivity. The negative
            // button syncs and goes on as in the matched-date branch.
            ActivityUtil.showConfirmDialog(baseActivity, baseActivity.getString(R.string.recite_name), baseActivity.getString(R.string.recite_continue_message), baseActivity.getString(R.string.recite_dialog_positive), baseActivity.getString(R.string.recite_dialog_negative), new ConfirmCallback() {
                @Override
                public void doCancelAction() {
                    ReciteUtils.syncThenOpenRecite(baseActivity, z, booleanCallback);
                }

                @Override
                public void doConfirmAction(int i) {
                    ReciteHomeFragment.startDelayedActivity(baseActivity, ReciteHomeFragment.REQUEST_CODE_LEARN, "",
                            ReciteLearningActivity.class);
                }
            });
        }
    }

    /**
     * True only when the user's JSON record, stored under prefix plus user id, holds a non-empty
     * object under today's shifted date. That is the shape saveStatistic writes: date, then book
     * id, then check-in value. Logged out, empty or unparseable values give false.
     */
    private static boolean hasCheckInRecord() {
        boolean z = false;
        if (!NativeSettings.isLoggedIn()) {
            return false;
        }
        String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = keyPrefix + NativeSettings.getUserId();
        String string = EuApplication.preferences.getString(str, "");
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(string).optJSONObject(DateUtils.formatShiftedDate(null));
            if (jSONObject != null && jSONObject.length() > 0) {
                z = true;
            }
            return z;
        } catch (JSONException unused) {
            return false;
        }
    }

    /**
     * Gathers today's new and review counts, progress (or the decoded default when there is no
     * statistic), the question list, the study minutes and the book name. It uses the picture
     * share with the daily sentence when one is loaded, and otherwise the default share without
     * it.
     */
    public static void shareStatistics(Activity activity) {
        String str;
        int learnedCount = NativeRecite.getInstance().getTodayFinishedNewCount();
        int reviewedCount = NativeRecite.getInstance().getTodayFinishedReviewCount();
        String defaultProgress = StringDecoder.decode(new byte[]{}, new byte[]{});
        ReciteStatistic statistic = NativeRecite.getInstance().getStatistic();
        if (statistic != null) {
            str = String.valueOf(statistic.progress);
        } else {
            str = defaultProgress;
        }
        String buildQuestionText = buildQuestionText();
        String formatMessage = DictIntentHelper.formatMessage(NativeSettings.getUserName(), NativeSettings.getUserId(), reviewedCount, str, learnedCount, reviewedCount);
        DailyPagersModel dailyPagersModel = DictStartPageContent.singleInstance().sentence;
        // Seconds become minutes rounded up: 61 seconds gives ceil(1.0167) = 2. With no statistic
        // the value is "0".
        String valueOf = statistic != null ? String.valueOf((int) Math.ceil(statistic.totalReciteDuration / 60.0d)) : "0";
        String str2 = NativeRecite.getInstance().getCurrentDbInfo().cfg_dbName;
        if (dailyPagersModel != null) {
            ShareActivity.startPictureShare(activity, formatMessage, learnedCount, reviewedCount, CheckInApi.getCheckInDays(), CheckInApi.getTotalCheckInDays(), dailyPagersModel.line, dailyPagersModel.linecn, buildQuestionText, valueOf, str2);
        } else {
            ShareActivity.startPictureShareDefault(activity, formatMessage, learnedCount, reviewedCount, CheckInApi.getCheckInDays(), buildQuestionText, valueOf, str2);
        }
    }

    // 累计当天的学习时长（秒），日期变化时重新计数
    public static void updateElapsedTime() {
        String appSetting = JniApi.getAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formatShiftedDate = DateUtils.formatShiftedDate(null);
        // Elapsed whole seconds since markStartTime. A span over 86400 (one day) is discarded
        // entirely and nothing is written.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
        if (currentTimeMillis > 86400) {
            return;
        }
        int storedSeconds = getStoredSeconds();
        // When the stored date differs from today, the old total is dropped. Stored 300 with 120
        // elapsed gives 420 on the same day and 120 on a new day.
        if (!formatShiftedDate.equals(appSetting)) {
            storedSeconds = 0;
        }
        int i = currentTimeMillis + storedSeconds;
        // The date is written before the total. startTimeMillis is not reset here, so each call
        // adds the whole span since markStartTime to the stored total.
        JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), formatShiftedDate);
        JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(i));
    }

    /**
     * Synchronized on the class so that two saves do not interleave their read-modify-write of the
     * JSON preference. A missing or unparseable record, or a missing entry for today, starts a
     * fresh object. This call puts the current book's check-in value under its id and keeps other
     * books and dates. JSON errors on put are ignored and nothing is saved.
     */
    public static synchronized void saveStatistic() {
        if (!NativeSettings.hasValidLogin()) {
            return;
        }
        String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = keyPrefix + NativeSettings.getUserId();
        String string = EuApplication.preferences.getString(str, "");
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(string);
        } catch (JSONException e) {
            jSONObject = new JSONObject();
        }
        String formatShiftedDate = DateUtils.formatShiftedDate(null);
        JSONObject jSONObject2;
        try {
            jSONObject2 = jSONObject.getJSONObject(formatShiftedDate);
        } catch (JSONException e2) {
            jSONObject2 = new JSONObject();
        }
        try {
            jSONObject2.put(String.valueOf(NativeRecite.getInstance().getCurrentDbInfo().cfg_db_id), NativeRecite.getInstance().getCheckIn());
            jSONObject.put(formatShiftedDate, jSONObject2);
            EuApplication.preferences.edit().putString(str, jSONObject.toString()).apply();
        } catch (JSONException e3) {
        }
    }

    /**
     * Setting the cache to -1 makes the next getReciteCount reread preferences, where the count is
     * now 0. The count and the four flags are written in one apply.
     */
    public static void resetState() {
        reciteCountCache = -1;
        promptShown = false;
        EuApplication.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();
    }

    /**
     * Clamps the stored seconds to 0 to 86400: "90000" gives 86400, "-5" gives 0 and empty gives
     * 0. A non-numeric value prints the exception and gives 0.
     */
    public static int getStoredSeconds() {
        try {
            String appSetting = JniApi.getAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return Math.min(86400, Math.max(0, !TextUtils.isEmpty(appSetting) ? Integer.parseInt(appSetting) : 0));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads preferences only while the cache is negative; later calls return the cached value.
     */
    public static int getReciteCount() {
        if (reciteCountCache < 0) {
            reciteCountCache = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return reciteCountCache;
    }

    public static void markStartTime() {
        startTimeMillis = System.currentTimeMillis();
    }

    public static void showNetworkError(Activity activity) {
        EuUtil.showToast(activity, R.string.network_unavailable);
    }

    /**
     * Shows the VIP bottom sheet when local VIP info exists. Otherwise a confirm dialog's positive
     * button opens registration and cancel does nothing.
     */
    public static void showVipDialog(final BaseActivity baseActivity) {
        VIPBottomDialog vIPBottomDialog = new VIPBottomDialog(baseActivity, 0);
        if (vIPBottomDialog.getLocalVIPInfo() != null) {
            vIPBottomDialog.show();
            return;
        }
        ActivityUtil.showConfirmDialog(baseActivity, baseActivity.getString(R.string.vip_dialog_title), String.format(baseActivity.getString(R.string.vip_dialog_message), baseActivity.getString(R.string.recite_name)), baseActivity.getString(R.string.vip_dialog_positive), baseActivity.getString(R.string.vip_dialog_negative), new ConfirmCallback() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doConfirmAction(int i) {
                baseActivity.startActivity(new Intent(baseActivity, RegActivity.class));
            }
        });
    }

    /**
     * indexOf equal to lastIndexOf, after contains, means the marker occurs exactly once. A marker
     * at position 3 only gives true; one at 3 and 7 gives false. Either of the two checks is
     * enough for true, and empty or null input gives false.
     */
    public static boolean hasSingleMarker(String str) {
        boolean z = false;
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean z2 = str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            z = true;
        }
        if (z2 || z) {
            return true;
        }
        return false;
    }

    /**
     * Shows a tip only when its key's preference is still false and the view is non-null. The
     * count must be at least 5 with remainder 1 modulo 5, so 6, 11, 16 and so on: a count of 5
     * gives remainder 0 and returns false, while 6 passes. The key then selects the tip, and the
     * last two tips also need another preference to be true. Returns true only when a tip was
     * shown.
     */
    public static boolean showTipIfNeeded(String str, View view) {
        if (!readBooleanPref(str) && view != null) {
            int reciteCount = getReciteCount();
            if (reciteCount < 5 || reciteCount % 5 != 1) {
                return false;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                EuUtil.showTip(view, R.string.recite_tip_first, str, 4);
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                EuUtil.showTip(view, R.string.recite_tip_second, str, 5);
                return true;
            } else if (readBooleanPref(StringDecoder.decode(new byte[]{}, new byte[]{})) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                // Offset 20dp, where the upper tip below uses -10dp.
                EuUtil.showTipWithOffset(view, R.string.recite_tip_lower, str, 6, EuUtil.dp2px(view.getContext(), 20.0d), true, 0, null);
                return true;
            } else if (!readBooleanPref(StringDecoder.decode(new byte[]{}, new byte[]{})) || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
                return false;
            } else {
                EuUtil.showTipWithOffset(view, R.string.recite_tip_upper, str, 2, EuUtil.dp2px(view.getContext(), -10.0d), true, 0, null);
                return true;
            }
        }
        return false;
    }

    /**
     * If z is true and today is already checked in, it reports false at once with no request.
     * Otherwise it requests a check-in and, on AppExecutor.instance, saves any non-null response.
     * It then reports true only for a non-null response with ischeckin set. The callback is called
     * with no null check, so it must be non-null.
     */
    public static void checkIn(boolean z, final BooleanCallback booleanCallback) {
        if (z && CheckInApi.isCheckedInToday()) {
            booleanCallback.onResult(false, "");
        } else {
            DictCloudApi.getInstance().requestCheckIn((success, checkInResponse) -> AppExecutor.instance.post(() -> {
                if (checkInResponse != null) {
                    CheckInApi.saveCheckInResponse(checkInResponse);
                }
                booleanCallback.onResult(checkInResponse != null && checkInResponse.ischeckin, "");
            }));
        }

    }
}
