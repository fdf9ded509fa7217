package app.env;

import app.codec.Decryptor;

public class ConfigKeys {
    public static final String configKey1 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String configKey2 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String configKey3 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String configKey4 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String configKey6 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String configKey5 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String configKey7 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    // the web page screen's extras (DictCommonWebViewActivity: title, url, content mode), under their callers' names
    public static final String EXTRA_TITLE = configKey1;
    public static final String EXTRA_URL = configKey2;
    public static final String EXTRA_CONTENT_MODE = configKey3;
    // the flag that the grammar screens put beside a page's own content (GrammarListActivity)
    public static final String KEY_OPTION = configKey4;
}
