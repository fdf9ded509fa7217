/*
 * Base callbacks in which every handler throws UnsupportedOperationException. A subclass overrides
 * only the response it expects, and any other transaction that case_ dispatches to it throws
 * instead of being ignored.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

public class do_ extends case_ {
    @Override
    public void onIntentResponse(Status status, @Nullable2 ModuleInstallIntentResponse moduleInstallIntentResponse) {
        // The exception is thrown inside case_.o000o000, which does not catch it, so an unexpected
        // code 3 propagates out of the dispatch.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAvailabilityResponse(Status status, @Nullable2 ModuleAvailabilityResponse moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onInstallResponse(Status status, @Nullable2 ModuleInstallResponse moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }
}
