/*
 * Abstract call base whose constructor always binds the call to the Common API object defined in
 * do_.
 */
package com.google.android.gms.common.internal.service;

abstract class goto_ extends com.google.android.gms.common.api.internal.try_.do_ {

    public goto_(com.google.android.gms.common.api.catch_ client) {
        super(com.google.android.gms.common.internal.service.do_.OooO00o_3, client);
    }

}
