/*
 * Supplies word-hint level IDs and phrase-hint options based on the app's languageCode string
 * resource, reading resources through the application context from JniApi. getWordHintLevel and
 * getWordHintLevelStr choose German, Spanish or French data for the codes de, es and fr, and
 * English for any other code. The phrase methods read resource arrays and, by default, drop the
 * last entry. Resources are read afresh on every call.
 */
package com.altatro.recite.model;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import retention.RetainAnnotation;

@RetainAnnotation
public class WordHintLevel {
    /**
     * This array and its three siblings are public and mutable, and getWordHintLevel returns them
     * directly, so changing an element affects every later caller.
     */
    public static final String[] WORD_HINT_LEVEL_EN = new String[]{"", "", "", "", "", "", "", ""};
    public static final String[] WORD_HINT_LEVEL_FR = new String[]{"", "", "", ""};
    public static final String[] WORD_HINT_LEVEL_DE = new String[]{"", "", "", "", "", "", "", ""};
    public static final String[] WORD_HINT_LEVEL_ES = new String[]{"", "", "", "", "", ""};
    public static final String A1A2 = "";
    public static final String B1 = "";
    public static final String B2 = "";
    public static final String CET4 = "";
    public static final String CET6 = "";
    public static final String CET8 = "";
    public static final String DE_A1 = "";
    public static final String DE_A2 = "";
    public static final String DE_B1 = "";
    public static final String DE_B2 = "";
    public static final String GK = "";
    public static final String HARD = "hard";
    public static final String IELTS = "ielts";
    public static final String PHRASE = "phrase";
    public static final String TCF1 = "";
    public static final String TEST_DAF = "";
    public static final String TOEFL = "toefl";
    public static final String YJS = "";

    /**
     * This and the no-arg names method pass false, so the last array entry is dropped.
     */
    public static String[] getPhraseHintTypeIds() {
        return getPhraseHintTypeIds(false);
    }

    public static String[] getPhraseHintTypeNames() {
        return getPhraseHintTypeNames(false);
    }

    public static String[] getWordHintLevel() {
        // The code is matched exactly and case-sensitively, so any value other than de, es or fr
        // falls back to English.
        String languageCode = JniApi.getAppContext().getString(R.string.languageCode);
        switch (languageCode) {
            case "de":
                return WORD_HINT_LEVEL_DE;
            case "es":
                return WORD_HINT_LEVEL_ES;
            case "fr":
                return WORD_HINT_LEVEL_FR;
            default:
                return WORD_HINT_LEVEL_EN;
        }
    }

    /**
     * Returns a string-array resource ID, not the strings themselves; callers resolve it with
     * getStringArray.
     */
    public static int getWordHintLevelStr() {
        String languageCode = JniApi.getAppContext().getString(R.string.languageCode);
        switch (languageCode) {
            case "de":
                return R.array.wordHintLevelStrDe;
            case "es":
                return R.array.wordHintLevelStrEs;
            case "fr":
                return R.array.wordHintLevelStrFr;
            default:
                return R.array.wordHintLevelStrEn;
        }
    }

    /**
     * Returns a new HashSet on each call, so callers may change it without affecting others.
     */
    public static Set<String> getWordHintDefaultLevelSet() {
        if ("".equals(JniApi.getAppContext().getString(R.string.languageCode))) {
            return new HashSet<>(Arrays.asList(""));
        }
        return new HashSet<>(Arrays.asList(""));
    }

    public static String[] getPhraseHintTypeIds(boolean includeLast) {
        String[] phraseHintTypeIds = JniApi.getAppContext().getResources().getStringArray(R.array.phraseHintTypeIds);
        if (includeLast) {
            return phraseHintTypeIds;
        }
        // Math.max keeps the copy length at 0 or more; for example, five IDs give the first four,
        // and an empty array gives an empty copy instead of throwing.
        return Arrays.copyOf(phraseHintTypeIds, Math.max(phraseHintTypeIds.length - 1, 0));
    }

    public static String[] getPhraseHintTypeNames(boolean includeLast) {
        String[] phraseHintTypeNames = JniApi.getAppContext().getResources().getStringArray(R.array.phraseHintTypeNames);
        if (includeLast) {
            return phraseHintTypeNames;
        }
        // Uses the same trimming as getPhraseHintTypeIds, so with arrays of equal length the i-th
        // ID and the i-th name still line up.
        return Arrays.copyOf(phraseHintTypeNames, Math.max(phraseHintTypeNames.length - 1, 0));
    }

    public static String[] getPhraseHintLevels() {
        // Unlike the type arrays, the levels are returned whole with no entry dropped.
        return JniApi.getAppContext().getResources().getStringArray(R.array.phraseHintLevels);
    }
}
