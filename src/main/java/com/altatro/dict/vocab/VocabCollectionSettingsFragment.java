/*
 * Presents a bottom-sheet dialog of study settings: several switches, a true/false spinner, two
 * grids of selectable chips and a chosen book, all read from and written to
 * EuApplication.preferences. onViewCreated binds the views, sets up both grids, wires the
 * listeners and then fills every widget from preferences through restoreSettings. Save writes all
 * values through one editor, invokes the close callback and dismisses the sheet, while picking or
 * clearing a book is persisted at once. The grid of word-level tags ends with a pinned item that
 * opens WordLevelTagConfigBottomSheet, whose dismissal rebuilds that grid. After every change in
 * visibility or content, BottomSheetSizer is run again so the sheet height follows its content.
 */
package com.altatro.dict.vocab;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.WordHintLevel;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.recite.ui.BookSelectActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import androidx.core.content.ContextCompat;

import app.callback.StringDecoder;

import app.env.EuApplication;
import app.env.EnvironmentCheck;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import viewcache.CachedViewHost;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;

/**
 * Acts as a CachedViewHost by passing every cached lookup on to its own ViewCache.
 */
public final class VocabCollectionSettingsFragment extends BottomSheetDialogFragment implements CachedViewHost {

    /**
     * Stateless and shared by every instance; its private constructor leaves this field as the
     * only instance.
     */
    public static final BottomSheetSizer BOTTOM_SHEET_SIZER = new BottomSheetSizer();
    /**
     * Lower bound for the sheet height in dp; computeSheetHeight applies it even when the window
     * leaves less room.
     */
    private static final double MIN_SHEET_HEIGHT_DP = 400.0D;
    /**
     * Used on non-tablet layouts, and only after the privacy agreement; bindViews otherwise leaves
     * spanCount at DEFAULT_SPAN_COUNT.
     */
    public static final int SPAN_COUNT_NARROW = 6;
    public static final int WIDE_SPAN_COUNT = 8;
    public static final int DEFAULT_SPAN_COUNT = 4;
    /**
     * Subtracted from the window height, together with the status bar height, when the largest
     * sheet height is derived.
     */
    private static final double SHEET_MARGIN_DP = 20.0D;
    /**
     * Backs the level spinner: read from preferences in restoreSettings, changed by the spinner
     * listener and by resetToDefaults, and written only by saveSettings.
     */
    private boolean defaultSelectedFlag;
    private ImageView closeButtonView;
    /**
     * Both grids use this value, so bindViews must set it before setupRecyclerViews builds the
     * layout managers.
     */
    private int spanCount = DEFAULT_SPAN_COUNT;
    private RecyclerView tagRecycler;
    private RecyclerView phraseRecycler;
    /**
     * An empty string means that no book is chosen; loadSavedBookId only ever returns a valid id
     * or the empty string.
     */
    private String currentBookId = "";
    private EuSpinner levelSpinner;
    private SwitchCompat reviewFirstSwitch;
    private SwitchCompat phraseHintSwitch;
    private SwitchCompat phraseHintTypeSwitch;
    private LinearLayout tagPanel;
    private LinearLayout phraseHintPanel;
    private SwitchCompat tagAllSwitch;
    private TextView bookSelectRow;
    private TextView clearBookRow;
    private TextView bookNameLabel;
    private View bookClearRow;
    private TextView selectTagsButton;
    private TextView bookNameValue;
    private ImageView helpIcon;
    private Button resetButton;
    private Button saveButton;
    private View dismissOverlay;
    /**
     * Invoked after Save, after a valid book is picked and after a chosen book is cleared; it is
     * not invoked on the cancel path.
     */
    private Function0<Unit> onCloseCallback;
    /**
     * Both adapters come from createTagAdapter, so they share colors, layout and click handling;
     * each is built on first access, which needs an attached context.
     */
    private final Lazy tagAdapterLazy;
    private final Lazy sheetTagAdapterLazy;
    private ViewCache viewCache;

    public VocabCollectionSettingsFragment() {
        final VocabCollectionSettingsFragment vocabCollectionSettingsFragment = this;
        // The lambdas only hold the fragment; no adapter is created until setupRecyclerViews reads
        // a value.
        this.tagAdapterLazy = LazyKt.lazy(() -> buildTagAdapter(vocabCollectionSettingsFragment));
        this.sheetTagAdapterLazy = LazyKt.lazy(() -> createAdapterForSheetLazy(vocabCollectionSettingsFragment));
        this.viewCache = new ViewCache();
    }

