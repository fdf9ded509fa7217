/*
 * Finds the view with id grammarHeaderButton as an AppButton, starting from an Activity or a
 * Fragment. Both public methods cast their receiver to try_ and call findViewByIdCached on it,
 * passing the same object as the container. findButtonCached does the same for a receiver that is
 * already typed as try_.
 */
package app.obvoro.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPublicObvoroGrammarHeaderView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublicObvoroGrammarHeaderView.kt\nkotlinx/android/synthetic/main/public_obvoro_grammar_header_view/PublicObvoroGrammarHeaderViewKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 PublicObvoroGrammarHeaderView.kt\nkotlinx/android/synthetic/main/public_obvoro_grammar_header_view/PublicObvoroGrammarHeaderViewKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class PublicObvoroGrammarHeaderViewKt {
    public static final AppButton findButton(@final_ Activity findButton) {
        b_2.OooOOOo(findButton, "<this>");
        // This cast throws ClassCastException for an Activity that is not a try_; the Fragment
        // method below has the same requirement.
        try_ container = (try_) findButton;
        return container.findViewByIdCached(container, R.id.grammarHeaderButton, AppButton.class);
    }

    public static final AppButton findButtonInFragment(@final_ Fragment findButtonInFragment) {
        b_2.OooOOOo(findButtonInFragment, "<this>");
        try_ container = (try_) findButtonInFragment;
        return container.findViewByIdCached(container, R.id.grammarHeaderButton, AppButton.class);
    }

    private static final AppButton findButtonCached(try_ container) {
        return container.findViewByIdCached(container, R.id.grammarHeaderButton, AppButton.class);
    }
}
