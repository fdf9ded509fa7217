/*
 * Click listener for the second result row, created by WordSearchCallback.updateResultViews with
 * the de-duplicated candidate list, so onClick sees the same list that row's word came from (index
 * 1).
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class SecondCandidateListener implements View.OnClickListener {
    final WordSearchCallback owner;
    final ArrayList candidates;

    static {
        NativeUtil.classes2Ini0(1947);
    }

    SecondCandidateListener(final WordSearchCallback owner, final ArrayList candidates){
        this.owner=owner;
        this.candidates = candidates;
    }

    @Override
    public native void onClick(View v);
}
