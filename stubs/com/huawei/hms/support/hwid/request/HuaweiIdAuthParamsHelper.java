/*
 * Collects the requested item names in order, without duplicates, and copies them into new params.
 */
package com.huawei.hms.support.hwid.request;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Huawei ID's parameter builder (a sign-in service, not rebuilt): collects the requested items.
 */
public class HuaweiIdAuthParamsHelper {
    private final Set<String> requested = new LinkedHashSet<>();

    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams base) {
        requested.addAll(base.getRequested());
    }

    public HuaweiIdAuthParamsHelper setIdToken() {
        requested.add("idToken");
        return this;
    }

    public HuaweiIdAuthParamsHelper setAccessToken() {
        requested.add("accessToken");
        return this;
    }

    public HuaweiIdAuthParamsHelper setEmail() {
        requested.add("email");
        return this;
    }

    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams(requested);
    }
}
