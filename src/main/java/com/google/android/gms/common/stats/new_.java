/*
 * Provides one shared new_ instance, created when the class loads and returned by OooO00o(). Its
 * five instance methods take contexts, intents, keys, names and package lists, but every body is
 * empty, so each call returns at once with no effect.
 */
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import annotations.NonNull;
import sdk.PublicApi;

@Deprecated
@PublicApi
public class new_ {
    /**
     * This static field and the static method share the name OooO00o. Java keeps field and method
     * names apart, so both resolve.
     */
    private static new_ OooO00o = new new_();

    @NonNull
    @PublicApi
    public static new_ OooO00o() {
        return OooO00o;
    }

    @PublicApi
    public void OooO0O0(@NonNull Context context, @NonNull Intent intent, @NonNull String source, @NonNull String target, @NonNull String action, int eventType, @NonNull String key) {
    }

    @PublicApi
    public void OooO0OO(@NonNull Context context, @NonNull String key, @NonNull String name, @NonNull String type, int eventType, @NonNull List<String> packages, boolean flag, long duration) {
    }

    @PublicApi
    public void OooO0Oo(@NonNull Context context, @NonNull String key, int eventType, @NonNull String name, @NonNull String secondaryName, @NonNull String packageName, int type, @NonNull List<String> packages) {
    }

    @PublicApi
    public void OooO0o(@NonNull Context context, @NonNull Intent intent) {
    }

    @PublicApi
    public void OooO0o0(@NonNull Context context, @NonNull String key, int eventType, @NonNull String name, @NonNull String secondaryName, @NonNull String packageName, int type, @NonNull List<String> packages, long timeout) {
    }
}
