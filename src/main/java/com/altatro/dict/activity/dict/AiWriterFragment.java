/*
 * Declares a fragment whose Java side holds state and plumbing, while every method apart from the
 * bridges is declared native and gets its body from the binding call in the static initializer.
 * Its fields hold the screen state: a stage number, loading, editing and pending flags, and
 * spinner readiness. They also hold a lazily built presenter and adapter, a broadcast receiver, a
 * Handler with a replaceable refresh Runnable, and optional empty, header and footer views. Other
 * classes reach private members through static access$ bridges that only forward their arguments.
 * Three default-argument bridges first fill omitted values from a bit mask. Because the binding
 * call sits in the static initializer, the JVM runs it before the first instance is built or any
 * static bridge is called.
 */
package com.altatro.dict.activity.dict;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.io.http.BooleanCallback;

import java.io.OutputStream;

import app.ui.action.BaseToolbarFragment;
import app.callback2.MenuItemCallbacks;
import app.dailystart.GrammarActionListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import app.dict.listeners.AiWriterFragmentRunnable;
import app.dict.listeners.AiWriterFragmentSupplier;
import app.dict.listeners.SecondNullaryFunction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,998:1\n20#2:999\n16#2:1000\n34#2:1001\n30#2:1002\n27#2:1003\n23#2:1004\n62#2:1005\n58#2,5:1006\n62#2:1012\n58#2,5:1013\n83#2:1018\n79#2:1019\n83#2:1020\n79#2:1021\n90#2:1022\n86#2:1023\n62#2:1024\n58#2:1025\n48#2:1026\n44#2:1027\n97#2:1028\n93#2:1029\n48#2:1030\n44#2:1031\n97#2:1032\n93#2:1033\n48#2:1034\n44#2:1035\n48#2:1036\n44#2:1037\n48#2:1038\n44#2:1039\n48#2:1040\n44#2:1041\n48#2:1042\n44#2:1043\n48#2:1044\n44#2:1045\n48#2:1046\n44#2:1047\n48#2:1048\n44#2:1049\n48#2:1050\n44#2:1051\n48#2:1052\n44#2:1053\n97#2:1054\n93#2:1055\n97#2:1056\n93#2:1057\n97#2:1058\n93#2:1059\n48#2:1060\n44#2:1061\n48#2:1062\n44#2:1063\n48#2:1064\n44#2:1065\n48#2:1066\n44#2:1067\n48#2:1068\n44#2:1069\n48#2:1070\n44#2:1071\n48#2:1072\n44#2:1073\n48#2:1074\n44#2:1075\n27#2:1076\n23#2:1077\n48#2:1078\n44#2:1079\n83#2:1080\n79#2,5:1081\n83#2:1086\n79#2,5:1087\n48#2:1092\n44#2:1093\n48#2:1094\n44#2:1095\n48#2:1096\n44#2:1097\n48#2:1098\n44#2:1099\n48#2:1100\n44#2:1101\n48#2:1102\n44#2:1103\n48#2:1104\n44#2:1105\n90#2:1106\n86#2:1107\n48#2:1108\n44#2:1109\n41#2:1110\n37#2:1111\n48#2:1112\n44#2:1113\n48#2:1114\n44#2:1115\n48#2:1116\n44#2:1117\n48#2:1118\n44#2:1119\n97#2:1120\n93#2,5:1121\n97#2:1126\n93#2:1127\n97#2:1128\n93#2:1129\n97#2:1130\n93#2,5:1131\n97#2:1136\n93#2:1137\n97#2:1138\n93#2:1139\n69#2:1140\n65#2:1141\n104#2:1142\n100#2:1143\n104#2:1144\n100#2:1145\n97#2:1146\n93#2:1147\n48#2:1148\n44#2:1149\n48#2:1150\n44#2:1151\n48#2:1152\n44#2:1153\n1#3:1011\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment\n*L\n162#1:999\n162#1:1000\n173#1:1001\n173#1:1002\n188#1:1003\n188#1:1004\n299#1:1005\n299#1:1006,5\n312#1:1012\n312#1:1013,5\n345#1:1018\n345#1:1019\n347#1:1020\n347#1:1021\n349#1:1022\n349#1:1023\n382#1:1024\n382#1:1025\n389#1:1026\n389#1:1027\n402#1:1028\n402#1:1029\n403#1:1030\n403#1:1031\n404#1:1032\n404#1:1033\n437#1:1034\n437#1:1035\n490#1:1036\n490#1:1037\n537#1:1038\n537#1:1039\n571#1:1040\n571#1:1041\n586#1:1042\n586#1:1043\n597#1:1044\n597#1:1045\n618#1:1046\n618#1:1047\n633#1:1048\n633#1:1049\n640#1:1050\n640#1:1051\n641#1:1052\n641#1:1053\n649#1:1054\n649#1:1055\n657#1:1056\n657#1:1057\n666#1:1058\n666#1:1059\n746#1:1060\n746#1:1061\n754#1:1062\n754#1:1063\n761#1:1064\n761#1:1065\n773#1:1066\n773#1:1067\n799#1:1068\n799#1:1069\n818#1:1070\n818#1:1071\n968#1:1072\n968#1:1073\n174#1:1074\n174#1:1075\n189#1:1076\n189#1:1077\n190#1:1078\n190#1:1079\n338#1:1080\n338#1:1081,5\n340#1:1086\n340#1:1087,5\n343#1:1092\n343#1:1093\n351#1:1094\n351#1:1095\n352#1:1096\n352#1:1097\n359#1:1098\n359#1:1099\n362#1:1100\n362#1:1101\n364#1:1102\n364#1:1103\n368#1:1104\n368#1:1105\n374#1:1106\n374#1:1107\n410#1:1108\n410#1:1109\n419#1:1110\n419#1:1111\n619#1:1112\n619#1:1113\n622#1:1114\n622#1:1115\n623#1:1116\n623#1:1117\n642#1:1118\n642#1:1119\n668#1:1120\n668#1:1121,5\n669#1:1126\n669#1:1127\n679#1:1128\n679#1:1129\n681#1:1130\n681#1:1131,5\n687#1:1136\n687#1:1137\n709#1:1138\n709#1:1139\n721#1:1140\n721#1:1141\n725#1:1142\n725#1:1143\n729#1:1144\n729#1:1145\n741#1:1146\n741#1:1147\n842#1:1148\n842#1:1149\n844#1:1150\n844#1:1151\n856#1:1152\n856#1:1153\n*E\n")
public final class AiWriterFragment extends BaseToolbarFragment implements MenuItemCallbacks, GrammarActionListener, CachedViewHost {
    // Built on the first read of the Lazy value, not at construction; kotlin's lazy with no mode
    // argument guards the initializer with a lock, so concurrent first reads share one result.
    @NotNull
    private final Lazy presenterLazy = LazyKt.lazy(new SecondNullaryFunction());
    // The supplier is given this fragment while the field initializers are still running, before
    // the fields declared after it are assigned, so its constructor must not rely on those fields;
    // the adapter itself is created only on the first read.
    @NotNull
    private final Lazy adapterLazy = LazyKt.lazy(new AiWriterFragmentSupplier(this));
    // Starts at 0, like any int field, and is exposed through the native getStage and setStage.
    private int stage;
    // These three flags start false; isLoading and isEditing have public native getters and
    // setters, while isPending has no accessor or bridge, so only this class's own methods can
    // read or change it.
    private boolean isLoading;
    private boolean isEditing;
    private boolean isPending;
    // Starts false; other classes reach it only through the two access$ field bridges below, which
    // read and write it with no synchronization, so a write on one thread is not guaranteed to be
    // visible to a reader on another.
    private boolean spinnerReady;
    // Each fragment instance builds its own receiver object; onReceive can run only after the
    // platform delivers a broadcast to a registered receiver.
    @NotNull
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            // The anonymous class has its own static initializer, separate from the outer class's;
            // it runs when this field initializer first instantiates the receiver, during the
            // first fragment construction.
            NativeUtil.classes2Ini0(9);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    // The no-argument Handler constructor ties it to the Looper of the thread constructing the
    // fragment and throws if that thread has none; anything posted through it runs on that thread.
    @NotNull
    private final Handler handler = new Handler();
    // Not final, so setRefreshTask can swap it; Handler.removeCallbacks matches by object
    // identity, so removing a pending refresh must use the same Runnable that was posted, or a
    // replaced task left in the queue still runs.
    @NotNull
    private Runnable refreshTask = new AiWriterFragmentRunnable(this);
    // Null until setRequestCallback supplies one, so anything reading it through
    // getRequestCallback must handle null.
    @Nullable
    private BaseToolbarFragment.ToolbarCallback requestCallback;
    // An instance field, so each fragment gets its own cache and none is shared between fragments.
    @NotNull
    private ViewCache dataHolder = new ViewCache();
    // Public compile-time constants are copied into every class that uses them, so changing 101 or
    // 102 requires recompiling those users; the two values must stay distinct to be told apart.
    public static final int REQUEST_CODE_FIRST = 101;
    public static final int REQUEST_CODE_SECOND = 102;
    // Assigned once in the static block after the binding call; being final, it is never
    // reassigned once the class is initialized.
    @NotNull
    public static final Companion COMPANION;
    // These three views are nullable and unset at construction, so any reader must handle null.
    @Nullable
    private View emptyView;
    @Nullable
    private View headerView;
    @Nullable
    private View footerView;

