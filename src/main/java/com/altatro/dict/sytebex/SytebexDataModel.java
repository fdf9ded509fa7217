/*
 * Collects the example sentences for one word and the text shown as that word's explanation.
 * fromVocabItem seeds the list from a vocab item's sources. mergeWordLiJuItems then appends items
 * for the same word, skipping any whose key or tag-stripped text is already present. The word, exp
 * and sentences fields are shared by both steps. Merging does nothing until word is set, so the
 * model must be seeded or its word assigned first. getDisplayExp renders either a sentence's own
 * explanation or the model's, as HTML when it holds a decoded marker.
 */
package com.altatro.dict.sytebex;

import android.text.Html;
import android.text.TextUtils;

import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.model.WordLijuVideoPlayInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.util.Marker;

import app.callback.StringDecoder;

import app.vocab.VocabEntry;
import app.vocab.VocabSourceUtils;

/**
 * One model holds all examples for a single word.
 */
@Marker
public class SytebexDataModel {

    /**
     * The merge compares this value case-insensitively against each item's word and returns early
     * while it is empty.
     */
    public String word;
    /**
     * Starts as the vocab item's trimmed explanation and is replaced by the first non-empty
     * word_exp among matching merged items.
     */
    public String exp;
    /**
     * Vocab-context sentences come first, followed by merged ones in item order, and
     * getDisplayExp(int) indexes into this list.
     */
    public List<EUSytebexSentenceModel> sentences = new ArrayList<>();

    public boolean sentenceFetchFailed;

