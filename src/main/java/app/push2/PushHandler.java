/*
 * Receives push callbacks by overriding three methods of super_. For a message, it passes the
 * message's OooO0O0 value to PushHelper.startLaunchIntent. For a push result, it stores the
 * result's OooO0O0 value in PushHelper.cachedToken. Each callback does nothing further when the
 * context or its payload is null. The nested Holder, exposed as DEFAULT, gives static access to
 * the log tag and a warning logger.
 */
package app.push2;

import android.content.Context;

import com.mixpush.core.MixPushMessage;

import e2.super_;

import fx.final_;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.codec.Decryptor;
import app.push.PushHelper;

public final class PushHandler extends super_ {
    @final_
    public static final Holder DEFAULT = new Holder(null);
    @final_
    private static final String LOG_TAG = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public void OooO00o(@org.jetbrains.annotations.Nullable Context context, @org.jetbrains.annotations.Nullable MixPushMessage mixPushMessage) {
        // The superclass call runs before the null checks, so it receives the arguments even when
        // they are null.
        super.OooO00o(context, mixPushMessage);
        if (context != null && mixPushMessage != null) {
            StringBuilder builder = new StringBuilder().append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            builder.append(mixPushMessage.OooO0o0());
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            builder.append(mixPushMessage.OooO0O0());
            Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void OooO0O0(@org.jetbrains.annotations.Nullable Context context, @org.jetbrains.annotations.Nullable MixPushMessage mixPushMessage) {
        if (context != null && mixPushMessage != null) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            mixPushMessage.OooO0o0();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            mixPushMessage.OooO0O0();
            PushHelper.startLaunchIntent(context, mixPushMessage.OooO0O0());
        }
    }

    @Override
    public void OooO0OO(@org.jetbrains.annotations.Nullable Context context, @org.jetbrains.annotations.Nullable e2.final_ pushResult) {
        if (context != null && pushResult != null) {
            // Context must be non-null here, unlike PushReceiver.OooO00o. A null token value is
            // stored as is and replaces any earlier token.
            PushHelper.cachedToken = pushResult.OooO0O0();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            pushResult.OooO0O0();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            pushResult.OooO00o();
        }
    }

    public static final class Holder {
        /**
         * The marker is ignored; this only delegates to the private constructor.
         */
        public Holder(DefaultConstructorMarker marker) {
            this();
        }

        @final_
        public final String getTag() {
            return PushHandler.getLogTag();
        }

        /** Logs a push payload that could not be read. */
        public final void handle() {
            android.util.Log.w(getTag(), "unreadable push payload");
        }

        private Holder() {
        }
    }
}
