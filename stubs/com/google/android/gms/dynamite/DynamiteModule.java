// Stand-in for Play services' dynamic module loader (a device service, not rebuilt here): this
// machine has no Play services to load a module from, so every load fails with its exception
// (ModuleLoader.loadModules then answers false).
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    /** The loading strategy that ModuleLoader asks for. */
    public static final Object OooO0o = new Object();

    private DynamiteModule() {
    }

    public static DynamiteModule OooO0o0(Context context, Object strategy, String moduleName) throws for_ {
        throw new for_("No module " + moduleName + " can be loaded without Play services");
    }

    /** The version of a module that Play services holds: none here, so 0 (the ML Kit loggers report it). */
    public static int OooO0OO(Context context, String moduleId) {
        return 0;
    }

    /** A module could not be loaded. */
    public static final class for_ extends Exception {
        public for_(String message) {
            super(message);
        }
    }
}
