/*
 * Looks up the views of one screen by resource id, for eight ids in all. Each id has an Activity
 * accessor, a Fragment accessor and a private helper that takes an AudioSessionManager directly.
 * Each public accessor first rejects a null receiver, then casts it to AudioSessionManager and
 * calls findViewByIdCached on it, passing the host itself, the id and the expected view class. Any
 * lookup state lives in the host, since this class has no fields. The Activity and Fragment
 * variants for one id differ only in the type they accept.
 */
package ve;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import androidx.annotation.NonNull;

import g1.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Synthetic view accessors for ActivityLansaRexGroupCreate.kt; the Activity or Fragment host must implement AudioSessionManager's view cache.
@SourceDebugExtension("SMAP\nActivityLansaRexGroupCreate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityLansaRexGroupCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityLansaRexGroupCreateKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ActivityLansaRexGroupCreate.kt\nkotlinx/android/synthetic/main/activity_trans_bookmark_group_create/ActivityLansaRexGroupCreateKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class HostViewsKt {

    /**
     * Takes a host that is already an AudioSessionManager, so unlike the public accessors it makes
     * no null check and no cast. The host is both the object called and the container passed in.
     */
    private static final EditText cachedEditText(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupEditText, EditText.class);
    }

    /**
     * The cast throws ClassCastException if the Activity does not implement AudioSessionManager. A
     * null Activity fails before that, in checkNotNullParameter, reported under the name "<this>".
     */
    public static final TextView activityTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupTextView, TextView.class);
    }

    /**
     * Same groupTextView lookup as activityTextView, but the Fragment itself, not the Activity
     * hosting it, must implement AudioSessionManager, or the cast throws.
     */
    public static final TextView fragmentTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupTextView, TextView.class);
    }

    /**
     * Private counterpart of the two groupTextView accessors, for code that already holds the host
     * as an AudioSessionManager.
     */
    private static final TextView cachedTextView(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupTextView, TextView.class);
    }

    /**
     * Returns groupView typed only as View, so a caller that needs a specific widget type must
     * cast the result itself.
     */
    public static final View getActivityView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupView, View.class);
    }

    /**
     * groupView helper with no null check and no cast, for a host already typed as
     * AudioSessionManager.
     */
    private static final View cachedView(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupView, View.class);
    }

    /**
     * Fragment variant of getActivityView; a Fragment that is not an AudioSessionManager throws
     * ClassCastException at the cast.
     */
    public static final View getFragmentView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupView, View.class);
    }

    /**
     * The same id and class as getFragmentEditText and cachedEditText, so for one host all three
     * make the same findViewByIdCached call.
     */
    public static final EditText getActivityEditText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupEditText, EditText.class);
    }

    /**
     * Fragment form of the groupEditText lookup; the null check runs before the cast, so a null
     * Fragment never reaches the cast.
     */
    public static final EditText getFragmentEditText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupEditText, EditText.class);
    }

    /**
     * Passes FrameLayout.class as the expected type, and the result comes back typed as
     * FrameLayout with no cast needed by the caller.
     */
    public static final FrameLayout getActivityFrameLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupFrameLayout, FrameLayout.class);
    }

    /**
     * Fragment form of the groupFrameLayout lookup, built the same way as the Activity form.
     */
    public static final FrameLayout getFragmentFrameLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupFrameLayout, FrameLayout.class);
    }

    /**
     * groupFrameLayout helper for a host already typed as AudioSessionManager.
     */
    private static final FrameLayout cachedFrameLayout(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupFrameLayout, FrameLayout.class);
    }

    /**
     * Fragment form of the groupLinearLayout lookup; its Activity twin, getActivityLinearLayout,
     * follows directly below.
     */
    public static final LinearLayout getFragmentLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupLinearLayout, LinearLayout.class);
    }

    /**
     * Activity form of the groupLinearLayout lookup, typed as LinearLayout.
     */
    public static final LinearLayout getActivityLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupLinearLayout, LinearLayout.class);
    }

    /**
     * groupLinearLayout helper with no null check or cast.
     */
    private static final LinearLayout cachedLinearLayout(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupLinearLayout, LinearLayout.class);
    }

    /**
     * groupLabel is a separate id from groupTextView, groupCaption and groupSubtitle, even though
     * all four return a TextView.
     */
    public static final TextView getActivityLabel(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupLabel, TextView.class);
    }

    /**
     * groupLabel helper for a host already typed as AudioSessionManager.
     */
    private static final TextView cachedLabel(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupLabel, TextView.class);
    }

    /**
     * Fragment form of the groupLabel lookup.
     */
    public static final TextView getFragmentLabel(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupLabel, TextView.class);
    }

    /**
     * Caption and subtitle use two distinct ids, groupCaption and groupSubtitle, both typed
     * TextView. Swapping the ids would return the other view without any error.
     */
    public static final TextView getActivityCaption(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupCaption, TextView.class);
    }

    /**
     * Reads groupSubtitle, not groupCaption, even though it sits next to cachedCaption.
     */
    private static final TextView cachedSubtitle(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupSubtitle, TextView.class);
    }

    /**
     * groupCaption helper, the private counterpart of getActivityCaption and getFragmentCaption.
     */
    private static final TextView cachedCaption(AudioSessionManager host) {
        return host.findViewByIdCached(host, R.id.groupCaption, TextView.class);
    }

    /**
     * Fragment form of the groupCaption lookup.
     */
    public static final TextView getFragmentCaption(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupCaption, TextView.class);
    }

    /**
     * Activity form of the groupSubtitle lookup.
     */
    public static final TextView getActivitySubtitle(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) activity;
        return receiver.findViewByIdCached(receiver, R.id.groupSubtitle, TextView.class);
    }

    /**
     * Fragment form of the groupSubtitle lookup; like every public accessor here, it needs a
     * Fragment that implements AudioSessionManager.
     */
    public static final TextView getFragmentSubtitle(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager receiver = (AudioSessionManager) fragment;
        return receiver.findViewByIdCached(receiver, R.id.groupSubtitle, TextView.class);
    }
}
