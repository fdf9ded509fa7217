package app.wordcard;

import com.altatro.recite.model.ReciteCardLiJuInfo;

import java.util.ArrayList;

 class ListCallback extends uff9eu2cb.for_<ArrayList<ReciteCardLiJuInfo>> {
    final SpeakCallback this$;

    ListCallback(final SpeakCallback this$) {
        this.this$ = this$;
    }
}
