package com.altatro.dict.model;

import androidx.annotation.NonNull;
import fx.Nullable2;

import java.util.List;

public interface AiGrammarDataSource {
    @Nullable2
    AiGrammarItemModel getAiGrammarItem(@NonNull String uuid);

    @NonNull
    List<AiGrammarItemModel> getAiGrammarList();

    @NonNull
    List<String> getParagraphs();

    int getTotalSuggestionsCount();

    void removeItem(@NonNull AiGrammarItemModel suggestion);
}
