/*
 * Receives the reply to an online explanation request and stores a successful body as the
 * OnlineDicData's exp. Non-empty text is handed to JniApi.processOlnExplain, and the found flag
 * goes to the listener together with the data. Delivery runs on the UI thread when an activity was
 * given; with a null activity it runs on the calling thread.
 */
package app.search2;

import android.app.Activity;
import android.text.TextUtils;

import com.altatro.dict.OnlineDicData;
import com.altatro.dict.util.JniApi;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import app.callback.DictLookup;

import app.net.Request;

public class ExplainCallback extends Request {
    Activity activity;
    public OnlineDicData dicData;
    DictLookup.WordCallback listener;

    public ExplainCallback(Activity activity, OnlineDicData olnDic, DictLookup.WordCallback swipeCallback) {
        this.dicData = olnDic;
        this.activity = activity;
        this.listener = swipeCallback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Response response) {
        try {
            if (response != null && response.isSuccessful()) {
                this.dicData.exp = response.body().string();
            }
            // A null or unsuccessful response leaves any earlier exp in place. If exp is still
            // empty, nothing is processed and the listener is not called.
            if (!TextUtils.isEmpty(this.dicData.exp)) {
                final boolean found = JniApi.processOlnExplain(JniApi.ptr_DicLib(), this.dicData);
                if (this.activity == null) {
                    this.listener.onResult(found, this.dicData);
                } else {
                    this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExplainCallback.this.listener.onResult(found, ExplainCallback.this.dicData);
                        }
                    });
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
