package com.altatro.dict.ui.widget.html;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.speech3.AppUtils;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.dict.DictExplainFragment;
import com.altatro.dict.util.JniApi;

public class ExplainWebViewClient extends DictResWebViewClient {
    final ExplainWebView mWebView;
    public boolean storeJumpHistory = false;

    public interface OnPerformWebViewCommandListener {
        void onPerformWebViewFinishLoad();

        void getWikiMenu(String s);
    }

    public interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }

    private OnPerformWebViewCommandListener onPerformWebViewCommandListener;
    private OnHtmlClientChangeListener htmlClientChangeListener;
    public CustomizeListItem currentCusItem;
    public boolean textChanged;

    private boolean shouldJump;

    private static TopSearchBarCloseListener mTopSearchBarCloseListener;

    public void setHighLight(String keyword, WebView webView, String ahlHighLight) {
        // Only highlight when the keyword contains the requested highlight text
        if (TextUtils.isEmpty(keyword) || (!TextUtils.isEmpty(ahlHighLight) && !keyword.contains(ahlHighLight))) {
            return;
        }
        String sog = keyword.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean altStyle = EuApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false
        );
        sog = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sog, ahlHighLight,
                altStyle ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(sog);
    }

    public void setNavigateActionBarTitle(DBIndex index, String queryText) {
        if (index.recordType == -9990) {
            JniApi.simplize(queryText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " "));
        }
        saveScrollPosY();
        if (fragment != null) {
            if (fragment.getClass() == DictExplainFragment.class) {
                storeJumpHistory = true;
                navigateIndex(index, false);
                if (MainApplication.isMainTabSelected()) {
                    ((DictExplainFragment) fragment).updateIndex(index);
                }
                ((DictExplainFragment) fragment).refreshContent();
            }
        } else if (mWebView.contentMode == ContentMode.PELDENIA) {
            storeJumpHistory = true;
            navigateIndex(index, false);
        } else {
            navigateIndexInNewActivity(index);
        }
    }

    // Builds the note script; when requested, the note template is injected before it runs
    public void setNote(final WebView webView, boolean isVisible, String originNote, String ReviewNote, String extraNote,
                        String extraNoteDetail, final ValueCallback<String> resultCallback) {
        boolean readFlag = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean reviewFlag = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean highLightFlag = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (originNote == null) {
            originNote = "";
        }
        originNote = AppUtils.flattenWhitespace(originNote);

        String originReplace = originNote.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");

        String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + originReplace
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (reviewFlag) {
            if (TextUtils.isEmpty(ReviewNote)) {
                reviewFlag = false;
            } else {
                js += StringDecoder.decode(new byte[]{}, new byte[]{}) + ReviewNote
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        if (readFlag) {
            if (TextUtils.isEmpty(extraNote) && TextUtils.isEmpty(extraNoteDetail)) {
                readFlag = false;
            } else {
                String Ori = TextUtils.isEmpty(extraNote) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extraNote;
                String Ori_fa = TextUtils.isEmpty(extraNoteDetail) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extraNoteDetail;
                js += StringDecoder.decode(new byte[]{}, new byte[]{}) + Ori
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + Ori_fa
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (highLightFlag) {
            if (currentCusItem == null || TextUtils.isEmpty(currentCusItem.highLight)) {
                highLightFlag = false;
            }
        }
        final String finalJs = js;
        if (isVisible) {
            boolean isFlag = true;
            if (!readFlag && !reviewFlag && !highLightFlag && TextUtils.isEmpty(originReplace)) {
                isFlag = false;
            }
            final boolean finalIsVisible = isFlag;
            setNoteTemplate(webView, finalIsVisible, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    webView.evaluateJavascript(finalJs, resultCallback);
                }
            });
        } else {
            webView.evaluateJavascript(js, resultCallback);
        }
    }

    public void setNoteTemplate(final WebView webView, final boolean isShowNote, final ValueCallback<String> resultCallback) {
        boolean templateFlag = EuApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        String noteTemplate = JniApi.getHTMLTemplateNote(JniApi.ptr_DicLib(), templateFlag);
        if (isShowNote) {
            webView.evaluateJavascript(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + noteTemplate
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        } else {
            webView.evaluateJavascript(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + noteTemplate
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        }
    }


    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (event.isCtrlPressed()) {
            view.clearFocus();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            view.clearFocus();
            return true;
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }


    public void setOnHtmlClientChangeListener(OnHtmlClientChangeListener l) {
        htmlClientChangeListener = l;
    }

    public void setOnPerformWebViewCommandListener(OnPerformWebViewCommandListener l) {
        onPerformWebViewCommandListener = l;
    }

    private String mSelectedText;

    public void setSelectedText(String selectedText) {
        this.mSelectedText = selectedText;
    }

    public void setShouldJump(boolean shouldJump) {
        this.shouldJump = shouldJump;
        this.textChanged = true;
    }


    public void setStudyStarLevel(int level, WebView webView) {
        if (level == 0) {
            level = -1;
        }
        webView.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), level));
        if (level == -1) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    public void setmTopSearchBarCloseListener(TopSearchBarCloseListener topSearchBarCloseListener) {
        mTopSearchBarCloseListener = topSearchBarCloseListener;
    }
}
