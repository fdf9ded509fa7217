/*
 * Gives typed static lookups for the widgets of the flash card sentence list layout, each tied to
 * one resource id. Every public method null-checks its Activity or Fragment receiver through
 * Intrinsics, casts it to CachedViewHost2, and returns the result of findViewByIdCached for its id
 * and view class. The Activity forms of all seven lookups come first as a group. After them, each
 * Fragment form is followed by a private CachedViewHost2 form for the same id. Nothing is stored
 * between calls.
 */
package flashcard;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.widget.CountIndicatorView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the flash card sentence list layout.
 */
@SourceDebugExtension("SMAP\nFlashCardSentenceListLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlashCardSentenceListLayout.kt\nkotlinx/android/synthetic/main/flash_card_sentence_list_layout/FlashCardSentenceListLayoutKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 FlashCardSentenceListLayout.kt\nkotlinx/android/synthetic/main/flash_card_sentence_list_layout/FlashCardSentenceListLayoutKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class FlashCardSentenceListViewsKt {
    /**
     * The Activity must implement CachedViewHost2, otherwise the cast throws ClassCastException. A
     * null Activity is rejected on the line before with an exception naming "<this>".
     */
    public static final RoundTextView findRoundTextView(@NotNull final Activity $this$findRoundTextView) {
        Intrinsics.checkNotNullParameter($this$findRoundTextView, "<this>");
        return ((CachedViewHost2)$this$findRoundTextView).findViewByIdCached((CachedViewHost2)$this$findRoundTextView, R.id.flash_card_sentence_list_round_text_view, RoundTextView.class);
    }

    /**
     * Differs from findRoundTextView only by the _alt suffix on the id. Both return RoundTextView,
     * so mixing them up compiles without error.
     */
    public static final RoundTextView findAltRoundTextView(@NotNull final Activity $this$findAltRoundTextView) {
        Intrinsics.checkNotNullParameter($this$findAltRoundTextView, "<this>");
        return ((CachedViewHost2)$this$findAltRoundTextView).findViewByIdCached((CachedViewHost2)$this$findAltRoundTextView, R.id.flash_card_sentence_list_round_text_view_alt, RoundTextView.class);
    }

    /**
     * Returns the sentence list text view as a plain TextView.
     */
    public static final TextView findTextView(@NotNull final Activity $this$findTextView) {
        Intrinsics.checkNotNullParameter($this$findTextView, "<this>");
        return ((CachedViewHost2)$this$findTextView).findViewByIdCached((CachedViewHost2)$this$findTextView, R.id.flash_card_sentence_list_text_view, TextView.class);
    }

    /**
     * The id belongs to the view_pager group of ids rather than the sentence_list group, even
     * though the method name only gives the LinearLayout type.
     */
    public static final LinearLayout findLinearLayout(@NotNull final Activity $this$findLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        return ((CachedViewHost2)$this$findLinearLayout).findViewByIdCached((CachedViewHost2)$this$findLinearLayout, R.id.flash_card_sentence_view_pager_layout, LinearLayout.class);
    }

    /**
     * Returns the pager as the app's SentenceViewPager type, so callers get its own methods
     * without a further cast.
     */
    public static final SentenceViewPager findSentenceViewPager(@NotNull final Activity $this$findSentenceViewPager) {
        Intrinsics.checkNotNullParameter($this$findSentenceViewPager, "<this>");
        return ((CachedViewHost2)$this$findSentenceViewPager).findViewByIdCached((CachedViewHost2)$this$findSentenceViewPager, R.id.flash_card_sentence_view_pager, SentenceViewPager.class);
    }

    /**
     * CountIndicatorView comes from a different package than the other custom widgets here. Its id
     * is also in the view_pager group.
     */
    public static final CountIndicatorView findCountIndicatorView(@NotNull final Activity $this$findCountIndicatorView) {
        Intrinsics.checkNotNullParameter($this$findCountIndicatorView, "<this>");
        return ((CachedViewHost2)$this$findCountIndicatorView).findViewByIdCached((CachedViewHost2)$this$findCountIndicatorView, R.id.flash_card_sentence_view_pager_indicator, CountIndicatorView.class);
    }

    /**
     * The id is written in camel case, flash_card_sentence_listView, unlike the underscore style
     * of the other ids in this layout.
     */
    public static final CardSentenceListView findCardSentenceListView(@NotNull final Activity $this$findCardSentenceListView) {
        Intrinsics.checkNotNullParameter($this$findCardSentenceListView, "<this>");
        return ((CachedViewHost2)$this$findCardSentenceListView).findViewByIdCached((CachedViewHost2)$this$findCardSentenceListView, R.id.flash_card_sentence_listView, CardSentenceListView.class);
    }

    /**
     * Same id as the Activity form. The cast is applied to the Fragment itself, not to its host
     * Activity.
     */
    public static final RoundTextView findRoundTextView(@NotNull final Fragment $this$findRoundTextView) {
        Intrinsics.checkNotNullParameter($this$findRoundTextView, "<this>");
        return ((CachedViewHost2)$this$findRoundTextView).findViewByIdCached((CachedViewHost2)$this$findRoundTextView, R.id.flash_card_sentence_list_round_text_view, RoundTextView.class);
    }

    /**
     * Skips the null check and cast because the parameter is already CachedViewHost2. A null host
     * throws a NullPointerException when the method is called on it.
     */
    private static final RoundTextView findRoundTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.flash_card_sentence_list_round_text_view, RoundTextView.class);
    }

    /**
     * Fragment form of the _alt lookup. It must keep the same id as the Activity form.
     */
    public static final RoundTextView findAltRoundTextView(@NotNull final Fragment $this$findAltRoundTextView) {
        Intrinsics.checkNotNullParameter($this$findAltRoundTextView, "<this>");
        return ((CachedViewHost2)$this$findAltRoundTextView).findViewByIdCached((CachedViewHost2)$this$findAltRoundTextView, R.id.flash_card_sentence_list_round_text_view_alt, RoundTextView.class);
    }

    private static final RoundTextView findAltRoundTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.flash_card_sentence_list_round_text_view_alt, RoundTextView.class);
    }

    /**
     * Same view_pager layout id as the Activity form.
     */
    public static final LinearLayout findLinearLayout(@NotNull final Fragment $this$findLinearLayout) {
        Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
        return ((CachedViewHost2)$this$findLinearLayout).findViewByIdCached((CachedViewHost2)$this$findLinearLayout, R.id.flash_card_sentence_view_pager_layout, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.flash_card_sentence_view_pager_layout, LinearLayout.class);
    }

    /**
     * The Fragment must implement CachedViewHost2, or the cast fails before the pager is looked
     * up.
     */
    public static final SentenceViewPager findSentenceViewPager(@NotNull final Fragment $this$findSentenceViewPager) {
        Intrinsics.checkNotNullParameter($this$findSentenceViewPager, "<this>");
        return ((CachedViewHost2)$this$findSentenceViewPager).findViewByIdCached((CachedViewHost2)$this$findSentenceViewPager, R.id.flash_card_sentence_view_pager, SentenceViewPager.class);
    }

    private static final SentenceViewPager findSentenceViewPager(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.flash_card_sentence_view_pager, SentenceViewPager.class);
    }

    /**
     * Same indicator id and type as the Activity form.
     */
    public static final CountIndicatorView findCountIndicatorView(@NotNull final Fragment $this$findCountIndicatorView) {
        Intrinsics.checkNotNullParameter($this$findCountIndicatorView, "<this>");
        return ((CachedViewHost2)$this$findCountIndicatorView).findViewByIdCached((CachedViewHost2)$this$findCountIndicatorView, R.id.flash_card_sentence_view_pager_indicator, CountIndicatorView.class);
    }

    private static final CountIndicatorView findCountIndicatorView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.flash_card_sentence_view_pager_indicator, CountIndicatorView.class);
    }

    /**
     * Fragment form of the plain TextView lookup for the sentence list text id.
     */
    public static final TextView findTextView(@NotNull final Fragment $this$findTextView) {
        Intrinsics.checkNotNullParameter($this$findTextView, "<this>");
        return ((CachedViewHost2)$this$findTextView).findViewByIdCached((CachedViewHost2)$this$findTextView, R.id.flash_card_sentence_list_text_view, TextView.class);
    }

    private static final TextView findTextView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.flash_card_sentence_list_text_view, TextView.class);
    }

    /**
     * The last id in this class, shared with the Activity form and the private form below.
     */
    public static final CardSentenceListView findCardSentenceListView(@NotNull final Fragment $this$findCardSentenceListView) {
        Intrinsics.checkNotNullParameter($this$findCardSentenceListView, "<this>");
        return ((CachedViewHost2)$this$findCardSentenceListView).findViewByIdCached((CachedViewHost2)$this$findCardSentenceListView, R.id.flash_card_sentence_listView, CardSentenceListView.class);
    }

    /**
     * Takes the host directly, like each private form in this class, with no null check.
     */
    private static final CardSentenceListView findCardSentenceListView(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.flash_card_sentence_listView, CardSentenceListView.class);
    }
}
