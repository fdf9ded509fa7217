/*
 * Gives typed access to sixteen views of one settings layout, each found by its R.id constant.
 * Each ID has three overloads: one for an Activity, one for a Fragment and a private one that
 * takes a CachedViewHost2. Each public overload null-checks its receiver, casts it to
 * CachedViewHost2 and calls findViewByIdCached with the ID and the view class it expects. Any
 * Activity or Fragment these getters are called on must therefore implement that interface. The
 * class keeps no state of its own, and the return types (View, SettingItemLayout,
 * MultiTextSwitchCompat, SwitchCompat) follow the class argument passed for each ID.
 */
package app.settings.card;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.widget.MultiTextSwitchCompat;
import com.altatro.recite.widget.SettingItemLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/**
 * View accessors for the card display settings layout; activities and fragments are
 * treated as view-caching hosts so each lookup goes through the host's cache.
 */
@SourceDebugExtension("SMAP\nSubSettingCardDisplay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SubSettingCardDisplay.kt\nkotlinx/android/synthetic/main/sub_setting_card_display/SubSettingCardDisplayKt\n*L\n1#1,120:1\n9#1:121\n9#1:122\n16#1:123\n16#1:124\n23#1:125\n23#1:126\n30#1:127\n30#1:128\n37#1:129\n37#1:130\n44#1:131\n44#1:132\n51#1:133\n51#1:134\n58#1:135\n58#1:136\n65#1:137\n65#1:138\n72#1:139\n72#1:140\n79#1:141\n79#1:142\n86#1:143\n86#1:144\n93#1:145\n93#1:146\n100#1:147\n100#1:148\n107#1:149\n107#1:150\n114#1:151\n114#1:152\n*S KotlinDebug\n*F\n+ 1 SubSettingCardDisplay.kt\nkotlinx/android/synthetic/main/sub_setting_card_display/SubSettingCardDisplayKt\n*L\n11#1:121\n13#1:122\n18#1:123\n20#1:124\n25#1:125\n27#1:126\n32#1:127\n34#1:128\n39#1:129\n41#1:130\n46#1:131\n48#1:132\n53#1:133\n55#1:134\n60#1:135\n62#1:136\n67#1:137\n69#1:138\n74#1:139\n76#1:140\n81#1:141\n83#1:142\n88#1:143\n90#1:144\n95#1:145\n97#1:146\n102#1:147\n104#1:148\n109#1:149\n111#1:150\n116#1:151\n118#1:152\n*E\n")
public final class SubSettingCardDisplayKt {
    /**
     * Takes the host directly, so it neither null-checks nor casts. The host is passed twice: as
     * the receiver of findViewByIdCached and as its first argument. Being private, this form
     * cannot be called from outside this class.
     */
    private static final View getViewA(CachedViewHost2 $this$getViewA) {
        return $this$getViewA.findViewByIdCached($this$getViewA, R.id.viewA, View.class);
    }

    /**
     * Activity form for viewA. The result is typed only as View, so a caller that needs a narrower
     * widget type must cast it itself.
     */
    public static final View getViewA(@NotNull Activity $this$viewA) {
        // Runs before the cast because a Java cast lets null through. Without this check, a null
        // receiver would fail later inside the lookup instead of here, with the parameter reported
        // as "<this>".
        Intrinsics.checkNotNullParameter($this$viewA, "<this>");
        // Throws ClassCastException for any Activity that does not implement CachedViewHost2, so
        // implementing that interface is the real precondition, not merely being an Activity.
        CachedViewHost2 host = (CachedViewHost2) $this$viewA;
        // The class argument pairs with the declared return type. If the widget under this ID
        // changes type in the layout, both must be changed together.
        return host.findViewByIdCached(host, R.id.viewA, View.class);
    }

