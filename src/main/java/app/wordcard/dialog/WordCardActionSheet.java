/*
 * Runs word-card actions from a bottom sheet for an activity: static handlers, each taking the
 * sheet as first argument, react to clicks, dialog buttons and results by forwarding to native
 * methods of the sheet, to WordCardActivity or to AppLauncher. Most handlers dismiss bottomSheet
 * after acting, and none of them checks it for null, so it must be set before those handlers run.
 * The input field, read by the dialog-button handlers, is the other shared state.
 */
package app.wordcard.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callback.StringDecoder;
import app.dialog.ActionType;
import app.support.NotNull;
import app.util.AppLauncher;

public class WordCardActionSheet {

    /**
     * Read by both dialog-button handlers, but only onInputConfirm checks it for null.
     */
    private EditText inputField;

    private BottomSheetDialog bottomSheet;
    private AlertDialog dialog;
    private Activity activity;
    private String content;

    static {
        // Runs once at class initialization, so before the constructor, any static handler or any
        // native method of this class.
        NativeUtil.classes2Ini0(1006);
    }

    public interface ActionCallback {
        void onAction();
    }

    public interface FallbackCallback {
        void onFallback();
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public WordCardActionSheet(@NotNull Activity activity) {
        this.activity = activity;
    }

    public static void onPrimaryActionClick(WordCardActionSheet sheet, String word, View view) {
        if (!TextUtils.isEmpty(word)) {
            // A null or empty word skips the action, but the sheet is dismissed either way.
            sheet.OooOOo(ActionType.PRIMARY, null, word);
        }
        sheet.bottomSheet.dismiss();
    }

    public static void onSubmitWordClick(WordCardActionSheet sheet, String word, View view) {
        if (!TextUtils.isEmpty(word)) {
            sheet.OooOoO0(word);
        }
        sheet.bottomSheet.dismiss();
    }

    public static void onTextResult(WordCardActionSheet sheet, String text) {
        // Null and empty text both pass false; any other text passes true.
        sheet.OooOoO(!TextUtils.isEmpty(text));
    }

    public static void onDismissCallbackClick(WordCardActionSheet sheet, DismissCallback dismissCallback, View view) {
        // Dismisses before calling back; the callback has no null check, so it must be non-null.
        sheet.bottomSheet.dismiss();
        dismissCallback.onDismiss();
    }

    public static void onFallbackClick(WordCardActionSheet sheet, FallbackCallback fallbackCallback, String word,
            String phonetic, String explain, String improveSentence, View view) {
        if (fallbackCallback != null) {
            // With a callback the sheet closes and the callback decides what follows; without one
            // the sheet stays open and the native method gets null for the example string.
            sheet.bottomSheet.dismiss();
            fallbackCallback.onFallback();
            return;
        }
        sheet.OooOOo0(word, phonetic, explain, null, improveSentence);
    }

    public static void onReloadClick(WordCardActionSheet sheet, View view) {
        sheet.OooOOoo();
    }

    public static void onCancelClick(WordCardActionSheet sheet, View view) {
        sheet.bottomSheet.dismiss();
    }

    public static void onLaunchClick(WordCardActionSheet sheet, String first, String second, View view) {
        // Shares the two strings with an empty third value and the launch label resource, then
        // closes the sheet.
        AppLauncher.shareContent(first, second, "", R.string.launch_label, sheet.activity);
        sheet.bottomSheet.dismiss();
    }

    public static void onInputCancel(WordCardActionSheet sheet, DialogInterface dialogInterface, int which) {
        // Only hides the keyboard; the typed text is dropped.
        EuUtil.hideKeyboard(sheet.activity, sheet.inputField);
    }

    public static void onInputConfirm(WordCardActionSheet sheet, String word, DialogInterface dialogInterface,
            int which) {
        EuUtil.hideKeyboard(sheet.activity, sheet.inputField);
        EditText text = sheet.inputField;
        // An absent or empty field still hides the keyboard but sends no action; otherwise the
        // typed text goes out as WITH_TEXT together with the word.
        if (text != null && !TextUtils.isEmpty(text.getText())) {
            sheet.OooOOo(ActionType.WITH_TEXT, sheet.inputField.getText().toString(), word);
        }
    }

