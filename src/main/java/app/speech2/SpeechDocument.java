/*
 * Builds a speakable text record from raw text and serializes it as a tagged block. The
 * constructor stamps the current date, sets offset 0 and scale 100, and derives a key from the
 * text plus the current time. It then runs cleanContent to normalise the text. toString writes the
 * key, date, source, title, offset, scale and cleaned content in a fixed order, with optional
 * source markers. The static helpers trim, hash, date-stamp and replace literal text on their own.
 */
package app.speech2;

import com.altatro.dict.util.JniApi;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import app.annotation.NotNullResult;
import app.codec.Decryptor;

import okio.ByteString;

public class SpeechDocument {
    static final Pattern tagPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    static final Pattern spacePattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    static final Pattern markPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    static final Pattern symbolPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    static final Pattern blankPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    static final SimpleDateFormat dateFormat = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.ENGLISH);
    private static SpeechDocument instance;
    private final String source;
    private boolean flag;
    private boolean showSource;
    private String key;
    private String title;
    private String content;
    private String date;
    private short offset;
    private short scale;

    /**
     * The text argument becomes content, not the source field; source is always the fixed
     * decrypted value set below.
     */
    public SpeechDocument(String source, String title, boolean flag, boolean showSource) {
        this.content = source;
        this.flag = flag;
        this.showSource = showSource;
        this.title = title;
        this.date = currentDate();
        this.offset = (short) 0;
        this.scale = (short) 100;
        this.source = Decryptor.decrypt(new byte[]{}, new byte[]{});
        // The key is the MD5 of the raw text with the current epoch milliseconds appended, so the
        // same text gives a new key on a later millisecond.
        this.key = digest(source + System.currentTimeMillis());
        this.flag = flag;
        // This must run last, once content holds the raw text.
        cleanContent();
    }

    // Trims ordinary whitespace and the ideographic space U+3000 from both ends
    public static void trimWhitespace(StringBuilder sb) {
        if (sb != null && sb.length() != 0) {
            int start = 0;
            while (start < sb.length() && (Character.isWhitespace(sb.charAt(start)) || sb.charAt(start) == '\u3000')) {
                start++;
            }
            if (start > 0) {
                sb.delete(0, start);
            }
            int end = sb.length();
            while (end > 0 && (Character.isWhitespace(sb.charAt(end - 1)) || sb.charAt(end - 1) == '\u3000')) {
                end--;
            }
            if (end < sb.length()) {
                sb.delete(end, sb.length());
            }
        }
    }

    /**
     * Encodes as UTF-8, hashes with MD5 and returns 32 lowercase hex characters through okio. A
     * null argument throws NullPointerException.
     */
    public static String digest(String string) {
        return ByteString.of(string.getBytes(StandardCharsets.UTF_8)).md5().hex();
    }

    /**
     * Formats the present moment with the shared English-locale pattern.
     */
    public static String currentDate() {
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Replaces literal text, not a regex. Each search resumes just past the inserted text, so
     * inserted text is never matched again. With "aaa", from "a" and to "aa", matches fall at 0, 2
     * and 4, and the result is six a's.
     */
    public static void replaceAll(StringBuilder builder, String from, String to) {
        for (int index = builder.indexOf(from); index != -1; index = builder.indexOf(from, index + to.length())) {
            builder.replace(index, index + from.length(), to);
        }
    }

    private void cleanContent() {
        // Newlines become spaces before the native speakable-content step, so that step always
        // gets single-line text.
        this.content = this.content.replace("\n", " ");
        this.content = JniApi.getSpeakableContent(content);
        // One regex match is deleted, then four literal substitutions run in turn. Each one acts
        // on the output of the one before.
        this.content = content.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        this.content = content.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.content = content.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.content = content.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.content = content.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.content = content.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public String getKey() {
        return this.key;
    }

    @Override
    @NotNullResult
    public String toString() {
        // The scale is written as its hundreds, a separator, then the remainder with no zero
        // padding. The default 100 gives "1", separator, "0", and 105 gives "1", separator, "5".
        String scale_str = this.scale / 100 + Decryptor.decrypt(new byte[]{}, new byte[]{}) + this.scale %
                100;
        StringBuilder builder = new StringBuilder();
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(key);
        // The key line ends with CRLF.
        builder.append("\r\n");
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(date);
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(source);
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(title);
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The source block and its matching closer after the content are written only when
        // showSource is set.
        if (showSource) {
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            builder.append(source);
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(offset);
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(scale_str);
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        builder.append("");
        builder.append(content.toString());
        builder.append("");
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (showSource) {
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return builder.toString();
    }
}
