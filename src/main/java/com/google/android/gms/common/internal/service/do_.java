package com.google.android.gms.common.internal.service;

import androidx.annotation.NonNull;

/**
 * Holds the key, builder and API object; the API is built from the key and builder declared above
 * it.
 */
public final class do_ {

    /**
     * Key for the Common API client.
     */
    @NonNull
    @u2bcu640.do_
    public static final com.google.android.gms.common.api.do_.else_<this_> OooO00o =
            new com.google.android.gms.common.api.do_.else_<>();

    /**
     * Builder for the Common API client.
     */
    private static final com.google.android.gms.common.api.do_.do__2 OooO00o_2 = new for_();

    /**
     * API object for the Common API.
     */
    @NonNull
    @u2bcu640.do_
    public static final com.google.android.gms.common.api.do_<com.google.android.gms.common.api.do_.new_.new__2> OooO00o_3 =
            new com.google.android.gms.common.api.do_<>("Common.API", do_.OooO00o_2, do_.OooO00o);

    /**
     * Helper to simplify calls to the service API.
     */
    public static final case_ OooO00o_4 = new case_();
}
