package app.net;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The base of the app's network tasks: an OkHttp callback that hands the response on to onResponse(Response) and
 * tells a failed response (none, or an HTTP error status) apart.
 */
public abstract class Request implements Callback {
    protected Context context;
    public int requestCode;

    public abstract void onResponse(Response response);

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // This does not close the response, so the one-argument onResponse must close it.
        onResponse(response);
    }

    public boolean isFailedResponse(Response response) {
        // A null response, or any status outside 200 to 299, counts as failed.
        return response == null || !response.isSuccessful();
    }
}
