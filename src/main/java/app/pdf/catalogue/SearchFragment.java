/*
 * Runs an in-book text search in one of two modes, epub or PDF, chosen by an int stored in the
 * fragment arguments. searchRunnable reads the search box and either posts a SearchEvent on the
 * default EventBus (epub) or asks PdfMgr to search (PDF). Epub hits come back through
 * onSearchEvent on the main thread. PDF hits come back through a callback that posts onto the list
 * view. Each mode fills its own list in place and then notifies the list adapter, and tapping a
 * hit sets an activity result and finishes the host activity.
 */
package app.pdf.catalogue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NotNull;
import annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.teltano.model.BookSearchMatch;
import com.altatro.teltano.model.BookSearchResult;
import com.altatro.teltano.model.SearchExcerpt;
import com.altatro.teltano.model.SearchResultItem;
import com.altatro.teltano.model.event.SearchEvent;
import com.altatro.teltano.model.locators.SearchItemType;
import com.altatro.teltano.model.locators.SearchLocator;
import com.altatro.pdf.SearchTaskResult;
import com.altatro.reader.adapter.SearchEpubAdapter;
import com.altatro.reader.adapter.SearchPdfAdapter;
import com.altatro.utils.EuUtil;

import app.codec.Decryptor;
import app.dialog2.PdfMgr;
import app.dialog2.TextRegion;

import kotlin.collections.CollectionsKt;

import epub.EpubSearchHit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import locator.HighlightText;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewOwner;

import java.util.ArrayList;
import java.util.List;

