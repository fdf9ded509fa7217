/*
 * Looks up widgets through a host's view cache. Each public finder takes an Activity or a
 * Fragment, passes it to b_2.OooOOOo with the label "<this>", casts it to CachedViewHost2, and
 * calls a private helper that asks the host's findViewByIdCached for one fixed ID and class. The
 * Activity and Fragment versions of a finder share one helper, so both resolve the same ID. The
 * cast is not checked at compile time, so a host that does not implement CachedViewHost2 makes the
 * call throw ClassCastException.
 */
package sylario;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;

public final class SylaRioMyAnswerSectionLayoutKt {
    /**
     * Helper for ID o0OO000o. Despite its name, it backs findActivityTextView3 and
     * findFragmentTextView3, not findActivityTextView.
     */
    private static final TextView findCachedTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OO000o, TextView.class);
    }

    /**
     * Resolves ID o0O through findCachedTextView2, so the numbering of the public and private
     * names does not line up; check which helper is called before changing an ID.
     */
    public static final TextView findActivityTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedTextView2((CachedViewHost2) activity);
    }

    public static final TextView findFragmentTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedTextView2((CachedViewHost2) fragment);
    }

    /**
     * Backs findActivityTextView and findFragmentTextView, so both host kinds reach the single ID
     * o0O.
     */
    private static final TextView findCachedTextView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0O, TextView.class);
    }

    public static final TextView findActivityTextView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedTextView3((CachedViewHost2) activity);
    }

    /**
     * Backs findActivityTextView2 and findFragmentTextView2 with ID o0OO000.
     */
    private static final TextView findCachedTextView3(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0OO000, TextView.class);
    }

    public static final TextView findFragmentTextView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedTextView3((CachedViewHost2) fragment);
    }

    public static final TextView findActivityTextView3(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedTextView((CachedViewHost2) activity);
    }

    public static final TextView findFragmentTextView3(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedTextView((CachedViewHost2) fragment);
    }

    public static final View findActivityView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedView((CachedViewHost2) activity);
    }

    public static final View findFragmentView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedView((CachedViewHost2) fragment);
    }

    /**
     * Returns a plain View for ID o0oooOoO, so callers get no widget-specific methods without
     * casting.
     */
    private static final View findCachedView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.o0oooOoO, View.class);
    }

    /**
     * The LinearLayout pair both route to findCachedLinearLayout and its ID oOoo0oO0.
     */
    public static final LinearLayout findFragmentLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedLinearLayout((CachedViewHost2) fragment);
    }

    public static final LinearLayout findActivityLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedLinearLayout((CachedViewHost2) activity);
    }

    private static final LinearLayout findCachedLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.oOoo0oO0, LinearLayout.class);
    }

    public static final TextView findActivityTextView4(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedTextView4((CachedViewHost2) activity);
    }

    /**
     * Serves ID z1 for findActivityTextView4 and findFragmentTextView4.
     */
    private static final TextView findCachedTextView4(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.z1, TextView.class);
    }

    public static final TextView findFragmentTextView4(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedTextView4((CachedViewHost2) fragment);
    }

    /**
     * findActivityTextView5 and findFragmentTextView5 go to ID I1 through findCachedTextView5, not
     * to findCachedActionMenuTextView, which is declared between them.
     */
    public static final TextView findActivityTextView5(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedTextView5((CachedViewHost2) activity);
    }

    /**
     * Serves ID F3 for findActivityActionMenuTextView and findFragmentActionMenuTextView,
     * returning the SelectableActionMenuTextView subtype directly.
     */
    private static final SelectableActionMenuTextView findCachedActionMenuTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.F3, SelectableActionMenuTextView.class);
    }

    private static final TextView findCachedTextView5(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.I1, TextView.class);
    }

    public static final TextView findFragmentTextView5(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedTextView5((CachedViewHost2) fragment);
    }

    public static final SelectableActionMenuTextView findActivityActionMenuTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedActionMenuTextView((CachedViewHost2) activity);
    }

    public static final SelectableActionMenuTextView findFragmentActionMenuTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedActionMenuTextView((CachedViewHost2) fragment);
    }

    /**
     * The second action-menu pair reads ID C6 through findCachedActionMenuTextView2; F3 and C6 are
     * different IDs of the same widget class.
     */
    public static final SelectableActionMenuTextView findFragmentActionMenuTextView2(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedActionMenuTextView2((CachedViewHost2) fragment);
    }

    public static final SelectableActionMenuTextView findActivityActionMenuTextView2(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedActionMenuTextView2((CachedViewHost2) activity);
    }

    private static final SelectableActionMenuTextView findCachedActionMenuTextView2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.C6, SelectableActionMenuTextView.class);
    }

    public static final TextView findFragmentTextView6(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCachedTextView6((CachedViewHost2) fragment);
    }

    public static final TextView findActivityTextView6(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCachedTextView6((CachedViewHost2) activity);
    }

    /**
     * Last helper: ID d9, shared by findFragmentTextView6 and findActivityTextView6.
     */
    private static final TextView findCachedTextView6(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.d9, TextView.class);
    }
}
