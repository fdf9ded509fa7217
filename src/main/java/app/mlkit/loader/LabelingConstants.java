/*
 * Fixed file names for a model, its labels and a manifest, plus the string IMAGE_LABELING used as
 * a labeling type; the private constructor prevents instances.
 */
package app.mlkit.loader;

import annotations.NonNull;
import app.annotation.InternalApi;

@InternalApi
public class LabelingConstants {
    @NonNull
    @InternalApi
    public static final String MODEL_FILE_NAME = "model.tflite";

    @NonNull
    @InternalApi
    public static final String LABELS_FILE_NAME = "labels.txt";

    @NonNull
    @InternalApi
    public static final String MANIFEST_FILE_NAME = "manifest.json";

    @NonNull
    @InternalApi
    public static final String LABELING_TYPE = "IMAGE_LABELING";

    private LabelingConstants() {
    }
}
