package app.wordcard;

import androidx.core.app.NativeUtil;

import async.WordResultListener;
import async.WordResultSink;

public final class CardThrower implements WordResultListener {
    @Override
    public final native void accept(WordResultSink placeholder);

    public final WordCard card;

    static {
        NativeUtil.classes2Ini0(42);
    }

    public CardThrower(WordCard card) {
        this.card = card;
    }
}
