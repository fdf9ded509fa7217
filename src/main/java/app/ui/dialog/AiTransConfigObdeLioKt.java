/*
 * Looks up dialog views by id through the caching lookup of CachedViewHost2. For each of six ids
 * (linear layout, image button, app button, recycler view, title and subtitle) there is a public
 * variant taking an Activity, a public variant taking a Fragment and a private variant taking the
 * host directly. Each public variant rejects a null receiver, then casts it to CachedViewHost2, so
 * the activity or fragment must implement that interface. Every variant passes the host both as
 * the target and as the first argument, together with the id and the class the result is declared
 * as.
 */
package app.ui.dialog;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import views.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogAiElleVexConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogAiElleVexConfig.kt\nkotlinx/android/synthetic/main/dialog_ai_trans_engine_config/DialogAiElleVexConfigKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 DialogAiElleVexConfig.kt\nkotlinx/android/synthetic/main/dialog_ai_trans_engine_config/DialogAiElleVexConfigKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class AiTransConfigObdeLioKt {
    /**
     * Takes a receiver already typed as CachedViewHost2, so unlike the public variants it needs
     * neither a null check nor a cast.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_linear_layout, LinearLayout.class);
    }

    public static final ImageButton findImageButtonFromActivity(@NotNull Activity activity) {
        // The check runs before the cast, so a null activity fails with the receiver's name
        // instead of inside the lookup.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException when the activity does not implement CachedViewHost2;
        // all caching is left to that interface.
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.dialog_image_button, ImageButton.class);
    }

    public static final ImageButton findImageButtonFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Same cast as for activities: a Fragment that is not a CachedViewHost2 throws
        // ClassCastException here.
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.dialog_image_button, ImageButton.class);
    }

    private static final ImageButton findImageButton(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_image_button, ImageButton.class);
    }

    public static final AppButton findAppButtonFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        // The id is requested with AppButton.class, the app's own widget type, which matches this
        // function's return type.
        return host.findViewByIdCached(host, R.id.dialog_app_button, AppButton.class);
    }

    private static final AppButton findAppButton(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_app_button, AppButton.class);
    }

    public static final AppButton findAppButtonFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.dialog_app_button, AppButton.class);
    }

    public static final LinearLayout findLinearLayoutFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.dialog_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.dialog_linear_layout, LinearLayout.class);
    }

    public static final RecyclerView findRecyclerViewFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        // Activity and fragment variants share R.id.dialog_recycler_view, so both hosts resolve
        // the same id the same way.
        return host.findViewByIdCached(host, R.id.dialog_recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerViewFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.dialog_recycler_view, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_recycler_view, RecyclerView.class);
    }

    public static final TextView findTitleFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        // Title and subtitle use separate ids, R.id.dialog_title and R.id.dialog_subtitle, though
        // both come back as TextView.
        return host.findViewByIdCached(host, R.id.dialog_title, TextView.class);
    }

    public static final TextView findTitleFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.dialog_title, TextView.class);
    }

    private static final TextView findTitle(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_title, TextView.class);
    }

    public static final TextView findSubtitleFromActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.dialog_subtitle, TextView.class);
    }

    /**
     * Host-typed twin of the two public subtitle lookups, with the same id and class.
     */
    private static final TextView findSubtitle(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.dialog_subtitle, TextView.class);
    }

    public static final TextView findSubtitleFromFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.dialog_subtitle, TextView.class);
    }
}