    // Binds the native method bodies before the companion is created.
    static {
        // If this call throws, class initialization fails with ExceptionInInitializerError,
        // COMPANION is never set, and later uses of the class fail with NoClassDefFoundError.
        NativeUtil.classes2Ini0(1004);
        COMPANION = new Companion(null);
    }

    // Default-argument bridge: the duration falls back to 200 ms when bit 4 of the mask is set.
    static void access$2000(AiWriterFragment fragment, View view, int value, long duration, int mask, Object marker) {
        // For mask 4 and duration 0, animateView receives 200; for mask 0 and duration 350, it
        // receives 350. No other mask bit and not the marker is read, and view and value always
        // pass through unchanged.
        fragment.animateView(view, value, (mask & 4) != 0 ? 200L : duration);
    }

    // Like each bridge below named access$ plus a method name, it only forwards its arguments in
    // their given order and adds no logic, so behavior, threading and exceptions are those of the
    // target.
    public static void access$onLogResult(boolean success, String message) {
        onLogResult(success, message);
    }

    // Here the menu item comes before the fragment, unlike most bridges, which lead with the
    // fragment; callers must keep this order because it reaches onMenuItemResult unchanged.
    public static void access$onMenuItemResult(MenuItem item, AiWriterFragment fragment, boolean success, String message) {
        onMenuItemResult(item, fragment, success, message);
    }

