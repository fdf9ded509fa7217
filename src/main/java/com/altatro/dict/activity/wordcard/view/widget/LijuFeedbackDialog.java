/*
 * Builds and runs a bottom sheet of actions for one example sentence: make a word card, rate the
 * sentence up or down, read it aloud, open its source, or send a written correction.
 * showLijuFeedback inflates the sheet and binds each button to a private handler. Every sheet
 * handler dismisses the same bottomSheet field, so they rely on showLijuFeedback having run first.
 * Ratings are posted as JSON through AccountService. A successful reply returns to the UI thread
 * and shows a toast only while the owning activity is still the current one. A written correction
 * goes through a second AlertDialog whose EditText is kept in a field.
 */
package com.altatro.dict.activity.wordcard.view.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.admin.AppSettings;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.AccountService;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.util.AppUiHelper;
import com.altatro.dict.util.CommonUtils;
import com.altatro.dict.util.JniApi;
import app.speech3.ActivityUtil;
import app.util.AppLauncher;
import com.altatro.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.NonNull;

public class LijuFeedbackDialog {

    /**
     * Holds the correction dialog so that showFeedbackInput will not open a second one while this
     * one is showing.
     */
    private AlertDialog alertDialog;
    private Activity activity;
    /**
     * Read by the correction dialog's buttons and replaced each time showFeedbackInput builds a
     * new dialog.
     */
    private EditText feedbackInput;
    /**
     * Holds the action sheet built by showLijuFeedback. The handlers dismiss it, and while it is
     * showing no new sheet is built.
     */
    private BottomSheetDialog bottomSheet;