    /**
     * Fragment form of the viewA getter. The cast applies to the Fragment object itself, so the
     * Fragment subclass must implement CachedViewHost2; implementing it on the hosting Activity
     * does not satisfy this cast.
     */
    public static final View getViewA(@NotNull Fragment $this$viewA) {
        Intrinsics.checkNotNullParameter($this$viewA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$viewA;
        return host.findViewByIdCached(host, R.id.viewA, View.class);
    }

    /**
     * Host-typed form for settingItemA, following the same private pattern as every other ID in
     * this class.
     */
    private static final SettingItemLayout getSettingItemA(CachedViewHost2 $this$getSettingItemA) {
        return $this$getSettingItemA.findViewByIdCached($this$getSettingItemA, R.id.settingItemA, SettingItemLayout.class);
    }

    /**
     * Returns the view under settingItemA typed as SettingItemLayout, using the same
     * check-then-cast path as the viewA getters.
     */
    public static final SettingItemLayout getSettingItemA(@NotNull Fragment $this$settingItemA) {
        Intrinsics.checkNotNullParameter($this$settingItemA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$settingItemA;
        return host.findViewByIdCached(host, R.id.settingItemA, SettingItemLayout.class);
    }

    /**
     * Activity form for settingItemA. Java chooses between this and the Fragment form by the
     * argument's static type, so a plain null literal from another class does not compile because
     * neither overload is more specific.
     */
    public static final SettingItemLayout getSettingItemA(@NotNull Activity $this$settingItemA) {
        Intrinsics.checkNotNullParameter($this$settingItemA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$settingItemA;
        return host.findViewByIdCached(host, R.id.settingItemA, SettingItemLayout.class);
    }

    private static final MultiTextSwitchCompat getMultiTextSwitchA(CachedViewHost2 $this$multiTextSwitchA) {
        return $this$multiTextSwitchA.findViewByIdCached($this$multiTextSwitchA, R.id.multiTextSwitchA, MultiTextSwitchCompat.class);
    }

    /**
     * Fragment form for multiTextSwitchA, typed as MultiTextSwitchCompat rather than SwitchCompat,
     * so callers get that widget's own members without casting.
     */
    public static final MultiTextSwitchCompat getMultiTextSwitchA(@NotNull Fragment $this$multiTextSwitchA) {
        Intrinsics.checkNotNullParameter($this$multiTextSwitchA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$multiTextSwitchA;
        return host.findViewByIdCached(host, R.id.multiTextSwitchA, MultiTextSwitchCompat.class);
    }

    /**
     * Activity form for multiTextSwitchA. It uses the same ID and class as the Fragment form, so
     * either host type resolves to the same lookup.
     */
    public static final MultiTextSwitchCompat getMultiTextSwitchA(@NotNull Activity $this$multiTextSwitchA) {
        Intrinsics.checkNotNullParameter($this$multiTextSwitchA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$multiTextSwitchA;
        return host.findViewByIdCached(host, R.id.multiTextSwitchA, MultiTextSwitchCompat.class);
    }

    /**
     * Activity form for switchCompatA. Example: for an Activity implementing CachedViewHost2, this
     * becomes host.findViewByIdCached(host, R.id.switchCompatA, SwitchCompat.class).
     */
    public static final SwitchCompat getSwitchCompatA(@NotNull Activity $this$switchCompatA) {
        Intrinsics.checkNotNullParameter($this$switchCompatA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatA;
        return host.findViewByIdCached(host, R.id.switchCompatA, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatA. It behaves the same as the Activity form except for the
     * receiver type that selects it.
     */
    public static final SwitchCompat getSwitchCompatA(@NotNull Fragment $this$switchCompatA) {
        Intrinsics.checkNotNullParameter($this$switchCompatA, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatA;
        return host.findViewByIdCached(host, R.id.switchCompatA, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatA. It is declared after its public overloads; declaration
     * order does not matter here because overloads are resolved by parameter type.
     */
    private static final SwitchCompat getSwitchCompatA(CachedViewHost2 $this$switchCompatA) {
        return $this$switchCompatA.findViewByIdCached($this$switchCompatA, R.id.switchCompatA, SwitchCompat.class);
    }

    /**
     * Fragment form for multiTextSwitchB, the second ID in this class typed as
     * MultiTextSwitchCompat. It uses its own ID, so it returns a different view from
     * multiTextSwitchA.
     */
    public static final MultiTextSwitchCompat getMultiTextSwitchB(@NotNull Fragment $this$multiTextSwitchB) {
        Intrinsics.checkNotNullParameter($this$multiTextSwitchB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$multiTextSwitchB;
        return host.findViewByIdCached(host, R.id.multiTextSwitchB, MultiTextSwitchCompat.class);
    }

    /**
     * Activity form for multiTextSwitchB. It follows the same null check, cast and lookup sequence
     * as every public getter here.
     */
    public static final MultiTextSwitchCompat getMultiTextSwitchB(@NotNull Activity $this$multiTextSwitchB) {
        Intrinsics.checkNotNullParameter($this$multiTextSwitchB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$multiTextSwitchB;
        return host.findViewByIdCached(host, R.id.multiTextSwitchB, MultiTextSwitchCompat.class);
    }

    /**
     * Host-typed form for multiTextSwitchB, with no check and no cast.
     */
    private static final MultiTextSwitchCompat getMultiTextSwitchB(CachedViewHost2 $this$multiTextSwitchB) {
        return $this$multiTextSwitchB.findViewByIdCached($this$multiTextSwitchB, R.id.multiTextSwitchB, MultiTextSwitchCompat.class);
    }

    /**
     * Activity form for switchCompatB. Each switchCompat letter maps to its own R.id constant, so
     * renaming an ID in the layout means editing all three overloads for that letter.
     */
    public static final SwitchCompat getSwitchCompatB(@NotNull Activity $this$switchCompatB) {
        Intrinsics.checkNotNullParameter($this$switchCompatB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatB;
        return host.findViewByIdCached(host, R.id.switchCompatB, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatB.
     */
    private static final SwitchCompat getSwitchCompatB(CachedViewHost2 $this$switchCompatB) {
        return $this$switchCompatB.findViewByIdCached($this$switchCompatB, R.id.switchCompatB, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatB. A Fragment that is not a CachedViewHost2 fails at the cast
     * even if its views exist.
     */
    public static final SwitchCompat getSwitchCompatB(@NotNull Fragment $this$switchCompatB) {
        Intrinsics.checkNotNullParameter($this$switchCompatB, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatB;
        return host.findViewByIdCached(host, R.id.switchCompatB, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatC. Example: getSwitchCompatC(activity) passes activity as both
     * arguments host and receiver, together with R.id.switchCompatC and SwitchCompat.class.
     */
    public static final SwitchCompat getSwitchCompatC(@NotNull Activity $this$switchCompatC) {
        Intrinsics.checkNotNullParameter($this$switchCompatC, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatC;
        return host.findViewByIdCached(host, R.id.switchCompatC, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatC.
     */
    private static final SwitchCompat getSwitchCompatC(CachedViewHost2 $this$switchCompatC) {
        return $this$switchCompatC.findViewByIdCached($this$switchCompatC, R.id.switchCompatC, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatC. It uses the same ID and class as the Activity form above.
     */
    public static final SwitchCompat getSwitchCompatC(@NotNull Fragment $this$switchCompatC) {
        Intrinsics.checkNotNullParameter($this$switchCompatC, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatC;
        return host.findViewByIdCached(host, R.id.switchCompatC, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatD.
     */
    public static final SwitchCompat getSwitchCompatD(@NotNull Activity $this$switchCompatD) {
        Intrinsics.checkNotNullParameter($this$switchCompatD, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatD;
        return host.findViewByIdCached(host, R.id.switchCompatD, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatD.
     */
    private static final SwitchCompat getSwitchCompatD(CachedViewHost2 $this$switchCompatD) {
        return $this$switchCompatD.findViewByIdCached($this$switchCompatD, R.id.switchCompatD, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatD. A null Fragment is rejected by the check before any cast or
     * lookup takes place.
     */
    public static final SwitchCompat getSwitchCompatD(@NotNull Fragment $this$switchCompatD) {
        Intrinsics.checkNotNullParameter($this$switchCompatD, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatD;
        return host.findViewByIdCached(host, R.id.switchCompatD, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatE. Here the Fragment overload comes first; the order of
     * overloads differs between IDs but has no effect on behaviour.
     */
    public static final SwitchCompat getSwitchCompatE(@NotNull Fragment $this$switchCompatE) {
        Intrinsics.checkNotNullParameter($this$switchCompatE, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatE;
        return host.findViewByIdCached(host, R.id.switchCompatE, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatE.
     */
    public static final SwitchCompat getSwitchCompatE(@NotNull Activity $this$switchCompatE) {
        Intrinsics.checkNotNullParameter($this$switchCompatE, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatE;
        return host.findViewByIdCached(host, R.id.switchCompatE, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatE.
     */
    private static final SwitchCompat getSwitchCompatE(CachedViewHost2 $this$switchCompatE) {
        return $this$switchCompatE.findViewByIdCached($this$switchCompatE, R.id.switchCompatE, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatF.
     */
    public static final SwitchCompat getSwitchCompatF(@NotNull Fragment $this$switchCompatF) {
        Intrinsics.checkNotNullParameter($this$switchCompatF, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatF;
        return host.findViewByIdCached(host, R.id.switchCompatF, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatF.
     */
    public static final SwitchCompat getSwitchCompatF(@NotNull Activity $this$switchCompatF) {
        Intrinsics.checkNotNullParameter($this$switchCompatF, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatF;
        return host.findViewByIdCached(host, R.id.switchCompatF, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatF.
     */
    private static final SwitchCompat getSwitchCompatF(CachedViewHost2 $this$switchCompatF) {
        return $this$switchCompatF.findViewByIdCached($this$switchCompatF, R.id.switchCompatF, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatG.
     */
    public static final SwitchCompat getSwitchCompatG(@NotNull Activity $this$switchCompatG) {
        Intrinsics.checkNotNullParameter($this$switchCompatG, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatG;
        return host.findViewByIdCached(host, R.id.switchCompatG, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatG.
     */
    private static final SwitchCompat getSwitchCompatG(CachedViewHost2 $this$switchCompatG) {
        return $this$switchCompatG.findViewByIdCached($this$switchCompatG, R.id.switchCompatG, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatG.
     */
    public static final SwitchCompat getSwitchCompatG(@NotNull Fragment $this$switchCompatG) {
        Intrinsics.checkNotNullParameter($this$switchCompatG, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatG;
        return host.findViewByIdCached(host, R.id.switchCompatG, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatH. For this ID it is declared first, ahead of both public
     * forms.
     */
    private static final SwitchCompat getSwitchCompatH(CachedViewHost2 $this$switchCompatH) {
        return $this$switchCompatH.findViewByIdCached($this$switchCompatH, R.id.switchCompatH, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatH.
     */
    public static final SwitchCompat getSwitchCompatH(@NotNull Activity $this$switchCompatH) {
        Intrinsics.checkNotNullParameter($this$switchCompatH, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatH;
        return host.findViewByIdCached(host, R.id.switchCompatH, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatH.
     */
    public static final SwitchCompat getSwitchCompatH(@NotNull Fragment $this$switchCompatH) {
        Intrinsics.checkNotNullParameter($this$switchCompatH, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatH;
        return host.findViewByIdCached(host, R.id.switchCompatH, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatI.
     */
    public static final SwitchCompat getSwitchCompatI(@NotNull Fragment $this$switchCompatI) {
        Intrinsics.checkNotNullParameter($this$switchCompatI, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatI;
        return host.findViewByIdCached(host, R.id.switchCompatI, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatI.
     */
    public static final SwitchCompat getSwitchCompatI(@NotNull Activity $this$switchCompatI) {
        Intrinsics.checkNotNullParameter($this$switchCompatI, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatI;
        return host.findViewByIdCached(host, R.id.switchCompatI, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatI.
     */
    private static final SwitchCompat getSwitchCompatI(CachedViewHost2 $this$switchCompatI) {
        return $this$switchCompatI.findViewByIdCached($this$switchCompatI, R.id.switchCompatI, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatJ.
     */
    public static final SwitchCompat getSwitchCompatJ(@NotNull Activity $this$switchCompatJ) {
        Intrinsics.checkNotNullParameter($this$switchCompatJ, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatJ;
        return host.findViewByIdCached(host, R.id.switchCompatJ, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatJ.
     */
    private static final SwitchCompat getSwitchCompatJ(CachedViewHost2 $this$switchCompatJ) {
        return $this$switchCompatJ.findViewByIdCached($this$switchCompatJ, R.id.switchCompatJ, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatJ.
     */
    public static final SwitchCompat getSwitchCompatJ(@NotNull Fragment $this$switchCompatJ) {
        Intrinsics.checkNotNullParameter($this$switchCompatJ, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatJ;
        return host.findViewByIdCached(host, R.id.switchCompatJ, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatK.
     */
    public static final SwitchCompat getSwitchCompatK(@NotNull Activity $this$switchCompatK) {
        Intrinsics.checkNotNullParameter($this$switchCompatK, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatK;
        return host.findViewByIdCached(host, R.id.switchCompatK, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatK.
     */
    public static final SwitchCompat getSwitchCompatK(@NotNull Fragment $this$switchCompatK) {
        Intrinsics.checkNotNullParameter($this$switchCompatK, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatK;
        return host.findViewByIdCached(host, R.id.switchCompatK, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatK.
     */
    private static final SwitchCompat getSwitchCompatK(CachedViewHost2 $this$switchCompatK) {
        return $this$switchCompatK.findViewByIdCached($this$switchCompatK, R.id.switchCompatK, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompatL, the last of the twelve SwitchCompat IDs (A through L).
     * Adding a thirteenth would need all three overloads, matching this pattern.
     */
    public static final SwitchCompat getSwitchCompatL(@NotNull Fragment $this$switchCompatL) {
        Intrinsics.checkNotNullParameter($this$switchCompatL, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatL;
        return host.findViewByIdCached(host, R.id.switchCompatL, SwitchCompat.class);
    }

    /**
     * Activity form for switchCompatL.
     */
    public static final SwitchCompat getSwitchCompatL(@NotNull Activity $this$switchCompatL) {
        Intrinsics.checkNotNullParameter($this$switchCompatL, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$switchCompatL;
        return host.findViewByIdCached(host, R.id.switchCompatL, SwitchCompat.class);
    }

    /**
     * Host-typed form for switchCompatL, the final overload in the class.
     */
    private static final SwitchCompat getSwitchCompatL(CachedViewHost2 $this$switchCompatL) {
        return $this$switchCompatL.findViewByIdCached($this$switchCompatL, R.id.switchCompatL, SwitchCompat.class);
    }
}
