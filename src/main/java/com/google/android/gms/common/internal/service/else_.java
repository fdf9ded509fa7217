/*
 * Abstract call base that turns any Status given to OooOO0O into the call's result by returning
 * that same object, so subclasses only add the remote request.
 */
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.return_;

abstract class else_ extends goto_ {

    public else_(com.google.android.gms.common.api.catch_ client) {
        super(client);
    }

    @Override
    public final return_ OooOO0O(Status status) {
        return status;
    }

}