    public static void access$onScrollToBottom(AiWriterFragment fragment) {
        onScrollToBottom(fragment);
    }

    public static void access$onExitDialogCancel(DialogInterface dialog, int which) {
        onExitDialogCancel(dialog, which);
    }

    // The boolean and String sit between the view and the fragment; callers must keep that exact
    // order, since all six values reach onSaveDialogConfirm unchanged.
    public static void access$onSaveDialogConfirm(View view, boolean checked, AiWriterFragment fragment, String text,
            DialogInterface dialog, int which) {
        onSaveDialogConfirm(view, checked, fragment, text, dialog, which);
    }

    public static void access$onEditTopicConfirm(Spinner spinner, View view, String text, AiWriterFragment fragment,
            DialogInterface dialog, int which) {
        onEditTopicConfirm(spinner, view, text, fragment, dialog, which);
    }

    public static void access$onHeightAnimationUpdate(View view, ValueAnimator animator) {
        onHeightAnimationUpdate(view, animator);
    }

    // The BooleanCallback is forwarded, not invoked, here; whether and when it gets an answer is
    // decided entirely by onGrammarCheckResult.
    public static void access$onGrammarCheckResult(AiWriterFragment fragment, AiGrammarItemModel model,
            BooleanCallback callback, boolean success, String message) {
        onGrammarCheckResult(fragment, model, callback, success, message);
    }

