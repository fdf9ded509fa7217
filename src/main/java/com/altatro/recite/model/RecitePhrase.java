/*
 * Phrase text with sub-phrases, each holding two explanation strings and sentences. The nested
 * classes are non-static, so creating one needs an enclosing RecitePhrase.
 */
package com.altatro.recite.model;

import java.util.ArrayList;

import app.util.Marker;

@Marker
public class RecitePhrase {
    @Marker
    public class ReciteSubPhrase {
        public String exp;
        public String en_exp;
        public ArrayList<RecitePhraseSentence> sentences;
    }

    @Marker
    public class RecitePhraseSentence {
        public String exp;
        public String sentence;
    }

    public String phrase;
    public ArrayList<ReciteSubPhrase> sub_phrases;

}
