/*
 * Lookup helpers for views under the offline_engine ids plus the linear_layout id, each read from
 * an Activity or Fragment that also implements CachedViewHost2. Every public method checks its
 * receiver for null, casts it to CachedViewHost2 and calls findViewByIdCached on it with a fixed
 * id and class. The Activity and Fragment overloads for an id differ only in parameter type, and
 * each id also has a private overload taking the host itself. No state is held here.
 */
package app.ui.offline;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nActivityOfflineTranslationEngine.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityOfflineTranslationEngine.kt\nkotlinx/android/synthetic/main/activity_offline_translation_engine/ActivityOfflineTranslationEngineKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityOfflineTranslationEngine.kt\nkotlinx/android/synthetic/main/activity_offline_translation_engine/ActivityOfflineTranslationEngineKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n"})
public final class OfflineTranslationEngineViewsKt {

    public static final TextView findTextView(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is checked only at run time, so an Activity that does not implement
        // CachedViewHost2 throws ClassCastException here.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The host is passed both as the object called and as the first argument, together with
        // the id and the class the result is typed to.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.offline_engine_text, TextView.class);
    }

    // Same lookup as the Activity overload; the compiler picks between them by the receiver's
    // static type, so a Fragment must also implement CachedViewHost2 or the cast below throws.
    public static final TextView findTextView(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.offline_engine_text, TextView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.offline_engine_list, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.offline_engine_list, RecyclerView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // R.id.linear_layout is also read by SpeakingTopicListViewsKt.findLinearLayout; the same
        // id is resolved against whichever host is passed in.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout, LinearLayout.class);
    }

    // Host-typed lookups; the public variants above cast and query directly.
    private static final TextView findTextView(CachedViewHost2 cachedViewHost2) {
        // Takes the host directly, so no null check or cast runs; the id and class match the
        // public findTextView overloads and must be kept in step with them.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.offline_engine_text, TextView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.offline_engine_list, RecyclerView.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.linear_layout, LinearLayout.class);
    }
}
