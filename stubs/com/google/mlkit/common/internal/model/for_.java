// Stand-in for ML Kit's model utilities (outside code, not served): only the model logging info
// type that the project's value class com.google.mlkit.common.internal.model.if_ extends.
package com.google.mlkit.common.internal.model;

public class for_ {
    private for_() {
    }

    /** A model's hash, size and whether it comes from a manifest, as logged. */
    public abstract static class if_ {
        public abstract String OooO00o();

        public abstract long OooO0O0();

        public abstract boolean OooO0OO();
    }
}
