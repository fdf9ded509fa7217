/*
 * Receives a success flag and a string from a BooleanCallback source and hands them, natively, to
 * the AccountSettingAdapter stored at construction.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AccountSettingAdapter;
import com.altatro.io.http.BooleanCallback;

public final class AccountSettingCallback implements BooleanCallback {

    /**
     * Holding the adapter here keeps it reachable for as long as this callback is referenced.
     */
    public final AccountSettingAdapter adapter;

    static {
        NativeUtil.classes2Ini0(743);
    }

    public AccountSettingCallback(AccountSettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void onResult(boolean successed, String result);
}
