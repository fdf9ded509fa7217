/*
 * Gives typed access to eleven views of a study-statistics item, from an Activity, a Fragment or a
 * CachedViewHost2. The views are two layout containers, an icon, a StudyResultProgressView and
 * seven text views, two of them typed as AppCompatTextView. Each public getter rejects a null
 * receiver, casts it to CachedViewHost2 and passes the host, a view id and the expected class to
 * the host's findViewByIdCached. It returns that result unchanged. Private overloads do the same
 * lookup on a host they receive directly, without the check or cast. The class has no fields, so
 * every lookup goes through the host.
 */
package teldavo;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.ui.widget.StudyResultProgressView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

/** Cached view lookups for the item_recite_today_study_stats layout. */
@Metadata("SMAP\nItemReciteTodayTeldaVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemReciteTodayTeldaVo.kt\nkotlinx/android/synthetic/main/item_recite_today_study_stats/ItemReciteTodayTeldaVoKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ItemReciteTodayTeldaVo.kt\nkotlinx/android/synthetic/main/item_recite_today_study_stats/ItemReciteTodayTeldaVoKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class ItemReciteTodayTeldaVoKt {
    /**
     * Private overloads like this one take a host that is already cast; a null host fails with
     * NullPointerException at the findViewByIdCached call instead of at a named-parameter check.
     */
    private static final LinearLayout getStatsContainer(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsContainer, LinearLayout.class);
    }

    private static final LinearLayout getStatsHeader(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsHeader, LinearLayout.class);
    }

    /**
     * The icon is returned as an ImageView; this id and class pairing is repeated in the Activity
     * and Fragment getters below and must stay in step with them.
     */
    private static final ImageView getStatsIcon(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsIcon, ImageView.class);
    }

    private static final TextView getStatsTotalText(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsTotalText, TextView.class);
    }

    private static final TextView getStatsCountText(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsCountText, TextView.class);
    }

    private static final TextView getStatsLabel(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsLabel, TextView.class);
    }

    /**
     * The progress view is typed as StudyResultProgressView, so callers get that class's own API
     * without a further cast.
     */
    private static final StudyResultProgressView getStudyResultProgress(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.studyResultProgress, StudyResultProgressView.class);
    }

    /**
     * Percent and subtitle views pass AppCompatTextView rather than TextView as the expected
     * class, so callers receive that narrower type.
     */
    private static final AppCompatTextView getStatsPercentText(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsPercentText, AppCompatTextView.class);
    }

    private static final TextView getStatsDetailText(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsDetailText, TextView.class);
    }

    private static final AppCompatTextView getStatsSubtitle(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.statsSubtitle, AppCompatTextView.class);
    }

    /**
     * The date view is looked up by the R.id.id constant rather than an id named after
     * statsDate; any change to that constant changes which view this returns.
     */
    private static final TextView getStatsDate(CachedViewHost2 $this) {
        return $this.findViewByIdCached($this, R.id.id, TextView.class);
    }

    /**
     * Only a receiver that passes both steps reaches the lookup. A null receiver makes the check
     * throw before the cast, naming the parameter "<this>". A non-null Activity lacking
     * CachedViewHost2 throws ClassCastException at the cast.
     */
    public static final LinearLayout getStatsHeader(@NonNull Activity $this$statsHeader) {
        Intrinsics.checkNotNullParameter($this$statsHeader, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsHeader;
        return host.findViewByIdCached(host, R.id.statsHeader, LinearLayout.class);
    }

    /**
     * Java chooses between the Activity and Fragment overloads by the argument's static type, so
     * code holding a Fragment reference always calls this one.
     */
    public static final LinearLayout getStatsHeader(@NonNull Fragment $this$statsHeader) {
        Intrinsics.checkNotNullParameter($this$statsHeader, "<this>");
        // The Fragment itself is cast, not its Activity, so it is the Fragment class that has to
        // implement CachedViewHost2.
        CachedViewHost2 host = (CachedViewHost2) $this$statsHeader;
        return host.findViewByIdCached(host, R.id.statsHeader, LinearLayout.class);
    }

    public static final ImageView getStatsIcon(@NonNull Activity $this$statsIcon) {
        Intrinsics.checkNotNullParameter($this$statsIcon, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsIcon;
        return host.findViewByIdCached(host, R.id.statsIcon, ImageView.class);
    }

    public static final ImageView getStatsIcon(@NonNull Fragment $this$statsIcon) {
        Intrinsics.checkNotNullParameter($this$statsIcon, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsIcon;
        return host.findViewByIdCached(host, R.id.statsIcon, ImageView.class);
    }

    /**
     * The container getters repeat the private overload's id and class, so changing that view's id
     * or type means updating all three.
     */
    public static final LinearLayout getStatsContainer(@NonNull Activity $this$statsContainer) {
        Intrinsics.checkNotNullParameter($this$statsContainer, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsContainer;
        return host.findViewByIdCached(host, R.id.statsContainer, LinearLayout.class);
    }

    public static final LinearLayout getStatsContainer(@NonNull Fragment $this$statsContainer) {
        Intrinsics.checkNotNullParameter($this$statsContainer, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsContainer;
        return host.findViewByIdCached(host, R.id.statsContainer, LinearLayout.class);
    }

    public static final TextView getStatsTotalText(@NonNull Activity $this$statsTotalText) {
        Intrinsics.checkNotNullParameter($this$statsTotalText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsTotalText;
        return host.findViewByIdCached(host, R.id.statsTotalText, TextView.class);
    }

    public static final TextView getStatsTotalText(@NonNull Fragment $this$statsTotalText) {
        Intrinsics.checkNotNullParameter($this$statsTotalText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsTotalText;
        return host.findViewByIdCached(host, R.id.statsTotalText, TextView.class);
    }

    /**
     * For the count text the Fragment overload is declared before the Activity one; declaration
     * order has no effect on which one a call reaches.
     */
    public static final TextView getStatsCountText(@NonNull Fragment $this$statsCountText) {
        Intrinsics.checkNotNullParameter($this$statsCountText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsCountText;
        return host.findViewByIdCached(host, R.id.statsCountText, TextView.class);
    }

    public static final TextView getStatsCountText(@NonNull Activity $this$statsCountText) {
        Intrinsics.checkNotNullParameter($this$statsCountText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsCountText;
        return host.findViewByIdCached(host, R.id.statsCountText, TextView.class);
    }

    public static final TextView getStatsLabel(@NonNull Activity $this$statsLabel) {
        Intrinsics.checkNotNullParameter($this$statsLabel, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsLabel;
        return host.findViewByIdCached(host, R.id.statsLabel, TextView.class);
    }

    public static final TextView getStatsLabel(@NonNull Fragment $this$statsLabel) {
        Intrinsics.checkNotNullParameter($this$statsLabel, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsLabel;
        return host.findViewByIdCached(host, R.id.statsLabel, TextView.class);
    }

    /**
     * Worked path: an Activity that implements CachedViewHost2 passes the check and the cast. The
     * host is then asked for the studyResultProgress id with StudyResultProgressView.class, and
     * that call's result is returned as is.
     */
    public static final StudyResultProgressView getStudyResultProgress(@NonNull Activity $this$studyResultProgress) {
        Intrinsics.checkNotNullParameter($this$studyResultProgress, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyResultProgress;
        return host.findViewByIdCached(host, R.id.studyResultProgress, StudyResultProgressView.class);
    }

    public static final StudyResultProgressView getStudyResultProgress(@NonNull Fragment $this$studyResultProgress) {
        Intrinsics.checkNotNullParameter($this$studyResultProgress, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$studyResultProgress;
        return host.findViewByIdCached(host, R.id.studyResultProgress, StudyResultProgressView.class);
    }

    /**
     * AppCompatTextView extends TextView, so callers that only need TextView methods can still use
     * the result directly.
     */
    public static final AppCompatTextView getStatsPercentText(@NonNull Activity $this$statsPercentText) {
        Intrinsics.checkNotNullParameter($this$statsPercentText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsPercentText;
        return host.findViewByIdCached(host, R.id.statsPercentText, AppCompatTextView.class);
    }

    public static final AppCompatTextView getStatsPercentText(@NonNull Fragment $this$statsPercentText) {
        Intrinsics.checkNotNullParameter($this$statsPercentText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsPercentText;
        return host.findViewByIdCached(host, R.id.statsPercentText, AppCompatTextView.class);
    }

    /**
     * The detail text getter takes the same three steps as the other public getters; only the id
     * and class differ.
     */
    public static final TextView getStatsDetailText(@NonNull Fragment $this$statsDetailText) {
        Intrinsics.checkNotNullParameter($this$statsDetailText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsDetailText;
        return host.findViewByIdCached(host, R.id.statsDetailText, TextView.class);
    }

    public static final TextView getStatsDetailText(@NonNull Activity $this$statsDetailText) {
        Intrinsics.checkNotNullParameter($this$statsDetailText, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsDetailText;
        return host.findViewByIdCached(host, R.id.statsDetailText, TextView.class);
    }

    public static final AppCompatTextView getStatsSubtitle(@NonNull Fragment $this$statsSubtitle) {
        Intrinsics.checkNotNullParameter($this$statsSubtitle, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsSubtitle;
        return host.findViewByIdCached(host, R.id.statsSubtitle, AppCompatTextView.class);
    }

    /**
     * It passes the same AppCompatTextView class as the Fragment overload, so both return the same
     * type for the same id.
     */
    public static final AppCompatTextView getStatsSubtitle(@NonNull Activity $this$statsSubtitle) {
        Intrinsics.checkNotNullParameter($this$statsSubtitle, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsSubtitle;
        return host.findViewByIdCached(host, R.id.statsSubtitle, AppCompatTextView.class);
    }

    /**
     * Uses R.id.id like the private overload, so all three statsDate getters resolve the
     * same view.
     */
    public static final TextView getStatsDate(@NonNull Activity $this$statsDate) {
        Intrinsics.checkNotNullParameter($this$statsDate, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsDate;
        // The id named id is passed here as well, so renaming the date view's id means changing
        // this constant in the private overload and in both public ones.
        return host.findViewByIdCached(host, R.id.id, TextView.class);
    }

    /**
     * A Fragment that does not implement CachedViewHost2 throws ClassCastException at the cast
     * before the id is ever used.
     */
    public static final TextView getStatsDate(@NonNull Fragment $this$statsDate) {
        Intrinsics.checkNotNullParameter($this$statsDate, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$statsDate;
        return host.findViewByIdCached(host, R.id.id, TextView.class);
    }
}
