/*
 * Kotlin Function0 capturing a ReciteScreenHelper, one ReciteDBInfo and a boolean flag at
 * construction. Its native invoke returns an Object. It differs from ReciteDbInfoInvoker by the
 * extra flag and by the order of its fields.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import kotlin.jvm.functions.Function0;

public final class ReciteDbInfoCallable implements Function0 {
    public final ReciteScreenHelper owner;
    public final ReciteDBInfo dbInfo;
    public final boolean flag;

    public ReciteDbInfoCallable(ReciteScreenHelper owner, ReciteDBInfo dbInfo, boolean flag) {
        this.owner = owner;
        this.dbInfo = dbInfo;
        this.flag = flag;
    }

    @Override
    public native Object invoke();

    static {
        NativeUtil.classes3Ini0(633);
    }
}
