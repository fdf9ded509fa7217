/*
 * Returns the title, container and icon views of a recite study-mode dialog item, typed as
 * TextView, FrameLayout and ImageView. Each can be fetched from an Activity, a Fragment or a
 * CachedViewHost2. Each public getter null-checks its receiver, casts it to CachedViewHost2 and
 * hands the id and expected class to the host's findViewByIdCached. The private overload for each
 * view skips those two steps. The receiver must implement CachedViewHost2 or the cast throws
 * ClassCastException, and nothing is kept between calls.
 */
package studymode;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

/** Cached view lookups for the item_dialog_recite_study_mode layout. */
@Metadata("SMAP\nItemDialogReciteStudyMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogReciteStudyMode.kt\nkotlinx/android/synthetic/main/item_dialog_recite_study_mode/ItemDialogReciteStudyModeKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ItemDialogReciteStudyMode.kt\nkotlinx/android/synthetic/main/item_dialog_recite_study_mode/ItemDialogReciteStudyModeKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ItemDialogReciteStudyModeKt {
    /**
     * Example: passing null fails at the check, naming "<this>" as the parameter, while an
     * Activity without CachedViewHost2 gets past the check and fails at the cast.
     */
    public static final TextView getStudyModeTitle(@NonNull Activity $this$studyModeTitle) {
        Intrinsics.checkNotNullParameter($this$studyModeTitle, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyModeTitle;
        return host.findViewByIdCached(host, R.id.studyModeTitle, TextView.class);
    }

    /**
     * Uses the host as given, so a null host causes a NullPointerException at the call rather than
     * the named-parameter failure of the public overloads.
     */
    private static final TextView getStudyModeTitle(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.studyModeTitle, TextView.class);
    }

    public static final TextView getStudyModeTitle(@NonNull Fragment $this$studyModeTitle) {
        Intrinsics.checkNotNullParameter($this$studyModeTitle, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyModeTitle;
        return host.findViewByIdCached(host, R.id.studyModeTitle, TextView.class);
    }

    /**
     * The container comes back as a FrameLayout, so callers can add child views to it directly
     * without casting.
     */
    public static final FrameLayout getStudyModeContainer(@NonNull Activity $this$studyModeContainer) {
        Intrinsics.checkNotNullParameter($this$studyModeContainer, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyModeContainer;
        return host.findViewByIdCached(host, R.id.studyModeContainer, FrameLayout.class);
    }

    private static final FrameLayout getStudyModeContainer(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.studyModeContainer, FrameLayout.class);
    }

    public static final FrameLayout getStudyModeContainer(@NonNull Fragment $this$studyModeContainer) {
        Intrinsics.checkNotNullParameter($this$studyModeContainer, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyModeContainer;
        return host.findViewByIdCached(host, R.id.studyModeContainer, FrameLayout.class);
    }

    /**
     * The id and the ImageView class together decide what callers receive; both are repeated in
     * all three icon overloads and have to change together.
     */
    public static final ImageView getStudyModeIcon(@NonNull Activity $this$studyModeIcon) {
        Intrinsics.checkNotNullParameter($this$studyModeIcon, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyModeIcon;
        return host.findViewByIdCached(host, R.id.studyModeIcon, ImageView.class);
    }

    private static final ImageView getStudyModeIcon(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.studyModeIcon, ImageView.class);
    }

    public static final ImageView getStudyModeIcon(@NonNull Fragment $this$studyModeIcon) {
        Intrinsics.checkNotNullParameter($this$studyModeIcon, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyModeIcon;
        return host.findViewByIdCached(host, R.id.studyModeIcon, ImageView.class);
    }
}