    public static void access$onTitleDialogConfirm(View view, String text, AiWriterFragment fragment,
            DialogInterface dialog, int which) {
        onTitleDialogConfirm(view, text, fragment, dialog, which);
    }

    public static void access$onTitleDialogCancel(DialogInterface dialog, int which) {
        onTitleDialogCancel(dialog, which);
    }

    public static void access$onStageSelected(AiWriterFragment fragment, int index) {
        onStageSelected(fragment, index);
    }

    public static void access$onReportResult(boolean success, String message) {
        onReportResult(success, message);
    }

    public static void access$onCancelClick(DialogInterface dialog, int which) {
        onCancelClick(dialog, which);
    }

    public static void access$onSwitchCheckedChanged(AiWriterFragment fragment, CompoundButton button,
            boolean checked) {
        onSwitchCheckedChanged(fragment, button, checked);
    }

    public static void access$onExportResult(AiWriterFragment fragment, boolean success, String message) {
        onExportResult(fragment, success, message);
    }

    // Static and without a fragment argument, so the target can act only on the Spinner it is
    // handed.
    public static void access$showSpinnerDropDown(Spinner spinner) {
        showSpinnerDropDown(spinner);
    }

    // Takes no arguments and returns the static check's answer unchanged.
    public static boolean access$shouldShowPrompt() {
        return shouldShowPrompt();
    }

    public static void access$onSubmitResult(AiWriterFragment fragment, boolean success, String message) {
        onSubmitResult(fragment, success, message);
    }

    public static void access$onTopicSelected(AiWriterFragment fragment, int index) {
        onTopicSelected(fragment, index);
    }

    public static void access$onCorrectResult(AiWriterFragment fragment, boolean success, String message) {
        onCorrectResult(fragment, success, message);
    }

    public static void access$onTopicResult(AiWriterFragment fragment, boolean success, String message) {
        onTopicResult(fragment, success, message);
    }

    public static void access$onDismissClick(DialogInterface dialog, int which) {
        onDismissClick(dialog, which);
    }

    // The stream is passed on and is neither flushed nor closed here, so closing it rests with
    // onShareImageResult or the caller.
    public static void access$onShareImageResult(AiWriterFragment fragment, OutputStream stream, boolean success,
            String message) {
        onShareImageResult(fragment, stream, success, message);
    }

    // Two views travel through here, the first one and the clicked one last; swapping them would
    // reach onTopicButtonClick unnoticed, because both have type View.
    public static void access$onTopicButtonClick(View view, AiWriterFragment fragment, Spinner spinner,
            AlertDialog dialog, View clickedView) {
        onTopicButtonClick(view, fragment, spinner, dialog, clickedView);
    }

    public static void access$onShareClick(AiWriterFragment fragment, View view) {
        onShareClick(fragment, view);
    }

    public static void access$onSyncResult(boolean success, String message) {
        onSyncResult(success, message);
    }

    public static void access$onDeleteResult(AiWriterFragment fragment, boolean success, String message) {
        onDeleteResult(fragment, success, message);
    }

    public static void access$onRenameDialogConfirm(View view, AiWriterFragment fragment, DialogInterface dialog,
            int which) {
        onRenameDialogConfirm(view, fragment, dialog, which);
    }

    // Returns whatever createContainer produces as is; nothing here checks for null.
    public static ViewGroup access$createContainer(AiWriterFragment fragment) {
        return createContainer(fragment);
    }

    public static void access$onSubmitClick(AiWriterFragment fragment, View view) {
        onSubmitClick(fragment, view);
    }

