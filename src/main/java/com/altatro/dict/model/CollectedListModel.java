package com.altatro.dict.model;

import java.util.List;

/**
 * A list of collected questions: its uuid and the ids of the questions in it.
 */
public class CollectedListModel {

    public String uuid;

    /**
     * Only question ids are kept here; the questions are found by id.
     */
    public List<String> qids;
}
