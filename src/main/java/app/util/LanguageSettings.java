/*
 * Maps language codes and ordinals to DictLanguage constants, and reads and writes language
 * choices in EuApplication.preferences under keys produced by Decryptor.decrypt. Lookups use a
 * code map built once in the static block, fixed lists of common and supported languages, and the
 * range check in fromOrdinal. Language pairs are stored as enum ordinals, so reordering the
 * DictLanguage constants changes what the stored ints mean. takeLegacyLanguages moves a pair found
 * under one set of keys to another set through saveLanguagePair, adjusting the indices on the way.
 */
package app.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.codec.Decryptor;
import app.env.EuApplication;

public class LanguageSettings {

    /**
     * The map is keyed by each constant's getCode(). If two constants share a code, the one later
     * in values() order overwrites the earlier one.
     */
    private static final Map<String, DictLanguage> codeToLanguage;

    static {
        codeToLanguage = new HashMap<>();
        for (DictLanguage dl: DictLanguage.values()) {
            codeToLanguage.put(dl.getCode(), dl);
        }
    }

    /**
     * Returns a fresh mutable ArrayList each time, so a caller can change its copy without
     * affecting later calls.
     */
    public static ArrayList<DictLanguage> getCommonLanguages() {
        return new ArrayList<>(FixedLists.<DictLanguage>listOfFive(
                DictLanguage.currentMateInfo, DictLanguage.english, DictLanguage.japanese,
                DictLanguage.french, DictLanguage.german));
    }

