package app.viewloading;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.altatro.teltano.R;

import annotation.NonNull;

import audio.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/* Cached view accessors for the view_loading layout, for activities and fragments. */
@SourceDebugExtension("SMAP\nViewLoading.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewLoading.kt\nkotlinx/android/synthetic/main/view_loading/ViewLoadingKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ViewLoading.kt\nkotlinx/android/synthetic/main/view_loading/ViewLoadingKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ViewLoadingKt {
    /**
     * The activity must implement AudioSessionManager. The cast below throws ClassCastException
     * otherwise, after the null check has already passed.
     */
    public static final ProgressBar findActivityProgressBar(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ProgressBar viewByIdCached = findCachedProgressBar((AudioSessionManager) activity);
        return viewByIdCached;
    }

    /**
     * Fragment path, sharing the helper below with the activity path, so both return the same
     * cached ProgressBar id.
     */
    public static final ProgressBar findFragmentProgressBar(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ProgressBar viewByIdCached = findCachedProgressBar((AudioSessionManager) fragment);
        return viewByIdCached;
    }

    /**
     * The id comes from the teltano R class, not the dict one, so this layout resolves against
     * that module's resources.
     */
    private static final ProgressBar findCachedProgressBar(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.o0O00O, ProgressBar.class);
    }
}
