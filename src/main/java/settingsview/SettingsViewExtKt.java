/*
 * Looks up six views beneath a given root View: a ConstraintLayout, a TextView and four
 * SwitchCompat toggles. Each method rejects a null root, then calls ViewFinder.findView with the
 * root, its id and its class.
 */
package settingsview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewExtKt {
    public static final ConstraintLayout findConstraintLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.constraint_layout, ConstraintLayout.class);
    }

    public static final TextView findTitleTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The id is title_text, not title_text_view, so renaming that id in the layout means
        // changing it here as well.
        return ViewFinder.findView(view, R.id.title_text, TextView.class);
    }

    public static final SwitchCompat findSwitchCompat(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The four switch methods differ only in their id: switch_compat, second_switch_compat,
        // third_switch_compat and fourth_switch_compat. A layout missing one of these ids affects
        // only that method's lookup.
        return ViewFinder.findView(view, R.id.switch_compat, SwitchCompat.class);
    }

    public static final SwitchCompat findSecondSwitchCompat(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.second_switch_compat, SwitchCompat.class);
    }

    public static final SwitchCompat findThirdSwitchCompat(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.third_switch_compat, SwitchCompat.class);
    }

    public static final SwitchCompat findFourthSwitchCompat(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.fourth_switch_compat, SwitchCompat.class);
    }
}
