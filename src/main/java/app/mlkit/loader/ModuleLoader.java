/*
 * Pairs ML features with Play services module packages and short names, and checks or requests
 * those modules. The static block joins the constants into two lookup maps. The deprecated list
 * methods compare try_.OooO().OooO0O0(context) with 221500000: at or above it they turn names into
 * Features and go through ModuleInstallClient via areFeaturesAvailable or requestFeatures; below
 * it they load each module through DynamiteModule or send a dependency broadcast. Callers that
 * already hold Features can use areFeaturesAvailable and requestFeatures directly.
 */
package app.mlkit.loader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.try_;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import annotations.NonNull;
import annotations.ResultRequired;
import app.annotation.InternalApi;
import app.task.Tasks;
import moduleinstall.ModuleInstallClient;
import moduleinstall.ModuleInstallRequest;
import com.google.android.gms.common.internal.Preconditions;

@InternalApi
public class ModuleLoader {
    /**
     * Nine entries keyed by full module package name; only loadModules converts through it.
     */
    private static final Map<String, Feature> LEGACY_FEATURE_MAP;
    /**
     * Ten entries keyed by short names such as "face"; requestModules converts through it.
     * Docscan, OCR language, caption, quality and segmentation features are in neither map, so
     * this class passes them only through the Feature-array methods.
     */
    private static final Map<String, Feature> MODULE_FEATURE_MAP;

    @NonNull @InternalApi public static final String BARCODE_MODULE = "com.google.android.gms.vision.barcode";
    @NonNull @InternalApi public static final String BARCODE_NAME = "barcode";
    @NonNull @InternalApi public static final String BARCODE_UI_NAME = "barcode_ui";
    /**
     * Every Feature defined here carries version 1.
     */
    @NonNull @InternalApi public static final Feature BARCODE_FEATURE = new Feature("vision.barcode", 1L);
    @NonNull @InternalApi public static final Feature BARCODE_UI_FEATURE = new Feature("mlkit.barcode.ui", 1L);

    @NonNull @InternalApi public static final String CUSTOM_ICA_MODULE_PACKAGE = "com.google.android.gms.vision.custom.ica";
    @NonNull @InternalApi public static final String CUSTOM_ICA_NAME = "custom_ica";
    @NonNull @InternalApi public static final Feature CUSTOM_ICA_FEATURE = new Feature("vision.custom.ica", 1L);

