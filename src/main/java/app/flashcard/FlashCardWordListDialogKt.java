/*
 * Typed view lookups for one layout, each keyed to a fixed resource id: baseView, imageView,
 * textView, containerLayout, headerTextView and wordList. Every getter passes the host, the id and
 * the expected view class to CachedViewHost2.findViewByIdCached, then casts the result to that
 * class. Public overloads take an Activity or a Fragment, reject null, and cast the receiver to
 * CachedViewHost2. Private overloads take the host directly and skip the null check. The class
 * keeps no state of its own, so lookups follow whatever the host's lookup returns.
 */
package app.flashcard;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import org.jetbrains.annotations.NotNull;

import wrap.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFlashCardWordListDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlashCardWordListDialog.kt\nkotlinx/android/synthetic/main/flash_card_word_list_dialog/FlashCardWordListDialogKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 FlashCardWordListDialog.kt\nkotlinx/android/synthetic/main/flash_card_word_list_dialog/FlashCardWordListDialogKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class FlashCardWordListDialogKt {
    /**
     * Takes the host directly, so there is no null check here; a null host fails with
     * NullPointerException on the method call.
     */
    private static final View findBaseView(CachedViewHost2 cachedViewHost2) {
        return (View) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.baseView, View.class);
    }

    /**
     * Intrinsics.checkNotNullParameter throws for a null activity, naming the parameter "<this>".
     * The cast then requires the activity to implement CachedViewHost2; a plain Activity throws
     * ClassCastException before any lookup.
     */
    public static final ImageView getImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (ImageView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.imageView, ImageView.class);
    }

    /**
     * Same pattern as the Activity form, with the Fragment cast to CachedViewHost2. A fragment
     * that does not implement it throws ClassCastException.
     */
    public static final ImageView getImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (ImageView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.imageView, ImageView.class);
    }

    /**
     * The host is passed twice, once as the call target and once as the first argument, matching
     * the public overloads.
     */
    private static final ImageView getImageView(CachedViewHost2 cachedViewHost2) {
        return (ImageView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.imageView, ImageView.class);
    }

    /**
     * Looks up R.id.textView typed as TextView. The cast on the result only holds if
     * findViewByIdCached returns an instance of the class it is given.
     */
    public static final TextView getTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.textView, TextView.class);
    }

    private static final TextView getTextView(CachedViewHost2 cachedViewHost2) {
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.textView, TextView.class);
    }

    public static final TextView getTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.textView, TextView.class);
    }

    /**
     * Requests the base View class, so any view bound to R.id.baseView is accepted without a
     * narrower type check.
     */
    public static final View getBaseView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (View) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.baseView, View.class);
    }

    public static final View getBaseView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (View) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.baseView, View.class);
    }

    /**
     * The container is resolved as a RelativeLayout. If R.id.containerLayout is bound to another
     * layout type, the cast on the returned value fails.
     */
    public static final RelativeLayout getContainerLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (RelativeLayout) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.containerLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getContainerLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (RelativeLayout) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.containerLayout, RelativeLayout.class);
    }

    private static final RelativeLayout getContainerLayout(CachedViewHost2 cachedViewHost2) {
        return (RelativeLayout) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.containerLayout, RelativeLayout.class);
    }

    /**
     * Looks up the header text separately from R.id.textView. Both are TextViews but resolve
     * different ids.
     */
    public static final TextView getHeaderTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.headerTextView, TextView.class);
    }

    public static final TextView getHeaderTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.headerTextView, TextView.class);
    }

    private static final TextView getHeaderTextView(CachedViewHost2 cachedViewHost2) {
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.headerTextView, TextView.class);
    }

    /**
     * Returns the list as a FastScrollRecyclerView rather than a plain RecyclerView, so callers
     * can use its fast-scroll API directly.
     */
    public static final FastScrollRecyclerView getWordList(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return (FastScrollRecyclerView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.wordList, FastScrollRecyclerView.class);
    }

    private static final FastScrollRecyclerView getWordList(CachedViewHost2 cachedViewHost2) {
        return (FastScrollRecyclerView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.wordList, FastScrollRecyclerView.class);
    }

    /**
     * Fragment counterpart of the word list lookup. It also needs the fragment to implement
     * CachedViewHost2, or the call throws ClassCastException.
     */
    public static final FastScrollRecyclerView getWordList(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return (FastScrollRecyclerView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.wordList, FastScrollRecyclerView.class);
    }
}
