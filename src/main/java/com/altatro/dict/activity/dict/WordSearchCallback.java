/*
 * Receives dictionary search results for one OCR word and fills the activity's result panel: a
 * main word and explanation plus up to two alternative rows, each given a click listener holding
 * the full candidate list. updateResultViews ignores results whose word no longer matches the
 * activity's currentWord, so a late reply for an earlier scan leaves the panel alone.
 */
package com.altatro.dict.activity.dict;

import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.model.OCRTranslationWords;

import java.util.ArrayList;
import java.util.HashSet;

import app.callback.DictLookup;
import app.callback.StringDecoder;

class WordSearchCallback implements DictLookup.SearchCallback {
    final CameraCaptureActivity activity;
    final OCRTranslationWords words;

    static {
        NativeUtil.classes2Ini0(1775);
    }

    WordSearchCallback(final CameraCaptureActivity activity, final OCRTranslationWords words){
        this.activity = activity;
        this.words = words;
    }

    public static void updateResultViews(WordSearchCallback caller, OCRTranslationWords words, ArrayList indices, boolean showExplanation) {
        // Stale guard: the activity has moved on to another word.
        if (!TextUtils.equals(caller.activity.currentWord, words.word)) {
            return;
        }

        if (indices != null && indices.size() > 1) {
            // Drop later entries that repeat the same word and tag
            HashSet seen = new HashSet();

            seen.add(((DBIndex) indices.get(0)).word + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((DBIndex) indices.get(0)).tag);

            // The key joins word, decoded separator and tag. Walking backward keeps each removal
            // from shifting entries not yet visited, and among repeats past index 0 the
            // highest-index copy survives. For example, [a/1, b/2, b/2, a/1] loses index 3 (it
            // matches entry 0), keeps index 2 and loses index 1, giving [a/1, b/2].
            for (int i = indices.size() - 1; i >= 1; i--) {
                DBIndex tmp = (DBIndex) indices.get(i);

                if (!seen.add(tmp.word + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmp.tag)) {
                    indices.remove(i);
                } else if (tmp.word.equals(((DBIndex) indices.get(0)).word) && tmp.tag == 4) {
                    tmp.compactExp = caller.activity.getString(R.string.duplicate_word_explain);
                }
            }
        }

        String mainExplain = null;

        // Only in this case is currentWord rewritten to the top headword, which changes what later
        // stale checks compare against.
        if (showExplanation && indices != null && !indices.isEmpty()) {
            caller.activity.currentWord = ((DBIndex) indices.get(0)).word;
            caller.activity.wordText.setText(caller.activity.currentWord);

            mainExplain = ((DBIndex) indices.get(0)).compactExp;

            caller.activity.o00O0o00((DBIndex) indices.get(0), words.phonitic);
        }

        // Falls back to the OCR word's own explanation when there are no entries or the top
        // entry's compactExp is empty.
        caller.activity.explainText.setText(TextUtils.isEmpty(mainExplain) ? words.explain : mainExplain);

        // The second row shows with at least two entries and the third with at least three; hidden
        // rows have only their word text cleared.
        if (indices != null && indices.size() > 1) {
            caller.activity.secondResultRow.setVisibility(View.VISIBLE);
            caller.activity.secondWordText.setText(((DBIndex) indices.get(1)).word);
            caller.activity.secondExplainText.setText(((DBIndex) indices.get(1)).compactExp);
            caller.activity.secondResultRow.setOnClickListener(new SecondCandidateListener(caller, indices));

            if (indices.size() > 2) {
                caller.activity.thirdResultRow.setVisibility(View.VISIBLE);
                caller.activity.thirdWordText.setText(((DBIndex) indices.get(2)).word);
                caller.activity.thirdExplainText.setText(((DBIndex) indices.get(2)).compactExp);
                caller.activity.thirdResultRow.setOnClickListener(new ThirdCandidateListener(caller, indices));
            } else {
                caller.activity.thirdResultRow.setVisibility(View.GONE);
                caller.activity.thirdWordText.setText("");
            }
        } else {
            caller.activity.secondResultRow.setVisibility(View.GONE);
            caller.activity.thirdResultRow.setVisibility(View.GONE);
            caller.activity.secondWordText.setText("");
            caller.activity.thirdWordText.setText("");
        }
    }

    @Override
    public native void onResult(boolean success, ArrayList<DBIndex> results);

    @Override
    public native void onStartNetworkExecute();
}
