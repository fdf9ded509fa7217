/*
 * Kotlin Function0 that pairs a ReciteBookSwitchDialog with a raw ArrayList. invoke() takes no
 * arguments, so these two fields are the values the caller binds in advance.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DelegateSupplier implements Function0 {
    public final ReciteBookSwitchDialog delegate;
    public final ArrayList items;
    static { NativeUtil.classes3Ini0(656); }
    public DelegateSupplier(ReciteBookSwitchDialog delegate, ArrayList items) { this.delegate = delegate; this.items = items; }
    @Override
    public final native Object invoke();
}
