/*
 * Gives typed access to four views, an ImageView and three TextViews, from either an Activity or a
 * Fragment. Each public getter checks its receiver for null, casts it to CachedViewHost2 and hands
 * it to a private finder. That finder asks the host for the view by resource id and expected
 * class. The Activity and Fragment overloads share the same finders, so a change to an id or view
 * type is made once. Any receiver passed in must implement CachedViewHost2, or the cast throws
 * ClassCastException.
 */
package app.view.appinfo;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/* compiled from: ItemEuAppInfo.kt */
@SourceDebugExtension("SMAP\nItemEuAppInfo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemEuAppInfo.kt\nkotlinx/android/synthetic/main/item_eu_app_info/ItemEuAppInfoKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ItemEuAppInfo.kt\nkotlinx/android/synthetic/main/item_eu_app_info/ItemEuAppInfoKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class ItemEuAppInfoKt {
    private static final ImageView findImageView(CachedViewHost2 view) {
        // The host is passed both as the object called and as the first argument, and the class
        // given here, ImageView, sets the type of the returned view.
        return view.findViewByIdCached(view, R.id.imageView, ImageView.class);
    }

    public static final ImageView getImageView(@NotNull Activity imageView) {
        // A null receiver is rejected here, before the cast below, and the error names the
        // parameter as <this>.
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        return findImageView((CachedViewHost2) imageView);
    }

    public static final TextView getPrimaryTextView(@NotNull Activity primaryTextView) {
        Intrinsics.checkNotNullParameter(primaryTextView, "<this>");
        return findPrimaryTextView((CachedViewHost2) primaryTextView);
    }

    public static final TextView getTertiaryTextView(@NotNull Activity tertiaryTextView) {
        Intrinsics.checkNotNullParameter(tertiaryTextView, "<this>");
        return findTertiaryTextView((CachedViewHost2) tertiaryTextView);
    }

    public static final TextView getSecondaryTextView(@NotNull Activity secondaryTextView) {
        Intrinsics.checkNotNullParameter(secondaryTextView, "<this>");
        return findSecondaryTextView((CachedViewHost2) secondaryTextView);
    }

    public static final ImageView getImageView(@NotNull Fragment imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        return findImageView((CachedViewHost2) imageView);
    }

    public static final TextView getPrimaryTextView(@NotNull Fragment primaryTextView) {
        Intrinsics.checkNotNullParameter(primaryTextView, "<this>");
        return findPrimaryTextView((CachedViewHost2) primaryTextView);
    }

    public static final TextView getTertiaryTextView(@NotNull Fragment tertiaryTextView) {
        Intrinsics.checkNotNullParameter(tertiaryTextView, "<this>");
        return findTertiaryTextView((CachedViewHost2) tertiaryTextView);
    }

    public static final TextView getSecondaryTextView(@NotNull Fragment secondaryTextView) {
        Intrinsics.checkNotNullParameter(secondaryTextView, "<this>");
        return findSecondaryTextView((CachedViewHost2) secondaryTextView);
    }

    private static final TextView findPrimaryTextView(CachedViewHost2 view) {
        // Same lookup pattern as the image finder, keyed by primaryTextView; the secondary and
        // tertiary finders below differ only in their id.
        return view.findViewByIdCached(view, R.id.primaryTextView, TextView.class);
    }

    private static final TextView findSecondaryTextView(CachedViewHost2 view) {
        return view.findViewByIdCached(view, R.id.secondaryTextView, TextView.class);
    }

    private static final TextView findTertiaryTextView(CachedViewHost2 view) {
        return view.findViewByIdCached(view, R.id.tertiaryTextView, TextView.class);
    }
}
