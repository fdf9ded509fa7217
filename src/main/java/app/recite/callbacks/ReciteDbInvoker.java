/*
 * Kotlin no-argument function that pairs a ReciteBookSwitchDialog with one ReciteDBInfo. This lets
 * the native invoke act on that specific entry and return an Object.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin function bound to a ReciteBookSwitchDialog and a recite database.
 */
public final class ReciteDbInvoker implements Function0 {

    static {
        NativeUtil.classes3Ini0(588);
    }

    public final ReciteBookSwitchDialog host;
    public final ReciteDBInfo dbInfo;

    public ReciteDbInvoker(ReciteBookSwitchDialog h, ReciteDBInfo db) {

        this.host = h;
        this.dbInfo = db;
    }

    @Override
    public final native Object invoke();
}
