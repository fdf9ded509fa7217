/*
 * Gives typed access to the title text, input field, container and subtitle views of one layout,
 * for callers holding an Activity or a Fragment. Each public getter null-checks its argument,
 * casts it to CachedViewHost2 and asks that host for the view by resource id and expected class.
 * The private find helpers make the same request when the caller already holds a CachedViewHost2.
 * The class has no fields, so any lookup state belongs to the host, and the getters can be called
 * in any order.
 */
package app.ui.recording;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;

import annotations.NonNullParam;

import viewcache.CachedViewHost2;

import runtime.DebugSourceMap;
import runtime.NullChecks;

/** View lookups for the recording card layout, cached through the hosting activity or fragment. */
@DebugSourceMap("SMAP\nRecordingCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingCard.kt\nkotlinx/android/synthetic/main/recording_card/RecordingCardKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 RecordingCard.kt\nkotlinx/android/synthetic/main/recording_card/RecordingCardKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class RecordingCardKt {
    /**
     * Takes the host directly, so it skips the null check and cast that the public getters
     * perform. The host is passed twice, as the object called and as the first argument.
     */
    private static final LinearLayout findContainer(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.container, LinearLayout.class);
    }

    public static final AppCompatTextView getTitleTextFromActivity(@NonNullParam Activity activity) {
        // A null reference passes the cast below unchanged and would fail only at the method call,
        // so the check runs first, labelled as the receiver.
        NullChecks.checkParameter(activity, "<this>");
        // The activity itself must implement CachedViewHost2; any other Activity makes this cast
        // throw ClassCastException before a lookup is made.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.title_text, AppCompatTextView.class);
    }

    public static final AppCompatTextView getTitleTextFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        // The same precondition holds for fragments: the fragment object, not the activity hosting
        // it, must implement CachedViewHost2.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.title_text, AppCompatTextView.class);
    }

    private static final AppCompatTextView findTitleText(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.title_text, AppCompatTextView.class);
    }

    public static final EditTextCursorWatcher getInputFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // The EditTextCursorWatcher.class token fixes the return type, so the caller gets the
        // input field without a cast of its own.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.input, EditTextCursorWatcher.class);
    }

    public static final EditTextCursorWatcher getInputFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.input, EditTextCursorWatcher.class);
    }

    private static final EditTextCursorWatcher findInput(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.input, EditTextCursorWatcher.class);
    }

    public static final LinearLayout getContainerFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        // Makes the same request as findContainer, passing R.id.container and LinearLayout.class,
        // after the null check and cast.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.container, LinearLayout.class);
    }

    public static final LinearLayout getContainerFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.container, LinearLayout.class);
    }

    public static final AppCompatTextView getSubtitleFromActivity(@NonNullParam Activity activity) {
        NullChecks.checkParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.subtitle, AppCompatTextView.class);
    }

    public static final AppCompatTextView getSubtitleFromFragment(@NonNullParam Fragment fragment) {
        NullChecks.checkParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        // Only the id and class differ between these getters, so adding a view to the layout means
        // adding an Activity and Fragment pair shaped like this one.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.subtitle, AppCompatTextView.class);
    }

    private static final AppCompatTextView findSubtitle(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.subtitle, AppCompatTextView.class);
    }
}
