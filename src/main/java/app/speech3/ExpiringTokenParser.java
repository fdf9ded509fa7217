/*
 * Pulls three values out of a text with case-insensitive regex matches and records when it was
 * built, so isValid can later say whether the result is under five minutes old.
 */
package app.speech3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.Decryptor;

public class ExpiringTokenParser {
    long createdAt;
    String sessionId;
    String signature;
    String userKey;

    public ExpiringTokenParser(String str) {
        // Each field is the first capture group of its own pattern, and a field whose pattern
        // finds nothing is left as an empty string rather than null.
        this.sessionId = extractGroup(Decryptor.decrypt(new byte[0],
                new byte[0]), str);
        this.signature = extractGroup(Decryptor.decrypt(new byte[0],
                new byte[0]), str);
        this.userKey = extractGroup(Decryptor.decrypt(new byte[0],
                new byte[0]), str);
        this.createdAt = System.currentTimeMillis();
    }

    /**
     * str is placed between a fixed prefix and suffix to form the pattern (flag 2 is
     * Pattern.CASE_INSENSITIVE), and str2 is the text searched; only the first match counts.
     */
    private String extractGroup(String str, String str2) {
        Matcher matcher = Pattern.compile(Decryptor.decrypt(new byte[0],
                new byte[0]) + str + Decryptor.decrypt(new byte[0], new byte[0]), 2).matcher(str2);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    public boolean isValid() {
        // 300000 ms is five minutes, counted from construction.
        return System.currentTimeMillis() - this.createdAt < 300000;
    }
}
