/*
 * Resolves the views of the latest-books widget layout by resource id, one accessor per view, with
 * public overloads for an Activity receiver and for a Fragment receiver. Every public accessor
 * passes its receiver, labelled "<this>", to b_2.OooOOOo, casts it to try_, and then calls
 * findViewByIdCached on that host with the host itself, the id and the expected view class.
 * Because of the cast, a receiver must implement try_, or the call throws ClassCastException
 * before any lookup runs. Private overloads take a try_ directly and make only the
 * findViewByIdCached call, without the labelled call or the cast.
 */
package app.widget.latestbooks;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the latest-books reader widget layout.
 */
@SourceDebugExtension("SMAP\nWidgetReaderLatestAllBooks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetReaderLatestAllBooks.kt\nkotlinx/android/synthetic/main/widget_reader_latest_all_books/WidgetReaderLatestAllBooksKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetReaderLatestAllBooks.kt\nkotlinx/android/synthetic/main/widget_reader_latest_all_books/WidgetReaderLatestAllBooksKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class LatestBooksViewsKt {
    private static final TextView getFirstTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_second_text, TextView.class);
    }

    /**
     * Activity entry point for latest_books_first_text. The receiver reaches b_2.OooOOOo first, so
     * that call always runs before the cast and the view lookup.
     */
    public static final TextView getFirstTextView(@final_ Activity $this$firstTextView) {
        b_2.OooOOOo($this$firstTextView, "<this>");
        // An Activity that does not implement try_ makes this cast throw ClassCastException, and
        // no lookup is attempted.
        try_ host = (try_) $this$firstTextView;
        // host is both the call target and the first argument, and TextView.class sets the type of
        // the returned view.
        return host.findViewByIdCached(host, R.id.latest_books_first_text, TextView.class);
    }

    /**
     * Fragment counterpart of the Activity accessor above. It resolves the same id through the
     * same sequence of labelled call, cast and lookup.
     */
    public static final TextView getFirstTextView(@final_ Fragment $this$firstTextView) {
        b_2.OooOOOo($this$firstTextView, "<this>");
        // The Fragment itself must implement try_, because only the receiver is cast here and no
        // other object is consulted.
        try_ host = (try_) $this$firstTextView;
        return host.findViewByIdCached(host, R.id.latest_books_first_text, TextView.class);
    }

    private static final TextView getSecondTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_first_text, TextView.class);
    }

    /**
     * Resolves latest_books_first_layout as a LinearLayout for an Activity receiver, with the same
     * check-then-cast order as the other public accessors.
     */
    public static final LinearLayout getFirstLinearLayout(@final_ Activity $this$firstLinearLayout) {
        b_2.OooOOOo($this$firstLinearLayout, "<this>");
        try_ host = (try_) $this$firstLinearLayout;
        return host.findViewByIdCached(host, R.id.latest_books_first_layout, LinearLayout.class);
    }

    /**
     * Starts from a receiver already typed as try_, so it needs neither the b_2.OooOOOo call nor
     * the cast that the public overloads perform.
     */
    private static final LinearLayout getFirstLinearLayout(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_first_layout, LinearLayout.class);
    }

    /**
     * Fragment version of the first-layout accessor, with the same id and view class as the
     * Activity version.
     */
    public static final LinearLayout getFirstLinearLayout(@final_ Fragment $this$firstLinearLayout) {
        b_2.OooOOOo($this$firstLinearLayout, "<this>");
        try_ host = (try_) $this$firstLinearLayout;
        return host.findViewByIdCached(host, R.id.latest_books_first_layout, LinearLayout.class);
    }

    /**
     * Resolves latest_books_second_text for an Activity. This overload and its Fragment twin below
     * are the public accessors in this class that reach that id.
     */
    public static final TextView getFirstTextView2(@final_ Activity $this$firstTextView2) {
        b_2.OooOOOo($this$firstTextView2, "<this>");
        try_ host = (try_) $this$firstTextView2;
        return host.findViewByIdCached(host, R.id.latest_books_second_text, TextView.class);
    }

    public static final TextView getFirstTextView2(@final_ Fragment $this$firstTextView2) {
        b_2.OooOOOo($this$firstTextView2, "<this>");
        try_ host = (try_) $this$firstTextView2;
        return host.findViewByIdCached(host, R.id.latest_books_second_text, TextView.class);
    }

    /**
     * Resolves latest_books_relative_layout. Both public overloads and the private try_ overload
     * pass this id together with RelativeLayout.class.
     */
    public static final RelativeLayout getRelativeLayout(@final_ Activity $this$firstRelativeLayout) {
        b_2.OooOOOo($this$firstRelativeLayout, "<this>");
        try_ host = (try_) $this$firstRelativeLayout;
        return host.findViewByIdCached(host, R.id.latest_books_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@final_ Fragment $this$firstRelativeLayout) {
        b_2.OooOOOo($this$firstRelativeLayout, "<this>");
        try_ host = (try_) $this$firstRelativeLayout;
        return host.findViewByIdCached(host, R.id.latest_books_relative_layout, RelativeLayout.class);
    }

    /**
     * Does the same lookup as the public relative-layout accessors, from a receiver that is
     * already a try_.
     */
    private static final RelativeLayout getRelativeLayout(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_relative_layout, RelativeLayout.class);
    }

    /**
     * Fragment accessor for latest_books_first_image. The ImageView.class argument fixes the
     * returned type, so callers need no cast of their own.
     */
    public static final ImageView getFirstImageView(@final_ Fragment $this$firstImageView) {
        b_2.OooOOOo($this$firstImageView, "<this>");
        try_ host = (try_) $this$firstImageView;
        return host.findViewByIdCached(host, R.id.latest_books_first_image, ImageView.class);
    }

    public static final ImageView getFirstImageView(@final_ Activity $this$firstImageView) {
        b_2.OooOOOo($this$firstImageView, "<this>");
        try_ host = (try_) $this$firstImageView;
        return host.findViewByIdCached(host, R.id.latest_books_first_image, ImageView.class);
    }

    /**
     * Private first-image lookup that starts from a try_ receiver and skips the labelled call and
     * the cast.
     */
    private static final ImageView getFirstImageView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_first_image, ImageView.class);
    }

    /**
     * Activity accessor for latest_books_second_image. A failing cast here stops the call before
     * findViewByIdCached runs.
     */
    public static final ImageView getSecondImageView(@final_ Activity $this$secondImageView) {
        b_2.OooOOOo($this$secondImageView, "<this>");
        try_ host = (try_) $this$secondImageView;
        return host.findViewByIdCached(host, R.id.latest_books_second_image, ImageView.class);
    }

    private static final ImageView getSecondImageView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_second_image, ImageView.class);
    }

    public static final ImageView getSecondImageView(@final_ Fragment $this$secondImageView) {
        b_2.OooOOOo($this$secondImageView, "<this>");
        try_ host = (try_) $this$secondImageView;
        return host.findViewByIdCached(host, R.id.latest_books_second_image, ImageView.class);
    }

    /**
     * Activity accessor for latest_books_third_image. It follows the same labelled call, cast and
     * lookup order as its Fragment overload.
     */
    public static final ImageView getThirdImageView(@final_ Activity $this$thirdImageView) {
        b_2.OooOOOo($this$thirdImageView, "<this>");
        try_ host = (try_) $this$thirdImageView;
        return host.findViewByIdCached(host, R.id.latest_books_third_image, ImageView.class);
    }

    /**
     * Private fourth-image lookup on a try_ receiver. It uses latest_books_fourth_image, the same
     * id as the public fourth-image overloads further down.
     */
    private static final ImageView getFourthImageView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_fourth_image, ImageView.class);
    }

    private static final ImageView getThirdImageView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_third_image, ImageView.class);
    }

    public static final ImageView getThirdImageView(@final_ Fragment $this$thirdImageView) {
        b_2.OooOOOo($this$thirdImageView, "<this>");
        try_ host = (try_) $this$thirdImageView;
        return host.findViewByIdCached(host, R.id.latest_books_third_image, ImageView.class);
    }

    /**
     * Activity accessor for latest_books_fourth_image, returned as an ImageView.
     */
    public static final ImageView getFourthImageView(@final_ Activity $this$fourthImageView) {
        b_2.OooOOOo($this$fourthImageView, "<this>");
        try_ host = (try_) $this$fourthImageView;
        return host.findViewByIdCached(host, R.id.latest_books_fourth_image, ImageView.class);
    }

    public static final ImageView getFourthImageView(@final_ Fragment $this$fourthImageView) {
        b_2.OooOOOo($this$fourthImageView, "<this>");
        try_ host = (try_) $this$fourthImageView;
        return host.findViewByIdCached(host, R.id.latest_books_fourth_image, ImageView.class);
    }

    /**
     * Fragment accessor for latest_books_second_layout. The Fragment must implement try_ for the
     * cast to succeed.
     */
    public static final LinearLayout getSecondLinearLayout(@final_ Fragment $this$secondLinearLayout) {
        b_2.OooOOOo($this$secondLinearLayout, "<this>");
        try_ host = (try_) $this$secondLinearLayout;
        return host.findViewByIdCached(host, R.id.latest_books_second_layout, LinearLayout.class);
    }

    public static final LinearLayout getSecondLinearLayout(@final_ Activity $this$secondLinearLayout) {
        b_2.OooOOOo($this$secondLinearLayout, "<this>");
        try_ host = (try_) $this$secondLinearLayout;
        return host.findViewByIdCached(host, R.id.latest_books_second_layout, LinearLayout.class);
    }

    private static final LinearLayout getSecondLinearLayout(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_second_layout, LinearLayout.class);
    }

    /**
     * Fragment accessor for latest_books_third_text. It mirrors the Activity overload that follows
     * and uses the same id and class.
     */
    public static final TextView getThirdTextView(@final_ Fragment $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ host = (try_) $this$thirdTextView;
        return host.findViewByIdCached(host, R.id.latest_books_third_text, TextView.class);
    }

    public static final TextView getThirdTextView(@final_ Activity $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ host = (try_) $this$thirdTextView;
        return host.findViewByIdCached(host, R.id.latest_books_third_text, TextView.class);
    }

    /**
     * Private third-text lookup. It passes latest_books_third_text and TextView.class, the same id
     * and class as the two public overloads above.
     */
    private static final TextView getThirdTextView(try_ $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.latest_books_third_text, TextView.class);
    }
}
