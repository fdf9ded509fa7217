package com.altatro.dict.ui.widget.html;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalPageLoader;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.AppExecutor;

import app.env.EuApplication;

import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.callback.AppConfig;

import app.wordcard.dialog.WordCardActionSheet;

import app.speech3.ShareHelper;
import app.speech3.VoiceEvalPanel;
import app.speech3.ReadAloudManager;

public class ExplainWebViewClient extends DictResWebViewClient {

    public interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    public interface OnPerformWebViewCommandListener {
        void getWikiMenu(String target);

        void onPerformWebViewFinishLoad();
    }

    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }

    private static TopSearchBarCloseListener mTopSearchBarCloseListener;

    public static final String HIGHLIGHT_COLOR_RED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_GREEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_BLUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_YELLOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_PINK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_ORANGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_VIOLET = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String globalLastSearchWord = "";
    private static final Pattern SYTEBEX_ENTRY_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}), 34);
    VoiceEvalPanel evaluationHelper;
    BaseBottomSheetDialog wordEvaluationView;

    private final ContentMode contentMode;
    final ExplainWebView mWebView;
    private final LocalPageLoader td;

    public DBIndex currentIdx = null;
    // 新的联网得到数据还没有被处理
    public boolean olnDataProcessed = false;
    // 记录对本页面的访问历史
    public Stack<DBIndex> jumpHistory;
    public CustomizeListItem currentCusItem;
    public HtmlExplain htmlExplain = new HtmlExplain();
    public boolean textChanged;
    public boolean skipAutoSpeech;
    public boolean storeJumpHistory = false;
    private boolean shouldJump;
    TextChange textChangeInterFace;
    private String mSelectedText;
    private String highLightId;
    private boolean hideSytebexVideoEntry;
    private LiJuTagFilterDialog filterDialog;
    private OnHtmlClientChangeListener htmlClientChangeListener;
    private ProgressDialog printProgress;
    private AnnotateEditFinishReceiver receiver;
    private ShareHelper shareManager;

    private Map<String, String> mShareInfo = new HashMap<>();

    private OnPerformWebViewCommandListener onPerformWebViewCommandListener;

    private BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            navigateIndex(currentIdx, true);
        }
    };

    public static String ReplaceHtmlToDragSelectionHtmlAction(String str) {

        if (!TextUtils.isEmpty(str)) {

            if (AppConfig.appendTimestamp) {

                String s1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s7 = StringDecoder.decode(new byte[]{}, new byte[]{});

                return str.replace(s1, s2 + System.currentTimeMillis() + s3 + System.currentTimeMillis() + s4 + System.currentTimeMillis() + s5 + System.currentTimeMillis() + s6 + System.currentTimeMillis() + s7);
            } else {
                return str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return str;
    }

    public ExplainWebViewClient(Fragment fragment, FragmentActivity fragmentActivity, ExplainWebView view, ContentMode contentMode) {
        this.fragment = fragment;
        this.contentMode = contentMode;
        if (fragmentActivity == null) {
            if (fragment != null) this.activity = fragment.getActivity();
        } else {
            this.activity = fragmentActivity;
        }
        this.mWebView = view;

        jumpHistory = new Stack<>();
        td = new LocalPageLoader(this.activity, mWebView);

        WebView.setWebContentsDebuggingEnabled(DictLookup.webDebugEnabled);
        view.addJavascriptInterface(
                textChangeInterFace = new TextChange(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.addJavascriptInterface(
                ReadAloudManager.getInstance3(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        view.addJavascriptInterface(
                mHtmlPageUtil,
                StringDecoder.decode(new byte[]{}, new byte[]{}));


        view.setOnLongClickListener(v -> {
            int type = mWebView.getHitTestResult().getType();
            if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {

                mWebView.longClickAnchorSelect();
                return true;
            }

            return false;

        });

        registerBroadCastReceiver();
    }

    private WordCardActionSheet feedbackDialog;

    private void addToFavAction() {
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    int readerExplainPopupScrollOffset = 0;
    float readerExplainPopupTranslateOffset = 0.0F;

    HtmlPageUtil mHtmlPageUtil = new HtmlPageUtil() {

        @Override
        @android.webkit.JavascriptInterface
        public void addToFavSentence(String sentence) {
            tryPushToAddToFavAction(Integer.parseInt(sentence));
        }

        @Override
        @android.webkit.JavascriptInterface
        public void getPagePosY(double posY, String expandState, int jumpHistoryIndex) {
            if (mWebView.client.jumpHistory.size() >= jumpHistoryIndex) {
                DBIndex cacheIndex = mWebView.client.jumpHistory.get(jumpHistoryIndex - 1);
                cacheIndex.scrollPosY = (int) posY;
                cacheIndex.expandState = expandState;
            }
        }

        @Override
        @android.webkit.JavascriptInterface
        public void getWikiMenu(String target) {
            if (onPerformWebViewCommandListener != null) {
                onPerformWebViewCommandListener.getWikiMenu(target);
            }
        }

        @Override
        @android.webkit.JavascriptInterface
        public int getSafeAreaInsetTop() {
            return mWebView.getSafeAreaTop();
        }

        @Override
        @android.webkit.JavascriptInterface
        public void sendCommand(String param) {
            if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppExecutor.instance.post(new Runnable() {
                    @Override
                    public void run() {
                        performWebViewFinishLoadAction(mWebView);
                    }
                });
            }
        }

        @Override
        @android.webkit.JavascriptInterface
        public void showWikiImages(String imageDataList, String currentTitle) {
            try {
                JSONArray imageArray = new JSONArray(imageDataList);
                int selectPos = 0;
                List<String> titleList = new ArrayList<>();
                List<String> imageUrlList = new ArrayList<>();

                for (int i = 0; i < imageArray.length(); i++) {
                    if (imageArray.getJSONObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(currentTitle)) {
                        selectPos = i;
                    }
                    titleList.add(imageArray.getJSONObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    imageUrlList.add(imageArray.getJSONObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                String[] titleArray = new String[titleList.size()];
                String[] imageUrlArray = new String[imageUrlList.size()];
                titleList.toArray(titleArray);
                imageUrlList.toArray(imageUrlArray);
                BrowsePictureActivity.startWithArrays(EuApplication.getCurrentActivity(), titleArray, imageUrlArray, selectPos, mWebView);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    };

    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private void changeHighLightColor(String rgbValue) {

        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + highLightId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rgbValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        CustomizeStore.changeAnnoHighlightItem(currentIdx, highLightId, rgbValue, "");
        String[] item = CustomizeStore.getHighlightItemParts(currentIdx, highLightId);

        try {
            boolean strikeThrough = item[1].contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
            changeStrikeAttribute(highLightId, rgbValue, strikeThrough);
            saveLastHighLightColor(rgbValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