    @NonNull @InternalApi public static final String DOCSCAN_CROP_MODULE = "com.google.android.gms.mlkit_docscan_crop";
    @NonNull @InternalApi public static final Feature DOCSCAN_CROP_FEATURE = new Feature("mlkit.docscan.crop", 1L);
    @NonNull @InternalApi public static final String DOCSCAN_DETECT_MODULE = "com.google.android.gms.mlkit_docscan_detect";
    @NonNull @InternalApi public static final Feature DOCSCAN_DETECT_FEATURE = new Feature("mlkit.docscan.detect", 1L);
    @NonNull @InternalApi public static final String DOCSCAN_ENHANCE_MODULE = "com.google.android.gms.mlkit_docscan_enhance";
    @NonNull @InternalApi public static final Feature DOCSCAN_ENHANCE_FEATURE = new Feature("mlkit.docscan.enhance", 1L);
    @NonNull @InternalApi public static final String DOCSCAN_SHADOW_MODULE = "com.google.android.gms.mlkit_docscan_shadow";
    @NonNull @InternalApi public static final Feature DOCSCAN_SHADOW_FEATURE = new Feature("mlkit.docscan.shadow", 1L);
    @NonNull @InternalApi public static final String DOCSCAN_STAIN_MODULE = "com.google.android.gms.mlkit_docscan_stain";
    @NonNull @InternalApi public static final Feature DOCSCAN_STAIN_FEATURE = new Feature("mlkit.docscan.stain", 1L);
    @NonNull @InternalApi public static final Feature DOCSCAN_UI_FEATURE = new Feature("mlkit.docscan.ui", 1L);
    /**
     * Shared zero-length array, read by FeatureHolder2.getFeatures.
     */
    @NonNull @InternalApi public static final Feature[] EMPTY_FEATURES = new Feature[0];
    @NonNull @InternalApi public static final String FACE_MODULE_PACKAGE = "com.google.android.gms.vision.face";
    @NonNull @InternalApi public static final String FACE_NAME = "face";
    @NonNull @InternalApi public static final Feature FACE_FEATURE = new Feature("vision.face", 1L);
    @NonNull @InternalApi public static final String ICA_MODULE_PACKAGE = "com.google.android.gms.vision.ica";
    @NonNull @InternalApi public static final String ICA_NAME = "ica";
    @NonNull @InternalApi public static final Feature ICA_FEATURE = new Feature("vision.ica", 1L);
    @NonNull @InternalApi public static final String IMAGE_CAPTION_MODULE = "com.google.android.gms.mlkit_image_caption";
    @NonNull @InternalApi public static final Feature IMAGE_CAPTION_FEATURE = new Feature("mlkit.image.caption", 1L);
    @NonNull @InternalApi public static final String LANGID_NAME = "langid";
    @NonNull @InternalApi public static final Feature LANGID_FEATURE = new Feature("mlkit.langid", 1L);
    @NonNull @InternalApi public static final String LANG_ID_MODULE = "com.google.android.gms.mlkit.langid";
    @NonNull @InternalApi public static final String NL_CLASSIFIER_MODULE = "com.google.android.gms.mlkit.nlclassifier";
    @NonNull @InternalApi public static final String NL_CLASSIFIER_NAME = "nlclassifier";
    @NonNull @InternalApi public static final Feature NL_CLASSIFIER_FEATURE = new Feature("mlkit.nlclassifier", 1L);
    @NonNull @InternalApi public static final String OCR_CHINESE_MODULE = "com.google.android.gms.mlkit_ocr_chinese";
    @NonNull @InternalApi public static final Feature OCR_CHINESE_FEATURE = new Feature("mlkit.ocr.chinese", 1L);
    @NonNull @InternalApi public static final String OCR_COMMON_MODULE = "com.google.android.gms.mlkit_ocr_common";
    @NonNull @InternalApi public static final Feature OCR_COMMON_FEATURE = new Feature("mlkit.ocr.common", 1L);
    @NonNull @InternalApi public static final String OCR_DEVANAGARI_MODULE = "com.google.android.gms.mlkit_ocr_devanagari";
    @NonNull @InternalApi public static final Feature OCR_DEVANAGARI_FEATURE = new Feature("mlkit.ocr.devanagari", 1L);
    @NonNull @InternalApi public static final String OCR_JAPANESE_MODULE = "com.google.android.gms.mlkit_ocr_japanese";
    @NonNull @InternalApi public static final Feature OCR_JAPANESE_FEATURE = new Feature("mlkit.ocr.japanese", 1L);
    @NonNull @InternalApi public static final String OCR_KOREAN_MODULE = "com.google.android.gms.mlkit_ocr_korean";
    @NonNull @InternalApi public static final Feature OCR_KOREAN_FEATURE = new Feature("mlkit.ocr.korean", 1L);
    @NonNull @InternalApi public static final String OCR_MODULE_PACKAGE = "com.google.android.gms.vision.ocr";
    @NonNull @InternalApi public static final String OCR_NAME = "ocr";
    @NonNull @InternalApi public static final Feature OCR_FEATURE = new Feature("vision.ocr", 1L);
    @NonNull @InternalApi public static final String QUALITY_AESTHETIC_MODULE = "com.google.android.gms.mlkit_quality_aesthetic";
    @NonNull @InternalApi public static final Feature QUALITY_AESTHETIC_FEATURE = new Feature("mlkit.quality.aesthetic", 1L);
    @NonNull @InternalApi public static final String QUALITY_TECHNICAL_MODULE = "com.google.android.gms.mlkit_quality_technical";
    @NonNull @InternalApi public static final Feature QUALITY_TECHNICAL_FEATURE = new Feature("mlkit.quality.technical", 1L);
    @NonNull @InternalApi public static final String SMART_REPLY_MODULE = "com.google.android.gms.mlkit_smartreply";
    @NonNull @InternalApi public static final String SMART_REPLY_NAME = "smart_reply";
    @NonNull @InternalApi public static final Feature SMART_REPLY_FEATURE = new Feature("mlkit.smartreply", 1L);
    @NonNull @InternalApi public static final String SUBJECT_SEGMENTATION_MODULE = "com.google.android.gms.mlkit_subject_segmentation";
    @NonNull @InternalApi public static final Feature SUBJECT_SEGMENTATION_FEATURE = new Feature("mlkit.segmentation.subject", 1L);
    @NonNull @InternalApi public static final String TFLITE_DYNAMITE_MODULE = "com.google.android.gms.tflite_dynamite";
    @NonNull @InternalApi public static final String TFLITE_DYNAMITE_NAME = "tflite_dynamite";
    @NonNull @InternalApi public static final Feature TFLITE_DYNAMITE_FEATURE = new Feature("tflite_dynamite", 1L);
    @NonNull @InternalApi public static final String VISION_DYNAMITE_MODULE = "com.google.android.gms.vision.dynamite";

