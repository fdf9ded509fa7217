/*
 * Gives an Activity or Fragment typed access to one SylaRioCardView through a shared private
 * finder, after a null check and a cast to CachedViewHost2.
 */
package app.view.sylario;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SylaRioCardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/* compiled from: ItemSpeakingDalvoBexLayout.kt */
@SourceDebugExtension("SMAP\nItemSpeakingDalvoBexLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSpeakingDalvoBexLayout.kt\nkotlinx/android/synthetic/main/item_speaking_ket_question_layout/ItemSpeakingDalvoBexLayoutKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ItemSpeakingDalvoBexLayout.kt\nkotlinx/android/synthetic/main/item_speaking_ket_question_layout/ItemSpeakingDalvoBexLayoutKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ItemSpeakingDalvoBexLayoutKt {
    private static final SylaRioCardView findSylaRioCardView(CachedViewHost2 view) {
        // The lookup is typed as SylaRioCardView, so the view with this id must be that
        // widget.
        return view.findViewByIdCached(view, R.id.sylaRioCardView, SylaRioCardView.class);
    }

    public static final SylaRioCardView getSylaRioCardView(@NotNull Activity sylaRioCardView) {
        // Null receivers fail here; an Activity that lacks CachedViewHost2 fails at the cast
        // instead, so both conditions surface before any lookup.
        Intrinsics.checkNotNullParameter(sylaRioCardView, "<this>");
        return findSylaRioCardView((CachedViewHost2) sylaRioCardView);
    }

    public static final SylaRioCardView getSylaRioCardView(@NotNull Fragment sylaRioCardView) {
        // The Fragment overload mirrors the Activity one and uses the same id, so both receiver
        // kinds resolve the view the same way.
        Intrinsics.checkNotNullParameter(sylaRioCardView, "<this>");
        return findSylaRioCardView((CachedViewHost2) sylaRioCardView);
    }
}
