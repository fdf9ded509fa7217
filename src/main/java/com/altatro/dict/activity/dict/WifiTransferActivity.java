/*
 * Screen for a Wi-Fi transfer whose start, permission checks and enable switches are native, with
 * Java helpers around them. requestPermissionAndStart asks PermissionHelper for storage access and
 * launches the intent from the fragment only from inside that callback, under REQUEST_TRANSFER.
 * copyAddress copies an address to the clipboard and confirms with a toast.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.util.PermissionHelper;

import app.callback.StringDecoder;

import app.speech3.ClipboardHelper;

public class WifiTransferActivity extends BaseActivity {
    /**
     * Set in the static block, after classes2Ini0 has run.
     */
    public static final String EXTRA_TRANSFER_KEY;
    public static final int REQUEST_TRANSFER = 100;

    private native void startTransfer();

    public static native void checkPermissions(Activity activity);

    public static native void attachFragment(Fragment fragment);

    public static native void setTransferEnabled(Activity activity, boolean enabled);

    public static native void setFragmentEnabled(Fragment fragment, boolean enabled);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    // Intentionally empty.
    public static void noOpAction() {}

    /**
     * Static wrapper that lets code outside the instance reach the private native startTransfer.
     */
    public static void invokeStartTransfer(WifiTransferActivity activity) {
        activity.startTransfer();
    }

    /**
     * The result is delivered to the fragment's onActivityResult with REQUEST_TRANSFER rather than
     * to this activity.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent, List permissions) {
        fragment.startActivityForResult(intent, REQUEST_TRANSFER);
    }

    // Asks for permissions first, then starts the intent from the fragment.
    public static void requestPermissionAndStart(Activity activity, Fragment fragment, Intent intent) {
        PermissionHelper.requestStorageAccess(activity, permissions -> startFragmentActivity(fragment, intent, permissions));
    }

    /**
     * Starts without a request code, so no result is delivered back.
     */
    public static void startActivityDirectly(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    // Intentionally empty.
    public static void noOpCallback() {}

    public static void copyAddress(WifiTransferActivity activity, String address, View view) {
        ClipboardHelper.copyToClipboard(address);
        EuUtil.showToast(activity, R.string.copy_success);
    }

    static {
        NativeUtil.classes2Ini0(896);
        EXTRA_TRANSFER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
