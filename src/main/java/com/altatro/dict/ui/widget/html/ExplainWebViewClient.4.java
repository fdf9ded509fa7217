package com.altatro.dict.ui.widget.html;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.utils.EuUtil;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import app.env.EuApplication;
import app.callback.StringDecoder;

import app.speech3.ShareHelper;

import app.speech3.AppUtils;

public class ExplainWebViewClient extends DictResWebViewClient {
    public DBIndex currentIdx = null;
    public HtmlExplain htmlExplain = new HtmlExplain();
    public boolean olnDataProcessed = false;

    final ExplainWebView mWebView;
    private final ContentMode contentMode;

    private ShareHelper shareManager;
    private Map<String, String> mShareInfo = new HashMap<>();
    public Stack<DBIndex> jumpHistory;

    public void doShare() {
        boolean isVideoNote = false;
        if (mShareInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isVideoNote = (mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? true : false);
        }
        if (shareManager == null) {
            shareManager = new ShareHelper(this.activity, isVideoNote);
        }
        try {
            if (mShareInfo.isEmpty()) {
                String pageUrl = mWebView.getUrl();
                if (TextUtils.isEmpty(pageUrl)) {
                    return;
                }
                Map<String, String> map = EuUtil.parseQueryParams(Uri.parse(pageUrl));
                if (map.isEmpty()) {
                    return;
                }

                String img = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String url = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String intro = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String tit = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String title = mWebView.getTitle();
                if (!TextUtils.isEmpty(tit)) {
                    title = tit;
                }
                String introduction = TextUtils.isEmpty(url) ? pageUrl : url;
                if (TextUtils.isEmpty(intro)) {
                    intro = title;
                }
                shareManager.setWebContent(title, intro, intro, introduction, img);
            } else {
                if (isVideoNote) {
                    shareManager.setVideoNote(mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    shareManager.setWebContent(mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            shareManager.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void jumpToNextSection() {
        DBIndex auxIndex = currentIdx;
        if (auxIndex == null) {
            return;
        }
        if (auxIndex.isCg()) {
            jumpToNextPage();
        } else {
            mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void jumpToPreviousSection() {
        DBIndex auxIndex = currentIdx;
        if (auxIndex == null) {
            return;
        }
        if (auxIndex.isCg()) {
            jumpToPreviousPage();
        } else {
            mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void jumpToNextPage() {
        try {
            int scrollY = mWebView.getScrollY();
            scrollY = scrollY + 500;
            scrollY = Math.max(0, scrollY);
            mWebView.scrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToPreviousPage() {
        try {
            int scrollY = mWebView.getScrollY();
            scrollY = scrollY - 500;
            scrollY = Math.max(0, scrollY);
            mWebView.scrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToAnchor(String anchor, ValueCallback<String> callback) {
        mWebView.evaluateJavascript(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), anchor, anchor), callback);
    }

    public void jumpToAnchorWithoutToggle(String anchor) {
        mWebView.loadUrl(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), anchor));
    }

    public int currentRecordType() {
        DBIndex auxIndex = currentIdx;
        if (auxIndex == null) {
            return -9999;
        }
        return auxIndex.recordType;
    }

    public int highlightWord(String word, String className, boolean isHighlight) {
        String colorStr;
        if (TextUtils.isEmpty(className)) {
            colorStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            colorStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + className + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        word = word.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        word = AppUtils.flattenWhitespace(word);
        String toggle = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isHighlight) {
            toggle = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String javascript = StringDecoder.decode(new byte[]{}, new byte[]{}) + colorStr + StringDecoder.decode(new byte[]{}, new byte[]{});
        String script = String.format(javascript, word, toggle);
        mWebView.evaluateJavascript(script, null);
        return 0;
    }

    public void highlightNext(boolean up) {
        int offset = up ? -1 : 1;
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), offset);
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + script);
    }

    public void clearThumbnail() {
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadExplain(DBIndex idx, HtmlExplain explain) {
        currentIdx = idx;
        htmlExplain = explain;
        loadHtml(htmlExplain.html);
    }

    public void loadHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return;
        }
        switch (contentMode) {
            case RECITE:
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case PELDENIA:
            case PELDENIA_NO_HEADER:
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                if (EuApplication.isDarkMode && activity != null && activity instanceof MainTabActivity) {
                    if (jumpHistory.size() <= 1) {
                        html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    }
                    html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
        }
        if (isQuickSearchMode()) {
            String label = StringDecoder.decode(new byte[]{}, new byte[]{}) + getContext().getString(R.string.quickSearchLabel);
            html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.word + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isReciteMode()) {
            html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx.word);
        }
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        html = html.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mWebView.loadDataWithBaseURL(baseUrl, html, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        mWebView.currentScrollY = 0;
        olnDataProcessed = false;

    }

    public boolean isPeldeNiaMode() {
        return (contentMode == ContentMode.PELDENIA || contentMode == ContentMode.PELDENIA_NO_HEADER);
    }

    public boolean isReciteMode() {
        return (contentMode == ContentMode.RECITE);
    }

    public boolean isQuickSearchMode() {
        return (contentMode == ContentMode.QUICKSEARCH);
    }

    public boolean isBrowserMode() {
        return contentMode.isBrowserMode();
    }

    @Override
    protected void hideConfigAppButton() {
        if (activity != null) {
            TextView rightBtn = (TextView) activity.findViewById(R.id.configAppButton);
            if (rightBtn != null && rightBtn.getVisibility() == View.VISIBLE) {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }

    public void hideProgressView() {
        hideProgressView(null);
    }

    @Override
    protected void immerseTopBar(boolean inWebView) {
        Toolbar toolbar;
        if (activity != null && activity instanceof DictCommonWebViewActivity && (toolbar = (Toolbar) activity.findViewById(R.id.toolbar)) != null) {
            RelativeLayout mask = (RelativeLayout) activity.findViewById(R.id.topBarLayout);
            if (mask != null) {
                realApplyImmerseTopBar((BaseActivity) activity, mWebView, toolbar, mask, inWebView);
            }
        }
    }

}
