package com.altatro.dict.activity.dict;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;

import java.util.ArrayList;

/**
 * What the study list (CustomizedListFragment.wordActionHandler) asks its screen to do with its words: play them,
 * open one, export or share them, or write an AI article with them.
 */
public interface ReciteListener {
    /** Plays the picked words (type 0: from the start). */
    void onPresenterAction(int actionType);

    /**
     * The word picked in the list.
     */
    void onIndexSelected(DBIndex idx);

    /** Plays the list's words from the group and index given (-1: from the start). */
    void onItemAction(int actionType, int group, int index);

    void onEmptyEvent();

    void openWordCardPlay(int type, int group, int index);

    /**
     * title heads the dialog, and totalCount is the number of words it covers.
     */
    void showExportDialog(String title, int totalCount, boolean wordCard);

    void generateAiArticle(ArrayList<AiWriterBuilder.WordModel> wordModels, boolean skipToggleState);
}
