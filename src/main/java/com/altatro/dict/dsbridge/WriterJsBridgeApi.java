/*
 * Exposes the writer page's calls to native code and also serves the native grammar suggestion UI
 * as its AiGrammarDataSource. The page pushes the paragraph order through sendParagraphList and
 * per-paragraph suggestion sets through sendParagraphSuggestions. After each push,
 * grammarSuggestions is rebuilt in paragraph order and grammarCallback is reset, so the UI reads
 * the list again through getAiGrammarList, getAiGrammarItem and getTotalSuggestionsCount. AI
 * requests go to DictCloudApi, and AiWriterResponseCallback answers the page, with errors shaped
 * by sendErrorMsg. parentWebView, set in the constructor, must be in place before any page call.
 */
package com.altatro.dict.dsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import handlers.JsResultHandler;
import app.codec.Decryptor;
import app.env.EuApplication;
import app.util.AppExecutor;
import app.util.Marker;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.dict.model.AiGrammarParagraphModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

import annotations.NonNull;

/**
 * 这个bridge 在子线程运行
 */
@Marker
public class WriterJsBridgeApi extends JsBridgeApi implements AiGrammarDataSource {
    private static final String TAG = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Paragraph ids in page order. sendParagraphList swaps in a new list, so a list returned
     * earlier by getParagraphs keeps the old order.
     */
    public List<String> paragraphList = new ArrayList<>();
    /**
     * Suggestion models keyed by paragraph id. Entries are only added or replaced here, so ids
     * that leave paragraphList stay in the map but drop out of grammarSuggestions.
     */
    public HashMap<String, AiGrammarParagraphModel> paragraphSuggestions = new HashMap<>();
    /**
     * A flat view derived from the two fields above. removeItem edits it directly, and the next
     * rebuild refills it from the paragraph models.
     */
    public List<AiGrammarItemModel> grammarSuggestions  = new ArrayList<>();

    public WriterJsBridgeApi(AiWriterWebView webView) {
        this.parentWebView = webView;
    }

    /**
     * Walks paragraphList in order and appends each known paragraph's suggestions. Example: ids
     * [p1, p2, p3] with models for p1 (1 item) and p3 (2 items) give 3 items: p1's first, then
     * p3's; p2 is skipped.
     */
    private void UpdateGrammarSuggestions() {
        grammarSuggestions.clear();
        for (int i = 0;i < paragraphList.size();i++) {
            AiGrammarParagraphModel grammarParagraphModel = paragraphSuggestions.get(paragraphList.get(i));
            if (grammarParagraphModel != null) {
                grammarSuggestions.addAll(grammarParagraphModel.suggestions());
            }
        }
    }

