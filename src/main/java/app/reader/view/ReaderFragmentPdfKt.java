/*
 * Resolves each view of the PDF reader screen from a host that is an Activity or an androidx
 * Fragment. It covers 14 view ids, and each id has a public Activity overload, a public Fragment
 * overload and a private overload that takes a CachedViewHost2 directly. Every public overload
 * first passes its receiver to b_2.OooOOOo with the label "<this>". It then casts the receiver to
 * CachedViewHost2 and delegates to findViewByIdCached with the host, the resource id and the
 * expected view class. The only state involved is whatever the host keeps behind
 * findViewByIdCached, since this class has no fields.
 */
package app.reader.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.pdf.MuPDFReaderView;
import com.altatro.reader.widget.ColorPickerView;
import com.altatro.reader.widget.MultiTextView;
import com.altatro.reader.widget.ThumbnailBar;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the PDF reader fragment layout.
 * Each receiver is expected to implement {@link CachedViewHost2}.
 */
@SourceDebugExtension("SMAP\nReaderFragmentPdf.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderFragmentPdf.kt\nkotlinx/android/synthetic/main/reader_fragment_pdf/ReaderFragmentPdfKt\n*L\n1#1,106:1\n9#1:107\n9#1:108\n16#1:109\n16#1:110\n23#1:111\n23#1:112\n30#1:113\n30#1:114\n37#1:115\n37#1:116\n44#1:117\n44#1:118\n51#1:119\n51#1:120\n58#1:121\n58#1:122\n65#1:123\n65#1:124\n72#1:125\n72#1:126\n79#1:127\n79#1:128\n86#1:129\n86#1:130\n93#1:131\n93#1:132\n100#1:133\n100#1:134\n*S KotlinDebug\n*F\n+ 1 ReaderFragmentPdf.kt\nkotlinx/android/synthetic/main/reader_fragment_pdf/ReaderFragmentPdfKt\n*L\n11#1:107\n13#1:108\n18#1:109\n20#1:110\n25#1:111\n27#1:112\n32#1:113\n34#1:114\n39#1:115\n41#1:116\n46#1:117\n48#1:118\n53#1:119\n55#1:120\n60#1:121\n62#1:122\n67#1:123\n69#1:124\n74#1:125\n76#1:126\n81#1:127\n83#1:128\n88#1:129\n90#1:130\n95#1:131\n97#1:132\n102#1:133\n104#1:134\n*E\n")
public final class ReaderFragmentPdfKt {
    /**
     * The receiver check runs before the cast. The cast needs the Activity to implement
     * CachedViewHost2, and one that does not fails here with a ClassCastException. The host is
     * passed twice, as the target of the call and as its first argument, so findViewByIdCached
     * gets the same object both ways.
     */
    public static final MuPDFReaderView getPdfReaderView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.pdfReaderView, MuPDFReaderView.class);
    }

    /**
     * This overload uses the same id and class as the Activity overload, so a Fragment host and an
     * Activity host reach the same layout element. The Fragment must implement CachedViewHost2 for
     * the cast to succeed.
     */
    public static final MuPDFReaderView getPdfReaderView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.pdfReaderView, MuPDFReaderView.class);
    }

    /**
     * The class argument fixes the returned type. A getter whose id and class don't match the
     * layout element would hand the caller the wrong kind of view, so both must change together.
     */
    public static final MultiTextView getMultiTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.multiTextView, MultiTextView.class);
    }

    public static final MultiTextView getMultiTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.multiTextView, MultiTextView.class);
    }

    /**
     * The Activity and Fragment overloads differ only in the receiver type. Because Activity and
     * Fragment are unrelated classes, a call on either resolves to exactly one overload.
     */
    public static final ColorPickerView getColorPickerView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.colorPickerView, ColorPickerView.class);
    }

    public static final ColorPickerView getColorPickerView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.colorPickerView, ColorPickerView.class);
    }

    /**
     * textView and altTextView share the type TextView. Swapping one id constant for the other
     * would still compile and would silently return the other view.
     */
    public static final TextView getTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.textView, TextView.class);
    }

    public static final TextView getTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.textView, TextView.class);
    }

    /**
     * This is the second plain TextView getter. Only R.id.altTextView separates it from
     * getTextView.
     */
    public static final TextView getAltTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.altTextView, TextView.class);
    }

    public static final TextView getAltTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.altTextView, TextView.class);
    }

    /**
     * relativeLayout and relativeLayoutB both return RelativeLayout. As with the text views, the
     * id constant alone decides which one comes back.
     */
    public static final RelativeLayout getRelativeLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * The Activity overload still runs the receiver check and the cast itself. It does not reuse
     * the private CachedViewHost2 overload of the same name.
     */
    public static final RelativeLayout getRelativeLayoutB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.relativeLayoutB, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.relativeLayoutB, RelativeLayout.class);
    }

    /**
     * Five MultiTextView getters differ only in their id: getMultiTextView and the lettered A, D,
     * C and B. These ids appear in the file in the order A, D, C, B.
     */
    public static final MultiTextView getMultiTextViewA(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.multiTextViewA, MultiTextView.class);
    }

    public static final MultiTextView getMultiTextViewA(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.multiTextViewA, MultiTextView.class);
    }

    /**
     * The lettered names are kept as they stand. Renaming a getter does not change which view it
     * returns, because only the R.id constant does.
     */
    public static final MultiTextView getMultiTextViewD(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.multiTextViewD, MultiTextView.class);
    }

    public static final MultiTextView getMultiTextViewD(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.multiTextViewD, MultiTextView.class);
    }

    /**
     * This overload has the same shape as the other lettered ones. It uses R.id.multiTextViewC
     * with MultiTextView.class.
     */
    public static final MultiTextView getMultiTextViewC(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.multiTextViewC, MultiTextView.class);
    }

    public static final MultiTextView getMultiTextViewC(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.multiTextViewC, MultiTextView.class);
    }

    /**
     * This is the last of the lettered MultiTextView pairs. Its Fragment twin follows with the
     * same id.
     */
    public static final MultiTextView getMultiTextViewB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.multiTextViewB, MultiTextView.class);
    }

    public static final MultiTextView getMultiTextViewB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.multiTextViewB, MultiTextView.class);
    }

    /**
     * linearLayoutB and linearLayout both return LinearLayout. Keep each pair's two overloads on
     * the same id so Activity and Fragment hosts agree.
     */
    public static final LinearLayout getLinearLayoutB(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.linearLayoutB, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayoutB(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.linearLayoutB, LinearLayout.class);
    }

    /**
     * This getter follows the same check, cast and delegate steps as the others. Only the id and
     * the LinearLayout class are specific to it.
     */
    public static final LinearLayout getLinearLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * The class argument here is ThumbnailBar, and findViewByIdCached is asked for that type under
     * R.id.thumbnailBar.
     */
    public static final ThumbnailBar getThumbnailBar(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.thumbnailBar, ThumbnailBar.class);
    }

    /**
     * This is the last public overload. Together with its Activity twin it completes the 14
     * Activity and Fragment pairs.
     */
    public static final ThumbnailBar getThumbnailBar(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.thumbnailBar, ThumbnailBar.class);
    }

    /**
     * The private overloads take a CachedViewHost2 and skip both the b_2.OooOOOo call and the
     * cast. A caller must already hold a host typed as CachedViewHost2. Overloads are chosen by
     * static type, so an in-class call with an argument whose static type is both an Activity and
     * a CachedViewHost2 matches two overloads and won't compile without a cast.
     */
    private static final MuPDFReaderView getPdfReaderView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.pdfReaderView, MuPDFReaderView.class);
    }

    private static final MultiTextView getMultiTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.multiTextView, MultiTextView.class);
    }

    /**
     * The private set lists the same 14 ids in a different order from the public getters. Match by
     * name and id, not by position, when editing.
     */
    private static final TextView getAltTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.altTextView, TextView.class);
    }

    private static final MultiTextView getMultiTextViewA(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.multiTextViewA, MultiTextView.class);
    }

    private static final RelativeLayout getRelativeLayoutB(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.relativeLayoutB, RelativeLayout.class);
    }

    private static final MultiTextView getMultiTextViewC(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.multiTextViewC, MultiTextView.class);
    }

    private static final LinearLayout getLinearLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * This overload gives the same id-to-class pairing as the public getTextView overloads.
     * Changing one pairing without the other would make the two paths return different types for
     * the same id.
     */
    private static final TextView getTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.textView, TextView.class);
    }

    private static final RelativeLayout getRelativeLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.relativeLayout, RelativeLayout.class);
    }

    private static final MultiTextView getMultiTextViewD(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.multiTextViewD, MultiTextView.class);
    }

    private static final LinearLayout getLinearLayoutB(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.linearLayoutB, LinearLayout.class);
    }

    private static final ColorPickerView getColorPickerView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.colorPickerView, ColorPickerView.class);
    }

    private static final MultiTextView getMultiTextViewB(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.multiTextViewB, MultiTextView.class);
    }

    /**
     * Any id added to the public getters needs a matching private overload for the set to stay
     * complete. The private overload must use the same id and the same class.
     */
    private static final ThumbnailBar getThumbnailBar(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.thumbnailBar, ThumbnailBar.class);
    }
}