public final class SearchFragment extends Fragment implements CachedViewHost {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Mode values stored under the mode argument; getSearchMode falls back to 1 (epub) when no
     * mode is stored.
     */
    public static final int MODE_EPUB = 1;
    public static final int MODE_PDF = 2;
    // Set once a result was picked, so the running search is not cancelled on teardown
    private boolean resultSet;
    @Nullable
    private EditText searchInput;
    @Nullable
    private View clearButton;
    @NotNull
    private List<TextRegion> pdfResults = new ArrayList<>();
    @NotNull
    private List<SearchResultItem> epubResults = new ArrayList<>();
    @NotNull
    private final Runnable searchRunnable = () -> runSearch(this);
    @NotNull
    private ViewCache viewDelegate = new ViewCache();

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull ViewOwner owner, int id, @NotNull Class<T> viewClass) {
        Intrinsics.checkNotNullParameter(owner, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(viewClass, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Lookups are served by viewDelegate, so repeated calls for R.id.search_list below go
        // through its cache.
        return this.viewDelegate.findViewByIdCached(owner, id, viewClass);
    }

    /**
     * Binds the PDF result list to the recycler view; must run after the layout manager is set in
     * onViewCreated.
     */
    private final void setupPdfAdapter() {
        Intrinsics.checkNotNull(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.search_list, RecyclerView.class);
        final SearchPdfAdapter adapter = new SearchPdfAdapter(R.layout.search_result_item, this.pdfResults);
        adapter.setOnItemClickListener((adapter2, view, pos) -> onPdfItemClick(adapter, this, adapter2, view, pos));
        recyclerView.setAdapter(adapter);
    }

    /**
     * pos indexes pdfResults directly, so it relies on the adapter rows matching that list one to
     * one. The chosen region is stored through SearchTaskResult.set, and its start index also goes
     * into the intent. resultSet is left false here, so onDestroy still calls finishSearch and
     * stops the PDF search.
     */
    private static final void onPdfItemClick(final SearchPdfAdapter pdfAdapter, SearchFragment fragment, BaseQuickAdapter adapter2, View view, int pos) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            TextRegion region = fragment.pdfResults.get(pos);
            SearchTaskResult.set(new SearchTaskResult(region.getLanguageName(), region.getStartIndex(), region.getBoxes()));
            Intent intent = new Intent();
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), fragment.pdfResults.get(pos).getStartIndex());
            Unit unit = Unit.INSTANCE;
            // Result code 6 separates a PDF pick from the epub path, which uses 4.
            activity.setResult(6, intent);
            activity.finish();
        }
    }

    /**
     * Binds the epub list, which holds both heading rows and match rows, to the recycler view.
     */
    private final void setupEpubAdapter() {
        Intrinsics.checkNotNull(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.search_list, RecyclerView.class);
        BaseQuickAdapter adapter = new SearchEpubAdapter(R.layout.search_result_item, this.epubResults);
        adapter.setOnItemClickListener((adapter2, view, pos) -> onEpubItemClick(this, adapter2, view, pos));
        recyclerView.setAdapter(adapter);
    }

    private static final void onEpubItemClick(SearchFragment fragment, BaseQuickAdapter adapter, View view, int pos) {
        // Rows with a label are the headings inserted by onSearchEvent, so tapping one does
        // nothing.
        if (fragment.epubResults.get(pos).getLabel() == null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Marks that a hit was chosen, so onDestroyView and onDestroy skip posting the
                // cancel event.
                fragment.resultSet = true;
                Intent intent = new Intent();
                BookSearchMatch match = fragment.epubResults.get(pos).getMatch();
                intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), match != null ? match.getCfi() : null);
                EditText editText = fragment.searchInput;
                // String.valueOf turns a null input into the text "null", which is then sent as
                // the query extra.
                intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(editText != null ? editText.getText() : null));
                Unit unit = Unit.INSTANCE;
                activity.setResult(4, intent);
                activity.finish();
            }
        }
    }

    /**
     * Static accessor that lets code outside the class trigger the private finishSearch.
     */
    public static final void finishSearchFor(SearchFragment fragment) {
        fragment.finishSearch();
    }

    /**
     * Builds one locator per hit whose text is before, highlight and after joined together, with
     * any missing part taken as empty. For example, before "the ", highlight "cat" and after "
     * sat" give "the cat sat", and a hit with no HighlightText gives "". The list is sized from
     * the hit count.
     */
    private final List<SearchLocator> toSearchLocators(List<EpubSearchHit> searchHits) {
        List<SearchLocator> locators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(searchHits, 10));
        for (EpubSearchHit hit : searchHits) {
            StringBuilder sb = new StringBuilder();
            HighlightText hitText = hit.getText();
            String text;
            if (hitText == null || (text = hitText.getBefore()) == null) {
                text = "";
            }
            StringBuilder sb2 = sb.append(text);
            HighlightText hitText2 = hit.getText();
            String text2;
            if (hitText2 == null || (text2 = hitText2.getHighlight()) == null) {
                text2 = "";
            }
            StringBuilder sb3 = sb2.append(text2);
            HighlightText hitText3 = hit.getText();
            String text3 = null;
            if (hitText3 != null) {
                text3 = hitText3.getAfter();
            }
            if (text3 == null) {
                text3 = "";
            }
            String match = sb3.append(text3).toString();
            Intrinsics.checkNotNullExpressionValue(match, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            SearchItemType searchItemType = SearchItemType.SEARCH_RESULT_ITEM;
            locators.add(new SearchLocator(hit, match, searchItemType));
        }
        // Keeps only locators whose getText is non-null, preserving hit order.
        List<SearchLocator> filtered = new ArrayList<>();
        for (SearchLocator locator : locators) {
            if (locator.getText() != null) {
                filtered.add(locator);
            }
        }
        return filtered;
    }

    /**
     * Returns 1 when there are no arguments or no stored mode, so epub is the default.
     */
    private final int getSearchMode() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1) : 1;
    }

    /**
     * Cancels the running search for the current mode. PDF mode stops PdfMgr, epub mode posts
     * SearchEvent(3), and any other mode does nothing.
     */
    private final void finishSearch() {
        if (getSearchMode() == 2) {
            PdfMgr.INSTANCE.stopSearch();
        } else if (getSearchMode() == 1) {
            EventBus.getDefault().post(new SearchEvent(3));
        }
    }

    /**
     * For non-empty text, results are kept only when the list is empty or its first row's excerpt
     * match equals the text. If the first row is a heading, its match is null, so the comparison
     * fails and the list is cleared. Example: rows for "cat" with text "cat" are kept, while text
     * "cats" clears them before posting. Empty text clears the list and returns without posting.
     */
    private final void dispatchEpubSearch(String searchText) {
        // Results stay when nothing is shown yet or they already belong to this text
        boolean keepResults = false;
        if (searchText.length() != 0) {
            if (this.epubResults.isEmpty()) {
                keepResults = true;
            } else {
                BookSearchMatch match = this.epubResults.get(0).getMatch();
                SearchExcerpt excerpt;
                String match2 = (match != null && (excerpt = match.getExcerpt()) != null) ? excerpt.getMatch() : null;
                keepResults = Intrinsics.areEqual(match2, searchText);
            }
        }
        if (!keepResults) {
            this.epubResults.clear();
            Intrinsics.checkNotNull(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            RecyclerView.Adapter adapter = findViewByIdCached(this, R.id.search_list, RecyclerView.class).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (searchText.length() == 0) {
                return;
            }
        }
        // SearchEvent(1) carries the query to whatever subscriber runs the epub search.
        SearchEvent searchEvent = new SearchEvent(1);
        searchEvent.setSearchText(searchText);
        EventBus.getDefault().post(searchEvent);
    }

    private final void searchPdf(String query) {
        // An empty query only empties the list; no PdfMgr search is started for it.
        if (query.length() == 0) {
            this.pdfResults.clear();
            Intrinsics.checkNotNull(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            RecyclerView.Adapter adapter = findViewByIdCached(this, R.id.search_list, RecyclerView.class).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // PdfMgr reports through the callback with a flag saying whether earlier matches should be
        // dropped.
        PdfMgr.INSTANCE.runSearch(query, (clearPrevious, matches) -> onSearchResults(this, (boolean) clearPrevious, matches));
    }

    /**
     * Skips the update once the fragment has no context. Otherwise the work is posted to the list
     * view, so the list change and notify run on the UI thread.
     */
    private static final Unit onSearchResults(final SearchFragment fragment, final boolean clearPrevious, final List matches) {
        Intrinsics.checkNotNullParameter(matches, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (fragment.getContext() != null) {
            Intrinsics.checkNotNull(fragment, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            fragment.findViewByIdCached(fragment, R.id.search_list, RecyclerView.class).post(() -> showSearchResults(clearPrevious, fragment, matches));
        }
        return Unit.INSTANCE;
    }

    private static final void showSearchResults(boolean clearPrevious, SearchFragment fragment, List matches) {
        // With clearPrevious true the batch replaces the shown matches; with false it is appended,
        // so results can arrive in several batches.
        if (clearPrevious) {
            fragment.pdfResults.clear();
        }
        fragment.pdfResults.addAll(matches);
        Intrinsics.checkNotNull(fragment, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        RecyclerView.Adapter adapter = fragment.findViewByIdCached(fragment, R.id.search_list, RecyclerView.class).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static accessor for the clear button view, which is null before onViewCreated or when the
     * layout lacks it.
     */
    public static final View clearButtonOf(SearchFragment fragment) {
        return fragment.clearButton;
    }

    /**
     * Reads the current box text on each run, so a delayed post searches for whatever is typed at
     * run time. A null input is searched as "null".
     */
    private static final void runSearch(SearchFragment fragment) {
        if (fragment.getSearchMode() == 1) {
            EditText editText = fragment.searchInput;
            fragment.dispatchEpubSearch(String.valueOf(editText != null ? editText.getText() : null));
        } else if (fragment.getSearchMode() == 2) {
            EditText editText2 = fragment.searchInput;
            fragment.searchPdf(String.valueOf(editText2 != null ? editText2.getText() : null));
        }
    }

    /**
     * The clicked view is ignored; only the search box text is emptied.
     */
    private static final void clearSearchText(SearchFragment fragment, View it) {
        TextView textView = fragment.searchInput;
        if (textView != null) {
            textView.setText("");
        }
    }

    @NotNull
    public final Runnable getSearchRunnable() {
        // Exposes the single runnable instance, so posts and removals made elsewhere match the one
        // onPause cancels.
        return this.searchRunnable;
    }

    // Shows the progress of an epub search and appends its hits as they arrive
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSearchEvent(@NotNull SearchEvent event) {
        Intrinsics.checkNotNullParameter(event, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Events are ignored while the fragment is detached or the box is empty, so late hits
        // cannot refill a cleared list.
        if (isAdded() && event.isSearchResult()) {
            EditText editText = this.searchInput;
            CharSequence text = editText != null ? editText.getText() : null;
            if (text == null || text.length() == 0) {
                return;
            }
            BookSearchResult result = event.getSearchResult();
            if (result != null) {
                // A progress event only updates the bar and adds no rows. The fraction is scaled
                // to a percentage, so 0.37 becomes 37. Visibility 0 shows the bar, and reaching
                // 100 sets it to 4 (invisible).
                if (result.getProgress() != null) {
                    View rootView = getView();
                    if (rootView == null) {
                        return;
                    }
                    ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.search_progress);
                    if (progressBar != null) {
                        progressBar.setVisibility(0);
                        Double progress = result.getProgress();
                        Intrinsics.checkNotNull(progress);
                        progressBar.setProgress((int) (progress.doubleValue() * 100.0d));
                        if (progressBar.getProgress() == 100) {
                            progressBar.setVisibility(4);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // size counts the rows added for this event: one heading when a label is present,
                // plus one row per match. For example, a label with 3 matches gives size 4,
                // inserted at list size minus 4.
                int size = 0;
                List<BookSearchMatch> subitems = result.getSubitems();
                if (subitems != null && !subitems.isEmpty()) {
                    if (!TextUtils.isEmpty(result.getLabel())) {
                        size = 1;
                        this.epubResults.add(new SearchResultItem(result.getLabel(), null));
                    }
                    List<BookSearchMatch> matches = result.getSubitems();
                    Intrinsics.checkNotNull(matches);
                    for (BookSearchMatch item : matches) {
                        size++;
                        this.epubResults.add(new SearchResultItem(null, item));
                    }
                    Intrinsics.checkNotNull(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    RecyclerView.Adapter adapter = findViewByIdCached(this, R.id.search_list, RecyclerView.class).getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeInserted(this.epubResults.size() - size, size);
                    }
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Registered with the view and unregistered in onDestroyView, so events are only handled
        // while the view exists.
        EventBus.getDefault().register(this);
        // Inflated without a parent, so the root layout's params come from the fragment container
        // when it is attached.
        View rootView = inflater.inflate(R.layout.search_layout, null);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears PdfMgr's stored query on every destroy, whichever mode was in use.
        PdfMgr.INSTANCE.setSearchQuery("");
        // In epub mode this posts a second cancel, after the one sent in onDestroyView.
        if (!this.resultSet) {
            finishSearch();
        }
    }

    @Override
    public void onDestroyView() {
        // Posts the epub cancel event whatever the mode, unless a hit was chosen, and does so
        // before unregistering from the bus.
        if (!this.resultSet) {
            EventBus.getDefault().post(new SearchEvent(3));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Intrinsics.checkNotNull(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Drops any pending searchRunnable post on the list view so no search runs while paused,
        // then hides the keyboard.
        findViewByIdCached(this, R.id.search_list, RecyclerView.class).removeCallbacks(this.searchRunnable);
        EuUtil.hideSoftKeyboard(getContext(), this.searchInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the keyboard each time the screen resumes, matching the hide in onPause.
        EuUtil.showSoftKeyboard(getContext(), this.searchInput);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Setup order matters: the views are found, the layout manager is set before the adapters,
        // and the watchers are attached before any initial text is set.
        Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        this.searchInput = (EditText) view.findViewById(R.id.search_input);
        this.clearButton = view.findViewById(R.id.search_clear);
        TextView textView = this.searchInput;
        if (textView != null) {
            textView.setHint(R.string.search_hint);
        }
        View view2 = this.clearButton;
        if (view2 != null) {
            view2.setOnClickListener((v) -> clearSearchText(this, v));
        }
        Intrinsics.checkNotNull(this, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = findViewByIdCached(this, R.id.search_list, RecyclerView.class);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        TextView textView2 = this.searchInput;
        if (textView2 != null) {
            // SearchInputState gets the root view and this fragment; the watcher wraps it to react
            // to edits.
            textView2.addTextChangedListener(new SearchTextWatcher(new SearchInputState(view, this)));
        }
        TextView textView3 = this.searchInput;
        if (textView3 != null) {
            textView3.setOnEditorActionListener((v, actionId, event) -> onEditorAction(this, v, actionId, event));
        }
        // Any mode other than 1 or 2 leaves the list without an adapter, so later notify calls
        // find null and skip.
        switch (getSearchMode()) {
            case 1:
                setupEpubAdapter();
                break;
            case 2:
                setupPdfAdapter();
                break;
        }
        Bundle arguments = getArguments();
        // A missing query argument is treated as empty, and nothing is put into the box.
        String initialQuery = arguments != null ? arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) : null;
        String query = initialQuery == null ? "" : initialQuery;
        if (query.length() > 0) {
            TextView textView4 = this.searchInput;
            if (textView4 != null) {
                // Set after the watcher is attached, so an initial query passes through the same
                // text-change path as typing.
                textView4.setText(query);
            }
            EditText editText = this.searchInput;
            if (editText != null) {
                // Puts the cursor after the initial query so typing continues at its end.
                editText.setSelection(query.length());
            }
        }
    }

    private static final boolean onEditorAction(SearchFragment fragment, TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action and 66 is the Enter key code. Either one hides the keyboard,
        // and the method returns true on every path, so every editor action is consumed.
        if (actionId == 3 || (event != null && event.getKeyCode() == 66)) {
            EuUtil.hideSoftKeyboard(fragment.getContext(), fragment.searchInput);
            return true;
        }
        return true;
    }

    /**
     * Factory for the fragment, which stores the mode and initial query in its arguments.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Defaults helper in which bit 2 of mask means the query was not given and becomes null.
         * For example, mask 2 gives newInstance(mode, null).
         */
        public static Fragment newInstanceWithDefaults(Companion companion, int mode, String initialQuery, int mask, Object unused) {
            if ((mask & 2) != 0) {
                initialQuery = null;
            }
            return companion.newInstance(mode, initialQuery);
        }

        @NotNull
        public final Fragment newInstance(int mode, @Nullable String initialQuery) {
            // Values go into arguments rather than fields, so getSearchMode and onViewCreated can
            // read them back whenever the fragment is created.
            Fragment instance = new SearchFragment();
            Bundle args = new Bundle();
            args.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), mode);
            args.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), initialQuery);
            instance.setArguments(args);
            return instance;
        }
    }
}
