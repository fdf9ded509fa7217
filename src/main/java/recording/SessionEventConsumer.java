/*
 * SignalR Action4 callback with no state of its own; invoke takes four untyped arguments and is
 * native.
 */
package recording;

import androidx.core.app.NativeUtil;

import com.microsoft.signalr.Action4;

public final class SessionEventConsumer implements Action4 {
    static {
        NativeUtil.classes3Ini0(440);
    }

    @Override public final native void invoke(Object p0, Object p1, Object p2, Object p3);
}
