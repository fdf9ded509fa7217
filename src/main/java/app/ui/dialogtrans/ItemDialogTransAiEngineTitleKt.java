/*
 * These helpers return the TextView under R.id.ai_engine_title_text for an Activity or a Fragment
 * host. Each one casts the host to CachedViewHost2 and calls findViewByIdCached on it, passing the
 * host as its own first argument. The two public accessors differ only in the declared host type,
 * and the private helper makes the same call on a host already typed as CachedViewHost2.
 */
package app.ui.dialogtrans;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.SourceDebugExtension;

/**
 * View accessors for the AI engine title item of the translation dialog.
 */
@SourceDebugExtension("SMAP\nItemDialogTransAiEngineTitle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogTransAiEngineTitle.kt\nkotlinx/android/synthetic/main/item_dialog_trans_ai_engine_title/ItemDialogTransAiEngineTitleKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ItemDialogTransAiEngineTitle.kt\nkotlinx/android/synthetic/main/item_dialog_trans_ai_engine_title/ItemDialogTransAiEngineTitleKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ItemDialogTransAiEngineTitleKt {
    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException when the activity does not implement CachedViewHost2,
        // so only such activities may call this.
        CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.ai_engine_title_text, TextView.class);
    }

    public static final TextView findTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The same rule holds for fragments: the fragment must implement CachedViewHost2 or this
        // cast throws.
        CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.ai_engine_title_text, TextView.class);
    }

    private static final TextView findTextViewCached(CachedViewHost2 $this$findTextViewCached) {
        return $this$findTextViewCached.findViewByIdCached($this$findTextViewCached, R.id.ai_engine_title_text, TextView.class);
    }
}
