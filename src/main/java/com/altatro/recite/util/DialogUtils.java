package com.altatro.recite.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.recite.activity.recite.BookDetailActivity;
import com.altatro.recite.activity.recite.BookListActivity;
import com.altatro.recite.activity.recite.CardExplainActivity;
import com.altatro.recite.activity.recite.CardListActivity;
import com.altatro.recite.activity.user.BuyGoldActivity;
import com.altatro.recite.activity.user.SettingActivity;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.support.entities.ReciteCardEntity;
import com.altatro.recite.support.entities.ReciteCardEntity$$Parcelable;

/**
 * Dialogs, navigation and screen measures of the older recite screens: confirm, choice and message dialogs that
 * answer a ConfirmListener, the ways to the login, book, card-list, explanation, recharge and settings screens,
 * dp/px conversion and the platform checks that the screens branch on.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    // ---- platform checks

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isHoneycombOrLater() {
        return hasHoneycomb();
    }

    /** View.setBackground exists from Jelly Bean on. */
    public static boolean canSetViewBackground() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** AsyncTask.executeOnExecutor exists from Honeycomb on. */
    public static boolean isAsyncPoolEnabled() {
        // The && keeps older versions from reading THREAD_POOL_EXECUTOR, which they lack.
        return hasHoneycomb() && AsyncTask.THREAD_POOL_EXECUTOR != null;
    }

    /** Holo-era inputs take the recite style; from Lollipop on the theme styles them. */
    public static boolean shouldStyleInput() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static void styleInput(EditText input) {
        // Pads 8 dp on every side.
        int pad = dpToPx(input.getContext(), 8.0);
        input.setPadding(pad, pad, pad, pad);
    }

    /** The US/UK speech engines need the platform's TextToSpeech voices (Ice Cream Sandwich on). */
    public static boolean supportsSpeechEngine() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /** Phonetics are shown for the chosen accent only where the speech engine can be chosen. */
    public static boolean isPhoneticByAccent() {
        return supportsSpeechEngine();
    }

    public static boolean isNightMode() {
        // False while appcontext is null.
        Context context = com.altatro.dict.util.JniApi.appcontext;
        return context != null && (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    // ---- measures

    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 rounds to the nearest pixel before the cast truncates: 3 dp at density 1.5 is
        // 4.5, giving 5 rather than 4.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dipToPx(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** A page-up/page-down step of the explanation: four fifths of the screen height. */
    public static int getScrollStep(Context context) {
        // Multiplies first so integer division keeps the fraction: 1920 px gives 1536, where 4 / 5
        // alone would be 0.
        return getScreenHeight(context) * 4 / 5;
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    // ---- dialogs

    public static AlertDialog showConfirmDialog(Activity activity, String title, String message,
                                                final ConfirmListener listener) {
        return showChoiceDialog(activity, title, message, activity.getString(android.R.string.ok),
                activity.getString(android.R.string.cancel), listener);
    }

    public static AlertDialog showChoiceDialog(Activity activity, String title, String message, String confirmButton,
                                               String cancelButton, final ConfirmListener listener) {
        // Returns null for a missing or finishing activity, since a dialog cannot be shown on it;
        // callers must expect null.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmButton, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(cancelButton, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    // Back press or outside touch; a button click dismisses without cancelling, so
                    // onCancel comes only once.
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /** A one-button alert; confirming or cancelling it tells the listener. */
    public static AlertDialog showAlert(Activity activity, String title, String message, final ConfirmListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public static AlertDialog showMessageDialog(Activity activity, String title, String message,
                                                ConfirmListener listener) {
        return showAlert(activity, title, message, listener);
    }

    public static AlertDialog showMessageDialog(Activity activity, String message) {
        // A null title shows the message alone.
        return showAlert(activity, null, message, null);
    }

    public static AlertDialog showMessage(Activity activity, String message) {
        return showMessageDialog(activity, message);
    }

    /** Asks the user to sign in first, and opens the login screen on confirm. */
    public static AlertDialog showLoginDialog(final Activity activity) {
        // activity must be non-null here: its strings are read before showChoiceDialog's null
        // check.
        return showConfirmDialog(activity, activity.getString(com.altatro.dict.R.string.needlogin_title),
                activity.getString(com.altatro.dict.R.string.needlogin_msg), () -> openLogin(activity));
    }

    /** Tells the name and size of a book of the progress list. */
    public static AlertDialog despCurrentBook(Activity activity, BookEntity book) {
        // book must be non-null; its name becomes the title and its desc the message.
        return showAlert(activity, book.name, book.desc, null);
    }

    // ---- navigation

    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void startLogin(Activity activity) {
        openLogin(activity);
    }

    /** Opens the login screen, in its register mode when asked; its answer comes back to the activity. */
    public static void openAccountPage(Activity activity, boolean register) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("register", register);
        // Request code 1 for login and 2 for register tells the two answers apart in
        // onActivityResult.
        activity.startActivityForResult(intent, register ? 2 : 1);
    }

    public static void openBookSelection(Activity activity) {
        activity.startActivity(new Intent(activity, BookListActivity.class));
    }

    public static void openBook(Activity activity, BookEntity book) {
        activity.startActivity(new Intent(activity, BookDetailActivity.class).putExtra("show_book_entity", book));
    }

    public static void showCardList(Activity activity, String bookId, String bookName) {
        activity.startActivity(new Intent(activity, CardListActivity.class)
                .putExtra("show_book_id", bookId)
                .putExtra("show_book_name", bookName));
    }

    /** Shows a card's explanation after an answer: mode 2 is a right answer, which offers the next card. */
    public static void showAnswer(Activity activity, ReciteCardEntity card, int mode) {
        // The card travels in its Parceler wrapper; only mode 2 sets the right-answer extra, while
        // the from-review extra is always true.
        activity.startActivity(new Intent(activity, CardExplainActivity.class)
                .putExtra("show_card_explain_recite", new ReciteCardEntity$$Parcelable(card))
                .putExtra("show_card_explain_from_review", true)
                .putExtra("show_card_explain_right_action", mode == 2));
    }

    public static void startRecharge(Activity activity) {
        activity.startActivity(new Intent(activity, BuyGoldActivity.class));
    }

    public static void showSettingsDialog(Activity activity, int section) {
        activity.startActivity(new Intent(activity, SettingActivity.class).putExtra("section", section));
    }

    /** Opens the dictionary's look-up from the recite screen, on the given tab. */
    public static void openDictionary(Activity activity, int tab) {
        // The app's own launcher intent; it is null when the package has no launcher activity, and
        // then nothing opens.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent.putExtra("tab", tab));
        }
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(com.altatro.dict.R.string.app_name));
        // A null title gives the system's default chooser title.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
