/*
 * Typed getters for the views of the phonetic group layout: three text views, three linear
 * layouts, three image views and one FlexboxLayout. Each view has both an Activity overload and a
 * Fragment overload. Every public getter null-checks its receiver, casts it to AudioSessionManager
 * and calls findViewByIdCached with that object as target and owner, an R.id constant and the
 * expected view class. There is no shared state in this class, so repeated calls depend only on
 * what the owner's findViewByIdCached does. For each id, a private find helper performs the
 * identical lookup on an owner that is already typed as AudioSessionManager.
 */
package app.phonetic.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.google.android.flexbox.FlexboxLayout;

import annotations.NonNull;

import viewcache.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import internal.SourceDebugExtension;

// Cached view lookups for the phonetic group layout; the receiver must implement AudioSessionManager.
@SourceDebugExtension("SMAP\nPhoneticGroupView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneticGroupView.kt\nkotlinx/android/synthetic/main/phonetic_group_view/PhoneticGroupViewKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 PhoneticGroupView.kt\nkotlinx/android/synthetic/main/phonetic_group_view/PhoneticGroupViewKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class PhoneticGroupViewKt {
    /**
     * Takes the owner as AudioSessionManager directly, so a wrong receiver type is caught at
     * compile time rather than by a runtime cast.
     */
    private static final LinearLayout findLinearLayout1(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.linearLayout1, LinearLayout.class);
    }

    /**
     * Resolves R.id.textView1. In AiChatAgentHeadViewKt, the getter with the same name resolves
     * R.id.headTextView1, so these two getters are not interchangeable.
     */
    public static final TextView getTextView1(@NonNull Activity activity) {
        // Throws on a null Activity before the cast, so a null never reaches findViewByIdCached.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The Activity must implement AudioSessionManager. Any other Activity fails here with
        // ClassCastException.
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.textView1;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    /**
     * Fragment overload. The cast requires the Fragment class itself to implement
     * AudioSessionManager, and its host Activity is not consulted.
     */
    public static final TextView getTextView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast does not convert the object, so one object supplies both arguments of the
        // lookup below.
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.textView1;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    private static final TextView findTextView1(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.textView1, TextView.class);
    }

    /**
     * Same shape as getTextView1, but for R.id.textView2.
     */
    public static final TextView getTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.textView2;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    /**
     * No null check here, so a null owner fails only when findViewByIdCached is invoked on it.
     */
    private static final TextView findTextView2(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.textView2, TextView.class);
    }

    public static final TextView getTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.textView2;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    /**
     * Returns the view as LinearLayout because LinearLayout.class is passed as the type argument.
     */
    public static final LinearLayout getLinearLayout1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.linearLayout1;
        return owner.findViewByIdCached(owner, i, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.linearLayout1;
        return owner.findViewByIdCached(owner, i, LinearLayout.class);
    }

    /**
     * Resolves R.id.linearLayout2. Swapping the id constant here would silently return a different
     * view, provided that view is also a LinearLayout.
     */
    public static final LinearLayout getLinearLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.linearLayout2;
        return owner.findViewByIdCached(owner, i, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.linearLayout2;
        return owner.findViewByIdCached(owner, i, LinearLayout.class);
    }

    /**
     * Same lookup as the getLinearLayout2 overloads, without the null check or the cast.
     */
    private static final LinearLayout findLinearLayout2(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.linearLayout2, LinearLayout.class);
    }

    /**
     * Fragment overload for R.id.imageView1. The view is requested as ImageView.
     */
    public static final ImageView getImageView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.imageView1;
        return owner.findViewByIdCached(owner, i, ImageView.class);
    }

    /**
     * Activity overload for R.id.imageView1. It shares its id and its type argument with the
     * Fragment overload above.
     */
    public static final ImageView getImageView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.imageView1;
        return owner.findViewByIdCached(owner, i, ImageView.class);
    }

    private static final ImageView findImageView1(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.imageView1, ImageView.class);
    }

    /**
     * Resolves R.id.imageView2 for an Activity that implements AudioSessionManager.
     */
    public static final ImageView getImageView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.imageView2;
        return owner.findViewByIdCached(owner, i, ImageView.class);
    }

    private static final ImageView findImageView2(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.imageView2, ImageView.class);
    }

    public static final ImageView getImageView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.imageView2;
        return owner.findViewByIdCached(owner, i, ImageView.class);
    }

    /**
     * Resolves R.id.imageView3. The class argument ImageView.class is also the declared return
     * type.
     */
    public static final ImageView getImageView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.imageView3;
        return owner.findViewByIdCached(owner, i, ImageView.class);
    }

    /**
     * Resolves R.id.textView3, the third text view in this layout.
     */
    private static final TextView findTextView3(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.textView3, TextView.class);
    }

    private static final ImageView findImageView3(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.imageView3, ImageView.class);
    }

    public static final ImageView getImageView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.imageView3;
        return owner.findViewByIdCached(owner, i, ImageView.class);
    }

    /**
     * Activity overload for R.id.textView3.
     */
    public static final TextView getTextView3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.textView3;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    public static final TextView getTextView3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.textView3;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    /**
     * The only view in this class that uses the Google Flexbox library's FlexboxLayout. Passing
     * FlexboxLayout.class lets callers use flexbox-specific methods without casting the result.
     */
    public static final FlexboxLayout getFlexboxLayout1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        // R.id.flexboxLayout1 must be paired with FlexboxLayout.class, because the class argument
        // determines the static return type.
        int i = R.id.flexboxLayout1;
        return owner.findViewByIdCached(owner, i, FlexboxLayout.class);
    }

    public static final FlexboxLayout getFlexboxLayout1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.flexboxLayout1;
        return owner.findViewByIdCached(owner, i, FlexboxLayout.class);
    }

    /**
     * Resolves R.id.flexboxLayout1 on an owner that is already typed as AudioSessionManager.
     */
    private static final FlexboxLayout findFlexboxLayout1(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.flexboxLayout1, FlexboxLayout.class);
    }

    /**
     * Fragment overload for R.id.linearLayout3, the third LinearLayout in this layout.
     */
    public static final LinearLayout getLinearLayout3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.linearLayout3;
        return owner.findViewByIdCached(owner, i, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.linearLayout3;
        return owner.findViewByIdCached(owner, i, LinearLayout.class);
    }

    /**
     * Same lookup as both getLinearLayout3 overloads, but for callers that already hold an
     * AudioSessionManager.
     */
    private static final LinearLayout findLinearLayout3(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.linearLayout3, LinearLayout.class);
    }
}
