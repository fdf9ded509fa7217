/*
 * Runnable that sends word to DictCloudApi's word query. DictQueryCallback later reads this task's
 * word and activity when the reply arrives.
 */
package app.util;

import com.altatro.dict.DictCloudApi;

import app.ui.base.BaseActivity;

class WordQueryTask implements Runnable {
    final String word;
    final BaseActivity activity;

    WordQueryTask(String word, BaseActivity activity) {
        this.word = word;
        this.activity = activity;
    }

    @Override
    public void run() {
        DictCloudApi.getInstance().queryWord(word, new DictQueryCallback(this));
    }
}