    final void sendErrorMsg(JsResultHandler<JSONObject> callback, int code, Exception error) {
        try {
            // The reply is JSON text assembled from decoded fragments around the numeric code and
            // error.toString(); a null error contributes an empty string. A JSONException while
            // building it is only printed.
            callback.complete(new JSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}) + code + Decryptor.decrypt(new byte[]{}, new byte[]{}) + (error == null ? "" : error.toString()) + Decryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void forceShowKeyboard() {
        // The no-argument overload shows the soft keyboard for the parent view; the overload
        // taking a status only logs.
        EuUtil.showSoftKeyboard(parentWebView.getContext(), parentWebView);
    }

    @Override
    public AiGrammarItemModel getAiGrammarItem(@NonNull String uuid) {
        for (int i = 0;i < grammarSuggestions.size();i++) {
            if (uuid.equals(grammarSuggestions.get(i).getUuid())) {
                return grammarSuggestions.get(i);
            }
        }
        return null;
    }

    @Override
    public @NonNull
    List<AiGrammarItemModel> getAiGrammarList() {
        // Returns the live list, so later rebuilds and removeItem calls are visible to the caller.
        return grammarSuggestions;
    }

    @JavascriptInterface
    public void getArticleItem(Object articleJson, JsResultHandler<String> callback) {
        // Replies with the stored article string, or "" when nothing has been saved under the
        // decoded key.
        String articalJson = EuApplication.preferences.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        callback.complete(articalJson);
    }

    @JavascriptInterface
    public void getClientConfig(Object json, JsResultHandler<JSONObject> callback) {
        try {
            JSONObject json0 = new JSONObject();
            json0.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
            json0.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
            json0.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
            // A purchase level above 0 takes priority. Otherwise a subscription picks the second
            // decoded value and neither picks the third; for example, level 0 with a subscription
            // gives the second.
            json0.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    EuUtil.getPurchaseLevel() > 0 ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : EuUtil.hasSubscription() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
            json0.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.getClientInfo(parentWebView.getContext()));
            callback.complete(json0);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void getOpenaiResponse(Object fetchJson, JsResultHandler<JSONObject> callback) {
        // Only a JSONObject argument starts a request; any other type returns without a reply.
        if (fetchJson instanceof JSONObject) {
            try {
                final JSONObject json = (JSONObject) fetchJson;
                // Both string fields must be present. A missing one throws, and the exception is
                // reported through sendErrorMsg with code 0 before any request is made.
                String key = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                String value = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                DictCloudApi.getInstance().requestAiWriter(key, value, "", false, new AiWriterResponseCallback(this, callback), true);
            } catch (Exception e) {
                sendErrorMsg(callback, 0, e);
            }
        }
    }

    @Override
    public @NonNull List<String> getParagraphs() {
        return paragraphList;
    }

    @JavascriptInterface
    public void getTextAreaReadOnly(Object click, JsResultHandler<Boolean> callback) {
        Logger2.d(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getTotalSuggestionsCount() {
        return grammarSuggestions.size();
    }

    @Override
    public void removeItem(@NonNull AiGrammarItemModel model) {
        // Removal uses the model's equals and lasts only until the next rebuild.
        grammarSuggestions.remove(model);
    }

    @JavascriptInterface
    public void sendArticleItem(Object json, JsResultHandler<String> callback) {
        // Stores the argument's toString() asynchronously and sends nothing to the callback.
        EuApplication.preferences
                .edit()
                .putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), json.toString())
                .apply();
    }

    @JavascriptInterface
    public void sendLoadingSuggestionState(Object state) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        state.toString();
        if (parentWebView.grammarCallback != null) {
            // setEditable receives true only when the state text equals a decoded value. The
            // comparison runs inside the posted task.
            AppExecutor.instance.post(() -> parentWebView.grammarCallback.setEditable(state.toString().equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
        }
    }

    @JavascriptInterface
    public void sendParagraphList(Object list) {
        // Non-array input is ignored. Here reset() is called on the calling thread, unlike
        // setEditable and setTitle, which are posted through AppExecutor.
        if (list instanceof JSONArray) {
            JSONArray array = (JSONArray) list;
            paragraphList = new ArrayList<>();
            for (int i = 0;i < array.length();i++) {
                paragraphList.add(array.optString(i));
            }
            UpdateGrammarSuggestions();
            if (parentWebView.grammarCallback != null) {
                parentWebView.grammarCallback.reset();
            }
        }
    }

    @JavascriptInterface
    public void sendParagraphSuggestions(Object paragraphId) {
        if (paragraphId instanceof JSONObject) {
            JSONObject object = (JSONObject)paragraphId;
            try {
                // The page sends a paragraph id plus its suggestion object. put replaces any
                // earlier model for the same id, so repeated sends for one paragraph do not stack.
                String suggestionId = object.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                JSONObject jsonObject = object.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));

                AiGrammarParagraphModel grammarModel = new AiGrammarParagraphModel(jsonObject);
                paragraphSuggestions.put(suggestionId, grammarModel);
                UpdateGrammarSuggestions();

                if (parentWebView.grammarCallback != null) {
                    parentWebView.grammarCallback.reset();
                }
            } catch (JSONException exception) {
                // On a parse error the map, the list and the UI are all left unchanged.
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                exception.getMessage();
                exception.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void sendScrollToSuggestion(Object selectedSuggestion) {
        Logger2.d(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}) + selectedSuggestion.toString());
        if (parentWebView.grammarCallback != null) {
            AppExecutor.instance.post(() -> {
                try {
                    // The selected suggestion's text is parsed inside the posted task, so a parse
                    // error is printed there and setTitle is skipped.
                    AiGrammarItemModel model = new AiGrammarItemModel(new JSONObject(selectedSuggestion.toString()));
                    parentWebView.grammarCallback.setTitle(model.getUuid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @JavascriptInterface
    public void sendSelectedSuggestionPopover(Object selectedSuggestion) {

    }

    @JavascriptInterface
    public void sendSuggestionAtCursor(Object data) {
        Logger2.d(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        if (parentWebView != null) {
            // The text at the cursor decides action mode: empty or null text disables it, and any
            // other text enables it. The same flag is passed to setSelectable.
            parentWebView.fetchStringWithFlag(false, (isSelectionStart, text) -> {
                parentWebView.actionModeEnabled = !TextUtils.isEmpty(text);
                parentWebView.text = text;
                if (parentWebView.grammarCallback != null) {
                    parentWebView.grammarCallback.setSelectable(parentWebView.actionModeEnabled);
                }
            });
        }
    }

    @JavascriptInterface
    public void sendTotalWordCount(Object count) {
        if (parentWebView.grammarCallback != null && count != null) {
            // The count's text is parsed as an int, so "12" becomes setPosition(12); a null count
            // or missing grammarCallback skips the update.
            parentWebView.grammarCallback.setPosition(Integer.parseInt(count.toString()));
        }
    }

    @JavascriptInterface
    public void forceShowKeyboard(Object status) {
        Logger2.d(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Package-private so AiWriterResponseCallback can reach grammarCallback through this bridge.
     */
    AiWriterWebView parentWebView;
}
