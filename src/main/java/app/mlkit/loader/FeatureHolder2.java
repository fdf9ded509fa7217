/*
 * Wraps a Feature array as HasFeatures so it can be added to a ModuleInstallRequest; getFeatures
 * returns the same array reference it was given.
 */
package app.mlkit.loader;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.HasFeatures;

public final class FeatureHolder2 implements HasFeatures {
    public final Feature[] features;

    public FeatureHolder2(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        // Reading the constant makes sure ModuleLoader is initialized.
        Feature[] feature = ModuleLoader.EMPTY_FEATURES;
        return features;
    }
}
