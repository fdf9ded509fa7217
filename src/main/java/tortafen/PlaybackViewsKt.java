/*
 * Finds a MediaVideoView and a TextView through CachedViewHost2.findViewByIdCached. Each view has
 * an Activity entry point and a Fragment entry point. Both reject a null receiver, cast it to
 * CachedViewHost2 and pass the host as receiver and first argument, then cast the result to the
 * view class. A private overload for each view repeats the lookup on a host that is already cast.
 */
package tortafen;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCardTortaFenLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CardTortaFenLayout.kt\nkotlinx/android/synthetic/main/card_recite_video_layout/CardTortaFenLayoutKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 CardTortaFenLayout.kt\nkotlinx/android/synthetic/main/card_recite_video_layout/CardTortaFenLayoutKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class PlaybackViewsKt {
    /**
     * The activity must implement CachedViewHost2, or the cast throws ClassCastException before
     * any lookup.
     */
    public static final MediaVideoView findMediaVideoViewInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            return (MediaVideoView) host.findViewByIdCached(host, R.id.media_video_view, MediaVideoView.class);
        }

        /**
         * The same precondition applies to the fragment. Both variants resolve media_video_view,
         * so either host type looks up the same widget id.
         */
        public static final MediaVideoView findMediaVideoViewInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (MediaVideoView) host.findViewByIdCached(host, R.id.media_video_view, MediaVideoView.class);
        }

        private static final MediaVideoView findMediaVideoView(CachedViewHost2 host) {
            return (MediaVideoView) host.findViewByIdCached(host, R.id.media_video_view, MediaVideoView.class);
        }

        /**
         * Looks up video_text_view, and a null result from the cached lookup passes through the
         * cast as null.
         */
        public static final TextView findTextViewInActivity(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            CachedViewHost2 host = (CachedViewHost2) activity;
            return (TextView) host.findViewByIdCached(host, R.id.video_text_view, TextView.class);
        }

        public static final TextView findTextViewInFragment(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            CachedViewHost2 host = (CachedViewHost2) fragment;
            return (TextView) host.findViewByIdCached(host, R.id.video_text_view, TextView.class);
        }

        /**
         * There is no null check here, unlike the public variants.
         */
        private static final TextView findTextView(CachedViewHost2 host) {
            return (TextView) host.findViewByIdCached(host, R.id.video_text_view, TextView.class);
        }
}
