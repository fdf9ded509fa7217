/*
 * Declares the package-private contract for a push client. Registration takes a key and secret and
 * reports back through an ICallBackResultService. The rest covers lifecycle calls, getting and
 * setting the token, scheduling by id list with four ints, and reporting JSON records.
 */
package app.push3;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.List;

import org.json.JSONObject;

interface PushApi {
    void register(Context context, String key, String secret, ICallBackResultService callback);

    void unregister();

    void start();

    void restart();

    void stop();

    void pause();

    void clear();

    @Deprecated
    void flush();

    @Deprecated
    void setState(int state);

    /**
     * The four ints are positional only, so callers and implementations must agree on what each
     * one means; scheduleTask takes the same ints plus JSON data.
     */
    void scheduleReminder(List<Integer> ids, int first, int second, int third, int fourth);

    void scheduleTask(List<Integer> ids, int first, int second, int third, int fourth, JSONObject data);

    void setToken(String token);

    String getToken();

    void reportMessage(JSONObject message);

    void reportNotification(JSONObject record);

    void reportDisplay(JSONObject record);

    void reportClick(JSONObject record);

    void reportArrived(JSONObject records);

    void reportSubscribe(JSONObject record);

    void reportUnsubscribe(JSONObject record);

    @Deprecated
    void reportStatistics(JSONObject records);

    @Deprecated
    void reportLegacy(int count, JSONObject records);

    void clearCache();

    void init();

    void sendRequest(Context context, String key, String secret, JSONObject command, ICallBackResultService result);

}
