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
}
