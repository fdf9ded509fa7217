/*
 * Looks up the check box, linear layout and list of the language bottom-sheet layout by id. Each
 * public method null-checks an Activity or Fragment receiver, casts it to AudioSessionManager and
 * passes that object as both the target and the first argument of findViewByIdCached, along with a
 * fixed id and the returned view class. Paired overloads use identical ids. Each private getter
 * skips the check and cast by taking an AudioSessionManager directly.
 */
package app.ui.language;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import annotations.NonNull;

import container.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// Cached view lookups for the dialog_bottom_sheet_language layout.
@SourceDebugExtension({"SMAP\nDialogBottomSheetLanguage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomSheetLanguage.kt\nkotlinx/android/synthetic/main/dialog_bottom_sheet_language/DialogBottomSheetLanguageKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogBottomSheetLanguage.kt\nkotlinx/android/synthetic/main/dialog_bottom_sheet_language/DialogBottomSheetLanguageKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n"})
public final class DialogBottomSheetLanguageKt {
    // Reads language_recycler_view, the same id that both findRecyclerView overloads use.
    private static final RecyclerView getRecycler_view(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_recycler_view, RecyclerView.class);
    }

    // Resolves language_check_box as a CheckBox. A receiver that is not an AudioSessionManager
    // makes the cast below throw ClassCastException.
    public static final CheckBox findCheckBox(@NonNull Activity activity) {
        // Rejects a null activity, labelled "<this>", before the cast can run on it.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_check_box, CheckBox.class);
    }

    // Same steps as the Activity form. The Fragment object itself must be the AudioSessionManager.
    public static final CheckBox findCheckBox(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_check_box, CheckBox.class);
    }

    // The same lookup as findCheckBox, minus the null check and the cast.
    private static final CheckBox getCheck_box(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_check_box, CheckBox.class);
    }

    // Named after the view type. The id looked up is language_layout.
    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_layout, LinearLayout.class);
    }

    // Same id as findLinearLayout, but the name getLayout does not mention the id.
    private static final LinearLayout getLayout(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_layout, LinearLayout.class);
    }

    // Resolves language_recycler_view typed as RecyclerView, the class argument matching the
    // return type.
    public static final RecyclerView findRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.language_recycler_view, RecyclerView.class);
    }
}
