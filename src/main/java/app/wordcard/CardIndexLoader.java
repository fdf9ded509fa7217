package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import async.WordResultListener;
import async.WordResultSink;

public final class CardIndexLoader implements WordResultListener {
    @Override
    public final native void accept(WordResultSink placeholder);

    public final WordCard card;
    public final DBIndex dictIndex;

    static {
        NativeUtil.classes2Ini0(750);
    }

    public CardIndexLoader(WordCard card, DBIndex dictIndex) {
        this.card = card;
        this.dictIndex = dictIndex;
    }
}
