package app.telemetry;

import android.content.Context;
import app.mlkit.loader.InstanceCache;
import app.mlkit.loader.MlKitContext;
import app.mlkit.loader.ModelPrefs;

/**
 * Turns a FirelogOptions key into an OptionalModuleLogger that wraps a new EventLogger built
 * for those options.
 */
final class DetectorFactory extends InstanceCache {
    @Override
    protected final Object create(Object obj) {
        // The key must be a FirelogOptions; any other type throws ClassCastException here.
        FirelogOptions detectorOptions = (FirelogOptions) obj;
        MlKitContext mlKitContext = MlKitContext.getInstance();
        Context holderContext = MlKitContext.getInstance().getContext();
        EventLogger detectorHolder = new EventLogger(holderContext, detectorOptions);
        String name = detectorOptions.getLibraryName();
        Context context = mlKitContext.getContext();
        ModelPrefs modelPrefs = mlKitContext.get(ModelPrefs.class);
        return new OptionalModuleLogger(context, modelPrefs, detectorHolder, name);
    }

    private DetectorFactory() {
    }

    /**
     * The argument is ignored; it only lets same-package callers construct the factory while the
     * no-argument constructor stays private.
     */
    DetectorFactory(PlaceholderFive EMPTY) {
        this();
    }
}
