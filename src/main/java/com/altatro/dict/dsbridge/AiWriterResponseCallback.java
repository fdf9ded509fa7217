/*
 * Turns the outcome of an AI writer request into a reply for the page's result handler. A response
 * that needs a purchase, a request failure, or a response whose JSON cannot be read each becomes
 * an error message through the owning WriterJsBridgeApi's sendErrorMsg. Any other response hands a
 * nested JSON object to the handler.
 */
package com.altatro.dict.dsbridge;

import com.altatro.dict.AiWriterBuilder;

import handlers.JsResultHandler;
import app.codec.Decryptor;
import app.util.AppExecutor;
import app.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AiWriterResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {

    final JsResultHandler<JSONObject> callback;

    final WriterJsBridgeApi owner;

    AiWriterResponseCallback(final WriterJsBridgeApi bridgeApi, final JsResultHandler<JSONObject> origin) {
        owner = bridgeApi;
        callback = origin;
    }

    @Override
    public void onResult(AiWriterBuilder.AiWriterResponse result) {
        if (result.needPurchase()) {
            owner.sendErrorMsg(callback, result.code, new Exception(result.getMessage()));
            // When a purchase is needed, the native grammar view's selection is also cleared, but
            // only if a grammarCallback is attached; the clear is posted through AppExecutor
            // rather than run on the calling thread.
            if (owner.parentWebView.grammarCallback != null) {
                AppExecutor.instance.post(() -> {
                    owner.parentWebView.grammarCallback.clearSelection();
                });
            }
        } else {
            try {
                // A missing or non-object value under the decoded key throws JSONException, which
                // is reported with code 0 instead of the response's own code.
                JSONObject json = result.obj.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.complete(json);
            } catch (JSONException e) {
                owner.sendErrorMsg(callback, 0, e);
            }
        }
    }

    @Override
    public void onFailure(int code, Exception e) {
        owner.sendErrorMsg(callback, code, e);
    }
}
