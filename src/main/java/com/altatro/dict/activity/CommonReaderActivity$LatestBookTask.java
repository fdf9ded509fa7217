package com.altatro.dict.activity;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import task.BaseTask;

public final class CommonReaderActivity$LatestBookTask extends BaseTask<ArrayList<LatestBookInfo>> {
    CommonReaderActivity$LatestBookTask() {}
}
