package com.altatro.dict.ui.widget.html;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.vocab.VocabSourceViewActivity;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.List;
import java.util.Stack;
import app.util.StorageFileUtils;

import env.AppGlobals;
import app.env.EnvironmentCheck;

import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.callback.AppConfig;
import app.callback.BaseStrings;

import app.search2.ExplainLoader;

import app.vocab.VocabSourceUtils;

import app.speech3.AppUtils;

import printing.PdfPrinter;

public class ExplainWebViewClient extends DictResWebViewClient {

    public Stack<DBIndex>   jumpHistory;
    public DBIndex          currentIdx     = null;
    public CustomizeListItem currentCusItem;
    private AnnotateEditFinishReceiver receiver;


    private BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 重新加载当前词条
            navigateIndex(currentIdx, true);
        }
    };

    private final ContentMode contentMode;
    final ExplainWebView      mWebView;

    private void navigateIndexInNewActivity(DBIndex idx) {
        if (idx.recordType == -9994 && !TextUtils.isEmpty(idx.olnRecordId)) {
            //在线释义
            if (activity != null) {
                DictCommonWebViewActivity.openInBrowser(activity, idx.olnRecordId, idx.word, ContentMode.BROWSER_WITH_PARENT_CONTROL);
            }
        } else {
            Context context = getContext();
            Intent intent = new Intent();
            intent.setClass(context, HtmlViewActivity.class);
            if (idx.isCg()) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), idx.recordType);
            } else {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -9999);
            }
            intent.putExtra(DBIndex.IntentExtraName(), idx);
            if (isReciteMode() || isBrowserMode()) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            startActivityCompat(intent, null);
        }
    }

    private void navigateWiki(DBIndex idx) {
        if (idx == null || idx.recordType != -9990) {
            return;
        }
        String encodeword = AppUtils.urlEncode(idx.word);
        String url = BaseStrings.dictHttpsHost + String.format(AppConfig.wikiSearchFormat, encodeword);
        mWebView.loadUrl(url);
        showProgressView();
    }

    private ProgressDialog printProgress;

    private void printPageFinish() {
        String filename = currentIdx.word;
        if (TextUtils.isEmpty(filename)) {
            currentIdx.word = getContext().getString(R.string.default_print_name);
            filename = currentIdx.word;
        }
        int dpi = getContext().getResources().getDisplayMetrics().densityDpi;
        PrintAttributes build = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution(filename, filename, dpi, dpi))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        PdfPrinter pdfPrinter = new PdfPrinter(build);
        String destFileName = StorageFileUtils.formatFileName(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), filename));
        File path;
        if (LocalStorage.scopedStorageEnabled) {
            path = LocalStorage.getExternalStoragePrivateWithEudb(getContext());
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        path.mkdirs();
        File fileAbsolutePath = new File(path, destFileName);

        if (fileAbsolutePath.exists()) {
            fileAbsolutePath.delete();
        }
        pdfPrinter.print(mWebView.createPrintDocumentAdapter(),
                path,
                destFileName,
                new PdfPrinter.PrintCallback() {
                    @Override
                    public void success(String path) {
                        if(activity != null){
                            EuUtil.shareFile(activity, path);

                            String themeName = currentIdx.isCg() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{});
                            String formatString = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), themeName);
                            mWebView.evaluateJavascript(formatString, null);
                            AppUtils.applyWebViewFlagOn(mWebView);
                            if (printProgress != null) printProgress.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        AppUtils.applyWebViewFlagOn(mWebView);
                        if (printProgress != null) printProgress.dismiss();
                    }
                }
        );
    }

    private void refreshTheme(WebView view) {
        if (ContentMode.VOCABULARY == contentMode) {
            String theme = EuUtil.isNightMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            view.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), theme));
        } else if ((contentMode == ContentMode.AI_HISTORY || contentMode == ContentMode.SUPPORT || contentMode == ContentMode.AI_GRAMMAR_ANALYZE) && view != null) {
            view.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getThemeName()), null);
        }
    }

    private void registerBroadCastReceiver() {
        receiver = new AnnotateEditFinishReceiver(mWebView, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        u2bbufe76.case_.OooOo0o(getContext(),
                receiver,
                filter,
                2);
        u2beu5d9.for_.OooO0O0(JniApi.getAppContext()).OooO0OO(refreshBroadcastReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static String removeSytebexVideoEntry(String html) {
        if (html == null) return null;
        return SYTEBEX_ENTRY_PATTERN.matcher(html).replaceAll("");
    }

    /** 保存高亮的最后一次选用的颜色 */
    private void saveLastHighLightColor(String color) {
        AppGlobals.preferences.edit().putString(AppConfig.highlightColorKey, color).apply();
    }

    /**
     * 保存当前的 scroll position
     */
    private void saveScrollPosY() {
        String js = StringDecoder.decode(new byte[]{}, new byte[]{})
                + jumpHistory.size() + StringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(js);
    }

    private boolean showExplain() {
        return !EnvironmentCheck.hasMarkerStringE(getContext()) || AppGlobals.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void showMultiCgSelector(DBIndex cgidx, String cgfullname) {
        if (activity == null) {
            return;
        }
        String[] cgs = cgfullname.substring(8).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(activity.getString(R.string.select_cg_title));
        b.setItems(cgs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DictLookup.fetchFullExplain(cgidx, which, false, false, new DictLookup.ExplainCallback() {
                    @Override
                    public void onStartNetworkExecute(ExplainLoader loader) {

                    }

                    @Override
                    public void onResult(boolean success, DBIndex idx, HtmlExplain explain) {
                        if (explain != null && !TextUtils.isEmpty(explain.html) && idx != null && idx.word.equals(cgidx.word)) {
                            loadHtml(explain.html);
                        }
                    }
                });
            }
        });
        b.setCancelable(false);
        b.create().show();
    }

    private void showVocabSources(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        VocabItem vocabItem = new VocabItem();
        synchronized (CustomizeStore.class) {
            long appPtr = JniApi.ptr_Customize();
            JniApi.getVocabItemByWord(appPtr, vocabItem, word);
        }
        DBIndex idx = vocabItem.idx;
        if (idx == null || TextUtils.isEmpty(idx.word)) {
            return;
        }
        List<VocabSourceItem> sourceItems = vocabItem.sources;
        if (sourceItems == null || sourceItems.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), VocabSourceViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), vocabItem);
        startActivityCompat(intent, 107);
    }

    private void showVocabSourcesForCurrentStudyWord() {
        if (currentCusItem == null || currentCusItem.rating <= 0 || !AppGlobals.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return;
        }
        showVocabSources(currentCusItem.idx.word);
    }

    private void showWikiImages(String title) {
        String wiki = title.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mWebView.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), wiki));
    }

    private void startActivityCompat(Intent intent, Integer requestCode) {
        if (fragment != null) {
            if (requestCode == null) {
                fragment.startActivity(intent);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
            return;
        }

        if (activity != null) {
            if (requestCode == null) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            return;
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    private void startAnnotateActivity(String annotation) {
        Intent intent = new Intent(getContext(), AnnotateEditActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), annotation);
        String[] colors = CustomizeStore.getHighlightItemParts(currentIdx, annotation);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), colors[0]);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), colors[1]);
        if (activity != null && activity.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        getContext().startActivity(intent);
    }

    private void switchPrintLayout() {
        if (activity == null || activity.isDestroyed() && ActivityUtil.Platform.isAvailable()) {
            EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.print_unavailable));
            return;
        }
        TypedValue typedValue = new TypedValue();
        if (activity != null) {
            activity.getTheme().resolveAttribute(com.altatro.R.attr.progressDialogTheme, typedValue, true);
            printProgress = new ProgressDialog(activity, typedValue.data);
        } else {
            printProgress = new ProgressDialog(activity);
        }
        printProgress.show();
        AppUtils.applyWebViewFlagOff(mWebView);

        if (currentIdx == null) {
            return;
        }
        String typeName = currentIdx.isCg() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        String string = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.flattenWhitespace(currentIdx.word), typeName);
        mWebView.evaluateJavascript(string, null);
    }

    final String vocabContextJsonForCurrentStudyWord() {
        if (currentCusItem == null || currentCusItem.rating <= 0) {
            return null;
        }
        if (!AppGlobals.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return null;
        }
        return VocabSourceUtils.buildSourceJson(currentCusItem.idx.word);
    }

}
