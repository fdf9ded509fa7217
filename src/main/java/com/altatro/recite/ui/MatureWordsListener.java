/*
 * Dialog action that opens ReciteMatureWordsActivity with the captured word list under the
 * mature_words extra. The argument to onProgress is ignored, and onStart does nothing.
 */
package com.altatro.recite.ui;

import android.content.Intent;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.ActionListener;

import java.util.ArrayList;

class MatureWordsListener implements ActionListener {
    final ReciteHomeFragment fragment;
    final BaseActivity activity;
    final ArrayList words;

    MatureWordsListener(ReciteHomeFragment reciteMainFragment, BaseActivity baseActivity, ArrayList arrayList) {
        this.fragment = reciteMainFragment;
        this.activity = baseActivity;
        this.words = arrayList;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i) {
        // Static field, so the value is held at class level rather than by this fragment instance,
        // and it is set before the new activity starts.
        ReciteHomeFragment.pendingNavigation = 19;
        Intent intent = new Intent(this.activity, ReciteMatureWordsActivity.class);
        intent.putStringArrayListExtra("mature_words", this.words);
        this.activity.startActivity(intent);
    }
}
