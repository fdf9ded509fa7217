/*
 * Kotlin Function0 pairing a ReciteDBInfo with a ReciteScreenHelper, which the constructor takes
 * in that order. Its invoke is native, and both references are final.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import kotlin.jvm.functions.Function0;

public final class ReciteDbInfoInvoker implements Function0 {
    public final ReciteDBInfo dbInfo;
    public final ReciteScreenHelper owner;

    public ReciteDbInfoInvoker(ReciteDBInfo dbInfo, ReciteScreenHelper owner) {
        this.dbInfo = dbInfo;
        this.owner = owner;
    }

    @Override
    public native Object invoke();

    static {
        NativeUtil.classes3Ini0(564);
    }
}
