/*
 * Callbacks a grammar-check list invokes to share, edit, check or delete an entry; check reports
 * its outcome through the BooleanCallback rather than a return value, and only delete requires a
 * non-null item.
 */
package app.dailystart;

import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.io.http.BooleanCallback;

import app.annotation.NonNull;
import app.annotation.Nullable;

/**
 * 语法检查列表操作回调
 */
public interface GrammarActionListener {
    void onGrammarShare(@Nullable AiGrammarItemModel item);
    void onGrammarEdit(@Nullable AiGrammarItemModel item);
    void onGrammarCheck(@Nullable AiGrammarItemModel item, @NonNull BooleanCallback callback);
    void onGrammarDelete(@NonNull AiGrammarItemModel item);
}
