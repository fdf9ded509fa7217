/*
 * Looks up four views of the engine detail dialog by resource id for an Activity or Fragment host:
 * a linear layout, an image button, a text view and a fragment container. Each method hands the
 * host, typed as or cast to CachedViewHost2, to findViewByIdCached along with the id and the
 * expected class, and returns what that call gives back. Hosts must implement CachedViewHost2, or
 * the cast in the public overloads throws ClassCastException. The class holds no state of its own.
 */
package app.ui.ellevex;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

@SourceDebugExtension("SMAP\nDialogElleVexDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogElleVexDetail.kt\nkotlinx/android/synthetic/main/dialog_trans_engine_detail/DialogElleVexDetailKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 DialogElleVexDetail.kt\nkotlinx/android/synthetic/main/dialog_trans_engine_detail/DialogElleVexDetailKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class DialogElleVexDetailKt {
    /**
     * Overload for a caller already typed as CachedViewHost2. It uses the same id,
     * engine_detail_layout, as the public LinearLayout finders.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.engine_detail_layout, LinearLayout.class);
    }

    public static final ImageButton findImageButton(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.engine_detail_button, ImageButton.class);
    }

    public static final ImageButton findImageButton(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.engine_detail_button, ImageButton.class);
    }

    private static final ImageButton findImageButton(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.engine_detail_button, ImageButton.class);
    }

    /**
     * Uses the generic id fragment_container, which ActivityTranslationKt also looks up. Which
     * view comes back depends on the host's layout, not on this class.
     */
    public static final FragmentContainerView findFragmentContainer(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.fragment_container, FragmentContainerView.class);
    }

    private static final FragmentContainerView findFragmentContainer(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.fragment_container, FragmentContainerView.class);
    }

    public static final FragmentContainerView findFragmentContainer(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.fragment_container, FragmentContainerView.class);
    }

    /**
     * The cast comes before the lookup, so passing an Activity that is not a CachedViewHost2 fails
     * here rather than inside findViewByIdCached.
     */
    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.engine_detail_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.engine_detail_layout, LinearLayout.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.engine_detail_text, TextView.class);
    }

    /**
     * Fragment variant of the engine_detail_text lookup. The fragment object itself must implement
     * CachedViewHost2.
     */
    public static final TextView findTextView(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.engine_detail_text, TextView.class);
    }

    private static final TextView findTextView(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.engine_detail_text, TextView.class);
    }
}