    public static void access$onItemStateChanged(AiWriterFragment fragment, int index, boolean checked) {
        onItemStateChanged(fragment, index, checked);
    }

    public static void access$onSaveResult(AiWriterFragment fragment, boolean success, String message) {
        onSaveResult(fragment, success, message);
    }

    public static void access$onPolishResult(AiWriterFragment fragment, boolean success, String message) {
        onPolishResult(fragment, success, message);
    }

    public static void access$onTopicClick(AiWriterFragment fragment, View view) {
        onTopicClick(fragment, view);
    }

    public static void access$onTopicDialogCancel(DialogInterface dialog, int which) {
        onTopicDialogCancel(dialog, which);
    }

    public static void access$onLoadResult(AiWriterFragment fragment, boolean success, String message) {
        onLoadResult(fragment, success, message);
    }

    public static void access$onShowKeyboard(AiWriterFragment fragment) {
        onShowKeyboard(fragment);
    }

    public static void access$onTranslateResult(AiWriterFragment fragment, boolean success, String message) {
        onTranslateResult(fragment, success, message);
    }

    public static void access$onHideLoading(AiWriterFragment fragment) {
        onHideLoading(fragment);
    }

    public static void access$onCopyClick(AiWriterFragment fragment, View view) {
        onCopyClick(fragment, view);
    }

    // Unlike the static forwards, this calls an instance method on the given fragment, so a null
    // fragment throws NullPointerException before any native code runs.
    public static final void access$updateSubmitButton(AiWriterFragment fragment) {
        fragment.updateSubmitButton();
    }

    public static void access$onCheckResult(AiWriterFragment fragment, boolean success, String message) {
        onCheckResult(fragment, success, message);
    }

    public static void access$onCreateTopicConfirm(View view, Spinner spinner, String text, AiWriterFragment fragment,
            DialogInterface dialog, int which) {
        onCreateTopicConfirm(view, spinner, text, fragment, dialog, which);
    }

    public static void access$onFeedbackResult(boolean success, String message) {
        onFeedbackResult(success, message);
    }

    // Same instance-call pattern as access$updateSubmitButton; the boolean result is returned
    // unchanged.
    public static final boolean access$isInputEmpty(AiWriterFragment fragment) {
        return fragment.isInputEmpty();
    }

    public static final void access$showTopicDialog(AiWriterFragment fragment) {
        fragment.showTopicDialog();
    }

    // Reads the private field directly, so it sees the value last written by this class or by
    // access$setSpinnerReady$p.
    public static final boolean access$getSpinnerReady$p(AiWriterFragment fragment) {
        return fragment.spinnerReady;
    }

    // Instance call, like access$updateSubmitButton: a null fragment fails here, and spinner and
    // position reach selectSpinnerItem as given.
    public static final void access$selectSpinnerItem(AiWriterFragment fragment, Spinner spinner, int position) {
        fragment.selectSpinnerItem(spinner, position);
    }

    // Writes the field directly and triggers nothing else, so anything that depends on readiness
    // has to be started separately.
    public static final void access$setSpinnerReady$p(AiWriterFragment fragment, boolean spinnerReady) {
        fragment.spinnerReady = spinnerReady;
    }

    // Default-argument bridge: each flag left out by the caller (bits 2, 4 and 8 of the mask) becomes false.
    static void access$2400(AiWriterFragment fragment, int stage, boolean first, boolean second, boolean third,
            int mask, Object marker) {
        // For mask 6, first and second become false and third passes through; for mask 14, all
        // three are false. Stage and the marker are never examined, so stage always passes as
        // given.
        fragment.switchStage(stage, (mask & 2) != 0 ? false : first, (mask & 4) != 0 ? false : second,
                (mask & 8) != 0 ? false : third);
    }

