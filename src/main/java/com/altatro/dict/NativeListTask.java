package com.altatro.dict;

import com.altatro.recite.model.DorvaZaLearningDetail;

import java.util.ArrayList;

import task.BaseTask;

class NativeListTask extends BaseTask<ArrayList<DorvaZaLearningDetail>> {
    final NativeCallback callback;
    NativeListTask(final NativeCallback callback) {
        this.callback = callback;
    }
}
