/*
 * Holds ten public string constants, each decoded once by StringDecoder.decode from a pair of byte
 * arrays when the class is first loaded, so other code can read them as shared keys.
 */
package app.provider;

import app.callback.StringDecoder;

public class UploadColumns
{
    /**
     * Each key is fixed during static initialization, so an exception inside decode shows up as a
     * class initialization error on first access to any field.
     */
    public static final String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key10 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
