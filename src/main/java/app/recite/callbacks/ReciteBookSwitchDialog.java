/*
 * Bottom-sheet dialog for switching the active recite book, implementing
 * ReciteBookListAdapter.BookActionListener for book clicks and long clicks and CachedViewHost for
 * cached view lookups. Almost all behaviour is native, including the fragment lifecycle methods
 * and the static helpers. The Java side holds state such as the switching flag, root view and
 * recite handle, and exposes static access$ bridges that forward one-to-one to private members.
 * Callbacks such as ReciteBookSwitchConfirmCallback and ReciteBookSwitchDialogCallback hold a
 * dialog reference and reach its private parts only through those bridges.
 */
package app.recite.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.core.view.WindowInsetsCompat;

import app.recite.ui.ReciteBookListAdapter;
import app.ui.CachedViewHost;
import app.ui.CachedViewHost2;
import app.ui.ViewCache;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: ReciteBookSwitchDialog.kt */
@SourceDebugExtension("SMAP\nReciteBookSwitchDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteBookSwitchDialog.kt\ncom/altatro/recite/ui/ReciteBookSwitchDialog\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,269:1\n1#2:270\n1586#3:271\n1661#3,3:272\n37#4,2:275\n*S KotlinDebug\n*F\n+ 1 ReciteBookSwitchDialog.kt\ncom/altatro/recite/ui/ReciteBookSwitchDialog\n*L\n224#1:271\n224#1:272,3\n224#1:275,2\n*E\n")
public final class ReciteBookSwitchDialog extends BottomSheetDialogFragment implements ReciteBookListAdapter.BookActionListener, CachedViewHost {
    /**
     * Constant request code this class defines for results delivered to onActivityResult.
     */
    private static final int REQUEST_CODE = 8609;
    /**
     * Single shared instance, assigned in the static initializer only after classes3Ini0 has run.
     */
    @NotNull
    public static final Companion COMPANION;
    /**
     * Nullable picker dialog, so any reader must handle the null case.
     */
    @Nullable
    private StudyTimePickerDialog presenter;
    /**
     * Never assigned in Java, so access$getRootView$p returns null until something sets it.
     */
    private View rootView;
    private View contentView;
    /**
     * Nullable NativeRecite handle that stays null until assigned.
     */
    @Nullable
    private NativeRecite recite;
    /**
     * Starts false; after construction the only Java path that changes it is
     * access$setSwitching$p, and access$getSwitching$p reads it.
     */
    private boolean switching;
    /**
     * Book-list adapter whose BookActionListener interface this class implements through
     * onBookClick and onBookLongClick.
     */
    private ReciteBookListAdapter helper;
    @NotNull
    private ViewCache callbacks;

    // Static bridges called by the listener classes of this package.
    public static void access$startPlan(final NativeRecite p0, final ReciteBookSwitchDialog p1, final View p2, final int[] p3) {
        // Forwards unchanged to startPlanImpl with the same argument order.
        startPlanImpl(p0, p1, p2, p3);
    }

    public static final boolean access$getSwitching$p(final ReciteBookSwitchDialog p0) {
        return p0.switching;
    }

    public static void access$showLoading(final ReciteBookSwitchDialog p0, final View p1, final Function0 p2) {
        // Passes the dialog both as receiver and as the explicit this$0 argument that the static
        // showLoadingDialog expects.
        p0.showLoadingDialog(p0, p1, p2);
    }

    public static Unit access$loadPlan(final ReciteDBInfo p0, final ReciteBookSwitchDialog p1) {
        // Argument order is kept: the book info comes first and the dialog second, as
        // loadPlanAsync declares.
        return loadPlanAsync(p0, p1);
    }

    public static void access$clearCache(final ReciteBookSwitchDialog p0) {
        p0.clearCache(p0);
    }

    public static void access$showDialog(final Context p0, final ReciteBookSwitchDialog p1, final View p2) {
        showDialog(p0, p1, p2);
    }

    public static Unit access$loadList(final ReciteBookSwitchDialog p0, final ArrayList p1) {
        // access$loadList calls loadWords and returns its Unit.
        return p0.loadWords(p0, p1);
    }

    public static final void access$setSwitching$p(final ReciteBookSwitchDialog p0, final boolean p1) {
        // Only Java path that changes switching after construction.
        p0.switching = p1;
    }

    public static void access$onResumeClick(final ReciteBookSwitchDialog p0, final View p1) {
        p0.onResumeClick(p0, p1);
    }

    public static void access$onCancelClick(final ReciteBookSwitchDialog p0, final View p1) {
        p0.onCancelClick(p0, p1);
    }

    public static Unit access$wrapReciteEntry(final ReciteBookSwitchDialog p0, final NativeRecite p1) {
        // access$wrapReciteEntry maps to loadRecite.
        return p0.loadRecite(p0, p1);
    }

    public static Unit access$onListReload(final ReciteBookSwitchDialog p0, final ReciteDBInfo p1) {
        // access$onListReload maps to loadBookDetail.
        return p0.loadBookDetail(p0, p1);
    }

    public static void access$onListConfirm(final ArrayList p0, final DialogInterface p1, final int p2) {
        // Forwards a list, a DialogInterface and a clicked index to confirmDelete, which gets no
        // dialog reference.
        confirmDelete(p0, p1, p2);
    }

