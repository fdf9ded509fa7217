/*
 * Shows the user's vocabulary as an expandable list of groups with two tabs, one for a book (id 1)
 * and one for all words (id 0), plus search, sorting, filtering, multi-select actions and a cloud
 * sync. Lifecycle callbacks build the views in onViewCreated, and the adapter reloads through
 * refreshList with the stored sort value, the search text and the current book id. Each reload
 * reports back through onGroupsChanged, which either restores the saved expansion and scroll state
 * for the current tab or expands only the first group while a search is active. Expansion and
 * scroll state are saved to shared preferences on pause, hide, tab switch, refresh and view
 * destruction. Dialogs, the source-view activity and local broadcasts all end by calling
 * refreshList again.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.R;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.env.EnvironmentCheck;
import app.env.EuApplication;

import app.ui.action.BaseToolbarFragment;

import broadcast.LocalBroadcastHelper;

import app.dailystart.CategoryListAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import androidx.core.content.ContextCompat;

import app.util.AppExecutor;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.ranges.RangesKt;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.styles.ItemTypeAdapter;

import app.callback.StringDecoder;

import kotlin.text.StringsKt;

import viewcache.CachedViewHost;
import viewcache.CachedViewHost2;
import viewcache.ViewCache;

import app.dict.listeners.AiWriterWordListView;

public final class VocabLibraryFragment extends BaseToolbarFragment implements CachedViewHost {
   /**
    * Preference key for the last selected tab's book id; saveScrollState writes it and bindViews
    * reads it to pick the starting tab.
    */
   private static final String bookIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Preference keys for the saved expanded groups and the first-visible position. Each tab has
    * its own pair, chosen by getStateKey and getPositionKey, so switching tabs does not overwrite
    * the other tab's layout.
    */
   private static final String stateKeyAll = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static final String stateKeyBook = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static final String positionKeyAll = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static final String positionKeyBook = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Separator used to join expanded group indices when saving and to split them again when
    * restoring.
    */
   private static final String listSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final VocabLibraryFragment.Companion Companion = new VocabLibraryFragment.Companion();
   /**
    * Set when the source-view activity reports a change while this fragment is not resumed, so the
    * next onResume is sure to reload.
    */
   private boolean pendingRefresh;
   private VocabLibraryExpandableListAdapter listAdapter;
   private SwipeRefreshLayout swipeRefresh;
   private FloatingGroupExpandableListView expandableList;
   private TabLayout tabLayout;
   private SearchEditText searchInput;
   private WrapperExpandableListAdapter wrapperAdapter;
   private ImageButton filterButton;
   private TextView selectAllText;
   private View emptyView;
   private TextView cancelSelectionView;
   private TextView moreActionsView;
   /**
    * True while the list shows checkboxes and the bottom bar; toggled by toggleSelectionMode and
    * cleared directly by setListVisible when the list becomes empty.
    */
   private boolean selectionMode;
   private ImageView clearSearchIcon;
   private BroadcastReceiver dataReceiver;
   private BottomSheetDialog menuDialog;
   private View toolbarEntryView;
   private CategoryListAdapter menuAdapter;
   private TextView toolbarTitleView;
   /**
    * Set just before the source-view activity is opened, so the following onResume can skip a
    * reload when nothing was changed there.
    */
   private boolean needsRefreshOnResume;
   /**
    * Records whether the last refresh used a non-empty query; saveScrollState skips saving while
    * it is true, so the expansion of search results never replaces the saved layout.
    */
   private boolean hasSearchText;
   private View bottomBar;
   private View rootView;
   /**
    * 1 means the book tab and 0 means all words. It also selects which preference keys hold the
    * saved layout.
    */
   private long currentBookId = 1L;
   /**
    * Launcher for the source-view activity. Its result handler is onEditResult.
    */
   private final ActivityResultLauncher<Intent> editLauncher;
   private ViewCache viewCache;

   /**
    * The result launcher is registered in the constructor because androidx requires registration
    * before the fragment is started. Registering later, for example from a click, would throw.
    */
   public VocabLibraryFragment() {
      VocabLibraryFragment fragment = this;
      ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
              result -> onEditResult(fragment, result));
      editLauncher = launcher;
      viewCache = new ViewCache();
   }

   // Lets the pull-to-refresh start only while the list is scrolled to its top.
   private static final boolean canScrollUpForRefresh(VocabLibraryFragment fragment, SwipeRefreshLayout layout, View view) {
      // Worked cases: the empty view is visible, so false and a refresh is allowed. First visible
      // position is 3, so true. Position is 0 and the first child's top is -20 with padding 0, so
      // true. Position is 0 with the top at the padding, or with no children, so false.
      if (fragment.emptyView.getVisibility() != 0) {
         if (fragment.expandableList.getFirstVisiblePosition() <= 0) {
            if (fragment.expandableList.getChildCount() <= 0) {
               return false;
            }
            int top = fragment.expandableList.getChildAt(0).getTop();
            if (top >= fragment.expandableList.getPaddingTop()) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   /**
    * These static forwarders give the anonymous listeners and broadcast receiver below access to
    * private members and methods. Each one only delegates and adds no checks.
    */
   public static final void menuShowAllWords(VocabLibraryFragment fragment) {
      fragment.showAllWordsDialog();
   }

   public static final void menuExpandFirstGroup(VocabLibraryFragment fragment) {
      fragment.expandFirstGroupOnly();
   }

   public static final void menuExportStudyList(VocabLibraryFragment fragment) {
      fragment.exportStudyList();
   }

   public static final VocabLibraryExpandableListAdapter getListAdapter(VocabLibraryFragment fragment) {
      return fragment.listAdapter;
   }

   public static final ImageView getClearSearchIcon(VocabLibraryFragment fragment) {
      return fragment.clearSearchIcon;
   }

   public static final long getCurrentBookId(VocabLibraryFragment fragment) {
      return fragment.currentBookId;
   }

   public static final SwipeRefreshLayout getSwipeRefresh(VocabLibraryFragment fragment) {
      return fragment.swipeRefresh;
   }

   public static final SearchEditText getSearchInput(VocabLibraryFragment fragment) {
      return fragment.searchInput;
   }

   public static final boolean isSelectionMode(VocabLibraryFragment fragment) {
      return fragment.selectionMode;
   }

   public static final void menuRefreshList(VocabLibraryFragment fragment) {
      fragment.refreshList();
   }

   public static final void setCurrentBookId(VocabLibraryFragment fragment, long bookId) {
      fragment.currentBookId = bookId;
   }

   public static final void menuSaveListState(VocabLibraryFragment fragment) {
      fragment.saveScrollState();
   }

   public static final void menuSetRatingOne(VocabLibraryFragment fragment) {
      fragment.setSelectedRating1();
   }

   public static final void menuStartNativeRecite(VocabLibraryFragment fragment) {
      fragment.startNativeRecite();
   }

   public static final void menuSetRatingZero(VocabLibraryFragment fragment) {
      fragment.setSelectedRating0();
   }

   public static final void menuToggleSelection(VocabLibraryFragment fragment) {
      fragment.toggleSelectionMode();
   }

   public static final void menuUpdateSelectionUi(VocabLibraryFragment fragment) {
      fragment.updateSelectionUi();
   }

   public static final void menuSetListVisible(VocabLibraryFragment fragment, boolean hasData) {
      fragment.setListVisible(hasData);
   }

   public static final void menuUpdateSearchHint(VocabLibraryFragment fragment) {
      fragment.updateSearchHint();
   }

   /**
    * Example with 3 groups: group 0 is expanded and groups 1 and 2 are collapsed. With no groups
    * it does nothing. It is the fallback whenever no saved layout can be applied.
    */
   private final void expandFirstGroupOnly() {
      int groupCount = listAdapter.getGroupCount();
      for (int i = 0; i < groupCount; i++) {
         if (i == 0) {
            expandableList.expandGroup(i);
         } else {
            expandableList.collapseGroup(i);
         }
      }
   }

   /**
    * Opens the word action sheet for the whole current selection, with no source position.
    */
   private final void showAllWordsDialog() {
      showWordActionSheet(listAdapter.getSelectedItems(), null, null);
   }

   /**
    * Drops the current tab's saved expansion and scroll position. It runs after sort or filter
    * changes, so old group indices are not reapplied to a list that has been regrouped or
    * reordered.
    */
   private final void clearSavedState() {
      EuApplication.preferences.edit().remove(getStateKey()).remove(getPositionKey()).apply();
   }

   private final void showWordActionSheet(List<? extends VocabItem> items, Integer sourceGroup, Integer sourceChild) {
      // Only items whose index entry has a non-null, non-blank word are kept. If none remain, no
      // sheet is shown at all.
      ArrayList validItems = new ArrayList<>();
      for (VocabItem item : items) {
         DBIndex idx = item.idx;
         String word;
         if (idx != null) {
            word = idx.word;
         } else {
            word = null;
         }
         if (word != null && !StringsKt.isBlank(word)) {
            validItems.add(item);
         }
      }
      if (validItems.isEmpty()) {
         return;
      }
      CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
      // The action text color follows the dark or light mode check at the time the sheet opens.
      dialog.setDialogButtonMode(CommonBottomSheetDialog.CONTENT_TYPE_BUTTON, getString(R.string.vocab_word_action_title),
              getString(R.string.vocab_word_action),
              ContextCompat.getColor(requireContext(), EuUtil.isDarkMode() ? R.color.dialog_action_color_dark : R.color.dialog_action_color_light));
      // sourceGroup and sourceChild are null when the sheet comes from the multi-select menu. The
      // context menu passes the tapped row's positions instead.
      dialog.setContentButtonClickListener(new WordActionConfirmListener(dialog, this, validItems, sourceGroup, sourceChild));
      dialog.showDialog();
   }

   private final BottomSheetDialog createMenuSheet(CategoryListAdapter adapter) {
      BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
      // The peak height is set to 640dp converted to pixels so the bottom sheet opens tall rather
      // than at its default height.
      dialog.getBehavior().setPeekHeight(EuUtil.dpToPx(requireContext(), 640.0));
      View view = getLayoutInflater().inflate(R.layout.vocab_menu_sheet, null);
      ((ListView) view.findViewById(R.id.menu_list)).setAdapter(adapter);
      dialog.setContentView(view);
      return dialog;
   }

   private final void exportStudyList() {
      // Collects the word of every selected item that has a non-null word, including blank ones,
      // which the action sheet and rating paths would skip. It then hands the list to the export
      // activity under the study-list title.
      ArrayList<String> words = new ArrayList<>();
      for (VocabItem item : listAdapter.getSelectedItems()) {
         DBIndex idx = item.idx;
         String word;
         if (idx != null) {
            word = idx.word;
         } else {
            word = null;
         }
         if (word != null) {
            words.add(word);
         }
      }
      StudyListExportActivity.Companion exporter = StudyListExportActivity.Companion;
      FragmentActivity activity = requireActivity();
      String title = getString(R.string.study_list_title);
      exporter.start(activity, title, words);
   }

   private final ArrayList<CategoryListAdapter.CategoryNode> buildMenuNodes() {
      ArrayList<CategoryListAdapter.CategoryNode> nodes = new ArrayList<>();
      // Menu layout: a header, the ordering parent with three child orderings bound to it, then a
      // selectable dashboard toggle. All five nodes are also added flat to the list in that order.
      nodes.add(new CategoryListAdapter.CategoryNode(getString(R.string.vocab_sort_header)).setKey(R.string.vocab_sort_header));
      CategoryListAdapter.CategoryNode orderNode = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_order, getString(R.string.vocab_sort_order)).setKey(R.string.vocab_sort_order);
      CategoryListAdapter.CategoryNode orderFamiliar = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_familiar, getString(R.string.vocab_sort_familiar)).setKey(R.string.vocab_sort_familiar);
      CategoryListAdapter.CategoryNode orderUnfamiliar = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_unfamiliar, getString(R.string.vocab_sort_unfamiliar)).setKey(R.string.vocab_sort_unfamiliar);
      CategoryListAdapter.CategoryNode orderRandom = new CategoryListAdapter.CategoryNode(R.drawable.ic_sort_random, getString(R.string.vocab_sort_random)).setKey(R.string.vocab_sort_random);
      CategoryListAdapter.CategoryNode vocabDashboard = new CategoryListAdapter.CategoryNode(R.drawable.ic_dashboard, getString(R.string.vocab_dashboard)).setKey(R.string.vocab_dashboard);
      orderNode.bindGroup(orderFamiliar);
      orderNode.bindGroup(orderUnfamiliar);
      orderNode.bindGroup(orderRandom);
      // The stored sort value maps to the marked node as follows: 0 marks the ordering parent, 1
      // marks unfamiliar, 2 marks familiar, and any other value marks random. onMenuNodeSelected
      // writes the same numbers.
      int order = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
      switch (order) {
         case 0:
            orderNode.setExpanded(true);
            break;
         case 1:
            orderUnfamiliar.setExpanded(true);
            break;
         case 2:
            orderFamiliar.setExpanded(true);
            break;
         default:
            orderRandom.setExpanded(true);
      }
      vocabDashboard.selectable = true;
      // The dashboard node's expanded state mirrors a stored boolean that onMenuNodeSelected flips
      // on each tap.
      vocabDashboard.setExpanded(EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},
              new byte[]{}), false));
      nodes.add(orderNode);
      nodes.add(orderFamiliar);
      nodes.add(orderUnfamiliar);
      nodes.add(orderRandom);
      nodes.add(vocabDashboard);
      return nodes;
   }

   private static final void onToolbarEntryClick(VocabLibraryFragment fragment, View view) {
      // A click on the toolbar title does something only when this fragment is hosted inside a
      // CustomizedListFragment. Otherwise it is ignored.
      Fragment parentFragment = fragment.getParentFragment();
      CustomizedListFragment listFragment;
      if (parentFragment instanceof CustomizedListFragment) {
         listFragment = (CustomizedListFragment) parentFragment;
      } else {
         listFragment = null;
      }
      if (listFragment != null) {
         listFragment.onTitleClick();
      }
   }

   private final void setupToolbarEntry(Toolbar toolbar) {
      // The entry view is inflated only once per view lifetime. Later calls just refresh its text,
      // and onDestroyView nulls the field so a new view gets a new entry.
      if (toolbarEntryView != null) {
         updateToolbarTitle();
         return;
      }
      // The entry is inflated against the toolbar for layout params without being attached. It is
      // then added with wrap-content width and height and start gravity.
      View entry = LayoutInflater.from(requireContext()).inflate(R.layout.vocab_toolbar_entry, toolbar, false);
      toolbarTitleView = (TextView) entry.findViewById(R.id.toolbar_entry_title);
      VocabLibraryFragment fragment = this;
      entry.setOnClickListener(clicked -> onToolbarEntryClick(fragment, clicked));
      toolbar.addView(entry, new Toolbar.LayoutParams(-2, -2, 8388611));
      toolbarEntryView = entry;
      updateToolbarTitle();
   }

   private final void setupToolbar() {
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      setupToolbarEntry(toolbar);
   }

   /**
    * Must run after rootView is set and before setupExpandableList and bindListeners, which use
    * the fields looked up here.
    */
   private final void bindViews() {
      swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
      expandableList = (FloatingGroupExpandableListView) rootView.findViewById(R.id.expandable_list);
      tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      searchInput = (SearchEditText) rootView.findViewById(R.id.search_input);
      clearSearchIcon = (ImageView) rootView.findViewById(R.id.clear_search);
      filterButton = (ImageButton) rootView.findViewById(R.id.filter_button);
      emptyView = rootView.findViewById(R.id.empty_view);
      bottomBar = rootView.findViewById(R.id.bottom_bar);
      selectAllText = (TextView) rootView.findViewById(R.id.select_all);
      cancelSelectionView = (TextView) rootView.findViewById(R.id.cancel_selection);
      moreActionsView = (TextView) rootView.findViewById(R.id.more_actions);
      swipeRefresh.setColorSchemeColors(EuUtil.getAttrColor(requireContext(), R.attr.accentColor));
      VocabLibraryFragment fragment = this;
      // Lets the SwipeRefreshLayout ask the list whether it can still scroll up, because the
      // refresh layout cannot see the list's scroll position itself.
      swipeRefresh.setOnChildScrollUpCallback((parent, child) -> canScrollUpForRefresh(fragment, parent, child));
      emptyView.setBackgroundColor(EuUtil.getAttrColor(requireContext(), R.attr.emptyBackgroundColor));
      // Search box styling: without any environment marker, the base background is applied, then
      // tinted when marker C is present and no custom style is set. The alternate background
      // replaces both when enabled. With a marker, the existing background is only tinted unless a
      // custom style is set.
      if (!EnvironmentCheck.hasAnyMarker(requireContext())) {
         searchInput.setBackgroundResource(R.drawable.search_bg);
         if (EnvironmentCheck.hasMarkerStringC(requireContext()) && !EuUtil.hasCustomSearchStyle()) {
            int color = ContextCompat.getColor(requireContext(), R.color.search_background_tint);
            searchInput.setBackground(EuUtil.tintDrawable(searchInput.getBackground(), color));
         }
         if (EuUtil.useAltSearchBackground()) {
            searchInput.setBackgroundResource(R.drawable.search_bg_alt);
         }
      } else if (!EuUtil.hasCustomSearchStyle()) {
         Drawable drawable = EuUtil.tintDrawable(searchInput.getBackground(),
                 ContextCompat.getColor(requireContext(), R.color.search_background_tint));
         searchInput.setBackground(drawable);
      }
      // Tab tags hold the book id: 1 for the book list, 0 for all words.
      tabLayout.addTab(tabLayout.newTab().setText(R.string.vocab_tab_book).setTag(1L));
      tabLayout.addTab(tabLayout.newTab().setText(R.string.vocab_tab_all).setTag(0L));
      // Any stored value other than 0 is treated as the book tab. Tab index 1 holds all words and
      // index 0 the book. The select() call happens before bindListeners, so it does not trigger
      // the tab listener's save and refresh.
      currentBookId = EuApplication.preferences.getLong(bookIdKey, 1L) == 0L ? 0L : 1L;
      TabLayout.Tab selectedTab = tabLayout.getTabAt(currentBookId == 0L ? 1 : 0);
      if (selectedTab != null) {
         selectedTab.select();
      }
      updateSearchHint();
      updateFilterButtonTint();
   }

   private final void updateFilterButtonTint() {
      // The button takes the accent color as soon as one listed preference holds a non-blank
      // string. Otherwise it uses the inactive icon color. A null from preferences counts as
      // blank.
      Iterable<String> filterKeys = CollectionsKt.listOf(new String[]{});
      int colorAttr = R.attr.iconInactiveColor;
      for (String key : filterKeys) {
         String value = EuApplication.preferences.getString(key, "");
         if (value == null) {
            value = "";
         }
         if (!StringsKt.isBlank(value)) {
            colorAttr = R.attr.accentColor;
            break;
         }
      }
      filterButton.setColorFilter(EuUtil.getAttrColor(requireContext(), colorAttr));
   }

   private final void bindListeners() {
      VocabLibraryFragment fragment = this;
      swipeRefresh.setOnRefreshListener(() -> onRefreshTriggered(fragment));
      tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {}

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            // The state is saved before currentBookId changes, because the save keys depend on the
            // id. Saving after the change would write the old tab's layout under the new tab's
            // keys.
            VocabLibraryFragment.menuSaveListState(VocabLibraryFragment.this);
            if (VocabLibraryFragment.isSelectionMode(VocabLibraryFragment.this)) {
               VocabLibraryFragment.menuToggleSelection(VocabLibraryFragment.this);
            }
            Object tag = tab.getTag();
            // The tab tag is the boxed Long book id set in bindViews.
            VocabLibraryFragment.setCurrentBookId(VocabLibraryFragment.this, (Long) tag);
            EuApplication.preferences.edit()
                    .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    VocabLibraryFragment.getCurrentBookId(VocabLibraryFragment.this)).apply();
            VocabLibraryFragment.menuUpdateSearchHint(VocabLibraryFragment.this);
            VocabLibraryFragment.menuRefreshList(VocabLibraryFragment.this);
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {}
      });
      searchInput.setTextChangedListener(new OnTextChangedListener() {
         @Override
         public void onBackButtonClicked() {}

         @Override
         public void onTextChanged(String text) {
            ImageView icon = VocabLibraryFragment.getClearSearchIcon(VocabLibraryFragment.this);
            // Shows the clear icon only while there is text (0 is VISIBLE, 8 is GONE). Every text
            // change reloads the list immediately.
            icon.setVisibility(!TextUtils.isEmpty(text) ? 0 : 8);
            VocabLibraryFragment.menuRefreshList(VocabLibraryFragment.this);
         }
      });
      searchInput.setOnEditorActionListener((view, actionId, event) -> onSearchEditorAction(fragment, view, actionId, event));
      clearSearchIcon.setOnClickListener(view -> onClearSearchClick(fragment, view));
      filterButton.setOnClickListener(view -> onFilterClick(fragment, view));
      expandableList.setOnGroupClickListener((parent, view, groupPosition, id) -> onGroupClick(fragment, parent, view, groupPosition, id));
      expandableList.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> onChildClick(fragment, parent, view, groupPosition, childPosition, id));
      // The long-press context menu is built by onCreateContextMenu and handled by
      // onContextItemSelected on this fragment.
      expandableList.setOnCreateContextMenuListener(this);
      selectAllText.setOnClickListener(view -> onSelectAllClick(fragment, view));
      cancelSelectionView.setOnClickListener(view -> onCancelSelectionClick(fragment, view));
      moreActionsView.setOnClickListener(view -> onMoreActionsClick(fragment, view));
   }

   private final Pair<Integer, Integer> parseScrollPosition(String raw) {
      // A null string is treated as empty. The first part becomes the adapter position and the
      // second the pixel offset from the top. A missing or non-numeric part becomes 0, so an
      // unreadable value restores to the top of the list.
      List parts = StringsKt.split(raw == null ? "" : raw, new String[]{listSeparator}, false, 0);
      int top = 0;
      String firstPart = (String) CollectionsKt.getOrNull(parts, 0);
      Integer parsed;
      int position;
      if (firstPart != null && (parsed = StringsKt.toIntOrNull(firstPart)) != null) {
         position = parsed;
      } else {
         position = 0;
      }
      String secondPart = (String) CollectionsKt.getOrNull(parts, 1);
      if (secondPart != null) {
         Integer parsedTop = StringsKt.toIntOrNull(secondPart);
         if (parsedTop != null) {
            top = parsedTop;
         }
      }
      return TuplesKt.to(position, top);
   }

   private static final void dismissBuilder(ImageDialogBuilder builder, View view) {
      builder.dismiss();
   }

   private final void refreshList() {
      // Reloads only when the fragment is attached, visible and has a view. Calls made while it is
      // hidden are dropped, and onHiddenChanged or onResume will reload later.
      if (isAdded() && !isHidden() && rootView != null) {
         SharedPreferences preferences = EuApplication.preferences;
         String key = StringDecoder.decode(new byte[]{}, new byte[]{});
         // The stored sort value, the search query (null becomes an empty string) and the current
         // tab's id together decide what the adapter loads.
         int selectedTag = preferences.getInt(key, 0);
         Editable text = searchInput.getText();
         String query;
         if (text != null) {
            query = text.toString();
         } else {
            query = null;
         }
         if (query == null) {
            query = "";
         }
         listAdapter.refresh(selectedTag, query, currentBookId);
         // Recorded here so saveScrollState knows whether the list currently shows search results.
         hasSearchText = query.length() > 0;
      }
   }

   private static final void adjustImageHeight(ImageView view) {
      int measuredWidth = view.getMeasuredWidth();
      if (measuredWidth > 0) {
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         // Sets the height to two thirds of the measured width, for example 300px wide gives 200px
         // high. It does nothing when the view has not been measured yet (width 0).
         layoutParams.height = (int) (measuredWidth * 0.6666666666666666);
         view.setLayoutParams(layoutParams);
      }
   }

   private final void triggerSyncOrWarn() {
      // When the list is empty a toast is shown instead. Otherwise the shared word list view held
      // statically by CustomizedListFragment is reloaded, if one exists.
      if (emptyView.getVisibility() == 0) {
         EuUtil.showToast(getContext(), R.string.vocab_list_empty_toast);
         return;
      }
      AiWriterWordListView wordListView = CustomizedListFragment.wordListView;
      if (wordListView != null) {
         wordListView.reload();
      }
   }

   private final void registerLocalReceiver() {
      // Any broadcast matching either action registered below reloads the list. The receiver stays
      // registered until onDestroyView.
      this.dataReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            VocabLibraryFragment.menuRefreshList(VocabLibraryFragment.this);
         }
      };
      IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{},
              new byte[]{}));
      filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      LocalBroadcastHelper.getInstance(requireContext()).registerReceiver(dataReceiver, filter);
   }

   private final void restoreExpansionState() {
      String stateKey = getStateKey();
      // With nothing saved for this tab, for example on the first visit, only the first group is
      // opened.
      if (!EuApplication.preferences.contains(stateKey)) {
         expandFirstGroupOnly();
         return;
      }
      String saved = EuApplication.preferences.getString(stateKey, "");
      List<String> parts = StringsKt.split(saved == null ? "" : saved, new String[]{listSeparator}, false, 0);
      Collection<Integer> groups = new ArrayList<>();
      for (String part : parts) {
         Integer group = StringsKt.toIntOrNull(part);
         if (group != null) {
            groups.add(group);
         }
      }
      // Saved entries that are not numbers are dropped before the indices are compared with the
      // current groups.
      Set expandedGroups = CollectionsKt.toSet(groups);
      int groupCount = listAdapter.getGroupCount();
      int restored = 0;
      for (int i = 0; i < groupCount; i++) {
         if (expandedGroups.contains(i)) {
            expandableList.expandGroup(i);
            restored = 1;
         } else {
            expandableList.collapseGroup(i);
         }
      }
      // Example: {4} was saved but only 3 groups exist now, so nothing matches. The method then
      // falls back to the first group and skips the scroll restore. An empty saved set collapses
      // every group but still restores the scroll position.
      if (!expandedGroups.isEmpty() && restored == 0) {
         expandFirstGroupOnly();
         return;
      }
      Pair position = parseScrollPosition(EuApplication.preferences.getString(getPositionKey(), ""));
      VocabLibraryFragment fragment = this;
      // Posted so the scroll position is applied after the list has been laid out with the new
      // expansion. Applied right away, it would use the old row count.
      expandableList.post(() -> restoreScrollPosition(fragment, position));
   }

   private final void saveScrollState() {
      if (this.expandableList != null) {
         VocabLibraryExpandableListAdapter adapter = this.listAdapter;
         // Skipped while a search is active and when there are no groups, so an empty or filtered
         // list never overwrites the saved layout.
         if (adapter != null && !hasSearchText) {
            int groupCount = adapter.getGroupCount();
            if (groupCount > 0) {
               Iterable groupRange = RangesKt.until(0, groupCount);
               Collection expandedGroups = new ArrayList<>();
               for (Object group : groupRange) {
                  int groupPosition = ((Number) group).intValue();
                  if (expandableList.isGroupExpanded(groupPosition)) {
                     expandedGroups.add(group);
                  }
               }
               // A limit of -1 means every expanded index is joined with no truncation.
               String expanded = CollectionsKt.joinToString(expandedGroups, listSeparator, "", "", -1, "...", null);
               // Position string format is the first visible adapter position, a comma, then the
               // first child's top in pixels. Example: row 7 scrolled 12px above the edge gives
               // "7,-12". The top is 0 when there is no child.
               StringBuilder builder = new StringBuilder().append(expandableList.getFirstVisiblePosition()).append(',');
               View firstChild = expandableList.getChildAt(0);
               String positionStr = builder.append(firstChild != null ? firstChild.getTop() : 0).toString();
               EuApplication.preferences.edit().putLong(bookIdKey, currentBookId).putString(getStateKey(), expanded)
                       .putString(getPositionKey(), positionStr).apply();
            }
         }
      }
   }

   private static final void restoreScrollPosition(VocabLibraryFragment fragment, Pair position) {
      // The saved position is clamped to the current row count. Example: 40 was saved but 25 rows
      // exist, so the list selects 24 with the saved offset. An empty list is left alone.
      int count = fragment.expandableList.getCount();
      if (count > 0) {
         int firstVisible = ((Number) position.getFirst()).intValue();
         count--;
         fragment.expandableList.setSelectionFromTop(RangesKt.coerceIn(firstVisible, 0, count), ((Number) position.getSecond()).intValue());
      }
   }

   private final void setupExpandableList() {
      Object adapterCompanion = VocabLibraryExpandableListAdapter.Companion;
      FragmentActivity activity = requireActivity();
      VocabLibraryFragment fragment = this;
      (this.listAdapter = new VocabLibraryExpandableListAdapter(activity)).setItemClickListener((item, groupPosition, childPosition) -> openVocabSource(fragment, item, (int) groupPosition, (int) childPosition));
      listAdapter.setSelectionListener(new VocabLibraryExpandableListAdapter.SelectionListener() {
         @Override
         public void onSelectionChanged() {
            VocabLibraryFragment.menuUpdateSelectionUi(VocabLibraryFragment.this);
         }

         @Override
         public void onGroupsChanged(boolean hasGroups) {
            SwipeRefreshLayout refreshLayout = VocabLibraryFragment.getSwipeRefresh(VocabLibraryFragment.this);
            // Every completed load stops the pull-to-refresh spinner, including loads started by
            // refreshAndLoad.
            refreshLayout.setRefreshing(false);
            VocabLibraryFragment.menuSetListVisible(VocabLibraryFragment.this, hasGroups);
            if (hasGroups) {
               SearchEditText input = VocabLibraryFragment.getSearchInput(VocabLibraryFragment.this);
               Editable text = input.getText();
               String query = null;
               if (text != null) {
                  query = text.toString();
               }
               // With a blank query the saved layout for this tab is restored. Search results
               // always open with only the first group expanded.
               if (StringsKt.isBlank(query == null ? "" : query)) {
                  VocabLibraryFragment.menuRestoreExpansionState(VocabLibraryFragment.this);
                  return;
               }
               VocabLibraryFragment.menuExpandFirstGroup(VocabLibraryFragment.this);
            }
         }
      });
      // The floating-group list is given the wrapper around listAdapter rather than the adapter
      // itself.
      this.wrapperAdapter = new WrapperExpandableListAdapter(listAdapter);
      expandableList.setAdapter(wrapperAdapter);
   }

   private static final void onSelectAllClick(VocabLibraryFragment fragment, View view) {
      // The tag holds the state set by updateSelectAllText. TRUE means the label currently reads
      // "select none", so this tap deselects everything. Any other tag selects all.
      boolean selectAll = !Objects.equals(fragment.selectAllText.getTag(), Boolean.TRUE);
      fragment.listAdapter.selectAll(selectAll);
      fragment.updateSelectAllText(selectAll);
      fragment.updateSelectionUi();
   }

   private static final boolean onChildClick(VocabLibraryFragment fragment, ExpandableListView parent, View view, int groupPosition,
           int childPosition, long id) {
      if (fragment.selectionMode) {
         // In selection mode a row tap is routed to its checkbox's click handler, so the adapter's
         // own checkbox logic updates the selection. Outside selection mode the adapter's item
         // listener opens the source view.
         View checkBox = view.findViewById(R.id.item_checkbox);
         if (checkBox != null) {
            checkBox.performClick();
         }
      } else {
         Function3<VocabItem, Integer, Integer, Unit> listener = fragment.listAdapter.getItemClickListener();
         if (listener != null) {
            listener.invoke(fragment.listAdapter.getChild(groupPosition, childPosition), groupPosition, childPosition);
         }
      }
      return false;
   }

   private static final void onCancelSelectionClick(VocabLibraryFragment fragment, View view) {
      if (fragment.selectionMode) {
         fragment.toggleSelectionMode();
      }
   }

   private static final void onMoreActionsClick(VocabLibraryFragment fragment, View view) {
      // The view is disabled by updateSelectionUi when nothing is selected, so taps then do
      // nothing.
      if (fragment.moreActionsView.isEnabled()) {
         fragment.showSelectionMenu(view);
      }
   }

   private static final void onClearSearchClick(VocabLibraryFragment fragment, View view) {
      // Clearing the text fires the text-changed listener, which hides the icon and reloads the
      // list.
      fragment.searchInput.setText("");
      FragmentActivity activity = fragment.requireActivity();
      EuUtil.hideKeyboard(activity, fragment.searchInput);
   }

   private static final void onRefreshTriggered(VocabLibraryFragment fragment) {
      fragment.refreshAndLoad();
   }

   private static final void onFilterClick(VocabLibraryFragment fragment, View view) {
      fragment.showFilterSheet();
   }

   private static final boolean onGroupClick(VocabLibraryFragment fragment, ExpandableListView parent, View view, int groupPosition,
           long id) {
      // Returning true consumes the click, so the list's default handling does not toggle the
      // group a second time.
      if (fragment.expandableList.isGroupExpanded(groupPosition)) {
         fragment.expandableList.collapseGroup(groupPosition);
      } else {
         fragment.expandableList.expandGroup(groupPosition);
      }
      return true;
   }

   private final void showFilterSheet() {
      VocabLibraryFilterBottomSheet sheet = new VocabLibraryFilterBottomSheet();
      VocabLibraryFragment fragment = this;
      // Applying the filter recolors the button, drops the saved layout and reloads.
      sheet.setOnApplyCallback(() -> onFilterApplied(fragment));
      sheet.show(getChildFragmentManager(),
              StringDecoder.decode(new byte[]{},
              new byte[]{}));
   }

   private final void showSelectionMenu(View anchor) {
      // Shows the sheet only when at least one item is selected and the fragment still has a
      // context. The adapter is built from the selected count.
      if (listAdapter.getSelectedCount() > 0 && getContext() != null) {
         FragmentActivity activity = getActivity();
         CommonBottomSheetDialog bottomSheet = new CommonBottomSheetDialog(activity);
         Context context = requireContext();
         int selectedCount = listAdapter.getSelectedCount();
         ItemTypeAdapter adapter = new ItemTypeAdapter(context, selectedCount, true);
         bottomSheet.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, adapter.getItems(), adapter);
         bottomSheet.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2<ItemTypeAdapter.Item>() {
            @Override
            public void onItemClick(ItemTypeAdapter.Item item) {
               // Each kind handled below starts one action on the current selection. Any other
               // kind, and cancelling, do nothing.
               switch (item.kind) {
                  case 8:
                     VocabLibraryFragment.menuShowAllWords(VocabLibraryFragment.this);
                     return;
                  case 9:
                     VocabLibraryFragment.menuSetRatingZero(VocabLibraryFragment.this);
                     return;
                  case 10:
                     VocabLibraryFragment.menuSetRatingOne(VocabLibraryFragment.this);
                     return;
                  case 11:
                     VocabLibraryFragment.menuExportStudyList(VocabLibraryFragment.this);
                     return;
                  case 12:
                     VocabLibraryFragment.menuStartNativeRecite(VocabLibraryFragment.this);
                     return;
                  default:
                     return;
               }
            }

            @Override
            public void onCancel() {}
         });
         bottomSheet.showDialog(false);
      }
   }

   private static final Unit onFilterApplied(VocabLibraryFragment fragment) {
      fragment.updateFilterButtonTint();
      fragment.clearSavedState();
      fragment.refreshList();
      return Unit.INSTANCE;
   }

   private final void showMenuDialog() {
      // The sheet and its adapter are created on first use and then kept. Later opens only rebuild
      // the nodes so the marked entries match the current preferences.
      if (this.menuDialog == null) {
         CategoryListAdapter adapter = new CategoryListAdapter(requireActivity(), buildMenuNodes());
         this.menuAdapter = adapter;
         adapter.minHeight = EuUtil.dpToPx(requireContext(), 350.0);
         VocabLibraryFragment fragment = this;
         menuAdapter.setOnNodeSelectListener((node, isFolder) -> onMenuNodeSelected(fragment, node, isFolder));
         this.menuDialog = createMenuSheet(menuAdapter);
      } else {
         CategoryListAdapter adapter = this.menuAdapter;
         if (adapter != null) {
            adapter.setItems(buildMenuNodes());
         }
      }
      menuDialog.show();
   }

   private static final void onRestoreExpansion(VocabLibraryFragment fragment) {
      // Runs when the recite flow calls back. It leaves selection mode only if the fragment is
      // still attached.
      if (fragment.isAdded() && fragment.selectionMode) {
         fragment.toggleSelectionMode();
      }
   }

   private static final Unit onCollectionSettingsClosed(VocabLibraryFragment fragment) {
      fragment.updateFilterButtonTint();
      fragment.clearSavedState();
      fragment.refreshList();
      return Unit.INSTANCE;
   }

   private static final boolean onMenuNodeSelected(VocabLibraryFragment fragment, CategoryListAdapter.CategoryNode node, boolean isFolder) {
      // The sheet is dismissed before the choice is applied, and the chosen node's name is shown
      // as a toast.
      BottomSheetDialog dialog = fragment.menuDialog;
      if (dialog != null) {
         dialog.dismiss();
      }
      EuUtil.showToastText(fragment.requireContext(), node.name);
      fragment.clearSavedState();
      SharedPreferences.Editor editor = EuApplication.preferences.edit();
      long nodeKey = node.nodeKey;
      // Matching is by the string-resource key set in buildMenuNodes. The header node matches none
      // of these, so choosing it only writes nothing and reloads.
      if (nodeKey == R.string.vocab_sort_order) {
         editor.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
      } else if (nodeKey == R.string.vocab_sort_familiar) {
         editor.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
      } else if (nodeKey == R.string.vocab_sort_unfamiliar) {
         editor.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
      } else if (nodeKey == R.string.vocab_sort_random) {
         editor.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
      } else if (nodeKey == R.string.vocab_dashboard) {
         // The dashboard entry flips its stored boolean rather than setting it.
         boolean isExpanded = !EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},
                 new byte[]{}), false);
         editor.putBoolean(StringDecoder.decode(new byte[]{},
                 new byte[]{}), isExpanded);
      }
      if (fragment.selectionMode) {
         fragment.toggleSelectionMode();
      }
      // Preferences are applied before refreshList so the reload reads the new sort value.
      editor.apply();
      fragment.refreshList();
      return true;
   }

   private final void setSelectedRating1() {
      int count = listAdapter.getSelectedCount();
      // The toast and the exit from selection mode happen only when applySelectedRating actually
      // stored a rating.
      if (!applySelectedRating(1)) {
         return;
      }
      EuUtil.showToastText(requireContext(), getString(R.string.vocab_rated_one_toast, String.valueOf(count)));
      if (selectionMode) {
         toggleSelectionMode();
      }
      refreshList();
   }

   private final void startNativeRecite() {
      ArrayList words = new ArrayList<>();
      // Only items with an index entry and a non-null word become recite entries, each paired with
      // the item's explanation.
      for (VocabItem item : listAdapter.getSelectedItems()) {
         DBIndex idx = item.idx;
         if (idx != null) {
            String word = idx.word;
            if (word != null) {
               words.add(new AiWriterBuilder.WordModel(word, item.exp()));
            }
         }
      }
      VocabLibraryFragment fragment = this;
      NativeRecite.startRecite(requireActivity(), words, () -> onRestoreExpansion(fragment));
   }

   private final void refreshAndLoad() {
      // The layout is saved before the cloud load so it can be restored when the reloaded groups
      // arrive. The spinner stays on until onGroupsChanged stops it.
      saveScrollState();
      swipeRefresh.setRefreshing(true);
      VocabLibraryFragment fragment = this;
      // The cloud sync call runs on AppExecutor's executor rather than on the main thread, and
      // CloudSyncCallback receives its result.
      AppExecutor.instance.execute(() -> loadFromCloud(fragment));
   }

   private static final void loadFromCloud(VocabLibraryFragment fragment) {
      DictCloudApi.getInstance().syncVocabList(new CloudSyncCallback(fragment));
   }

   private final void toggleSelectionMode() {
      boolean wasSelecting = this.selectionMode;
      this.selectionMode = !wasSelecting;
      // Entering selection mode shows the bottom bar and sets its controls. Leaving it clears the
      // adapter's mode, resets the select-all label and hides the bar.
      if (!wasSelecting) {
         listAdapter.enableSelectionMode();
         setBottomBarVisible(true);
         updateSelectionUi();
         return;
      }
      listAdapter.disableSelectionMode();
      updateSelectAllText(false);
      setBottomBarVisible(false);
   }

   private final void updateSelectionUi() {
      boolean allSelected = false;
      // The bar stays hidden while the empty view is shown, even in selection mode.
      if (selectionMode && emptyView.getVisibility() != 0) {
         setBottomBarVisible(true);
         boolean hasSelection = listAdapter.getSelectedCount() > 0;
         // With nothing selected, "more actions" is faded to 40% alpha, disabled and given the
         // disabled text color.
         moreActionsView.setAlpha(hasSelection ? 1.0F : 0.4F);
         moreActionsView.setEnabled(hasSelection);
         moreActionsView.setTextColor(EuUtil.getAttrColor(requireContext(), hasSelection ? R.attr.accentColor : R.attr.textDisabledColor));
         // The label switches to "select none" only when at least one item is selected and the
         // adapter reports all selected.
         if (hasSelection && listAdapter.isAllSelected()) {
            allSelected = true;
         }
         updateSelectAllText(allSelected);
         return;
      }
      setBottomBarVisible(false);
   }

   private final void setSelectedRating0() {
      int count = listAdapter.getSelectedCount();
      if (!applySelectedRating(0)) {
         return;
      }
      EuUtil.showToastText(requireContext(), getString(R.string.vocab_rated_zero_toast, String.valueOf(count)));
      if (selectionMode) {
         toggleSelectionMode();
      }
      refreshList();
   }

   private final void setListVisible(boolean hasData) {
      // The empty view and the list are shown alternately (0 is VISIBLE, 8 is GONE).
      emptyView.setVisibility(hasData ? 8 : 0);
      expandableList.setVisibility(hasData ? 0 : 8);
      // An empty list ends selection mode by clearing the flag directly and hiding the bar,
      // without going through toggleSelectionMode.
      if (!hasData && selectionMode) {
         selectionMode = false;
         listAdapter.disableSelectionMode();
      }
      if (!hasData) {
         setBottomBarVisible(false);
         return;
      }
      if (selectionMode) {
         setBottomBarVisible(true);
         updateSelectionUi();
      }
   }

   private final boolean applySelectedRating(int rating) {
      // Returns false, and so suppresses the callers' toast, when nothing is selected or no
      // selected item has a non-blank word. Otherwise only the items with words are passed to the
      // store with the given rating.
      List<VocabItem> items = listAdapter.getSelectedItems();
      if (items.isEmpty()) {
         return false;
      }
      ArrayList validItems = new ArrayList<>();
      for (VocabItem item : items) {
         DBIndex idx = item.idx;
         String word;
         if (idx != null) {
            word = idx.word;
         } else {
            word = null;
         }
         if (word != null && !StringsKt.isBlank(word)) {
            validItems.add(item);
         }
      }
      if (validItems.isEmpty()) {
         return false;
      }
      CustomizeStore.setVocabRatingByItems(validItems, rating);
      return true;
   }

   private final void tintOverflowIcon(Toolbar toolbar) {
      // The overflow icon is tinted through a theme wrapper so the tint attribute resolves against
      // the app theme id rather than the fragment context's theme.
      toolbar.setOverflowIcon(EuUtil.getTintedDrawable(new ContextThemeWrapper(requireContext(), EuUtil.getThemeResId()),
              R.drawable.ic_overflow, R.attr.overflowIconTint));
   }

   private final void updateSearchHint() {
      searchInput.setHint(getString(currentBookId == 0L ? R.string.vocab_search_hint_all : R.string.vocab_search_hint_book));
   }

   private final void updateSelectAllText(boolean selected) {
      // The tag stores the new state for onSelectAllClick to read on the next tap.
      selectAllText.setText(getString(selected ? R.string.select_none : R.string.select_all));
      selectAllText.setTag(Boolean.valueOf(selected));
   }

   private final String getStateKey() {
      if (currentBookId == 0L) {
         return stateKeyAll;
      }
      return stateKeyBook;
   }

   private final void updateToolbarTitle() {
      // The title comes from the parent CustomizedListFragment. Without that parent, or with a
      // null title, the text is set to an empty string.
      TextView titleView = this.toolbarTitleView;
      if (titleView != null) {
         Fragment parentFragment = getParentFragment();
         CustomizedListFragment listFragment;
         if (parentFragment instanceof CustomizedListFragment) {
            listFragment = (CustomizedListFragment) parentFragment;
         } else {
            listFragment = null;
         }
         String title = null;
         if (listFragment != null) {
            title = listFragment.getListTitle();
         }
         titleView.setText(title == null ? "" : title);
      }
   }

   private final String getPositionKey() {
      if (currentBookId == 0L) {
         return positionKeyAll;
      }
      return positionKeyBook;
   }

   private static final void onEditResult(VocabLibraryFragment fragment, ActivityResult result) {
      // Only RESULT_OK (-1) with the change flag set counts as a change. When the fragment is
      // resumed it reloads now. Otherwise pendingRefresh stays set and onResume reloads.
      if (result.getResultCode() == -1) {
         Intent intent = result.getData();
         if (intent != null && intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            fragment.pendingRefresh = true;
            // Clearing this flag makes sure the next onResume does not take the skip-reload path.
            fragment.needsRefreshOnResume = false;
            if (fragment.isResumed()) {
               fragment.refreshList();
               fragment.pendingRefresh = false;
            }
         }
      }
   }

   private final void showCollectionSettings() {
      VocabCollectionSettingsFragment sheet = new VocabCollectionSettingsFragment();
      VocabLibraryFragment fragment = this;
      // Closing the settings sheet runs the same recolor, state clear and reload sequence as
      // applying a filter.
      sheet.setOnCloseListener(() -> onCollectionSettingsClosed(fragment));
      sheet.show(getChildFragmentManager(),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   private static final void showPromoDialog(VocabLibraryFragment fragment) {
      // Checked again because this runs from a posted callback and the fragment may have been
      // detached in between.
      if (fragment.isAdded()) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            ImageDialogBuilder dialogBuilder = new ImageDialogBuilder();
            dialogBuilder.defaultSingleButtonDialog().setImage(R.drawable.study_list_promo)
                    .setScaleType(ImageView.ScaleType.CENTER_CROP).setTitle(fragment.getString(R.string.study_list_title))
                    .setSubTitle(fragment.getString(R.string.study_list_promo_subtitle)).setCancelable(false)
                    .centerButton(fragment.getString(R.string.promo_button_ok), view -> dismissBuilder(dialogBuilder, view), true)
                    .highLightColor(EuUtil.getHighlightColor(activity));
            // The dialog can be closed only through its button: it is built as not cancelable and
            // also ignores touches outside.
            Dialog dialog = dialogBuilder.showDialog(activity);
            if (dialog != null) {
               dialog.setCanceledOnTouchOutside(false);
            }
            View promoView = dialogBuilder.inflate(activity);
            if (promoView != null) {
               ImageView promoImage = (ImageView) promoView.findViewById(R.id.dialog_image);
               if (promoImage != null) {
                  // Posted so the image has a measured width before adjustImageHeight sets its
                  // height.
                  promoImage.post(() -> adjustImageHeight(promoImage));
               }
            }
         }
      }
   }

   private final void markPromoShown() {
      // The flag is written before the dialog is posted, so the promo appears at most once even if
      // the fragment resumes again before it opens.
      if (EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},
              new byte[]{}), false)) {
         return;
      }
      EuApplication.preferences.edit()
              .putBoolean(StringDecoder.decode(new byte[]{},
              new byte[]{}), true).apply();
      VocabLibraryFragment fragment = this;
      rootView.post(() -> showPromoDialog(fragment));
   }

   private final void showWordCard(int groupPosition, int childPosition) {
      WordCardPlayActivity.start(requireActivity(), groupPosition, childPosition);
   }

   private static final Unit openVocabSource(VocabLibraryFragment fragment, VocabItem item, int groupPosition, int childPosition) {
      // The flag tells the next onResume that the user only visited the source view. The reload
      // there is skipped unless onEditResult reports a change or the list is empty.
      fragment.needsRefreshOnResume = true;
      ActivityResultLauncher<Intent> launcher = fragment.editLauncher;
      // The item and its group and child positions travel as extras to the source-view activity,
      // whose result comes back through onEditResult.
      Intent intent = new Intent(fragment.getContext(), VocabSourceViewActivity.class);
      intent.putExtra(StringDecoder.decode(new byte[]{},
              new byte[]{}), item);
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), groupPosition);
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), childPosition);
      launcher.launch(intent);
      return Unit.INSTANCE;
   }

   private static final boolean onSearchEditorAction(VocabLibraryFragment fragment, TextView view, int actionId, KeyEvent event) {
      // Returning false leaves the editor action to the default handling after the reload.
      fragment.refreshList();
      return false;
   }

   private final void setBottomBarVisible(boolean show) {
      EuUtil.toggleBottomBar(show, bottomBar, getActivity());
   }

   public static final void menuRestoreExpansionState(VocabLibraryFragment fragment) {
      fragment.restoreExpansionState();
   }

   @Override
   public final <T extends View> T findViewByIdCached(CachedViewHost2 owner, int id, Class<T> viewClass) {
      return viewCache.findViewByIdCached(owner, id, viewClass);
   }

   @Override
   public void initToolbarNavigation() {
      // Does nothing before onViewCreated has set rootView. Otherwise the toolbar is handed to a
      // CustomizedListFragment parent when there is one, and the overflow icon is tinted.
      if (this.rootView == null) {
         return;
      }
      updateToolbarTitle();
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      Fragment parentFragment = getParentFragment();
      CustomizedListFragment listFragment = null;
      if (parentFragment instanceof CustomizedListFragment) {
         listFragment = (CustomizedListFragment) parentFragment;
      }
      if (listFragment != null) {
         listFragment.attachToolbar(toolbar);
      }
      tintOverflowIcon(toolbar);
   }

   @Override
   public boolean shouldShowToolbar() {
      return true;
   }

   @Override
   public boolean onContextItemSelected(MenuItem item) {
      // Handles the item only while this fragment is visible and has its list. Other fragments
      // sharing the activity's context-menu callback fall through to super.
      if (expandableList != null && this.listAdapter != null && !isHidden() && isVisible()) {
         ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
         ExpandableListView.ExpandableListContextMenuInfo info;
         if (menuInfo instanceof ExpandableListView.ExpandableListContextMenuInfo) {
            info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
         } else {
            info = null;
         }
         if (info == null) {
            return super.onContextItemSelected(item);
         }
         // Type 1 is ExpandableListView's child type, so long presses on group headers are passed
         // on.
         if (ExpandableListView.getPackedPositionType(info.packedPosition) != 1) {
            return super.onContextItemSelected(item);
         }
         int groupPosition = ExpandableListView.getPackedPositionGroup(info.packedPosition);
         int childPosition = ExpandableListView.getPackedPositionChild(info.packedPosition);
         // Checked against the adapter's current counts, since the list may have reloaded after
         // the menu opened. Out-of-range positions consume the item and do nothing.
         if (groupPosition >= 0 && groupPosition < listAdapter.getGroupCount() && childPosition >= 0
                 && childPosition < listAdapter.getChildrenCount(groupPosition)) {
            VocabItem child = listAdapter.getChild(groupPosition, childPosition);
            // The ids match those added in onCreateContextMenu: 1 opens the action sheet for this
            // one word with its position, and 2 opens the word card.
            switch (item.getItemId()) {
               case 1:
                  showWordActionSheet(CollectionsKt.listOf(child), groupPosition, childPosition);
                  break;
               case 2:
                  showWordCard(groupPosition, childPosition);
                  return true;
               default:
                  return super.onContextItemSelected(item);
            }
         }
         return true;
      }
      return super.onContextItemSelected(item);
   }

   @Override
   public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      ExpandableListView.ExpandableListContextMenuInfo listInfo;
      if (menuInfo instanceof ExpandableListView.ExpandableListContextMenuInfo) {
         listInfo = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
      } else {
         listInfo = null;
      }
      // No context menu in selection mode, and none for group headers. Word card is added before
      // word action.
      if (!selectionMode && listInfo != null && ExpandableListView.getPackedPositionType(listInfo.packedPosition) == 1) {
         menu.add(0, 2, 0, R.string.show_word_card);
         menu.add(0, 1, 0, R.string.vocab_word_action);
      }
      super.onCreateContextMenu(menu, view, menuInfo);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      // The menu is cleared before inflating so only this fragment's items appear, whatever
      // earlier callbacks added.
      menu.clear();
      inflater.inflate(R.menu.menu_vocab_library, menu);
      if (this.rootView != null) {
         View view = rootView.findViewById(R.id.toolbar);
         tintOverflowIcon((Toolbar) view);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      setHasOptionsMenu(true);
      return inflater.inflate(R.layout.fragment_vocab_library, container, false);
   }

   @Override
   public void onDestroyView() {
      // The layout is saved before the views are torn down, while the list can still report
      // expansion and offsets.
      saveScrollState();
      super.onDestroyView();
      if (this.dataReceiver != null) {
         // Balances registerLocalReceiver, so a destroyed view's receiver cannot refresh a list
         // that no longer exists.
         LocalBroadcastHelper.getInstance(requireContext()).unregisterReceiver(dataReceiver);
      }
      toolbarEntryView = null;
      toolbarTitleView = null;
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // The fragment contributes options only while visible. Hiding saves the layout, and showing
      // again reattaches the toolbar and rebuilds the menu.
      setHasOptionsMenu(!hidden);
      if (hidden) {
         saveScrollState();
         return;
      }
      initToolbarNavigation();
      Activity activity = getActivity();
      if (activity != null) {
         activity.invalidateOptionsMenu();
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      // The home button behaves like the system back button.
      if (itemId == android.R.id.home) {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
         return true;
      }
      if (itemId == R.id.action_sync) {
         triggerSyncOrWarn();
         return true;
      }
      if (itemId == R.id.action_refresh) {
         refreshAndLoad();
         return true;
      }
      if (itemId == R.id.action_select) {
         toggleSelectionMode();
         return true;
      }
      if (itemId == R.id.action_collection_settings) {
         showCollectionSettings();
         return true;
      }
      if (itemId == R.id.action_sort) {
         showMenuDialog();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onPause() {
      saveScrollState();
      super.onPause();
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      super.onPrepareOptionsMenu(menu);
      if (this.rootView != null) {
         View view = rootView.findViewById(R.id.toolbar);
         tintOverflowIcon((Toolbar) view);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (!isHidden()) {
         initToolbarNavigation();
         Activity activity = getActivity();
         if (activity != null) {
            activity.invalidateOptionsMenu();
         }
      }
      updateToolbarTitle();
      updateFilterButtonTint();
      // Cases: returning from the source view with no reported change (needsRefreshOnResume true,
      // pendingRefresh false) reloads only if the adapter has no groups. A pending change or any
      // other resume always reloads.
      if (!pendingRefresh && needsRefreshOnResume) {
         if (listAdapter.getGroupCount() == 0) {
            refreshList();
            pendingRefresh = false;
         }
      } else {
         refreshList();
         pendingRefresh = false;
      }
      needsRefreshOnResume = false;
      // Runs on every resume, but shows the promo only the first time.
      markPromoShown();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // rootView must be set first, because the setup steps below and refreshList look views up
      // through it. The steps must run in this order: toolbar, views, adapter, listeners, then
      // receiver.
      this.rootView = view;
      setupToolbar();
      bindViews();
      setupExpandableList();
      bindListeners();
      registerLocalReceiver();
      if (!isHidden()) {
         initToolbarNavigation();
         Activity activity = getActivity();
         if (activity != null) {
            activity.invalidateOptionsMenu();
         }
      }
   }

   /**
    * Empty holder with a private constructor. Its only instance is the static Companion field.
    */
   public static final class Companion {
      private Companion() {}
   }
}
