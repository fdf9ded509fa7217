/*
 * Gives typed access to ten views of the latest-book reader layout: the book, cover, progress and
 * content containers, the cover image, the title, author, progress and footer texts, and the
 * progress bar. Each view has three static lookups: a public one for an Activity, a public one for
 * a Fragment, and a private one for an AudioSessionManager. The public forms throw
 * NullPointerException on a null receiver, cast it to AudioSessionManager, and pass it, the view
 * id and the widget class to findViewByIdCached. The private forms go straight to that call. The
 * class has no fields, so all lookup state belongs to the receiver.
 */
package ui.widget;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

/* Cached view lookups for the widget_reader_latest_book layout. */
@Metadata("SMAP\nWidgetReaderLatestBook.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetReaderLatestBook.kt\nkotlinx/android/synthetic/main/widget_reader_latest_book/WidgetReaderLatestBookKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 WidgetReaderLatestBook.kt\nkotlinx/android/synthetic/main/widget_reader_latest_book/WidgetReaderLatestBookKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class WidgetReaderLatestBookKt {
    /**
     * The private overload has no null check and no cast. Its caller must already hold a non-null
     * AudioSessionManager.
     */
    private static final FrameLayout getBookContainer(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.bookContainer, FrameLayout.class);
    }

    /**
     * coverContainer and bookContainer are separate ids that are both read as FrameLayout. Mixing
     * them up compiles but returns a different container.
     */
    public static final FrameLayout getCoverContainer(@NonNull Activity activity) {
        // If activity is null, this throws NullPointerException with "<this>" as the parameter
        // name, before the cast is reached.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // For example, an Activity that does not implement AudioSessionManager fails here with
        // ClassCastException, and findViewByIdCached is never called.
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.coverContainer, FrameLayout.class);
    }

    /**
     * The Fragment form casts the fragment itself, so the Fragment subclass, not its activity,
     * must implement AudioSessionManager.
     */
    public static final FrameLayout getCoverContainer(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.coverContainer, FrameLayout.class);
    }

    private static final FrameLayout getCoverContainer(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.coverContainer, FrameLayout.class);
    }

    /**
     * titleText, authorText, progressText and footerText are all TextView lookups. Only the id
     * tells them apart.
     */
    public static final TextView getTitleText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.titleText, TextView.class);
    }

    private static final TextView getTitleText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.titleText, TextView.class);
    }

    public static final TextView getTitleText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.titleText, TextView.class);
    }

    /**
     * The bookContainer lookup follows the same steps as the other Activity forms: check, cast,
     * then a typed call with the FrameLayout token.
     */
    public static final FrameLayout getBookContainer(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.bookContainer, FrameLayout.class);
    }

    public static final FrameLayout getBookContainer(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.bookContainer, FrameLayout.class);
    }

    /**
     * ImageView.class types the result, so cover image calls can be made without a cast at the
     * call site.
     */
    public static final ImageView getCoverImage(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.coverImage, ImageView.class);
    }

    public static final ImageView getCoverImage(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.coverImage, ImageView.class);
    }

    private static final ImageView getCoverImage(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.coverImage, ImageView.class);
    }

    /**
     * Each view's overloads are not grouped in a fixed order. Find every overload by its id before
     * changing a view's type.
     */
    public static final TextView getAuthorText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.authorText, TextView.class);
    }

    public static final TextView getAuthorText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.authorText, TextView.class);
    }

    private static final TextView getAuthorText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.authorText, TextView.class);
    }

    /**
     * progressContainer is a RelativeLayout, while progressBar and progressText are separate
     * lookups. Changing one does not update the others.
     */
    public static final RelativeLayout getProgressContainer(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.progressContainer, RelativeLayout.class);
    }

    /**
     * This private overload passes the AudioSessionManager as both the target and the first
     * argument, like the public forms do after their cast.
     */
    private static final RelativeLayout getProgressContainer(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.progressContainer, RelativeLayout.class);
    }

    public static final RelativeLayout getProgressContainer(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.progressContainer, RelativeLayout.class);
    }

    /**
     * contentContainer is read as a RelativeLayout. If the layout declares a different widget, the
     * class token passed below no longer matches it.
     */
    public static final RelativeLayout getContentContainer(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.contentContainer, RelativeLayout.class);
    }

    /**
     * The private progressBar form sits between the contentContainer overloads. Its three
     * overloads are spread across the class.
     */
    private static final ProgressBar getProgressBar(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.progressBar, ProgressBar.class);
    }

    private static final RelativeLayout getContentContainer(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.contentContainer, RelativeLayout.class);
    }

    public static final RelativeLayout getContentContainer(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.contentContainer, RelativeLayout.class);
    }

    /**
     * ProgressBar.class types the result, so callers can set progress without casting.
     */
    public static final ProgressBar getProgressBar(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.progressBar, ProgressBar.class);
    }

    public static final ProgressBar getProgressBar(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.progressBar, ProgressBar.class);
    }

    /**
     * Fragment form for progressText. The null check comes before the cast, so a null fragment
     * gives NullPointerException, not a cast failure.
     */
    public static final TextView getProgressText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.progressText, TextView.class);
    }

    public static final TextView getProgressText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.progressText, TextView.class);
    }

    private static final TextView getProgressText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.progressText, TextView.class);
    }

    /**
     * footerText follows the same three-overload pattern as the other nine views, with a TextView
     * result.
     */
    public static final TextView getFooterText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.footerText, TextView.class);
    }

    public static final TextView getFooterText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.footerText, TextView.class);
    }

    /**
     * The last private overload delegates directly. Null handling here depends entirely on
     * findViewByIdCached.
     */
    private static final TextView getFooterText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.footerText, TextView.class);
    }
}
