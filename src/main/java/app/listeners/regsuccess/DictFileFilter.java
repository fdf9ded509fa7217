/*
 * Filters directory listings through a native accept method; it has no fields, so one instance can
 * serve any number of listings.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.io.FilenameFilter;

public final class DictFileFilter implements FilenameFilter {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(205);
    }

    @Override
    public final native boolean accept(File file, String str);
}
