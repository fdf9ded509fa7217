/*
 * Holds one word's learning data (media, phrases, example sentences) and, on demand, a local
 * dictionary entry built from the word. It also turns the word or its local explanation into
 * speech Observables. fillLocalPhonAndExp must run first, or getPlayExplainObservable returns null
 * because local_exp is still unset.
 */
package com.altatro.recite.model;

import android.content.Context;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.wordcard.model.WordCardPhonModel;
import com.altatro.dict.util.JniApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import app.util.Marker;

import app.speech2.TtsManager;

import app.callback.DictLookup;

import androidx.annotation.Nullable;

import app.callback.StringDecoder;

@Marker
public class DorvaZaLearningDetail {
    public String word;
    public ArrayList<DorvaZaLearningMedia> media;
    public ArrayList<RecitePhrase> phrases;
    public ArrayList<ReciteCardLiJuInfo> liju;

    /**
     * 本地解释和音标
     */
    public DBIndex local_dbIndex;
    public WordCardPhonModel local_phon;
    public String local_exp;

    /**
     * 填充本地解释和音标模型
     */
    public void fillLocalPhonAndExp(Context context) {
        // The null check means the lookup runs once per instance, and later calls keep the first
        // result.
        if (local_dbIndex == null) {
            local_dbIndex = new DBIndex();
            // When no entry is found, the index is filled in with the word, an empty compact
            // explanation and bit 3 (value 8) of tag, so getExp and buildPhoneticDetail still get
            // a usable index.
            if (!DictLookup.findFirstDicIndex(word, false, local_dbIndex, false)) {
                local_dbIndex.word = word;
                local_dbIndex.compactExp = "";
                local_dbIndex.tag |= 1 << 3;
            }
            local_exp = local_dbIndex.getExp(true, false, true);
            local_phon = new WordCardPhonModel();
            local_phon.buildPhoneticDetail(context, local_dbIndex);
        }
    }

    public Observable<Object> getPlayWordObservable() {
        // Speaking starts only on subscription, and each subscriber triggers it again; no items
        // are emitted, only completion when the speech callback fires.
        return Observable.create(emitter ->
            TtsManager.getInstance().speakText(DorvaZaLearningDetail.this.word, false, false, JniApi.getAppContext(),
                (params, result) -> emitter.onComplete()));
    }

    public boolean isVideoMedia() {
        // Only the first media item decides the result: an empty or null list gives false, and
        // later items are ignored.
        return !(media == null || media.isEmpty()) && media.get(0).media_type == 4;
    }

    @Nullable
    public Observable<Object> getPlayExplainObservable() {
        // Null means fillLocalPhonAndExp has not run yet, so callers must check for it.
        if(local_exp == null){
            return null;
        }

        // The explanation goes through a regex replaceAll before it is spoken, and the Observable
        // completes from the speech callback.
        return Observable.create(emitter ->
                TtsManager.getInstance().speakText(DorvaZaLearningDetail.this.local_exp.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), false, false, JniApi.getAppContext(), (params, result) -> emitter.onComplete()));
    }
}
