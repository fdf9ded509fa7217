package app.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The version of an ML Kit library by its name ("language-id", "vision-common"), as the loggers
 * report it: the "version" entry of the &lt;name&gt;.properties resource on the class path, or
 * "UNKNOWN" when there is none. Each name is looked up once.
 */
public final class ModelConfig {
    private static final ModelConfig INSTANCE = new ModelConfig();
    private final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();

    private ModelConfig() {
    }

    public static ModelConfig getInstance() {
        return INSTANCE;
    }

    public String resolveRemoteName(String libraryName) {
        String version = versions.get(libraryName);
        if (version == null) {
            // This stays the answer when the resource is missing or unreadable, or when it has no
            // version entry. It is cached as well, so it is not retried.
            version = "UNKNOWN";
            Properties properties = new Properties();
            // The leading slash makes the name absolute, e.g. "language-id" reads
            // /language-id.properties from the class path root.
            try (InputStream in = ModelConfig.class.getResourceAsStream("/" + libraryName + ".properties")) {
                if (in != null) {
                    properties.load(in);
                    version = properties.getProperty("version", version);
                }
            } catch (IOException ignored) {
            }
            versions.put(libraryName, version);
        }
        return version;
    }
}
