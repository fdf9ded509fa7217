/*
 * Decides whether a user's answer matches a source text under a recognition mode, after
 * normalizing both sides. Normalizing means lower-casing, removing a decoded pattern, dropping
 * spaces, optionally dropping listed prefixes, applying mode-specific replacements and stripping
 * accents through a replaceable AccentRemover. isEquivalent drives this flow using the static
 * helpers. It can also require both texts to start with the same character once prefixes are
 * removed. A separate check detects Japanese script by Unicode ranges.
 */
package app.speech3;

import android.text.TextUtils;

import app.codec.Decryptor;

import java.util.ArrayList;

/**
 * 文本匹配工具类：处理文本比较、前缀匹配等
 */
public class TextMatcher {
    /**
     * Instance state used by isEquivalent; setConverter replaces it for later calls.
     */
    public AccentRemover converter = new JniAccentRemover();

    /**
     * Prefixes are checked in array order, so in matchPrefix the first entry that matches wins.
     */
    public static final String[] prefixes = {};

    /**
     * 判断字符串是否包含日文字符
     */
    public boolean containsJapanese(String text) {
        // Works per char, so surrogate halves of supplementary-plane characters never fall inside
        // these ranges.
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // 平假名: U+3040 ~ U+309F
            // 片假名: U+30A0 ~ U+30FF
            // 汉字: U+4E00 ~ U+9FFF
            // 半角片假名: U+FF61 ~ U+FF9F
            if ((ch >= 0x3040 && ch <= 0x309F) || // 平假名
                    (ch >= 0x30A0 && ch <= 0x30FF) || // 片假名
                    (ch >= 0x4E00 && ch <= 0x9FFF) || // 汉字
                    (ch >= 0xFF61 && ch <= 0xFF9F)) {  // 半角片假名
                return true;
            }
        }
        return false;
    }

    /**
     * 判断两个字符串是否等价
     */
    public boolean isEquivalent(String sourceText, String userInput, ArrayList<String> userPrefixes, String recognitionMode, boolean checkLeadingChar, boolean stripPrefixes, boolean skipAccentRemoval) {
        // An exact match returns before any normalization; a null sourceText fails here and a null
        // userInput fails at the lower-casing step.
        if (sourceText.equals(userInput)) {
            return true;
        }

        String left = sourceText.toLowerCase();
        String right = userInput.toLowerCase();
        left = stripPattern(left);
        right = stripPattern(right);

        // All three flags compare recognitionMode against decrypted mode names, so recognitionMode
        // must not be null.
        boolean prefixMode = recognitionMode.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean replaceMode = recognitionMode.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean singleReplaceMode = recognitionMode.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        if (prefixMode) {
            left = left.replace(" ", "");
            right = right.replace(" ", "");
            left = stripListedPrefixes(left, userPrefixes, false, stripPrefixes);
            // The source side removes every occurrence of each enabled known prefix, while the
            // answer side acts only on a known prefix it starts with.
            right = stripListedPrefixes(right, userPrefixes, true, stripPrefixes);
            // A match after the four replacements returns at once; the leading-character test
            // applies only when both stripPrefixes and checkLeadingChar are set.
            if (applyReplacements(left).equals(applyReplacements(right))
                    && (!stripPrefixes || !checkLeadingChar || sameInitialChar(sourceText, userInput, userPrefixes))) {
                return true;
            }
            // Without prefix stripping, this branch ends with an accent-insensitive comparison
            // that skips the replacements; with stripping, it falls through to the shared steps
            // below.
            if (!stripPrefixes) {
                left = left.replace(" ", "");
                right = right.replace(" ", "");
                if (!skipAccentRemoval) {
                    left = converter.removeAccent(left);
                    right = converter.removeAccent(right);
                }
                return left.equals(right);
            }
        } else {
            left = left.replace(" ", "");
            right = right.replace(" ", "");
            if (singleReplaceMode) {
                left = applySingleReplacement(left);
                right = applySingleReplacement(right);
            }
        }

        if (replaceMode) {
            left = left.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            right = right.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!skipAccentRemoval) {
            left = converter.removeAccent(left);
            right = converter.removeAccent(right);
        }

        // The result is equality after normalization, plus the same first character after prefix
        // removal when stripPrefixes and checkLeadingChar are both set.
        boolean finalResult = left.equals(right);
        return finalResult && stripPrefixes && checkLeadingChar
                ? sameInitialChar(sourceText, userInput, userPrefixes)
                : finalResult;
    }

    /**
     * 匹配模式1
     */
    public boolean matchesPatternOne(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        // String.matches requires the decrypted regex to cover the whole input, not just part of
        // it.
        return input.matches(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 匹配模式2
     */
    public boolean matchesPatternTwo(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return input.matches(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置口音移除器
     */
    public void setConverter(AccentRemover converter) {
        this.converter = converter;
    }

    /**
     * 查找输入开头的已知前缀
     */
    private static String findPrefix(String input) {
        // Always searches, because locked is passed as true.
        return matchPrefix(input, true);
    }

    /**
     * 返回输入开头的已知前缀，没有则返回空串
     */
    public static String matchPrefix(String input, boolean locked) {
        // With locked false, no prefix is ever reported.
        if (!locked) {
            return "";
        }

        for (String prefix : prefixes) {
            if (input.startsWith(prefix)) {
                return prefix;
            }
        }
        return "";
    }

    /**
     * 移除与正则匹配的部分
     */
    public static String stripPattern(String text) {
        // replaceAll treats the decrypted text as a regular expression and deletes every match.
        return text.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 按列表移除前缀
     */
    public static String stripListedPrefixes(String input, ArrayList<String> userPrefixes, boolean filterWrong, boolean langValid) {
        // When langValid is false the input is returned untouched, whatever filterWrong says.
        if (!langValid) {
            return input;
        } else if (!filterWrong) {
            for (String prefix : prefixes) {
                if (userPrefixes.contains(prefix)) {
                    input = input.replace(prefix, "");
                }
            }
            return input;
        } else {
            String prefix = findPrefix(input);
            // findPrefix returns an empty string when nothing matches, so the length check skips
            // replacement; replace then removes every occurrence of the prefix, not only the
            // leading one.
            if (prefix != null && prefix.length() > 0 && userPrefixes.contains(prefix)) {
                input = input.replace(prefix, "");
            }
            return input;
        }
    }

    /**
     * 依次执行四组字符替换
     */
    private static String applyReplacements(String text) {
        // The four replacements run in order, so the output of an earlier one can be changed again
        // by a later one.
        return text.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 执行单组字符替换
     */
    private static String applySingleReplacement(String text) {
        return text.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 去掉空格和前缀后比较两者的首字符；任一为空时视为相同
     */
    private static boolean sameInitialChar(String source, String target, ArrayList<String> userPrefixes) {
        String left = source.replace(" ", "");
        String right = target.replace(" ", "");
        left = stripListedPrefixes(left, userPrefixes, false, true);
        right = stripListedPrefixes(right, userPrefixes, true, true);

        try {
            // Example: an answer made only of spaces becomes empty here, charAt throws, and the
            // catch accepts it.
            char leftChar = left.charAt(0);
            char rightChar = right.charAt(0);
            return leftChar == rightChar;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
