/*
 * Exposes eight views of one layout to code holding an Activity or Fragment: a root
 * RelativeLayout, content and footer Views, three TextViews, a DirectionalViewpager and an
 * EuReaderWebView. Each view has a pair of public getters, one per receiver type. Both members of
 * a pair null-check the receiver, cast it to CachedViewHost2 and delegate to a private finder.
 * Each finder asks the host for the view by id and expected class, so id, class literal and return
 * type must agree. Both overloads route through the same finder, so a lookup change belongs in the
 * finder alone.
 */
package app.view.reader;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.teltano.ui.view.DirectionalViewpager;
import com.altatro.teltano.ui.view.EuReaderWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/* compiled from: ReaderFragmentEpub.kt */
@SourceDebugExtension("SMAP\nReaderFragmentEpub.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderFragmentEpub.kt\nkotlinx/android/synthetic/main/reader_fragment_epub/ReaderFragmentEpubKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ReaderFragmentEpub.kt\nkotlinx/android/synthetic/main/reader_fragment_epub/ReaderFragmentEpubKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ReaderFragmentEpubKt {
    /**
     * This file's ids come from com.altatro.R, not com.altatro.dict.R, so these lookups go through
     * that package's resource ids.
     */
    private static final View findContentView(CachedViewHost2 view) {
        // Content and footer are looked up as plain View, so callers get only View methods unless
        // they cast.
        return view.findViewByIdCached(view, R.id.contentView, View.class);
    }

    private static final View findFooterView(CachedViewHost2 view) {
        return view.findViewByIdCached(view, R.id.footerView, View.class);
    }

    private static final TextView findFirstText(CachedViewHost2 view) {
        // The three text finders share one pattern and differ only in id; a caller needing all
        // three makes three separate host lookups.
        return view.findViewByIdCached(view, R.id.firstText, TextView.class);
    }

    private static final RelativeLayout findRootLayout(CachedViewHost2 view) {
        // The root is typed as RelativeLayout; changing the root's widget class means changing
        // this class literal and the return types of both getRootLayout overloads.
        return view.findViewByIdCached(view, R.id.rootLayout, RelativeLayout.class);
    }

    private static final TextView findSecondText(CachedViewHost2 view) {
        return view.findViewByIdCached(view, R.id.secondText, TextView.class);
    }

    private static final TextView findThirdText(CachedViewHost2 view) {
        return view.findViewByIdCached(view, R.id.thirdText, TextView.class);
    }

    /**
     * The pager and web view come from com.altatro.teltano; their ids must map to those exact
     * widget classes for the typed lookup.
     */
    private static final DirectionalViewpager findViewPager(CachedViewHost2 view) {
        return view.findViewByIdCached(view, R.id.viewPager, DirectionalViewpager.class);
    }

    private static final EuReaderWebView findWebView(CachedViewHost2 view) {
        // The EuReaderWebView class literal and both getWebView return types must change together
        // if the widget type changes.
        return view.findViewByIdCached(view, R.id.webView, EuReaderWebView.class);
    }

    public static final TextView getFirstText(@NotNull Activity firstText) {
        // A null Activity is rejected here; one not implementing CachedViewHost2 fails at the cast
        // with ClassCastException.
        Intrinsics.checkNotNullParameter(firstText, "<this>");
        return findFirstText((CachedViewHost2) firstText);
    }

    public static final TextView getFirstText(@NotNull Fragment firstText) {
        // The Fragment overload behaves the same way and shares findFirstText, so both receiver
        // kinds resolve the same id.
        Intrinsics.checkNotNullParameter(firstText, "<this>");
        return findFirstText((CachedViewHost2) firstText);
    }

    public static final View getFooterView(@NotNull Activity footerView) {
        Intrinsics.checkNotNullParameter(footerView, "<this>");
        // Returns the footer as a plain View; callers cast it if they need a subtype.
        return findFooterView((CachedViewHost2) footerView);
    }

    public static final View getFooterView(@NotNull Fragment footerView) {
        Intrinsics.checkNotNullParameter(footerView, "<this>");
        return findFooterView((CachedViewHost2) footerView);
    }

    public static final View getContentView(@NotNull Activity contentView) {
        Intrinsics.checkNotNullParameter(contentView, "<this>");
        return findContentView((CachedViewHost2) contentView);
    }

    public static final View getContentView(@NotNull Fragment contentView) {
        Intrinsics.checkNotNullParameter(contentView, "<this>");
        return findContentView((CachedViewHost2) contentView);
    }

    public static final RelativeLayout getRootLayout(@NotNull Activity rootLayout) {
        Intrinsics.checkNotNullParameter(rootLayout, "<this>");
        // Like every getter here, this returns whatever the finder returns, with no check of its
        // own on the result.
        return findRootLayout((CachedViewHost2) rootLayout);
    }

    public static final RelativeLayout getRootLayout(@NotNull Fragment rootLayout) {
        Intrinsics.checkNotNullParameter(rootLayout, "<this>");
        return findRootLayout((CachedViewHost2) rootLayout);
    }

    public static final TextView getSecondText(@NotNull Activity secondText) {
        Intrinsics.checkNotNullParameter(secondText, "<this>");
        return findSecondText((CachedViewHost2) secondText);
    }

    public static final TextView getSecondText(@NotNull Fragment secondText) {
        Intrinsics.checkNotNullParameter(secondText, "<this>");
        return findSecondText((CachedViewHost2) secondText);
    }

    public static final TextView getThirdText(@NotNull Activity thirdText) {
        Intrinsics.checkNotNullParameter(thirdText, "<this>");
        return findThirdText((CachedViewHost2) thirdText);
    }

    public static final TextView getThirdText(@NotNull Fragment thirdText) {
        Intrinsics.checkNotNullParameter(thirdText, "<this>");
        return findThirdText((CachedViewHost2) thirdText);
    }

    /**
     * getViewPager returns DirectionalViewpager rather than a platform pager type, so callers rely
     * on the teltano class.
     */
    public static final DirectionalViewpager getViewPager(@NotNull Activity viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "<this>");
        return findViewPager((CachedViewHost2) viewPager);
    }

    public static final DirectionalViewpager getViewPager(@NotNull Fragment viewPager) {
        // The Fragment overload differs only in receiver type and shares findViewPager.
        Intrinsics.checkNotNullParameter(viewPager, "<this>");
        return findViewPager((CachedViewHost2) viewPager);
    }

    public static final EuReaderWebView getWebView(@NotNull Activity webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        return findWebView((CachedViewHost2) webView);
    }

    public static final EuReaderWebView getWebView(@NotNull Fragment webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        // Fragment receivers must implement CachedViewHost2 as well; the cast here is checked only
        // at run time.
        return findWebView((CachedViewHost2) webView);
    }
}
