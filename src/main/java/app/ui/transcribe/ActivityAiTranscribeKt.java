/*
 * Offers a single view lookup, the fragment container of the transcribe screen, from either an
 * Activity or a Fragment receiver. Both public getters null-check the receiver, cast it to
 * CachedViewHost2 and share one private helper. That helper calls findViewByIdCached with
 * transcribe_fragment_container and FragmentContainerView.class.
 */
package app.ui.transcribe;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityAiTranscribe.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAiTranscribe.kt\nkotlinx/android/synthetic/main/activity_ai_transcribe/ActivityAiTranscribeKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ActivityAiTranscribe.kt\nkotlinx/android/synthetic/main/activity_ai_transcribe/ActivityAiTranscribeKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ActivityAiTranscribeKt {
    public static final FragmentContainerView getFragmentContainerFromActivity(@NotNull Activity $this$fragmentContainer) {
        Intrinsics.checkNotNullParameter($this$fragmentContainer, "<this>");
        return getFragmentContainerFromHost((CachedViewHost2) $this$fragmentContainer);
    }

    public static final FragmentContainerView getFragmentContainerFromFragment(@NotNull Fragment $this$fragmentContainer) {
        Intrinsics.checkNotNullParameter($this$fragmentContainer, "<this>");
        return getFragmentContainerFromHost((CachedViewHost2) $this$fragmentContainer);
    }

    /**
     * The receiver must implement CachedViewHost2, or the cast in either caller throws
     * ClassCastException. The host is passed both as the object called and as the first argument.
     */
    private static final FragmentContainerView getFragmentContainerFromHost(CachedViewHost2 $this$fragmentContainerFromHost) {
        return $this$fragmentContainerFromHost.findViewByIdCached($this$fragmentContainerFromHost, R.id.transcribe_fragment_container, FragmentContainerView.class);
    }
}