    public LijuFeedbackDialog(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Callback for AccountService.post. Failed requests and a cleared activity are dropped without
     * any message. runOnUiThread makes the toast run on the main thread, whatever thread delivers
     * the reply.
     */
    private void onRatingResponse(String suggestion, boolean success, String message) {
        if (!success || this.activity == null) {
            return;
        }
        this.activity.runOnUiThread(() -> onFeedbackResult(suggestion));
    }


    /**
     * A non-empty suggestion comes only from the written-correction path and selects the msg1
     * text. Thumbs up and down pass null and get the plain message.
     */
    private void onFeedbackResult(String suggestion) {
        showFeedbackToast(!TextUtils.isEmpty(suggestion));
    }


    private void onCancelClick(View view) {
        bottomSheet.dismiss();
    }

    /**
     * The view parameter exists only to match the click-listener shape. No voice is passed, so
     * openRecording adds no voice extra.
     */
    private void openRecordingFromView(String line, String source, String type, View view) {
        openRecording(line, source, type, null);
    }

    /**
     * word must contain a '|'. For example "hello|[x,y]" gives keyword "hello". The second field
     * "[x,y]" is split on commas to get "[x", and removing the brackets leaves "x". An empty word
     * launches nothing but still closes the sheet.
     */
    private void openDictionary(String word, View view) {
        if (!TextUtils.isEmpty(word)) {
            String[] parts = word.split("\\|");
            String keyword = parts[0];
            String mp3Path = parts[1].split(",")[0];
            mp3Path = mp3Path.replaceAll("\\[", "");
            mp3Path = mp3Path.replaceAll("\\]", "");
            AppLauncher.shareContent(
                    keyword,
                    mp3Path,
                    "",
                    R.string.LANGUAGE,
                    activity
            );
        }
        bottomSheet.dismiss();
    }

    /**
     * The rating key is the sentence id (lijuId from showLijuFeedback), and -1 marks a down vote.
     * An empty id sends nothing but still closes the sheet.
     */
    private void rateBad(String sentence, View view) {
        if (!TextUtils.isEmpty(sentence)) {
            sendRating(-1, null, sentence);
        }
        bottomSheet.dismiss();
    }

    /**
     * The body is {"rating": good}, plus "sug" when the suggestion is non-empty. For example, 1
     * with "typo" gives {"rating":1,"sug":"typo"}. The id is URL-encoded into the query, and the
     * language path segment comes from the app's LANGUAGE string resource. A JSONException ends
     * the call without posting.
     */
    private void sendRating(int good, String suggestion, String sentence) {
        sentence = CommonUtils.urlEncode(sentence);
        JSONObject object = new JSONObject();
        try {
            object.put("rating", good);
            if (!TextUtils.isEmpty(suggestion)) {
                object.put("sug", suggestion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String url = String.format("https://api.dictionary.example/api/v2/dicts/%1$s/rateliju?id=%2$s", JniApi.appcontext.getString(R.string.LANGUAGE), sentence);
        // The lambda captures suggestion so that onFeedbackResult can pick the toast text when the
        // reply arrives.
        AccountService.getInstance().post(
                url,
                RequestBody.create(AccountService.MEDIA_TYPE_JSON, object.toString()),
                (success, message) -> onRatingResponse(suggestion, success, message)
        );
    }


    /**
     * Up vote: the same flow as rateBad, but it sends +1.
     */
    private void rateGood(String sentence, View view) {
        if (!TextUtils.isEmpty(sentence)) {
            sendRating(1, null, sentence);
        }
        bottomSheet.dismiss();
    }

    /**
     * The correction dialog is a separate window built on the activity, so dismissing the sheet
     * right after leaves it open.
     */
    private void onFeedbackWrongButton(String sentence, View view) {
        if (!TextUtils.isEmpty(sentence)) {
            showFeedbackInput(sentence);
        }
        bottomSheet.dismiss();
    }

    private void onCancelFeedback(DialogInterface dialog, int which) {
        UiUtils.hideSoftInputForView(this.activity, this.feedbackInput);
    }

    /**
     * A written correction is sent as rating 1 with the typed text as "sug". Blank input sends
     * nothing. The keyboard is hidden first because the dialog closes along with the button press.
     */
    private void submitFeedbackText(String sentence, DialogInterface dialog, int which) {
        UiUtils.hideSoftInputForView(this.activity, this.feedbackInput);

        if (this.feedbackInput != null && !TextUtils.isEmpty(this.feedbackInput.getText())) {
            sendRating(1, this.feedbackInput.getText().toString(), sentence);
        }
    }

    private void showFeedbackInput(String sentence) {
        // Only one correction dialog may show at a time, and there must be an activity to build it
        // on.
        if (activity == null || (alertDialog != null && alertDialog.isShowing())) {
            return;
        }

        feedbackInput = new EditText(activity);
        // In night theme the text and hint get explicit colors; otherwise the EditText keeps its
        // theme defaults.
        if (UiUtils.isNightTheme()) {
            feedbackInput.setTextColor(activity.getResources().getColor(R.color.text_type13));
            feedbackInput.setHintTextColor(activity.getResources().getColor(R.color.text_type12));
        }
        feedbackInput.setLines(3);

        alertDialog = new AlertDialog.Builder(activity)
                .setView(feedbackInput)
                .setTitle(R.string.suggest_liju_feedback_wrong)
                .setPositiveButton(
                        R.string.common_button_ok,
                        (DialogInterface dialog, int which) -> submitFeedbackText(sentence, dialog, which))
                .setNegativeButton(
                        R.string.common_button_cancel,
                        (DialogInterface dialog, int which) -> onCancelFeedback(dialog, which))
                .create();
        alertDialog.show();

        UiUtils.showSoftInputDelayed(activity, feedbackInput);
    }

    /**
     * Nothing is shown unless this object's activity is the one AppSettings reports as current. A
     * reply that arrives after the user has moved to another screen therefore shows no toast.
     */
    private void showFeedbackToast(boolean submitted) {
        if (activity == null) {
            return;
        }
        if (AppSettings.getCurrentActivity() == null) {
            return;
        }
        if (activity != AppSettings.getCurrentActivity()) {
            return;
        }
        UiUtils.showToastRes(
                this.activity,
                submitted ? R.string.suggest_liju_feedback_msg1 : R.string.suggest_liju_feedback_msg
        );
    }

    /**
     * Wraps the line in a DailyPagersModel stamped with the current time and adds the source and
     * type extras. The voice extra is added only when voice is non-null. An empty line skips the
     * launch but still closes the sheet. bottomSheet is null-checked here because this public
     * method can be called when no sheet was ever built.
     */
    public void openRecording(String line, String source, String type, String voice) {
        if (!TextUtils.isEmpty(line)) {
            Intent intent = new Intent(activity, RecordingActivity.class);
            DailyPagersModel model = new DailyPagersModel();
            model.line = line;
            model.addDate = new Date();
            intent.putExtra(RecordingActivity.INTENT_DATA, model);
            intent.putExtra("source", source);
            intent.putExtra("type", type);
            if (voice != null) {
                intent.putExtra("voice", voice);
            }
            RecordingActivity.startActivity(activity, intent, null);
        }
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    /**
     * Does nothing while a sheet is already showing. lijuId is the key for ratings and
     * corrections. The type "ting" enables the read-aloud and source buttons. word holds the
     * '|'-separated pair used by the source and card actions.
     */
    public void showLijuFeedback(String lijuId, String word, String type, String sentence, String keyword, String translation, String sourceId, String extra) {
        if (activity == null || (bottomSheet != null && bottomSheet.isShowing())) {
            return;
        }

        bottomSheet = ActivityUtil.createBottomSheet(activity, R.layout.liju_feedback_view, false);

        TextView makeCardView = bottomSheet.findViewById(R.id.tv_make_card);
        TextView goodView = bottomSheet.findViewById(R.id.tv_good_reputation);
        TextView badView = bottomSheet.findViewById(R.id.tv_bad_reputation);
        TextView followReadingView = bottomSheet.findViewById(R.id.tv_follow_reading);
        TextView sourceArticleView = bottomSheet.findViewById(R.id.tv_source_article);
        TextView feedbackView = bottomSheet.findViewById(R.id.tv_feedback);
        TextView cancelView = bottomSheet.findViewById(R.id.tv_cancel);

        // The card fields are captured in a FeedbackClickListener, which calls back through
        // handleMakeCard.
        makeCardView.setOnClickListener(
                new FeedbackClickListener(this, word, keyword, sentence, translation, sourceId, extra));

        goodView.setOnClickListener(
                (v) -> this.rateGood(lijuId, v));

        badView.setOnClickListener(
                (v) -> this.rateBad(lijuId, v));

        // Only for type "ting" are these two buttons made visible and wired. Other types leave
        // them as the layout defines them.
        if (!TextUtils.isEmpty(type) && type.equals("ting")) {
            followReadingView.setVisibility(View.VISIBLE);
            followReadingView.setOnClickListener(
                    (v) -> this.openRecordingFromView(sentence, lijuId, type, v));

            sourceArticleView.setVisibility(View.VISIBLE);
            sourceArticleView.setOnClickListener(
                    (v) -> this.openDictionary(word, v));
        }

        feedbackView.setOnClickListener(
                (v) -> this.onFeedbackWrongButton(lijuId, v));

        cancelView.setOnClickListener(
                this::onCancelClick);

        // Without an id nothing can be rated or corrected, so those buttons are removed along with
        // the card and source buttons. Read-aloud and cancel stay.
        if (TextUtils.isEmpty(lijuId)) {
            makeCardView.setVisibility(View.GONE);
            goodView.setVisibility(View.GONE);
            badView.setVisibility(View.GONE);
            sourceArticleView.setVisibility(View.GONE);
            feedbackView.setVisibility(View.GONE);
        }

        // The sheet is built even when the activity has finished, but it is shown only while the
        // activity is alive.
        if (CommonUtils.isActivityAlive(activity)) {
            bottomSheet.show();
        }
    }

    /**
     * Static entry point that lets FeedbackClickListener reach the private makeCard.
     */
    public static void handleMakeCard(LijuFeedbackDialog dialog, String word, String keyword, String sentence, String translation, String sourceId, String extra, View view) {
        dialog.makeCard(word, keyword, sentence, translation, sourceId, extra, view);
    }

    /**
     * word is split on '|' into a source title and a uid. For example "Daily News|a1" gives the
     * title "Daily News" and the uid "a1". An empty word passes two empty strings, and the fourth
     * argument to startWordCard is always empty.
     */
    private void makeCard(String word, String keyword, String sentence, String translation, String sourceId, String extra, View view) {
        String sourceArticle_title = "";
        String sourceArticle_uid = "";
        if (!TextUtils.isEmpty(word)) {
            sourceArticle_title = word.split("\\|")[0];
            sourceArticle_uid = word.split("\\|")[1];
        }
        WordCardActivity.startWordCard(
                activity, keyword, sentence, "", translation, sourceId, sourceArticle_title, sourceArticle_uid, extra
        );
        bottomSheet.dismiss();
    }
}
