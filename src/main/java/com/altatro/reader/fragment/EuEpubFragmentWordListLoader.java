package com.altatro.reader.fragment;

import task.BaseTask;

import com.altatro.teltano.model.FoliateLevelWordItem;

import java.util.ArrayList;

public final class EuEpubFragmentWordListLoader extends BaseTask<ArrayList<FoliateLevelWordItem>> {
    EuEpubFragmentWordListLoader() {}
}
