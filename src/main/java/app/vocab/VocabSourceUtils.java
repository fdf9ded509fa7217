/*
 * Gathers example sentences for a word from several places and turns stored vocabulary source
 * records into display objects or a JSON payload. Source records are fetched from the native
 * customize store by word, under a lock on CustomizeStore. Each record's context string is parsed
 * by parseSentenceList into sentence entries, which getFirstSentence, loadLijuInfos and
 * buildSourceJson then consume. mergeAndDedupe combines word-card examples, entries from
 * loadLijuInfos and caller-supplied infos into one list, keeping the first of any sentences that
 * match after trimming and lowercasing. Most parse failures are caught and logged, and they give
 * empty, partial or null results rather than exceptions.
 */
package app.vocab;

import com.altatro.R;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteCardLiJuInfo;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import app.util.DateUtils;

import app.callback.StringDecoder;

import app.speech3.AppUtils;

@SourceDebugExtension("SMAP\nVocabSourceUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabSourceUtils.kt\ncom/altatro/dict/vocab/VocabSourceUtils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,285:1\n1#2:286\n1915#3,2:287\n1915#3,2:289\n1915#3,2:291\n*S KotlinDebug\n*F\n+ 1 VocabSourceUtils.kt\ncom/altatro/dict/vocab/VocabSourceUtils\n*L\n176#1:287,2\n186#1:289,2\n193#1:291,2\n*E\n")
public final class VocabSourceUtils {

    /**
     * Shared instance through which the static entry points reach the private helpers; the class
     * holds no other state.
     */
    @NonNull
    public static final VocabSourceUtils INSTANCE = new VocabSourceUtils();

    private VocabSourceUtils() {
    }

    /**
     * Merges only dictionary-marked word-card examples with pineInfos. No sentences from stored
     * vocabulary sources are included, because the custom list passed on is null.
     */
    @NonNull
    @JvmStatic
    public static final ArrayList<ReciteCardLiJuInfo> collectDictLijuInfos(@Nullable String word, @Nullable List<? extends ReciteCardLiJuInfo> pineInfos, @Nullable WordCardItem wordCardItem) {
        return INSTANCE.mergeAndDedupe(word, null, pineInfos, wordCardItem, true);
    }

    /**
     * Unlike collectDictLijuInfos, word cards are not filtered by isDictLiju. The word's stored
     * source sentences from loadLijuInfos sit between the word-card examples and pineInfos in the
     * result, and mergeAndDedupe drops any duplicates.
     */
    @NonNull
    @JvmStatic
    @JvmOverloads
    public static final ArrayList<ReciteCardLiJuInfo> mergeLijuInfos(@Nullable String word, @Nullable List<? extends ReciteCardLiJuInfo> pineInfos, @Nullable WordCardItem wordCardItem) {
        return INSTANCE.mergeAndDedupe(word, loadLijuInfos(word), pineInfos, wordCardItem, false);
    }

    /**
     * Bit 4 of the mask marks the third argument as omitted, so wordCardItem becomes null; other
     * bits are ignored and the last parameter is unused.
     */
    public static ArrayList mergeLijuInfos$default(String str, List list, WordCardItem wordCardItem, int i, Object obj) {
        if ((i & 4) != 0) {
            wordCardItem = null;
        }
        return mergeLijuInfos(str, list, wordCardItem);
    }

    @NonNull
    @JvmStatic
    @JvmOverloads
    public static final ArrayList<ReciteCardLiJuInfo> mergeLijuInfosNoItem(@Nullable String word, @Nullable List<? extends ReciteCardLiJuInfo> pineInfos) {
        // Passes mask 4, so the result is the same as mergeLijuInfos with a null word card.
        return mergeLijuInfos$default(word, pineInfos, null, 4, null);
    }

