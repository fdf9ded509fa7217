/*
 * Resolves the eleven views of the widget_eldenor_huawei_phone layout from an Activity or a
 * Fragment, typed as LinearLayout, ImageView, TextView, RelativeLayout or plain View. Every id has
 * a private host-typed lookup and two public overloads, one per receiver type. Each public
 * overload null-checks its receiver, casts it to CachedViewHost2 and calls findViewByIdCached with
 * the host as both receiver and first argument, the id and the expected class. Nothing is stored
 * in this class, so the overloads may be called in any order and as often as needed.
 */
package app.widget.eldenor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.Metadata;

/**
 * Cached view lookups for the widget_eldenor_huawei_phone layout.
 * Activity and Fragment receivers are expected to implement {@link CachedViewHost2}.
 */
@Metadata("SMAP\nWidgetEldenorHuaweiPhone.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorHuaweiPhone.kt\nkotlinx/android/synthetic/main/widget_eldenor_huawei_phone/WidgetEldenorHuaweiPhoneKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorHuaweiPhone.kt\nkotlinx/android/synthetic/main/widget_eldenor_huawei_phone/WidgetEldenorHuaweiPhoneKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class WidgetEldenorHuaweiPhoneKt {
    /**
     * Host-typed lookup of sentence_linear_layout. Like the other private forms here, it takes an
     * already-cast CachedViewHost2, while the public overloads repeat the same call inline.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_linear_layout, LinearLayout.class);
    }

    /**
     * Reads second_linear_layout, not sentence_linear_layout; the two LinearLayout lookups differ
     * only in this id, so swapping them returns the other container without any error.
     */
    private static final LinearLayout findLinearLayout2(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.second_linear_layout, LinearLayout.class);
    }

    /**
     * The only ImageView lookup here, keyed by sentence_image.
     */
    private static final ImageView findImageView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_image, ImageView.class);
    }

    /**
     * The TextView lookups below share one type and differ only in id: title_text, source_text,
     * author_text, date_text, translation_text and sentence_text.
     */
    private static final TextView findTitleTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.title_text, TextView.class);
    }

    /**
     * source_text lookup; author_text and date_text follow with the same shape, each keyed only by
     * its own id.
     */
    private static final TextView findSourceTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.source_text, TextView.class);
    }

    private static final TextView findAuthorTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.author_text, TextView.class);
    }

    private static final TextView findDateTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.date_text, TextView.class);
    }

    private static final TextView findTranslationTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_text, TextView.class);
    }

    /**
     * Asks for sentence_view as a plain View, so callers get no widget-specific API and must cast
     * the result themselves if they need one.
     */
    private static final View findView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_view, View.class);
    }

    private static final RelativeLayout findRelativeLayout(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_relative_layout, RelativeLayout.class);
    }

    private static final TextView findSentenceTextView(CachedViewHost2 cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_text, TextView.class);
    }

    /**
     * Example: findTitleTextView(activity) passes the null check, casts activity to
     * CachedViewHost2 and requests R.id.title_text with TextView.class.
     */
    public static final TextView findTitleTextView(@NonNull Activity activity) {
        // Rejects a null receiver before the cast, reporting the parameter as <this>, the Kotlin
        // name of an extension receiver.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // ClassCastException is thrown here if the Activity does not implement CachedViewHost2;
        // the same cast appears in every Activity overload.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.title_text, TextView.class);
    }

    public static final TextView findTitleTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment must implement CachedViewHost2 itself; being attached to an Activity that
        // implements it does not help, because the Fragment object is what gets cast.
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.title_text, TextView.class);
    }

    public static final TextView findSourceTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.source_text, TextView.class);
    }

    public static final TextView findSourceTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.source_text, TextView.class);
    }

    /**
     * author_text lookup for Activities; like every public overload, it neither stores nor reuses
     * the host between calls.
     */
    public static final TextView findAuthorTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.author_text, TextView.class);
    }

    public static final TextView findAuthorTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.author_text, TextView.class);
    }

    /**
     * For date_text and translation_text, the Fragment overload is declared before the Activity
     * one. Declaration order has no effect, because Java picks the overload from the argument's
     * static type.
     */
    public static final TextView findDateTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.date_text, TextView.class);
    }

    /**
     * Activity twin of the date_text lookup just above.
     */
    public static final TextView findDateTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.date_text, TextView.class);
    }

    public static final TextView findTranslationTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_text, TextView.class);
    }

    /**
     * Activity form for translation_text, declared after its Fragment twin.
     */
    public static final TextView findTranslationTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.translation_text, TextView.class);
    }

    /**
     * Returns sentence_view typed only as View.
     */
    public static final View findView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_view, View.class);
    }

    public static final View findView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_view, View.class);
    }

    /**
     * Activity form of the RelativeLayout lookup for sentence_relative_layout; the Fragment form
     * below differs only in receiver type and cast.
     */
    public static final RelativeLayout findRelativeLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_relative_layout, RelativeLayout.class);
    }

    /**
     * Both ImageView overloads request sentence_image with ImageView.class, matching the private
     * form above.
     */
    public static final ImageView findImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_image, ImageView.class);
    }

    public static final ImageView findImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_image, ImageView.class);
    }

    public static final TextView findSentenceTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_text, TextView.class);
    }

    /**
     * Example: for a Fragment that implements CachedViewHost2, this yields the sentence_text
     * TextView; for a Fragment that does not, the cast two lines down throws before any lookup.
     */
    public static final TextView findSentenceTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_text, TextView.class);
    }

    /**
     * findLinearLayout shares its name and receiver types with
     * WidgetReaderStatisticItemKt.findLinearLayout. Static-importing both makes unqualified calls
     * ambiguous, so callers must name the class.
     */
    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_linear_layout, LinearLayout.class);
    }

    /**
     * Fragment form of the sentence_linear_layout lookup; the cast below is what enforces the
     * CachedViewHost2 requirement for Fragments.
     */
    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.sentence_linear_layout, LinearLayout.class);
    }

    /**
     * Second-container lookup for Activities; like the private form, it returns the view under
     * second_linear_layout.
     */
    public static final LinearLayout findLinearLayout2(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) activity;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.second_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout2(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 cachedViewHost2 = (CachedViewHost2) fragment;
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.second_linear_layout, LinearLayout.class);
    }
}
