/*
 * Looks up the views of the recite learning screen from either a Fragment or an Activity: a
 * multi-card layout, an explain popup, buttons, frames and a view stub. Each lookup is two public
 * overloads that null-check the receiver and cast it to CachedViewHost. One private helper then
 * asks the host for a fixed id from com.altatro.dict.R and the expected view class. The class
 * holds no state, so lookups can run in any order, and each result is whatever the host returns
 * for that id.
 */
package recite.views;

import android.app.Activity;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.widget.MultiCardsLayout;

import androidx.annotation.NonNull;

import g1.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityReciteLearning.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteLearning.kt\nkotlinx/android/synthetic/main/activity_recite_learning/ActivityReciteLearningKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivityReciteLearning.kt\nkotlinx/android/synthetic/main/activity_recite_learning/ActivityReciteLearningKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ActivityReciteLearningKt {
    /**
     * A null fragment is rejected by the check before the cast. A non-null fragment that does not
     * implement CachedViewHost fails the cast with ClassCastException.
     */
    public static final MultiCardsLayout findMultiCardsLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findMultiCardsLayout((CachedViewHost) fragment);
    }

    public static final MultiCardsLayout findMultiCardsLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findMultiCardsLayout((CachedViewHost) activity);
    }

    private static final MultiCardsLayout findMultiCardsLayout(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.reciteMultiCards, MultiCardsLayout.class);
    }

    public static final Button findButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findButton((CachedViewHost) fragment);
    }

    public static final Button findButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findButton((CachedViewHost) activity);
    }

    private static final Button findButton(CachedViewHost host) {
        // findButton and findActionButton both return Button but read different ids, reciteButton
        // and reciteActionButton, so callers must choose by name. Swapping the ids would silently
        // swap which button each caller gets.
        return host.findViewByIdCached(host, R.id.reciteButton, Button.class);
    }

    public static final ReaderExplainPopupView findReaderExplainPopupView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findReaderExplainPopupView((CachedViewHost) fragment);
    }

    /**
     * The same preconditions hold as for the Fragment form: the activity must be non-null and must
     * implement CachedViewHost.
     */
    public static final ReaderExplainPopupView findReaderExplainPopupView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findReaderExplainPopupView((CachedViewHost) activity);
    }

    private static final ReaderExplainPopupView findReaderExplainPopupView(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.reciteExplainPopup, ReaderExplainPopupView.class);
    }

    public static final ViewStub findViewStub(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findViewStub((CachedViewHost) fragment);
    }

    public static final ViewStub findViewStub(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findViewStub((CachedViewHost) activity);
    }

    private static final ViewStub findViewStub(CachedViewHost host) {
        // Android removes a ViewStub from its parent once the stub is inflated. This lookup of
        // dorteTixStub therefore names the stub only before inflation; after that, code has to
        // work with the view the stub inflated.
        return host.findViewByIdCached(host, R.id.dorteTixStub, ViewStub.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findLinearLayout((CachedViewHost) fragment);
    }

    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findLinearLayout((CachedViewHost) activity);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost host) {
        // This findLinearLayout has the same name and parameters as the one in belrelor.views but
        // reads reciteLinearLayout. Statically importing both would make the calls ambiguous, so
        // qualify them with the class name.
        return host.findViewByIdCached(host, R.id.reciteLinearLayout, LinearLayout.class);
    }

    public static final FrameLayout findContentFrameLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findContentFrameLayout((CachedViewHost) fragment);
    }

    public static final FrameLayout findContentFrameLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findContentFrameLayout((CachedViewHost) activity);
    }

    private static final FrameLayout findContentFrameLayout(CachedViewHost host) {
        // The content and overlay frames are both FrameLayout and differ only by id,
        // reciteContentFrame here and reciteOverlayFrame below.
        return host.findViewByIdCached(host, R.id.reciteContentFrame, FrameLayout.class);
    }

    public static final FrameLayout findOverlayFrameLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findOverlayFrameLayout((CachedViewHost) fragment);
    }

    public static final FrameLayout findOverlayFrameLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findOverlayFrameLayout((CachedViewHost) activity);
    }

    private static final FrameLayout findOverlayFrameLayout(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.reciteOverlayFrame, FrameLayout.class);
    }

    public static final Button findActionButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findActionButton((CachedViewHost) fragment);
    }

    public static final Button findActionButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findActionButton((CachedViewHost) activity);
    }

    private static final Button findActionButton(CachedViewHost host) {
        // Like every helper here, this passes the host twice, as receiver and as first argument,
        // alongside the id and the expected class.
        return host.findViewByIdCached(host, R.id.reciteActionButton, Button.class);
    }
}
