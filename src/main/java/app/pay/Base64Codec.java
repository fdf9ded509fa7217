/*
 * Converts between bytes and standard Base64 text that uses the A–Z, a–z, 0–9, '+' and '/'
 * alphabet with '=' padding. A static initializer fills a 128-entry decode table and a 64-entry
 * encode table, and both public methods share these tables. decode drops spaces, tabs, CR and LF,
 * then decodes whole four-character groups and allows padding only in the last group. It returns
 * null instead of throwing on malformed input. encode writes every full three-byte group first,
 * then pads a one- or two-byte tail.
 */
package app.pay;

public final class Base64Codec {
    private static char     PAD_CHAR = '=';
    private static byte     DECODE_TABLE[] = new byte[128];
    private static char     ENCODE_TABLE[] = new char[64];

    static {
        int i;
        // Every slot starts at -1, so isBase64Char rejects any ASCII character not set below,
        // including '='.
        for (i = 0; i < 128; i++) DECODE_TABLE[i] = -1;
        for (i = 'Z'; i >= 'A'; i--) DECODE_TABLE[i] = (byte) (i - 'A');
        for (i = 'z'; i >= 'a'; i--) DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        for (i = '9'; i >= '0'; i--) DECODE_TABLE[i] = (byte) (i - '0' + 52);
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        for (i = 0; i <= 25; i++)  ENCODE_TABLE[i] = (char) ('A' + i);
        for (i = 26; i <= 51; i++) ENCODE_TABLE[i] = (char) ('a' + i - 26);
        for (i = 52; i <= 61; i++) ENCODE_TABLE[i] = (char) ('0' + i - 52);
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    private static final int MAX_ASCII           = 128;
    private static final int BITS_PER_GROUP      = 24;
    /**
     * Masking a byte with this value is nonzero exactly when the byte is negative, because sign
     * extension sets all of these bits.
     */
    private static final int SIGN_BIT_MASK       = 0xffffff80;
    private static final int ALPHABET_SIZE       = 64;
    private static final int BYTE_BITS           = 8;
    private static final int CHARS_PER_GROUP     = 4;
    private static final int TWO_BYTES_BITS      = 16;

    public static byte[] decode(String data) {
        if (data == null) return null;
        char[] chars = data.toCharArray();
        // removeWhitespace compacts chars in place, so only the first len entries are meaningful
        // afterwards.
        final int len = removeWhitespace(chars);
        // A non-whitespace length that is not a multiple of four is rejected with null.
        if (len % CHARS_PER_GROUP != 0) return null;
        final int numberQuadruple = len / CHARS_PER_GROUP;
        if (numberQuadruple == 0) return new byte[0];
        // The buffer is sized for input without padding; padded endings are copied into a shorter
        // array.
        byte[] result = new byte[numberQuadruple * 3];
        byte b1 , b2 , b3 , b4;
        char  c1 , c2 , c3 , c4;
        int i = 0 , index = 0 , dataIndex = 0;

        // Every group except the last must be four alphabet characters; an '=' here fails
        // isBase64Char and gives null.
        for ( ; i < numberQuadruple - 1; i++) {
            c1 = chars[index++];
            c2 = chars[index++];
            c3 = chars[index++];
            c4 = chars[index++];
            if (isBase64Char(c1) == false) return null;
            if (isBase64Char(c2) == false) return null;
            if (isBase64Char(c3) == false) return null;
            if (isBase64Char(c4) == false) return null;
            b1 = DECODE_TABLE[c1];
            b2 = DECODE_TABLE[c2];
            b3 = DECODE_TABLE[c3];
            b4 = DECODE_TABLE[c4];

            // Four 6-bit values pack into three bytes, e.g. "TWFu" gives 19,22,5,46, which becomes
            // 0x4D,0x61,0x6E.
            result[dataIndex++] = (byte)((b1 << 2) | (b2 >> 4));
            result[dataIndex++] = (byte)(((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            result[dataIndex++] = (byte)((b3 << 6) | b4);
        }

            // The last group is handled apart because only it may carry padding.
            c1 = chars[index++];
            c2 = chars[index++];
            if (isBase64Char(c1) == false) return null;
            if (isBase64Char(c2) == false) return null;
            b1 = DECODE_TABLE[c1];
            b2 = DECODE_TABLE[c2];
            c3 = chars[index++];
            c4 = chars[index++];
            if (isBase64Char(c3) && isBase64Char(c4)) {
                b3 = DECODE_TABLE[c3];
                b4 = DECODE_TABLE[c4];
                result[dataIndex++] = (byte)( (b1 << 2) | (b2 >> 4) );
                result[dataIndex++] = (byte)( ((b2 &0xf) << 4) | ((b3 >> 2) & 0xf) );
                result[dataIndex] = (byte)( b4 | (b3 << 6) );
                return result;
            }
            if( isPadChar(c3) && isPadChar(c4)) {           //  both are padding
                // "xx==" holds only 8 data bits, so b2's low 4 bits must be zero: "QQ==" gives
                // 0x41, while "QR==" (b2=17) gives null.
                if ((b2 & 0xf) != 0) return null;           // last 4 bits should be 0
                // Here i is numberQuadruple-1, so the loop filled i*3 bytes and dataIndex equals
                // i*3.
                byte[] tmp = new byte[i * 3 + 1];           //  only need 1 byte
                System.arraycopy(result, 0, tmp, 0, i * 3);
                tmp[dataIndex] = (byte)( (b1 << 2)| (b2 >> 4) );
                return tmp;
            }
            if( !isPadChar(c3) && isPadChar(c4)) {
                b3 = DECODE_TABLE[c3];
                // "xxx=" holds 16 data bits, so b3's low 2 bits must be zero.
                if ((b3 & 0x3) != 0) return null;
                byte[] tmp = new byte[i * 3 + 2];           //  only need 2 bytes
                System.arraycopy(result, 0, tmp, 0, i * 3);
                tmp[dataIndex] = (byte)( (b1 << 2) | (b2 >> 4) );
                tmp[dataIndex + 1] = (byte)( ((b2 &0xf) << 4) | ((b3 >> 2) & 0xf) );
                return tmp;
            }
        // Any other ending, such as '=' third with a non-'=' fourth, gives null.
        return null;
    }

    public static String encode(byte[] data) {
        if (data == null) return null;
        int     len = data.length * BYTE_BITS;
        if (len == 0) return "";
        // diff is 0, 8 or 16. For example, 4 bytes give 32 bits, so numFull is 1, diff is 8, and
        // the output has two groups of 8 chars.
        int     diff = len % BITS_PER_GROUP;
        int     numFull = len / BITS_PER_GROUP;
        int     numQuadruple = (diff == 0) ? numFull : numFull + 1;
        char[]  chars = new char[numQuadruple * CHARS_PER_GROUP];
        byte    b1, b2, b3, b4, x, y;
        int     bp = 0, index = 0;
        for (int i = 0; i < numFull; i++) {
            b1 = data[bp++];
            b2 = data[bp++];
            b3 = data[bp++];
            x = (byte) (b2 & 0xf);
            y = (byte) (b1 & 3);
            // >> sign-extends, and the XOR clears the extended bits: (byte)0xFF gives -1>>2, then
            // ^192, then a byte cast, which yields index 63.
            b1 = (byte) ((b1 & SIGN_BIT_MASK) == 0 ? (b1 >> 2) : ((b1 >> 2) ^ 192));
            b2 = (byte) ((b2 & SIGN_BIT_MASK) == 0 ? (b2 >> 4) : ((b2 >> 4) ^ 240));
            b4 = (byte) ((b3 & SIGN_BIT_MASK) == 0 ? (b3 >> 6) : ((b3 >> 6) ^ 252));
            chars[index++] = ENCODE_TABLE[b1];
            // The second character puts b1's low 2 bits (y) above b2's high 4 bits.
            chars[index++] = ENCODE_TABLE[b2 | (y << 4)];
            chars[index++] = ENCODE_TABLE[(x << 2) | b4];
            // The mask keeps the index in the range 0..63 even for negative bytes.
            chars[index++] = ENCODE_TABLE[b3 & 0x3f];
        }
        // One leftover byte gives two characters, with the second one's low 4 bits zero, then
        // "==".
        if (diff == BYTE_BITS) {
            b1 = data[bp];
            y = (byte) (b1 & 3);
            b1 = (byte) ((b1 & SIGN_BIT_MASK) == 0 ? (b1 >> 2) : ((b1 >> 2) ^ 0xc0));
            chars[index++] = ENCODE_TABLE[b1];
            chars[index++] = ENCODE_TABLE[y << 4];
            // The left index is evaluated before the right, so '=' fills both of the last two
            // slots.
            chars[index++] = chars[index++] = PAD_CHAR;
        } else if (diff == BYTE_BITS * 2) {
            b1 = data[bp++];
            b2 = data[bp];
            y = (byte) (b2 & 0xf);
            x = (byte) (b1 & 3);
            b1 = (byte) ((b1 & SIGN_BIT_MASK) == 0 ? (b1 >> 2) : ((b1 >> 2) ^ 0xc0));
            b2 = (byte) ((b2 & SIGN_BIT_MASK) == 0 ? (b2 >> 4) : ((b2 >> 4) ^ 0xf0));
            chars[index++] = ENCODE_TABLE[b1];
            chars[index++] = ENCODE_TABLE[b2 | (x << 4)];
            chars[index++] = ENCODE_TABLE[y << 2];
            chars[index++] = PAD_CHAR;
        }
        return new String(chars);
    }

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isBase64Char(char c) {
        // The bound check keeps characters at 128 or above from indexing past the table.
        return (c < MAX_ASCII) && (DECODE_TABLE[c] != -1);
    }

    private static boolean isWhitespace(char c) {
        // Only these four characters count as whitespace; other control characters make decode
        // fail.
        return (c == ' ') || (c == '\r') || (c == '\n') || (c == '\t');
    }

    /**
     * Shifts the non-whitespace characters to the front in order and returns how many there are;
     * the slots after them are left unchanged.
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) return 0;
        int newSize = 0, len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }
}
