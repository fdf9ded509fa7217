package com.altatro.dict.ui.widget.html;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import app.callback.DictLookup;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.search2.ExplainLoader;
import app.speech3.ReadAloudManager;
import app.util.PermissionHelper;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import java.lang.ref.WeakReference;
import java.util.Stack;
import u5.ActionOptions;

public class ExplainWebViewClient extends DictResWebViewClient {
    private boolean hideSytebexVideoEntry;
    private String mSelectedText;

    private final ContentMode contentMode;
    public CustomizeListItem currentCusItem;
    public DBIndex currentIdx = null;
    public HtmlExplain htmlExplain = new HtmlExplain();
    public Stack<DBIndex> jumpHistory;
    public boolean storeJumpHistory = false;
    final ExplainWebView mWebView;
    public boolean textChanged;
    TextChange textChangeInterFace;


    public void showStudyRatingDialog(FragmentManager fm, ResultCallback<CustomizeListItem> onChangeCallback) {
        StudyListBottomDialog learnStateDialog = new StudyListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CustomizeListItem.IntentExtraName, currentCusItem);
        learnStateDialog.setArguments(bundle);
        learnStateDialog.setStudyFlagChangeCallback(customizeListItem -> {
            currentCusItem = CustomizeStore.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
            CustomizeStore.syncIfDue(true);
            setStudyStarLevel(currentCusItem.rating, mWebView);

            onChangeCallback.onResult(currentCusItem);
        });
        learnStateDialog.show(fm, null);
    }

    public void showWordEvaluateCard(DBIndex idx) {
        PermissionHelper.createInstance()
                .setSuccessCallback(new ExplainWebViewClientClosure24(this, idx))
                .setRetryCount(1)
                .setTitle(activity.getString(com.altatro.R.string.word_evaluate_permission_title))
                .setDescription(activity.getString(com.altatro.R.string.word_evaluate_permission_desc))
                .request(activity, ActionOptions.ActionOption.WORD_EVALUATE);
    }

    public void startEditNote() {
        if (activity == null || activity.isDestroyed()) {
            AnnotateEditPeekActivity.start(JniApi.getAppContext(), currentIdx, QuickSearchSmallViewService.fullScreenMode);
        } else {
            if (activity != null && activity instanceof ActivityUtil) {
                AnnotateEditPeekActivity.start(getContext(), currentIdx, QuickSearchSmallViewService.fullScreenMode);
            } else {
                boolean isFromFullSearch = false;

                if (activity != null) {
                    Intent intent = activity.getIntent();
                    isFromFullSearch = intent.getIntExtra(StringDecoder.OooO00o(new byte[]{}, new byte[]{}), 0) == 1;
                }

                AnnotateEditActivity.start(getContext(), currentIdx, isFromFullSearch);
            }
        }
    }

    public void toggleHtmlLink(boolean show) {
        if (show) {
            mWebView.loadUrl(StringDecoder.OooO00o(new byte[]{}, new byte[]{}));
        } else {
            mWebView.loadUrl(StringDecoder.OooO00o(new byte[]{}, new byte[]{}));
        }
    }

    public void tryPushToAddToFavAction(int offset) {
        if (textChangeInterFace != null) {
            textChangeInterFace.tryPushToAddToFavAction(offset);
        }
    }

    @Override
    protected void showConfigAppButton(String buttonText, String configAppLink) {
        if (activity == null) {
            return;
        }

        TextView textView = activity.findViewById(R.id.config_app_button);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(buttonText);
            textView.setOnClickListener(view -> {
                EuUtil.openLink(mWebView, configAppLink);
            });
        }
    }

    public void hideProgressView(View parent) {
        if (parent == null && activity != null) {
            parent = activity.findViewById(R.id.progress_view);
        }

        if (parent != null) {
            parent.setVisibility(View.GONE);
        }
    }

    public void showProgressView() {
        showProgressView(null);
    }

    public void showProgressView(View parent) {
        if (parent == null && activity != null) {
            parent = activity.findViewById(R.id.progress_view);
        }

        if (parent != null) {
            parent.setVisibility(View.VISIBLE);
        }
    }

    class TextChange {
        @JavascriptInterface
        public void textChanged(String selected) {
            mSelectedText = selected;
            textChanged = true;
        }

        @JavascriptInterface
        public void tryPushToAddToFavAction(final int offset) {
            try {
                Activity wordCardActivity = fragment != null ? fragment.getActivity() : activity;
                if (wordCardActivity == null) {
                    return;
                }

                String explainText = DictLookup.getCompactExplainForIndex(currentIdx, false);
                if (JniApi.getAppContext().getString(R.string.explain_not_found).equals(explainText)) {
                    explainText = "";
                }
                WordCardItem item = CustomizeStore.getFirstWordCard(currentIdx.word, mSelectedText);
                if (item != null) {
                    FlashCardModel flashCardModel = new FlashCardModel(item);
                    if (TextUtils.isEmpty(flashCardModel.wordExplain)) {
                        flashCardModel.wordExplain = explainText;
                    }
                    flashCardModel.cardItem.explainOffset = offset;
                    flashCardModel.cardItem.sourceIdx = currentIdx;
                    flashCardModel.cardItem.articleName = getContext().getString(R.string.word_card_source_dict);

                    WordCardActivity.showFlashCard(flashCardModel, activity, 10);
                } else {
                    WordCardItem fallbackItem = WordCardItem.fromAppCategory(WordCardItem.CATEGORY_DICT);
                    FlashCardModel flashCardModel = new FlashCardModel(fallbackItem);
                    fallbackItem.idx.word = currentIdx.word;
                    fallbackItem.setExampleSentence(mSelectedText);
                    flashCardModel.wordExplain = explainText;
                    flashCardModel.cardItem.explainOffset = offset;
                    flashCardModel.cardItem.sourceIdx = currentIdx;
                    flashCardModel.cardItem.articleName = getContext().getString(R.string.word_card_source_dict);
                    WordCardActivity.showFlashCard(flashCardModel, activity, 0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void navigateIndex(final DBIndex jumpIdx, final boolean reloadContentOnly, final String reciteExpSection) {

        if (null == jumpIdx) {
            return;
        }

        // online records are opened in a separate web view activity
        final boolean isOln = (jumpIdx.recordType == -9994 && !TextUtils.isEmpty(jumpIdx.olnRecordId));

        if (!reloadContentOnly) {
            if (isReciteMode()) {
                navigateIndexInNewActivity(jumpIdx);
                return;
            }
            if (!isOln && !jumpIdx.skipHistory) {

                if (!jumpIdx.word.contains(StringDecoder.OooO00o(new byte[]{}, new byte[]{}))
                        && (jumpIdx.recordType != -9994)) {
                    CustomizeStore.addHistory(jumpIdx);
                }

                if (jumpHistory.size() == 0 || !jumpIdx.word.equals(jumpHistory.firstElement().word) || jumpIdx.recordType != jumpHistory.firstElement().recordType) {
                    if (storeJumpHistory) {
                        jumpIdx.skipHistory = true;
                        jumpHistory.push(jumpIdx);
                    }
                }
            }

            if (!isOln) {
                currentIdx = jumpIdx;

                if (EuApplication.preferences.getBoolean(StringDecoder.OooO00o(new byte[]{}, new byte[]{}), false)) {
                    if (currentIdx != null)
                        ReadAloudManager.getInstance()
                                .speakSentence(currentIdx.word, false, false, getContext());
                }
            }
        }

        if (jumpIdx.recordType == -9990) {
            navigateWiki(jumpIdx);
            return;
        }
        if (!isOln) {
            if (jumpIdx.isCg()) {
                DictLookup.fetchFullExplain(jumpIdx, -1, false, false, new DictLookup.ExplainCallback() {
                    @Override
                    public void onResult(boolean success, DBIndex expIdx, HtmlExplain explain) {
                        if (null != explain && null != explain.html && null != expIdx && expIdx.word.equals(jumpIdx.word)) {
                            if (explain.html.contains(StringDecoder.OooO00o(new byte[]{}, new byte[]{}))) {
                                showMultiCgSelector(jumpIdx, explain.html);
                            } else {
                                loadHtml(explain.html);

                            }
                        }
                    }

                    @Override
                    public void onStartNetworkExecute(ExplainLoader request) {
                    }
                });
            } else {

                htmlExplain.expSection.clear();
                int expFlags = 0;
                if (contentMode == ContentMode.PELDENIA) {
                    expFlags |= 3;
                }
                if (contentMode == ContentMode.PELDENIA_NO_HEADER) {
                    expFlags |= 7;
                }
                DictLookup.ExplainCallback callback = new DictLookup.ExplainCallback() {
                    @Override
                    public void onResult(boolean success, DBIndex expIdx, HtmlExplain explain) {
                        hideProgressView();
                        if (null != explain && expIdx.word.equals(jumpIdx.word)) {
                            try {
                                if (!TextUtils.isEmpty(explain.word) && fragment != null && fragment.getActivity().getActionBar() != null) {
                                    fragment.getActivity().getActionBar().setTitle(explain.word);
                                }
                                htmlExplain = explain;
                                if (hideSytebexVideoEntry) {
                                    htmlExplain.html = removeSytebexVideoEntry(htmlExplain.html);
                                }
                                if (!TextUtils.isEmpty(reciteExpSection)) {
                                    htmlExplain.html = htmlExplain.html.replace(StringDecoder.OooO00o(new byte[]{}, new byte[]{}), reciteExpSection);
                                }
                                loadHtml(htmlExplain.html);
                                if (fragment != null && fragment.getActivity() != null) {
                                    fragment.getActivity().invalidateOptionsMenu();
                                } else if (activity != null) {
                                    activity.invalidateOptionsMenu();
                                }
                            } catch (Exception ne) {
                                ne.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onStartNetworkExecute(final ExplainLoader request) {
                        showProgressView();
                        View btn = null;
                        if (null != activity) {
                            btn = activity.findViewById(R.id.progress_cancel_button);
                        }
                        if (null != btn) {
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    if (null != request) {
                                        request.loadExplain(true);
                                    }
                                }
                            });
                        }
                    }
                };

                if (activity != null) {
                    DictLookup.fetchExplainAsync(activity, jumpIdx, expFlags, DictLookup.dicIdArray, callback);
                } else {
                    DictLookup.lookupWithContext(getContext(), jumpIdx.word, jumpIdx.context, expFlags, DictLookup.dicIdArray, callback);
                }
            }
        } else {
            if (activity != null) {
                DictCommonWebViewActivity.start(activity, jumpIdx.olnRecordId, jumpIdx.word, ContentMode.BROWSER_WITH_PARENT_CONTROL, true);
            }
        }

    }

    public void reloadIndex(boolean needSaveLastPosition) {
        if (needSaveLastPosition) {
            saveScrollPosY();
        } else if (currentIdx != null) {
            currentIdx.expandState = "";
            currentIdx.scrollPosY = 0;
        }
        navigateIndex(currentIdx, true);
    }

    public interface OnHtmlClientChangeListener {
        public void onPopviewRequested();

        public void onHtmlPageFinished();
    }

    public interface OnPerformWebViewCommandListener {
        public void getWikiMenu(String wikiWord);

        public void onPerformWebViewFinishLoad();
    }

    public interface TopSearchBarCloseListener {
        public void closeTopSearchBar();
    }

    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            DictLookup.playSound(params[0]);
            return null;
        }
    }

    private interface OnTextResult {
        void onResult();
    }

    public static class AnnotateEditFinishReceiver extends BroadcastReceiver {

        WeakReference<ExplainWebView> webViewWeakReference;
        WeakReference<ExplainWebViewClient> webViewClientWeakReference;

        public AnnotateEditFinishReceiver(ExplainWebView webView, ExplainWebViewClient webViewClient) {
            webViewWeakReference = new WeakReference<>(webView);
            webViewClientWeakReference = new WeakReference<>(webViewClient);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringDecoder.OooO00o(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                String note_id = intent.getStringExtra(StringDecoder.OooO00o(new byte[]{}, new byte[]{}));
                String word = intent.getStringExtra(StringDecoder.OooO00o(new byte[]{}, new byte[]{}));
                String note = intent.getStringExtra(StringDecoder.OooO00o(new byte[]{}, new byte[]{}));

                ExplainWebViewClient webViewClient = webViewClientWeakReference.get();
                ExplainWebView webView;
                if (webViewClient != null && webViewClient.currentIdx != null
                        && !TextUtils.isEmpty(word)
                        && word.equals(webViewClient.currentIdx.word)
                        && (webView = webViewWeakReference.get()) != null
                        && webViewClient != null) {
                    webViewClient.setNote(webView, false,
                            note_id,
                            note,
                            webViewClient.customizeContextJsonForCurrentStudyWord(),
                            webViewClient.vocabContextJsonForCurrentStudyWord(),
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });

                    webViewClient.jumpToAnchor(StringDecoder.OooO00o(new byte[]{}, new byte[]{}), null);
                }
            } else if (StringDecoder.OooO00o(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                String fromDic = intent.getStringExtra(StringDecoder.OooO00o(new byte[]{}, new byte[]{}));
                String fullText = intent.getStringExtra(StringDecoder.OooO00o(new byte[]{}, new byte[]{}));
                boolean isStrikeSet = intent.getBooleanExtra(StringDecoder.OooO00o(new byte[]{}, new byte[]{}), true);

                ExplainWebViewClient webViewClient = webViewClientWeakReference.get();

                if (webViewClient != null) {
                    webViewClient.changeStrikeAttribute(fromDic, fullText, isStrikeSet);
                }
            }


        }
    }
}
