package app.mlkit.loader;

import annotations.NonNull;

/**
 * The model that a download is for: its name and the hash of the file the download brings.
 * ModelPrefs.setDownloadingModel keeps both under the name.
 */
public class ModelSpec {
    private final String modelName;
    private final String modelHash;

    /**
     * Both values are kept as given. Nothing here checks them for null or empty.
     */
    public ModelSpec(@NonNull String modelName, @NonNull String modelHash) {
        this.modelName = modelName;
        this.modelHash = modelHash;
    }

    @NonNull
    public String getModelName() {
        return modelName;
    }

    @NonNull
    public String getModelHash() {
        return modelHash;
    }
}
