/*
 * Looks up the views of the custom-time bottom dialog by resource id for an Activity or Fragment
 * host: one image button, two text views and two number pickers. Every method passes its host,
 * typed as or cast to CachedViewHost2, to findViewByIdCached, together with the id and the
 * expected view class. The host is given both as the receiver and as the first argument. The
 * Activity and Fragment overloads work only when the host object also implements CachedViewHost2;
 * otherwise the cast throws ClassCastException. No state is kept here, so whatever the lookups
 * share lives in the host.
 */
package app.ui.customtime;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

@SourceDebugExtension("SMAP\nDialogBottomCustomTime.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomCustomTime.kt\nkotlinx/android/synthetic/main/dialog_bottom_custom_time/DialogBottomCustomTimeKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 DialogBottomCustomTime.kt\nkotlinx/android/synthetic/main/dialog_bottom_custom_time/DialogBottomCustomTimeKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class DialogBottomCustomTimeKt {
    /**
     * Overload for callers that already hold a CachedViewHost2, so no cast is needed. It reads the
     * main picker, id custom_time_picker.
     */
    private static final NumberPicker findNumberPicker(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.custom_time_picker, NumberPicker.class);
    }

    public static final ImageButton findImageButton(@NotNull Activity activity) {
        // The cast is not checked at compile time. An Activity that does not implement
        // CachedViewHost2 makes this line throw ClassCastException rather than return null.
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_button, ImageButton.class);
    }

    public static final ImageButton findImageButton(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_button, ImageButton.class);
    }

    private static final ImageButton findImageButton(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.custom_time_button, ImageButton.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_text, TextView.class);
    }

    private static final TextView findTextView(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.custom_time_text, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_text, TextView.class);
    }

    /**
     * Returns the picker with id custom_time_picker, which is distinct from
     * custom_time_second_picker read by findSecondNumberPicker. Both are typed NumberPicker, so a
     * mixed-up id still compiles.
     */
    public static final NumberPicker findNumberPicker(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_picker, NumberPicker.class);
    }

    public static final NumberPicker findNumberPicker(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_picker, NumberPicker.class);
    }

    /**
     * Same pattern with id custom_time_second_picker. Only the id and the class argument tell each
     * finder apart, so both must change together when the layout changes.
     */
    public static final NumberPicker findSecondNumberPicker(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_second_picker, NumberPicker.class);
    }

    public static final NumberPicker findSecondNumberPicker(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_second_picker, NumberPicker.class);
    }

    private static final NumberPicker findSecondNumberPicker(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.custom_time_second_picker, NumberPicker.class);
    }

    /**
     * The Fragment object itself, not its view, is cast here, so the fragment class must implement
     * CachedViewHost2.
     */
    public static final TextView findSecondTextView(@NotNull Fragment fragment) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_second_text, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull Activity activity) {
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.custom_time_second_text, TextView.class);
    }

    private static final TextView findSecondTextView(CachedViewHost2 $this$cachedFindViewById) {
        return $this$cachedFindViewById.findViewByIdCached($this$cachedFindViewById, R.id.custom_time_second_text, TextView.class);
    }
}
