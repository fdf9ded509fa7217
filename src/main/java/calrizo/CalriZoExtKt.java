/*
 * Gives typed access to eight views from either an Activity or a Fragment. Every public method
 * first rejects a null receiver, then casts it to CachedViewHost2 and hands off to one private
 * helper per view id. That helper calls findViewByIdCached on the host, passing the host itself,
 * the R.id constant and the expected class. The Activity and Fragment versions of a view share one
 * helper, so changing an id or type there changes both. The cast needs the receiver to implement
 * CachedViewHost2; otherwise it throws ClassCastException before any lookup.
 */
package calrizo;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardExplainView;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

@Metadata("SMAP\nDialogReciteCardExplain.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogReciteCardExplain.kt\nkotlinx/android/synthetic/main/dialog_recite_card_explain/DialogReciteCardExplainKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 DialogReciteCardExplain.kt\nkotlinx/android/synthetic/main/dialog_recite_card_explain/DialogReciteCardExplainKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class CalriZoExtKt {
    public static final ImageButton findImageButtonFromActivity(@NonNull Activity activity) {
        // The check comes before the cast because casting null succeeds in Java. Without it, a
        // null receiver would reach findViewByIdCached and fail there, with nothing saying which
        // argument was null.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // An Activity that does not implement CachedViewHost2 throws ClassCastException here. The
        // same rule holds for every Activity and Fragment entry point below.
        return findImageButtonCached((CachedViewHost2) activity);
    }

    public static final ImageButton findImageButtonFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findImageButtonCached((CachedViewHost2) fragment);
    }

    private static final ImageButton findImageButtonCached(CachedViewHost2 cachedViewHost2) {
        // The host is passed twice, as receiver and as first argument. The third argument is the
        // class the result is returned as, here ImageButton.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.image_button, ImageButton.class);
    }

    public static final ImageButton findSecondImageButtonFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findSecondImageButtonCached((CachedViewHost2) activity);
    }

    private static final ImageButton findSecondImageButtonCached(CachedViewHost2 cachedViewHost2) {
        // Uses second_image_button, which is a separate id from image_button. The two button
        // helpers differ only in that constant.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.second_image_button, ImageButton.class);
    }

    public static final ImageButton findSecondImageButtonFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findSecondImageButtonCached((CachedViewHost2) fragment);
    }

    private static final LinearLayout findLinearLayoutCached(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findLinearLayoutCached((CachedViewHost2) activity);
    }

    public static final LinearLayout findLinearLayoutFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findLinearLayoutCached((CachedViewHost2) fragment);
    }

    public static final ExplainWebView findExplainWebViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findExplainWebViewCached((CachedViewHost2) activity);
    }

    public static final ExplainWebView findExplainWebViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findExplainWebViewCached((CachedViewHost2) fragment);
    }

    private static final ExplainWebView findExplainWebViewCached(CachedViewHost2 cachedViewHost2) {
        // The class argument types the result as ExplainWebView, so call sites need no further
        // cast. The layout's element under explain_web_view is expected to be that class.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.explain_web_view, ExplainWebView.class);
    }

    public static final CardExplainView findCardExplainViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findCardExplainViewCached((CachedViewHost2) fragment);
    }

    public static final CardExplainView findCardExplainViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findCardExplainViewCached((CachedViewHost2) activity);
    }

    private static final CardExplainView findCardExplainViewCached(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.card_explain_view, CardExplainView.class);
    }

    public static final View findViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findViewCached((CachedViewHost2) activity);
    }

    private static final View findViewCached(CachedViewHost2 cachedViewHost2) {
        // dialog_view is requested as the base View type, so callers get only View methods unless
        // they cast it themselves.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.dialog_view, View.class);
    }

    public static final View findViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findViewCached((CachedViewHost2) fragment);
    }

    public static final FrameLayout findFrameLayoutFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findFrameLayoutCached((CachedViewHost2) activity);
    }

    private static final AppCompatTextView findAppCompatTextViewCached(CachedViewHost2 cachedViewHost2) {
        // compat_text_view is requested as AppCompatTextView, the androidx subclass of TextView,
        // so callers can use its extra methods without a cast.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.compat_text_view, AppCompatTextView.class);
    }

    private static final FrameLayout findFrameLayoutCached(CachedViewHost2 cachedViewHost2) {
        // For example, findFrameLayoutFromFragment(f) casts f to CachedViewHost2 and reaches this
        // helper, which asks for R.id.container_layout as FrameLayout.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.container_layout, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayoutFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findFrameLayoutCached((CachedViewHost2) fragment);
    }

    public static final AppCompatTextView findAppCompatTextViewFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findAppCompatTextViewCached((CachedViewHost2) activity);
    }

    public static final AppCompatTextView findAppCompatTextViewFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findAppCompatTextViewCached((CachedViewHost2) fragment);
    }
}
