/*
 * Looks up four views of one layout by id for an Activity or a Fragment. Each public method first
 * rejects a null receiver, then casts it to AudioSessionManager and asks that same object's
 * findViewByIdCached for a fixed id and the view class the method returns. The Activity and
 * Fragment overloads of each lookup run the same three steps with the same id, so a caller can
 * pick either by host type. Each private getter takes an AudioSessionManager directly and goes
 * straight to the lookup, with no null check and no cast. The receiver must be an
 * AudioSessionManager, or every public lookup throws ClassCastException.
 */
package app.ui.engine;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import annotations.NonNull;

import container.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// Cached view lookups for the item_dialog_trans_engine_style_prompt_helper layout.
@SourceDebugExtension({"SMAP\nItemDialogElleVexStylePromptHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemDialogElleVexStylePromptHelper.kt\nkotlinx/android/synthetic/main/item_dialog_trans_engine_style_prompt_helper/ItemDialogElleVexStylePromptHelperKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ItemDialogElleVexStylePromptHelper.kt\nkotlinx/android/synthetic/main/item_dialog_trans_engine_style_prompt_helper/ItemDialogElleVexStylePromptHelperKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n"})
public final class ItemDialogElleVexStylePromptHelperKt {
    // Reads second_text_view, the same id and class as findSecondTextView. It needs an
    // AudioSessionManager already in hand, so it skips both the null check and the cast.
    private static final TextView getSecond_text_view(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.second_text_view, TextView.class);
    }

    // Resolves first_text_view. getFirst_text_view and the Fragment overload pass the same id and
    // TextView class.
    public static final TextView findFirstTextView(@NonNull Activity activity) {
        // Runs before the cast, so a null activity fails here with the "<this>" label rather than
        // later inside the lookup.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast object is both the call target and the first argument below. An Activity that
        // is not an AudioSessionManager throws ClassCastException here, before any lookup.
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.first_text_view, TextView.class);
    }

    // Fragment overload with the same steps. The Fragment itself, not its host Activity, is cast
    // and used for the lookup.
    public static final TextView findFirstTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.first_text_view, TextView.class);
    }

    private static final TextView getFirst_text_view(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.first_text_view, TextView.class);
    }

    // The name follows the view type rather than the id. The view comes from engine_layout, and
    // the LinearLayout.class argument matches the return type.
    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.engine_layout, LinearLayout.class);
    }

    private static final LinearLayout getLinear_layout(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.engine_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.engine_layout, LinearLayout.class);
    }

    // Same null check and cast as findFirstTextView, but for second_text_view.
    public static final TextView findSecondTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.second_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.second_text_view, TextView.class);
    }

    // Resolves third_text_view. A wrong view type under that id would mismatch the TextView.class
    // passed here.
    public static final TextView findThirdTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.third_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.third_text_view, TextView.class);
    }

    // Direct-receiver form of findThirdTextView, with the same id and class and no null check or
    // cast.
    private static final TextView getThird_text_view(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.third_text_view, TextView.class);
    }
}
