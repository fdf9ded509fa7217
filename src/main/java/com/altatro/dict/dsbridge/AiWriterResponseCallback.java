package com.altatro.dict.dsbridge;

import com.altatro.dict.AiWriterBuilder;

import bridge.JsCallback;
import app.codec.Decryptor;
import app.util.AppExecutor;
import request.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AiWriterResponseCallback implements RequestCallback<AiWriterBuilder.AiWriterResponse> {

    final JsCallback<JSONObject> callback;

    final WriterJsBridgeApi owner;

    AiWriterResponseCallback(final WriterJsBridgeApi bridgeApi, final JsCallback<JSONObject> origin) {
        owner = bridgeApi;
        callback = origin;
    }

    @Override
    public void onResult(AiWriterBuilder.AiWriterResponse result) {
        if (result.needPurchase()) {
            owner.sendErrorMsg(callback, result.code, new Exception(result.getMessage()));
            if (owner.parentWebView.grammarCallback != null) {
                AppExecutor.instance.post(() -> {
                    owner.parentWebView.grammarCallback.clearSelection();
                });
            }
        } else {
            try {
                JSONObject json = result.obj.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onError(json);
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
