/*
 * Looks up the switches and setting rows of a settings view by resource id. The results mix
 * appcompat SwitchCompat, MultiTextSwitchCompat, SettingItemLayout and a plain View. Each static
 * method throws NullPointerException through Intrinsics.checkNotNullParameter if its receiver is
 * null. It then passes the view, one R.id constant and the wanted class to catch_.OooO00o and
 * returns the result as that class. Nothing is stored in this class, so calls may come in any
 * order.
 */
package app.recite.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.SettingItemLayout;

import org.jetbrains.annotations.NotNull;

import g1.catch_;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSwitchesKt {
    /**
     * Despite the general name, the id is sl_reserve_daily_word, so this returns that one settings
     * row only.
     */
    public static final SettingItemLayout findSettingItemLayout(@NotNull View findSettingItemLayout) {
        Intrinsics.checkNotNullParameter(findSettingItemLayout, "<this>");
        return catch_.OooO00o(findSettingItemLayout, R.id.sl_reserve_daily_word, SettingItemLayout.class);
    }

    /**
     * The result is typed only as View, so callers that need widget methods must cast it
     * themselves.
     */
    public static final View findContainerView(@NotNull View findContainerView) {
        Intrinsics.checkNotNullParameter(findContainerView, "<this>");
        return catch_.OooO00o(findContainerView, R.id.v_container_multi_text, View.class);
    }

    /**
     * findMultiTextSwitch and findSecondMultiTextSwitch differ only in the id, multiTextCompat
     * against multiTextCompat_2; swapping them would attach a caller's handlers to the other
     * control.
     */
    public static final MultiTextSwitchCompat findMultiTextSwitch(@NotNull View findMultiTextSwitch) {
        Intrinsics.checkNotNullParameter(findMultiTextSwitch, "<this>");
        return catch_.OooO00o(findMultiTextSwitch, R.id.multiTextCompat, MultiTextSwitchCompat.class);
    }

    public static final MultiTextSwitchCompat findSecondMultiTextSwitch(@NotNull View findSecondMultiTextSwitch) {
        Intrinsics.checkNotNullParameter(findSecondMultiTextSwitch, "<this>");
        return catch_.OooO00o(findSecondMultiTextSwitch, R.id.multiTextCompat_2, MultiTextSwitchCompat.class);
    }

    /**
     * The auto_ switches from here through findAutoMultipleWordsOrdersSwitch share one shape. The
     * method name mirrors the id after its auto_ prefix, and each returns SwitchCompat. A new
     * switch can be added by copying one of them and changing both the id and the name.
     */
    public static final SwitchCompat findAutoPlaySwitch(@NotNull View findAutoPlaySwitch) {
        Intrinsics.checkNotNullParameter(findAutoPlaySwitch, "<this>");
        return catch_.OooO00o(findAutoPlaySwitch, R.id.auto_play, SwitchCompat.class);
    }

    public static final SwitchCompat findAutoSoundsSwitch(@NotNull View findAutoSoundsSwitch) {
        Intrinsics.checkNotNullParameter(findAutoSoundsSwitch, "<this>");
        return catch_.OooO00o(findAutoSoundsSwitch, R.id.auto_sounds, SwitchCompat.class);
    }

    public static final SwitchCompat findAutoShowWordSwitch(@NotNull View findAutoShowWordSwitch) {
        Intrinsics.checkNotNullParameter(findAutoShowWordSwitch, "<this>");
        return catch_.OooO00o(findAutoShowWordSwitch, R.id.auto_show_word, SwitchCompat.class);
    }

    public static final SwitchCompat findAutoCardOrderSwitch(@NotNull View findAutoCardOrderSwitch) {
        Intrinsics.checkNotNullParameter(findAutoCardOrderSwitch, "<this>");
        return catch_.OooO00o(findAutoCardOrderSwitch, R.id.auto_card_order, SwitchCompat.class);
    }

    public static final SwitchCompat findAutoLearnedSwitch(@NotNull View findAutoLearnedSwitch) {
        Intrinsics.checkNotNullParameter(findAutoLearnedSwitch, "<this>");
        return catch_.OooO00o(findAutoLearnedSwitch, R.id.auto_learned, SwitchCompat.class);
    }

    public static final SwitchCompat findAutoMultipleWordsOrdersSwitch(@NotNull View findAutoMultipleWordsOrdersSwitch) {
        Intrinsics.checkNotNullParameter(findAutoMultipleWordsOrdersSwitch, "<this>");
        return catch_.OooO00o(findAutoMultipleWordsOrdersSwitch, R.id.auto_multiple_words_orders, SwitchCompat.class);
    }

    /**
     * From here on the ids carry a switch_ prefix instead of auto_, and each accessor still
     * returns SwitchCompat.
     */
    public static final SwitchCompat findLearnedSwitch(@NotNull View findLearnedSwitch) {
        Intrinsics.checkNotNullParameter(findLearnedSwitch, "<this>");
        return catch_.OooO00o(findLearnedSwitch, R.id.switch_learned, SwitchCompat.class);
    }

    public static final SwitchCompat findDuplicateSwitch(@NotNull View findDuplicateSwitch) {
        Intrinsics.checkNotNullParameter(findDuplicateSwitch, "<this>");
        return catch_.OooO00o(findDuplicateSwitch, R.id.switch_duplicate, SwitchCompat.class);
    }

    public static final SwitchCompat findMistakesFirstSwitch(@NotNull View findMistakesFirstSwitch) {
        Intrinsics.checkNotNullParameter(findMistakesFirstSwitch, "<this>");
        return catch_.OooO00o(findMistakesFirstSwitch, R.id.switch_mistakes_first, SwitchCompat.class);
    }

    public static final SwitchCompat findRandomSwitch(@NotNull View findRandomSwitch) {
        Intrinsics.checkNotNullParameter(findRandomSwitch, "<this>");
        return catch_.OooO00o(findRandomSwitch, R.id.switch_random, SwitchCompat.class);
    }

    public static final SwitchCompat findStarsSwitch(@NotNull View findStarsSwitch) {
        Intrinsics.checkNotNullParameter(findStarsSwitch, "<this>");
        return catch_.OooO00o(findStarsSwitch, R.id.switch_stars, SwitchCompat.class);
    }

    /**
     * Like the others, this accessor has no fallback, so what comes back for a layout without
     * switch_show_article depends wholly on catch_.OooO00o.
     */
    public static final SwitchCompat findShowArticleSwitch(@NotNull View findShowArticleSwitch) {
        Intrinsics.checkNotNullParameter(findShowArticleSwitch, "<this>");
        return catch_.OooO00o(findShowArticleSwitch, R.id.switch_show_article, SwitchCompat.class);
    }
}
