/*
 * Starts a WeChat Pay request. The method URL-decodes the payment info, copies seven JSON fields
 * into a PayReq, registers the app id and sends the request through IWXAPI. On invalid JSON, a
 * missing key or an unsupported charset, the stack trace is printed and nothing is sent.
 */
package app.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decryptor;

public class WxPayLauncher {

    public static void startWxPay(Activity activity, String payinfo) {
        try {
            // Created with a null app id; the real id is registered later from req.appId, once the
            // JSON has been parsed.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);

            String payinfo2 = URLDecoder.decode(payinfo, Decryptor.decrypt(new byte[]{}, new byte[]{}));

            JSONObject json = new JSONObject(payinfo2);

            PayReq req = new PayReq();
            req.appId = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            req.partnerId = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            req.prepayId = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            req.packageValue = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            req.nonceStr = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            req.timeStamp = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // The signature comes ready-made from the payment info; nothing here computes or
            // checks it.
            req.sign = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            // Registering before sendReq ties the request to the app id taken from the payment
            // info.
            msgApi.registerApp(req.appId);
            msgApi.sendReq(req);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
    }
}
