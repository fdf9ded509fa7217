package com.altatro.dict.ui.widget.html;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.AppContext;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.DictExplainFragment;
import com.altatro.dict.activity.dict.GlobalVoiceActivity;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.OnLineDictActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.sytebex.WordLijuVideoActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.DictMenuPopWindow;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.recite.ui.LordeViaActivity;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.topics.ui.TopicSettingActivity;
import com.altatro.utils.EuUtil;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.util.AppLauncher;

import app.callback.AppConfig;
import app.callback.BaseStrings;
import callback.ByteArrayUtil;
import app.callback.DictLookup;
import app.callback.ResultCallback;

import app.wordcard.dialog.WordCardActionSheet;

import app.search2.ExplainLoader;

import app.speech3.AppUtils;
import app.speech3.ChatException;
import app.speech3.ChatResultHolder;
import app.speech3.ClipboardHelper;
import app.speech3.ListPrefs;
import app.speech3.Punycode;
import app.speech3.ReadAloudManager;
import app.speech3.ShareHelper;

import app.device.JsonParser;

public class ExplainWebViewClient extends DictResWebViewClient {
    private final ContentMode contentMode;
    public CustomizeListItem currentCusItem;
    final ExplainWebView mWebView;
    private WordCardActionSheet feedbackDialog;
    private LiJuTagFilterDialog filterDialog;
    private String highLightId;
    private Map<String, String> mShareInfo = new HashMap<>();
    int readerExplainPopupScrollOffset = 0;
    float readerExplainPopupTranslateOffset = 0.0F;
    public DBIndex currentIdx = null;
    public HtmlExplain htmlExplain = new HtmlExplain();

    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... urls) {
            DictLookup.playSound(urls[0]);
            return null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url == null) {
            return false;
        }
        if (AppLauncher.isSupportedScheme(url)) {
            return AppLauncher.openUriInBrowser(this.activity, url);
        }
        String decodedUrl;
        try {
            decodedUrl = URLDecoder.decode(url, ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            decodedUrl = url;
        }
        if (baseShouldOverrideUrlLoading(this.activity, webView, decodedUrl)) {
            return true;
        }
        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
            if (this.fragment != null) {
                Toast.makeText(this.fragment.getActivity(), this.activity.getString(R.string.playing_sound), 1).show();
            } else {
                Toast.makeText(this.activity, this.activity.getString(R.string.playing_sound), 1).show();
            }
            new PlaySoundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url.substring(6)});
            return true;
        }
        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
            return true;
        }
        if (!decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))
                && !decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
            if (decodedUrl.contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                AppUtils.replaceAppTokens(decodedUrl);
                try {
                    Map<String, String> params = EuUtil.parseQueryParams(Uri.parse(url));
                    if (params.containsKey(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        this.mShareInfo = JsonParser.fromJson(HashMap.class, params.get(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                    }
                    if (params.containsKey(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        this.mShareInfo.put(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), params.get(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                    }
                    doShare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    performWebViewFinishLoadAction(webView);
                    return true;
                }
                if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    String sentence = Uri.parse(decodedUrl).getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(sentence)) {
                        ReadAloudManager.getInstance3().speakSentence(sentence, true, false, getContext());
                        return true;
                    }
                    String text = null;
                    if (decodedUrl.length() > 12) {
                        text = decodedUrl.substring(12);
                    }
                    if (text != null && text.length() > 0) {
                        ReadAloudManager.getInstance3().speakSentence(text, true, false, getContext());
                    } else {
                        ReadAloudManager.getInstance3().speakWordDefault(this.currentIdx, true, getContext(), new BooleanCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                            }
                        });
                    }
                    return true;
                }
                if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    if (this.fragment != null) {
                        if (!((DictExplainFragment) this.fragment).isFullScreenMode() && this.activity != null) {
                            this.activity.finish();
                        }
                    } else if (this.activity != null) {
                        if (this.activity.isDestroyed()) {
                            ActivityUtil.EngineHolder.release();
                        } else {
                            this.activity.onBackPressed();
                        }
                    }
                    return true;
                }
                if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    if (this.activity != null) {
                        this.activity.openContextMenu(webView);
                    }
                    return true;
                }
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    if (this.currentIdx == null || !this.currentIdx.isCg() || (this.currentIdx.recordType == 99 || this.currentIdx.recordType == 0)) {
                        if (this.fragment != null) {
                            ((DictExplainFragment) this.fragment).refresh();
                        } else if (this.activity instanceof QuickSearchActivity) {
                            ((QuickSearchActivity) this.activity).refresh();
                        } else {
                            DBIndex index = new DBIndex();
                            index.word = this.currentIdx.word.split(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))[0];
                            index.recordType = 0;
                            navigateIndexInNewActivity(index);
                        }
                        return true;
                    }
                    navigateCgCategory(99);
                    return true;
                }
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    Uri uri = Uri.parse(url);
                    String cgWord = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                    int recordType = !TextUtils.isEmpty(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})))
                            ? Integer.parseInt(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) : 99;
                    boolean inPlace = ByteArrayUtil.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                    boolean fullExplain = ByteArrayUtil.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                    DBIndex cgIdx = new DBIndex();
                    cgIdx.word = cgWord;
                    cgIdx.recordType = 0;
                    if (inPlace) {
                        cgIdx.recordType = recordType;
                        DictLookup.fetchFullExplain(cgIdx, 0, false, fullExplain, new DictLookup.ExplainCallback() {
                            @Override
                            public void onResult(boolean success, DBIndex index, HtmlExplain explain) {
                                if (explain != null && explain.html != null && index != null && index.word.equals(cgIdx.word)) {
                                    if (explain.html.contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                                        ExplainWebViewClient.this.showMultiCgSelector(cgIdx, explain.html);
                                        return;
                                    }
                                    ExplainWebViewClient.this.loadHtml(explain.html);
                                }
                            }

                            @Override
                            public void onStartNetworkExecute(ExplainLoader explainLoader) {
                            }
                        });
                    } else {
                        navigateIndexInNewActivity(cgIdx);
                    }
                } else {
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        printPage();
                        return true;
                    }
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        printPageFinish();
                        return true;
                    }
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        if (this.activity != null && (!this.activity.isDestroyed() || !ActivityUtil.EngineHolder.isBusy())) {
                            int rating = Integer.parseInt(decodedUrl.substring(15));
                            if (this.fragment != null) {
                                ((DictExplainFragment) this.fragment).setRating(false, rating);
                            } else if (this.activity instanceof QuickSearchActivity) {
                                ((QuickSearchActivity) this.activity).setRating(false, rating);
                            } else if (this.activity != null) {
                                if (rating == 0) {
                                    showStudyRatingDialog(this.activity.getSupportFragmentManager(), new ResultCallback<CustomizeListItem>() {
                                        @Override
                                        public void onFailure(int code, Exception e) {
                                        }

                                        @Override
                                        public void onResult(CustomizeListItem item) {
                                            if (ExplainWebViewClient.this.mWebView.explainCallback != null) {
                                                ExplainWebViewClient.this.mWebView.explainCallback.onStudyRatingChanged();
                                            }
                                        }
                                    });
                                } else {
                                    this.currentCusItem.rating = rating;
                                    CustomizeStore.addHistory(this.mWebView.client.currentIdx, rating);
                                    ExplainWebView.ExplainWebViewCallback explainCallback = this.mWebView.explainCallback;
                                    if (explainCallback != null) {
                                        explainCallback.onStudyRatingChanged();
                                    }
                                }
                            }
                            return true;
                        }
                        EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.engine_busy));
                        return true;
                    }
                    if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                    if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                    if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                    if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        startEditNote();
                        return true;
                    }
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        String noteId = Uri.parse(url).getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                        if (TextUtils.isEmpty(noteId)) {
                            PublicNoteListActivity.Companion.start(getContext(), this.currentIdx.word, "", PublicNoteListActivity.Mode.WORD_NOTES);
                        } else {
                            PublicNoteListActivity.Companion.start(getContext(), "", noteId, PublicNoteListActivity.Mode.NOTE_DETAIL);
                        }
                        QuickSearchSmallViewService.hideSmallView(getContext(), true);
                        return true;
                    }
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        if (!NativeSettings.isLoggedIn()) {
                            startActivityCompat(new Intent(getContext(), LoginActivity.class), null);
                        } else {
                            PublicNoteListActivity.Companion.start(getContext(), this.currentIdx.word, "", PublicNoteListActivity.Mode.MY_NOTES);
                        }
                        return true;
                    }
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        if (!NativeSettings.isLoggedIn()) {
                            startActivityCompat(new Intent(getContext(), LoginActivity.class), null);
                        }
                        Uri uri = Uri.parse(url);
                        String word = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                        String state = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                        DBIndex shownIdx = this.currentIdx;
                        if (!TextUtils.isEmpty(word)) {
                            boolean marked = !state.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            DictApi.getInstance().markWord(word, marked, new BooleanCallback() {
                                @Override
                                public void onResult(boolean success, String message) {
                                    // Refresh only while the same entry is still shown.
                                    if (success && shownIdx == ExplainWebViewClient.this.currentIdx) {
                                        webView.reload();
                                    }
                                }
                            });
                        }
                        return true;
                    }
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        showVocabSources(Uri.parse(url).getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                        return true;
                    }
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        showVocabSourcesForCurrentStudyWord();
                        return true;
                    }
                    if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        if (this.currentCusItem != null) {
                            AnnotateModel annoNote = CustomizeStore.getAnnoNote(CustomizeStore.getAnnoPlainText(this.currentCusItem.idx));
                            if (annoNote != null) {
                                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                                intent.putExtra(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), 0);
                                intent.putExtra(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), (ArrayList) annoNote.image_list);
                                startActivityCompat(intent, null);
                            }
                        }
                        return true;
                    }
                    if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        navigateOrgCg();
                        return true;
                    }
                    if (!decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            int category = Integer.parseInt(Uri.parse(url).getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                            ArrayList menuItems = ListPrefs.createArrayList();
                            menuItems.add(new DictMenuPopWindow.DictMenuInfo(0, getContext().getString(R.string.menu_read_aloud)));
                            menuItems.add(new DictMenuPopWindow.DictMenuInfo(1, getContext().getString(R.string.menu_show_category)));
                            menuItems.add(new DictMenuPopWindow.DictMenuInfo(2, getContext().getString(R.string.menu_copy)));
                            new DictMenuPopWindow(this.activity, menuItems, menuId -> {
                                if (menuId != 0) {
                                    if (menuId != 1) {
                                        if (menuId != 2) {
                                            return;
                                        }
                                        DictLookup.getCategoryName(category);
                                        ClipboardHelper.copyText(JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(),
                                                this.currentIdx, true));
                                        return;
                                    }
                                    navigateCgCategory(category);
                                    return;
                                }
                                DictLookup.getCategoryName(category);
                                ReadAloudManager.getInstance3().speakWordDefault(this.currentIdx, false, getContext(), (success, message) -> {});
                            }).showMenuViewAction(webView, new Point((int) this.mWebView.downX, (int) this.mWebView.downY));
                            return true;
                        }
                        if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            ArrayList<String> images = new ArrayList<>();
                            images.add(DictLookup.getCompactExplain(this.currentIdx.word, true));
                            Intent intent = new Intent(getContext(), AlbumBrowseActivity.class);
                            intent.putStringArrayListExtra(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), images)
                                    .putExtra(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), 0)
                                    .putExtra(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), true)
                                    .putExtra(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), true);
                            if (isPeldeNiaMode() || isQuickSearchMode()) {
                                intent.setFlags(65536);
                            }
                            startActivityCompat(intent, 0);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            CustomizeStore.addAnnoHighlight(this.currentIdx, decodedUrl.substring(ByteArrayUtil.decode(new byte[]{}, new byte[]{}).length()));
                            this.currentCusItem = CustomizeStore.getCustomizeInfo(this.currentIdx.word, this.currentIdx.recordType);
                            String[] parts = decodedUrl.split(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            try {
                                this.highLightId = parts[parts.length - 2].split(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))[1];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                if (this.fragment == null) {
                                    this.activity.startActivity(new Intent(this.activity, InstallDictActivity.class));
                                } else {
                                    this.fragment.startActivity(new Intent(this.activity, InstallDictActivity.class));
                                }
                                return true;
                            } catch (Exception e) {
                                return false;
                            }
                        }
                        if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            navigateIndex(this.currentIdx, true);
                            return true;
                        }
                        if (decodedUrl.equals(ChatResultHolder.REGISTER_URL)) {
                            this.activity.startActivity(new Intent(this.activity, RegActivity.class));
                            return true;
                        }
                        if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                if (this.fragment == null) {
                                    Intent intent = new Intent(this.activity, GlobalVoiceActivity.class).putExtra(AppConfig.EXTRA_WORD, this.currentIdx.word);
                                    if (this.activity instanceof ActivityUtil) {
                                        intent.addFlags(402653184);
                                    }
                                    this.activity.startActivity(intent);
                                } else {
                                    this.fragment.startActivity(new Intent(this.activity, GlobalVoiceActivity.class).putExtra(AppConfig.EXTRA_WORD, this.currentIdx.word));
                                }
                                return true;
                            } catch (Exception e) {
                                return false;
                            }
                        }
                        if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            if (this.currentIdx != null && !TextUtils.isEmpty(this.currentIdx.word)) {
                                if (this.fragment instanceof DictExplainFragment) {
                                    ((DictExplainFragment) this.fragment).stopAudio();
                                }
                                if (this.activity instanceof ReciteLearningActivity) {
                                    ((ReciteLearningActivity) this.activity).pauseAudio();
                                }
                                ReadAloudManager.getInstance3().stopReading();
                                WordLijuVideoActivity.start(this.activity, this.currentIdx.word, this.currentIdx.getExp());
                            }
                            return true;
                        }
                        if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            if (this.activity != null && (!this.activity.isDestroyed() || !ActivityUtil.EngineHolder.isBusy())) {
                                showWordEvaluateCard(this.currentIdx);
                                return true;
                            }
                            EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.engine_busy));
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            if (this.activity == null) {
                                return true;
                            }
                            Uri uri = Uri.parse(url);
                            String id = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String text = AppUtils.normalizeWhitespace(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                            String title = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String extra = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            if (this.feedbackDialog == null) {
                                this.feedbackDialog = new WordCardActionSheet(this.activity);
                            }
                            ReadAloudManager.getInstance3().stopReading();
                            this.feedbackDialog.showFeedback(text, title, id, extra);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(url);
                            String mode = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String text = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String language = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String fallbackLanguage = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            if (mode.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                                ReadAloudManager.getInstance3().speakText(text, language, ByteArrayUtil.decode(new byte[]{}, new byte[]{}), ByteArrayUtil.decode(new byte[]{}, new byte[]{}), false, getContext());
                            } else if (!TextUtils.isEmpty(fallbackLanguage)) {
                                ReadAloudManager.getInstance3().speakText(text, fallbackLanguage, ByteArrayUtil.decode(new byte[]{}, new byte[]{}), "", false, getContext());
                            } else {
                                ReadAloudManager.getInstance3().tryRead(text);
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            String app = Uri.parse(decodedUrl).getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            if (!TextUtils.isEmpty(app)) {
                                AppLauncher.showDownloadDialog(app.split(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))[0], app.split(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))[1].split(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))[0].replace(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), "").replace(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), ""), "", R.string.download_title, this.activity);
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(url);
                            String id = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String text = AppUtils.normalizeWhitespace(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                            String audio = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String translation = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String source = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String title = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            if (this.feedbackDialog == null) {
                                this.feedbackDialog = new WordCardActionSheet(this.activity);
                            }
                            String category = WordCardItem.CATEGORY_TING;
                            if (TextUtils.isEmpty(title)) {
                                category = WordCardItem.CATEGORY_DICT_LIJU;
                                title = getContext().getString(R.string.dict_sentence_title);
                            }
                            this.feedbackDialog.showSentenceFeedback(audio, id, translation, text, this.currentIdx.word, source, title, category);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                Uri uri = Uri.parse(url);
                                String source = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                                int page = Integer.parseInt(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                                String defaultLanguage = ByteArrayUtil.decode(new byte[]{}, new byte[]{});
                                String language = !TextUtils.isEmpty(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})))
                                        ? uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})) : defaultLanguage;
                                if (source != null) {
                                    if (source.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                                        loadOnlineDict(OnlineDicData.getEudicOnlineDicData(this.currentIdx.word, ByteArrayUtil.decode(new byte[]{}, new byte[]{}), -7, 0, page, 10, language));
                                    } else if (source.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                                        loadOnlineDict(OnlineDicData.getEudicOnlineDicData(this.currentIdx.word, ByteArrayUtil.decode(new byte[]{}, new byte[]{}), -20, 0, page, 10, language));
                                    }
                                }
                            } catch (Exception e) {
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            showWikiImages(url);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(decodedUrl);
                            String libId = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            boolean expand = ByteArrayUtil.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{})));
                            int dicId = DictLookup.parseDicId(libId);
                            if (DictLookup.isMainDbLoaded() && ByteArrayUtil.decode(new byte[]{}, new byte[]{}).contains(libId)) {
                                Matcher matcher = Pattern.compile(ByteArrayUtil.decode(new byte[]{}, new byte[]{}) + Pattern.quote(libId) + ByteArrayUtil.decode(new byte[]{}, new byte[]{}) + Pattern.quote(libId) + ByteArrayUtil.decode(new byte[]{}, new byte[]{})).matcher(this.htmlExplain.html);
                                if (matcher.find()) {
                                    this.mWebView.evaluateJavascript(JniApi.generateInjectScript(matcher.group(1), false, libId + ByteArrayUtil.decode(new byte[]{}, new byte[]{}), expand), null);
                                    if (this.currentCusItem != null) {
                                        setHighLight(this.currentCusItem.highLight, this.mWebView, libId);
                                    }
                                    return true;
                                }
                            }
                            for (OnlineDicData onlineDicData : this.htmlExplain.olnData) {
                                if (onlineDicData.libId == dicId) {
                                    if (onlineDicData.loadOnExpand) {
                                        this.mWebView.evaluateJavascript(JniApi.generateInjectScript(getContext().getString(R.string.loading), false, onlineDicData.sectionChildId(), expand), null);
                                        loadOnlineDict(onlineDicData);
                                    } else {
                                        injectOnlineExplain(onlineDicData, expand);
                                        if (this.currentCusItem != null) {
                                            setHighLight(this.currentCusItem.highLight, this.mWebView, libId);
                                        }
                                    }
                                    return true;
                                }
                            }
                            HtmlExplain explain = DictLookup.getExplainInLib(this.currentIdx, libId, true, expand);
                            this.mWebView.evaluateJavascript(explain.html, null);
                            if (this.currentCusItem != null) {
                                setHighLight(this.currentCusItem.highLight, this.mWebView, libId);
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            navigateWord((String) EuUtil.parseQueryParams(Uri.parse(decodedUrl)).get(ByteArrayUtil.decode(new byte[]{}, new byte[]{})), false);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            String elementId = Uri.parse(decodedUrl).getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            this.mWebView.evaluateJavascript(ByteArrayUtil.decode(new byte[]{}, new byte[]{}) + elementId + ByteArrayUtil.decode(new byte[]{}, new byte[]{}), value -> {
                                // Strip the surrounding quotes of the returned JS string.
                                String text = (value.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))
                                        && value.endsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))
                                        ? value.substring(1, value.length() - 1) : value)
                                        .replace(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), "\n");
                                AppUtils.copyToClipboard(getContext(), text);
                            });
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            this.highLightId = Uri.parse(decodedUrl).getLastPathSegment();
                            if (TextUtils.isEmpty(this.highLightId) || this.highLightId.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                                this.highLightId = null;
                                this.mWebView.setActionParams(1, false);
                                return true;
                            }
                            this.mWebView.setActionParams(0, this.highLightId.length() >= 4);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            String lastPathSegment = Uri.parse(decodedUrl).getLastPathSegment();
                            if (!TextUtils.isEmpty(lastPathSegment)) {
                                try {
                                    startAnnotateActivity(lastPathSegment);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            String lastPathSegment = Uri.parse(decodedUrl).getLastPathSegment();
                            if (!TextUtils.isEmpty(lastPathSegment) && !lastPathSegment.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                                this.mWebView.setActionParams(1, false);
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                if (this.activity == null) {
                                    return true;
                                }
                                Uri uri = Uri.parse(decodedUrl);
                                String link = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                                String title = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                                String description = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                                String image = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                                if (!TextUtils.isEmpty(link)) {
                                    ShareHelper shareHelper = new ShareHelper(this.activity);
                                    shareHelper.setContent(title, description, description, link, image);
                                    shareHelper.open();
                                }
                            } catch (Exception e) {
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(JniApi.getAppContext(), OnLineDictActivity.class);
                            if (this.fragment != null) {
                                this.fragment.startActivityForResult(intent, 106);
                            } else if (this.activity != null) {
                                this.activity.startActivityForResult(intent, 106);
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            String libId = Uri.parse(url).getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            try {
                                DicOnlineInfo singleOnlineLibInfo = JniApi.getSingleOnlineLibInfo(Integer.parseInt(libId), JniApi.ptr_DicLib());
                                DBIndex index = new DBIndex();
                                index.word = this.currentIdx.word;
                                index.recordType = -9994;
                                index.olnRecordId = singleOnlineLibInfo.wordUrl(this.currentIdx.word);
                                setNavigateActionBarTitle(index, index.word);
                                return true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return true;
                            }
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            if (this.activity != null) {
                                BaseSuggestionActivity.start(this.activity);
                            }
                            return true;
                        }
                        if (decodedUrl.equals(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            AppContext.prepareRestart();
                            // Relaunch the app and kill the current process.
                            webView.postDelayed(() -> {
                                Context context = getContext();
                                context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager()
                                        .getLaunchIntentForPackage(context.getPackageName()).getComponent()));
                                Runtime.getRuntime().exit(0);
                            }, 500L);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            if (this.contentMode == ContentMode.AI_HISTORY && showExplain()) {
                                String explainText = AppUtils.extractDecodedMatch(decodedUrl);
                                if (TextUtils.isEmpty(explainText)) {
                                    return true;
                                }
                                Map<String, String> params = EuUtil.parseQueryParams(Uri.parse(decodedUrl));
                                int distance;
                                try {
                                    distance = (int) EuUtil.dp2px(Float.parseFloat(params.get(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))), this.activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    distance = -1;
                                }
                                final int distanceInPx = distance;
                                ReaderExplainPopupView readerExplainPopupView = (ReaderExplainPopupView) this.activity.findViewById(R.id.reader_explain_popup);
                                readerExplainPopupView.enableDismissOverlay();
                                readerExplainPopupView.showDictExplain(explainText, null, new ReaderExplainPopupView.DictHyperlinkCallback<String>() {
                                    @Override
                                    public void onContentHeightReady(int height) {
                                        // Scroll the page by up to distanceInPx and lift it for the rest.
                                        int lift = height / 2;
                                        int scroll = Math.max(0, Math.min(lift, distanceInPx - readerExplainPopupScrollOffset));
                                        readerExplainPopupScrollOffset += scroll;
                                        readerExplainPopupTranslateOffset += lift - scroll;
                                        mWebView.post(() -> mWebView.scrollBy(0, -scroll));
                                        mWebView.animate().translationY(-readerExplainPopupTranslateOffset).setDuration(200L).start();
                                    }
                                });
                                // Undo the scroll and lift made for the popup once it is dismissed.
                                readerExplainPopupView.setDismissCallback(() -> {
                                    if (this.readerExplainPopupScrollOffset <= 0
                                            && this.readerExplainPopupTranslateOffset <= 0.0F) {
                                        return;
                                    }
                                    this.mWebView.post(() -> {
                                        int scrollOffset = this.readerExplainPopupScrollOffset;
                                        float translateOffset = this.readerExplainPopupTranslateOffset;
                                        this.readerExplainPopupScrollOffset = 0;
                                        this.readerExplainPopupTranslateOffset = 0.0F;
                                        int scrollY = this.mWebView.getScrollY();
                                        if (scrollOffset > 0) {
                                            ObjectAnimator.ofInt(this.mWebView,
                                                    ByteArrayUtil.decode(new byte[]{}, new byte[]{}),
                                                    new int[]{scrollY, scrollOffset + scrollY})
                                                    .setDuration(200L).start();
                                        }
                                        if (translateOffset > 0.0F) {
                                            this.mWebView.animate().translationY(0.0F).setDuration(200L).start();
                                        }
                                    });
                                });
                            }
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(url);
                            String query = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            String callbackId = uri.getQueryParameter(ByteArrayUtil.decode(new byte[]{}, new byte[]{}));
                            if (query.contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                                DictCloudApi.startLoading();
                            }
                            DictCloudApi.getInstance().request(query, new ResultCallback<String>() {
                                @Override
                                public void onFailure(int code, Exception e) {
                                    DictCloudApi.stopLoading();
                                    if (ExplainWebViewClient.this.activity != null) {
                                        ExplainWebViewClient.this.activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ExplainWebViewClient.this.mWebView.jsCallback(callbackId, "");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onResult(String data) {
                                    DictCloudApi.stopLoading();
                                    if (ExplainWebViewClient.this.activity != null) {
                                        ExplainWebViewClient.this.activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ExplainWebViewClient.this.mWebView.jsCallback(callbackId, data);
                                            }
                                        });
                                    }
                                }
                            });
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            DictCommonWebViewActivity.start(this.activity, AiWriterBuilder.buildHistoryUrl(NativeSettings.getUserId()), this.activity.getString(R.string.ai_writer_history), ContentMode.AI_HISTORY);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            this.activity.startActivity(new Intent(this.activity, TopicSettingActivity.class));
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            LordeViaActivity.Companion.start(this.activity);
                            return true;
                        }
                        if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            if (this.filterDialog == null) {
                                this.filterDialog = new LiJuTagFilterDialog(this.activity);
                            }
                            this.filterDialog.show();
                        }
                        return true;
                    }
                    String categoryName = DictLookup.getCategoryName(0);
                    this.mWebView.loadDataWithBaseURL(ByteArrayUtil.decode(new byte[]{}, new byte[]{}), categoryName, ByteArrayUtil.decode(new byte[]{}, new byte[]{}), ByteArrayUtil.decode(new byte[]{}, new byte[]{}), null);
                }
                return false;
            }
            if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                String word;
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        if (decodedUrl.endsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                            decodedUrl = decodedUrl.substring(0, decodedUrl.length() - 1);
                        }
                        word = Punycode.decode(decodedUrl.substring(10));
                    } catch (ChatException e) {
                        word = decodedUrl.substring(10);
                    }
                } else {
                    word = decodedUrl.substring(6);
                }
                navigateWord(word.contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))
                        ? AppUtils.urlDecode(word) : word, false);
                return true;
            }
            if (!decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{})) && !decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    String cgWord;
                    if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            cgWord = Punycode.decode(decodedUrl.substring(10));
                        } catch (ChatException e) {
                            cgWord = decodedUrl.substring(10);
                        }
                    } else {
                        cgWord = decodedUrl.substring(6);
                    }
                    navigateCgWord(cgWord);
                    return true;
                }
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{})) && decodedUrl.endsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    DBIndex index = new DBIndex();
                    index.recordType = -9990;
                    index.word = decodedUrl.substring(decodedUrl.indexOf(ByteArrayUtil.decode(new byte[]{}, new byte[]{})) + 14);
                    setNavigateActionBarTitle(index, index.word);
                    return true;
                }
                String entryPath = AppConfig.ENTRY_PATH;
                if (decodedUrl.contains(entryPath)) {
                    DBIndex index = new DBIndex();
                    index.recordType = -9990;
                    URI uri = URI.create(url);
                    String path = uri.getPath();
                    index.word = path.substring(path.indexOf(entryPath) + 12);
                    index.anchorPos = uri.getFragment();
                    setNavigateActionBarTitle(index, index.word);
                    return true;
                }
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    DictLookup.playAudioUrl(decodedUrl.substring(8));
                    return true;
                }
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    navigateWord(decodedUrl.substring(5), false);
                    return true;
                }
                if (decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    String word;
                    try {
                        word = Punycode.decode(decodedUrl.substring(17));
                    } catch (ChatException e) {
                        word = decodedUrl.substring(17);
                    }
                    if (TextUtils.isEmpty(word)) {
                        return true;
                    }
                    navigateWord(word, false);
                    return true;
                }
                if (decodedUrl.contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    AppContext.handleAppLink(getContext());
                    return true;
                }
                if (!decodedUrl.toLowerCase().contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{})) && !decodedUrl.toLowerCase().contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))) {
                    if (EuUtil.isInternalUrl(this.mWebView.getUrl()) && isThirdPartUrl(decodedUrl)) {
                        EuUtil.openInBrowser(getContext(), decodedUrl);
                        return true;
                    }
                    if (!decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{})) && !decodedUrl.startsWith(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))
                            && (Patterns.WEB_URL.matcher(decodedUrl).matches() || URLUtil.isValidUrl(decodedUrl))) {
                        if (this.activity != null && !(this.activity instanceof DictCommonWebViewActivity)) {
                            DictCommonWebViewActivity.start(this.activity, decodedUrl, null, ContentMode.BROWSER_WITH_PARENT_CONTROL);
                        } else {
                            webView.loadUrl(decodedUrl);
                        }
                    }
                    return true;
                }
                FragmentActivity fragmentActivity = this.activity;
                DictCommonWebViewActivity.start(fragmentActivity, decodedUrl, fragmentActivity.getString(R.string.ai_page_title), ContentMode.AI_HISTORY);
                return true;
            }
            String word = decodedUrl.substring(8);
            navigateWord(word.contains(ByteArrayUtil.decode(new byte[]{}, new byte[]{}))
                    ? AppUtils.urlDecode(word) : word, false);
            return true;
        }
        this.mWebView.loadUrl(AppUtils.replaceAppTokens(BaseStrings.accountQuestionListUrlTemplate));
        return true;
    }
}
