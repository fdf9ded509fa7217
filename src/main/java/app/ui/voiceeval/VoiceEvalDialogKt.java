/*
 * Looks up the views of the voice evaluation dialog layout by resource id: a SoundAmplitudeView
 * from the app's widget package, five image views, three text views and several containers. Each
 * of the thirteen ids has an Activity overload, a Fragment overload and a private overload that
 * takes a CachedViewHost2. The public overloads reject a null receiver, cast it to
 * CachedViewHost2, and pass the host twice to findViewByIdCached along with the id and the
 * expected class. The private overloads skip the check and the cast, and since this class stores
 * nothing, every call asks the host again.
 */
package app.ui.voiceeval;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view accessors for the views of the word/sentence voice evaluation dialog layout,
 * reachable from an activity, a fragment or a cached view host.
 */
@SourceDebugExtension({"SMAP\nDialogSytebexWordSentenceVoiceEval.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogSytebexWordSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_sytebex_word_sentence_voice_eval/DialogSytebexWordSentenceVoiceEvalKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 DialogSytebexWordSentenceVoiceEval.kt\nkotlinx/android/synthetic/main/dialog_sytebex_word_sentence_voice_eval/DialogSytebexWordSentenceVoiceEvalKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n"})
public final class VoiceEvalDialogKt {
    // This host overload for the first image view sits apart from its public counterparts further
    // down, and all three of them read voice_eval_image_view.
    private static final ImageView findImageView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_image_view, ImageView.class);
    }

    public static final SoundAmplitudeView findSoundAmplitudeView(@NotNull Activity activity) {
        // The null check comes first because a null activity would pass the cast unchanged, so
        // this is where such a call fails with the parameter named.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // SoundAmplitudeView.class is the expected type, so callers receive the custom widget
        // typed as such and need no cast of their own.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_sound_amplitude_view, SoundAmplitudeView.class);
    }

    public static final SoundAmplitudeView findSoundAmplitudeView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The fragment itself must implement CachedViewHost2; otherwise ClassCastException is
        // thrown here before any lookup is made.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_sound_amplitude_view, SoundAmplitudeView.class);
    }

    private static final SoundAmplitudeView findSoundAmplitudeView(CachedViewHost2 viewHost2) {
        // No cast is needed because the parameter is already a CachedViewHost2. The same object is
        // passed as receiver and as first argument, just as the public overloads do after casting.
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_sound_amplitude_view, SoundAmplitudeView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // voice_eval_linear_layout is a different id from voice_eval_second_linear_layout, which
        // findSecondLinearLayout uses. Both accessors return LinearLayout, so the type would not
        // reveal a mix-up between them.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_linear_layout, LinearLayout.class);
    }

    public static final ImageView findImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // For example, findImageView(activity) on an activity showing the dialog passes the null
        // check, casts the activity, and then asks it for voice_eval_image_view typed as
        // ImageView.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_image_view, ImageView.class);
    }

    public static final ImageView findImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_image_view, ImageView.class);
    }

    public static final ImageView findSecondImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // All five image accessors share one return type and differ only in id, from
        // voice_eval_image_view to voice_eval_fifth_image_view. Type checking cannot tell them
        // apart, so the right one must be chosen by the id that is wanted.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_second_image_view, ImageView.class);
    }

    public static final ImageView findSecondImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_second_image_view, ImageView.class);
    }

    private static final ImageView findSecondImageView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_second_image_view, ImageView.class);
    }

    public static final ImageView findThirdImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The Fragment overload is listed before the Activity one, but the order has no effect,
        // because Java chooses an overload by the static type of the argument.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_third_image_view, ImageView.class);
    }

    public static final ImageView findThirdImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_third_image_view, ImageView.class);
    }

    private static final ImageView findThirdImageView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_third_image_view, ImageView.class);
    }

    public static final ImageView findFourthImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The lookup has no fallback, so whatever findViewByIdCached yields for this id is handed
        // straight back to the caller.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_fourth_image_view, ImageView.class);
    }

    private static final ImageView findFourthImageView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_fourth_image_view, ImageView.class);
    }

    public static final ImageView findFourthImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_fourth_image_view, ImageView.class);
    }

    public static final ImageView findFifthImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_fifth_image_view, ImageView.class);
    }

    private static final RelativeLayout findRelativeLayout(CachedViewHost2 viewHost2) {
        // This private host lookup for the relative layout is placed among the fifth image view
        // overloads, and its public pair follows below.
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_relative_layout, RelativeLayout.class);
    }

    private static final ImageView findFifthImageView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_fifth_image_view, ImageView.class);
    }

    public static final ImageView findFifthImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_fifth_image_view, ImageView.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // RelativeLayout.class sets the returned type. Changing the widget in the layout would
        // also mean changing the class passed here and in the two sibling overloads.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_relative_layout, RelativeLayout.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The Fragment and Activity text view accessors resolve the same id; the choice between
        // them only decides which host is cast and asked.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_text_view, TextView.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_text_view, TextView.class);
    }

    private static final TextView findTextView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The second text view uses voice_eval_second_text_view. Like the image views, the three
        // text view accessors are told apart only by id.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_second_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_second_text_view, TextView.class);
    }

    private static final TextView findSecondTextView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_second_text_view, TextView.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The frame layout is fetched as a FrameLayout. Its Fragment overload comes after
        // findSecondLinearLayout, and its host overload comes after that.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_frame_layout, FrameLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // This Fragment overload pairs with the Activity overload further down, so both have to
        // change together if the id changes.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_second_linear_layout, LinearLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_frame_layout, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayout(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_frame_layout, FrameLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // This casts the activity to CachedViewHost2 and then looks up
        // voice_eval_second_linear_layout as a LinearLayout, after the usual null check.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_second_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout findSecondLinearLayout(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_second_linear_layout, LinearLayout.class);
    }

    public static final TextView findThirdTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The third text view result is returned unchanged, and this class adds no check beyond
        // the null check on the receiver.
        return ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.voice_eval_third_text_view, TextView.class);
    }

    private static final TextView findThirdTextView(CachedViewHost2 viewHost2) {
        return viewHost2.findViewByIdCached(viewHost2, R.id.voice_eval_third_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment that does not implement CachedViewHost2 throws ClassCastException at this
        // cast.
        return ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.voice_eval_third_text_view, TextView.class);
    }
}
