/*
 * Receives incoming Binder transactions for IModuleInstallCallbacks and turns each one into a
 * single call on that interface. The descriptor string passed to the superclass names the
 * interface. o000o000 reads a Status and, for codes 1 to 3, a response object from the parcel in a
 * fixed order before dispatching. Subclasses supply the four handlers.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class case_ extends com.google.android.gms.internal.base.if_ implements IModuleInstallCallbacks {
    public case_() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    protected final boolean o000o000(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 goes to onAvailabilityResponse, 2 to onInstallResponse, 3 to onIntentResponse and
        // 4 to onStatus. Any other code returns false without reading the parcel.
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    // The parcel must hold the Status before the response. Reading them in the
                    // other order would decode the wrong bytes into each object.
                    Status status = (Status) com.google.android.gms.internal.base.for_.OooO00o(data, Status.CREATOR);
                    ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) com.google.android.gms.internal.base.for_.OooO00o(data, ModuleInstallIntentResponse.CREATOR);
                    // Every branch calls for_.OooO0O0 on data after all fields are read and before
                    // the handler runs; keep that order when adding a code.
                    com.google.android.gms.internal.base.for_.OooO0O0(data);
                    onIntentResponse(status, moduleInstallIntentResponse);
                } else if (code != 4) {
                    return false;
                } else {
                    Status status2 = (Status) com.google.android.gms.internal.base.for_.OooO00o(data, Status.CREATOR);
                    com.google.android.gms.internal.base.for_.OooO0O0(data);
                    onStatus(status2);
                }
            } else {
                Status status3 = (Status) com.google.android.gms.internal.base.for_.OooO00o(data, Status.CREATOR);
                ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) com.google.android.gms.internal.base.for_.OooO00o(data, ModuleInstallResponse.CREATOR);
                com.google.android.gms.internal.base.for_.OooO0O0(data);
                onInstallResponse(status3, moduleInstallResponse);
            }
        } else {
            Status status4 = (Status) com.google.android.gms.internal.base.for_.OooO00o(data, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) com.google.android.gms.internal.base.for_.OooO00o(data, ModuleAvailabilityResponse.CREATOR);
            com.google.android.gms.internal.base.for_.OooO0O0(data);
            onAvailabilityResponse(status4, moduleAvailabilityResponse);
        }
        // Reached only for codes 1 to 4. The handlers return void, so nothing is written to reply
        // here.
        return true;
    }
}
