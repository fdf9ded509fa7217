/*
 * Holds one WordCardPlayer for a WordResultListener whose accept body is native; the static block
 * calls NativeUtil.classes2Ini0 once when the class initializes.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import async.WordResultListener;
import j6.e_2;

public final class CardAcceptor implements WordResultListener {
    @Override
    public final native void accept(e_2 placeholder);

    public final WordCardPlayer card;

    static {
        NativeUtil.classes2Ini0(1000);
    }

    public CardAcceptor(WordCardPlayer card) {
        this.card = card;
    }
}
