/*
 * Exposes two typed views, a letter text and a letter score, from either an Activity or a
 * Fragment. Each public getter checks its receiver for null, casts it to CachedViewHost2 and
 * passes it to a private helper, so both host kinds share one lookup per id through
 * findViewByIdCached. Any Activity or Fragment passed in must implement CachedViewHost2, or the
 * cast throws ClassCastException.
 */
package app.ui.card;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ScoreView;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nRecordingBottomCardLetter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecordingBottomCardLetter.kt\nkotlinx/android/synthetic/main/recording_bottom_card_letter/RecordingBottomCardLetterKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 RecordingBottomCardLetter.kt\nkotlinx/android/synthetic/main/recording_bottom_card_letter/RecordingBottomCardLetterKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class CardViewFinderKt {

    public static final TextView getLetterText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is not checked at compile time, so an Activity that does not implement
        // CachedViewHost2 fails here with ClassCastException.
        return findLetterText((CachedViewHost2) activity);
    }

    private static final TextView findLetterText(CachedViewHost2 cachedViewHost2) {
        // The host is passed both as the receiver and as the first argument to findViewByIdCached,
        // together with the id and the class the result is typed as.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.letter_text, TextView.class);
    }

    public static final TextView getFragmentLetterText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The Fragment object itself is what gets cast and passed, not its view, so the Fragment
        // class must implement CachedViewHost2.
        return findLetterText((CachedViewHost2) fragment);
    }

    public static final ScoreView getLetterScore(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findLetterScore((CachedViewHost2) activity);
    }

    private static final ScoreView findLetterScore(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.letter_score, ScoreView.class);
    }

    public static final ScoreView getFragmentLetterScore(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findLetterScore((CachedViewHost2) fragment);
    }
}
