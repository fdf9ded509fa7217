/*
 * Converts between Unicode text and Punycode, the base-36 bootstring form used for
 * internationalized domain labels. encode copies ASCII characters first, adds a '-' when there
 * were any, then emits variable-length integers that describe where each remaining character is
 * inserted; decode reverses this. Both use the same digit mapping, the same threshold rule and
 * adapt, which retunes the bias after each insertion. Failures throw ChatException, carrying
 * errorTitle for integer overflow and errorDetail for malformed input.
 */
package app.speech3;

public class Punycode {

    static final int BASE = 36;
    static final int DAMP = 700;
    static final char DELIMITER = '-';
    static final int INITIAL_BIAS = 72;
    static final int INITIAL_N = 128;
    static final int SKEW = 38;
    static final int TMAX = 26;
    static final int TMIN = 1;

    /**
     * The literals are the constants written out: 455 is (BASE - TMIN) * TMAX / 2, 35 is BASE -
     * TMIN and 38 is SKEW. Example with delta 1000, 2 points, not first: 500 + 250 = 750, reduced
     * once to 21 with k 36, giving 21*36/59 + 36 = 48.
     */
    public static final int adapt(int delta, int numPoints, boolean firstTime) {
        int scaled;
        if (firstTime) {
            scaled = delta / DAMP;
        } else {
            scaled = delta / 2;
        }
        int value = scaled + (scaled / numPoints);
        int k = 0;
        while (value > 455) {
            value /= 35;
            k += 36;
        }
        return (((value * 36) / (value + 38)) + k);
    }

    /**
     * Digits '0' to '9' map to 26 to 35 and lowercase 'a' to 'z' map to 0 to 25, so '3' gives 29
     * and 'k' gives 10; uppercase letters and any other character throw.
     */
    public static final int digitToValue(int c) throws ChatException {


        if (c >= 48 && c - 48 < 10) {
            return c - 22;
        }
        int value = c - 97;
        if (value < 0 || value >= 26) {
            throw new ChatException(ChatException.errorDetail);
        }
        return value;
    }

    /**
     * Inverse of digitToValue: 10 gives 'k', 29 gives '3', and 36 or more throws.
     */
    public static final int encodeDigit(int digit) throws ChatException {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new ChatException(ChatException.errorDetail);
    }

    public static final boolean isBasic(char c) {
        return c < 128;
    }

    public static String decode(String s) throws ChatException {
        StringBuilder sb = new StringBuilder();
        // 45 is the '-' delimiter; only the last one ends the copied prefix, so earlier hyphens
        // stay in the output.
        int lastIndexOf = s.lastIndexOf(45);
        int n = 128;
        int bias = 72;
        int pos;
        int index;
        // A delimiter at index 0 does not count as one, so decoding starts at the '-' itself,
        // which digitToValue rejects.
        if (lastIndexOf > 0) {
            for (int j = 0; j < lastIndexOf; j++) {
                char charAt = s.charAt(j);
                if (!isBasic(charAt)) {
                    throw new ChatException(ChatException.errorDetail);
                }
                sb.append(charAt);
            }
            pos = lastIndexOf + 1;
            index = 0;
        } else {
            pos = 0;
            index = 0;
        }
        outer:
        while (pos < s.length()) {
            int k = 36;
            int weight = 1;
            // value is the running insertion counter, continuing from where the previous insertion
            // left it.
            int value = index;
            while (pos != s.length()) {
                int next = pos + 1;
                int digit = digitToValue(s.charAt(pos));
                // Checked before adding, so digit * weight cannot push the int counter past its
                // maximum.
                if (digit > (Integer.MAX_VALUE - value) / weight) {
                    throw new ChatException(ChatException.errorTitle);
                }
                value += digit * weight;
                // Clamps k - bias into 1..26; with the initial bias 72, the first digit has k 36
                // and threshold 1.
                int threshold = k <= bias ? 1 : k >= bias + 26 ? 26 : k - bias;
                if (digit < threshold) {
                    // A digit below the threshold ends the integer: bias is adapted, the quotient
                    // of value by the output length plus one advances the code point, and the
                    // remainder is the insertion index.
                    bias = adapt(value - index, sb.length() + 1, index == 0);
                    if (value / (sb.length() + 1) > Integer.MAX_VALUE - n) {
                        throw new ChatException(ChatException.errorTitle);
                    }
                    n += value / (sb.length() + 1);
                    int insertAt = value % (sb.length() + 1);
                    sb.insert(insertAt, (char) n);
                    index = insertAt + 1;
                    pos = next;
                    continue outer;
                }
                weight *= 36 - threshold;
                k += 36;
                pos = next;
            }
            // Input ended in the middle of a variable-length integer
            throw new ChatException(ChatException.errorDetail);
        }
        return sb.toString();
    }

    /**
     * Works on UTF-16 char units, so each surrogate of a supplementary character is encoded
     * separately.
     */
    public static String encode(String s) throws ChatException {
        StringBuilder sb = new StringBuilder();
        int basicCount = 0;
        for (int j = 0; j < s.length(); j++) {
            char charAt = s.charAt(j);
            if (isBasic(charAt)) {
                sb.append(charAt);
                basicCount++;
            }
        }
        if (basicCount > 0) {
            sb.append('-');
        }
        int n = 128;
        int bias = 72;
        int delta = 0;
        int handled = basicCount;
        while (handled < s.length()) {
            int minCode = Integer.MAX_VALUE;
            for (int j = 0; j < s.length(); j++) {
                char charAt = s.charAt(j);
                // Each round picks the smallest code unit that is not yet handled and is at or
                // above n.
                if (charAt >= n && charAt < minCode) {
                    minCode = charAt;
                }
            }
            int diff = minCode - n;
            int nextCount = handled + 1;
            // Moving from n up to minCode costs diff steps for each of the handled+1 positions;
            // this check keeps that product within int range.
            if (diff > (Integer.MAX_VALUE - delta) / nextCount) {
                throw new ChatException(ChatException.errorTitle);
            }
            delta += diff * nextCount;
            for (int j = 0; j < s.length(); j++) {
                char charAt = s.charAt(j);
                // Each smaller unit passed adds one to delta, and wrapping round to zero is
                // reported as overflow.
                if (charAt < minCode && ++delta == 0) {
                    throw new ChatException(ChatException.errorTitle);
                }
                if (charAt == minCode) {
                    int k = 36;
                    int q = delta;
                    while (true) {
                        int threshold = k <= bias ? 1 : k >= bias + 26 ? 26 : k - bias;
                        if (q < threshold) {
                            sb.append((char) encodeDigit(q));
                            int newCount = handled + 1;
                            bias = adapt(delta, newCount, handled == basicCount);
                            handled = newCount;
                            delta = 0;
                            break;
                        }
                        // Emits a non-final digit at or above the threshold and carries the
                        // quotient into the next, more heavily weighted position.
                        int rest = q - threshold;
                        int radix = 36 - threshold;
                        sb.append((char) encodeDigit(threshold + rest % radix));
                        q = rest / radix;
                        k += 36;
                    }
                }
            }
            // Prepares the next round: delta counts past this code unit and n moves just above it.
            delta++;
            n = minCode + 1;
        }
        return sb.toString();
    }
}
