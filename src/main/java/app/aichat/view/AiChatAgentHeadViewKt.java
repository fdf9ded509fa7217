/*
 * Typed getters for the views of the AI chat agent head layout: five radio buttons, one radio
 * group and two text views, each reachable from an Activity or from a Fragment. Every public
 * getter checks its receiver for null, casts it to AudioSessionManager and passes that same object
 * to findViewByIdCached twice, as both target and owner, together with an R.id constant and the
 * expected view class. The class holds no state of its own, so any caching depends entirely on the
 * AudioSessionManager implementation. The private find helpers run the same lookup on an object
 * that is already typed as AudioSessionManager, skipping both the null check and the cast.
 */
package app.aichat.view;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import internal.SourceDebugExtension;

// Cached view lookups for the AI chat agent head layout; the receiver must implement AudioSessionManager.
@SourceDebugExtension("SMAP\nLayoutAiChatAgentHeadView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutAiChatAgentHeadView.kt\nkotlinx/android/synthetic/main/layout_ai_chat_agent_head_view/LayoutAiChatAgentHeadViewKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 LayoutAiChatAgentHeadView.kt\nkotlinx/android/synthetic/main/layout_ai_chat_agent_head_view/LayoutAiChatAgentHeadViewKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class AiChatAgentHeadViewKt {
    /**
     * Takes the owner directly, so there is no null check and no cast. A null argument fails only
     * when findViewByIdCached is called on it.
     */
    private static final RadioButton findRadioButton1(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.radioButton1, RadioButton.class);
    }

    /**
     * Activity overload. The Activity itself must implement AudioSessionManager, otherwise the
     * cast below throws ClassCastException before any lookup happens.
     */
    public static final RadioButton getRadioButton2(@NonNull Activity activity) {
        // Fails fast on a null receiver, so the cast and the lookup never see null. The "<this>"
        // label is the parameter name reported in the resulting error.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The receiver is cast, not wrapped, so the same object serves as both the lookup target
        // and the owner argument in the call below.
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.radioButton2;
        // RadioButton.class sets the return type of findViewByIdCached, which is why the result
        // can be returned without a cast at this call site.
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    /**
     * Fragment overload. The Fragment object itself, not its host Activity, must implement
     * AudioSessionManager.
     */
    public static final RadioButton getRadioButton2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment that does not implement AudioSessionManager throws ClassCastException here,
        // even if its host Activity does implement it.
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.radioButton2;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    /**
     * Same lookup as the public getRadioButton2 overloads, but for a caller that already holds an
     * AudioSessionManager.
     */
    private static final RadioButton findRadioButton2(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.radioButton2, RadioButton.class);
    }

    public static final RadioButton getRadioButton3(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.radioButton3;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    /**
     * Resolves R.id.radioButton3 without a null check or a cast on the argument.
     */
    private static final RadioButton findRadioButton3(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.radioButton3, RadioButton.class);
    }

    public static final RadioButton getRadioButton3(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.radioButton3;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    public static final RadioButton getRadioButton1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.radioButton1;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    public static final RadioButton getRadioButton1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.radioButton1;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    public static final RadioButton getRadioButton4(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.radioButton4;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    public static final RadioButton getRadioButton4(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.radioButton4;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    /**
     * Resolves R.id.radioButton4 and returns it typed as RadioButton.
     */
    private static final RadioButton findRadioButton4(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.radioButton4, RadioButton.class);
    }

    public static final RadioButton getRadioButton5(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.radioButton5;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    public static final RadioButton getRadioButton5(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.radioButton5;
        return owner.findViewByIdCached(owner, i, RadioButton.class);
    }

    /**
     * Resolves R.id.radioButton5 on an owner that is already typed as AudioSessionManager.
     */
    private static final RadioButton findRadioButton5(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.radioButton5, RadioButton.class);
    }

    /**
     * The only getter here for a group view. It passes RadioGroup.class, so the caller gets a
     * RadioGroup rather than a RadioButton.
     */
    public static final RadioGroup getRadioGroup1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.radioGroup1;
        return owner.findViewByIdCached(owner, i, RadioGroup.class);
    }

    private static final RadioGroup findRadioGroup1(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.radioGroup1, RadioGroup.class);
    }

    public static final RadioGroup getRadioGroup1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.radioGroup1;
        return owner.findViewByIdCached(owner, i, RadioGroup.class);
    }

    /**
     * Reads R.id.headTextView2, not a plain textView2 id.
     */
    private static final TextView findTextView2(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.headTextView2, TextView.class);
    }

    private static final TextView findTextView1(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.headTextView1, TextView.class);
    }

    /**
     * getTextView1 resolves R.id.headTextView1. The same getter name in PhoneticGroupViewKt
     * resolves R.id.textView1, so a caller that imports both must qualify one of them.
     */
    public static final TextView getTextView1(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.headTextView1;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    public static final TextView getTextView1(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.headTextView1;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    /**
     * Same pattern as getTextView1, but for R.id.headTextView2.
     */
    public static final TextView getTextView2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager owner = (AudioSessionManager) activity;
        int i = R.id.headTextView2;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }

    public static final TextView getTextView2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager owner = (AudioSessionManager) fragment;
        int i = R.id.headTextView2;
        return owner.findViewByIdCached(owner, i, TextView.class);
    }
}
