/*
 * Looks up the title text, close button and list of one prompt dialog layout by id. Each public
 * method null-checks its Activity or Fragment receiver, casts it to AudioSessionManager and calls
 * that object's findViewByIdCached with itself, a fixed id and the view class the method returns.
 * The Activity and Fragment overloads resolve the same id. Each private getter takes an
 * AudioSessionManager directly and skips the check and cast.
 */
package app.ui.prompt;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import annotations.NonNull;

import container.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// Cached view lookups for the dialog_trans_style_prompt_helper layout.
@SourceDebugExtension({"SMAP\nDialogDaldeLorPromptHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogDaldeLorPromptHelper.kt\nkotlinx/android/synthetic/main/dialog_trans_style_prompt_helper/DialogDaldeLorPromptHelperKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogDaldeLorPromptHelper.kt\nkotlinx/android/synthetic/main/dialog_trans_style_prompt_helper/DialogDaldeLorPromptHelperKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n"})
public final class DialogDaldeLorPromptHelperKt {
    // Reads textview_title, the same id the findTextView overloads use.
    private static final TextView getTextview_title(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.textview_title, TextView.class);
    }

    // Resolves button_close as an ImageButton. A null activity fails the check first, and a
    // non-AudioSessionManager fails the cast after it.
    public static final ImageButton findImageButton(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.button_close, ImageButton.class);
    }

    // Same id and steps as the Activity overload, applied to the Fragment object.
    public static final ImageButton findImageButton(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.button_close, ImageButton.class);
    }

    // The lookup from findImageButton without its null check and cast.
    private static final ImageButton getButton_close(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.button_close, ImageButton.class);
    }

    // The name follows the view type. The id used is prompt_recycler_view.
    public static final RecyclerView findRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.prompt_recycler_view, RecyclerView.class);
    }

    // Direct-receiver form of findRecyclerView with the same id and class.
    private static final RecyclerView getRecycler_view(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.prompt_recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.prompt_recycler_view, RecyclerView.class);
    }

    // Resolves textview_title. The TextView.class argument matches the return type.
    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.textview_title, TextView.class);
    }

    // Fragment overload. The Fragment itself must be the AudioSessionManager that is queried.
    public static final TextView findTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.textview_title, TextView.class);
    }
}