    public static void onSecondaryActionClick(WordCardActionSheet sheet, String word, View view) {
        if (!TextUtils.isEmpty(word)) {
            // Same pattern as the primary action, with SECONDARY.
            sheet.OooOOo(ActionType.SECONDARY, null, word);
        }
        sheet.bottomSheet.dismiss();
    }

    public static void onActionCallbackClick(WordCardActionSheet sheet, ActionCallback actionCallback, View view) {
        sheet.bottomSheet.dismiss();
        actionCallback.onAction();
    }

    public static void onCheckResult(WordCardActionSheet sheet, String text, boolean success, String message) {
        // Acts only on success with a non-null activity, posting the runnable through
        // runOnUiThread so it runs on the UI thread whichever thread reports the result.
        if (success) {
            Activity activity = sheet.activity;
            if (activity != null) {
                activity.runOnUiThread(new SheetResultRunnable(sheet, text));
            }
        }
    }

    public static void onWordCardClick(WordCardActionSheet sheet, WordCardItem item, String combined, String word,
            String phonetic, String explain, String sentence, String translation, View view) {
        // Items flagged by isTingAnno open the flash card view with the argument 1 and return
        // early, skipping the word-card path.
        if (item != null && item.isTingAnno()) {
            WordCardActivity.showFlashCard(new FlashCardModel(item), sheet.activity, 1);
            sheet.bottomSheet.dismiss();
            return;
        }
        // the combined value holds two parts joined by a separator
        String second;
        String first;
        // A non-empty combined value must split into at least two parts, or reading index 1 throws
        // ArrayIndexOutOfBoundsException; parts past the second are ignored, and a null or empty
        // value yields two empty strings.
        if (!TextUtils.isEmpty(combined)) {
            first = combined.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0];
            second = combined.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
        } else {
            first = "";
            second = "";
        }
        // The fourth argument is always an empty string here.
        WordCardActivity.startWordCard(sheet.activity, word, phonetic, "", explain, sentence, first, second,
                translation);
        sheet.bottomSheet.dismiss();
    }

    public native void OooOo(String word, String phonetic, String explain, String exampleString, String improveSentence, String translation,
            String key_explain, String key_sentence, ActionCallback actionCallback, FallbackCallback fallbackCallback, DismissCallback dismissCallback);

    public native void OooOo0(String word, String phonetic, String explain, String exampleString, String improveSentence, String translation,
            String getVocId, String content, DismissCallback dismissCallback);

    public native void OooOo0O(String word, String phonetic, String explain, String exampleString, String improveSentence, String translation,
            String key_explain, String key_sentence, ActionCallback actionCallback,
            DismissCallback dismissCallback);

    /** The sheet of a sentence, with nothing told when it is dismissed. */
    public void show(String word, String phonetic, String explain, String exampleString, String improveSentence, String translation,
            String key_explain, String key_sentence, ActionCallback actionCallback) {
        OooOo0O(word, phonetic, explain, exampleString, improveSentence, translation, key_explain, key_sentence, actionCallback, null);
    }

    public native void OooOo0o(String word, String phonetic, String explain, String exampleString, String improveSentence, String translation,
            String get_en_def, String get_zh_def, ActionCallback actionCallback, FallbackCallback fallbackCallback, WordCardItem wwWordGet, DismissCallback dismissCallback);
    
    public native void OooOo00(String word, String phonetic, String explain, String exampleString, String improveSentence, String translation,
                                String key_explain, String key_sentence);

    public native void OooOOo0(String word, String phonetic, String explain,
                              String exampleString, String improveSentence);

    public native void OooOOOo(String word, String phonetic, String explain,
                              String exampleString);

    public native void OooOOoo();

    private native boolean OooOOOO(String input);

    private native void OooOoO(boolean enabled);

    private native void OooOoO0(String word);

    private native void OooOOo(ActionType actionType, String data, String word);
}