    // Default-argument bridge: the last flag becomes false when bit 8 of the mask is set.
    public static void sendRequest$default(AiWriterFragment fragment, AiWriterBuilder.AiWriterRequest request,
            boolean flag, String text, boolean extraFlag, int mask, Object marker) {
        // For mask 8, extraFlag is forced to false; any other bit pattern leaves all four
        // arguments as given, and the marker is ignored. Unlike access$2000, this bridge is
        // public.
        fragment.sendRequest(request, flag, text, (mask & 8) != 0 ? false : extraFlag);
    }

    public static void access$onRefreshTask(AiWriterFragment fragment) {
        onRefreshTask(fragment);
    }

    public static void access$onClearClick(AiWriterFragment fragment, View view) {
        onClearClick(fragment, view);
    }

    // From here to the interface overrides, methods declare only signatures with native bodies;
    // the static ones take the fragment as an explicit argument because they have no this, and
    // private ones with a matching access$ bridge above are reached from other classes only
    // through it.
    private static final native void onMenuItemResult(MenuItem item, AiWriterFragment fragment, boolean success,
            String message);

    // Static and parameterless, so its answer cannot depend on any particular fragment instance.
    private static final native boolean shouldShowPrompt();

    // Callers that go through access$2000 and leave the duration out get 200 here.
    private final native void animateView(View view, int value, long duration);

    private static final native void onCreateTopicConfirm(View view, Spinner spinner, String text,
            AiWriterFragment fragment, DialogInterface dialog, int which);

    private final native void initViews();

    private static final native void onSwitchCheckedChanged(AiWriterFragment fragment, CompoundButton button,
            boolean checked);

    private static final native void onHeightAnimationUpdate(View view, ValueAnimator animator);

    private static final native void onSubmitClick(AiWriterFragment fragment, View view);

    private static final native void onStageSelected(AiWriterFragment fragment, int index);

    private static final native void onItemStateChanged(AiWriterFragment fragment, int index, boolean checked);

    // Takes a target stage and returns a boolean; no bridge exposes it, so only this class's own
    // methods call it.
    private final native boolean canSwitchTo(int stage);

    private static final native void onTitleDialogConfirm(View view, String text, AiWriterFragment fragment,
            DialogInterface dialog, int which);

    private static final native void onCheckResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onCancelClick(DialogInterface dialog, int which);

    private static final native void onCorrectResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onDismissClick(DialogInterface dialog, int which);

    private static final native void onEditTopicConfirm(Spinner spinner, View view, String text,
            AiWriterFragment fragment, DialogInterface dialog, int which);

    private static final native void onTitleDialogCancel(DialogInterface dialog, int which);

    private static final native void onPolishResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onTranslateResult(AiWriterFragment fragment, boolean success, String message);

    private final native void setupToolbar();

    private static final native void onTopicDialogCancel(DialogInterface dialog, int which);

    // The three flags are the ones access$2400 sets to false when its mask marks them as omitted.
    private final native void switchStage(int stage, boolean first, boolean second, boolean third);

    private static final native void onTopicButtonClick(View view, AiWriterFragment fragment, Spinner spinner,
            AlertDialog dialog, View clickedView);

    private final native void showTopicDialog();

    private static final native void onScrollToBottom(AiWriterFragment fragment);

    // Instance counterpart of the static createContainer; only the static one has an access$
    // bridge.
    private final native ViewGroup getContainerView();

    private static final native ViewGroup createContainer(AiWriterFragment fragment);

    private static final native void onClearClick(AiWriterFragment fragment, View view);

    private static final native void onShowKeyboard(AiWriterFragment fragment);

    private static final native void onCopyClick(AiWriterFragment fragment, View view);

    private static final native void onShareImageResult(AiWriterFragment fragment, OutputStream stream,
            boolean success, String message);

    private static final native void onReportResult(boolean success, String message);

    private static final native void onSaveResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onGrammarCheckResult(AiWriterFragment fragment, AiGrammarItemModel model,
            BooleanCallback callback, boolean success, String message);

    private static final native void onDeleteResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onShareClick(AiWriterFragment fragment, View view);

