/*
 * Exposes the text, container and image widgets of the public note tag item as typed getters for
 * Activity or Fragment receivers. Each getter rejects null, casts the receiver to CachedViewHost2
 * and lets a private finder look up one fixed id with the expected class.
 */
package app.view.publicnotetag;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the item_public_note_tag layout.
@SourceDebugExtension("SMAP\nItemPublicNoteTag.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemPublicNoteTag.kt\nkotlinx/android/synthetic/main/item_public_note_tag/ItemPublicNoteTagKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemPublicNoteTag.kt\nkotlinx/android/synthetic/main/item_public_note_tag/ItemPublicNoteTagKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class PublicNoteTagViewsKt {
    /**
     * The text widget is looked up under its own id in this layout; its name matches the finder in
     * the original-group class, but the two are distinct methods in different packages.
     */
    private static final TextView findTextView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.publicNoteTagText, TextView.class);
    }

    public static final TextView getTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$textView;
        return findTextView($this$findView$iv);
    }

    public static final TextView getTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$textView;
        return findTextView($this$findView$iv);
    }

    /**
     * Looks up the tag's container as a LinearLayout, so callers can use that type's methods
     * without casting.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.publicNoteTagLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$linearLayout;
        return findLinearLayout($this$findView$iv);
    }

    public static final LinearLayout getLinearLayout(@NotNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$linearLayout;
        return findLinearLayout($this$findView$iv);
    }

    /**
     * Asking for ImageView makes the returned image widget usable for image calls without a cast.
     */
    private static final ImageView findImageView(CachedViewHost2 $this$find) {
        return $this$find.findViewByIdCached($this$find, R.id.publicNoteTagImage, ImageView.class);
    }

    public static final ImageView getImageView(@NotNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$imageView;
        return findImageView($this$findView$iv);
    }

    /**
     * The Fragment must itself implement CachedViewHost2; the null check runs first, so a null
     * receiver fails before the cast is reached.
     */
    public static final ImageView getImageView(@NotNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewHost2 $this$findView$iv = (CachedViewHost2)$this$imageView;
        return findImageView($this$findView$iv);
    }
}
