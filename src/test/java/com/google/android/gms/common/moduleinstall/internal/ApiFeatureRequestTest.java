/*
 * Tests how a module install's feature request is built and parcelled. fromApis merges the
 * features of several HasFeatures sources into one list, sorted by name and then version, with
 * exact duplicates dropped. A request, whether built directly or merged, must come through a
 * parcel equal to the one written.
 */
package com.google.android.gms.common.moduleinstall.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.HasFeatures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** A module install's feature request: the APIs' features merged, sorted and sent through a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ApiFeatureRequestTest {

    @Test
    public void apisFeaturesAreMergedSortedAndDeduplicated() {
        // Each HasFeatures is a lambda returning its feature array. "base" version 1 appears in
        // both APIs.
        HasFeatures ocr = () -> new Feature[]{new Feature("ocr", 2L), new Feature("base", 1L)};
        HasFeatures barcode = () -> new Feature[]{new Feature("base", 1L), new Feature("barcode", 3L), new Feature("base", 2L)};
        ApiFeatureRequest request = ApiFeatureRequest.fromApis(Arrays.asList(ocr, barcode), true);
        // Sorted by name, then by version. The repeated base/1 appears once, but base/2 stays
        // because its version differs.
        assertEquals(Arrays.asList(new Feature("barcode", 3L), new Feature("base", 1L), new Feature("base", 2L),
                new Feature("ocr", 2L)), request.getApiFeatures());
        // No APIs give an empty feature list, not null.
        assertTrue(ApiFeatureRequest.fromApis(Collections.emptyList(), false).getApiFeatures().isEmpty());
    }

    @Test
    public void aRequestCrossesAParcelWhole() {
        // The features, flag, session and package name all have to survive the parcel.
        ApiFeatureRequest request = new ApiFeatureRequest(Arrays.asList(new Feature("ocr", 2L)), true, "session-1", "com.example");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApiFeatureRequest read = ApiFeatureRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(request, read);
        assertEquals(request.hashCode(), read.hashCode());
        // A request that differs only in the boolean is not equal, so equality covers the flag as
        // well as the features.
        assertNotEquals(request, new ApiFeatureRequest(Arrays.asList(new Feature("ocr", 2L)), false, "session-1", "com.example"));

        // A request made by fromApis, with whatever session and package it sets, must also read
        // back equal.
        ApiFeatureRequest merged = ApiFeatureRequest.fromApis(Collections.singletonList(() -> new Feature[]{new Feature("ocr", 2L)}), false);
        parcel = Parcel.obtain();
        merged.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApiFeatureRequest readMerged = ApiFeatureRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(merged, readMerged);
    }
}
