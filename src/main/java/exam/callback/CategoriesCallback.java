/*
 * Turns an HTTP response into an array of category models and passes it to an
 * ExamDataHelper.ResultCallback. A rejected response, an empty array, or any exception while
 * reading or parsing the body reaches the caller as onSuccess(null), so null means there are no
 * usable categories. Transport errors go through onFailure instead, and when the context is null
 * the response is dropped without any callback.
 */
package exam.callback;

import android.content.Context;

import com.altatro.dict.model.CategoriesModel;

import app.data.exam.ExamDataHelper;
import app.json.JsonCodec;
import app.net.Request;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class CategoriesCallback extends Request {

    ExamDataHelper.ResultCallback<CategoriesModel[]> callback;

    public CategoriesCallback(Context context, int id, ExamDataHelper.ResultCallback<CategoriesModel[]> callback) {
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
            CategoriesModel[] models = jsonCodec.fromJson(res, new TypeToken<CategoriesModel[]>() {
            }.getType());
            // An empty JSON array is reported as null rather than as a zero-length array, so the
            // caller has a single case to check.
            if (models.length == 0) {
                callback.onSuccess(null);
            } else {
                callback.onSuccess(models);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }

    }

    @Override
    public void onFailure(Call chain, IOException e) {
        callback.onFailure(chain, e);
    }


}