    static {
        // Both maps are filled once during class initialization and wrapped unmodifiable, so any
        // later put throws UnsupportedOperationException.
        Map<String, Feature> builder = new HashMap<>();
        builder.put(BARCODE_NAME, BARCODE_FEATURE);
        builder.put(CUSTOM_ICA_NAME, CUSTOM_ICA_FEATURE);
        builder.put(FACE_NAME, FACE_FEATURE);
        builder.put(ICA_NAME, ICA_FEATURE);
        builder.put(OCR_NAME, OCR_FEATURE);
        builder.put(LANGID_NAME, LANGID_FEATURE);
        builder.put(NL_CLASSIFIER_NAME, NL_CLASSIFIER_FEATURE);
        builder.put(TFLITE_DYNAMITE_NAME, TFLITE_DYNAMITE_FEATURE);
        builder.put(BARCODE_UI_NAME, BARCODE_UI_FEATURE);
        builder.put(SMART_REPLY_NAME, SMART_REPLY_FEATURE);
        MODULE_FEATURE_MAP = Collections.unmodifiableMap(builder);

        Map<String, Feature> legacyBuilder = new HashMap<>();
        legacyBuilder.put(BARCODE_MODULE, BARCODE_FEATURE);
        legacyBuilder.put(CUSTOM_ICA_MODULE_PACKAGE, CUSTOM_ICA_FEATURE);
        legacyBuilder.put(FACE_MODULE_PACKAGE, FACE_FEATURE);
        legacyBuilder.put(ICA_MODULE_PACKAGE, ICA_FEATURE);
        legacyBuilder.put(OCR_MODULE_PACKAGE, OCR_FEATURE);
        legacyBuilder.put(LANG_ID_MODULE, LANGID_FEATURE);
        legacyBuilder.put(NL_CLASSIFIER_MODULE, NL_CLASSIFIER_FEATURE);
        legacyBuilder.put(TFLITE_DYNAMITE_MODULE, TFLITE_DYNAMITE_FEATURE);
        legacyBuilder.put(SMART_REPLY_MODULE, SMART_REPLY_FEATURE);
        LEGACY_FEATURE_MAP = Collections.unmodifiableMap(legacyBuilder);
    }

    /**
     * Only static members; never instantiated.
     */
    private ModuleLoader() {}

