package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

/**
 * Runnable bound to a view, a native recite instance and a recite database.
 */
public final class ReciteDbViewRunnable implements Runnable {

    static {
        // Runs once, on class initialization, before any constructor or native call on this class.
        // Keep the argument unchanged; other classes pass different values.
        NativeUtil.classes3Ini0(457);
    }

    /**
     * Fields are public and final. The native run() can read them, and they are fixed for this
     * instance's lifetime.
     */
    public final ReciteBookSwitchDialog host;
    public final View view;
    public final NativeRecite recite;
    public final ReciteDBInfo dbInfo;
    public final int index;

    /**
     * Initializes the callback.
     * @param instance The parent instance.
     * @param v The view.
     * @param nv The native recite instance.
     * @param db The database info.
     * @param i The index.
     */
    public ReciteDbViewRunnable(ReciteBookSwitchDialog instance, View v, NativeRecite nv, ReciteDBInfo db, int i) {

        this.host = instance;
        this.view = v;
        this.recite = nv;
        this.dbInfo = db;
        // The index is stored as given. No range check happens here, so the caller must pass a
        // valid position.
        this.index = i;
    }

    /**
     * The body is native, so its behaviour is not visible in Java.
     */
    @Override
    public final native void run();
}