    /**
     * Defaults to the simplified Chinese code, or to the traditional Chinese code when
     * JniApi.isCht is set. A string stored under the decrypted key takes precedence over either
     * default.
     */
    public static String getSavedLanguageCode() {
        String lang = DictLanguage.simplifiedChinese.getCode();
        if (JniApi.isCht)
            lang = DictLanguage.traditionalChinese.getCode();
        return EuApplication.preferences.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}), lang);
    }

    /**
     * Uses the same default logic as getSavedLanguageCode, with the key taken from its own
     * Decryptor.decrypt call.
     */
    public static String getSavedLanguageCodeAlt() {
        String lang = DictLanguage.simplifiedChinese.getCode();
        if (JniApi.isCht)
            lang = DictLanguage.traditionalChinese.getCode();
        return EuApplication.preferences.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}), lang);
    }

    /**
     * Uses a prefix match, so a longer code that starts with either Chinese code also counts. A
     * null lang throws NullPointerException.
     */
    public static boolean isChineseCode(String lang) {
        return (lang.startsWith(DictLanguage.simplifiedChinese.getCode()) || lang.startsWith(DictLanguage.traditionalChinese.getCode()));
    }

    /**
     * Uses the same default logic as getSavedLanguageCode, with the key taken from its own
     * Decryptor.decrypt call.
     */
    public static String getSavedLanguageCodeAlt2() {
        String lang = DictLanguage.simplifiedChinese.getCode();
        if (JniApi.isCht)
            lang = DictLanguage.traditionalChinese.getCode();
        return EuApplication.preferences.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}), lang);
    }

    /**
     * Reads a stored index, defaulting to -1, and returns the code of the following constant. For
     * example, a stored 2 returns values()[3].getCode(). Because of the nextIndex > 0 test, a
     * missing value (-1 becomes 0) gives an empty string. A stored index at the last constant also
     * gives an empty string.
     */
    public static String getLanguageCodeAfterSaved() {
        int lastIndex = EuApplication.preferences.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {}), -1);
        int nextIndex = lastIndex + 1;
        if (nextIndex > 0 && nextIndex < DictLanguage.values().length)
            return DictLanguage.values()[nextIndex].getCode();
        return "";
    }

    /**
     * A null code maps to simplified Chinese. Next, two substring checks against decrypted markers
     * return simplified Chinese, and three return traditional Chinese. Only after those does the
     * map lookup run, and unknown codes also fall back to simplified Chinese.
     */
    public static DictLanguage fromCode(String code) {
        if (code == null) {
            return DictLanguage.simplifiedChinese;
        }
        if (code.contains(Decryptor.decrypt(new byte[] {}, new byte[] {})) ||
                code.contains(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
            return DictLanguage.simplifiedChinese;
        }
        if (code.contains(Decryptor.decrypt(new byte[] {}, new byte[] {})) ||
                code.contains(Decryptor.decrypt(new byte[] {}, new byte[] {})) ||
                code.contains(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
            return DictLanguage.traditionalChinese;
        }
        // The lookup key is lowercased, so only map entries whose code is itself lowercase can
        // match.
        final DictLanguage dl = codeToLanguage.get(code.toLowerCase());
        return dl != null ? dl : DictLanguage.simplifiedChinese;
    }

    public static ArrayList<DictLanguage> getLanguages() {
        return getCommonLanguages();
    }

    public static DictLanguage getAppLanguage() {
        // An unrecognized value in the appLanguage resource resolves to simplified Chinese through
        // fromCode's fallback.
        return fromCode(JniApi.getAppContext().getString(R.string.appLanguage));
    }

    public static ArrayList<DictLanguage> getAllLanguageValues() {
        return new ArrayList<DictLanguage>(Arrays.asList(DictLanguage.values()));
    }

    public static int getOrdinal(DictLanguage dl) {
        return dl.ordinal();
    }

    /**
     * Returns null outside the range 0 to values().length - 1, for example for the -1 default used
     * by the preference reads in this class.
     */
    public static DictLanguage fromOrdinal(int ordinal) {
        if (ordinal >= 0 && ordinal < DictLanguage.values().length) {
            return DictLanguage.values()[ordinal];
        }
        return null;
    }

    /**
     * A null constant yields null. Otherwise the label is the constant's percentFormat field.
     */
    public static String getLabel(DictLanguage dl) {
        if (dl == null) {
            return null;
        }
        return dl.percentFormat;
    }

    /**
     * Matches getCode() exactly and case-sensitively, without fromCode's lowercasing or substring
     * rules. Returns null for empty input or when nothing matches.
     */
    public static String getLabelForCode(String dbLanguageName) {
        if (TextUtils.isEmpty(dbLanguageName)) {
            return null;
        }
        for (DictLanguage dl : DictLanguage.values()) {
            if (dl.getCode().equals(dbLanguageName)) {
                return dl.percentFormat;
            }
        }
        return null;
    }

    /**
     * Searches only the five common languages. Any other code, including null, returns
     * currentMateInfo.
     */
    public static DictLanguage findByCode(String code) {
        ArrayList<DictLanguage> commonLanguages = getCommonLanguages();
        DictLanguage language = DictLanguage.currentMateInfo;
        for (DictLanguage dl : commonLanguages) {
            if (dl.getCode().equals(code)) {
                language = dl;
                break;
            }
        }
        return language;
    }

    /**
     * When key1 exists, both ints are read and shifted, both keys are deleted, and the pair is
     * rewritten through saveLanguagePair. Otherwise the pair is read from key01 and key11. List
     * elements are null wherever fromOrdinal rejects an index.
     */
    public static ArrayList<DictLanguage> takeLegacyLanguages() {
        int idx0;
        int idx1;
        final String key1 = Decryptor.decrypt(new byte[] {}, new byte[] {});
        final String key2 = Decryptor.decrypt(new byte[] {}, new byte[] {});
        SharedPreferences preferences = EuApplication.preferences;

        if (preferences.contains(key1)) {
            idx0 = preferences.getInt(key1, -1);
            idx1 = preferences.getInt(key2, -1);
            // Stored indices at or after emptyGroup are shifted by one to match the current ordinals
            if (idx0 >= DictLanguage.emptyGroup.ordinal()) {
                idx0++;
            }
            if (idx1 >= DictLanguage.emptyGroup.ordinal()) {
                idx1++;
            }
            // apply() updates the in-memory preferences immediately, so a later call no longer
            // finds key1 and takes the else branch.
            preferences.edit().remove(key1).remove(key2).apply();
            // saveLanguagePair skips null arguments, so a side whose index is out of range is not
            // written.
            saveLanguagePair(fromOrdinal(idx0), fromOrdinal(idx1));
        }
        else {
            final String key01 = Decryptor.decrypt(new byte[] {}, new byte[] {});
            final String key11 = Decryptor.decrypt(new byte[] {}, new byte[] {});
            idx0 = preferences.getInt(key01, -1);
            idx1 = preferences.getInt(key11, -1);
        }

        // A sum of -2 covers the case where both reads fell back to -1, which means no pair is
        // stored.
        if (idx0 + idx1 == -2) {
            return null;
        }
        ArrayList<DictLanguage> languages = new ArrayList<>();
        languages.add(fromOrdinal(idx0));
        languages.add(fromOrdinal(idx1));
        return languages;
    }

    public static boolean isFlagEnabled() {
        return EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[] {}, new byte[] {}), false);
    }

    /**
     * Lists eleven constants in display order, including emptyGroup. The read-only list is copied
     * into a mutable ArrayList before it is returned.
     */
    public static ArrayList<DictLanguage> getSupportedLanguages() {
        DictLanguage[] languageArray = {
                DictLanguage.currentMateInfo,
                DictLanguage.english,
                DictLanguage.japanese,
                DictLanguage.french,
                DictLanguage.german,
                DictLanguage.emptyGroup,
                DictLanguage.spanish,
                DictLanguage.italian,
                DictLanguage.russian,
                DictLanguage.simplifiedChinese,
                DictLanguage.traditionalChinese
        };
        return new ArrayList<DictLanguage>(ImmutableLists.toUnmodifiableList(languageArray));
    }

    public static void setFlagEnabled(boolean value) {
        EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(new byte[] {}, new byte[] {}), value).apply();
    }

    /**
     * Each side is written only when it is non-null. A single apply() then commits both writes
     * together.
     */
    public static void saveLanguagePair(DictLanguage leftLanguage, DictLanguage rightLanguage) {
        SharedPreferences.Editor editor = EuApplication.preferences.edit();
        if (leftLanguage != null) {
            final String key = Decryptor.decrypt(new byte[] {}, new byte[] {});
            editor.putInt(key, getOrdinal(leftLanguage));
        }
        if (rightLanguage != null) {
            final String key = Decryptor.decrypt(new byte[] {}, new byte[] {});
            editor.putInt(key, getOrdinal(rightLanguage));
        }
        editor.apply();
    }

    public static void saveLegacyLanguage(DictLanguage dl) {
        SharedPreferences.Editor editor = EuApplication.preferences.edit();
        final String key = Decryptor.decrypt(new byte[] {}, new byte[] {});
        // Stores ordinal minus one, so the first constant is saved as -1, which equals the getInt
        // default used by the reads in this class.
        final int index = dl.ordinal() - 1;
        editor.putInt(key, index).apply();
    }
}
