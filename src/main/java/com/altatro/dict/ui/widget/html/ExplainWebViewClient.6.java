package com.altatro.dict.ui.widget.html;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.DictExplainFragment;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import app.callback.AppConfig;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.receiver.LocalBroadcastHelper;
import app.ui.base.BaseActivity;
import app.util.PermissionHelper;
import java.util.Arrays;
import java.util.Locale;

/**
 * WebViewClient for the dictionary explanation page.
 */
@SuppressWarnings({"UnusedAssignment", "UnusedVariable"})
public class ExplainWebViewClient extends DictResWebViewClient {
    public CustomizeListItem currentCusItem;
    public DBIndex currentIdx = null;

    static public String globalLastSearchWord = "";

    @Override
    protected void performNavigationAction(String action) {
        if (activity == null) {
            return;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            activity.finish();
            return;
        }
        activity.onBackPressed();
    }

    public void performWebViewFinishLoadAction(WebView view) {
        if (currentIdx == null) {
            return;
        }
        if (currentIdx.word == null) {
            return;
        }
        globalLastSearchWord = currentIdx.word;
        currentCusItem = CustomizeStore.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
        if (currentIdx.recordType == -9990) {
            loadWikiStyle();
        } else {
            if (EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                int hcount = JniApi.getHistorySearchCount(JniApi.ptr_Customize(), currentIdx.word, currentIdx.recordType);
                if (hcount > 1) {
                    view.loadUrl(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), hcount));
                } else {
                    view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if ((contentMode != ContentMode.RECITE)
                    && EuApplication.preferences.getBoolean(AppConfig.autoStudyKey, false)
                    && (currentIdx.tag & 8) == 0) {
                currentCusItem.rating = Math.max(1, currentCusItem.rating);
                if (contentMode == ContentMode.PELDENIA) {
                    CustomizeStore.addToStudyListFlag(currentIdx, currentCusItem.rating, !(activity instanceof ActivityUtil) || ActivityUtil.isFirstLaunch);
                } else {
                    CustomizeStore.addToStudyListSimple(currentIdx, currentCusItem.rating);
                }
            }
            if (currentCusItem.rating > 0) {
                setStudyStarLevel(currentCusItem.rating, view);
            }

            if (currentCusItem == null || currentCusItem.idx.word.equals(currentIdx.word)) {
                currentCusItem = CustomizeStore.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
            }
            setNote(view, true, currentCusItem.note, currentCusItem.likeIds(), customizeContextJsonForCurrentStudyWord(), vocabContextJsonForCurrentStudyWord(), (ignore) -> setHighLight(currentCusItem.highLight, view, null));
            loadThumbnail();
            loadOnlineDicts();

            if (!TextUtils.isEmpty(currentIdx.expandState)) {
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                currentIdx.expandState +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + currentIdx.scrollPosY + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 300);
                // Do it again
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 600);
            } else {
                view.loadUrl(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            String tip = JniApi.getAppContext().getString(R.string.explain_tip_text);
            mWebView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tip), null);
        }
        if (fragment != null && fragment.getClass() == DictExplainFragment.class) {
            ((DictExplainFragment) fragment).updateCustomizeItem(currentCusItem);
        }
        CustomizeStore.syncIfDue(false);

        loadSpeech();
        toggleHtmlLink(EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true));
        if (currentIdx.anchorPos != null) {
            if (currentIdx.anchorPos.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{})) && currentIdx.anchorPos.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    final int hlmarkpos = currentIdx.anchorPos.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int nodeStart = currentIdx.anchorPos.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final String[] hlwords = currentIdx.anchorPos.substring(hlmarkpos + 3).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String node = currentIdx.anchorPos.substring(nodeStart + 1,
                            hlmarkpos)
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (node.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        node = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                    view.loadUrl(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + node + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    String finalNodeId = node;
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Longest words first
                            Arrays.sort(hlwords, (o1, o2) -> o2.length() - o1.length());
                            for (int i = 0; i < hlwords.length; i++) {
                                highlightWord(hlwords[i], finalNodeId, true);
                            }
                        }
                    }, 500);
                } catch (Exception e) {
                    // Do NOTHING
                }
            } else {
                String[] nodelist = currentIdx.anchorPos.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                for (int i = nodelist.length - 1; i >= 0; --i) {
                    if (nodelist[i].length() > 0) {
                        String imagescript = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + nodelist[i]
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        view.evaluateJavascript(imagescript, null);
                    }
                }
            }
        }
        if (onPerformWebViewCommandListener != null)
            onPerformWebViewCommandListener.onPerformWebViewFinishLoad();
    }

    public void printPage() {
        if (activity == null) return;
        PermissionHelper.requestStorageAccess(activity, list -> {
            switchPrintLayout();
        });
    }

    public void refreshCustomizeContextSection() {
        String json = vocabContextJsonForCurrentStudyWord();
        if (TextUtils.isEmpty(json)) {
            json = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        mWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + json + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public void reloadIndex() {
        reloadIndex(true);
    }

    public void removeHighlight() {
        ExplainWebView webView = mWebView;
        webView.loadUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    protected void restoreDefaultTopBar() {
        if (null == activity) return;
        if (!(activity instanceof DictCommonWebViewActivity))
            return;
        Toolbar tb = (Toolbar) activity.findViewById(R.id.toolbar);
        if (null == tb) return;
        RelativeLayout li = activity.findViewById(R.id.top_bar_layout);
        if (null == li) return;
        realApplyRestoreDefaultTopBar((BaseActivity) activity, mWebView, tb, li, EuUtil.getTopBarStyle(activity));
    }

    private BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            navigateIndex(currentIdx, true);
        }

    };

    public void onWebViewDetached() {
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            LocalBroadcastHelper.getInstance(JniApi.getAppContext()).unregisterReceiver(refreshBroadcastReceiver);
        }
        receiver = null;
    }

    private AnnotateEditFinishReceiver receiver;

    public interface OnPerformWebViewCommandListener {

        public void getWikiMenu(String html);

        public void onPerformWebViewFinishLoad();
    }

    private OnPerformWebViewCommandListener onPerformWebViewCommandListener;

    private final ContentMode contentMode;
    final ExplainWebView mWebView;
    private boolean hideSytebexVideoEntry;

    public void setHideSytebexVideoEntry(boolean h) {
        hideSytebexVideoEntry = h;
    }
}
