/*
 * Declares the four results the module install service can send back: an intent response, an
 * availability response, an install response, or a bare Status. Each response argument may be
 * null, and case_ maps transaction codes 1 to 4 onto these methods.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

public interface IModuleInstallCallbacks extends IInterface {
    void onIntentResponse(Status status, @Nullable2 ModuleInstallIntentResponse moduleInstallIntentResponse) throws RemoteException;

    void onAvailabilityResponse(Status status, @Nullable2 ModuleAvailabilityResponse moduleAvailabilityResponse) throws RemoteException;

    void onInstallResponse(Status status, @Nullable2 ModuleInstallResponse moduleInstallResponse) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
