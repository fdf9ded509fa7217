/*
 * Holds one internal string constant in a class that cannot be instantiated.
 */
package app.accountpicker;

import app.annotation.InternalApi;

@InternalApi
final class ProguardCanary {
    @InternalApi
    static final String CANARY = "gms_proguard_canary";
    private ProguardCanary() {}
}
