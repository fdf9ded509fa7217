/*
 * Native run over a fixed activity and card. Both fields are final, so an instance never switches
 * to another card, and acting on a different card takes a new instance.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.DorvaZaListActivity;

/**
 * Runnable that pairs a DorvaZaListActivity with one ReciteCard captured at construction.
 */
public final class WordListCardRunnable implements Runnable {
    public final DorvaZaListActivity activity;
    public final ReciteCard card;

    public WordListCardRunnable(DorvaZaListActivity activity, ReciteCard card) {
        this.activity = activity; this.card = card;
    }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x22c); }
}
