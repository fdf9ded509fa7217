package com.altatro.dict.ui.widget.html;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import broadcast.LocalBroadcastHelper;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.model.ElleVexModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import app.callback.AppConfig;
import app.callback.BaseStrings;
import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.env.EuApplication;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Stack;
import json.JsonCodec;
import reflect.TypeToken;
import app.search2.ExplainCallback;
import app.speech3.AppUtils;
import app.speech3.ChatResultHolder;

public class ExplainWebViewClient extends DictResWebViewClient {

    public static final String HIGHLIGHT_COLOR_YELLOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public DBIndex currentIdx = null;
    public CustomizeListItem currentCusItem;
    public boolean textChanged;
    public HtmlExplain htmlExplain = new HtmlExplain();
    public boolean olnDataProcessed = false;
    private String mSelectedText;
    private final ContentMode contentMode;
    public Stack<DBIndex> jumpHistory;
    final ExplainWebView mWebView;

    private void changeStrikeAttribute(String key, String jsonString, boolean keepHighlight) {
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString + StringDecoder.decode(new byte[]{}, new byte[]{}) + keepHighlight + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    final String customizeContextJsonForCurrentStudyWord() {
        if (currentCusItem != null && currentCusItem.rating > 0) {
            if (EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                return currentCusItem.contextJson;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void deleteHighlightItems(String highlightJson) {
        AbstractCollection<String> highlightItems = new LinkedHashSet<>();
        try {
            String json = new JsonCodec().fromJson(highlightJson, String.class);
            if (!TextUtils.isEmpty(json)) {
                for (String uuid : json.split(StringDecoder.decode(new byte[]{-120}, new byte[]{}))) {
                    if (!TextUtils.isEmpty(uuid)) {
                        highlightItems.add(uuid);
                    }
                }
            }
        } catch (Exception e) {
        }

        if (!highlightItems.isEmpty()) {
            // Collect the attachments of all items and delete them in one call
            List<CornerAttachment> mediaList = new ArrayList<>();
            for (String uuid : highlightItems) {
                try {
                    String[] parts = CustomizeStore.getHighlightItemParts(currentIdx, uuid);
                    AnnotateModel obj = (AnnotateModel) new JsonCodec().fromJson(parts[1], new TypeToken<AnnotateModel>() {}.getType());
                    if (obj != null) {
                        if (obj.image_list != null) {
                            mediaList.addAll(obj.image_list);
                        }
                        if (obj.voice_list != null) {
                            mediaList.addAll(obj.voice_list);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (!mediaList.isEmpty()) {
                DictApi.getInstance();
                DictCloudApi.deleteAttachments(mediaList, null);
            }

            for (String uuid : highlightItems) {
                try {
                    CustomizeStore.eraseAnnoHighlightItem(currentIdx, uuid);
                } catch (Exception e) {
                }
            }
        }
    }

    private Context getContext() {
        Context context = activity;

        if (context != null) {
            return context;
        } else if (fragment != null) {
            return fragment.getActivity();
        }

        return JniApi.getAppContext();
    }

    private String getLastHighLightColor() {
        return EuApplication.preferences.getString(AppConfig.KEY_LAST_HIGHLIGHT_COLOR, HIGHLIGHT_COLOR_YELLOW);
    }

    private void getSelectText(OnTextResult callBack) {
        EuUtil.getWebViewSelection(mWebView, (success, data) -> {
            if (success) {
                mSelectedText = data;
                textChanged = true;
                mWebView.postDelayed(() -> callBack.onResult(), 300);
            }
        });
    }

    private boolean ignoreUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (invalidIgnore()) {
            return false;
        }
        return url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void injectOnlineExplain(OnlineDicData dic, boolean mode) {
        if (dic.fullPage) {
            mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), dic.exp, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } else {
            if (dic.sectionStyle == 0) {
                String js = JniApi.generateInjectScript(dic.exp, dic.appendHtml, dic.uuid, false);
                mWebView.evaluateJavascript(js, null);
            } else {
                String js;
                if (mode) {
                    js = JniApi.generateInjectScript(dic.exp, dic.appendHtml, dic.sectionChildId(), true);
                } else {
                    js = JniApi.generateInjectScript(dic.exp, dic.appendHtml, dic.sectionChildId(), false);
                }
                mWebView.evaluateJavascript(js, null);
            }

            String javaScript = dic.javascript;
            if (javaScript != null && javaScript.length() > 0) {
                dic.javascript = dic.javascript.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), dic.uuid);
                mWebView.evaluateJavascript(dic.javascript, null);
            }
        }
    }

    private void injectScriptFile(WebView view, String scriptFile) {
        try {
            InputStream input = getContext().getAssets().open(scriptFile);
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            String script = Base64.encodeToString(buffer, Base64.NO_WRAP);
            view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + script + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean invalidIgnore() {
        return (contentMode.isBrowserMode() || contentMode == ContentMode.VOCABULARY);
    }

    private boolean isThirdPartUrl(String url) {
        return !url.startsWith(BaseStrings.eudicDictHttpsHost);
    }

    private void loadOnlineDict(OnlineDicData olnDic) {
        if (!TextUtils.isEmpty(olnDic.pluginName)) {
            if (olnDic.pluginName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ChatResultHolder.loadPluginExplain(olnDic, new ExplainWebViewClientClosure20(this));
            } else {
                DictLookup.processOnlineExplain(olnDic, new ExplainWebViewClientClosure21(this));
            }
        } else if (olnDic.libId == -10) {
            loadOnlineTranslationResult(olnDic);
        } else {
            DictApi.getInstance().execute(new ExplainCallback(activity, olnDic, new ExplainWebViewClientClosure22(this)));
        }
    }

    final void loadOnlineDictResult(boolean res, OnlineDicData olnDic) {
        if (res && olnDic.exp != null && olnDic.word != null && currentIdx.word.equalsIgnoreCase(olnDic.word) && olnDic.exp.length() > 0) {
            if (!olnDic.appendHtml) {
                int groupId = EuApplication.preferences.getInt(AppConfig.KEY_DIC_GROUP_ID, DicGroupInfo.UNKNOWN_GROUPID);
                int jniDicGroupId = JniApi.expOrderIndex(JniApi.ptr_DicLib(), groupId, olnDic.libId);

                int index = htmlExplain.expSection.size() - 1;
                for (; index >= 0; index--) {
                    int order = JniApi.expOrderIndex(JniApi.ptr_DicLib(), groupId, htmlExplain.expSection.get(index).libId);

                    if (jniDicGroupId == order || (htmlExplain.expSection.get(index).title.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) && olnDic.sectionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        htmlExplain.expSection.remove(index);
                        break;
                    }

                    if (jniDicGroupId > order) {
                        break;
                    }
                }

                ExplainSection expSection = new ExplainSection(olnDic.sectionName, olnDic.sectionId(), olnDic.libId);

                index++;
                htmlExplain.expSection.add(Math.min(index, htmlExplain.expSection.size()), expSection);

                LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(new Intent(AppConfig.ACTION_EXPLAIN_SECTIONS_CHANGED));

                if (currentCusItem != null && currentCusItem.highLight != null) {
                    mWebView.postDelayed(() -> setHighLight(currentCusItem.highLight, mWebView, olnDic.sectionId()), 500);
                }
            }

            if (olnDic.sectionStyle != 0 && !olnDic.appendHtml && !olnDic.loadOnExpand) {
                String html = AppUtils.flattenWhitespace(JniApi.getOlnExpSectionHtml(olnDic));
                mWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + olnDic.uuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + html + StringDecoder.decode(new byte[]{}, new byte[]{}) + olnDic.appendHtml + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            } else {
                injectOnlineExplain(olnDic, false);
            }
        }
    }

    private void loadOnlineDicts() {
        if (htmlExplain != null && htmlExplain.olnData.size() != 0 && !olnDataProcessed) {
            for (int i = 0; i < htmlExplain.olnData.size(); ++i) {
                if (!htmlExplain.olnData.get(i).loadOnExpand) {
                    loadOnlineDict(htmlExplain.olnData.get(i));
                }
            }
            olnDataProcessed = true;
        }
    }

    private void loadOnlineTranslationResult(OnlineDicData olnDic) {
        List<ElleVexModel> elleVexList = ChatResultHolder.getTransEngines();

        for (int i = 0; i < elleVexList.size(); i++) {
            ElleVexModel engine = elleVexList.get(i);

            String html = JniApi.getExpSection(olnDic.libId, StringDecoder.decode(new byte[]{}, new byte[]{}) + engine.id, engine.name, "", 0);
            if (i == 0) {
                html = StringDecoder.decode(new byte[]{}, new byte[]{}) + olnDic.uuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + html;
            }
            String script = JniApi.generateInjectScript(html, true, olnDic.uuid, false);
            mWebView.evaluateJavascript(script, null);
        }

        ChatResultHolder.TransResult result = new ChatResultHolder.TransResult(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                olnDic.word
        );
        result.start();
        // The first lookup in dictionary mode uses its own translation scene
        if (contentMode == ContentMode.DICT && jumpHistory != null && jumpHistory.size() == 1) {
            result.scene = ChatResultHolder.TransScene.FIRST_LOOKUP;
        } else {
            result.scene = ChatResultHolder.TransScene.DEFAULT;
        }

        ChatResultHolder.translate(elleVexList, result, new ExplainWebViewClientClosure23(this));
    }

    private void loadWikiStyle() {
        String lang = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String url = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getResourcePath(), lang);
        mWebView.loadUrl(url);

        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private interface OnTextResult {
        void onResult();
    }

}
