/*
 * Looks up the views with the recording* resource ids from an Activity or a Fragment host, one
 * method per id and host kind. Each public method rejects a null receiver, casts it to
 * CachedViewHost2, and calls that host's findViewByIdCached. It passes the host itself, a fixed id
 * and the expected view class. The private methods run the same lookup from a host that is already
 * a CachedViewHost2, so they skip the check and the cast. Any Activity or Fragment passed in must
 * implement CachedViewHost2, or the cast throws ClassCastException before the lookup starts.
 */
package app.obdelio.activity;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import annotations.NonNull;

import views.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nRecordingSense2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingSense2.kt\nkotlinx/android/synthetic/main/recording_sense_2/RecordingSense2Kt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 RecordingSense2.kt\nkotlinx/android/synthetic/main/recording_sense_2/RecordingSense2Kt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class RecordingViewFinderKt {

    /**
     * Takes the host already typed as CachedViewHost2, so it needs no null check or cast. The host
     * is both the receiver and the first argument of findViewByIdCached.
     */
    private static final LinearLayout findRecordingLinearLayout(CachedViewHost2 cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingLinearLayout, LinearLayout.class);
    }

    /**
     * Activity entry for the recordingRelativeLayout id. The Fragment and private variants pass
     * the same id and class to findViewByIdCached.
     */
    public static final RelativeLayout findActivityRelativeLayout(@NonNull Activity activity) {
        // Throws NullPointerException naming the receiver if activity is null, so a null never
        // reaches the cast.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Works only for an Activity that implements CachedViewHost2; any other Activity fails
        // here with ClassCastException.
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingRelativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout findFragmentRelativeLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment is cast the same way, so any fragment handed to these helpers must also
        // implement CachedViewHost2.
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingRelativeLayout, RelativeLayout.class);
    }

    private static final RelativeLayout findRecordingRelativeLayout(CachedViewHost2 cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingRelativeLayout, RelativeLayout.class);
    }

    /**
     * The class passed with the id matches this method's return type, TextView.
     */
    public static final TextView findActivityTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingTextView, TextView.class);
    }

    /**
     * Host-typed TextView lookup with the same id and class as the two public TextView methods.
     */
    private static final TextView findRecordingTextView(CachedViewHost2 cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingTextView, TextView.class);
    }

    public static final TextView findFragmentTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingTextView, TextView.class);
    }

    /**
     * Activity entry for recordingLinearLayout. The separate recordingLinearLayoutAlt id is read
     * by the Alt methods at the end of the class.
     */
    public static final LinearLayout findActivityLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingLinearLayout, LinearLayout.class);
    }

    public static final LinearLayout findFragmentLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingLinearLayout, LinearLayout.class);
    }

    /**
     * Returns the view under recordingImageView as an ImageView, after the same null check and
     * cast as the other Activity methods.
     */
    public static final ImageView findActivityImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingImageView, ImageView.class);
    }

    public static final ImageView findFragmentImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingImageView, ImageView.class);
    }

    private static final ImageView findRecordingImageView(CachedViewHost2 cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingImageView, ImageView.class);
    }

    /**
     * SoundAmplitudeView is an app widget type; it is passed as the class argument just like the
     * framework types above.
     */
    public static final SoundAmplitudeView findFragmentSoundAmplitudeView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingSoundAmplitudeView, SoundAmplitudeView.class);
    }

    public static final SoundAmplitudeView findActivitySoundAmplitudeView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingSoundAmplitudeView, SoundAmplitudeView.class);
    }

    /**
     * Host-typed variant of the two SoundAmplitudeView lookups.
     */
    private static final SoundAmplitudeView findRecordingSoundAmplitudeView(CachedViewHost2 cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingSoundAmplitudeView, SoundAmplitudeView.class);
    }

    /**
     * Reads recordingLinearLayoutAlt, a different id from recordingLinearLayout, though both come
     * back as LinearLayout.
     */
    public static final LinearLayout findActivityLinearLayoutAlt(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) activity;
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingLinearLayoutAlt, LinearLayout.class);
    }

    private static final LinearLayout findRecordingLinearLayoutAlt(CachedViewHost2 cachedViewHost) {
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingLinearLayoutAlt, LinearLayout.class);
    }

    public static final LinearLayout findFragmentLinearLayoutAlt(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost = (CachedViewHost2) fragment;
        // Delegates straight to the host. The class has no fields, so nothing is kept between
        // calls here and the methods can be called in any order.
        return cachedViewHost.findViewByIdCached(cachedViewHost, R.id.recordingLinearLayoutAlt, LinearLayout.class);
    }
}