    /**
     * Gives each grid cell a 10 dp gap on its right and bottom; the context is looked up on every
     * offset call, so the decoration only works while the fragment is attached.
     */
    private final RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = EuUtil.dpToPx(VocabCollectionSettingsFragment.this.requireContext(), 10.0d);
                outRect.bottom = EuUtil.dpToPx(VocabCollectionSettingsFragment.this.requireContext(), 10.0d);
            }
        };
    }

    private static final BaseQuickAdapter buildTagAdapter(VocabCollectionSettingsFragment vocabCollectionSettingsFragment) {
        return vocabCollectionSettingsFragment.createTagAdapter();
    }

    /**
     * In practice this adapter holds the phrase hint type items, which restoreSettings fills
     * through populatePhraseAdapter and saveSettings stores with skipPersist set.
     */
    private final BaseQuickAdapter<TagItem, BaseViewHolder> getTagAdapter() {
        return (BaseQuickAdapter<TagItem, BaseViewHolder>) this.tagAdapterLazy.getValue();
    }

    /**
     * This adapter holds the visible word-level tags plus a pinned last item, filled by
     * populateTagAdapter.
     */
    private final BaseQuickAdapter<TagItem, BaseViewHolder> getPhraseAdapter() {
        return (BaseQuickAdapter<TagItem, BaseViewHolder>) this.sheetTagAdapterLazy.getValue();
    }

    private static final BaseQuickAdapter createAdapterForSheetLazy(VocabCollectionSettingsFragment vocabCollectionSettingsFragment) {
        return vocabCollectionSettingsFragment.createTagAdapter();
    }

    /**
     * Each id must exist in the layout, because setupRecyclerViews and bindListeners use these
     * fields without null checks.
     */
    private final void bindViews(View view) {
        View viewFindViewById = view.findViewById(R.id.closeButton);
        this.closeButtonView = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.levelSpinner);
        this.levelSpinner = (EuSpinner) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.phraseHintSwitch);
        this.phraseHintSwitch = (SwitchCompat) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.phraseHintTypeSwitch);
        this.phraseHintTypeSwitch = (SwitchCompat) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.reviewFirstSwitch);
        this.reviewFirstSwitch = (SwitchCompat) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.tagPanel);
        this.tagPanel = (LinearLayout) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.helpIcon);
        this.helpIcon = (ImageView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.bookSelectRow);
        this.bookSelectRow = (TextView) viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.tagRecycler);
        this.tagRecycler = (RecyclerView) viewFindViewById9;
        View viewFindViewById10 = view.findViewById(R.id.tagAllSwitch);
        this.tagAllSwitch = (SwitchCompat) viewFindViewById10;
        View viewFindViewById11 = view.findViewById(R.id.phraseHintPanel);
        this.phraseHintPanel = (LinearLayout) viewFindViewById11;
        View viewFindViewById12 = view.findViewById(R.id.clearBookRow);
        this.clearBookRow = (TextView) viewFindViewById12;
        View viewFindViewById13 = view.findViewById(R.id.phraseRecycler);
        this.phraseRecycler = (RecyclerView) viewFindViewById13;
        View viewFindViewById14 = view.findViewById(R.id.bookNameLabel);
        this.bookNameLabel = (TextView) viewFindViewById14;
        View viewFindViewById15 = view.findViewById(R.id.bookClearRow);
        this.bookClearRow = viewFindViewById15;
        View viewFindViewById16 = view.findViewById(R.id.selectTagsButton);
        this.selectTagsButton = (TextView) viewFindViewById16;
        View viewFindViewById17 = view.findViewById(R.id.bookNameValue);
        this.bookNameValue = (TextView) viewFindViewById17;
        View viewFindViewById18 = view.findViewById(R.id.saveButton);
        this.saveButton = (Button) viewFindViewById18;
        View viewFindViewById19 = view.findViewById(R.id.resetButton);
        this.resetButton = (Button) viewFindViewById19;
        View viewFindViewById20 = view.findViewById(R.id.dismissOverlay);
        this.dismissOverlay = viewFindViewById20;
        // Tablet layouts get 8 columns and others 6; without the privacy agreement the default of
        // 4 stays in place.
        if (EuApplication.isPrivacyAgreed) {
            this.spanCount = !EuUtil.isTabletLayout(requireContext()) ? SPAN_COUNT_NARROW : WIDE_SPAN_COUNT;
        }
    }

    /**
     * Both grids get the same span count and each gets its own decoration instance; the lazy
     * adapters are created here on first access.
     */
    private final void setupRecyclerViews() {
        RecyclerView recyclerView = this.tagRecycler;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), this.spanCount));
        RecyclerView recyclerView3 = this.tagRecycler;
        recyclerView3.addItemDecoration(createItemDecoration());
        RecyclerView recyclerView4 = this.tagRecycler;
        recyclerView4.setAdapter(getTagAdapter());
        RecyclerView recyclerView5 = this.tagRecycler;
        // 2 is View.OVER_SCROLL_NEVER, which turns off the over-scroll glow inside the sheet.
        recyclerView5.setOverScrollMode(2);
        RecyclerView recyclerView6 = this.phraseRecycler;
        recyclerView6.setLayoutManager(new GridLayoutManager(requireContext(), this.spanCount));
        RecyclerView recyclerView7 = this.phraseRecycler;
        recyclerView7.addItemDecoration(createItemDecoration());
        RecyclerView recyclerView8 = this.phraseRecycler;
        recyclerView8.setAdapter(getPhraseAdapter());
        RecyclerView recyclerView9 = this.phraseRecycler;
        recyclerView9.setOverScrollMode(2);
    }

    /**
     * Handlers go by field, not by name: closeButtonView shows the tag help, bookSelectRow and
     * clearBookRow check every chip of the two grids, bookNameLabel starts the book choice,
     * selectTagsButton clears the book, and dismissOverlay closes without saving.
     */
    private final void bindListeners() {
        final VocabCollectionSettingsFragment fragment = this;
        ImageView imageView = this.closeButtonView;
        imageView.setOnClickListener(view -> onTagHelpClick(fragment, view));
        SwitchCompat switchCompat2 = this.reviewFirstSwitch;
        // reviewFirstSwitch shows or hides tagPanel, and the sheet is resized after each change.
        switchCompat2.setOnCheckedChangeListener((compoundButton, z) -> onPanelSwitchChanged(fragment, compoundButton, z));
        SwitchCompat switchCompat3 = this.tagAllSwitch;
        // tagAllSwitch shows or hides phraseHintPanel in the same way.
        switchCompat3.setOnCheckedChangeListener((compoundButton, z) -> onPhrasePanelSwitchChanged(fragment, compoundButton, z));
        TextView textView = this.bookSelectRow;
        textView.setOnClickListener(view -> onSelectAllTagsClick(fragment, view));
        TextView textView2 = this.clearBookRow;
        textView2.setOnClickListener(view -> onSelectAllPhrasesClick(fragment, view));
        TextView textView3 = this.bookNameLabel;
        textView3.setOnClickListener(view -> onBookSelectClick(fragment, view));
        TextView textView4 = this.selectTagsButton;
        textView4.setOnClickListener(view -> onClearBookClick(fragment, view));
        ImageView imageView2 = this.helpIcon;
        imageView2.setOnClickListener(view -> onPhraseHelpClick(fragment, view));
        Button button = this.saveButton;
        button.setOnClickListener(view -> onSaveClick(fragment, view));
        Button button2 = this.resetButton;
        button2.setOnClickListener(view -> onResetClick(fragment, view));
        View view2 = this.dismissOverlay;
        view2.setOnClickListener(view -> onCancelClick(fragment, view));
    }

    @Override
    public final <T extends View> T findViewByIdCached(CachedViewOwner cachedViewOwner, int i, Class<T> viewClass) {
        return this.viewCache.findViewByIdCached(cachedViewOwner, i, viewClass);
    }

    /**
     * Tells a key that was never written apart from one saved with an empty value; the adapters
     * fill in their defaults only in the first case.
     */
    private final boolean containsKey(String str) {
        return EuApplication.preferences.contains(str);
    }

    /**
     * A non-empty id counts as valid only when ReciteDBInfo resolves it to a cfg_db_id other than
     * -1; every check builds a new ReciteDBInfo.
     */
    private final boolean isValidBookId(String str) {
        return (str == null || str.length() == 0 || new ReciteDBInfo(str).cfg_db_id == -1L) ? false : true;
    }

    /**
     * Runs the saved id through validation and then refreshes the book label and clear row.
     */
    private final void reloadBookId() {
        this.currentBookId = loadSavedBookId();
        updateBookLabel();
    }

    @Override
    public int getTheme() {
        return R.style.VocabSheetTheme;
    }

    /**
     * Replaces any callback set earlier; passing null turns the notification off.
     */
    public final void setOnCloseListener(Function0<Unit> callback) {
        this.onCloseCallback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String stringExtra;
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 17 with RESULT_OK (-1); any other result leaves the book
        // unchanged.
        if (requestCode != 17 || resultCode != -1) {
            return;
        }
        // A missing intent or extra becomes the empty string, which isValidBookId rejects, so
        // nothing is changed or stored.
        if (data == null || (stringExtra = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) == null) {
            stringExtra = "";
        }
        // A valid book is stored in preferences at once, so it stays chosen even if the sheet is
        // later closed without Save.
        if (isValidBookId(stringExtra)) {
            this.currentBookId = stringExtra;
            EuApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringExtra).apply();
            updateBookLabel();
            Function0<Unit> function0 = this.onCloseCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is cloned with a theme wrapper, so the layout is inflated with the sheet
        // theme from EuUtil rather than the host theme.
        LayoutInflater layoutInflaterCloneInContext = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), EuUtil.getSheetThemeResId()));
        return layoutInflaterCloneInContext.inflate(R.layout.vocabCollectionSettings, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its container exist, so the background can be styled and a
        // resize posted.
        applyDialogBackground();
        BOTTOM_SHEET_SIZER.applySheetSizing(this);
    }

    /**
     * Only when a context exists and EnvironmentCheck.hasAnyMarker is true, clears the background
     * of sheetRoot and gives the Material sheet container the sheetBackground drawable tinted with
     * the sheetBackgroundColor attribute; every lookup is null-checked.
     */
    private final void applyDialogBackground() {
        Context context = getContext();
        if (context == null || !EnvironmentCheck.hasAnyMarker(context)) {
            return;
        }
        View view = getView();
        if (view != null) {
            View viewFindViewById = view.findViewById(R.id.sheetRoot);
            if (viewFindViewById != null) {
                viewFindViewById.setBackground(null);
            }
        }
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog2 = null;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog2 = (BottomSheetDialog) dialog;
        }
        if (bottomSheetDialog2 != null) {
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog2.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(com.altatro.dict.R.drawable.sheetBackground);
                frameLayout.setBackgroundTintList(ColorStateList.valueOf(EuUtil.getThemeColor(context, R.attr.sheetBackgroundColor)));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: fields are bound first, the grids need spanCount and the adapters,
        // and the listeners are in place before restoreSettings sets the switches.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupRecyclerViews();
        bindListeners();
        restoreSettings();
    }

    /**
     * Hides the panel with GONE, so it takes no room, and then lets setVisibleIf post a resize.
     */
    private static final void onPanelSwitchChanged(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, CompoundButton button, boolean z) {
        LinearLayout linearLayout = vocabCollectionSettingsFragment.tagPanel;
        vocabCollectionSettingsFragment.setVisibleIf(linearLayout, z);
    }

    private static final void onPhrasePanelSwitchChanged(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, CompoundButton button, boolean z) {
        LinearLayout linearLayout = vocabCollectionSettingsFragment.phraseHintPanel;
        vocabCollectionSettingsFragment.setVisibleIf(linearLayout, z);
    }

    private static final void onSelectAllPhrasesClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        // Checks every unpinned chip of the word-level tag grid.
        vocabCollectionSettingsFragment.selectAllUnchecked(vocabCollectionSettingsFragment.getPhraseAdapter());
    }

    private static final void onSelectAllTagsClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        // Checks every unpinned chip of the phrase hint type grid.
        vocabCollectionSettingsFragment.selectAllUnchecked(vocabCollectionSettingsFragment.getTagAdapter());
    }

    private static final void onBookSelectClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        // Hands over to BookSelectActivity.o00O0000 with this fragment and true.
        BookSelectActivity.o00O0000(vocabCollectionSettingsFragment, true);
    }

    /**
     * Does nothing when no book is chosen, so the callback is not invoked then; otherwise the
     * empty id is stored at once and the callback is invoked.
     */
    private final void clearSelectedBook() {
        if (this.currentBookId.length() == 0) {
            return;
        }
        this.currentBookId = "";
        EuApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "").apply();
        updateBookLabel();
        Function0<Unit> function0 = this.onCloseCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    private static final void onClearBookClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        vocabCollectionSettingsFragment.clearSelectedBook();
    }

    private static final void onPhraseHelpClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        // Only the title and message differ from the tag help; both go through showAlert.
        vocabCollectionSettingsFragment.showAlert(R.string.phraseHelpTitle, R.string.phraseHelpMessage);
    }

    private static final void onResetClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        // Changes only the widgets and the in-memory book id; nothing is stored until Save.
        vocabCollectionSettingsFragment.resetToDefaults();
    }

    private static final void onSaveClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        // Saving comes first; apply updates the in-memory preferences right away, so a callback
        // that reads them sees the new values.
        vocabCollectionSettingsFragment.saveSettings();
        Function0<Unit> function0 = vocabCollectionSettingsFragment.onCloseCallback;
        if (function0 != null) {
            function0.invoke();
        }
        vocabCollectionSettingsFragment.dismiss();
    }

    private static final void onCancelClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        // Drops any unsaved widget changes, but a book picked or cleared meanwhile has already
        // been stored.
        vocabCollectionSettingsFragment.dismiss();
    }

    private static final void onTagHelpClick(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, View view) {
        vocabCollectionSettingsFragment.showAlert(R.string.tagHelpTitle, R.string.tagHelpMessage);
    }

    /**
     * Before opening the config sheet, takes a snapshot of the checked tag ids and of the visible
     * tag ids; the pinned item is never checked, so its id never enters the set.
     */
    private final void openTagConfig() {
        List<TagItem> data = getPhraseAdapter().getData();
        Iterable<TagItem> iterable = data;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((TagItem) obj).isChecked()) {
                arrayList.add(obj);
            }
        }
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((TagItem) it.next()).getIdValue());
        }
        Set setToSet = CollectionsKt.toSet(arrayList2);
        Set visibleTagIds = WordLevelTagManager.getVisibleTagIds();
        WordLevelTagConfigBottomSheet wordLevelTagConfigBottomSheet = new WordLevelTagConfigBottomSheet();
        final VocabCollectionSettingsFragment fragment = this;
        // The dismiss callback gets both snapshots, so it can tell which tags became visible while
        // the config sheet was open.
        wordLevelTagConfigBottomSheet.setDismissCallback(() -> onTagConfigDismissed(fragment, setToSet, visibleTagIds));
        wordLevelTagConfigBottomSheet.show(getParentFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Keeps the earlier selection among still-visible tags and selects tags that became visible meanwhile
    private static final void onTagConfigDismissed(VocabCollectionSettingsFragment vocabCollectionSettingsFragment, Set set, Set previousVisibleTagIds) {
        Set visibleTagIds = WordLevelTagManager.getVisibleTagIds();
        // Example: before, {a,b,c} were visible and {a,b} checked; after, {b,c,d} are visible. The
        // intersection {b} plus the new tag {d} gives {b,d}, and c stays unchecked.
        Set setIntersect = CollectionsKt.intersect(set, visibleTagIds);
        vocabCollectionSettingsFragment.populateTagAdapter(SetsKt.plus(setIntersect, SetsKt.minus(visibleTagIds, previousVisibleTagIds)));
        // Rebuilding the grid can change its row count, so the sheet is resized.
        BOTTOM_SHEET_SIZER.applySheetSizing(vocabCollectionSettingsFragment);
    }

    /**
     * Uses 0 (VISIBLE) or 8 (GONE), so a hidden panel frees its space before the sheet is measured
     * again.
     */
    private final void setVisibleIf(View view, boolean z) {
        view.setVisibility(z ? 0 : 8);
        BOTTOM_SHEET_SIZER.applySheetSizing(this);
    }

    /**
     * Offers two titles, the true option and then the false option; the listener parses the chosen
     * value with Boolean.parseBoolean, which gives false for anything but "true" in any case.
     */
    private final void setupLevelSpinner() {
        EuSpinner euSpinner = this.levelSpinner;
        String[] titles = new String[2];
        titles[0] = getString(R.string.optionTrue);
        titles[1] = getString(R.string.optionFalse);
        // The default is taken from defaultSelectedFlag, so restoreSettings must read the flag
        // before it calls this method.
        euSpinner.titleList(titles).valueList(new String[]{}).defaultValue(String.valueOf(this.defaultSelectedFlag)).valueType(3).selectedListener(new EuSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String title, String value, String positionText) {
                VocabCollectionSettingsFragment.this.defaultSelectedFlag = Boolean.parseBoolean(value);
            }
        }).build();
    }

    private final void updateBookLabel() {
        // The id is checked again here, so an id that no longer resolves is shown as no book at
        // all.
        ReciteDBInfo reciteDBInfo = this.currentBookId.length() > 0 ? new ReciteDBInfo(this.currentBookId) : null;
        boolean z2 = reciteDBInfo != null && reciteDBInfo.cfg_db_id != -1L;
        TextView textView2 = this.bookNameLabel;
        // A valid book shows the change label and the clear row; otherwise the select label is
        // shown and the clear row is GONE.
        textView2.setText(z2 ? R.string.bookChangeLabel : R.string.bookSelectLabel);
        View view = this.bookClearRow;
        view.setVisibility(z2 ? 0 : 8);
        TextView textView = this.bookNameValue;
        String name = "";
        // The name falls back to the empty string when no book is chosen or its cfg_dbName is
        // null.
        if (z2 && reciteDBInfo != null) {
            String cfgDbName = reciteDBInfo.cfg_dbName;
            if (cfgDbName != null) {
                name = cfgDbName;
            }
        }
        textView.setText(name);
        BOTTOM_SHEET_SIZER.applySheetSizing(this);
    }

    /**
     * Reads the stored id, maps null to the empty string, and returns it only if it passes
     * isValidBookId; an invalid stored id is returned as empty but stays in preferences.
     */
    private final String loadSavedBookId() {
        String string = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (string == null) {
            string = "";
        }
        // Falls back to a book id stored under another key when none was saved yet
        if (EnvironmentCheck.hasAnyMarker(getContext()) && string.length() == 0 && !EuApplication.preferences.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String string2 = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (string2 == null) {
                string2 = "";
            }
            // The fallback id is copied to the main key only when it is valid, so later loads find
            // it there directly.
            if (isValidBookId(string2)) {
                EuApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), string2).apply();
                string = string2;
            }
        }
        return isValidBookId(string) ? string : "";
    }

    /**
     * Defaults for absent keys: the flag false, reviewFirstSwitch and tagAllSwitch on,
     * phraseHintSwitch and phraseHintTypeSwitch off, the same values resetToDefaults sets.
     */
    private final void restoreSettings() {
        this.defaultSelectedFlag = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        setupLevelSpinner();
        SwitchCompat switchCompat = this.reviewFirstSwitch;
        switchCompat.setChecked(EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        SwitchCompat switchCompat2 = this.tagAllSwitch;
        switchCompat2.setChecked(EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        SwitchCompat switchCompat3 = this.phraseHintSwitch;
        switchCompat3.setChecked(EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        SwitchCompat switchCompat4 = this.phraseHintTypeSwitch;
        switchCompat4.setChecked(EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        BaseQuickAdapter<TagItem, BaseViewHolder> tagAdapter = getTagAdapter();
        String[] phraseHintTypeIds = WordHintLevel.getPhraseHintTypeIds();
        List listAsList = ArraysKt.asList(phraseHintTypeIds);
        String[] phraseHintTypeNames = WordHintLevel.getPhraseHintTypeNames();
        // Ids and names are paired by index; populatePhraseAdapter falls back to the id when a
        // name is missing.
        populatePhraseAdapter(tagAdapter, listAsList, ArraysKt.asList(phraseHintTypeNames), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing null makes populateTagAdapter use the saved selection, or the defaults when none
        // was saved.
        populateTagAdapter(null);
        LinearLayout linearLayout = this.tagPanel;
        SwitchCompat switchCompat5 = this.reviewFirstSwitch;
        // Visibility is set here directly, because CompoundButton.setChecked fires its listener
        // only when the state changes, so a switch already in the right state would leave its
        // panel as inflated.
        linearLayout.setVisibility(switchCompat5.isChecked() ? 0 : 8);
        LinearLayout linearLayout2 = this.phraseHintPanel;
        SwitchCompat switchCompat6 = this.tagAllSwitch;
        linearLayout2.setVisibility(switchCompat6.isChecked() ? 0 : 8);
        // The book is loaded last, and updateBookLabel ends with a resize that covers every change
        // made above.
        reloadBookId();
    }

    /**
     * A non-null argument wins over preferences; with null, a saved key gives the saved ids (an
     * empty saved value gives an empty set, so no tag is checked) and a missing key gives
     * WordLevelTagManager's defaults.
     */
    private final void populateTagAdapter(Set<String> selectedTagIds) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean hasSavedTags = containsKey(key);
        if (selectedTagIds == null) {
            selectedTagIds = hasSavedTags ? loadSelectedTagIds(key) : WordLevelTagManager.getDefaultSelectedTagIds();
        }
        List<WordLevelTagManager.Tag> visibleTags = WordLevelTagManager.getVisibleTags();
        Iterable<WordLevelTagManager.Tag> iterable = visibleTags;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (WordLevelTagManager.Tag tag : iterable) {
            String str = tag.title;
            String id = tag.id;
            // Mask 8 forces the pinned flag to false, so every visible tag is a normal chip.
            arrayList.add(new TagItem(str, id, selectedTagIds.contains(tag.id), false, 8));
        }
        List mutableList = CollectionsKt.toMutableList(arrayList);
        String moreTags = getString(R.string.moreTags);
        String moreTagId = WordLevelTagManager.MORE_TAG_ID;
        // The pinned item always comes last and starts unchecked; a click on it opens the tag
        // config instead of toggling it.
        mutableList.add(new TagItem(moreTags, moreTagId, false, true));
        getPhraseAdapter().setNewData(mutableList);
    }

    /**
     * Splits the stored string, trims each piece and drops empty ones, then removes duplicates:
     * pieces " a", "" and "a" give the set {a}, and a missing key gives an empty set.
     */
    private final Set<String> loadSelectedTagIds(String prefKey) {
        String string = EuApplication.preferences.getString(prefKey, "");
        // false and 0 mean the delimiter is matched by case and the number of pieces is not
        // limited.
        Iterable listSplit = StringsKt.split(string == null ? "" : string, new String[]{}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSplit, 10));
        Iterator it = listSplit.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        Collection arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        return CollectionsKt.toSet(arrayList2);
    }

    private final BaseQuickAdapter<TagItem, BaseViewHolder> createTagAdapter() {
        // Colors are fixed when the adapter is created, so a theme change afterwards does not
        // recolor the chips.
        int color = ContextCompat.getColor(requireContext(), EuUtil.isDarkTheme() ? R.color.tagColorDark : R.color.tagColorLight);
        int themeColor = EuUtil.getThemeColor(requireContext(), R.attr.tagTextColor);
        int accentColor = EuUtil.getAccentColor(requireContext());
        int themeColor2 = EuUtil.getThemeColor(requireContext(), R.attr.tagNormalTextColor);
        int i = R.layout.tagItem;
        ArrayList<TagItem> arrayList = new ArrayList<>();
        VocabCollectionSettingsFragmentCreateTagAdapterClosure tagAdapter = new VocabCollectionSettingsFragmentCreateTagAdapterClosure(color, themeColor, accentColor, themeColor2, i, arrayList);
        final VocabCollectionSettingsFragment fragment = this;
        // One listener per adapter; it indexes that adapter's own data by the clicked position.
        tagAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTagItemClick(tagAdapter, fragment, baseQuickAdapter, view, position));
        return tagAdapter;
    }

    private static final void onTagItemClick(VocabCollectionSettingsFragmentCreateTagAdapterClosure tagAdapter, VocabCollectionSettingsFragment vocabCollectionSettingsFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A pinned item opens the tag config and keeps its state; any other item flips its checked
        // state and redraws only that position.
        if (((TagItem) tagAdapter.getData().get(i)).isPinned()) {
            vocabCollectionSettingsFragment.openTagConfig();
        } else {
            ((TagItem) tagAdapter.getData().get(i)).setSelected(!((TagItem) tagAdapter.getData().get(i)).isChecked());
            tagAdapter.notifyItemChanged(i);
        }
    }

    /**
     * When prefKey was never written, every item starts checked; once it exists, only the ids it
     * lists are checked, and an empty stored value checks none.
     */
    private final void populatePhraseAdapter(BaseQuickAdapter<TagItem, BaseViewHolder> baseQuickAdapter, List<String> ids, List<String> list, String prefKey) {
        boolean zContainsKey = containsKey(prefKey);
        Set<String> selectedTagIds = loadSelectedTagIds(prefKey);
        Iterable<String> iterable = ids;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (String str : iterable) {
            int i2 = i + 1;
            // Guards against the index counter overflowing past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String str2 = str;
            // Example: ids [x,y,z] with names [X,Y] give the titles X, Y and z.
            String title = list != null ? (String) CollectionsKt.getOrNull(list, i) : null;
            if (title == null) {
                title = str2;
            }
            arrayList.add(new TagItem(title, str2, !zContainsKey || selectedTagIds.contains(str2), false));
            i = i2;
        }
        baseQuickAdapter.setNewData(CollectionsKt.toMutableList(arrayList));
    }

    // Stores the ids of the checked items; the key is removed when there is nothing to store
    // or, with skipPersist, when every item is checked
    private final void savePhraseSelection(SharedPreferences.Editor preferencesEditor, BaseQuickAdapter<TagItem, BaseViewHolder> baseQuickAdapter, String prefKey, boolean skipPersist) {
        List<TagItem> data = baseQuickAdapter.getData();
        Iterable<TagItem> iterable = data;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!((TagItem) obj).isPinned()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (((TagItem) obj2).isChecked()) {
                arrayList2.add(obj2);
            }
        }
        // With skipPersist, checking every item removes the key, and the next load with no key
        // checks all of them again; without it, all ids are stored. An empty grid always removes
        // the key.
        if (arrayList.isEmpty() || (skipPersist && arrayList2.size() >= arrayList.size())) {
            preferencesEditor.remove(prefKey);
        } else {
            // The limit of -1 means no truncation, so the "..." marker is never added and every
            // checked id is written.
            preferencesEditor.putString(prefKey, CollectionsKt.joinToString(arrayList2, StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...",
                    (Function1<TagItem, CharSequence>) tagItem -> idOf(tagItem)));
        }
    }

    private static final CharSequence idOf(TagItem tagItem) {
        return tagItem.getIdValue();
    }

    /**
     * One editor and a single apply store every setting together, so a Save is never half written.
     */
    private final void saveSettings() {
        SharedPreferences.Editor editorEdit = EuApplication.preferences.edit();
        editorEdit.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), this.defaultSelectedFlag);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat = this.reviewFirstSwitch;
        editorEdit.putBoolean(str, switchCompat.isChecked());
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat3 = this.tagAllSwitch;
        editorEdit.putBoolean(str2, switchCompat3.isChecked());
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat4 = this.phraseHintSwitch;
        editorEdit.putBoolean(str3, switchCompat4.isChecked());
        String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        SwitchCompat switchCompat5 = this.phraseHintTypeSwitch;
        editorEdit.putBoolean(str4, switchCompat5.isChecked());
        // The phrase hint type grid is saved with skipPersist set, the word-level tag grid without
        // it; the book id is written again even if it was already stored.
        savePhraseSelection(editorEdit, getTagAdapter(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        savePhraseSelection(editorEdit, getPhraseAdapter(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        editorEdit.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.currentBookId);
        editorEdit.apply();
    }

    /**
     * Pinned items are skipped, and the whole grid is redrawn only when at least one item actually
     * changed.
     */
    private final void selectAllUnchecked(BaseQuickAdapter<TagItem, BaseViewHolder> baseQuickAdapter) {
        List<TagItem> data = baseQuickAdapter.getData();
        boolean z = false;
        for (TagItem tagItem : data) {
            if (!tagItem.isPinned() && !tagItem.isChecked()) {
                tagItem.setSelected(true);
                z = true;
            }
        }
        if (z) {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    private final void resetToDefaults() {
        selectAllUnchecked(getTagAdapter());
        Set<String> defaultSelectedTagIds = WordLevelTagManager.getDefaultSelectedTagIds();
        List<TagItem> data = getPhraseAdapter().getData();
        // Pinned items are always unchecked; every other tag is checked exactly when
        // WordLevelTagManager lists it among the defaults.
        for (TagItem tagItem : data) {
            tagItem.setSelected(!tagItem.isPinned() && defaultSelectedTagIds.contains(tagItem.getIdValue()));
        }
        getPhraseAdapter().notifyDataSetChanged();
        SwitchCompat switchCompat = this.reviewFirstSwitch;
        // setChecked may fire the panel listeners; the panels are then made visible explicitly
        // anyway, since both switches end up on.
        switchCompat.setChecked(true);
        SwitchCompat switchCompat3 = this.tagAllSwitch;
        switchCompat3.setChecked(true);
        SwitchCompat switchCompat4 = this.phraseHintSwitch;
        switchCompat4.setChecked(false);
        SwitchCompat switchCompat5 = this.phraseHintTypeSwitch;
        switchCompat5.setChecked(false);
        this.defaultSelectedFlag = false;
        EuSpinner euSpinner = this.levelSpinner;
        // Index 1 is the false title, which matches the flag just set to false.
        euSpinner.setSelection(1);
        // The book is cleared only in memory and the callback is not invoked; it is stored as
        // empty only if the user then taps Save.
        this.currentBookId = "";
        updateBookLabel();
        LinearLayout linearLayout = this.tagPanel;
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = this.phraseHintPanel;
        linearLayout2.setVisibility(0);
        BOTTOM_SHEET_SIZER.applySheetSizing(this);
    }

    private final void showAlert(int titleRes, int messageRes) {
        // requireActivity throws when the fragment is not attached, so a late click does nothing
        // instead.
        if (!isAdded()) {
            return;
        }
        new AlertDialog.Builder(requireActivity(), EuUtil.getDialogTheme()).setTitle(titleRes).setMessage(messageRes).setPositiveButton(R.string.alertConfirm, null).show();
    }

    /**
     * A chip model whose selected flag is the only mutable field; equals and hashCode cover all
     * four fields, including selected.
     */
    public static final class TagItem {

        private final String title;
        private final String id;
        private boolean selected;
        private final boolean fixed;

        /**
         * hashCode dereferences title and id, so neither may be null.
         */
        public TagItem(String title, String id, boolean z, boolean z2) {
            this.title = title;
            this.id = id;
            this.selected = z;
            this.fixed = z2;
        }

        // Bits 4 and 8 of the mask reset selected and fixed to false
        public TagItem(String str, String str2, boolean z, boolean z2, int i) {
            this(str, str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
        }

        // Each set bit of the mask takes the value from the given item instead of the argument
        public static TagItem copyWithDefaults(TagItem tagItem, String title, String id, boolean selected, boolean fixed, int i) {
            return tagItem.copy((i & 1) != 0 ? tagItem.title : title, (i & 2) != 0 ? tagItem.id : id,
                    (i & 4) != 0 ? tagItem.selected : selected, (i & 8) != 0 ? tagItem.fixed : fixed);
        }

        public final String getDisplayTitle() {
            return this.title;
        }

        public final String component1() {
            return this.title;
        }

        public final String component2() {
            return this.id;
        }

        public final boolean component3() {
            return this.selected;
        }

        public final boolean component4() {
            return this.fixed;
        }

        /**
         * Returns a new item and leaves this one unchanged.
         */
        public final TagItem copy(String title, String id, boolean selected, boolean fixed) {
            return new TagItem(title, id, selected, fixed);
        }

        public final String getIdValue() {
            return this.id;
        }

        public final boolean isChecked() {
            return this.selected;
        }

        public final boolean isPinned() {
            return this.fixed;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TagItem)) {
                return false;
            }
            TagItem tagItem = (TagItem) other;
            return Intrinsics.areEqual(this.title, tagItem.title) && Intrinsics.areEqual(this.id, tagItem.id) && this.selected == tagItem.selected && this.fixed == tagItem.fixed;
        }

        @Override
        public int hashCode() {
            return (((((this.title.hashCode() * 31) + this.id.hashCode()) * 31) + Boolean.hashCode(this.selected)) * 31) + Boolean.hashCode(this.fixed);
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.id
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.selected + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fixed + ")";
        }
    }

    /**
     * Stateless; it works only through the fragment passed in, so one instance can serve every
     * sheet.
     */
    public static final class BottomSheetSizer {

        private BottomSheetSizer() {
        }

        /**
         * Returns silently when there is no BottomSheetDialog, view, context, activity or sheet
         * container; the measuring is posted so it runs after the current layout pass, when sizes
         * are known.
         */
        public final void applySheetSizing(BottomSheetDialogFragment bottomSheetDialogFragment) {
            Dialog dialog = bottomSheetDialogFragment.getDialog();
            BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
            if (bottomSheetDialog == null) {
                return;
            }
            View view = bottomSheetDialogFragment.getView();
            if (view == null) {
                return;
            }
            Context context = bottomSheetDialogFragment.getContext();
            if (context == null) {
                return;
            }
            FragmentActivity fragmentActivity = bottomSheetDialogFragment.getActivity();
            if (fragmentActivity == null) {
                return;
            }
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (frameLayout == null) {
                return;
            }
            frameLayout.post(() -> adjustSheetLayout(frameLayout, fragmentActivity, context, view, bottomSheetDialog));
        }

        /**
         * Example: a 2000 px window, an 80 px status bar and 20 dp being 60 px give 1860 px; if
         * the window were 1000 px, 860 px would be raised to the 400 dp floor of 1200 px.
         */
        private final int computeSheetHeight(Context context, int decorHeight) {
            return RangesKt.coerceAtLeast(decorHeight - (EuUtil.getStatusBarHeight(context) + EuUtil.dpToPx(context, VocabCollectionSettingsFragment.SHEET_MARGIN_DP)),
                    EuUtil.dpToPx(context, VocabCollectionSettingsFragment.MIN_SHEET_HEIGHT_DP));
        }

        /**
         * Takes the first positive width: the container, then the content, then the decor view,
         * which may also be 0.
         */
        private final int computeSheetWidth(FrameLayout sheetContainer, View sheetContent, FragmentActivity activity) {
            if (sheetContainer.getWidth() > 0) {
                return sheetContainer.getWidth();
            }
            if (sheetContent.getWidth() > 0) {
                return sheetContent.getWidth();
            }
            return activity.getWindow().getDecorView().getWidth();
        }

        // Fits the sheet to its content, capped by the available height, and opens it fully expanded
        private static final void adjustSheetLayout(FrameLayout sheetContainer, FragmentActivity fragmentActivity, Context context, View sheetContent, BottomSheetDialog bottomSheetDialog) {
            View view;
            ViewParent parent = sheetContainer.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
            // The container's parent is used first, and the decor view only when the parent is not
            // a View.
            int height = (view == null ? fragmentActivity.getWindow().getDecorView() : view).getHeight();
            // Before the first layout the height is 0, so resizing is skipped, but the sheet is
            // still expanded below.
            if (height > 0) {
                BottomSheetSizer bottomSheetSizer = VocabCollectionSettingsFragment.BOTTOM_SHEET_SIZER;
                int iComputeSheetHeight = bottomSheetSizer.computeSheetHeight(context, height);
                // The width is exact (EXACTLY) and the height is bounded above (AT_MOST), so the
                // content reports its natural height up to the limit.
                sheetContent.measure(View.MeasureSpec.makeMeasureSpec(bottomSheetSizer.computeSheetWidth(sheetContainer, sheetContent, fragmentActivity), 1073741824), View.MeasureSpec.makeMeasureSpec(iComputeSheetHeight, Integer.MIN_VALUE));
                ViewGroup.LayoutParams layoutParams = sheetContainer.getLayoutParams();
                // Example: content measuring 900 px under a 1860 px limit gives a 900 px sheet;
                // content of 2500 px is capped at 1860 px.
                layoutParams.height = RangesKt.coerceAtMost(sheetContent.getMeasuredHeight(), iComputeSheetHeight);
                sheetContainer.setLayoutParams(layoutParams);
                sheetContainer.requestLayout();
            }
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            behavior.setSkipCollapsed(true);
            // Skipping the collapsed state and setting state 3 (STATE_EXPANDED) opens the sheet at
            // full height.
            behavior.setState(3);
        }
    }
}
