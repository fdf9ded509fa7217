/*
 * Looks up two views of the AI prompt screen, a toolbar and a fragment container, from either a
 * Fragment or an Activity. Each public overload null-checks its receiver, casts it to
 * CachedViewHost and hands off to a private helper. That helper asks the host for one fixed id and
 * view class, so the Fragment and Activity forms of a lookup always reach the same id.
 */
package aiprompt.views;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import androidx.annotation.NonNull;

import g1.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityAiPrompt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityAiPrompt.kt\nkotlinx/android/synthetic/main/activity_ai_prompt/ActivityAiPromptKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityAiPrompt.kt\nkotlinx/android/synthetic/main/activity_ai_prompt/ActivityAiPromptKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ActivityAiPromptKt {
    /**
     * The fragment must also implement CachedViewHost; if it does not, the cast throws
     * ClassCastException after the null check has passed.
     */
    public static final Toolbar findToolbar(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findToolbar((CachedViewHost) fragment);
    }

    public static final Toolbar findToolbar(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findToolbar((CachedViewHost) activity);
    }

    private static final Toolbar findToolbar(CachedViewHost host) {
        // The host is passed both as the receiver and as the first argument, together with the id
        // and the class the result is expected to have.
        return host.findViewByIdCached(host, R.id.aiPromptToolbar, Toolbar.class);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findFragmentContainerView((CachedViewHost) fragment);
    }

    public static final FragmentContainerView findFragmentContainerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findFragmentContainerView((CachedViewHost) activity);
    }

    private static final FragmentContainerView findFragmentContainerView(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.aiPromptFragmentContainer, FragmentContainerView.class);
    }
}
