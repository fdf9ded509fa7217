/*
 * Holds one intent action string for taxi reservations; the class cannot be instantiated.
 */
package app.search.intents;

import app.meta.NotNull;

public class TaxiIntents {

    @NotNull
    public static final String RESERVE_TAXI_ACTION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
    private TaxiIntents() {}
}