    /**
     * Returns the text before the first occurrence of a decoded separator, the whole string when
     * the separator is absent, and "" for null or empty input.
     */
    private static String firstTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        int split = timestamp.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return split >= 0 ? timestamp.substring(0, split) : timestamp;
    }

    /**
     * A null item yields an empty model with a null word. An item without sources yields only word
     * and exp.
     */
    public static SytebexDataModel fromVocabItem(VocabItem item) {
        SytebexDataModel data = new SytebexDataModel();
        if (item == null) {
            return data;
        }
        data.word = item.word();
        data.exp = trim(item.exp());
        List<VocabSourceItem> sources = item.sources;
        if (sources == null) {
            return data;
        }
        for (VocabSourceItem source : sources) {
            String articleId = source.getSource_link();
            // Sources with no link, or with a link that starts with one of the excluded prefixes,
            // contribute no sentences.
            if (TextUtils.isEmpty(articleId) || sourceIsNotRemoteVideo(articleId)) {
                continue;
            }
            String sourceTitle = VocabSourceUtils.buildSourceLabel(source);
            // A null context is parsed as "".
            List<VocabEntry> sourceSentences = VocabSourceUtils.parseSentenceList(
                    source.getSource_context() == null ? "" : source.getSource_context());
            for (VocabEntry entry : sourceSentences) {
                // Entries whose sentence text is empty are dropped.
                if (entry == null || TextUtils.isEmpty(entry.component1())) {
                    continue;
                }
                EUSytebexSentenceModel sentence = new EUSytebexSentenceModel();
                sentence.articleId = articleId;
                sentence.sourceTitle = TextUtils.isEmpty(sourceTitle) ? "" : sourceTitle;
                sentence.sentence = entry.component1();
                sentence.translation = entry.component2();
                sentence.timestamp = firstTimestamp(entry.component3());
                // Marks the sentence as coming from vocab, so getDisplayExp(int) later passes
                // needReplace as false for it.
                sentence.fromVocabContext = true;
                data.sentences.add(sentence);
            }
        }
        return data;
    }

    /**
     * Returns true when the id starts with any one of three decoded prefixes.
     */
    private static boolean sourceIsNotRemoteVideo(String sourceId) {
        return sourceId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || sourceId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || sourceId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Removes every match of a decoded regex and trims the result. The output is the second dedup
     * key in the merge, and null or empty input gives "".
     */
    private static String stripTags(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").trim();
    }

    public void mergeWordLiJuItems(WordLiJuItem[] items) {
        if (items == null || TextUtils.isEmpty(word)) {
            return;
        }
        // Both sets are seeded from the current sentences, so a new item is dropped if it
        // duplicates either an existing key or existing stripped text.
        HashSet<String> sentenceKeys = new HashSet<>();
        HashSet<String> sentenceTexts = new HashSet<>();
        for (EUSytebexSentenceModel sentence : sentences) {
            if (sentence == null) {
                continue;
            }
            sentenceKeys.add(sentence.key());
            // Existing sentences whose stripped text is empty add nothing to the text set.
            String text = stripTags(sentence.sentence);
            if (!TextUtils.isEmpty(text)) {
                sentenceTexts.add(text);
            }
        }
        boolean hasExp = false;
        for (WordLiJuItem item : items) {
            if (item == null || !word.equalsIgnoreCase(item.word)) {
                continue;
            }
            String exp = trim(item.word_exp);
            // Only the first matching item with a non-empty word_exp sets exp, even if that item's
            // sentence is rejected below.
            if (!hasExp && !TextUtils.isEmpty(exp)) {
                this.exp = exp;
                hasExp = true;
            }
            // Null when the item's line is blank after trimming.
            EUSytebexSentenceModel sentence = EUSytebexSentenceModel.fromWordLiJuItem(item);
            if (sentence == null) {
                continue;
            }
            String key = sentence.key();
            if (sentenceKeys.contains(key)) {
                continue;
            }
            String text = stripTags(sentence.sentence);
            // A first new item whose stripped text is "" passes here. Once "" is added below, any
            // later item that also strips to "" is skipped.
            if (sentenceTexts.contains(text)) {
                continue;
            }
            // Both sets are updated, so duplicates within the same items array are caught as well.
            sentenceKeys.add(key);
            sentenceTexts.add(text);
            sentences.add(sentence);
        }
    }

    /**
     * Returns "" when the model has no explanation or the position is past the end. A sentence's
     * own word_exp is therefore shown only when the model's exp is non-empty.
     */
    public CharSequence getDisplayExp(int position) {
        if (TextUtils.isEmpty(exp)) {
            return "";
        }
        if (position >= sentences.size()) {
            return "";
        }
        // Vocab sentences have no word_exp and fall back to the model's exp inside the overload.
        return getDisplayExp(!sentences.get(position).fromVocabContext, sentences.get(position).word_exp);
    }

    /**
     * An empty exp argument is replaced by the model's exp. Text containing the decoded marker is
     * parsed as HTML, with newlines swapped for a decoded string. When needReplace is false, two
     * decoded patterns are removed first. Text without the marker is returned unchanged.
     */
    public CharSequence getDisplayExp(boolean needReplace , String exp) {
        if (TextUtils.isEmpty(exp)) {
            exp = this.exp;
        }
        if (exp.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!needReplace) {
                return Html.fromHtml(exp
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                        .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                return Html.fromHtml(exp.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return exp;
    }

    /**
     * Unlike empty(), this keeps null as null.
     */
    private static String trim(String value) {
        if (value == null) {
            return null;
        }
        return value.trim();
    }

    @Marker
    public static class EUSytebexSentenceModel {

        public String articleId;
        public String timestamp;
        public String sentenceHash;
        public String sentence;
        public String translation;
        public String sourceTitle;
        public boolean fromVocabContext;
        public boolean mediaInfoLoaded;

        public WordLijuVideoPlayInfo videoInfo;

        public String word_exp;

        private static String empty(String value) {
            return value == null ? "" : value;
        }

        /**
         * Joins four fields with decoded separators, mapping null to "". A null field and an empty
         * one therefore give the same key.
         */
        public String key() {
            return empty(articleId) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    empty(timestamp) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    empty(sentenceHash) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    empty(sentence);
        }

        /**
         * Trims every field except word_exp. It returns null when the line is blank after
         * trimming, and fromVocabContext stays false.
         */
        public static EUSytebexSentenceModel fromWordLiJuItem(WordLiJuItem item) {
            if (item == null) {
                return null;
            }
            EUSytebexSentenceModel sentence = new EUSytebexSentenceModel();
            sentence.articleId = trim(item.article_id);
            sentence.timestamp = trim(item.timestamp);
            sentence.sentenceHash = trim(item.hash);
            sentence.sentence = trim(item.line);
            sentence.translation = trim(item.exp);
            sentence.word_exp = item.word_exp;
            if (TextUtils.isEmpty(sentence.sentence)) {
                return null;
            }
            return sentence;
        }

        /**
         * True only when articleId is non-empty and videoInfo carries source_info whose media uuid
         * is non-empty.
         */
        public boolean canOpenOriginalArticle() {
            if (TextUtils.isEmpty(articleId)) {
                return false;
            }
            if (videoInfo != null && videoInfo.source_info != null) {
                return !TextUtils.isEmpty(videoInfo.source_info.media.uuid);
            }
            return false;
        }

        /**
         * Returns "" until videoInfo has been assigned.
         */
        public String playUrl() {
            if (videoInfo == null) {
                return "";
            }
            return videoInfo.playUrl();
        }
    }
}
