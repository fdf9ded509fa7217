/*
 * Access to grammar suggestions: a uuid lookup that may return null, non-null lists of suggestions
 * and paragraphs, a total suggestion count, and removal of one suggestion.
 */
package com.altatro.dict.model;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface AiGrammarDataSource {
    @Nullable
    AiGrammarItemModel getAiGrammarItem(@NonNull String uuid);

    @NonNull
    List<AiGrammarItemModel> getAiGrammarList();

    @NonNull
    List<String> getParagraphs();

    int getTotalSuggestionsCount();

    void removeItem(@NonNull AiGrammarItemModel suggestion);
}