    public static void access$handleAction(final ReciteBookSwitchDialog p0, final View p1, final NativeRecite p2, final ReciteDBInfo p3, final int p4) {
        p0.handleAction(p0, p1, p2, p3, p4);
    }

    public static final View access$getRootView$p(final ReciteBookSwitchDialog p0) {
        return p0.rootView;
    }

    public static final void access$initViews(final ReciteBookSwitchDialog p0) {
        // Lets package classes trigger the private initViews.
        p0.initViews();
    }

    public static Unit access$loadLearning(final ReciteBookSwitchDialog p0, final ReciteDBInfo p1, final boolean p2) {
        return p0.loadLearning(p0, p1, p2);
    }

    public static WindowInsetsCompat access$wrapWindowInsets(final View p0, final WindowInsetsCompat p1) {
        // Takes a view and insets and returns whatever applyWindowInsetsImpl produces, the shape
        // of an insets listener.
        return applyWindowInsetsImpl(p0, p1);
    }

    public static void access$showToast(final ReciteBookSwitchDialog p0, final boolean p1, final String p2) {
        p0.showToast(p0, p1, p2);
    }

    public static final ReciteHomeFragment access$getAdapter(final ReciteBookSwitchDialog p0) {
        // Returns the ReciteHomeFragment that getAdapter yields.
        return p0.getAdapter();
    }

    public static void access$onDefaultClick(final ReciteDBInfo p0, final ReciteBookSwitchDialog p1, final View p2) {
        onDefaultClick(p0, p1, p2);
    }

    static {
        // Runs once on class load, before COMPANION is assigned and before any constructor or
        // native method of this class can run.
        NativeUtil.classes3Ini0(715);
        COMPANION = new Companion();
    }

    /**
     * Only the view cache is set up here; every other instance field keeps its default of null or
     * false.
     */
    public ReciteBookSwitchDialog() {
        callbacks = new ViewCache();
    }

    /* compiled from: ReciteBookSwitchDialog.kt */
    public static final class Companion {
        /**
         * Private constructor, so COMPANION is the only instance.
         */
        private Companion() {}
    }

    private final native ReciteHomeFragment getAdapter();

    private static final native void onDefaultClick(final ReciteDBInfo p0, final ReciteBookSwitchDialog p1, final android.view.View p2);

    private final native void updateBookList();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(final CachedViewHost2 p0, final int p1, final Class<T> p2);

    @Override
    public native void onBookClick(final ReciteDBInfo p0);

    @Override
    public native void onBookLongClick(final ReciteDBInfo p0);

    @Override
    public native void onActivityResult(final int p0, final int p1, final Intent p2);

    @Override
    @NotNull
    public native View onCreateView(final LayoutInflater p0, final ViewGroup p1, final Bundle p2);

    @Override
    public native void onStart();

    private final native void loadData();

    private final native void bindList(final View p0, final Function0<Unit> p1);

    private final native void showBookDetail(final ReciteDBInfo p0, final int p1);

    private final native void applyAllMode();

    private final native void addWordInput();

    @Override
    public native void onDestroyView();

    @Override
    public native void onViewCreated(final View p0, final Bundle p1);

    /**
     * Most static helpers from here on take the dialog as an explicit parameter; confirmDelete and
     * applyWindowInsetsImpl take none.
     */
    private static final native Unit loadRecite(final ReciteBookSwitchDialog p0, final NativeRecite p1);

    private static final native void handleAction(final ReciteBookSwitchDialog p0, final View p1, final NativeRecite p2, final ReciteDBInfo p3, final int p4);

    private static final native Unit loadBookDetail(final ReciteBookSwitchDialog p0, final ReciteDBInfo p1);

    private static final native void confirmDelete(final ArrayList p0, final DialogInterface p1, final int p2);

    private static final native Unit loadLearning(final ReciteBookSwitchDialog p0, final ReciteDBInfo p1, final boolean p2);

    private static final native void onResumeClick(final ReciteBookSwitchDialog this$0, final android.view.View p0);

    private static final native void onCancelClick(final ReciteBookSwitchDialog this$0, final android.view.View p0);

    /**
     * The int[] is passed by reference, so changes made to its elements are visible to the caller
     * afterwards.
     */
    private static final native void startPlanImpl(final NativeRecite p0, final ReciteBookSwitchDialog p1, final View p2, final int[] p3);

    /**
     * Receives the work to run as a Function0 block, together with the root view.
     */
    private static final native void showLoadingDialog(final ReciteBookSwitchDialog this$0, final View root, final Function0 block);

    private final native void initViews();

    private static final native Unit loadWords(final ReciteBookSwitchDialog p0, final ArrayList p1);

    private static final native void showDialog(final Context context, final ReciteBookSwitchDialog this$0, final View view);

    private final native void setTitleText(final TextView textView);

    private static final native void clearCache(final ReciteBookSwitchDialog this$0);

    /**
     * Takes a success flag and a message text.
     */
    private static final native void showToast(final ReciteBookSwitchDialog this$0, final boolean success, final String message);

    private static final native Unit loadPlanAsync(final ReciteDBInfo this_loadPlanAsync, final ReciteBookSwitchDialog this$0);

    /**
     * Has no dialog reference, so its result can come only from the view and the incoming insets.
     */
    private static final native WindowInsetsCompat applyWindowInsetsImpl(final View v, final WindowInsetsCompat insets);
}
