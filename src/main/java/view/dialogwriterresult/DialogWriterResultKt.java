/*
 * Gives typed access to the five views of the writer-result dialog layout from an Activity or a
 * Fragment. Every public getter checks its receiver with b_2.OooOOOo, casts it to try_, then calls
 * findViewByIdCached with that host as receiver and first argument, an R.id and the expected
 * widget class. Each view has an Activity getter, a Fragment getter and a private getter that
 * takes a try_ and only does the lookup. The class keeps no fields.
 */
package view.dialogwriterresult;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.WriterEditText;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * The annotation holds Kotlin source-map text that debuggers and stack traces use to point back at
 * lines of DialogWriterResult.kt; it changes nothing the getters return.
 */
@SourceDebugExtension("SMAP\nDialogWriterResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogWriterResult.kt\nkotlinx/android/synthetic/main/dialog_writer_result/DialogWriterResultKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 DialogWriterResult.kt\nkotlinx/android/synthetic/main/dialog_writer_result/DialogWriterResultKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class DialogWriterResultKt {
    /**
     * Works only when the Activity also is a try_; any other Activity makes the cast throw
     * ClassCastException before a lookup is tried.
     */
    public static final FrameLayout getFrameLayout(@final_ Activity activity) {
        // The check must come before the cast, because casting null never throws: a null activity
        // would pass the cast and fail only when findViewByIdCached is called on it.
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        // The Class argument fixes the result type, so this same lookup yields a FrameLayout here
        // and an AppButton further down; it must agree with the view declared under
        // writer_result_frame_layout.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_frame_layout, FrameLayout.class);
    }

    /**
     * Takes an already-typed host, so it needs neither the check nor the cast, and resolves the
     * same id as the public overloads.
     */
    private static final FrameLayout getFrameLayout(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_frame_layout, FrameLayout.class);
    }

    /**
     * The fragment itself, not its activity, must be the try_, so the lookup runs against the
     * fragment's host.
     */
    public static final FrameLayout getFrameLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_frame_layout, FrameLayout.class);
    }

    /**
     * Same steps with writer_result_app_button, giving callers an AppButton without a cast of
     * their own.
     */
    public static final AppButton getAppButton(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_app_button, AppButton.class);
    }

    private static final AppButton getAppButton(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_app_button, AppButton.class);
    }

    public static final AppButton getAppButton(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_app_button, AppButton.class);
    }

    /**
     * The edit field comes back as the app's WriterEditText class, so its own methods are usable
     * directly.
     */
    public static final WriterEditText getWriterEditText(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_edit_text, WriterEditText.class);
    }

    private static final WriterEditText getWriterEditText(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_edit_text, WriterEditText.class);
    }

    public static final WriterEditText getWriterEditText(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_edit_text, WriterEditText.class);
    }

    /**
     * The primary and secondary text views are both plain TextView, told apart only by
     * writer_result_primary_text and writer_result_secondary_text, so a swapped id still compiles.
     */
    public static final TextView getPrimaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_primary_text, TextView.class);
    }

    public static final TextView getPrimaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_primary_text, TextView.class);
    }

    private static final TextView getPrimaryTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_primary_text, TextView.class);
    }

    /**
     * Java picks the Fragment or Activity overload by the argument's static type, so declaration
     * order here has no effect.
     */
    public static final TextView getSecondaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_secondary_text, TextView.class);
    }

    public static final TextView getSecondaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_secondary_text, TextView.class);
    }

    private static final TextView getSecondaryTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.writer_result_secondary_text, TextView.class);
    }
}
