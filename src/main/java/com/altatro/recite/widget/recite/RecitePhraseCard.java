/*
 * Shows a word's phrases in a vertical list card and hides the card when there are none. initView
 * inflates the layout and sets a vertical layout manager once, and each setDetail call installs a
 * new WordLearningPhraseAdapter over detail.phrases.
 */
package com.altatro.recite.widget.recite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.RecitePhrase;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.recite.model.WordLearningPhraseAdapter;

import java.util.ArrayList;

import annotation.Nullable;
import annotation.NonNull;

public class RecitePhraseCard extends FrameLayout {
    private RecyclerView recyclerView;

    public RecitePhraseCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RecitePhraseCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecitePhraseCard(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setDetail(DorvaZaLearningDetail detail) {
        @Nullable ArrayList<RecitePhrase> phrases = detail == null ? null : detail.phrases;
        // A null detail, a null or empty phrase list, or a layout without the list view all leave
        // the card hidden.
        if (recyclerView == null || detail == null || phrases == null || phrases.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            WordLearningPhraseAdapter adapter =
                    new WordLearningPhraseAdapter(detail.phrases);
            recyclerView.setAdapter(adapter);
        }
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.card_phrase_layout, this, true);
        recyclerView = findViewById(R.id.phrase_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Set once here, so setDetail only swaps the adapter.
        recyclerView.setLayoutManager(layoutManager);
    }
}
