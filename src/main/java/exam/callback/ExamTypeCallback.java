/*
 * Decodes a response into an array of exam type models and passes it to an
 * ExamDataHelper.ResultCallback. Rejected responses, and any exception during reading or parsing,
 * give onSuccess(null). Transport errors are forwarded to onFailure only when a callback was
 * supplied, and a null context drops the response silently.
 */
package exam.callback;

import android.content.Context;

import com.altatro.dict.model.ExamTypeModel;

import app.data.exam.ExamDataHelper;
import app.json.JsonCodec;
import app.net.Request;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class ExamTypeCallback extends Request {

    ExamDataHelper.ResultCallback<ExamTypeModel[]> callback;

    public ExamTypeCallback(Context context, int id, ExamDataHelper.ResultCallback<ExamTypeModel[]> callback) {
        this.context = context;
        this.requestCode = id;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        if (context == null) {
            return;
        }
        if (isFailedResponse(response)) {
            callback.onSuccess(null);
            return;
        }
        try {
            String res = response.body().string();
            JsonCodec jsonCodec = new JsonCodec();
            ExamTypeModel[] models = jsonCodec.fromJson(res, new TypeToken<ExamTypeModel[]>() {
            }.getType());
            // Unlike the categories request, an empty array is passed through as it is, not
            // replaced by null.
            callback.onSuccess(models);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }

    }

    @Override
    public void onFailure(Call chain, IOException e) {
        if (callback != null) {
            callback.onFailure(chain, e);
        }
    }

    @Override
    public boolean isFailedResponse(Response response) {
        return super.isFailedResponse(response);
    }

}
