/*
 * Upload payload with a book name, an intro and a word map. Word pairs a word with its
 * explanation, both annotated with @Expose for both directions. SimpleModel pairs a dictionary
 * index with a checkbox state, both annotated to be excluded from serialization and
 * deserialization.
 */
package com.altatro.recite.model;

import com.altatro.dict.DBIndex;

import java.util.Map;

import gsonannotations.Expose;

public class UpLoadBook {

    public UpLoadBook(){}

    public String name;
    public String intro;
    public Map<String,String> words;

    public static class Word {

        public Word(){}

        public Word(String word,String exp){
            this.word = word;
            this.exp = exp;
        }

        @Expose(serialize = true, deserialize = true)
        public String word;

        @Expose(serialize = true, deserialize = true)
        public String exp;

    }

    public static class SimpleModel {
        public SimpleModel(){

        }

        /**
         * Sets isChecked explicitly, unlike the no-arg constructor, which keeps the default of
         * true.
         */
        public SimpleModel(DBIndex dbIndex,boolean checked){
            this.dbIndex = dbIndex;
            isChecked = checked;
        }

        @Expose(serialize = false, deserialize = false)
        public DBIndex dbIndex;

        @Expose(serialize = false, deserialize = false)
        public boolean isChecked = true;
    }
}
