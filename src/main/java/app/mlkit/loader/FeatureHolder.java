/*
 * Reports a fixed Feature array through HasFeatures, returning the very array passed to the
 * constructor, so changes to that array show through.
 */
package app.mlkit.loader;

import com.google.android.gms.common.api.HasFeatures;

import com.google.android.gms.common.Feature;

/**
 * 返回固定 Feature 数组的提供者。
 *
 */
public final class FeatureHolder implements HasFeatures {
  public final Feature[] features;

  public FeatureHolder(Feature[] features) {
    this.features = features;
  }

  @Override
  public final Feature[] getFeatures() {
    Feature[] defaultFeatures = ModuleLoader.EMPTY_FEATURES;
    return this.features;
  }
}
