/*
 * Provides one typed getter for each view id of a single list item layout, in two parallel sets:
 * one takes an Activity and one takes a Fragment, and private helpers take the host directly. Each
 * public getter casts its receiver to CachedViewHost2 and passes that same host back into
 * findViewByIdCached, along with an R.id constant and a view class. The lookup itself is done by
 * the host, and this class keeps no state, so every call goes back through the host. Callers must
 * pass an Activity or Fragment that implements CachedViewHost2.
 */
package app.recite.views;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.widget.ReciteLevelView;

import annotations.NotNull;

import cache.CachedViewHost2;

import internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the recite word list item layout.
 */
@SourceDebugExtension("SMAP\nDorvaZaListItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaListItem.kt\nkotlinx/android/synthetic/main/recite_word_list_item/DorvaZaListItemKt\n*L\n1#1,120:1\n9#1:121\n9#1:122\n16#1:123\n16#1:124\n23#1:125\n23#1:126\n30#1:127\n30#1:128\n37#1:129\n37#1:130\n44#1:131\n44#1:132\n51#1:133\n51#1:134\n58#1:135\n58#1:136\n65#1:137\n65#1:138\n72#1:139\n72#1:140\n79#1:141\n79#1:142\n86#1:143\n86#1:144\n93#1:145\n93#1:146\n100#1:147\n100#1:148\n107#1:149\n107#1:150\n114#1:151\n114#1:152\n*S KotlinDebug\n*F\n+ 1 DorvaZaListItem.kt\nkotlinx/android/synthetic/main/recite_word_list_item/DorvaZaListItemKt\n*L\n11#1:121\n13#1:122\n18#1:123\n20#1:124\n25#1:125\n27#1:126\n32#1:127\n34#1:128\n39#1:129\n41#1:130\n46#1:131\n48#1:132\n53#1:133\n55#1:134\n60#1:135\n62#1:136\n67#1:137\n69#1:138\n74#1:139\n76#1:140\n81#1:141\n83#1:142\n88#1:143\n90#1:144\n95#1:145\n97#1:146\n102#1:147\n104#1:148\n109#1:149\n111#1:150\n116#1:151\n118#1:152\n*E\n")
public final class DorvaZaListItemKt {
    /**
     * The cast throws ClassCastException when the activity does not implement CachedViewHost2. A
     * null receiver passes the cast and then fails with NullPointerException on the
     * findViewByIdCached call. The host is passed both as the call target and as its first
     * argument.
     */
    public static final ConstraintLayout getConstraintLayout(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        // Only the id constant and the class literal differ from one getter to the next. The
        // Fragment overload of getConstraintLayout uses the same pair, so a change to the layout
        // id or view type must be made in both places, and also in the matching private helper.
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.constraintLayout, ConstraintLayout.class);
    }

    /**
     * Returns the level widget typed as ReciteLevelView rather than a plain View, so callers can
     * use its own methods without casting. The class passed here must match that return type.
     */
    public static final ReciteLevelView getLevelView(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.levelView, ReciteLevelView.class);
    }

    /**
     * Sentence text lookup. It follows the same cast-then-delegate path as every other Activity
     * getter.
     */
    public static final TextView getSentenceText(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.sentenceText, TextView.class);
    }

    /**
     * Word text lookup for the activity. Each call repeats the cast and the host call; nothing is
     * held in this class between calls.
     */
    public static final TextView getWordText(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.wordText, TextView.class);
    }

    /**
     * Meaning text lookup. A ClassCastException here means the calling activity lacks
     * CachedViewHost2, not that the view is missing.
     */
    public static final TextView getMeaningText(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.meaningText, TextView.class);
    }

    /**
     * Returns the detail container typed as LinearLayout. Changing that view's type in the layout
     * means changing the class literal and the return type here and in the Fragment overload.
     */
    public static final LinearLayout getDetailLayout(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.detailLayout, LinearLayout.class);
    }

    /**
     * Action container lookup, typed as LinearLayout like the detail container.
     */
    public static final LinearLayout getActionLayout(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.actionLayout, LinearLayout.class);
    }

    /**
     * Primary image lookup. Primary and secondary images share ImageView.class and differ only by
     * id, so swapping the two ids would compile and silently return the other image.
     */
    public static final ImageView getPrimaryImage(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.primaryImage, ImageView.class);
    }

    /**
     * Secondary image lookup; see the note on the primary image about the two ids.
     */
    public static final ImageView getSecondaryImage(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.secondaryImage, ImageView.class);
    }

    /**
     * Example text lookup, one of several TextView getters. Among them only the id tells the views
     * apart, so the id is what a maintainer must check when editing.
     */
    public static final TextView getExampleText(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.exampleText, TextView.class);
    }

    /**
     * Part-of-speech text lookup, typed as TextView.
     */
    public static final TextView getPosText(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.posText, TextView.class);
    }

    /**
     * Returns the spacer typed only as View, so callers get no widget-specific methods without
     * their own cast.
     */
    public static final View getSpacerView(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.spacerView, View.class);
    }

    /**
     * Phonetic text lookup, typed as TextView.
     */
    public static final TextView getPhoneticText(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.phoneticText, TextView.class);
    }

    /**
     * Tag text lookup, typed as TextView.
     */
    public static final TextView getTagText(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.tagText, TextView.class);
    }

    /**
     * Returns the check box typed as CheckBox, so callers can read or set its checked state
     * directly.
     */
    public static final CheckBox getCheckBox(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.checkBox, CheckBox.class);
    }

    /**
     * Divider lookup, typed as plain View like the spacer. This is the last getter of the Activity
     * set.
     */
    public static final View getDividerView(@NotNull Activity receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.dividerView, View.class);
    }

    /**
     * Fragment overload. Java chooses between this and the Activity version by the argument's
     * static type. The cast is applied to the fragment object itself, so the fragment class, not
     * its activity, must implement CachedViewHost2.
     */
    public static final ConstraintLayout getConstraintLayout(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.constraintLayout, ConstraintLayout.class);
    }

    /**
     * Level view lookup for a fragment, typed as ReciteLevelView. It must use the same id and
     * class as the Activity getter.
     */
    public static final ReciteLevelView getLevelView(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.levelView, ReciteLevelView.class);
    }

    /**
     * Sentence text lookup for a fragment; a null fragment fails with NullPointerException on the
     * host call after the cast.
     */
    public static final TextView getSentenceText(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.sentenceText, TextView.class);
    }

    /**
     * Word text lookup for a fragment, with the same id as the Activity version.
     */
    public static final TextView getWordText(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.wordText, TextView.class);
    }

    public static final TextView getMeaningText(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.meaningText, TextView.class);
    }

    /**
     * Detail container lookup for a fragment, typed as LinearLayout.
     */
    public static final LinearLayout getDetailLayout(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.detailLayout, LinearLayout.class);
    }

    public static final LinearLayout getActionLayout(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.actionLayout, LinearLayout.class);
    }

    /**
     * Primary image lookup for a fragment; the ids of the two images must stay in step with the
     * Activity set.
     */
    public static final ImageView getPrimaryImage(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.primaryImage, ImageView.class);
    }

    public static final ImageView getSecondaryImage(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.secondaryImage, ImageView.class);
    }

    public static final TextView getExampleText(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.exampleText, TextView.class);
    }

    public static final TextView getPosText(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.posText, TextView.class);
    }

    /**
     * Spacer lookup for a fragment, typed as plain View.
     */
    public static final View getSpacerView(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.spacerView, View.class);
    }

    public static final TextView getPhoneticText(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.phoneticText, TextView.class);
    }

    public static final TextView getTagText(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.tagText, TextView.class);
    }

    /**
     * Check box lookup for a fragment, typed as CheckBox.
     */
    public static final CheckBox getCheckBox(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.checkBox, CheckBox.class);
    }

    /**
     * Divider lookup for a fragment. This is the last getter of the Fragment set, which mirrors
     * the Activity set one for one.
     */
    public static final View getDividerView(@NotNull Fragment receiver$0) {
        CachedViewHost2 cachedViewHost$iv = (CachedViewHost2) receiver$0;
        return cachedViewHost$iv.findViewByIdCached(cachedViewHost$iv, R.id.dividerView, View.class);
    }

    /**
     * The private helpers repeat each lookup for a receiver already typed as CachedViewHost2, so
     * they need no cast and cannot throw ClassCastException. Each helper's id and class pair must
     * match the public getters of the same name.
     */
    private static final ConstraintLayout _internalHelper_constraintLayout(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.constraintLayout, ConstraintLayout.class);
    }

    /**
     * Level view helper, using the same ReciteLevelView class as the public getters.
     */
    private static final ReciteLevelView _internalHelper_levelView(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.levelView, ReciteLevelView.class);
    }

    private static final TextView _internalHelper_sentenceText(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.sentenceText, TextView.class);
    }

    private static final TextView _internalHelper_wordText(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.wordText, TextView.class);
    }

    private static final TextView _internalHelper_meaningText(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.meaningText, TextView.class);
    }

    /**
     * Detail container helper, typed as LinearLayout.
     */
    private static final LinearLayout _internalHelper_detailLayout(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.detailLayout, LinearLayout.class);
    }

    private static final LinearLayout _internalHelper_actionLayout(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.actionLayout, LinearLayout.class);
    }

    private static final ImageView _internalHelper_primaryImage(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.primaryImage, ImageView.class);
    }

    private static final ImageView _internalHelper_secondaryImage(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.secondaryImage, ImageView.class);
    }

    private static final TextView _internalHelper_exampleText(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.exampleText, TextView.class);
    }

    private static final TextView _internalHelper_posText(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.posText, TextView.class);
    }

    /**
     * Spacer helper, typed as plain View.
     */
    private static final View _internalHelper_spacerView(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.spacerView, View.class);
    }

    private static final TextView _internalHelper_phoneticText(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.phoneticText, TextView.class);
    }

    private static final TextView _internalHelper_tagText(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.tagText, TextView.class);
    }

    /**
     * Check box helper, typed as CheckBox.
     */
    private static final CheckBox _internalHelper_checkBox(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.checkBox, CheckBox.class);
    }

    /**
     * Divider helper; the final entry, matching getDividerView in both sets.
     */
    private static final View _internalHelper_dividerView(CachedViewHost2 receiver$0) {
        return receiver$0.findViewByIdCached(receiver$0, R.id.dividerView, View.class);
    }
}
