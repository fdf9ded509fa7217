/*
 * Splits a conjugation card's question into verb, language, conjugation and form fields. On first
 * access through any of the three list getters, it loads recite prefixes, answers and auxiliaries
 * from native conjugation data, and a single native call fills all three lists.
 */
package com.altatro.recite.model;

import com.altatro.dict.DBIndex;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;

import app.callback.StringDecoder;

public class ReciteCardCGInfo {

    public String verb; //动词
    public String lang;
    public int whichCg;
    public int cgForm;
    public String auxiliaire; //助动词

    private String _question;
    private ArrayList<String> _recitePrefix;
    private ArrayList<String> _reciteAnswer;
    private ArrayList<String> _auxiliaire; //助动词

    /**
     * recordType is overwritten with whichCg so the index points at the card's conjugation.
     */
    public DBIndex getCGIndex() {
        DBIndex dbIndex = JniApi.findCG(JniApi.ptr_cg(), verb);
        dbIndex.recordType = whichCg;
        return dbIndex;
    }


    public ArrayList<String> getRecitePrefix() {
        if (_recitePrefix == null) {
            initReciteData();
        }
        return _recitePrefix;
    }


    public ArrayList<String> getReciteAnswer() {
        if (_reciteAnswer == null) {
            initReciteData();
        }
        return _reciteAnswer;
    }


    /**
     * Fields are set only when the split yields more than three parts, otherwise they keep their
     * null or 0 defaults; non-numeric third or fourth parts throw NumberFormatException.
     */
    public ReciteCardCGInfo(String question) {
        _question = question;
        String[] strings = question.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (strings.length > 3) {
            verb = strings[0];
            lang = strings[1];
            whichCg = Integer.parseInt(strings[2]);
            cgForm = Integer.parseInt(strings[3]);
        }
    }

    private void initReciteData() {
        _recitePrefix = new ArrayList<>();
        _reciteAnswer = new ArrayList<>();
        _auxiliaire = new ArrayList<>();
        NativeRecite.getCgReciteData(JniApi.ptr_cg(), _question, _recitePrefix, _reciteAnswer, _auxiliaire);
    }

    public ArrayList<String> getAuxiliaire() {
        if (_auxiliaire == null) {
            initReciteData();
        }
        return _auxiliaire;
    }
}
