/*
 * Wraps a ContentSource as a Kotlin Function0 so it can be passed wherever a no-argument function
 * is expected; the native invoke produces the returned Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class ContentSourceInvoker implements Function0 {
    public final ContentSource source;

    static {
        NativeUtil.classes2Ini0(1531);
    }

    public ContentSourceInvoker(final ContentSource noteContentSource) {
        this.source = noteContentSource;
    }

    @Override
    public final native Object invoke();
}
