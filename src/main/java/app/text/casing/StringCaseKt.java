/*
 * Adjusts the case of a string's leading characters and lower-cases whole strings, mostly limited
 * to ASCII letters. capitalize and decapitalize change only a first character in the ASCII range.
 * decapitalizeSmart lower-cases a whole leading run of capitals, using isUpperAt to choose between
 * an ASCII-only test and a Unicode test, and toLowerCaseMaybeAscii to choose between
 * toAsciiLowerCase and Locale.ROOT lower-casing. Every public method first checks its receiver for
 * null, and an empty input comes back as an empty string.
 */
package app.text.casing;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class StringCaseKt {
    /**
     * Upper-cases the first character only when it is an ASCII lower-case letter, so "word"
     * becomes "Word" while "éclair" and "1st" come back unchanged; the rest of the string is
     * copied as it is.
     */
    @NotNull
    public static final String capitalize(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return str;
        }
        char charAt = str.charAt(0);
        // '{' directly follows 'z', so this range is exactly 'a' to 'z'.
        if (!('a' <= charAt && charAt < '{')) {
            return str;
        }
        char upperCase = Character.toUpperCase(charAt);
        String substring = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return upperCase + substring;
    }

    /**
     * Mirror of capitalize: lower-cases the first character only if it is 'A' to 'Z' ('[' directly
     * follows 'Z'), so "Word" gives "word" and "Ärger" is returned unchanged.
     */
    @NotNull
    public static final String decapitalize(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return str;
        }
        char charAt = str.charAt(0);
        if (!('A' <= charAt && charAt < '[')) {
            return str;
        }
        char lowerCase = Character.toLowerCase(charAt);
        String substring = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return lowerCase + substring;
    }

    // Lower-cases a leading run of capitals; when more text follows, the last capital of the run is kept.
    @NotNull
    public static final String decapitalizeSmart(@NotNull String str, boolean asciiOnly) {
        Object next;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // A string that does not begin with a capital is returned as it is, whichever test
        // asciiOnly selects.
        if (str.length() == 0 || !isUpperAt(str, 0, asciiOnly)) {
            return str;
        }
        // A lone capital, or a capital followed by a non-capital, counts as one capitalised word
        // and only its first character is lowered, so "Parser" gives "parser"; with asciiOnly
        // false this uses Character.toLowerCase, so "Ärger" gives "ärger".
        if (str.length() == 1 || !isUpperAt(str, 1, asciiOnly)) {
            if (asciiOnly) {
                return decapitalize(str);
            }
            if (str.length() > 0) {
                char lowerCase = Character.toLowerCase(str.charAt(0));
                String substring = str.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                str = lowerCase + substring;
            }
            return str;
        }
        // Scans from index 0 for the first character that is not a capital; next stays null when
        // every character is one.
        Iterator<Integer> it = StringsKt.getIndices(str).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (!isUpperAt(str, ((Number) next).intValue(), asciiOnly)) {
                break;
            }
        }
        Integer num = (Integer) next;
        // A string made only of capitals, such as "URL", is lowered as a whole to "url".
        if (num == null) {
            return toLowerCaseMaybeAscii(str, asciiOnly);
        }
        int intValue = num.intValue();
        // The capital just before the first non-capital starts the next word and is kept. For
        // "URLParser" the first non-capital 'a' is at index 4, so the split is at 3 and the result
        // is "url" + "Parser" = "urlParser". Indices 0 and 1 are capitals here, so the split is at
        // least 1 and the prefix is never empty.
        int splitIndex = intValue - 1;
        String prefix = str.substring(0, splitIndex);
        Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String lowerCaseMaybeAscii = toLowerCaseMaybeAscii(prefix, asciiOnly);
        String suffix = str.substring(splitIndex);
        Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
        return lowerCaseMaybeAscii + suffix;
    }

    /**
     * Tests whether the character at index is a capital, either only 'A' to 'Z' or any script
     * through Character.isUpperCase; index must lie inside the string.
     */
    private static final boolean isUpperAt(String str, int index, boolean asciiOnly) {
        char charAt = str.charAt(index);
        return asciiOnly ? 'A' <= charAt && charAt < '[' : Character.isUpperCase(charAt);
    }

    /**
     * Lowers only 'A' to 'Z' and copies every other character, non-ASCII capitals included, so the
     * result has the input's length; the builder is sized to that length up front.
     */
    @NotNull
    public static final String toAsciiLowerCase(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder builder = new StringBuilder(str.length());
        int length = str.length();
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            builder.append(charAt);
            i++;
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
        return result;
    }

    private static final String toLowerCaseMaybeAscii(String str, boolean asciiOnly) {
        if (asciiOnly) {
            return toAsciiLowerCase(str);
        }
        // Locale.ROOT keeps the result independent of the device locale, so 'I' always lowers to
        // 'i' and never to a dotless form.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }
}
