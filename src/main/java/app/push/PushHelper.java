/*
 * Bridges push notifications to app launches. initIfEnabled, when a stored flag allows it,
 * registers the push client with its receiver, handler and log callback, triggers a cloud sync and
 * warms the token cache. startLaunchIntent turns a JSON push payload into extras on the app's
 * launch intent, and extractPushModel reads such extras back, or a MiPushMessage's extra map
 * through parseMiPushBundle, into a PushModel. The key constants are shared by the writing and
 * reading sides.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.altatro.dict.DictCloudApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.push.PushModel;
import com.xiaomi.mipush.sdk.MiPushMessage;

import app.pushclient.PushLogCallback;
import app.pushclient.PushManager;
import app.pushclient.PushResult;
import app.pushclient.PushResultCallback;

import java.util.Map;
import java.util.Objects;

import app.codec.Decryptor;
import app.env.EuApplication;
import app.push2.PushHandler;
import app.push2.PushReceiver;
import app.speech3.AppUtils;

import app.annotation.Nullable2;

import app.json.JsonCodec;
import app.json.JsonException;

public class PushHelper {
    /**
     * Key strings resolved by Decryptor when the class loads; the same names serve as
     * launch-intent extra keys and as keys in a MiPushMessage extra map.
     */
    public static final String PAYLOAD_KEY      = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_KEY      = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SOURCE_URL_KEY      = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ACTION_DATA_KEY      = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ITEM_TYPE_KEY      = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ITEM_ID_KEY      = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String UUID_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String PARENT_UUID_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SOURCE_TYPE_KEY      = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TAG_KEY       = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SOURCE_TYPE_VALUE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String FALLBACK_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Set only after register completes, so an exception during setup leaves it false and the next
     * initPush retries.
     */
    private static boolean pushInitialized = false;
    /**
     * Last token from the push client; once non-empty, fetchToken answers from it without asking
     * again.
     */
    public static String cachedToken;

    public static void fetchToken(final BooleanCallback callback) {
        if (!TextUtils.isEmpty(cachedToken)) {
            if (callback != null) {
                callback.onResult(true, cachedToken);
            }
        } else {
            // With no cached token, the callback is answered from PushManager's result instead.
            PushManager.getInstance().getToken(EuApplication.appContext, new PushResultCallback() {
                @Override
                public void onResult(@Nullable2 final PushResult res) {
                    // A null result or token returns without calling back, so the caller hears
                    // nothing on failure; success always reports true.
                    if (res == null || res.getToken() == null) {
                        return;
                    }
                    // Cached before notifying, so later fetchToken calls skip the request.
                    PushHelper.cachedToken = res.getToken();
                    if (callback != null) {
                        callback.onResult(true, PushHelper.cachedToken);
                    }
                }
            });
        }
    }

    private static void initPush() {
        // Guard so the push client is configured and registered at most once per process.
        if (pushInitialized) {
            return;
        }
        try {
            PushManager.getInstance().setLogCallback(new PushLogCallback() {
                @Override
                public void logError(String tag, String msg, Throwable th) {
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    th.getMessage();
                }

                @Override
                public void log(String tag, String msg) {
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
            });
            PushManager.getInstance().setReceiver(new PushReceiver());
            PushManager.getInstance().setHandler(new PushHandler());
            PushManager.getInstance().register(EuApplication.appContext);
            pushInitialized = true;
        } catch (Exception e) {}
    }

    public static void initIfEnabled() {
        // The stored flag defaults to true, so push starts unless it has been turned off.
        if (EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
            // Order: register the client, then sync through DictCloudApi, then fetch the token
            // with no callback just to fill cachedToken.
            initPush();
            DictCloudApi.getInstance().syncAll();
            fetchToken(null);
        }
    }

    public static void startLaunchIntent(Context ctx, String payloadJson) {
        Intent launchIntent = null;
        try {
            // Uses the package's own launch intent; FLAG_ACTIVITY_NEW_TASK is needed because ctx
            // may not be an Activity.
            launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (launchIntent != null) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Each non-empty payload field below becomes an extra under its key; empty or
                // missing fields add nothing.
                PushModel model = new JsonCodec().fromJson(payloadJson, PushModel.class);
                if (!TextUtils.isEmpty(model.item_action)) {
                    launchIntent.putExtra(ACTION_KEY, model.item_action);
                }
                if (!TextUtils.isEmpty(model.source_url)) {
                    launchIntent.putExtra(SOURCE_URL_KEY, model.source_url);
                }
                if (!TextUtils.isEmpty(model.action_data)) {
                    launchIntent.putExtra(ACTION_DATA_KEY, model.action_data);
                }
                if (!TextUtils.isEmpty(model.item_type)) {
                    launchIntent.putExtra(ITEM_TYPE_KEY, model.item_type);
                }
                if (!TextUtils.isEmpty(model.uuid)) {
                    launchIntent.putExtra(UUID_KEY, model.uuid);
                }
                if (!TextUtils.isEmpty(model.parent_uuid)) {
                    launchIntent.putExtra(PARENT_UUID_KEY, model.parent_uuid);
                }
            }
        } catch (JsonException e) {
            e.printStackTrace();
            // A malformed payload is logged and the default push handler is invoked; the finally
            // block still launches the intent, so the app opens without extras.
            PushHandler.DEFAULT.handle();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            e.getMessage();
        } finally {
            ctx.startActivity(launchIntent);
        }
    }

    public static PushModel extractPushModel(Activity act, Bundle extras) {
        // Returns null when either argument is null.
        if (extras != null && act != null) {
            // A bundled MiPushMessage takes precedence; its extra map is parsed instead of the
            // plain extras.
            if (extras.containsKey(PAYLOAD_KEY)) {
                return parseMiPushBundle(extras);
            }
            PushModel result = new PushModel();
            // Each recognised key that is present sets its field and marks a match; for example
            // extras holding only SOURCE_URL_KEY yield a model with just source_url set.
            boolean matched = extras.containsKey(ACTION_KEY);
            if (matched) {
                try {
                    result.item_action = extras.getString(ACTION_KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (extras.containsKey(ACTION_DATA_KEY)) {
                result.uuid = extras.getString(ACTION_DATA_KEY);
                matched = true;
            }
            if (extras.containsKey(SOURCE_URL_KEY)) {
                result.source_url = extras.getString(SOURCE_URL_KEY);
                matched = true;
            }
            if (extras.containsKey(PARENT_UUID_KEY)) {
                result.parent_uuid = extras.getString(PARENT_UUID_KEY);
                matched = true;
            }
            // Null, not an empty model, when none of the four keys was present.
            return matched ? result : null;
        }
        return null;
    }

    public static PushModel parseMiPushBundle(Bundle bundle) {
        try {
            PushModel result = new PushModel();
            // A missing payload, a value of another type or a null extra map throws, and the final
            // catch turns that into null.
            MiPushMessage msg = (MiPushMessage) bundle.get(PAYLOAD_KEY);
            boolean matched = false;
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Objects.toString(msg.getExtra());
            Map<String, String> extra = msg.getExtra();
            for (Map.Entry<String, String> e : extra.entrySet()) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Objects.toString(e);
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                e.getValue();
            }
            // Same key-to-field mapping as extractPushModel, read from the message's extra map.
            boolean matched2 = extra.containsKey(ACTION_KEY);
            if (matched2) {
                try {
                    result.item_action = extra.get(ACTION_KEY);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                matched = true;
            }
            if (extra.containsKey(ACTION_DATA_KEY)) {
                result.uuid = extra.get(ACTION_DATA_KEY);
                matched = true;
            }
            if (extra.containsKey(SOURCE_URL_KEY)) {
                result.source_url = extra.get(SOURCE_URL_KEY);
                // The source URL is passed through AppUtils.replaceAppTokens only when the message
                // also carries SOURCE_TYPE_KEY with exactly SOURCE_TYPE_VALUE; otherwise it is
                // kept verbatim.
                if (extra.containsKey(SOURCE_TYPE_KEY)) {
                    String srcType = extra.get(SOURCE_TYPE_KEY);
                    if (SOURCE_TYPE_VALUE.equals(srcType)) {
                        result.source_url = AppUtils.replaceAppTokens(result.source_url);
                    }
                }
                matched = true;
            }
            if (extra.containsKey(PARENT_UUID_KEY)) {
                result.parent_uuid = extra.get(PARENT_UUID_KEY);
                matched = true;
            }
            // Null when the message carried none of the four recognised keys.
            return matched ? result : null;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }
}