    /**
     * Walks the item's sources in order and returns the sentence of the first parsed entry of the
     * first source whose first entry has a non-blank sentence; later entries of a source are never
     * examined. Returns an empty string for a null item, for null sources, or when no source
     * qualifies.
     */
    @NonNull
    @JvmStatic
    public static final String getFirstSentence(@Nullable VocabItem item) {
        List<VocabSourceItem> entries;
        VocabEntry vocabEntry;
        String str;
        String str2;
        if (item != null && (entries = item.sources) != null) {
            for (VocabSourceItem vocabSourceItem : entries) {
                String sourceContext = vocabSourceItem.getSource_context();
                // A null context is parsed as an empty string, which fails JSON parsing inside
                // parseSentenceList and yields no entries.
                if (sourceContext == null) {
                    str2 = "";
                } else {
                    str2 = sourceContext;
                }
                List<VocabEntry> entryList = parseSentenceList(str2);
                if ((!entryList.isEmpty()) && (vocabEntry = (VocabEntry) CollectionsKt.firstOrNull(entryList)) != null) {
                    str = vocabEntry.getSentence();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                // A blank first sentence moves the search on to the next source rather than ending
                // it.
                if (!StringsKt.isBlank(str)) {
                    return str;
                }
            }
        }
        return "";
    }

    /**
     * Reads the string values under three decoded keys of the tags JSON object; the second one
     * read is itself a sentence-list JSON string whose first entry supplies the time span. Returns
     * null on blank or malformed input, when the first value read or that time span is blank, and,
     * outside book mode, when the third value is blank. In book mode the third value is never read
     * and is passed on as an empty string.
     */
    @Nullable
    @JvmStatic
    public static final VocabTagSpec parseSourceInfo(@NonNull String tags, boolean isBookMode) {
        String optString;
        String str = "";
        Intrinsics.checkNotNullParameter(tags, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.isBlank(tags)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(tags);
            // Missing keys read as empty strings, which the blank checks below turn into a null
            // result.
            String optString2 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String optString3 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (isBookMode) {
                optString = "";
            } else {
                optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            Intrinsics.checkNotNull(optString3);
            // Only the first parsed entry matters; a missing entry or a null time span leaves the
            // span empty, so the check below rejects it.
            VocabEntry vocabEntry = (VocabEntry) CollectionsKt.firstOrNull(parseSentenceList(optString3));
            String timeSpan;
            if (vocabEntry != null) {
                timeSpan = vocabEntry.getTimeSpan();
            } else {
                timeSpan = null;
            }
            if (timeSpan != null) {
                str = timeSpan;
            }
            Intrinsics.checkNotNull(optString2);
            if (StringsKt.isBlank(optString2) || StringsKt.isBlank(str)) {
                return null;
            }
            if (!isBookMode) {
                Intrinsics.checkNotNull(optString);
                if (StringsKt.isBlank(optString)) {
                    return null;
                }
            }
            // Arguments go in the order: mode-dependent value (empty in book mode), first value
            // read, time span.
            return new VocabTagSpec(optString, optString2, str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bit 2 of the mask marks isBookMode as omitted, defaulting it to true.
     */
    public static VocabTagSpec parseSourceInfo$default(String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        return parseSourceInfo(str, z);
    }

    /**
     * Parses sourceContext as a JSON object and turns each element of the array under a decoded
     * key into a VocabEntry, skipping elements whose first read field is blank; absent fields read
     * as empty strings. Never returns null: a missing array gives an empty list, and invalid JSON
     * or a non-object element is logged and yields the entries collected before the failure.
     */
    @NonNull
    @JvmStatic
    public static final List<VocabEntry> parseSentenceList(@NonNull String sourceContext) {
        Intrinsics.checkNotNullParameter(sourceContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray optJSONArray = new JSONObject(sourceContext).optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws for a non-object element, which ends the loop through
                    // the catch below.
                    JSONObject jSONObject = optJSONArray.getJSONObject(i);
                    String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    String optString2 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    String optString3 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    Intrinsics.checkNotNull(optString);
                    if (!StringsKt.isBlank(optString)) {
                        Intrinsics.checkNotNull(optString2);
                        Intrinsics.checkNotNull(optString3);
                        arrayList.add(new VocabEntry(optString, optString2, optString3));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Combines the source info with a relative time built from add_time; a non-positive add_time
     * means no time part. If only one part is non-blank it is returned alone. If both are, the
     * result is the vocab_source_time resource formatted with the time, followed directly by the
     * info. Example: add_time 0 and info "News" give "News".
     */
    @NonNull
    @JvmStatic
    public static final String buildSourceLabel(@NonNull VocabSourceItem source) {
        String str;
        String sourceInfo;
        Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String source_info = source.getSource_info();
        if (source_info == null) {
            str = "";
        } else {
            str = source_info;
        }
        if (source.getAdd_time() > 0) {
            sourceInfo = DateUtils.formatRelativeTime(source.getAdd_time(), true);
        } else {
            sourceInfo = "";
        }
        Intrinsics.checkNotNull(sourceInfo);
        if (StringsKt.isBlank(sourceInfo)) {
            return str;
        }
        if (StringsKt.isBlank(str)) {
            return sourceInfo;
        }
        return JniApi.getAppContext().getString(R.string.vocab_source_time, sourceInfo) + "" + str;
    }

    /**
     * Looks up the word's stored vocabulary item and flattens every parsed entry of every source
     * into a ReciteCardLiJuInfo. Source order and entry order are kept, and the label from
     * buildSourceLabel becomes the channel name. A null or blank word gives an empty list; an
     * exception is logged and the infos built so far are returned.
     */
    @NonNull
    @JvmStatic
    public static final ArrayList<ReciteCardLiJuInfo> loadLijuInfos(@Nullable String word) {
        String str;
        ArrayList<ReciteCardLiJuInfo> infos = new ArrayList<>();
        if (word != null && !StringsKt.isBlank(word)) {
            try {
                VocabItem vocabItem = new VocabItem();
                // The native lookup runs under the CustomizeStore class lock, serializing it with
                // any other code that synchronizes on that class; the Unit assignment has no
                // effect.
                synchronized (CustomizeStore.class) {
                    JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabItem, word);
                    Unit unit = Unit.INSTANCE;
                }
                List<VocabSourceItem> list = vocabItem.sources;
                if (list != null) {
                    Iterator<VocabSourceItem> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        VocabSourceItem next = iterator.next();
                        String source_context = next.getSource_context();
                        if (source_context == null) {
                            source_context = "";
                        }
                        if (!StringsKt.isBlank(source_context)) {
                            List<VocabEntry> entryList = parseSentenceList(source_context);
                            if (!entryList.isEmpty()) {
                                Intrinsics.checkNotNull(next);
                                String sourceLabel = buildSourceLabel(next);
                                String source_link = next.getSource_link();
                                if (source_link == null) {
                                    str = "";
                                } else {
                                    str = source_link;
                                }
                                Iterator<VocabEntry> iterator2 = entryList.iterator();
                                while (iterator2.hasNext()) {
                                    VocabEntry next2 = iterator2.next();
                                    ReciteCardLiJuInfo reciteCardLiJuInfo = new ReciteCardLiJuInfo();
                                    reciteCardLiJuInfo.sentence = next2.getSentence();
                                    reciteCardLiJuInfo.trans = next2.getTranslation();
                                    reciteCardLiJuInfo.channelname = sourceLabel;
                                    // Media id and time span are set only for sources where isTing
                                    // is true and both the link and the entry's span are
                                    // non-blank, so other cards carry no media reference.
                                    if (next.isTing() && !StringsKt.isBlank(str) && !StringsKt.isBlank(next2.getTimeSpan())) {
                                        reciteCardLiJuInfo.mediaid = str;
                                        reciteCardLiJuInfo.timespan = next2.getTimeSpan();
                                    }
                                    infos.add(reciteCardLiJuInfo);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return infos;
    }

    /**
     * Builds a JSON string of up to three deduplicated example sentences for the word. Each holds
     * the sentence, an optional translation and a string-encoded metadata object with source
     * fields, formatted source info, link and a single time span. Returns null for a null or blank
     * word or when nothing was added. JSONException, a checked exception on Android, escapes
     * through sneakyThrow instead of being caught.
     */
    @Nullable
    @JvmStatic
    public static final String buildSourceJson(@Nullable String word) {
        try {
            if (word != null && !StringsKt.isBlank(word)) {
                JSONArray jSONArray = new JSONArray();
                Set<String> hashSet = new HashSet<>();
                VocabItem vocabItem = new VocabItem();
                synchronized (CustomizeStore.class) {
                    JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabItem, word);
                    Unit unit = Unit.INSTANCE;
                }
                List<VocabSourceItem> list = vocabItem.sources;
                if (list != null && !list.isEmpty()) {
                    for (VocabSourceItem next : list) {
                        String source_context = next.getSource_context();
                        if (source_context == null) {
                            source_context = "";
                        }
                        if (StringsKt.isBlank(source_context)) {
                            continue;
                        }
                        List<VocabEntry> entryList = parseSentenceList(source_context);
                        if (entryList.isEmpty()) {
                            continue;
                        }
                        VocabSourceUtils vocabSourceUtils = INSTANCE;
                        Intrinsics.checkNotNull(next);
                        String formatSourceInfo = vocabSourceUtils.formatSourceInfo(next);
                        String source_link = next.getSource_link();
                        if (source_link == null) {
                            source_link = "";
                        }
                        for (VocabEntry vocabEntry : entryList) {
                            String sentence = vocabEntry.getSentence();
                            if (StringsKt.isBlank(sentence)) {
                                continue;
                            }
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sentence);
                            if (!StringsKt.isBlank(vocabEntry.getTranslation())) {
                                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vocabEntry.getTranslation());
                            }
                            JSONObject jSONObject2 = new JSONObject();
                            String word2 = next.getWord();
                            if (word2 != null) {
                                // Each optional source field is written only when it is non-null
                                // and non-blank.
                                String str = true ^ StringsKt.isBlank(word2) ? word2 : null;
                                if (str != null) {
                                    jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                                }
                            }
                            String word_in_context = next.getWord_in_context();
                            if (word_in_context != null) {
                                String str2 = true ^ StringsKt.isBlank(word_in_context) ? word_in_context : null;
                                if (str2 != null) {
                                    jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
                                }
                            }
                            String app2 = next.getApp();
                            if (app2 != null) {
                                String str3 = true ^ StringsKt.isBlank(app2) ? app2 : null;
                                if (str3 != null) {
                                    jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
                                }
                            }
                            if (!StringsKt.isBlank(formatSourceInfo)) {
                                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), formatSourceInfo);
                            }
                            if (!StringsKt.isBlank(source_link)) {
                                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source_link);
                            }
                            // Keeps the part of the span before a decoded delimiter, or the whole
                            // span when the delimiter is absent.
                            String timeSpan = StringsKt.substringBefore(vocabEntry.getTimeSpan(), StringDecoder.decode(new byte[]{}, new byte[]{}), vocabEntry.getTimeSpan());
                            String mediaKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            JSONObject media = new JSONObject();
                            String spanListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                            JSONArray spans = new JSONArray();
                            JSONObject span = new JSONObject();
                            if (!StringsKt.isBlank(timeSpan)) {
                                span.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeSpan);
                            }
                            // The span array always holds exactly one object, which stays empty
                            // when the shortened span is blank. Each put returns its receiver, so
                            // this chain nests span inside spans inside media.
                            jSONObject2.put(mediaKey, media.put(spanListKey, spans.put(span)));
                            // Metadata is stored as a JSON string, not as a nested object.
                            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.toString());
                            // Duplicates and blank keys are dropped by tryAddSource, so an attempt
                            // may leave the array unchanged.
                            INSTANCE.tryAddSource(jSONArray, hashSet, new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject));
                            // Caps what one source contributes: the inner loop stops as soon as
                            // the array holds two or more items, counting those from earlier
                            // sources. Example: a first source with three sentences adds two and
                            // stops; the next source then gets one attempt before this check ends
                            // its loop.
                            if (jSONArray.length() > 1) {
                                break;
                            }
                        }
                        // Stops scanning sources once three items are collected; together with the
                        // inner cap, the array never exceeds three.
                        if (jSONArray.length() >= 3) {
                            break;
                        }
                    }
                }
                if (jSONArray.length() == 0) {
                    return null;
                }
                // The result object carries the array and a constant true flag, each under a
                // decoded key.
                return new JSONObject().put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray).put(StringDecoder.decode(new byte[]{}, new byte[]{}), true).toString();
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Appends candidate only when it holds a nested object under a decoded key and that object's
     * field is non-blank after AppUtils.cleanText and not yet in seen. The cleaned text is the
     * dedupe key and is recorded in seen on success. Returns whether candidate was appended.
     */
    private final boolean tryAddSource(JSONArray sourceArray, Set<String> seen, JSONObject candidate) {
        JSONObject optJSONObject;
        if (candidate != null && (optJSONObject = candidate.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            String key = AppUtils.cleanText(optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            Intrinsics.checkNotNull(key);
            if (StringsKt.isBlank(key)) {
                return false;
            }
            if (!seen.add(key)) {
                return false;
            }
            sourceArray.put(candidate);
            return true;
        }
        return false;
    }

    /**
     * Builds the list in four stages that share one key set of trimmed, Locale.ROOT-lowercased
     * sentences, so the first occurrence of a sentence wins. The stages are: the given word card's
     * example, or else the stored word cards for the word; then customInfos; then pineInfos that
     * are not word cards. With dictOnly, word cards must be dictionary examples. Example: " Hi
     * there" from a word card blocks "hi there" in pineInfos.
     */
    private final ArrayList<ReciteCardLiJuInfo> mergeAndDedupe(String word, List<? extends ReciteCardLiJuInfo> customInfos, List<? extends ReciteCardLiJuInfo> pineInfos, WordCardItem wordCardItem, boolean dictOnly) {
        String example;
        ArrayList<ReciteCardLiJuInfo> merged = new ArrayList<>();
        Set<String> dedupeKeys = new HashSet<>();
        boolean addedDbExample;
        // When the given card's example is usable, it replaces the stored word cards entirely
        // rather than joining them.
        if (wordCardItem != null && (!dictOnly || wordCardItem.isDictLiju()) && (example = wordCardItem.exampleSentence) != null && !StringsKt.isBlank(example)) {
            addedDbExample = true;
        } else {
            addedDbExample = false;
        }
        if (addedDbExample) {
            // Added without a dedupe check because the key set is still empty; its key is then
            // recorded.
            merged.add(new ReciteCardLiJuInfo(wordCardItem));
            String str2 = wordCardItem.exampleSentence;
            Intrinsics.checkNotNullExpressionValue(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String str = StringsKt.trim(str2).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            dedupeKeys.add(str);
        }
        if (!addedDbExample && word != null && !StringsKt.isBlank(word)) {
            // Queried with an empty sentence; each qualifying stored card with a non-blank example
            // is added once per distinct sentence.
            Iterable wordCards = CustomizeStore.getWordCardsByWordAndSentence(word, "");
            if (wordCards != null) {
                for (WordCardItem wordCard : (Iterable<WordCardItem>) wordCards) {
                    if (!dictOnly || wordCard.isDictLiju()) {
                        String it2 = wordCard.exampleSentence;
                        if (it2 != null && !StringsKt.isBlank(it2)) {
                            String str3 = wordCard.exampleSentence;
                            Intrinsics.checkNotNullExpressionValue(str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String lowerCase = StringsKt.trim(str3).toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (dedupeKeys.add(lowerCase)) {
                                merged.add(new ReciteCardLiJuInfo(wordCard));
                            }
                        }
                    }
                }
            }
        }
        if (customInfos != null) {
            for (ReciteCardLiJuInfo info2 : customInfos) {
                String sentence = info2.sentence;
                String trimmed;
                if (sentence != null) {
                    trimmed = StringsKt.trim(sentence).toString();
                } else {
                    trimmed = null;
                }
                if (trimmed == null) {
                    trimmed = "";
                }
                // Sentences that are null or only whitespace are dropped.
                if (trimmed.length() > 0) {
                    String sentenceKey = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(sentenceKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dedupeKeys.add(sentenceKey)) {
                        merged.add(info2);
                    }
                }
            }
        }
        if (pineInfos != null) {
            for (ReciteCardLiJuInfo info3 : pineInfos) {
                String sentence = info3.sentence;
                String trimmed2;
                if (sentence != null) {
                    trimmed2 = StringsKt.trim(sentence).toString();
                } else {
                    trimmed2 = null;
                }
                if (trimmed2 == null) {
                    trimmed2 = "";
                }
                // Infos flagged isWordCard are skipped here, leaving word-card sentences to the
                // earlier stages.
                if (!info3.isWordCard && trimmed2.length() > 0) {
                    String lowerCase2 = trimmed2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dedupeKeys.add(lowerCase2)) {
                        merged.add(info3);
                    }
                }
            }
        }
        return merged;
    }

    /**
     * Chooses between the relative time and the source info the same way buildSourceLabel does,
     * but joins both parts with a decoded separator instead of a string resource.
     */
    private final String formatSourceInfo(VocabSourceItem item) {
        String str;
        String str2 = item.getSource_info();
        if (str2 == null) {
            str2 = "";
        }
        String addTimeInfo = "";
        if (item.getAdd_time() > 0) {
            addTimeInfo = DateUtils.formatRelativeTime(item.getAdd_time(), true);
        }
        Intrinsics.checkNotNull(addTimeInfo);
        if (StringsKt.isBlank(addTimeInfo)) {
            str = str2;
        } else {
            if (StringsKt.isBlank(str2)) {
                str = addTimeInfo;
            } else {
                str = addTimeInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2;
            }
        }
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
