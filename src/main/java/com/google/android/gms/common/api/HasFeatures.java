package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

/**
 * An API that needs optional Play services modules: it names the features they must provide, so
 * that a module install request can ask for them. The module install code names it const_, the
 * ML Kit loader FeatureSource, the module install request app.api.Feature.
 */
public interface HasFeatures {
    /**
     * The features an install request asks for on behalf of this API.
     */
    Feature[] getFeatures();
}
