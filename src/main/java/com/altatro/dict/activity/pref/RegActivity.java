/*
 * Registration screen whose lifecycle and whose registration check, retry and finish steps are
 * native. Static helpers handle the purchase button and give other classes in this package access
 * to private state. A purchase click opens PurchaseWebActivity for a result with request code 0
 * when NativeSettings allows purchasing; otherwise it shows a dialog with an OK button. The
 * access$ helpers read or write retryCount and call checkRegistration or finishRegistration. Each
 * instance also creates its own BroadcastReceiver field.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.io.http.BooleanCallback;

import java.util.List;

public class RegActivity extends BaseActivity {
    /**
     * Retry counter, starting at 0. Other classes can reach it only through access$2000 (read) and
     * access$2400 (write).
     */
    private int retryCount = 0;
    boolean submitted = false;

    static {
        NativeUtil.classes2Ini0(119);
    }

    /**
     * Ignores the items list and always uses request code 0. As a result, onActivityResult sees
     * the same code here as it does for the purchase page.
     */
    public static void launchPurchaseForResult(RegActivity activity, Intent purchaseIntent, List items) {
        activity.startActivityForResult(purchaseIntent, 0);
    }

    public static void onPurchaseClicked(RegActivity activity, View v) {
        if (NativeSettings.canPurchase()) {
            activity.startActivityForResult(new Intent(activity, PurchaseWebActivity.class), 0);
            return;
        }
    
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog = builder.create();
        dialog.setTitle(activity.getString(R.string.purchase_dialog_title));
        dialog.setMessage(activity.getString(R.string.purchase_dialog_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok), new OkDialogListener(activity));
        dialog.show();
    }

    public static void onRetryClicked(RegActivity activity, View v) {
        activity.retryRegistration();
    }

    static int access$2000(RegActivity activity) {
        return activity.retryCount;
    }

    /**
     * Setter that returns the value it stored, so a caller can write the count and use it in one
     * expression. For example, passing 3 stores 3 and returns 3.
     */
    static int access$2400(RegActivity activity, int retryCount) {
        activity.retryCount = retryCount;
        return retryCount;
    }

    static void access$2500(RegActivity activity) {
        activity.checkRegistration();
    }

    static void access$2600(RegActivity activity) {
        activity.finishRegistration();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    private native void checkRegistration();

    private native void retryRegistration();

    BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1009);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void finishRegistration();

    public static native void startPurchase(Activity activity);

    public static native void verifyRegistration(Activity activity, String email, String invoice, String machineId, BooleanCallback callback);

    public static native void startLogin(Activity activity);
}
