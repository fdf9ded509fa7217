/*
 * Shows a list of candidate vocabulary items that the user can select, sort and import, then
 * reports the import counts in a dialog. Callers go through start, which parks the list and an
 * optional loader in the static PENDING_LISTS map under a random key and sends only that key in
 * the intent. onCreate resolves the key to a PendingData, binds the views and shows the sorted
 * list. Sorting reads the mode and a flag from EuApplication.preferences on every call, so the
 * first display, the sort sheet and a reload after settings all follow the stored choice. Work
 * handed to AppExecutor.execute returns its result through AppExecutor.post, and each result is
 * dropped if the activity is finishing. onDestroy removes the map entry only when the activity is
 * really finishing.
 */
package com.altatro.dict.vocab;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.ReciteCustomizedActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import nullness.NonNull;
import nullness.Nullable;

import app.callback.StringDecoder;
import app.dailystart.CategoryListAdapter;
import app.env.EuApplication;
import app.util.AppExecutor;
import app.vocab.VocabCandidateImportAdapter;
import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import kotlinjvm.JvmStatic;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlininternal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nVocabCandidateImportActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabCandidateImportActivity.kt\ncom/altatro/dict/vocab/VocabCandidateImportActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,367:1\n1915#2,2:368\n1642#2,10:374\n1915#2:384\n1916#2:386\n1652#2:387\n777#2:388\n873#2,2:389\n777#2:391\n873#2,2:392\n1068#2:394\n1068#2:395\n256#3,2:370\n256#3,2:372\n1#4:385\n*S KotlinDebug\n*F\n+ 1 VocabCandidateImportActivity.kt\ncom/altatro/dict/vocab/VocabCandidateImportActivity\n*L\n149#1:368,2\n251#1:374,10\n251#1:384\n251#1:386\n251#1:387\n343#1:388\n343#1:389,2\n344#1:391\n344#1:392,2\n359#1:394\n362#1:395\n238#1:370,2\n239#1:372,2\n251#1:385\n*E\n")
public final class VocabCandidateImportActivity extends BaseActivity implements CachedViewHost {
    /**
     * Name of the intent extra that onCreate reads to find this screen's PendingData entry; its
     * value is assigned in the static block.
     */
    @NonNull
    public static final String EXTRA_CACHE_KEY;
    /**
     * Preference key for a boolean flag that the sort sheet toggles; when it is true, sortItems
     * reverses each sorted group.
     */
    @NonNull
    private static final String PREF_SHOW_ONLY_MARKED;
    /**
     * Preference key for the sort mode int, 0 to 3, read by sortCandidates and buildSortOptions
     * and written by onSortOptionSelected; a missing value reads as 0.
     */
    @NonNull
    private static final String PREF_SORT_MODE;
    /**
     * Sort mode values; the code writes and compares the same literal ints rather than these
     * constants.
     */
    private static final int SORT_MODE_ONE = 1;
    private static final int SORT_MODE_THREE = 3;
    private static final int SORT_MODE_TWO = 2;
    private static final int SORT_MODE_ZERO = 0;
    @NonNull
    private static final ConcurrentHashMap<String, PendingData> PENDING_LISTS = new ConcurrentHashMap<>();
    /**
     * Single Launcher instance used by the static start method and by onDestroy.
     */
    @NonNull
    public static final Launcher COMPANION = new Launcher();
    /**
     * Backs findViewByIdCached; the activity forwards lookups to it.
     */
    @NonNull
    private final ViewCache viewDelegate = new ViewCache();
    /**
     * Bound in initViews; every use checks for null and throws an uninitialized-property
     * exception, so any access before initViews fails.
     */
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView cancelButton;
    private TextView importButton;
    private VocabCandidateImportAdapter adapter;
    /**
     * Launch key taken from the intent, kept so onDestroy removes the same map entry.
     */
    @Nullable
    private String cacheKey;
    /**
     * Entry from PENDING_LISTS for cacheKey, or null when the key is missing or unknown. Its item
     * list is the source for every re-sort and is replaced when a loader delivers a new list.
     */
    @Nullable
    private PendingData holder;
    /**
     * Created on the first showSortDialog call and reused afterwards, together with sheetAdapter.
     */
    @Nullable
    private BottomSheetDialog sheetDialog;
    @Nullable
    private CategoryListAdapter sheetAdapter;

    public static final class Launcher {
        /**
         * Static bridge so code outside Launcher can reach the private removeKey.
         */
        public static final void removePending(Launcher launcher, String str) {
            launcher.removeKey(str);
        }

