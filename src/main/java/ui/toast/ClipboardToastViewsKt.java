/*
 * Typed lookups for the three views of a toast layout: an icon, a message text and a container.
 * Each comes as an Activity overload, a Fragment overload and a private CachedViewHost2 overload.
 * The public forms cast their receiver to CachedViewHost2 and call findViewByIdCached with a fixed
 * id and the expected class, so a receiver that is not a CachedViewHost2 throws
 * ClassCastException.
 */
package ui.toast;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

@SourceDebugExtension({"SMAP\nClipboardActionToast.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ClipboardActionToast.kt\nkotlinx/android/synthetic/main/clipboard_action_toast/ClipboardActionToastKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ClipboardActionToast.kt\nkotlinx/android/synthetic/main/clipboard_action_toast/ClipboardActionToastKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n"})
public final class ClipboardToastViewsKt {
    // The ImageView class token types the result, so callers can set images without casting.
    public static final ImageView findIconImageView(@NotNull Activity $this$findIconImageView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findIconImageView;
        return host.findViewByIdCached(host, R.id.oOOo0OoO, ImageView.class);
    }

    // Host form of the icon lookup, with no cast; it must use the same id as the two public
    // overloads.
    private static final ImageView findIconImageView(CachedViewHost2 $this$findIconImageView) {
        return $this$findIconImageView.findViewByIdCached($this$findIconImageView, R.id.oOOo0OoO, ImageView.class);
    }

    // Activity form of the message lookup; returns TextView.
    public static final TextView findMessageTextView(@NotNull Activity $this$findMessageTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findMessageTextView;
        return host.findViewByIdCached(host, R.id.oo0O0O0, TextView.class);
    }

    private static final TextView findMessageTextView(CachedViewHost2 $this$findMessageTextView) {
        return $this$findMessageTextView.findViewByIdCached($this$findMessageTextView, R.id.oo0O0O0, TextView.class);
    }

    // Typed as LinearLayout; its Activity and Fragment forms come at the end of the class and use
    // the same id.
    private static final LinearLayout findContainerLayout(CachedViewHost2 $this$findContainerLayout) {
        return $this$findContainerLayout.findViewByIdCached($this$findContainerLayout, R.id.O1, LinearLayout.class);
    }

    // Fragment form of the icon lookup; the cast fails the same way as for an Activity.
    public static final ImageView findIconImageView(@NotNull Fragment $this$findIconImageView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findIconImageView;
        return host.findViewByIdCached(host, R.id.oOOo0OoO, ImageView.class);
    }

    public static final TextView findMessageTextView(@NotNull Fragment $this$findMessageTextView) {
        CachedViewHost2 host = (CachedViewHost2) $this$findMessageTextView;
        return host.findViewByIdCached(host, R.id.oo0O0O0, TextView.class);
    }

    // Activity and Fragment container overloads differ only in receiver type.
    public static final LinearLayout findContainerLayout(@NotNull Activity $this$findContainerLayout) {
        CachedViewHost2 host = (CachedViewHost2) $this$findContainerLayout;
        return host.findViewByIdCached(host, R.id.O1, LinearLayout.class);
    }

    public static final LinearLayout findContainerLayout(@NotNull Fragment $this$findContainerLayout) {
        CachedViewHost2 host = (CachedViewHost2) $this$findContainerLayout;
        return host.findViewByIdCached(host, R.id.O1, LinearLayout.class);
    }
}
