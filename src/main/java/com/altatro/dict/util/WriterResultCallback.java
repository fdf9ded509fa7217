package com.altatro.dict.util;

/**
 * The choices of the words-to-article dialog (UiUtils.showWordsToArticleDialog): the country and the job the article
 * is written for, and whether it is shown as a preview.
 */
public interface WriterResultCallback {
    void onResult(String country, String job, boolean preview);
}
