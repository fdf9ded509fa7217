/*
 * Shows a searchable list of words with a read-aloud button per row. setWords copies words into
 * allWords, and filterWords rebuilds filteredWords from allWords and the current search text.
 * filteredWords is the same list object the adapter displays, so it is refilled in place and the
 * adapter is then notified. Every edit to the search box filters again. Row clicks and the back
 * button are passed to an optional Listener. setWords may run before the views exist: with no
 * search box it keeps every word, and the adapter shows that list once initViews creates it.
 */
package com.altatro.reader.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.env.EuApplication;
import nullness.NonNull;
import nullness.Nullable;
import app.speech3.ReadAloudManager;
import kotlin.text.StringsKt;
import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.teltano.model.FoliateLevelWordItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImportantWordListFragment extends Fragment implements CachedViewHost {

    /**
     * Both callbacks are skipped while no listener is set.
     */
    public interface Listener {
        void onBack();

        void onWordSelected(@NonNull FoliateLevelWordItem word);
    }

    /**
     * Binds one word per row; the explanation view is hidden when the explanation is empty.
     */
    public static final class ImportantWordListAdapter extends BaseQuickAdapter<FoliateLevelWordItem, BaseViewHolder> {
        public ImportantWordListAdapter(@NonNull ArrayList<FoliateLevelWordItem> data) {
            super(R.layout.item_important_word, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, @Nullable FoliateLevelWordItem item) {
            if (item == null) {
                return;
            }
            holder.setText(R.id.word_text, item.getWord());
            holder.setText(R.id.exp_text, item.getExp());
            holder.setVisible(R.id.exp_text, !TextUtils.isEmpty(item.getExp()));

            // Stopping first halts any reading already in progress before this word is read.
            holder.getView(R.id.read_button).setOnClickListener(v -> {
                ReadAloudManager.getInstance().stopReading();
                ReadAloudManager.getInstance().tryRead(item.getWord());
            });
        }
    }

    private ViewCache viewFinder = new ViewCache();

    /**
     * allWords holds every word given to setWords. filteredWords backs the adapter, so it must
     * only be cleared and refilled, never reassigned, or the list would stop updating.
     */
    private final ArrayList<FoliateLevelWordItem> allWords = new ArrayList<>();
    private final ArrayList<FoliateLevelWordItem> filteredWords = new ArrayList<>();

    private @Nullable Listener listener;

    private @Nullable ImportantWordListAdapter adapter;

    private @Nullable SearchEditText searchEditText;
    private @Nullable View clearView;
    private @Nullable View backView;

    /**
     * A null list is ignored and the previous words stay. Otherwise the items are copied, so later
     * changes to the caller's list do not change allWords.
     */
    public void setWords(@Nullable ArrayList<FoliateLevelWordItem> words) {
        if (words == null) {
            return;
        }
        allWords.clear();
        allWords.addAll(words);
        filterWords();
    }

    public @Nullable Listener getListener() {
        return listener;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_important_word_list, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Matching is a case-sensitive substring test (ignoreCase is false): the query "ab" keeps
     * "cab" but drops "Abe".
     */
    private void filterWords() {
        filteredWords.clear();
        CharSequence s = null;
        if (searchEditText != null) {
            Editable editable = searchEditText.getText();
            s = editable != null ? editable.toString() : null;
        }
        // An empty or unavailable query keeps every word, including words whose text is null or
        // empty.
        if (s != null && s.length() != 0) {
            Iterator<FoliateLevelWordItem> it = this.allWords.iterator();
            while (it.hasNext()) {
                FoliateLevelWordItem item = it.next();
                FoliateLevelWordItem word = item;
                CharSequence charSequenceWord = word.getWord();
                // When there is a query, words with null or empty text never match.
                if (charSequenceWord != null && charSequenceWord.length() != 0) {
                    String str = word.getWord();
                    if (StringsKt.contains(str, s, false)) {
                        filteredWords.add(word);
                    }
                }
            }
        } else {
            filteredWords.addAll(allWords);
        }
        // The adapter is null until initViews runs, and the updated list is shown once it is
        // created.
        ImportantWordListAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each view lookup may give null. Without the RecyclerView no adapter is created and the clear
     * button gets no click handler.
     */
    private final void initViews() {
        clearView = getView() != null ? getView().findViewById(R.id.search_clear) : null;
        searchEditText = getView() != null ? (SearchEditText) getView().findViewById(R.id.search_edit) : null;
        backView = getView() != null ? getView().findViewById(R.id.back_button) : null;
        // The clear button starts hidden, and the text watcher shows it once the search box has
        // text.
        View clearView2 = clearView;
        if (clearView2 != null) {
            clearView2.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = getView() != null ? (RecyclerView) getView().findViewById(R.id.word_list) : null;

        // The optional panel is only made visible when the privacy flag is set; otherwise it keeps
        // its layout visibility.
        if (EuApplication.isPrivacyAgreed && getView() != null) {
            View optionalPanel = getView().findViewById(R.id.optional_panel);
            if (optionalPanel != null) {
                optionalPanel.setVisibility(View.VISIBLE);
            }
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new ImportantWordListAdapter(filteredWords);
            // position indexes filteredWords, which is the adapter's own data, so the clicked row
            // and the word passed on match.
            adapter.setOnItemClickListener((adapter2, view2, position) -> {
                if (listener != null) {
                    FoliateLevelWordItem obj = filteredWords.get(position);
                    listener.onWordSelected(obj);
                }
            });
            recyclerView.setAdapter(adapter);
            View clearView3 = clearView;
            if (clearView3 != null) {
                // Emptying the text fires afterTextChanged, which hides this button and restores
                // the full list.
                clearView3.setOnClickListener(view2 -> {
                    if (searchEditText != null) {
                        searchEditText.setText("");
                    }
                });
            }
        }
        TextView searchText = searchEditText;
        if (searchText != null) {
            searchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The clear button tracks whether there is text, and filtering runs after
                    // every edit.
                    if (TextUtils.isEmpty(editable)) {
                        if (clearView != null) {
                            clearView.setVisibility(View.GONE);
                        }
                    } else if (clearView != null) {
                        clearView.setVisibility(View.VISIBLE);
                    }
                    filterWords();
                }
            });
        }
        View back = backView;
        if (back != null) {
            back.setOnClickListener(view2 -> {
                if (listener != null) {
                    listener.onBack();
                }
            });
        }
    }

    /**
     * Delegates to viewFinder, which caches lookups per host.
     */
    @Nullable
    @Override
    public <T extends View> T findViewByIdCached(@NonNull ViewCacheOwner viewHost, int viewId, @NonNull Class<T> viewClass) {
        return viewFinder.findViewByIdCached(viewHost, viewId, viewClass);
    }
}
