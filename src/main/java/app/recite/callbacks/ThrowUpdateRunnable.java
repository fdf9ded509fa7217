/*
 * Runnable that bundles a ReciteHomeFragment, a BaseActivity stored in a field named adapter, an
 * int position and a raw ArrayList.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

import java.util.ArrayList;

public final class ThrowUpdateRunnable implements Runnable {
    public final ReciteHomeFragment owner;
    public final BaseActivity adapter;
    /**
     * Stored exactly as given; nothing in this class checks the position against the size of
     * items.
     */
    public final int position;
    public final ArrayList items;
    static { NativeUtil.classes3Ini0(649); }
    public ThrowUpdateRunnable(ReciteHomeFragment owner, BaseActivity adapter, int position, ArrayList items) { this.owner = owner; this.adapter = adapter; this.position = position; this.items = items; }
    @Override
    public final native void run();
}
