/*
 * Function0 bound to a PublicNoteListActivity, so Kotlin code can call it as a no-argument
 * function; the returned object comes from native code.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

import kotlin.jvm.functions.Function0;

public final class PublicNoteSupplier implements Function0 {
    public final PublicNoteListActivity activity;

    static {
        // Runs once on class initialization.
        NativeUtil.classes2Ini0(1781);
    }

    public PublicNoteSupplier(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
