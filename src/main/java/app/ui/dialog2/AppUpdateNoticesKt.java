/*
 * Looks up the six views of one screen by resource id through a CachedViewHost, with one method
 * per id and per kind of receiver. Each id has a private variant that takes the host directly,
 * plus public variants for an Activity and for a Fragment. The public variants null-check their
 * receiver, cast it to CachedViewHost and then make the same findViewByIdCached call, passing the
 * host as its first argument and the expected view class as its last. They therefore require the
 * Activity or Fragment to implement CachedViewHost.
 */
package app.ui.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import views.CachedViewHost;

/* compiled from: DialogAppUpdateNotices.kt */
@SourceDebugExtension({"SMAP\nDialogAppUpdateNotices.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogAppUpdateNotices.kt\nkotlinx/android/synthetic/main/dialog_app_update_notices/DialogAppUpdateNoticesKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 DialogAppUpdateNotices.kt\nkotlinx/android/synthetic/main/dialog_app_update_notices/DialogAppUpdateNoticesKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n"})
public final class AppUpdateNoticesKt {

    // Takes the host as it is, with no null check and no cast. Its id and class match
    // findViewInActivity and findViewInFragment, so all three ask for the same view from a given
    // host.
    private static final View findViewFromHost(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.oO00000, View.class);
    }

    // Same pattern for the TextView id that findTextViewInActivity and findTextViewInFragment also
    // use.
    private static final TextView findTextViewInHost(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.c5, TextView.class);
    }

    private static final AppButton findAppButtonInHost(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.o0, AppButton.class);
    }

    private static final ImageButton findImageButtonInHost(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.o0O0000o, ImageButton.class);
    }

    // checkNotNullParameter rejects a null receiver before the cast, and an Activity that does not
    // implement CachedViewHost makes the cast throw ClassCastException instead of returning a
    // view.
    public static final View findViewInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost host = (CachedViewHost) activity;
        return host.findViewByIdCached(host, R.id.oO00000, View.class);
    }

    // Fragment counterpart of findViewInActivity with the same id and class, so a change to the id
    // or type here must be repeated in the Activity and host variants to keep the three in step.
    public static final View findViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost host = (CachedViewHost) fragment;
        return host.findViewByIdCached(host, R.id.oO00000, View.class);
    }

    // The class argument sets the declared return type, so the id must name a TextView in the
    // host's layout.
    public static final TextView findTextViewInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost host = (CachedViewHost) activity;
        return host.findViewByIdCached(host, R.id.c5, TextView.class);
    }

    public static final TextView findTextViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost host = (CachedViewHost) fragment;
        return host.findViewByIdCached(host, R.id.c5, TextView.class);
    }

    // Asks for the AppButton type directly, so callers need no further cast.
    public static final AppButton findAppButtonInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost host = (CachedViewHost) activity;
        return host.findViewByIdCached(host, R.id.o0, AppButton.class);
    }

    public static final AppButton findAppButtonInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost host = (CachedViewHost) fragment;
        return host.findViewByIdCached(host, R.id.o0, AppButton.class);
    }

    // ImageButton lookup built like the others; only the id and class differ.
    public static final ImageButton findImageButtonInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost host = (CachedViewHost) activity;
        return host.findViewByIdCached(host, R.id.o0O0000o, ImageButton.class);
    }

    public static final ImageButton findImageButtonInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost host = (CachedViewHost) fragment;
        return host.findViewByIdCached(host, R.id.o0O0000o, ImageButton.class);
    }

    // The RecyclerView id also has Activity and Fragment variants, built the same way.
    private static final RecyclerView findRecyclerViewInHost(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.oooOOOOo, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerViewInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost host = (CachedViewHost) activity;
        return host.findViewByIdCached(host, R.id.oooOOOOo, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost host = (CachedViewHost) fragment;
        return host.findViewByIdCached(host, R.id.oooOOOOo, RecyclerView.class);
    }

    // Host variant for the ConstraintLayout id; like the other host variants, it assumes a
    // non-null host.
    private static final ConstraintLayout findConstraintLayoutInHost(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.oooO0OOo, ConstraintLayout.class);
    }

    public static final ConstraintLayout findConstraintLayoutInActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost host = (CachedViewHost) activity;
        return host.findViewByIdCached(host, R.id.oooO0OOo, ConstraintLayout.class);
    }

    // Differs from the Activity variant only in the receiver type cast to CachedViewHost; the id
    // and class are the same.
    public static final ConstraintLayout findConstraintLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost host = (CachedViewHost) fragment;
        return host.findViewByIdCached(host, R.id.oooO0OOo, ConstraintLayout.class);
    }
}
