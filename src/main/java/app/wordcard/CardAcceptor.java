package app.wordcard;

import androidx.core.app.NativeUtil;

import async.WordResultListener;
import async.WordResultSink;

public final class CardAcceptor implements WordResultListener {
    @Override
    public final native void accept(WordResultSink placeholder);

    public final WordCard card;

    static {
        NativeUtil.classes2Ini0(1000);
    }

    public CardAcceptor(WordCard card) {
        this.card = card;
    }
}
