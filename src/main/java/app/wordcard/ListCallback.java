/*
 * A Gson TypeToken subclass that captures ArrayList<ReciteCardLiJuInfo>, so the element type
 * survives erasure during deserialization.
 */
package app.wordcard;

import com.altatro.recite.model.ReciteCardLiJuInfo;

import java.util.ArrayList;

 class ListCallback extends com.google.gson.reflect.TypeToken<ArrayList<ReciteCardLiJuInfo>> {
    final SpeakCallback this$;

    ListCallback(final SpeakCallback this$) {
        this.this$ = this$;
    }
}
