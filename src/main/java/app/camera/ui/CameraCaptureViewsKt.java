/*
 * Maps each of eleven view ids from one layout to a typed accessor, with three overloads per id:
 * one taking an Activity, one taking a Fragment, and a private one taking a try_ directly. The
 * Activity and Fragment forms first pass the receiver to b_2.OooOOOo with the label "<this>". They
 * then cast it to try_ and call findViewByIdCached on it, passing the same object again as the
 * first argument along with the id and the expected widget class. No state is held in this class,
 * so the accessors can be called in any order.
 */
package app.camera.ui;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.camera.ScanBoxView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/* Cached view accessors for the activity_camera_capture layout. */
@SourceDebugExtension("SMAP\nActivityCameraCapture.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityCameraCapture.kt\nkotlinx/android/synthetic/main/activity_camera_capture/ActivityCameraCaptureKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ActivityCameraCapture.kt\nkotlinx/android/synthetic/main/activity_camera_capture/ActivityCameraCaptureKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class CameraCaptureViewsKt {
    /**
     * Worked path: getImageButtonOne(activity) sends activity to b_2.OooOOOo, casts it to try_,
     * and returns findViewByIdCached(activity, R.id.imageButtonOne, ImageButton.class). The cast
     * throws ClassCastException if the Activity does not implement try_, so any host that uses
     * these accessors must implement it.
     */
    public static final ImageButton getImageButtonOne(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // The host goes in twice, as receiver and as first argument, and the class literal is what
        // gives the result its ImageButton type without a further cast here.
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.imageButtonOne, ImageButton.class);
    }

    /**
     * Fragment counterpart with the same id and class; the Fragment instance must also implement
     * try_ or the cast fails.
     */
    public static final ImageButton getImageButtonOne(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.imageButtonOne, ImageButton.class);
    }

    /**
     * Takes a try_ directly, so there is no b_2.OooOOOo call and no cast; being private, it can be
     * reached only from inside this class.
     */
    private static final ImageButton getImageButtonOne(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.imageButtonOne, ImageButton.class);
    }

    private static final ImageButton getImageButtonTwo(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.imageButtonTwo, ImageButton.class);
    }

    public static final ImageButton getImageButtonTwo(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.imageButtonTwo, ImageButton.class);
    }

    public static final ImageButton getImageButtonTwo(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.imageButtonTwo, ImageButton.class);
    }

    /**
     * Whatever findViewByIdCached returns when R.id.button is absent from the host's layout
     * reaches the caller unchanged, because nothing here checks it.
     */
    private static final Button getButton(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.button, Button.class);
    }

    public static final Button getButton(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.button, Button.class);
    }

    public static final Button getButton(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.button, Button.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.linearLayout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Overloads are not grouped by id. Each one repeats its R.id and class pair instead of
     * delegating to the private form, so changing which view a name returns means editing all
     * three overloads of that name.
     */
    public static final TextView getTextViewOne(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.textViewOne, TextView.class);
    }

    public static final TextView getTextViewOne(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.textViewOne, TextView.class);
    }

    private static final TextView getTextViewOne(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.textViewOne, TextView.class);
    }

    private static final TextView getTextViewTwo(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.textViewTwo, TextView.class);
    }

    public static final TextView getTextViewTwo(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.textViewTwo, TextView.class);
    }

    public static final TextView getTextViewTwo(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.textViewTwo, TextView.class);
    }

    /**
     * Uses the plain R.id.frameLayout and R.id.relativeLayout ids, whereas the frame layout
     * accessors in ObneMexViewsKt read R.id.analysisFrameLayout.
     */
    private static final FrameLayout getFrameLayout(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.frameLayout, FrameLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final FrameLayout getFrameLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.frameLayout, FrameLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * Only resolves the CameraX PreviewView by R.id.previewView; it neither binds a camera nor
     * changes the view.
     */
    public static final PreviewView getPreviewView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.previewView, PreviewView.class);
    }

    public static final PreviewView getPreviewView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.previewView, PreviewView.class);
    }

    private static final PreviewView getPreviewView(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.previewView, PreviewView.class);
    }

    /**
     * Same pattern with the app's own ScanBoxView class as the expected type, so callers get a
     * ScanBoxView rather than a plain View.
     */
    public static final ScanBoxView getScanBoxView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.scanBoxView, ScanBoxView.class);
    }

    public static final ScanBoxView getScanBoxView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.scanBoxView, ScanBoxView.class);
    }

    private static final ScanBoxView getScanBoxView(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.scanBoxView, ScanBoxView.class);
    }

    /**
     * R.id.toolbar is the same id the toolbar accessors in ObneMexViewsKt use; the host passed in
     * decides whose toolbar is found.
     */
    public static final Toolbar getToolbar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return ((try_) activity).findViewByIdCached((try_) activity, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar getToolbar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return ((try_) fragment).findViewByIdCached((try_) fragment, R.id.toolbar, Toolbar.class);
    }

    private static final Toolbar getToolbar(try_ viewCache) {
        return viewCache.findViewByIdCached(viewCache, R.id.toolbar, Toolbar.class);
    }
}
