/*
 * Static getters that each look up one view of a word card layout by resource id, for callers
 * holding an Activity, a Fragment or a CachedViewHost2. Each public overload checks its receiver
 * with NullChecks under the label "<this>", casts it to CachedViewHost2 and calls
 * findViewByIdCached with that host, the id and the expected view class. The private overloads
 * start from a host and skip both the check and the cast. Nothing is stored here: any state kept
 * between calls belongs to the host, so the getters can be called in any order. Every Activity or
 * Fragment passed in must implement CachedViewHost2.
 */
package app.brilenex.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.RootCardView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import annotations.NeverNull;

import viewcache.CachedViewHost2;

import runtime.DebugSourceMap;
import runtime.NullChecks;

/**
 * View accessors for the liju card layout; each lookup goes through the host's view cache.
 */
@DebugSourceMap("SMAP\nLijuCardLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LijuCardLayout.kt\nkotlinx/android/synthetic/main/liju_card_layout/LijuCardLayoutKt\n*L\n1#1,197:1\n9#1:198\n9#1:199\n16#1:200\n16#1:201\n23#1:202\n23#1:203\n30#1:204\n30#1:205\n37#1:206\n37#1:207\n44#1:208\n44#1:209\n51#1:210\n51#1:211\n58#1:212\n58#1:213\n65#1:214\n65#1:215\n72#1:216\n72#1:217\n79#1:218\n79#1:219\n86#1:220\n86#1:221\n93#1:222\n93#1:223\n100#1:224\n100#1:225\n107#1:226\n107#1:227\n114#1:228\n114#1:229\n121#1:230\n121#1:231\n128#1:232\n128#1:233\n135#1:234\n135#1:235\n142#1:236\n142#1:237\n149#1:238\n149#1:239\n156#1:240\n156#1:241\n163#1:242\n163#1:243\n170#1:244\n170#1:245\n177#1:246\n177#1:247\n184#1:248\n184#1:249\n191#1:250\n191#1:251\n*S KotlinDebug\n*F\n+ 1 LijuCardLayout.kt\nkotlinx/android/synthetic/main/liju_card_layout/LijuCardLayoutKt\n*L\n11#1:198\n13#1:199\n18#1:200\n20#1:201\n25#1:202\n27#1:203\n32#1:204\n34#1:205\n39#1:206\n41#1:207\n46#1:208\n48#1:209\n53#1:210\n55#1:211\n60#1:212\n62#1:213\n67#1:214\n69#1:215\n74#1:216\n76#1:217\n81#1:218\n83#1:219\n88#1:220\n90#1:221\n95#1:222\n97#1:223\n102#1:224\n104#1:225\n109#1:226\n111#1:227\n116#1:228\n118#1:229\n123#1:230\n125#1:231\n130#1:232\n132#1:233\n137#1:234\n139#1:235\n144#1:236\n146#1:237\n151#1:238\n153#1:239\n158#1:240\n160#1:241\n165#1:242\n167#1:243\n172#1:244\n174#1:245\n179#1:246\n181#1:247\n186#1:248\n188#1:249\n193#1:250\n195#1:251\n*E\n")
public final class LijuCardViewsKt {
    /**
     * Takes a receiver that is already a CachedViewHost2, so it needs neither the null check nor
     * the cast. The host is passed both as the receiver and as the first argument, the pattern
     * every lookup in this class follows.
     */
    private static final SelectableActionMenuTextView getSentenceText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.sentence_text, SelectableActionMenuTextView.class);
    }

    /**
     * Activity overload. The cast below throws ClassCastException when the activity does not
     * implement CachedViewHost2, so every activity using these getters has to implement that
     * interface.
     */
    public static final View getCardBackground(@NeverNull Activity activity) {
        // The check sits ahead of the cast because casting null succeeds in Java and would let a
        // null receiver reach the lookup. "<this>" is the label handed to NullChecks for the
        // receiver.
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.card_background, View.class);
    }

    /**
     * Fragment twin of the Activity overload above. It uses the same id and class, and differs
     * only in receiver type and in the cast that the receiver must satisfy.
     */
    public static final View getCardBackground(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.card_background, View.class);
    }

    /**
     * Host-based card_background lookup; the parameter is already typed as CachedViewHost2, so no
     * check or cast is done here.
     */
    private static final View getCardBackground(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.card_background, View.class);
    }

    /**
     * card_title is requested as a plain TextView, while sentence, translation and note text ask
     * for SelectableActionMenuTextView. The class argument fixes the static type returned.
     */
    public static final TextView getCardTitle(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.card_title, TextView.class);
    }

    /**
     * Host-based counterpart of the two public getCardTitle overloads on either side of it.
     */
    private static final TextView getCardTitle(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.card_title, TextView.class);
    }

    /**
     * The cast applies to the fragment itself, not to the activity hosting it, so the fragment
     * class must implement CachedViewHost2 and the lookup runs through the fragment's own host.
     */
    public static final TextView getCardTitle(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.card_title, TextView.class);
    }

    /**
     * sentence_text is requested as SelectableActionMenuTextView, so callers get that subtype
     * directly with no cast of their own.
     */
    public static final SelectableActionMenuTextView getSentenceText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.sentence_text, SelectableActionMenuTextView.class);
    }

    /**
     * Fragment variant for sentence_text, matching the Activity overload except for the receiver
     * type.
     */
    public static final SelectableActionMenuTextView getSentenceText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.sentence_text, SelectableActionMenuTextView.class);
    }

    /**
     * translation_text shares the SelectableActionMenuTextView class with sentence_text and
     * note_text, so code that takes that type accepts any of the three.
     */
    public static final SelectableActionMenuTextView getTranslationText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.translation_text, SelectableActionMenuTextView.class);
    }

    /**
     * Fragment receiver for translation_text; it is passed to NullChecks before the cast, as in
     * every public getter.
     */
    public static final SelectableActionMenuTextView getTranslationText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.translation_text, SelectableActionMenuTextView.class);
    }

    /**
     * Host-based translation lookup, with no receiver check because the parameter is already a
     * CachedViewHost2.
     */
    private static final SelectableActionMenuTextView getTranslationText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.translation_text, SelectableActionMenuTextView.class);
    }

    /**
     * note_text Fragment overload. Here it is declared before the Activity one, which has no
     * effect: Java picks the overload from the argument's static type alone.
     */
    public static final SelectableActionMenuTextView getNoteText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.note_text, SelectableActionMenuTextView.class);
    }

    /**
     * A Fragment argument never reaches this overload, because Activity and Fragment are unrelated
     * classes and only one signature matches each call.
     */
    public static final SelectableActionMenuTextView getNoteText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.note_text, SelectableActionMenuTextView.class);
    }

    /**
     * Host-based note_text lookup, the third overload for the same id.
     */
    private static final SelectableActionMenuTextView getNoteText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.note_text, SelectableActionMenuTextView.class);
    }

    /**
     * avatar_image is requested as RoundImageView, the same class as cover_image, so both getters
     * share one return type.
     */
    public static final RoundImageView getAvatarImage(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.avatar_image, RoundImageView.class);
    }

    /**
     * Host-based avatar lookup; like the other private getters it takes the host directly.
     */
    private static final RoundImageView getAvatarImage(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.avatar_image, RoundImageView.class);
    }

    /**
     * Fragment overload for avatar_image; the fragment has to implement CachedViewHost2 or the
     * cast throws.
     */
    public static final RoundImageView getAvatarImage(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.avatar_image, RoundImageView.class);
    }

    /**
     * tag_label is the only id in this class requested as RoundTextView.
     */
    public static final RoundTextView getTagLabel(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.tag_label, RoundTextView.class);
    }

    /**
     * source_text is requested as a plain TextView, like most text lookups here; only the id tells
     * them apart.
     */
    private static final TextView getSourceText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.source_text, TextView.class);
    }

    /**
     * Host-based tag_label lookup with the same RoundTextView class as the public overloads.
     */
    private static final RoundTextView getTagLabel(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.tag_label, RoundTextView.class);
    }

    /**
     * Fragment overload for tag_label, matching the Activity one above.
     */
    public static final RoundTextView getTagLabel(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.tag_label, RoundTextView.class);
    }

    /**
     * Activity overload for source_text; its host-based version is declared earlier in the class.
     */
    public static final TextView getSourceText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.source_text, TextView.class);
    }

    /**
     * Fragment overload for source_text; it is checked and cast the same way as every other public
     * getter.
     */
    public static final TextView getSourceText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.source_text, TextView.class);
    }

    /**
     * card_divider comes back as a bare View. Callers can change its visibility or layout params,
     * but need their own cast for anything more specific.
     */
    public static final View getCardDivider(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.card_divider, View.class);
    }

    /**
     * Activity overload for card_divider, with the same id and class as the Fragment one before
     * it.
     */
    public static final View getCardDivider(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.card_divider, View.class);
    }

    /**
     * Host-based card_divider lookup.
     */
    private static final View getCardDivider(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.card_divider, View.class);
    }

    /**
     * root_card is requested as RootCardView from the word card view package, not as a generic
     * layout class, so its own methods are reachable without a cast.
     */
    public static final RootCardView getRootCard(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.root_card, RootCardView.class);
    }

    /**
     * Activity overload for root_card.
     */
    public static final RootCardView getRootCard(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.root_card, RootCardView.class);
    }

    /**
     * Host-based root_card lookup.
     */
    private static final RootCardView getRootCard(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.root_card, RootCardView.class);
    }

    /**
     * content_scroll is typed as the AndroidX NestedScrollView, so callers get its scrolling
     * methods directly.
     */
    public static final NestedScrollView getContentScroll(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.content_scroll, NestedScrollView.class);
    }

    /**
     * Host-based word_text lookup; the public overloads for this id are declared further down.
     */
    private static final TextView getWordText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.word_text, TextView.class);
    }

    /**
     * content_layout comes back as a LinearLayout, so methods such as addView or setOrientation
     * can be called without a cast.
     */
    public static final LinearLayout getContentLayout(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.content_layout, LinearLayout.class);
    }

    /**
     * Fragment overload for content_scroll; the Activity one comes earlier.
     */
    public static final NestedScrollView getContentScroll(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.content_scroll, NestedScrollView.class);
    }

    /**
     * Host-based content_scroll lookup with the same NestedScrollView class.
     */
    private static final NestedScrollView getContentScroll(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.content_scroll, NestedScrollView.class);
    }

    /**
     * Activity overload for content_layout, matching the Fragment one above.
     */
    public static final LinearLayout getContentLayout(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.content_layout, LinearLayout.class);
    }

    /**
     * Host-based content_layout lookup.
     */
    private static final LinearLayout getContentLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.content_layout, LinearLayout.class);
    }

    /**
     * action_layout is the second id requested as LinearLayout; it and content_layout differ only
     * in id.
     */
    public static final LinearLayout getActionLayout(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.action_layout, LinearLayout.class);
    }

    /**
     * Host-based action_layout lookup.
     */
    private static final LinearLayout getActionLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.action_layout, LinearLayout.class);
    }

    /**
     * Fragment overload for action_layout.
     */
    public static final LinearLayout getActionLayout(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.action_layout, LinearLayout.class);
    }

    /**
     * Activity overload for word_text, which is requested as a plain TextView.
     */
    public static final TextView getWordText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.word_text, TextView.class);
    }

    /**
     * Fragment overload for word_text; its host-based version sits near the content_layout
     * getters.
     */
    public static final TextView getWordText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.word_text, TextView.class);
    }

    /**
     * cover_image Activity overload; the Fragment and host-based versions are declared further
     * down.
     */
    public static final RoundImageView getCoverImage(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.cover_image, RoundImageView.class);
    }

    /**
     * phonetic_text Fragment overload, requested as a plain TextView.
     */
    public static final TextView getPhoneticText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.phonetic_text, TextView.class);
    }

    /**
     * Activity overload for phonetic_text.
     */
    public static final TextView getPhoneticText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.phonetic_text, TextView.class);
    }

    /**
     * Host-based phonetic_text lookup.
     */
    private static final TextView getPhoneticText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.phonetic_text, TextView.class);
    }

    /**
     * Fragment overload for cover_image, requested as RoundImageView like avatar_image.
     */
    public static final RoundImageView getCoverImage(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.cover_image, RoundImageView.class);
    }

    /**
     * date_text Activity overload; the returned TextView is whatever the host's lookup yields for
     * that id.
     */
    public static final TextView getDateText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.date_text, TextView.class);
    }

    /**
     * Fragment overload for date_text.
     */
    public static final TextView getDateText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.date_text, TextView.class);
    }

    /**
     * Host-based date_text lookup.
     */
    private static final TextView getDateText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.date_text, TextView.class);
    }

    /**
     * author_text Activity overload, another plain TextView lookup.
     */
    public static final TextView getAuthorText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.author_text, TextView.class);
    }

    /**
     * Fragment overload for author_text.
     */
    public static final TextView getAuthorText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.author_text, TextView.class);
    }

    /**
     * Host-based author_text lookup.
     */
    private static final TextView getAuthorText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.author_text, TextView.class);
    }

    /**
     * count_text Activity overload; like every text getter here it only fetches the view and sets
     * no text.
     */
    public static final TextView getCountText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.count_text, TextView.class);
    }

    /**
     * Fragment overload for count_text.
     */
    public static final TextView getCountText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.count_text, TextView.class);
    }

    /**
     * Host-based count_text lookup.
     */
    private static final TextView getCountText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.count_text, TextView.class);
    }

    /**
     * play_icon and more_icon are requested as plain ImageView, while avatar_image and cover_image
     * ask for RoundImageView.
     */
    public static final ImageView getPlayIcon(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.play_icon, ImageView.class);
    }

    /**
     * Host-based play_icon lookup.
     */
    private static final ImageView getPlayIcon(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.play_icon, ImageView.class);
    }

    /**
     * Fragment overload for play_icon.
     */
    public static final ImageView getPlayIcon(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.play_icon, ImageView.class);
    }

    /**
     * more_icon Activity overload; its host-based version appears near the end of the class.
     */
    public static final ImageView getMoreIcon(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.more_icon, ImageView.class);
    }

    /**
     * Fragment overload for more_icon.
     */
    public static final ImageView getMoreIcon(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.more_icon, ImageView.class);
    }

    /**
     * Host-based hint_text lookup; both public hint_text overloads are declared later.
     */
    private static final TextView getHintText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.hint_text, TextView.class);
    }

    /**
     * Host-based cover_image lookup, passing the same RoundImageView class as the public
     * overloads.
     */
    private static final RoundImageView getCoverImage(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.cover_image, RoundImageView.class);
    }

    /**
     * label_text Fragment overload; its Activity counterpart is the last method in the class.
     */
    public static final TextView getLabelText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.label_text, TextView.class);
    }

    /**
     * Host-based label_text lookup.
     */
    private static final TextView getLabelText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.label_text, TextView.class);
    }

    /**
     * tip_text Activity overload, requested as a plain TextView.
     */
    public static final TextView getTipText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.tip_text, TextView.class);
    }

    /**
     * Fragment overload for tip_text.
     */
    public static final TextView getTipText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.tip_text, TextView.class);
    }

    /**
     * extra_stub is requested as a ViewStub. The platform lets a stub be inflated only once, after
     * which the stub is removed from its parent, so callers should inflate it at most once per
     * layout.
     */
    private static final ViewStub getExtraStub(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.extra_stub, ViewStub.class);
    }

    /**
     * Fragment overload for extra_stub, with the same ViewStub class as the other two.
     */
    public static final ViewStub getExtraStub(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.extra_stub, ViewStub.class);
    }

    /**
     * Host-based tip_text lookup.
     */
    private static final TextView getTipText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.tip_text, TextView.class);
    }

    /**
     * Fragment overload for hint_text.
     */
    public static final TextView getHintText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.hint_text, TextView.class);
    }

    /**
     * Host-based footer_text lookup, declared before its two public overloads.
     */
    private static final TextView getFooterText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.footer_text, TextView.class);
    }

    /**
     * footer_text Activity overload.
     */
    public static final TextView getFooterText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.footer_text, TextView.class);
    }

    /**
     * Fragment overload for footer_text.
     */
    public static final TextView getFooterText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.footer_text, TextView.class);
    }

    /**
     * Host-based more_icon lookup, with the same ImageView class as the public overloads.
     */
    private static final ImageView getMoreIcon(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.more_icon, ImageView.class);
    }

    /**
     * header_text Activity overload, requested as a plain TextView.
     */
    public static final TextView getHeaderText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.header_text, TextView.class);
    }

    /**
     * Fragment overload for header_text.
     */
    public static final TextView getHeaderText(@NeverNull Fragment fragment) {
        NullChecks.checkParameterNotNull(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.header_text, TextView.class);
    }

    /**
     * Host-based header_text lookup.
     */
    private static final TextView getHeaderText(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.header_text, TextView.class);
    }

    /**
     * Activity overload for extra_stub. It passes ViewStub.class like its two siblings, so the
     * static return type is the stub, not the layout it inflates.
     */
    public static final ViewStub getExtraStub(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.extra_stub, ViewStub.class);
    }

    /**
     * Activity overload for hint_text, pairing with the Fragment and host-based versions declared
     * earlier.
     */
    public static final TextView getHintText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.hint_text, TextView.class);
    }

    /**
     * Activity overload for label_text. The getters in this class are not in any particular order,
     * so a new view needs its Activity, Fragment and host overloads added wherever convenient,
     * each with a matching id and class.
     */
    public static final TextView getLabelText(@NeverNull Activity activity) {
        NullChecks.checkParameterNotNull(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.label_text, TextView.class);
    }
}