        // Parks the list under a random key so that only the key travels in the intent.
        private final String storePending(ArrayList<VocabItem> arrayList, Function0<? extends ArrayList<VocabItem>> function0) {
            // A fresh random key per call, so each launch gets its own entry even when the same
            // list is passed twice.
            String key = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(key,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Stores the caller's list object and loader as given; the activity reads the list and
            // may later replace it through setItems.
            VocabCandidateImportActivity.getPendingLists().put(key, new PendingData(arrayList, function0));
            return key;
        }

        private final void removeKey(String str) {
            // Null or empty keys are ignored, which covers an activity started without the extra.
            if (str != null && str.length() != 0) {
                VocabCandidateImportActivity.getPendingLists().remove(str);
            }
        }

        /**
         * Parks the list and optional loader, then starts the activity carrying only the key as a
         * string extra. Both parameter checks run before anything is stored, so a null context or
         * list throws without creating a map entry.
         */
        @JvmStatic
        public final void start(@NonNull Context context,
                                @NonNull ArrayList<VocabItem> arrayList,
                                @Nullable Function0<? extends ArrayList<VocabItem>> function0) {
            Intrinsics.checkNotNullParameter(context,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Intrinsics.checkNotNullParameter(arrayList,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            String storePending = storePending(arrayList, function0);
            Intent intent = new Intent(context,
                    VocabCandidateImportActivity.class);
            intent.putExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    storePending);
            context.startActivity(intent);
        }

        private Launcher() {
        }
    }

    /**
     * Holds the item list for one launch and an optional loader that can produce a fresh list.
     * items is mutable so applyLoadedItems can swap in a loaded list while callback stays fixed.
     */
    public static final class PendingData {
        @NonNull
        private ArrayList<VocabItem> items;
        @Nullable
        private final Function0<ArrayList<VocabItem>> callback;

        public PendingData(@NonNull ArrayList<VocabItem> arrayList, @Nullable Function0<? extends ArrayList<VocabItem>> function0) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.items = arrayList;
            // The cast only narrows the wildcard type; the same function object is stored.
            this.callback = (Function0<ArrayList<VocabItem>>) (Function0) function0;
        }

        /**
         * Bit 0 of i keeps the current items and bit 1 keeps the current callback in place of the
         * passed values; for example i = 3 ignores both passed values and returns a copy equal to
         * pendingData.
         */
        public static PendingData copyDefault(PendingData pendingData, ArrayList list, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                list = pendingData.items;
            }
            if ((i & 2) != 0) {
                function0 = pendingData.callback;
            }
            return pendingData.copy(list, function0);
        }

        public final @NonNull
        ArrayList<VocabItem> getItems() {
            return this.items;
        }

        public final @Nullable
        Function0<ArrayList<VocabItem>> getCallback() {
            return this.callback;
        }

        public final @NonNull
        PendingData copy(@NonNull ArrayList<VocabItem> arrayList, @Nullable Function0<? extends ArrayList<VocabItem>> function0) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new PendingData(arrayList, function0);
        }

        /**
         * Returns the same field as getCallback; loadItems reads the loader through this name.
         */
        @Nullable
        public final Function0<ArrayList<VocabItem>> getLoader() {
            return this.callback;
        }

        /**
         * Returns the same field as getItems; onCreate and onSortOptionSelected read the list
         * through this name.
         */
        public final @NonNull
        ArrayList<VocabItem> getItemList() {
            return this.items;
        }

        public final void setItems(@NonNull ArrayList<VocabItem> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.items = arrayList;
        }

