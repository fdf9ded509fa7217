/*
 * Holds encoded keys and URL formats as static finals, each produced by StringDecoder.decode from
 * a pair of byte arrays. All eighteen decodes run in declaration order when the class is first
 * initialized, so the first read of any one field pays for decoding every one of them.
 */
package app.callback;

/**
 * Keys and URL formats that the app keeps encoded, like its other hidden strings: each decodes at class load.
 */
public final class EncodedStrings {
    /**
     * Because these values come from a method call they are not compile-time constants, so callers
     * read them at run time instead of having them inlined; a throw from decode here fails class
     * initialization with ExceptionInInitializerError.
     */
    public static final String DAILY_PAGER_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DIC_IDS_RES_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_COMPLETE_SHOWN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MONTH_PAGERS_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PARENT_RES_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String UPLOAD_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String continuousDaysKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String notifyReceiver = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String refreshRegistrationUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String remainingCountUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryAlarmEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryAlarmTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String soundUrlFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String speechUrlFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String vipInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Private so the class only serves its fields.
     */
    private EncodedStrings() {
    }
}
