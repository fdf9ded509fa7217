/*
 * Implements const_ callbacks that mirror PushHandler. A push result's OooO0O0 value becomes
 * PushHelper.cachedToken, and a message's OooO0O0 value goes to PushHelper.startLaunchIntent.
 */
package app.push2;

import android.content.Context;

import com.mixpush.core.MixPushMessage;

import e2.const_;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import app.codec.Decryptor;
import app.push.PushHelper;

public final class PushReceiver implements const_ {
    @final_
    private final String tag = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @final_
    public final String getTag() {
        return this.tag;
    }

    @Override
    public void OooO00o(@Nullable Context context, @Nullable e2.final_ pushResult) {
        // Only the result and its value must be non-null; the context may be null. A null value
        // leaves any earlier cached token in place.
        if (!(pushResult == null || pushResult.OooO0O0() == null)) {
            PushHelper.cachedToken = pushResult.OooO0O0();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            pushResult.OooO0O0();
        }
    }

    @Override
    public void OooO0O0(@Nullable Context context, @Nullable MixPushMessage mixPushMessage) {
        if (context != null && mixPushMessage != null) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            mixPushMessage.OooO0o0();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            mixPushMessage.OooO0O0();
            PushHelper.startLaunchIntent(context, mixPushMessage.OooO0O0());
        }
    }
}