        @Override
        @NonNull
        public String toString() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) + items + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback + ')';
        }

        @Override
        public int hashCode() {
            // Example: an items hash of 10 with a null callback gives 310; a non-null callback
            // adds its own hash instead of 0.
            return (items.hashCode() * 31) + (callback == null ? 0 : callback.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PendingData)) {
                return false;
            }
            PendingData pendingData = (PendingData) obj;
            // Lists compare by list equality and callbacks by equals, so two entries with equal
            // lists and the same loader object are equal.
            return Intrinsics.areEqual(items, pendingData.items) && Intrinsics.areEqual(callback, pendingData.callback);
        }
    }

    /**
     * Accessor that lets the Launcher reach the private map.
     */
    public static final ConcurrentHashMap getPendingLists() {
        return PENDING_LISTS;
    }

    /**
     * Static entry point that forwards to the Launcher instance.
     */
    @JvmStatic
    public static final void start(@NonNull Context context, @NonNull ArrayList<VocabItem> arrayList,
            @Nullable Function0<? extends ArrayList<VocabItem>> function0) {
        COMPANION.start(context, arrayList, function0);
    }

    /**
     * Import button handler; the click is ignored while the button is disabled, which
     * updateImportButton arranges whenever nothing is selected.
     */
    private static final void onImportClick(VocabCandidateImportActivity vocabCandidateImportActivity, View view) {
        TextView textView = vocabCandidateImportActivity.importButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView = null;
        }
        if (!textView.isEnabled()) {
            return;
        }
        // The import itself is handed to AppExecutor.execute instead of running inside the click
        // handler.
        AppExecutor.instance.execute(() -> loadItemsAsync(vocabCandidateImportActivity));
    }

    /**
     * Imports the adapter's selected items through VocabLearningManager.importVocabItems and posts
     * the returned counts to onStatsReady. The selection is read when this task runs, not at click
     * time.
     */
    private static final void loadItemsAsync(final VocabCandidateImportActivity vocabCandidateImportActivity) {
        VocabCandidateImportAdapter vocabCandidateImportAdapter = vocabCandidateImportActivity.adapter;
        if (vocabCandidateImportAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            vocabCandidateImportAdapter = null;
        }
        VocabLearningManager.ImportCounts importVocabItems = VocabLearningManager.importVocabItems(vocabCandidateImportAdapter.getSelectedItems());
        AppExecutor.instance.post(() -> onStatsReady(vocabCandidateImportActivity, importVocabItems));
    }

    /**
     * Selection callback given to the adapter; refreshes the import button and asks for the menu
     * to be rebuilt so onPrepareOptionsMenu re-evaluates which actions are enabled.
     */
    private static final Unit onSelectionChanged(VocabCandidateImportActivity vocabCandidateImportActivity) {
        vocabCandidateImportActivity.updateImportButton();
        vocabCandidateImportActivity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    private static final void onCancelClick(VocabCandidateImportActivity vocabCandidateImportActivity, View view) {
        vocabCandidateImportActivity.finish();
    }

    /**
     * Runs when the settings fragment closes; reloads items through the pending loader, which does
     * nothing when there is no loader.
     */
    private static final Unit onSettingsClosed(VocabCandidateImportActivity vocabCandidateImportActivity) {
        vocabCandidateImportActivity.loadItems();
        return Unit.INSTANCE;
    }

    /**
     * Runs the loader, then posts the returned list to applyLoadedItems.
     */
    private static final void invokeLoader(Function0 function0, final VocabCandidateImportActivity vocabCandidateImportActivity) {
        final ArrayList arrayList = (ArrayList) function0.invoke();
        AppExecutor.instance.post(() -> applyLoadedItems(vocabCandidateImportActivity, arrayList));
    }

    private static final void applyLoadedItems(VocabCandidateImportActivity vocabCandidateImportActivity, ArrayList arrayList) {
        // The activity may be finishing or destroyed by the time the posted list arrives; in that
        // case the list is dropped.
        if (vocabCandidateImportActivity.isFinishing() || vocabCandidateImportActivity.isDestroyed()) {
            return;
        }
        PendingData holder = vocabCandidateImportActivity.holder;
        if (holder != null) {
            // Keeping the loaded list in the holder makes later sort changes work on it instead of
            // the launch list.
            holder.setItems(arrayList);
        }
        vocabCandidateImportActivity.showItems(arrayList);
    }

    /**
     * Same finishing guard as applyLoadedItems, so no dialog is shown on a finishing or destroyed
     * activity.
     */
    private static final void onStatsReady(VocabCandidateImportActivity vocabCandidateImportActivity, VocabLearningManager.ImportCounts importCounts) {
        if (vocabCandidateImportActivity.isFinishing() || vocabCandidateImportActivity.isDestroyed()) {
            return;
        }
        // Throws if the import returned null counts.
        Intrinsics.checkNotNull(importCounts);
        vocabCandidateImportActivity.showStatsDialog(importCounts);
    }

    /**
     * Negative dialog button: opens the recite screen, then closes this one.
     */
    private static final void onOpenReciteClick(VocabCandidateImportActivity vocabCandidateImportActivity, DialogInterface dialogInterface, int i) {
        vocabCandidateImportActivity.openReciteScreen();
        vocabCandidateImportActivity.finish();
    }

    private static final void onCloseClick(VocabCandidateImportActivity vocabCandidateImportActivity, DialogInterface dialogInterface, int i) {
        vocabCandidateImportActivity.finish();
    }

    /**
     * Sort sheet selection handler. The sheet closes first, then the node key, a string resource
     * id, picks what to store: the four sort nodes write modes 0 to 3 and the marked node flips
     * the flag. Any other key, such as the title node, writes nothing but still re-sorts. Returns
     * true for every node.
     */
    private static final boolean onSortOptionSelected(VocabCandidateImportActivity vocabCandidateImportActivity, CategoryListAdapter.CategoryNode categoryNode, boolean z) {
        Dialog dialog = vocabCandidateImportActivity.sheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SharedPreferences.Editor editor = EuApplication.preferences.edit();
        long j = categoryNode.nodeKey;
        if (j == R.string.sort_default) {
            editor.putInt(PREF_SORT_MODE, 0);
        } else if (j == R.string.sort_by_word) {
            editor.putInt(PREF_SORT_MODE, 1);
        } else if (j == R.string.sort_grouped) {
            editor.putInt(PREF_SORT_MODE, 2);
        } else if (j == R.string.sort_original) {
            editor.putInt(PREF_SORT_MODE, 3);
        } else if (j == R.string.show_only_marked) {
            // Toggle: reads the stored flag with default false and writes its negation, so the
            // first selection turns it on.
            editor.putBoolean(PREF_SHOW_ONLY_MARKED, !EuApplication.preferences.getBoolean(PREF_SHOW_ONLY_MARKED, false));
        }
        // apply updates the in-memory preferences at once, so sortCandidates below already reads
        // the new values.
        editor.apply();
        VocabCandidateImportAdapter vocabCandidateImportAdapter = vocabCandidateImportActivity.adapter;
        if (vocabCandidateImportAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            vocabCandidateImportAdapter = null;
        }
        PendingData pendingData = vocabCandidateImportActivity.holder;
        ArrayList<VocabItem> arrayList;
        // Falls back to an empty list when there is no holder.
        if (pendingData == null || (arrayList = pendingData.getItemList()) == null) {
            arrayList = new ArrayList<>();
        }
        // This path passes false where showItems passes true, and it does not touch the empty view
        // or the list visibility.
        vocabCandidateImportAdapter.setItems(vocabCandidateImportActivity.sortCandidates(arrayList), false);
        vocabCandidateImportActivity.invalidateOptionsMenu();
        return true;
    }

    /**
     * Enables the import button only when at least one item is selected and dims it to 40 percent
     * opacity otherwise.
     */
    private final void updateImportButton() {
        VocabCandidateImportAdapter vocabCandidateImportAdapter = this.adapter;
        if (vocabCandidateImportAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            vocabCandidateImportAdapter = null;
        }
        boolean z = vocabCandidateImportAdapter.getSelectedCount() > 0;
        View view = this.importButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            view = null;
        }
        view.setEnabled(z);
        View view2 = this.importButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            view2 = null;
        }
        view2.setAlpha(z ? 1.0f : 0.4f);
    }


    /**
     * Binds the four views, creates the adapter with the selection callback and wires both
     * buttons. It must run before showItems, which uses adapter, emptyView and recyclerView.
     */
    private final void initViews() {
        View viewFindViewById = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.recyclerView = (RecyclerView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.empty_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.emptyView = viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.cancel_button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cancelButton = (TextView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.import_button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.importButton = (TextView) viewFindViewById4;
        final VocabCandidateImportActivity vocabCandidateImportActivity = this;
        // The adapter reports selection changes back so the button and menu stay in step with what
        // is selected.
        this.adapter = new VocabCandidateImportAdapter(this, () -> onSelectionChanged(vocabCandidateImportActivity));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recyclerView2 = null;
        }
        VocabCandidateImportAdapter vocabCandidateImportAdapter2 = this.adapter;
        if (vocabCandidateImportAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            vocabCandidateImportAdapter2 = null;
        }
        recyclerView2.setAdapter(vocabCandidateImportAdapter2);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recyclerView3 = null;
        }
        // With no item animator, item updates redraw without animation.
        recyclerView3.setItemAnimator(null);
        TextView textView = this.cancelButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView = null;
        }
        textView.setOnClickListener(view -> onCancelClick(vocabCandidateImportActivity, view));
        TextView textView2 = this.importButton;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView2 = null;
        }
        textView2.setOnClickListener(view -> onImportClick(vocabCandidateImportActivity, view));
    }

    /**
     * Acts only when the holder has a loader, handing it to AppExecutor.execute and returning at
     * once; the new list arrives later through applyLoadedItems.
     */
    private final void loadItems() {
        PendingData pendingData = this.holder;
        if (pendingData != null) {
            final Function0<ArrayList<VocabItem>> function0 = pendingData.getLoader();
            if (function0 != null) {
                final VocabCandidateImportActivity vocabCandidateImportActivity = this;
                AppExecutor.instance.execute(() -> invokeLoader(function0, vocabCandidateImportActivity));
            }
        }
    }

    /**
     * Sorts the list and gives it to the adapter, then shows either the empty view or the list.
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows emptyView and hides
     * the list, and a non-empty list does the reverse.
     */
    private final void showItems(ArrayList<VocabItem> arrayList) {
        int i;
        VocabCandidateImportAdapter vocabCandidateImportAdapter = this.adapter;
        View view = null;
        if (vocabCandidateImportAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            vocabCandidateImportAdapter = null;
        }
        vocabCandidateImportAdapter.setItems(sortCandidates(arrayList), true);
        View view2 = this.emptyView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            view2 = null;
        }
        if (arrayList.isEmpty()) {
            i = 0;
        } else {
            i = 8;
        }
        view2.setVisibility(i);
        View view3 = this.recyclerView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            view = view3;
        }
        view.setVisibility(!arrayList.isEmpty() ? 0 : 8);
        // Refreshes the button and menu so they match the adapter after setItems.
        updateImportButton();
        invalidateOptionsMenu();
    }

    /**
     * Formats the total, normal and custom counts, in that argument order, into the result message
     * and offers two buttons that both end in finish.
     */
    private final void showStatsDialog(VocabLearningManager.ImportCounts importCounts) {
        String string = getString(R.string.import_result_message,
                new Object[]{Integer.valueOf(importCounts.getTotalCount()), Integer.valueOf(importCounts.getNormalCount()), Integer.valueOf(importCounts.getCustomCount())});
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final VocabCandidateImportActivity vocabCandidateImportActivity = this;
        new AlertDialog.Builder(this, EuUtil.getDialogThemeResId()).setMessage(string).setNegativeButton(R.string.go_recite, (dialogInterface, i) -> onOpenReciteClick(vocabCandidateImportActivity, dialogInterface, i)).setPositiveButton(R.string.done, (dialogInterface, i) -> onCloseClick(vocabCandidateImportActivity, dialogInterface, i)).show();
    }

    private final void openReciteScreen() {
        // Stores an int and a long in the shared preferences before starting the recite screen;
        // apply makes them visible in memory at once.
        EuApplication.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 8).putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L).apply();
        // Looks the recite screen up by class name and falls back to ReciteCustomizedActivity.
        Class cls;
        try {
            cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable th) {
            // Any Throwable from the lookup, not only a missing class, selects the fallback.
            cls = ReciteCustomizedActivity.class;
        }
        startActivity(new Intent(this, (Class<?>) cls));
    }

    /**
     * Exports the words of the selected items; items whose word() is null are skipped, so the
     * exported list can be shorter than the selection.
     */
    private final void exportWordList() {
        VocabCandidateImportAdapter vocabCandidateImportAdapter = this.adapter;
        if (vocabCandidateImportAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            vocabCandidateImportAdapter = null;
        }
        List<VocabItem> selectedItems = vocabCandidateImportAdapter.getSelectedItems();
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<VocabItem> it = selectedItems.iterator();
        while (it.hasNext()) {
            String strWord = it.next().word();
            if (strWord != null) {
                arrayList.add(strWord);
            }
        }
        StudyListExportActivity.Companion exporter = StudyListExportActivity.Companion;
        String string = getString(R.string.candidate_import_title);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The screen title doubles as the export title.
        exporter.start(this, string, arrayList);
    }

    /**
     * Opens the settings fragment; closing it triggers onSettingsClosed, which reloads through the
     * loader.
     */
    private final void showSettings() {
        VocabCollectionSettingsFragment vocabCollectionSettingsFragment = new VocabCollectionSettingsFragment();
        final VocabCandidateImportActivity vocabCandidateImportActivity = this;
        vocabCollectionSettingsFragment.setOnCloseListener(() -> onSettingsClosed(vocabCandidateImportActivity));
        vocabCollectionSettingsFragment.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tints the overflow icon with the theme's toolbarIconTint; does nothing if the layout has no
     * toolbar.
     */
    private final void setupOverflowIcon() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        toolbar.setOverflowIcon(EuUtil.getTintedDrawable(new ContextThemeWrapper(this, EuUtil.getThemeResId()), R.drawable.ic_overflow, R.attr.toolbarIconTint));
    }

    // Items with vocab_type 1 come first; each group is sorted on its own.
    private final List<VocabItem> sortCandidates(List<? extends VocabItem> list) {
        // Mode and flag are read on every call. Example: mode 3, flag false and input [A type 1, B
        // type 0, C type 1] split into [A, C] and [B] and return [A, C, B]; with the flag set each
        // group is reversed, giving [C, A, B].
        int i = EuApplication.preferences.getInt(PREF_SORT_MODE, 0);
        boolean z = EuApplication.preferences.getBoolean(PREF_SHOW_ONLY_MARKED, false);
        Iterable mutableList = list;
        ArrayList arrayList = new ArrayList();
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((VocabItem) next).vocab_type == 1) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = mutableList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((VocabItem) next2).vocab_type != 1) {
                arrayList2.add(next2);
            }
        }
        List<VocabItem> itemsSortItems = sortItems(arrayList, i, false, z);
        // Only the second group passes true as the third argument, which changes the comparator in
        // mode 2 and nowhere else.
        List<VocabItem> itemsSortItems2 = sortItems(arrayList2, i, true, z);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.addAll(itemsSortItems);
        arrayList3.addAll(itemsSortItems2);
        return arrayList3;
    }

    /**
     * Picks an ordering from mode i: 1 sorts by word with a case-insensitive comparator, 2 uses
     * ThenByOrderComparator around FrequencyKeyComparator when z is true and OrderKeyComparator
     * when false, 3 keeps the input order, and any other value, including 0, uses OrderComparator.
     * Every branch returns a new list, so the caller's list is never reordered; z2 reverses the
     * result.
     */
    private final List<VocabItem> sortItems(List<? extends VocabItem> list, int i, boolean z, boolean z2) {
        List sorted;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    sorted = CollectionsKt.sortedWith(list, new OrderComparator<>());
                } else {
                    sorted = CollectionsKt.toList(list);
                }
            } else if (z) {
                sorted = CollectionsKt.sortedWith(list, new ThenByOrderComparator<>(new FrequencyKeyComparator<>()));
            } else {
                sorted = CollectionsKt.sortedWith(list, new OrderKeyComparator<>());
            }
        } else {
            sorted = CollectionsKt.sortedWith(list, new WordKeyComparator<>(StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE)));
        }
        return z2 ? CollectionsKt.reversed(sorted) : sorted;
    }

    /**
     * Builds a bottom sheet holding a ListView backed by the given adapter, with a peek height of
     * 640 dp; the layout is inflated without a parent.
     */
    private final BottomSheetDialog createSheetDialog(CategoryListAdapter categoryListAdapter) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.getBehavior().setPeekHeight(EuUtil.dpToPx(this, 640.0));
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.sheet_sort_options, null);
        ((ListView) viewInflate.findViewById(R.id.sheet_list)).setAdapter(categoryListAdapter);
        bottomSheetDialog.setContentView(viewInflate);
        return bottomSheetDialog;
    }

    /**
     * Builds the sheet rows: a title node, four sort nodes and the marked toggle. The three sort
     * nodes after the default node are bound to it as one group. The node matching the stored mode
     * gets setExpanded(true), an unknown mode counting as the default, and the toggle gets it only
     * when the flag is set. Each key is the string resource id onSortOptionSelected compares
     * against.
     */
    private final ArrayList<CategoryListAdapter.CategoryNode> buildSortOptions() {
        ArrayList<CategoryListAdapter.CategoryNode> arrayList = new ArrayList<>();
        arrayList.add(new CategoryListAdapter.CategoryNode(getString(R.string.sort_title)).setKey(R.string.sort_title));
        CategoryListAdapter.CategoryNode categoryNodeSetKey = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_default, getString(R.string.sort_default)).setKey(R.string.sort_default);
        CategoryListAdapter.CategoryNode categoryNodeSetKey2 = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_word, getString(R.string.sort_by_word)).setKey(R.string.sort_by_word);
        CategoryListAdapter.CategoryNode categoryNodeSetKey3 = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_grouped, getString(R.string.sort_grouped)).setKey(R.string.sort_grouped);
        CategoryListAdapter.CategoryNode categoryNodeSetKey4 = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_original, getString(R.string.sort_original)).setKey(R.string.sort_original);
        CategoryListAdapter.CategoryNode categoryNodeSetKey5 = new CategoryListAdapter.CategoryNode(R.drawable.ic_show_only_marked, getString(R.string.show_only_marked)).setKey(R.string.show_only_marked);
        categoryNodeSetKey.bindGroup(categoryNodeSetKey2);
        categoryNodeSetKey.bindGroup(categoryNodeSetKey3);
        categoryNodeSetKey.bindGroup(categoryNodeSetKey4);
        int i = EuApplication.preferences.getInt(PREF_SORT_MODE, 0);
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    categoryNodeSetKey.setExpanded(true);
                } else {
                    categoryNodeSetKey4.setExpanded(true);
                }
            } else {
                categoryNodeSetKey3.setExpanded(true);
            }
        } else {
            categoryNodeSetKey2.setExpanded(true);
        }
        categoryNodeSetKey5.setExpanded(EuApplication.preferences.getBoolean(PREF_SHOW_ONLY_MARKED, false));
        arrayList.add(categoryNodeSetKey);
        arrayList.add(categoryNodeSetKey2);
        arrayList.add(categoryNodeSetKey3);
        arrayList.add(categoryNodeSetKey4);
        arrayList.add(categoryNodeSetKey5);
        return arrayList;
    }

    /**
     * The first call builds the adapter and sheet; later calls rebuild the node list so the marks
     * reflect preferences written since. The sheet is shown in both cases.
     */
    private final void showSortDialog() {
        if (this.sheetDialog == null) {
            this.sheetAdapter = new CategoryListAdapter(this, buildSortOptions());
            CategoryListAdapter categoryListAdapter = this.sheetAdapter;
            Intrinsics.checkNotNull(categoryListAdapter);
            categoryListAdapter.minHeight = EuUtil.dpToPx(this, 350.0);
            CategoryListAdapter categoryListAdapter2 = this.sheetAdapter;
            Intrinsics.checkNotNull(categoryListAdapter2);
            final VocabCandidateImportActivity vocabCandidateImportActivity = this;
            categoryListAdapter2.setOnNodeSelectListener((categoryNode, z) -> onSortOptionSelected(vocabCandidateImportActivity, categoryNode, z));
            CategoryListAdapter categoryListAdapter3 = this.sheetAdapter;
            Intrinsics.checkNotNull(categoryListAdapter3);
            this.sheetDialog = createSheetDialog(categoryListAdapter3);
        } else {
            CategoryListAdapter categoryListAdapter4 = this.sheetAdapter;
            if (categoryListAdapter4 != null) {
                categoryListAdapter4.setItems(buildSortOptions());
            }
        }
        Dialog dialog = this.sheetDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    /**
     * Forwards cached view lookups to viewDelegate.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull ViewOwner viewOwner, int i, @NonNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(viewOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (T) this.viewDelegate.findViewByIdCached(viewOwner, i, cls);
    }

    /**
     * Order matters: the layout is set before initViews looks up views, and initViews creates the
     * adapter before showItems uses it. A missing or unknown key leaves holder null and the screen
     * shows the empty state.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vocab_candidate_import);
        setEdgeToEdge(R.id.root_layout);
        setAppToolBar(getString(R.string.candidate_import_title));
        String stringExtra = getIntent().getStringExtra(EXTRA_CACHE_KEY);
        this.cacheKey = stringExtra;
        this.holder = (stringExtra == null || stringExtra.length() == 0) ? null : (PendingData) PENDING_LISTS.get(stringExtra);
        initViews();
        setupOverflowIcon();
        PendingData pendingData = this.holder;
        ArrayList<VocabItem> arrayList;
        if (pendingData == null || (arrayList = pendingData.getItemList()) == null) {
            arrayList = new ArrayList<>();
        }
        showItems(arrayList);
        invalidateOptionsMenu();
    }

    /**
     * Clearing first keeps repeated menu creation from duplicating items.
     */
    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, StringDecoder.decode(new byte[]{}, new byte[]{}));
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_vocab_candidate_import, menu);
        setupOverflowIcon();
        return true;
    }

    /**
     * Select all stays enabled while some items are unselected; deselect, export and AI writer
     * need at least one selection. With no adapter all four are disabled. This runs again after
     * each invalidateOptionsMenu call.
     */
    @Override
    public boolean onPrepareOptionsMenu(@NonNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItemFindItem = menu.findItem(R.id.action_select_all);
        if (menuItemFindItem != null) {
            VocabCandidateImportAdapter vocabCandidateImportAdapter = this.adapter;
            menuItemFindItem.setEnabled(vocabCandidateImportAdapter != null && vocabCandidateImportAdapter.getSelectedCount() < vocabCandidateImportAdapter.getTotalItemCount());
        }
        MenuItem menuItemFindItem2 = menu.findItem(R.id.action_deselect_all);
        if (menuItemFindItem2 != null) {
            VocabCandidateImportAdapter vocabCandidateImportAdapter2 = this.adapter;
            menuItemFindItem2.setEnabled(vocabCandidateImportAdapter2 != null && vocabCandidateImportAdapter2.getSelectedCount() > 0);
        }
        MenuItem menuItemFindItem3 = menu.findItem(R.id.action_export);
        if (menuItemFindItem3 != null) {
            VocabCandidateImportAdapter vocabCandidateImportAdapter3 = this.adapter;
            menuItemFindItem3.setEnabled(vocabCandidateImportAdapter3 != null && vocabCandidateImportAdapter3.getSelectedCount() > 0);
        }
        MenuItem menuItemFindItem4 = menu.findItem(R.id.action_ai_writer);
        if (menuItemFindItem4 != null) {
            VocabCandidateImportAdapter vocabCandidateImportAdapter4 = this.adapter;
            menuItemFindItem4.setEnabled(vocabCandidateImportAdapter4 != null && vocabCandidateImportAdapter4.getSelectedCount() > 0);
        }
        setupOverflowIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int itemId = menuItem.getItemId();
        // The up arrow behaves like back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        VocabCandidateImportAdapter vocabCandidateImportAdapter = null;
        if (itemId == R.id.action_select_all) {
            VocabCandidateImportAdapter vocabCandidateImportAdapter2 = this.adapter;
            if (vocabCandidateImportAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                vocabCandidateImportAdapter = vocabCandidateImportAdapter2;
            }
            // After changing the selection directly, the button and menu are refreshed here
            // instead of through the adapter callback.
            vocabCandidateImportAdapter.selectAll(true);
            updateImportButton();
            invalidateOptionsMenu();
            return true;
        }
        if (itemId == R.id.action_deselect_all) {
            VocabCandidateImportAdapter vocabCandidateImportAdapter3 = this.adapter;
            if (vocabCandidateImportAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                vocabCandidateImportAdapter = vocabCandidateImportAdapter3;
            }
            vocabCandidateImportAdapter.selectAll(false);
            updateImportButton();
            invalidateOptionsMenu();
            return true;
        }
        if (itemId == R.id.action_sort) {
            showSortDialog();
            return true;
        }
        if (itemId == R.id.action_export) {
            exportWordList();
            return true;
        }
        if (itemId == R.id.action_ai_writer) {
            // Builds word models from each selected item's index word and exp(); items without an
            // index or index word are skipped. The word here comes from idx.word, while
            // exportWordList uses word().
            ArrayList<AiWriterBuilder.WordModel> arrayList = new ArrayList<>();
            VocabCandidateImportAdapter vocabCandidateImportAdapter4 = this.adapter;
            if (vocabCandidateImportAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                vocabCandidateImportAdapter4 = null;
            }
            Iterator<VocabItem> it = vocabCandidateImportAdapter4.getSelectedItems().iterator();
            while (it.hasNext()) {
                VocabItem vocabItem = (VocabItem) it.next();
                DBIndex dBIndex = vocabItem.idx;
                if (dBIndex != null) {
                    String str = dBIndex.word;
                    if (str != null) {
                        arrayList.add(new AiWriterBuilder.WordModel(str, vocabItem.exp()));
                    }
                }
            }
            NativeRecite.startStudyFromWords(this, arrayList, null);
            return true;
        }
        if (itemId == R.id.action_settings) {
            showSettings();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    static {
        // Resolves the extra name and both preference keys once, when the class loads.
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_CACHE_KEY = extraKey;
        PREF_SORT_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
        PREF_SHOW_ONLY_MARKED = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * During a configuration change isFinishing is false, so the entry stays for the recreated
     * activity to find; only a real finish removes it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isFinishing()) {
            return;
        }
        Launcher.removePending(COMPANION, this.cacheKey);
    }
}
