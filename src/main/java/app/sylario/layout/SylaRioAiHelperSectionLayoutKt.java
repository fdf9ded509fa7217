/*
 * Resolves views of one layout by resource id for either an Activity or a Fragment. Each public
 * accessor rejects a null receiver, casts it to AudioSessionManager and hands it to a private
 * helper. That helper calls findViewByIdCached on the same object, passing the object itself, a
 * fixed R.id constant and the expected view class. Each Activity accessor has a Fragment twin that
 * calls the same helper, so both resolve the same id to the same type. Nothing is stored here; any
 * state lives in the AudioSessionManager the receiver implements.
 */
package app.sylario.layout;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import annotation.NonNull;

import audio.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/* Cached view accessors for the speaking_exam_ai_helper_section_layout layout, for activities and fragments. */
@SourceDebugExtension("SMAP\nSylaRioAiHelperSectionLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SylaRioAiHelperSectionLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_ai_helper_section_layout/SylaRioAiHelperSectionLayoutKt\n*L\n1#1,106:1\n9#1:107\n9#1:108\n16#1:109\n16#1:110\n23#1:111\n23#1:112\n30#1:113\n30#1:114\n37#1:115\n37#1:116\n44#1:117\n44#1:118\n51#1:119\n51#1:120\n58#1:121\n58#1:122\n65#1:123\n65#1:124\n72#1:125\n72#1:126\n79#1:127\n79#1:128\n86#1:129\n86#1:130\n93#1:131\n93#1:132\n100#1:133\n100#1:134\n*S KotlinDebug\n*F\n+ 1 SylaRioAiHelperSectionLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_ai_helper_section_layout/SylaRioAiHelperSectionLayoutKt\n*L\n11#1:107\n13#1:108\n18#1:109\n20#1:110\n25#1:111\n27#1:112\n32#1:113\n34#1:114\n39#1:115\n41#1:116\n46#1:117\n48#1:118\n53#1:119\n55#1:120\n60#1:121\n62#1:122\n67#1:123\n69#1:124\n74#1:125\n76#1:126\n81#1:127\n83#1:128\n88#1:129\n90#1:130\n95#1:131\n97#1:132\n102#1:133\n104#1:134\n*E\n")
public final class SylaRioAiHelperSectionLayoutKt {
    /**
     * A null activity makes checkNotNullParameter throw a NullPointerException that names the
     * parameter "<this>". A non-null activity that does not implement AudioSessionManager fails
     * the cast with a ClassCastException, so every activity passed in must implement that
     * interface.
     */
    public static final ImageView findActivityImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is unchecked at compile time, and the helper receives the same object it will
        // call findViewByIdCached on. Whatever that call returns, including null, comes back
        // unchanged because nothing here tests the result.
        ImageView viewByIdCached = findCachedImageView((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * Follows the same steps as findActivityImageView, but its helper uses a different id, so the
     * two ImageView accessors return different views.
     */
    public static final ImageView findActivityImageViewA(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ImageView viewByIdCached = findCachedImageViewA((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * Returns the LinearLayout bound to the id in findCachedLinearLayoutA, with the same null
     * check and the same cast precondition on the activity.
     */
    public static final LinearLayout findActivityLinearLayoutA(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        LinearLayout viewByIdCached = findCachedLinearLayoutA((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * Differs from findActivityLinearLayoutA only in the helper it calls and therefore in the id
     * it resolves.
     */
    public static final LinearLayout findActivityLinearLayoutB(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        LinearLayout viewByIdCached = findCachedLinearLayoutB((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * This is the first of six TextView accessors, A to F, each tied to its own id. Picking the
     * wrong letter compiles fine but returns a different text view.
     */
    public static final TextView findActivityTextViewA(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        TextView viewByIdCached = findCachedTextViewA((AudioSessionManager) activity);
        return viewByIdCached;
    }

    public static final TextView findActivityTextViewB(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        TextView viewByIdCached = findCachedTextViewB((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * Resolves the id used by findCachedTextViewC. The check and the cast work exactly as in the
     * other activity accessors.
     */
    public static final TextView findActivityTextViewC(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        TextView viewByIdCached = findCachedTextViewC((AudioSessionManager) activity);
        return viewByIdCached;
    }

    public static final TextView findActivityTextViewD(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        TextView viewByIdCached = findCachedTextViewD((AudioSessionManager) activity);
        return viewByIdCached;
    }

    public static final TextView findActivityTextViewE(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        TextView viewByIdCached = findCachedTextViewE((AudioSessionManager) activity);
        return viewByIdCached;
    }

    public static final TextView findActivityTextViewF(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        TextView viewByIdCached = findCachedTextViewF((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * The return type is plain View because the helper passes View.class, so callers must cast the
     * result themselves if they need a subtype.
     */
    public static final View findActivityView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View viewByIdCached = findCachedView((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * Returns the view as SelectableActionMenuTextView, the app's own widget type, because its
     * helper passes that class as the expected type.
     */
    public static final SelectableActionMenuTextView findActivityActionTextViewA(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        SelectableActionMenuTextView viewByIdCached = findCachedActionTextViewA((AudioSessionManager) activity);
        return viewByIdCached;
    }

    public static final SelectableActionMenuTextView findActivityActionTextViewB(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        SelectableActionMenuTextView viewByIdCached = findCachedActionTextViewB((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * This is the last activity accessor. Its Fragment twin, findFragmentActionTextViewC, calls
     * the same helper.
     */
    public static final SelectableActionMenuTextView findActivityActionTextViewC(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        SelectableActionMenuTextView viewByIdCached = findCachedActionTextViewC((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * The Fragment accessors mirror the Activity ones one for one. A null fragment throws a
     * NullPointerException naming "<this>", and a fragment that does not implement
     * AudioSessionManager throws a ClassCastException at the cast.
     */
    public static final ImageView findFragmentImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The same helper is used as for findActivityImageView, so for a given AudioSessionManager
        // both entry points reach the same id and class.
        ImageView viewByIdCached = findCachedImageView((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final ImageView findFragmentImageViewA(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ImageView viewByIdCached = findCachedImageViewA((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    /**
     * Matches findActivityLinearLayoutA in id and type. Only the receiver type and the cast source
     * differ.
     */
    public static final LinearLayout findFragmentLinearLayoutA(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        LinearLayout viewByIdCached = findCachedLinearLayoutA((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final LinearLayout findFragmentLinearLayoutB(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        LinearLayout viewByIdCached = findCachedLinearLayoutB((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final TextView findFragmentTextViewA(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TextView viewByIdCached = findCachedTextViewA((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final TextView findFragmentTextViewB(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TextView viewByIdCached = findCachedTextViewB((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    /**
     * Resolves the same TextView id as findActivityTextViewC, through the shared
     * findCachedTextViewC helper.
     */
    public static final TextView findFragmentTextViewC(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TextView viewByIdCached = findCachedTextViewC((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final TextView findFragmentTextViewD(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TextView viewByIdCached = findCachedTextViewD((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final TextView findFragmentTextViewE(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TextView viewByIdCached = findCachedTextViewE((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final TextView findFragmentTextViewF(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        TextView viewByIdCached = findCachedTextViewF((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    /**
     * Like its Activity twin, it returns a plain View because the helper passes View.class.
     */
    public static final View findFragmentView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        View viewByIdCached = findCachedView((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final SelectableActionMenuTextView findFragmentActionTextViewA(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        SelectableActionMenuTextView viewByIdCached = findCachedActionTextViewA((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    public static final SelectableActionMenuTextView findFragmentActionTextViewB(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        SelectableActionMenuTextView viewByIdCached = findCachedActionTextViewB((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    /**
     * Delegates to findCachedActionTextViewC, the same helper that findActivityActionTextViewC
     * uses.
     */
    public static final SelectableActionMenuTextView findFragmentActionTextViewC(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        SelectableActionMenuTextView viewByIdCached = findCachedActionTextViewC((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    /**
     * The helpers are the only place where ids and classes are chosen. Changing an id or class
     * here changes both the Activity and Fragment accessors that use it.
     */
    private static final ImageView findCachedImageView(AudioSessionManager audioSessionManager) {
        // The receiver is passed both as the call target and as the first argument. The id and
        // ImageView.class are fixed constants chosen per helper.
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.o000O00O, ImageView.class);
    }

    private static final ImageView findCachedImageViewA(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.oOOo0OO, ImageView.class);
    }

    /**
     * The class argument LinearLayout.class matches the helper's declared return type. The
     * TextView and SelectableActionMenuTextView helpers below follow the same rule.
     */
    private static final LinearLayout findCachedLinearLayoutA(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.oOoo00, LinearLayout.class);
    }

    private static final LinearLayout findCachedLinearLayoutB(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.oOoo0o0, LinearLayout.class);
    }

    /**
     * Each TextView helper differs from the others only in its R.id constant. All of them pass
     * TextView.class.
     */
    private static final TextView findCachedTextViewA(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.o0OO0o, TextView.class);
    }

    private static final TextView findCachedTextViewB(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.o0OO00OO, TextView.class);
    }

    private static final TextView findCachedTextViewC(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.x4, TextView.class);
    }

    private static final TextView findCachedTextViewD(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.T9, TextView.class);
    }

    private static final TextView findCachedTextViewE(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.R8, TextView.class);
    }

    private static final TextView findCachedTextViewF(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.D9, TextView.class);
    }

    /**
     * Passing View.class asks for the view without a more specific type, which is why its
     * accessors return View.
     */
    private static final View findCachedView(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.o0oooOOo, View.class);
    }

    /**
     * The three action helpers pass SelectableActionMenuTextView.class, so callers get that widget
     * type without an extra cast.
     */
    private static final SelectableActionMenuTextView findCachedActionTextViewA(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.y4, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView findCachedActionTextViewB(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.A6, SelectableActionMenuTextView.class);
    }

    /**
     * This is the last helper, and it follows the same call shape as findCachedActionTextViewA and
     * findCachedActionTextViewB, with its own id.
     */
    private static final SelectableActionMenuTextView findCachedActionTextViewC(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.B6, SelectableActionMenuTextView.class);
    }
}
