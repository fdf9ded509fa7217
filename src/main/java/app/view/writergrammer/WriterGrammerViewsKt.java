/*
 * Gives Activity and Fragment receivers typed access to the one header text widget of the writer
 * grammar header item, through the same null check, CachedViewHost2 cast and fixed-id lookup that
 * the other getters use.
 */
package app.view.writergrammer;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the item_writer_grammer_header layout.
@SourceDebugExtension("SMAP\nItemWriterGrammerHeader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemWriterGrammerHeader.kt\nkotlinx/android/synthetic/main/item_writer_grammer_header/ItemWriterGrammerHeaderKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ItemWriterGrammerHeader.kt\nkotlinx/android/synthetic/main/item_writer_grammer_header/ItemWriterGrammerHeaderKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class WriterGrammerViewsKt {
    /**
     * The header has only this one widget, looked up by id and returned as a TextView.
     */
    private static final TextView findTextView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.writerGrammerHeaderText, TextView.class);
    }

    public static final TextView getTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$textView;
        return findTextView($this$findView$iv);
    }

    /**
     * The Fragment itself, not its Activity, must implement CachedViewHost2; otherwise the cast
     * throws ClassCastException.
     */
    public static final TextView getTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$textView;
        return findTextView($this$findView$iv);
    }
}
