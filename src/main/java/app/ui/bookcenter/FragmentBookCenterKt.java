/*
 * Gives typed access to seven views of a book-center screen from either an Activity or a Fragment:
 * a list, an empty-state panel, a container, a title, a footer, a pull-to-refresh layout and a
 * count label. Each public getter checks its receiver for null and casts it to CachedViewHost2. It
 * then passes the host, the view's id and the expected view class to the host's findViewByIdCached
 * and returns whatever that call returns. The private overloads take the host directly and skip
 * the null check and cast. The class has no fields, so nothing is kept between calls and each
 * result comes straight from the host's own lookup.
 */
package app.ui.bookcenter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

/** Cached view lookups for the fragment_book_center layout. */
@Metadata("SMAP\nFragmentBookCenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentBookCenter.kt\nkotlinx/android/synthetic/main/fragment_book_center/FragmentBookCenterKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 FragmentBookCenter.kt\nkotlinx/android/synthetic/main/fragment_book_center/FragmentBookCenterKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class FragmentBookCenterKt {
    /**
     * Takes a host that is already cast, so unlike the public overloads it does no null check; a
     * null argument fails with a NullPointerException at the findViewByIdCached call.
     */
    private static final RecyclerView getBookRecyclerView(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.bookRecyclerView, RecyclerView.class);
    }

    /**
     * The host is both the object the lookup runs on and its first argument, and the LinearLayout
     * class argument fixes the type handed back.
     */
    private static final LinearLayout getBookEmptyView(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.bookEmptyView, LinearLayout.class);
    }

    private static final LinearLayout getBookContainer(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.bookContainer, LinearLayout.class);
    }

    private static final TextView getBookTitle(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.bookTitle, TextView.class);
    }

    private static final LinearLayout getBookFooter(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.bookFooter, LinearLayout.class);
    }

    /**
     * The refresh layout comes back typed as SwipeRefreshLayout, so callers can use its refresh
     * API without a cast of their own.
     */
    private static final SwipeRefreshLayout getBookRefreshLayout(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.bookRefreshLayout, SwipeRefreshLayout.class);
    }

    private static final TextView getBookCountText(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.bookCountText, TextView.class);
    }

    /**
     * The receiver must be non-null and must implement CachedViewHost2. A null Activity is
     * rejected by the Intrinsics check before the cast runs. A non-null Activity without the
     * interface throws ClassCastException at the cast. In neither case does a lookup happen.
     */
    public static final RecyclerView getBookRecyclerView(@NonNull Activity $this$bookRecyclerView) {
        // The "<this>" string is only the parameter name reported when the check fails.
        Intrinsics.checkNotNullParameter($this$bookRecyclerView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookRecyclerView;
        return host.findViewByIdCached(host, R.id.bookRecyclerView, RecyclerView.class);
    }

    /**
     * Same steps as the Activity version; Java picks between the two by the static type of the
     * argument, so code holding a Fragment reference always lands here.
     */
    public static final RecyclerView getBookRecyclerView(@NonNull Fragment $this$bookRecyclerView) {
        Intrinsics.checkNotNullParameter($this$bookRecyclerView, "<this>");
        // The cast targets the Fragment object itself, so the Fragment class, not its hosting
        // Activity, has to implement CachedViewHost2.
        CachedViewHost2 host = (CachedViewHost2) $this$bookRecyclerView;
        return host.findViewByIdCached(host, R.id.bookRecyclerView, RecyclerView.class);
    }

    public static final LinearLayout getBookEmptyView(@NonNull Activity $this$bookEmptyView) {
        Intrinsics.checkNotNullParameter($this$bookEmptyView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookEmptyView;
        return host.findViewByIdCached(host, R.id.bookEmptyView, LinearLayout.class);
    }

    public static final LinearLayout getBookEmptyView(@NonNull Fragment $this$bookEmptyView) {
        Intrinsics.checkNotNullParameter($this$bookEmptyView, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookEmptyView;
        return host.findViewByIdCached(host, R.id.bookEmptyView, LinearLayout.class);
    }

    public static final LinearLayout getBookContainer(@NonNull Activity $this$bookContainer) {
        Intrinsics.checkNotNullParameter($this$bookContainer, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookContainer;
        return host.findViewByIdCached(host, R.id.bookContainer, LinearLayout.class);
    }

    public static final LinearLayout getBookContainer(@NonNull Fragment $this$bookContainer) {
        Intrinsics.checkNotNullParameter($this$bookContainer, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookContainer;
        return host.findViewByIdCached(host, R.id.bookContainer, LinearLayout.class);
    }

    public static final TextView getBookTitle(@NonNull Activity $this$bookTitle) {
        Intrinsics.checkNotNullParameter($this$bookTitle, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookTitle;
        return host.findViewByIdCached(host, R.id.bookTitle, TextView.class);
    }

    public static final TextView getBookTitle(@NonNull Fragment $this$bookTitle) {
        Intrinsics.checkNotNullParameter($this$bookTitle, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookTitle;
        return host.findViewByIdCached(host, R.id.bookTitle, TextView.class);
    }

    /**
     * For the footer the Fragment overload is declared before the Activity one; declaration order
     * has no effect, since overloads are chosen by parameter type.
     */
    public static final LinearLayout getBookFooter(@NonNull Fragment $this$bookFooter) {
        Intrinsics.checkNotNullParameter($this$bookFooter, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookFooter;
        return host.findViewByIdCached(host, R.id.bookFooter, LinearLayout.class);
    }

    public static final LinearLayout getBookFooter(@NonNull Activity $this$bookFooter) {
        Intrinsics.checkNotNullParameter($this$bookFooter, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookFooter;
        return host.findViewByIdCached(host, R.id.bookFooter, LinearLayout.class);
    }

    public static final SwipeRefreshLayout getBookRefreshLayout(@NonNull Activity $this$bookRefreshLayout) {
        Intrinsics.checkNotNullParameter($this$bookRefreshLayout, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookRefreshLayout;
        return host.findViewByIdCached(host, R.id.bookRefreshLayout, SwipeRefreshLayout.class);
    }

    public static final SwipeRefreshLayout getBookRefreshLayout(@NonNull Fragment $this$bookRefreshLayout) {
        Intrinsics.checkNotNullParameter($this$bookRefreshLayout, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookRefreshLayout;
        return host.findViewByIdCached(host, R.id.bookRefreshLayout, SwipeRefreshLayout.class);
    }

    /**
     * Each id appears in three getters (Activity, Fragment and the private host overload), so
     * renaming or retyping a view means editing all three to keep them resolving the same view.
     */
    public static final TextView getBookCountText(@NonNull Activity $this$bookCountText) {
        Intrinsics.checkNotNullParameter($this$bookCountText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookCountText;
        return host.findViewByIdCached(host, R.id.bookCountText, TextView.class);
    }

    public static final TextView getBookCountText(@NonNull Fragment $this$bookCountText) {
        Intrinsics.checkNotNullParameter($this$bookCountText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$bookCountText;
        return host.findViewByIdCached(host, R.id.bookCountText, TextView.class);
    }
}
