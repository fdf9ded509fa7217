/*
 * Looks up child views of one screen by resource id and returns each one typed as its widget
 * class. Each public getter comes in an Activity overload and a Fragment overload. Each one
 * rejects a null receiver through Intrinsics.checkNotNullParameter, casts the receiver to
 * CachedViewHost2, and returns whatever findViewByIdCached gives back for the host, the R.id
 * constant and the expected class. The private find helpers run the same lookup on a receiver
 * already typed as the host, so they skip both the check and the cast. The class declares no
 * fields, so anything kept between calls lives in the host object.
 */
package app.welrelor.ui;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nActivityWelreLor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityWelreLor.kt\nkotlinx/android/synthetic/main/activity_online_sync/ActivityWelreLorKt\n*L\n1#1,127:1\n9#1:128\n9#1:129\n16#1:130\n16#1:131\n23#1:132\n23#1:133\n30#1:134\n30#1:135\n37#1:136\n37#1:137\n44#1:138\n44#1:139\n51#1:140\n51#1:141\n58#1:142\n58#1:143\n65#1:144\n65#1:145\n72#1:146\n72#1:147\n79#1:148\n79#1:149\n86#1:150\n86#1:151\n93#1:152\n93#1:153\n100#1:154\n100#1:155\n107#1:156\n107#1:157\n114#1:158\n114#1:159\n121#1:160\n121#1:161\n*S KotlinDebug\n*F\n+ 1 ActivityWelreLor.kt\nkotlinx/android/synthetic/main/activity_online_sync/ActivityWelreLorKt\n*L\n11#1:128\n13#1:129\n18#1:130\n20#1:131\n25#1:132\n27#1:133\n32#1:134\n34#1:135\n39#1:136\n41#1:137\n46#1:138\n48#1:139\n53#1:140\n55#1:141\n60#1:142\n62#1:143\n67#1:144\n69#1:145\n74#1:146\n76#1:147\n81#1:148\n83#1:149\n88#1:150\n90#1:151\n95#1:152\n97#1:153\n102#1:154\n104#1:155\n109#1:156\n111#1:157\n116#1:158\n118#1:159\n123#1:160\n125#1:161\n*E\n"})
public final class ActivityWelreLorKt {
    // The parameter is already a CachedViewHost2, so no cast is needed and there is no null check;
    // a null argument would fail with a NullPointerException at the method call instead.
    private static final CheckBox findCheckBoxEnableWelreLor(CachedViewHost2 $this$checkBoxEnableWelreLor_u24delegate) {
        return $this$checkBoxEnableWelreLor_u24delegate.findViewByIdCached($this$checkBoxEnableWelreLor_u24delegate, R.id.checkBoxEnableWelreLor, CheckBox.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlBackupToDrive(@NotNull Activity $this$llBackupToDrive) {
        // Without this guard, a null receiver would pass the cast below unchanged, because casting
        // null always succeeds in Java. It would then only fail when findViewByIdCached is invoked
        // on it.
        Intrinsics.checkNotNullParameter($this$llBackupToDrive, "<this>");
        // The Activity parameter type does not promise CachedViewHost2. An Activity that does not
        // implement it throws ClassCastException here, before any lookup happens.
        CachedViewHost2 host = (CachedViewHost2) $this$llBackupToDrive;
        // The host is both the object the call runs on and its first argument. The class literal
        // sets the type handed back, so it must stay in step with the declared return type
        // LinearLayout.
        return host.findViewByIdCached(host, R.id.llBackupToDrive, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlBackupToDrive(@NotNull Fragment $this$llBackupToDrive) {
        // Only the parameter type differs from the Activity overload, so an id or widget-type
        // change must be made in both overloads and in the matching private helper.
        Intrinsics.checkNotNullParameter($this$llBackupToDrive, "<this>");
        // The Fragment subclass passed in must itself implement CachedViewHost2; otherwise this
        // line throws ClassCastException.
        CachedViewHost2 host = (CachedViewHost2) $this$llBackupToDrive;
        return host.findViewByIdCached(host, R.id.llBackupToDrive, LinearLayout.class);
    }

    // Takes the same R.id.llBackupToDrive and LinearLayout.class as the two public getters, so all
    // three must change together if the layout changes.
    private static final LinearLayout findLlBackupToDrive(CachedViewHost2 $this$llBackupToDrive_u24delegate) {
        return $this$llBackupToDrive_u24delegate.findViewByIdCached($this$llBackupToDrive_u24delegate, R.id.llBackupToDrive, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlCloudSyncNow(@NotNull Activity $this$llCloudSyncNow) {
        // Calling this through a variable whose value is null stops here with the parameter named
        // "<this>" in the exception message.
        Intrinsics.checkNotNullParameter($this$llCloudSyncNow, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llCloudSyncNow;
        return host.findViewByIdCached(host, R.id.llCloudSyncNow, LinearLayout.class);
    }

    // Performs the llCloudSyncNow lookup directly on a host, without the Activity or Fragment
    // checks.
    private static final LinearLayout findLlCloudSyncNow(CachedViewHost2 $this$llCloudSyncNow_u24delegate) {
        return $this$llCloudSyncNow_u24delegate.findViewByIdCached($this$llCloudSyncNow_u24delegate, R.id.llCloudSyncNow, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlCloudSyncNow(@NotNull Fragment $this$llCloudSyncNow) {
        // Overloads are chosen at compile time by the argument's static type. A caller holding a
        // Fragment reaches this method, and a caller holding an Activity reaches the one above.
        Intrinsics.checkNotNullParameter($this$llCloudSyncNow, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llCloudSyncNow;
        return host.findViewByIdCached(host, R.id.llCloudSyncNow, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final CheckBox getCheckBoxEnableWelreLor(@NotNull Activity $this$checkBoxEnableWelreLor) {
        // The result is typed as CheckBox, so callers can read or set its checked state without
        // casting again.
        Intrinsics.checkNotNullParameter($this$checkBoxEnableWelreLor, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$checkBoxEnableWelreLor;
        return host.findViewByIdCached(host, R.id.checkBoxEnableWelreLor, CheckBox.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final CheckBox getCheckBoxEnableWelreLor(@NotNull Fragment $this$checkBoxEnableWelreLor) {
        // Shares R.id.checkBoxEnableWelreLor with the Activity overload and with the private
        // helper at the top of the class.
        Intrinsics.checkNotNullParameter($this$checkBoxEnableWelreLor, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$checkBoxEnableWelreLor;
        return host.findViewByIdCached(host, R.id.checkBoxEnableWelreLor, CheckBox.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final ConstraintLayout getLlDriveAccount(@NotNull Activity $this$llDriveAccount) {
        // Same null guard as the other Activity getters; the receiver is named "<this>" in the
        // message, whatever the caller's variable is called.
        Intrinsics.checkNotNullParameter($this$llDriveAccount, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llDriveAccount;
        // The expected class is ConstraintLayout, not LinearLayout. Replacing the widget in the
        // layout needs this literal and the return type changed together.
        return host.findViewByIdCached(host, R.id.llDriveAccount, ConstraintLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final ConstraintLayout getLlDriveAccount(@NotNull Fragment $this$llDriveAccount) {
        Intrinsics.checkNotNullParameter($this$llDriveAccount, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llDriveAccount;
        // Same ConstraintLayout class literal as the Activity overload; the two must not diverge.
        return host.findViewByIdCached(host, R.id.llDriveAccount, ConstraintLayout.class);
    }

    private static final ConstraintLayout findLlDriveAccount(CachedViewHost2 $this$llDriveAccount_u24delegate) {
        // Third copy of the llDriveAccount lookup, also with ConstraintLayout.class.
        return $this$llDriveAccount_u24delegate.findViewByIdCached($this$llDriveAccount_u24delegate, R.id.llDriveAccount, ConstraintLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvDate(@NotNull Fragment $this$tvDate) {
        // Activity and Fragment are unrelated types, so a bare null literal passed to getTvDate
        // does not compile. A null can only arrive through a typed variable, and this check then
        // rejects it.
        Intrinsics.checkNotNullParameter($this$tvDate, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvDate;
        return host.findViewByIdCached(host, R.id.tvDate, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvDate(@NotNull Activity $this$tvDate) {
        Intrinsics.checkNotNullParameter($this$tvDate, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvDate;
        // Returns a TextView for R.id.tvDate; the Fragment overload just above uses the same id
        // and class.
        return host.findViewByIdCached(host, R.id.tvDate, TextView.class);
    }

    private static final TextView findTvDate(CachedViewHost2 $this$tvDate_u24delegate) {
        // Helper for the same id; it takes no Activity or Fragment, only the host.
        return $this$tvDate_u24delegate.findViewByIdCached($this$tvDate_u24delegate, R.id.tvDate, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlDriveDelete(@NotNull Activity $this$llDriveDelete) {
        Intrinsics.checkNotNullParameter($this$llDriveDelete, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llDriveDelete;
        // Like every Activity getter here, the cast on the line above succeeds only if the
        // Activity implements CachedViewHost2.
        return host.findViewByIdCached(host, R.id.llDriveDelete, LinearLayout.class);
    }

    private static final LinearLayout findLlDriveDelete(CachedViewHost2 $this$llDriveDelete_u24delegate) {
        // Lookup for R.id.llDriveDelete typed as LinearLayout, matching both public getters for
        // that id.
        return $this$llDriveDelete_u24delegate.findViewByIdCached($this$llDriveDelete_u24delegate, R.id.llDriveDelete, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlDriveDelete(@NotNull Fragment $this$llDriveDelete) {
        Intrinsics.checkNotNullParameter($this$llDriveDelete, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llDriveDelete;
        // Fragment counterpart of the llDriveDelete getter; its steps match the Activity overload.
        return host.findViewByIdCached(host, R.id.llDriveDelete, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvDriveDescription(@NotNull Activity $this$tvDriveDescription) {
        Intrinsics.checkNotNullParameter($this$tvDriveDescription, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvDriveDescription;
        // R.id.tvDriveDescription with TextView.class; the Fragment overload and the private
        // helper below use the same pair.
        return host.findViewByIdCached(host, R.id.tvDriveDescription, TextView.class);
    }

    // The tvWelreLorDate helper sits before the tvDriveDescription helper. Every method is
    // independent, so this order carries no meaning.
    private static final TextView findTvWelreLorDate(CachedViewHost2 $this$tvWelreLorDate_u24delegate) {
        // Uses its own constant R.id.tvWelreLorDate rather than R.id.tvDate, so it is not
        // interchangeable with the tvDate lookups.
        return $this$tvWelreLorDate_u24delegate.findViewByIdCached($this$tvWelreLorDate_u24delegate, R.id.tvWelreLorDate, TextView.class);
    }

    private static final TextView findTvDriveDescription(CachedViewHost2 $this$tvDriveDescription_u24delegate) {
        // No null check here; a null host fails when findViewByIdCached is called on it.
        return $this$tvDriveDescription_u24delegate.findViewByIdCached($this$tvDriveDescription_u24delegate, R.id.tvDriveDescription, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvDriveDescription(@NotNull Fragment $this$tvDriveDescription) {
        Intrinsics.checkNotNullParameter($this$tvDriveDescription, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvDriveDescription;
        return host.findViewByIdCached(host, R.id.tvDriveDescription, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvWelreLorDate(@NotNull Activity $this$tvWelreLorDate) {
        Intrinsics.checkNotNullParameter($this$tvWelreLorDate, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvWelreLorDate;
        // Activity lookup for R.id.tvWelreLorDate, paired with the Fragment overload that follows.
        return host.findViewByIdCached(host, R.id.tvWelreLorDate, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvWelreLorDate(@NotNull Fragment $this$tvWelreLorDate) {
        Intrinsics.checkNotNullParameter($this$tvWelreLorDate, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvWelreLorDate;
        return host.findViewByIdCached(host, R.id.tvWelreLorDate, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvStatus(@NotNull Fragment $this$tvStatus) {
        Intrinsics.checkNotNullParameter($this$tvStatus, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvStatus;
        // Fragment version of the tvStatus lookup; the Activity version below takes the same
        // steps.
        return host.findViewByIdCached(host, R.id.tvStatus, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvStatus(@NotNull Activity $this$tvStatus) {
        Intrinsics.checkNotNullParameter($this$tvStatus, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvStatus;
        return host.findViewByIdCached(host, R.id.tvStatus, TextView.class);
    }

    private static final TextView findTvStatus(CachedViewHost2 $this$tvStatus_u24delegate) {
        // Lookup for tvStatus straight on a host; it carries the same id and class as both getters
        // above.
        return $this$tvStatus_u24delegate.findViewByIdCached($this$tvStatus_u24delegate, R.id.tvStatus, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final ImageView getIvIcon(@NotNull Fragment $this$ivIcon) {
        Intrinsics.checkNotNullParameter($this$ivIcon, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$ivIcon;
        // Typed as ImageView, so callers get image-specific methods without casting.
        return host.findViewByIdCached(host, R.id.ivIcon, ImageView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final ImageView getIvIcon(@NotNull Activity $this$ivIcon) {
        Intrinsics.checkNotNullParameter($this$ivIcon, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$ivIcon;
        return host.findViewByIdCached(host, R.id.ivIcon, ImageView.class);
    }

    private static final ImageView findIvIcon(CachedViewHost2 $this$ivIcon_u24delegate) {
        // The ImageView class literal here matches both ivIcon getters.
        return $this$ivIcon_u24delegate.findViewByIdCached($this$ivIcon_u24delegate, R.id.ivIcon, ImageView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvDriveAccount(@NotNull Activity $this$tvDriveAccount) {
        Intrinsics.checkNotNullParameter($this$tvDriveAccount, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvDriveAccount;
        // Activity overload for R.id.tvDriveAccount, typed as TextView.
        return host.findViewByIdCached(host, R.id.tvDriveAccount, TextView.class);
    }

    private static final RelativeLayout findLlCloudSyncProgress(CachedViewHost2 $this$llCloudSyncProgress_u24delegate) {
        // The expected class is RelativeLayout. Both llCloudSyncProgress getters further down use
        // the same literal, and all three must change together.
        return $this$llCloudSyncProgress_u24delegate.findViewByIdCached($this$llCloudSyncProgress_u24delegate, R.id.llCloudSyncProgress, RelativeLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final ProgressBar getProgressBar(@NotNull Fragment $this$progressBar) {
        Intrinsics.checkNotNullParameter($this$progressBar, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$progressBar;
        // Returns a ProgressBar, so its progress or visibility can be set without a cast.
        return host.findViewByIdCached(host, R.id.progressBar, ProgressBar.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTvDriveAccount(@NotNull Fragment $this$tvDriveAccount) {
        Intrinsics.checkNotNullParameter($this$tvDriveAccount, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tvDriveAccount;
        // Fragment counterpart of the tvDriveAccount lookup; only the receiver type differs.
        return host.findViewByIdCached(host, R.id.tvDriveAccount, TextView.class);
    }

    private static final TextView findTvDriveAccount(CachedViewHost2 $this$tvDriveAccount_u24delegate) {
        return $this$tvDriveAccount_u24delegate.findViewByIdCached($this$tvDriveAccount_u24delegate, R.id.tvDriveAccount, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final ProgressBar getProgressBar(@NotNull Activity $this$progressBar) {
        Intrinsics.checkNotNullParameter($this$progressBar, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$progressBar;
        // Activity overload of the progressBar getter, with the same id and ProgressBar.class as
        // the Fragment one.
        return host.findViewByIdCached(host, R.id.progressBar, ProgressBar.class);
    }

    private static final ProgressBar findProgressBar(CachedViewHost2 $this$progressBar_u24delegate) {
        return $this$progressBar_u24delegate.findViewByIdCached($this$progressBar_u24delegate, R.id.progressBar, ProgressBar.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlDriveLogout(@NotNull Activity $this$llDriveLogout) {
        Intrinsics.checkNotNullParameter($this$llDriveLogout, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llDriveLogout;
        // Lookup of R.id.llDriveLogout for an Activity host, typed as LinearLayout.
        return host.findViewByIdCached(host, R.id.llDriveLogout, LinearLayout.class);
    }

    private static final LinearLayout findLlDriveLogout(CachedViewHost2 $this$llDriveLogout_u24delegate) {
        return $this$llDriveLogout_u24delegate.findViewByIdCached($this$llDriveLogout_u24delegate, R.id.llDriveLogout, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlDriveLogout(@NotNull Fragment $this$llDriveLogout) {
        Intrinsics.checkNotNullParameter($this$llDriveLogout, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llDriveLogout;
        // Fragment overload for llDriveLogout; a Fragment that is not a CachedViewHost2 throws
        // ClassCastException on the cast above.
        return host.findViewByIdCached(host, R.id.llDriveLogout, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final RelativeLayout getLlCloudSyncProgress(@NotNull Activity $this$llCloudSyncProgress) {
        Intrinsics.checkNotNullParameter($this$llCloudSyncProgress, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llCloudSyncProgress;
        // RelativeLayout again; LinearLayout here would disagree with the private helper and the
        // Fragment overload.
        return host.findViewByIdCached(host, R.id.llCloudSyncProgress, RelativeLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final RelativeLayout getLlCloudSyncProgress(@NotNull Fragment $this$llCloudSyncProgress) {
        Intrinsics.checkNotNullParameter($this$llCloudSyncProgress, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llCloudSyncProgress;
        // Fragment overload for llCloudSyncProgress with the same RelativeLayout class.
        return host.findViewByIdCached(host, R.id.llCloudSyncProgress, RelativeLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlHeader(@NotNull Activity $this$llHeader) {
        Intrinsics.checkNotNullParameter($this$llHeader, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llHeader;
        // Activity lookup of R.id.llHeader; the Fragment overload and the private helper at the
        // end of the class repeat it.
        return host.findViewByIdCached(host, R.id.llHeader, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlRestoreFromDrive(@NotNull Fragment $this$llRestoreFromDrive) {
        Intrinsics.checkNotNullParameter($this$llRestoreFromDrive, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llRestoreFromDrive;
        // Fragment overload for llRestoreFromDrive, declared before its Activity twin; declaration
        // order has no effect on which overload is chosen.
        return host.findViewByIdCached(host, R.id.llRestoreFromDrive, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlRestoreFromDrive(@NotNull Activity $this$llRestoreFromDrive) {
        Intrinsics.checkNotNullParameter($this$llRestoreFromDrive, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llRestoreFromDrive;
        return host.findViewByIdCached(host, R.id.llRestoreFromDrive, LinearLayout.class);
    }

    private static final LinearLayout findLlRestoreFromDrive(CachedViewHost2 $this$llRestoreFromDrive_u24delegate) {
        // Same id and LinearLayout.class as both llRestoreFromDrive getters above.
        return $this$llRestoreFromDrive_u24delegate.findViewByIdCached($this$llRestoreFromDrive_u24delegate, R.id.llRestoreFromDrive, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final LinearLayout getLlHeader(@NotNull Fragment $this$llHeader) {
        Intrinsics.checkNotNullParameter($this$llHeader, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$llHeader;
        // Fragment overload for llHeader; its helper findLlHeader is the last method in the class.
        return host.findViewByIdCached(host, R.id.llHeader, LinearLayout.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTabProfileName(@NotNull Activity $this$tabProfileName) {
        Intrinsics.checkNotNullParameter($this$tabProfileName, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tabProfileName;
        // Returns a TextView for R.id.tabProfileName from an Activity host.
        return host.findViewByIdCached(host, R.id.tabProfileName, TextView.class);
    }

     // Activity/Fragment 绑定扩展点，用于把 XML 控件映射成真实 View。
public static final TextView getTabProfileName(@NotNull Fragment $this$tabProfileName) {
        Intrinsics.checkNotNullParameter($this$tabProfileName, "<this>");
        CachedViewHost2 host = (CachedViewHost2) $this$tabProfileName;
        // Fragment overload for tabProfileName, with the same id and class.
        return host.findViewByIdCached(host, R.id.tabProfileName, TextView.class);
    }

    private static final TextView findTabProfileName(CachedViewHost2 $this$tabProfileName_u24delegate) {
        // Host-only lookup for tabProfileName, with no receiver check or cast.
        return $this$tabProfileName_u24delegate.findViewByIdCached($this$tabProfileName_u24delegate, R.id.tabProfileName, TextView.class);
    }

    private static final LinearLayout findLlHeader(CachedViewHost2 $this$llHeader_u24delegate) {
        // Lookup for llHeader with the same LinearLayout.class as both llHeader getters, so a type
        // change there must be mirrored here.
        return $this$llHeader_u24delegate.findViewByIdCached($this$llHeader_u24delegate, R.id.llHeader, LinearLayout.class);
    }
}
