/*
 * Handles the reply to an upload. A successful, non-empty body is parsed into an
 * UploadResultModel, stamped with the current time, optionally cached under the key given at
 * construction, and delivered through onSuccess. Every other outcome reaches the caller as
 * onFailure with a null Call: an unsuccessful status, an empty body, or any exception while
 * reading, parsing or saving. Unlike the other request callbacks, this one does not check the
 * context for null.
 */
package exam.callback;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.model.UploadResultModel;

import app.callback.StringDecoder;
import app.data.exam.ExamDataHelper;
import app.json.JsonCodec;
import app.net.Request;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class UploadResultCallback extends Request {
    /**
     * Key under which ExamDataHelper.saveUploadResult stores the parsed result.
     */
    private String cacheKey;
    /**
     * Public so a caller can turn off caching before the response arrives; it is read only inside
     * onResponse.
     */
    public boolean saveResult = true;

    ExamDataHelper.ResultCallback<UploadResultModel> callback;

    public UploadResultCallback(Context context, ExamDataHelper.ResultCallback<UploadResultModel> callback, String key) {
        this.context = context;
        this.callback = callback;
        this.cacheKey = key;
    }

    @Override
    public void onResponse(Response response) {
        if (response.isSuccessful()) {
            try {
                String res = response.body().string();
                if (TextUtils.isEmpty(res)) {
                    // The error text joins the HTTP status message and code, so an empty body on a
                    // successful status still yields a descriptive failure.
                    callback.onFailure(null, new IOException(response.message() + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code()));
                    return;
                }
                JsonCodec jsonCodec = new JsonCodec();
                UploadResultModel model = jsonCodec.fromJson(res, UploadResultModel.class);
                // createtime records when the result arrived on the device and overwrites any
                // value parsed from the body.
                model.createtime = System.currentTimeMillis();
                if (saveResult) {
                    ExamDataHelper.saveUploadResult(context.getContentResolver(), cacheKey, model);
                }
                callback.onSuccess(model);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure(null, new IOException());
            }

        } else {
            callback.onFailure(null, new IOException(response.message() + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code()));
        }
    }

    @Override
    public void onFailure(Call chain, IOException e) {
        callback.onFailure(chain, e);
        e.printStackTrace();
    }

}
