/*
 * Gives typed access to the views of the public note item layout: one container LinearLayout,
 * three image views, three plain TextViews and a SelectableActionMenuTextView. Each view has an
 * Activity getter and a Fragment getter. Both pass the receiver and "<this>" to b_2.OooOOOo, cast
 * it to try_, and ask it through findViewByIdCached, with the host as the first argument, for the
 * view at one resource ID and of one class. The private find* helpers repeat each lookup for a
 * caller that already holds a try_, with no b_2 call and no cast. Nothing is cached in this class
 * itself.
 */
package app.ui.publicnote;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

// View accessors for the public note item layout; each lookup goes through the host's view cache.
@SourceDebugExtension("SMAP\nItemPublicNote.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemPublicNote.kt\nkotlinx/android/synthetic/main/item_public_note/ItemPublicNoteKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ItemPublicNote.kt\nkotlinx/android/synthetic/main/item_public_note/ItemPublicNoteKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class ItemPublicNoteKt {
    /**
     * Takes the host already typed as try_, so no cast can fail here; it asks for
     * public_note_layout as a LinearLayout.
     */
    private static final LinearLayout findLinearLayout(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_layout, LinearLayout.class);
    }

    /**
     * The receiver must be a try_ as well as an Activity, or the cast throws ClassCastException
     * before findViewByIdCached is reached.
     */
    public static final ImageView getImageView(@final_ Activity $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ container = (try_) $this$imageView;
        return container.findViewByIdCached(container, R.id.public_note_image, ImageView.class);
    }

    /**
     * Same lookup as the Activity version; only the declared receiver type differs, so fragments
     * and activities showing this layout share one path.
     */
    public static final ImageView getImageView(@final_ Fragment $this$imageView) {
        b_2.OooOOOo($this$imageView, "<this>");
        try_ container = (try_) $this$imageView;
        return container.findViewByIdCached(container, R.id.public_note_image, ImageView.class);
    }

    private static final ImageView findImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_image, ImageView.class);
    }

    /**
     * Reads public_note_second_image, an ID separate from public_note_image, so the two image
     * getters never return the same view unless the layout itself reuses an ID.
     */
    public static final ImageView getSecondImageView(@final_ Activity $this$secondImageView) {
        b_2.OooOOOo($this$secondImageView, "<this>");
        try_ container = (try_) $this$secondImageView;
        return container.findViewByIdCached(container, R.id.public_note_second_image, ImageView.class);
    }

    /**
     * Private form of getSecondImageView for a host already held as try_.
     */
    private static final ImageView findSecondImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_second_image, ImageView.class);
    }

    public static final ImageView getSecondImageView(@final_ Fragment $this$secondImageView) {
        b_2.OooOOOo($this$secondImageView, "<this>");
        try_ container = (try_) $this$secondImageView;
        return container.findViewByIdCached(container, R.id.public_note_second_image, ImageView.class);
    }

    /**
     * The container layout is looked up like any child view: by its resource ID and with
     * LinearLayout.class setting the return type.
     */
    public static final LinearLayout getLinearLayout(@final_ Activity $this$linearLayout) {
        b_2.OooOOOo($this$linearLayout, "<this>");
        try_ container = (try_) $this$linearLayout;
        return container.findViewByIdCached(container, R.id.public_note_layout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@final_ Fragment $this$linearLayout) {
        b_2.OooOOOo($this$linearLayout, "<this>");
        try_ container = (try_) $this$linearLayout;
        return container.findViewByIdCached(container, R.id.public_note_layout, LinearLayout.class);
    }

    /**
     * RoundImageView.class is passed so the generic result is typed as that widget, not as a plain
     * ImageView.
     */
    public static final RoundImageView getRoundImageView(@final_ Activity $this$roundImageView) {
        b_2.OooOOOo($this$roundImageView, "<this>");
        try_ container = (try_) $this$roundImageView;
        return container.findViewByIdCached(container, R.id.public_note_round_image, RoundImageView.class);
    }

    /**
     * Fragment twin of the RoundImageView getter; the cast to try_ has the same ClassCastException
     * rule as for an Activity.
     */
    public static final RoundImageView getRoundImageView(@final_ Fragment $this$roundImageView) {
        b_2.OooOOOo($this$roundImageView, "<this>");
        try_ container = (try_) $this$roundImageView;
        return container.findViewByIdCached(container, R.id.public_note_round_image, RoundImageView.class);
    }

    private static final RoundImageView findRoundImageView(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_round_image, RoundImageView.class);
    }

    /**
     * The Fragment overload comes before the Activity one here, which does not matter: Java
     * chooses by the argument's static type at compile time.
     */
    public static final TextView getTextView(@final_ Fragment $this$textView) {
        b_2.OooOOOo($this$textView, "<this>");
        try_ container = (try_) $this$textView;
        return container.findViewByIdCached(container, R.id.public_note_text, TextView.class);
    }

    public static final TextView getTextView(@final_ Activity $this$textView) {
        b_2.OooOOOo($this$textView, "<this>");
        try_ container = (try_) $this$textView;
        return container.findViewByIdCached(container, R.id.public_note_text, TextView.class);
    }

    private static final TextView findTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_text, TextView.class);
    }

    /**
     * public_note_second_text is a separate ID from public_note_text and public_note_third_text,
     * so each text getter addresses its own view.
     */
    public static final TextView getSecondTextView(@final_ Activity $this$secondTextView) {
        b_2.OooOOOo($this$secondTextView, "<this>");
        try_ container = (try_) $this$secondTextView;
        return container.findViewByIdCached(container, R.id.public_note_second_text, TextView.class);
    }

    private static final TextView findSecondTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_second_text, TextView.class);
    }

    public static final TextView getSecondTextView(@final_ Fragment $this$secondTextView) {
        b_2.OooOOOo($this$secondTextView, "<this>");
        try_ container = (try_) $this$secondTextView;
        return container.findViewByIdCached(container, R.id.public_note_second_text, TextView.class);
    }

    /**
     * The class literal is SelectableActionMenuTextView, so callers get that widget's own type
     * back without casting.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView(@final_ Activity $this$selectableActionMenuTextView) {
        b_2.OooOOOo($this$selectableActionMenuTextView, "<this>");
        try_ container = (try_) $this$selectableActionMenuTextView;
        return container.findViewByIdCached(container, R.id.public_note_selectable_text, SelectableActionMenuTextView.class);
    }

    /**
     * Typed as TextView and reads public_note_third_text; the helper takes try_ directly, so there
     * is no b_2 call and no cast.
     */
    private static final TextView findThirdTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_third_text, TextView.class);
    }

    private static final SelectableActionMenuTextView findSelectableActionMenuTextView(try_ container) {
        return container.findViewByIdCached(container, R.id.public_note_selectable_text, SelectableActionMenuTextView.class);
    }

    /**
     * Fragment version of the selectable text getter; the ID and class match the Activity version
     * exactly.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView(@final_ Fragment $this$selectableActionMenuTextView) {
        b_2.OooOOOo($this$selectableActionMenuTextView, "<this>");
        try_ container = (try_) $this$selectableActionMenuTextView;
        return container.findViewByIdCached(container, R.id.public_note_selectable_text, SelectableActionMenuTextView.class);
    }

    /**
     * Activity access to public_note_third_text; a host that is not a try_ fails at the cast.
     */
    public static final TextView getThirdTextView(@final_ Activity $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ container = (try_) $this$thirdTextView;
        return container.findViewByIdCached(container, R.id.public_note_third_text, TextView.class);
    }

    /**
     * Fragment access to the same third text view, with an identical lookup path.
     */
    public static final TextView getThirdTextView(@final_ Fragment $this$thirdTextView) {
        b_2.OooOOOo($this$thirdTextView, "<this>");
        try_ container = (try_) $this$thirdTextView;
        return container.findViewByIdCached(container, R.id.public_note_third_text, TextView.class);
    }
}
