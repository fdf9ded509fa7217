/*
 * Runnable that binds a ReciteBookSwitchDialog, a View and a Kotlin Function0 for its native
 * run(). The function field has the type that DelegateSupplier implements, so a DelegateSupplier
 * can be passed here.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class DelegateViewRunnable implements Runnable {
    public final ReciteBookSwitchDialog delegate;
    public final View view;
    public final Function0 function;
    static { NativeUtil.classes3Ini0(678); }
    public DelegateViewRunnable(ReciteBookSwitchDialog delegate, View view, Function0 function) { this.delegate = delegate; this.view = view; this.function = function; }
    @Override
    public final native void run();
}
