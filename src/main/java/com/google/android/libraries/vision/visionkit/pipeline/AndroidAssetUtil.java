/*
 * Passes the context and the absolute path of its cache directory to a native routine and returns
 * that routine's boolean; being static synchronized, concurrent calls run one at a time.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import android.content.Context;

public final class AndroidAssetUtil {
    public static synchronized boolean initializeAssetManager(@annotation.NonNull Context context) {
        return nativeInitializeAssetManager(context, context.getCacheDir().getAbsolutePath());
    }

    private static native boolean nativeInitializeAssetManager(Context context, String str);
}
