/*
 * Captures a DictMngOlnCategoryActivity and a category name, both fixed at construction, for a
 * Runnable whose run body is native.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngOlnCategoryActivity;

public final class DictCategoryRunnable implements Runnable {

    public final DictMngOlnCategoryActivity activity;
    public final String categoryName;

    public DictCategoryRunnable(DictMngOlnCategoryActivity activity, String categoryName) {
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public final native void run();

    static {
        // Runs once when the class is initialized, before any instance is built.
        NativeUtil.classes2Ini0(1480);
    }
}
