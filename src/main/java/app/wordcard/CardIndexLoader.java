/*
 * Pairs a WordCardPlayer with a DBIndex, both final and set only by the constructor, for a native
 * accept callback; NativeUtil.classes2Ini0 runs once at class initialization, before any instance
 * exists.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import async.WordResultListener;
import j6.e_2;

public final class CardIndexLoader implements WordResultListener {
    @Override
    public final native void accept(e_2 placeholder);

    public final WordCardPlayer card;
    public final DBIndex dictIndex;

    static {
        NativeUtil.classes2Ini0(750);
    }

    public CardIndexLoader(WordCardPlayer card, DBIndex dictIndex) {
        this.card = card;
        this.dictIndex = dictIndex;
    }
}