    private static final native void onRefreshTask(AiWriterFragment fragment);

    private static final native void onLoadResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onTopicClick(AiWriterFragment fragment, View view);

    private static final native void onTopicSelected(AiWriterFragment fragment, int index);

    private final native boolean hasContent();

    private static final native void showSpinnerDropDown(Spinner spinner);

    private final native void selectSpinnerItem(Spinner spinner, int position);

    private static final native void onSaveDialogConfirm(View view, boolean checked, AiWriterFragment fragment,
            String text, DialogInterface dialog, int which);

    private static final native void onFeedbackResult(boolean success, String message);

    private static final native void onRenameDialogConfirm(View view, AiWriterFragment fragment,
            DialogInterface dialog, int which);

    private static final native void onExitDialogCancel(DialogInterface dialog, int which);

    private static final native void onLogResult(boolean success, String message);

    private static final native void onSyncResult(boolean success, String message);

    private final native boolean isInputEmpty();

    private final native void loadData();

    private final native void updateSubmitButton();

    private final native boolean hasUnsavedChanges();

    // Private with no bridge, so only this class's own methods can trigger it.
    private final native void onRefresh(int position, boolean state);

    private static final native void onSubmitResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onTopicResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onExportResult(AiWriterFragment fragment, boolean success, String message);

    private static final native void onHideLoading(AiWriterFragment fragment);

    // Implements the MenuItemCallbacks click hook; its boolean result is that interface's answer
    // for the given item.
    @Override
    public native boolean OnMenuItemClickListener(MenuItem item);

    @Override
    public native void setEditable(boolean enabled);

    public native void onReload();

    @Override
    public native void setSelectable(boolean visible);

    @Override
    public native void setPosition(int index);

    @Override
    public native void onGrammarCheck(AiGrammarItemModel model, BooleanCallback callback);

    @Override
    public native void onGrammarShare(AiGrammarItemModel model);

    @Override
    public native void setTitle(String text);

    @Override
    public native void clearSelection();

    // Generic over the requested View subtype, with a nullable result, so a lookup that finds
    // nothing must be handled by the caller.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner owner, int id, Class<T> viewClass);

    public native boolean onBackPressed();

    public final native void reset();

    @Override
    public native boolean shouldShowToolbar();

    public final native int getStage();

    public final native boolean isLoading();

    @NotNull
    public final native Handler getHandler();

    @NotNull
    public final native Runnable getRefreshTask();

    public final native int getItemCount();

    @Nullable
    public final native BaseToolbarFragment.ToolbarCallback getRequestCallback();

    public final native void scrollToTop();

    public final native boolean isEditing();

    public final native void setLoading(boolean loading);

    public final native void clearContent();

    public final native void setStage(int stage);

    public final native void setRefreshTask(Runnable task);

    public final native void setRequestCallback(BaseToolbarFragment.ToolbarCallback callback);

    // Public form whose default-argument variant is sendRequest$default; only extraFlag has a
    // default there, and it defaults to false.
    public final native void sendRequest(AiWriterBuilder.AiWriterRequest request, boolean flag, String text,
            boolean extraFlag);

    @Override
    public native void onGrammarEdit(AiGrammarItemModel model);

    @Override
    public native void onGrammarDelete(AiGrammarItemModel model);

    public final native void setEditing(boolean editing);

    // Android passes back the requestCode given when the activity was started, so 101 and 102
    // arrive here only if the activity was started with them.
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    // The framework calls onCreate, onCreateView, onViewCreated and onResume in that order and
    // onDestroy last; if onCreateView returns null, no view exists and onViewCreated is not
    // called.
    @Override
    public native void onCreate(Bundle savedInstanceState);

    // The framework calls this only after the fragment has declared an options menu, so it never
    // runs for a fragment that has not.
    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    // Holds no fields or methods; it exists only as the single COMPANION instance.
    public static final class Companion {
        /**
         * The marker is never read; it gives this public constructor a signature distinct from the
         * private one, and the static block passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
