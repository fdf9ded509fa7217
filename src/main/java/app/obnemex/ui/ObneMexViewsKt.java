/*
 * Resolves eight views of one layout by id through try_.findViewByIdCached, using the same
 * three-overload shape per id as CameraCaptureViewsKt. The Activity and Fragment forms pass the
 * receiver to b_2.OooOOOo under the label "<this>" and cast it to try_, while the private form
 * takes a try_ directly. Several names differ from their ids: getFrameLayout reads
 * R.id.analysisFrameLayout, getRelativeLayout and getRelativeLayoutOne both read
 * R.id.relativeLayoutOne, and getTextViewTwo reads R.id.analysisTextViewTwo. Nothing is stored in
 * this class, so calls may come in any order.
 */
package app.obnemex.ui;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/* Cached view accessors for the activity_net_analysis layout. */
@SourceDebugExtension("SMAP\nActivityObneMex.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityObneMex.kt\nkotlinx/android/synthetic/main/activity_net_analysis/ActivityObneMexKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivityObneMex.kt\nkotlinx/android/synthetic/main/activity_net_analysis/ActivityObneMexKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ObneMexViewsKt {
    /**
     * Passing AppButton.class makes the result come back typed as the app's AppButton widget.
     */
    private static final AppButton getAppButtonOne(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.appButtonOne, AppButton.class);
    }

    private static final AppButton getAppButtonTwo(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.appButtonTwo, AppButton.class);
    }

    /**
     * Reads R.id.analysisFrameLayout, so renaming that id in the layout means changing this method
     * and both public getFrameLayout overloads.
     */
    private static final FrameLayout getFrameLayout(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.analysisFrameLayout, FrameLayout.class);
    }

    private static final ProgressBar getProgressBar(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.progressBar, ProgressBar.class);
    }

    /**
     * Only this private accessor is named getRelativeLayoutOne; its public Activity and Fragment
     * twins are named getRelativeLayout yet resolve the same R.id.relativeLayoutOne.
     */
    private static final RelativeLayout getRelativeLayoutOne(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.relativeLayoutOne, RelativeLayout.class);
    }

    private static final TextView getTextView(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.textView, TextView.class);
    }

    private static final TextView getTextViewTwo(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.analysisTextViewTwo, TextView.class);
    }

    private static final Toolbar getToolbar(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.toolbar, Toolbar.class);
    }

    /**
     * Worked path: getFrameLayout(activity) sends activity to b_2.OooOOOo, casts it to try_, and
     * returns findViewByIdCached(activity, R.id.analysisFrameLayout, FrameLayout.class). An
     * Activity that does not implement try_ makes the cast throw ClassCastException.
     */
    public static final FrameLayout getFrameLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.analysisFrameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.analysisFrameLayout, FrameLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.relativeLayoutOne, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.relativeLayoutOne, RelativeLayout.class);
    }

    /**
     * Only fetches the ProgressBar; showing, hiding or updating it is left to the caller.
     */
    public static final ProgressBar getProgressBar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.progressBar, ProgressBar.class);
    }

    public static final ProgressBar getProgressBar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.progressBar, ProgressBar.class);
    }

    /**
     * The Fragment form is declared before the Activity form here, which is harmless because Java
     * picks the overload from the argument's static type.
     */
    public static final AppButton getAppButtonOne(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.appButtonOne, AppButton.class);
    }

    public static final AppButton getAppButtonOne(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.appButtonOne, AppButton.class);
    }

    public static final AppButton getAppButtonTwo(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.appButtonTwo, AppButton.class);
    }

    public static final AppButton getAppButtonTwo(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.appButtonTwo, AppButton.class);
    }

    /**
     * R.id.textView is a plain id, while the second text view uses R.id.analysisTextViewTwo, so
     * getTextView and getTextViewTwo do not pair up at the id level.
     */
    public static final TextView getTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.textView, TextView.class);
    }

    public static final TextView getTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.textView, TextView.class);
    }

    /**
     * Shares R.id.toolbar with the camera capture accessors; the host passed in decides which
     * layout's toolbar is returned.
     */
    public static final Toolbar getToolbar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar getToolbar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.toolbar, Toolbar.class);
    }

    public static final TextView getTextViewTwo(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.analysisTextViewTwo, TextView.class);
    }

    public static final TextView getTextViewTwo(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.analysisTextViewTwo, TextView.class);
    }
}