    /**
     * Reports whether all listed modules can be used. On the feature path names must be package
     * names such as FACE_MODULE_PACKAGE, because LEGACY_FEATURE_MAP is keyed that way; a short
     * name makes toFeatures throw.
     */
    @Deprecated
    @ResultRequired
    @InternalApi
    public static boolean loadModules(@NonNull Context context, @NonNull List<String> modules) {
        // Newer Play services check optional modules by feature instead of loading them directly.
        if (try_.OooO().OooO0O0(context) >= 221500000) return areFeaturesAvailable(context, toFeatures(LEGACY_FEATURE_MAP, modules));
        // Loads modules in list order; the first failure ends the loop with false, after earlier
        // modules may already be loaded. An empty list returns true.
        try {
            for (String moduleName : modules) {
                // The returned value is dropped; only whether the call throws decides the result.
                DynamiteModule.OooO0o0(context, DynamiteModule.OooO0o, moduleName);
            }
            return true;
        } catch (DynamiteModule.for_ ignored) {
            return false;
        }
    }

    /**
     * Wraps features in a FeatureHolder, asks ModuleInstallClient whether all are available, and
     * blocks the calling thread in Tasks.await until the answer arrives.
     */
    @ResultRequired
    @InternalApi
    public static boolean areFeaturesAvailable(@NonNull Context context, @NonNull Feature[] features) {
        try {
            return Tasks.await(
                            ModuleInstallClient.getClientForContext(context)
                                    .areModulesAvailable(new FeatureHolder(features))
                                    .addOnFailureListener(new NoOpFailureListener()))
                    .areModulesAvailable();
        } catch (ExecutionException | InterruptedException ignored) {
            // An interrupted wait and a failed query both give false, so false means unavailable
            // or unknown.
            return false;
        }
    }

    /**
     * Same as requestModules with a one-element list.
     */
    @Deprecated
    @InternalApi
    public static void requestModule(@NonNull Context context, @NonNull String moduleName) {
        requestModules(context, Collections.singletonList(moduleName));
    }

    /**
     * Returns without waiting for installation. On the feature path names must be short names from
     * MODULE_FEATURE_MAP such as FACE_NAME; the broadcast path passes names through unchanged.
     */
    @Deprecated
    @InternalApi
    public static void requestModules(@NonNull Context context, @NonNull List<String> modules) {
        // Newer Play services install optional modules by feature; older ones are asked through a broadcast.
        if (try_.OooO().OooO0O0(context) >= 221500000) requestFeatures(context, toFeatures(MODULE_FEATURE_MAP, modules));
        else {
            // Explicit component in the Play services package, so only that receiver gets the
            // intent. Names are comma-joined, e.g. ["face", "ocr"] becomes "face,ocr", and the
            // caller's package rides along as requester_app_package; no reply is awaited.
            Intent intent = new Intent();
            intent.setClassName("com.google.android.gms", "com.google.android.gms.vision.DependencyBroadcastReceiverProxy");
            intent.setAction("com.google.android.gms.vision.DEPENDENCY");
            intent.putExtra("com.google.android.gms.vision.DEPENDENCIES", TextUtils.join(",", modules));
            intent.putExtra("requester_app_package", context.getApplicationInfo().packageName);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Converts names to Features one per name in list order, so an empty list gives an empty
     * array; a name missing from map makes checkNotNull throw instead of leaving a null slot.
     */
    private static Feature[] toFeatures(Map map, List list) {
        Feature[] features = new Feature[list.size()];
        for (int i = 0; i < list.size(); ++i) features[i] = Preconditions.checkNotNull((Feature) map.get(list.get(i)));
        return features;
    }

    /**
     * Builds one install request whose API is a FeatureHolder2 carrying features, starts the
     * install and returns at once; the task is not kept, so its outcome reaches only the attached
     * failure listener.
     */
    @InternalApi
    public static void requestFeatures(@NonNull Context context, @NonNull Feature[] features) {
        ModuleInstallRequest request =
                ModuleInstallRequest.builder().addApi(new FeatureHolder2(features)).build();
        ModuleInstallClient.getClientForContext(context).installModules(request).addOnFailureListener(new InferenceStats());
    }
}
