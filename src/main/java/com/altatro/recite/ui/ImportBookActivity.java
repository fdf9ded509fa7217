/*
 * Screen that builds a selectable word list from typed text, recognised image text or
 * DictApi-processed text, then either imports the checked words into a local recite database or
 * adds study category tags to them. The static helpers do the work of listeners, dialogs and
 * background tasks: each takes the activity as its first argument and reaches its private fields
 * and methods. Parsing goes through o00O0, and its list, together with the words that lack a
 * compact explanation, is handed to o00O0Oo. pageMode is either DEFAULT_MODE or 1, and it decides
 * what the back and action buttons do. WordSelectAdapter holds the checked DBIndex set that saving
 * and category tagging read.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScrollableEditText;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.model.UpLoadBook;
import com.altatro.recite.model.UploadSuccessData;
import com.altatro.utils.EuUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.callback.StringDecoder;
import app.speech3.ActivityUtil;
import app.speech3.AppUtils;
import json.JsonCodec;
import app.recite.callbacks.ImportBookActivityTask;
import app.recite.callbacks.ImportBookRunnable2;
import app.recite.callbacks.ImportBookRunnableTask;
import app.recite.callbacks.ImportBookTask2;
import app.util.AppExecutor;

public class ImportBookActivity extends BaseActivity {

    /**
     * Public, non-final strings that are assigned exactly once, in the static initializer, from
     * StringDecoder.
     */
    public static String EXTRA_BOOK_KEY;
    public static String ENCODING_NAME;
    public static String EXTRA_DB_KEY;

    /**
     * The pageMode in which back closes the screen and the action button tries to move to mode 1.
     */
    public static final int DEFAULT_MODE = 0;

    private View selectAllBar;
    private EuSpinner sortSpinner;

    private ScrollableEditText contentEditText;
    private View progressView;
    private TextView actionButton;
    private TextView summaryText;
    private TextView titleText;
    private LinearLayout loadingLayout;
    private LinearLayout contentLayout;
    private androidx.appcompat.app.AlertDialog alertDialog;

    private TextView categoryCountText;
    private AppCompatEditText subtitleEditText;
    private AppCompatEditText titleEditText;
    private RecyclerView wordRecyclerView;
    private ScrollView scrollContainer;
    /**
     * Parses the UploadSuccessData JSON and serialises ReciteDbMetaInfo back to JSON in
     * saveUploadedBook.
     */
    JsonCodec jsonParser;
    private SwitchCompat compactSwitch;
    private SwitchCompat optionSwitch;
    private WordSelectAdapter wordAdapter;
    ExecutorService executor;
    /**
     * Serialises the adapter's UpLoadBook.Word list into the JSON whose bytes are passed to
     * importBytes.
     */
    JsonCodec wordJsonConverter;
    int pageMode;
    /**
     * onSelectAllClick compares this list's size with the adapter's count to choose between
     * clearing and selecting all.
     */
    public List<UpLoadBook.SimpleModel> words = new ArrayList<>();
    /**
     * When true, parseWordsInBackground collects no missing-explanation words and onSortSelected
     * always shows the one-line hint.
     */
    private boolean isSimpleMode = false;

    boolean isLoading;
    boolean isSaving;

    private List<CategoryItem> selectedCategories = new ArrayList<>();

    private String importPath;

    /**
     * Set to true by the constructor and whenever either switch or the sort spinner changes,
     * marking the current parse inputs as changed.
     */
    boolean needsRefresh;
    private final int normalMode;
    private final int selectMode;
    /**
     * Set by the back key on the progress dialog and checked after each word is written in
     * applyCategoriesInBackground.
     */
    private boolean cancelRequested;

    static {
        // Class initialisation runs this before the decoded constants are assigned and before any
        // method of the class can run.
        NativeUtil.classes3Ini0(539);
        EXTRA_BOOK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        ENCODING_NAME = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_DB_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public ImportBookActivity() {
        this.isLoading = false;
        this.isSaving = false;
        this.needsRefresh = true;
        this.pageMode = DEFAULT_MODE;
        this.normalMode = 0;
        this.selectMode = 1;
        this.cancelRequested = false;
    }

    /**
     * In DEFAULT_MODE it moves to mode 1 only when o00O00o0 returns true, then hides the keyboard
     * from whichever field has focus (title first, otherwise content). In mode 1 it calls oo0oOO0
     * only when o00O00Oo returns true. A false check does nothing.
     */
    public static void onActionClick(ImportBookActivity activity, View view) {
        if (activity.pageMode == DEFAULT_MODE) {
            if (activity.o00O00o0()) {
                activity.o00O00o(1);
                // Hide keyboard
                if (activity.titleEditText.isFocused()) {
                    EuUtil.hideSoftInput(activity, activity.titleEditText);
                    return;
                }
                EuUtil.hideSoftInput(activity, activity.contentEditText);
                return;
            }
        } else if (activity.o00O00Oo()) {
            activity.oo0oOO0();
            return;
        }
    }

    /**
     * Runs o00O0 on the raw text and the three flags. An IOException posts ImportBookActivityTask
     * to the UI thread and returns without calling o00O0Oo.
     */
    public static void parseWordsInBackground(ImportBookActivity activity, String text, boolean optionChecked,
            boolean compactChecked, boolean lookupEnabled) {
        ArrayList<DBIndex> list;
        try {
            list = activity.o00O0(text, optionChecked, compactChecked, lookupEnabled);
        } catch (IOException e) {
            activity.runOnUiThread(new ImportBookActivityTask(activity));
            return;
        }
        // Words that come without a short explanation
        Set<String> missingWords = new LinkedHashSet<>();
        if (!activity.isSimpleMode) {
            for (DBIndex index : list) {
                // TextUtils.isEmpty treats a null compactExp and an empty one the same way.
                if (TextUtils.isEmpty(index.compactExp)) {
                    missingWords.add(index.word);
                }
            }
        }
        activity.o00O0Oo(list, missingWords);
    }

    /**
     * Builds a ReciteDBInfo from the server reply, with type 5, attaches JSON meta info, replaces
     * any existing database files for that info, then imports the adapter's words as encoded JSON
     * bytes.
     */
    public static void saveUploadedBook(ImportBookActivity activity, String json) {
        UploadSuccessData data = activity.jsonParser.fromJson(json, UploadSuccessData.class);
        ReciteDBInfo info = new ReciteDBInfo(data.getUniqueId(), data.getName(), 5);
        info.bookid = data.getBookId();
        info.cfg_dbDescription = data.getIntro();
        ReciteDbMetaInfo metaInfo = new ReciteDbMetaInfo();
        metaInfo.book_uuid = data.getBookId();
        // The count comes from the adapter's checked-index set, not from the full words list.
        metaInfo.wordcount = activity.wordAdapter.selectedIndexes.size();
        metaInfo.need_add_image_title = true;
        metaInfo.image_url = data.getImageUrl();
        info.metaInfo = activity.jsonParser.toJson(metaInfo);
        NativeRecite recite = new NativeRecite();
        // Removing existing files before openRecite means a repeat import of the same book starts
        // from empty files.
        if (NativeRecite.dbExist(info)) {
            NativeRecite.deleteDbFiles(info);
        }
        Intent intent = new Intent();
        recite.openRecite(info, true);
        try {
            if (recite.importBytes(info,
                    activity.wordJsonConverter.toJson(activity.wordAdapter.Oooo0O0())
                    .getBytes(StringDecoder.decode(new byte[]{},
                    new byte[]{})))) {
                recite.closeRecite();
                // On success the intent carries info.toJson() under a decoded key. On import
                // failure ImportBookRunnableTask is posted, and the intent stays empty.
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info.toJson());
            } else {
                activity.runOnUiThread(new ImportBookRunnableTask(activity));
            }
        } catch (UnsupportedEncodingException e) {
            // The result is returned without the book
        }
        // Reached on success, on import failure and after an encoding exception alike, so the
        // screen always finishes through ImportBookRunnable2 with some intent.
        activity.runOnUiThread(new ImportBookRunnable2(activity, intent));
    }

    /**
     * The success flag and message are ignored; only the list and set are forwarded to o00O0Oo.
     */
    public static void showParsedWords(ImportBookActivity activity, ArrayList list, Set set, boolean success, String message) {
        activity.o00O0Oo(list, set);
    }

    /**
     * A null bitmap posts ImportBookTask2 to the UI thread. Otherwise OCR runs, and
     * OcrResultCallback reports its outcome to o00O00oO.
     */
    public static void recognizeBitmap(ImportBookActivity activity, Bitmap bitmap) {
        if (bitmap != null) {
            DictApi.getInstance();
            DictApi.recognizeImage(bitmap, new OcrResultCallback(activity));
            return;
        }
        activity.runOnUiThread(new ImportBookTask2(activity));
    }

    /**
     * Dismisses the progress dialog before finishing and always returns RESULT_OK, even with an
     * intent that holds no extra.
     */
    public static void finishWithResult(ImportBookActivity activity, Intent intent) {
        activity.dismissBaseProgressDialog();
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * When the field is not yet focused, the caret is moved to the end, so new typing appends
     * after the existing text.
     */
    public static void onContentClick(ImportBookActivity activity, View view) {
        EuUtil.showSoftInput(activity, activity.contentEditText);
        if (!activity.contentEditText.isFocused()) {
            ScrollableEditText editText = activity.contentEditText;
            editText.setSelection(editText.length());
        }
    }

    /**
     * In mode 1, back returns to DEFAULT_MODE instead of closing the screen.
     */
    public static void onBackClick(ImportBookActivity activity, View view) {
        if (activity.pageMode == DEFAULT_MODE) {
            activity.finish();
            return;
        }
        activity.o00O00o(DEFAULT_MODE);
    }

    public static void onOptionCheckedChanged(ImportBookActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.needsRefresh = true;
    }

    public static void showParseFailedToast(ImportBookActivity activity) {
        Toast.makeText(activity, activity.getResources().getString(R.string.ooOoOO00), Toast.LENGTH_SHORT).show();
    }

    /**
     * With 10 words, a count of 10 calls Oooo000 and a count of 7 calls Oooo0OO; o00O0OO0 runs
     * afterwards either way. The early return keeps an empty list from matching a count of 0.
     */
    public static void onSelectAllClick(ImportBookActivity activity, View view) {
        if (activity.words.isEmpty()) {
            return;
        }
        if (activity.wordAdapter.Oooo0() == activity.words.size()) {
            activity.wordAdapter.Oooo000();
        } else {
            activity.wordAdapter.Oooo0OO();
        }
        activity.o00O0OO0();
    }

    public static void onSortSelected(ImportBookActivity activity, int position, String label, String key, String description) {
        activity.needsRefresh = true;
        // The hint gets a second line only when not in simple mode and sort position 1 is chosen.
        activity.contentEditText.setHint(!activity.isSimpleMode && position == 1
                ? activity.getString(R.string.oo0o0o00) + "\n" + activity.getString(R.string.oo0o0o0)
                : activity.getString(R.string.oo0o0o00));
    }

    /**
     * Returns early when the activity is no longer alive, so no dialog, mode change or toast
     * touches a finished screen.
     */
    public static void onParseFailed(ImportBookActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        activity.o00O00o(DEFAULT_MODE);
        Toast.makeText(activity, R.string.ooOoOO00, Toast.LENGTH_SHORT).show();
    }

    public static void recognizeTextInBackground(ImportBookActivity activity, String text) {
        // RecognizeCallback dismisses the progress dialog and passes the resulting string to
        // o00O0Oo0.
        DictApi.getInstance().processText(text, new RecognizeCallback(activity));
    }

    public static void showWords(ImportBookActivity activity, ArrayList list) {
        activity.oo00o(list);
    }

    /**
     * For each index from Oooo00o, it reuses the stored rating item when its rating is positive,
     * adds every selected category id and writes the item through JniApi. The cancel flag is
     * checked only after a write: a back press during word 3 of 10 still writes word 3 and then
     * stops. ApplyCategoriesRunnable is posted whether or not the loop was cancelled.
     */
    public static void applyCategoriesInBackground(ImportBookActivity activity) {
        for (DBIndex index : activity.wordAdapter.Oooo00o()) {
            CustomizeListItem item = CustomizeStore.getStudyRatingByIndex(index);
            // A missing item, or one rated 0 or below, is replaced by a fresh item with rating 1
            // and no earlier tags.
            if (item == null || item.rating <= 0) {
                item = new CustomizeListItem();
                item.idx = index;
                item.rating = 1;
            }
            for (CategoryItem category : activity.selectedCategories) {
                item.getCategoryTag().add(category.id);
            }
            JniApi.setStudyCategory(JniApi.ptr_Customize(), item);
            if (activity.cancelRequested) {
                break;
            }
        }
        AppExecutor.mainHandler.post(new ApplyCategoriesRunnable(activity));
    }

    /**
     * Replaces the whole selection. An empty list shows the o0Oo0Oo0 text in the secondary color;
     * otherwise the count is formatted in, for example 3 for three categories. The enabled state
     * still comes from o00O00o0, independent of the color.
     */
    public static void onCategoriesSelected(ImportBookActivity activity, ArrayList list) {
        activity.selectedCategories.clear();
        activity.selectedCategories.addAll(list);
        if (list.isEmpty()) {
            activity.categoryCountText.setText(activity.getString(R.string.o0Oo0Oo0));
            ActivityUtil.setTextColorSecondary(activity.actionButton);
        } else {
            activity.categoryCountText.setText(String.format(activity.getString(R.string.oooooO0), list.size()));
            ActivityUtil.setTextColorPrimary(activity.actionButton);
        }
        activity.actionButton.setEnabled(activity.o00O00o0());
    }

    /**
     * Both overwrite answers call oo0o0O0 with the same path and differ only in the flag: true
     * here, false for cancel.
     */
    public static void onOverwriteConfirm(ImportBookActivity activity, String path, DialogInterface dialog, int which) {
        activity.oo0o0O0(path, true);
    }

    public static void onOverwriteCancel(ImportBookActivity activity, String path, DialogInterface dialog, int which) {
        activity.oo0o0O0(path, false);
    }

    /**
     * Package-level accessor so helper classes in this package can reach the private actionButton.
     */
    static TextView access$2000(ImportBookActivity activity) {
        return activity.actionButton;
    }

    public static void onImportOptionClick(ImportBookActivity activity, View view) {
        activity.o00O0OOo();
    }

    /**
     * Tapping a row performs a click on its oOoOO0oo child, so the row and that child react the
     * same way.
     */
    public static void onWordItemClick(BaseQuickAdapter adapter, View view, int position) {
        view.findViewById(R.id.oOoOO0oo).performClick();
    }

    public static boolean onProgressDialogKey(ImportBookActivity activity, DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back pressed while the categories are applied stops the loop
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.cancelRequested = true;
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs.
        return false;
    }

    /**
     * Package-level accessor that lets other classes trigger o00O0OO0.
     */
    static void access$2400(ImportBookActivity activity) {
        activity.o00O0OO0();
    }

    public static void dismissProgress(ImportBookActivity activity) {
        activity.dismissBaseProgressDialog();
    }

    public static void onCompactCheckedChanged(ImportBookActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.needsRefresh = true;
    }

    /**
     * Package-level accessor for the private word adapter.
     */
    static WordSelectAdapter access$2600(ImportBookActivity activity) {
        return activity.wordAdapter;
    }

    private native void initView();

    /**
     * The declared IOException is what parseWordsInBackground turns into ImportBookActivityTask on
     * the UI thread.
     */
    private native ArrayList<DBIndex> o00O0(String text, boolean optionChecked, boolean compactChecked,
            boolean lookupEnabled) throws IOException;

    private native boolean o00O00Oo();

    private native void o00O00o(int mode);

    private native boolean o00O00o0();

    /**
     * Called by OcrResultCallback with (true, result) on success and (false, null) on failure.
     */
    final native void o00O00oO(boolean success, OCRTranslationModel result);

    public static native boolean o00O0O0(Activity activity, int requestCode, int resultCode, Intent data);

    private native String o00O0O00();

    private native void o00O0O0O();

    private native void o00O0O0o();

    private native void o00O0OO(Bitmap bitmap);

    private native void o00O0OO0();

    private native void o00O0OOO();

    private native void o00O0OOo();

    /**
     * Receives the parsed list and the missing-explanation set from both parseWordsInBackground
     * and showParsedWords.
     */
    private native void o00O0Oo(ArrayList<DBIndex> words, Set<String> missingWords);

    private native void o00O0OoO(String text);

    private native void oo00o(ArrayList<DBIndex> words);

    private native void oo0oOO0();

    /**
     * Public so RecognizeCallback can pass it the processed text.
     */
    public native void o00O0Oo0(String text);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * Receives the overwrite dialog's answer together with the path it was asked about.
     */
    public native void oo0o0O0(String path, boolean overwrite);

    @Override
    protected native void setStatusColor();

    /**
     * Row adapter whose selectedIndexes set is read directly by saveUploadedBook; the activity
     * reference is used to look up row colors.
     */
    static class WordSelectAdapter extends BaseQuickAdapter<UpLoadBook.SimpleModel, BaseViewHolder> {
        /**
         * A HashSet counts each DBIndex once, so the saved wordcount equals the number of distinct
         * checked indexes.
         */
        private final Set<DBIndex> selectedIndexes = new HashSet<>();
        private final Activity activity;

        static {
            NativeUtil.classes3Ini0(729);
        }

        public WordSelectAdapter(final Activity activity, final int layoutResId, final List<UpLoadBook.SimpleModel> data) {
            super(layoutResId, data);
            this.activity = activity;
        }

        /**
         * Updates the selection through Oooo0o0, then colors the row from word.isChecked rather
         * than from the isChecked argument, so the color follows whatever state Oooo0o0 leaves.
         */
        public static void onItemCheckedChanged(WordSelectAdapter adapter, UpLoadBook.SimpleModel word, BaseViewHolder holder,
                CompoundButton buttonView, boolean isChecked) {
            adapter.Oooo0o0(word, isChecked);
            holder.itemView.setBackgroundColor(EuUtil.getAttrColor(adapter.activity,
                    word.isChecked ? R.attr.o000Oo0 : R.attr.o000O0o));
        }

        private native void Oooo0o0(UpLoadBook.SimpleModel word, boolean checked);

        public native int Oooo0();

        public native void Oooo000();

        @Override
        protected native void convert(BaseViewHolder holder, UpLoadBook.SimpleModel word);

        public native ArrayList<DBIndex> Oooo00o();

        public native ArrayList<UpLoadBook.Word> Oooo0O0();

        public native void Oooo0OO();
    }

}
