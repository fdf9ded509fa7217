/*
 * Launches an Alipay payment. buildOrderParam URL-decodes the JSON payment info, joins seven of
 * its fields with fixed parameters, signs that text through RsaSigner using a key read from the
 * same JSON, and appends the URL-encoded signature and the sign type. pay2 hands the finished
 * string to PayTask.pay on a new thread, because that SDK call blocks until the user finishes
 * paying. It then posts the raw result to a Handler on the calling thread, which parses it with
 * PayResult and either reports success to the callback or shows a toast and finishes the activity.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.altatro.io.http.BooleanCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decryptor;
import app.speech3.AppUtils;
import app.speech3.ToastUtils;
import app.util.CrashLog;

public class AlipayLauncher {
    /**
     * Message codes the Handler switches on; the pay thread sends payFlag with the SDK's raw
     * result string as msg.obj.
     */
    private static final int payFlag = 1;
    private static final int checkFlag = 2;

    /**
     * Must be called on a thread with a Looper, since new Handler() binds to the calling thread's
     * Looper. The callback is invoked only for the two success statuses; on any other status it is
     * never called.
     */
    public static void pay2(Activity act, String payinfo, final BooleanCallback callback) {
        String orderinfo = buildOrderParam(payinfo);

        final String orderParam = orderinfo;

        final Activity activity = act;

        // Runs on the thread that called pay2, so the toasts and finish() below execute there, not
        // on the pay thread.
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case payFlag: {
                        PayResult payResult = new PayResult((String) msg.obj);

                        payResult.getMemo();

                        String resultStatus = payResult.getResultStatus();

                        // Two distinct status values are each treated as success, each with its
                        // own toast, and both pass true to the callback.
                        if (TextUtils.equals(resultStatus, Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            ToastUtils.showToast(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
                            callback.onResult(true, null);
                        } else {
                            if (TextUtils.equals(resultStatus, Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                ToastUtils.showToast(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
                                callback.onResult(true, null);
                            } else {
                                ToastUtils.showToast(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
                                // Guards finish() against an activity destroyed while the payment
                                // was still in progress.
                                if (AppUtils.isActivityAlive(activity))
                                    activity.finish();
                            }
                        }
                        break;
                    }
                    case checkFlag: {
                        // The toast text is a fixed prefix followed by msg.obj converted to a
                        // string.
                        ToastUtils.showToast(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg.obj, Toast.LENGTH_SHORT);
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask needs the activity; pay() blocks, which is why this runs on payThread.
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(orderParam, true);

                // Only the raw result string crosses threads; parsing happens in the Handler.
                Message msg = new Message();
                msg.what = payFlag;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Result layout is order text, a separator, the URL-encoded signature, another separator, then
     * getSignType(). Returns "" when the JSON is invalid, a getString key is missing
     * (JSONException) or the charset is unsupported; pay2 still passes that "" to the SDK.
     */
    public static String buildOrderParam(String payinfo) {
        try {
            payinfo = URLDecoder.decode(payinfo, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            JSONObject json = new JSONObject(payinfo);
            // Order fields taken from the decoded JSON, followed by fixed trailing parameters
            String orderInfo = Decryptor.decrypt(new byte[]{}, new byte[]{}) + json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{});

            // Each step appends a prefix, one JSON field and a suffix; seven fields in all, in a
            // fixed order that the signature covers.
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{}) + json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{}) + json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{}) + json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{}) + json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{}) + json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{}) + json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            // Fixed trailing parameters with no JSON input, appended after the seven fields.
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{});
            orderInfo += Decryptor.decrypt(new byte[]{}, new byte[]{});
            final String orderParam = orderInfo;

            // The signing key is read from the same decoded JSON; signOrder returns null when
            // signing fails.
            String sign = signOrder(orderParam, json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})));

            try {
                // Any exception here, such as URLEncoder rejecting a null signature, is logged
                // together with the order text, and sign keeps its unencoded value.
                sign = URLEncoder.encode(sign, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                CrashLog.logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + orderInfo);
            }

            return orderParam + Decryptor.decrypt(new byte[]{}, new byte[]{}) + sign + Decryptor.decrypt(new byte[]{}, new byte[]{}) + getSignType();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        return "";
    }

    public static String getSignType() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Delegates to RsaSigner.sign, so the result is a Base64 signature or null.
     */
    public static String signOrder(String orderInfo, String key) {
        return RsaSigner.sign(orderInfo, key);
    }
}
