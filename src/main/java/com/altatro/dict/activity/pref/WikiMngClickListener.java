/*
 * Click listener holding its WikiMngActivity, fixed at construction; onClick is native code.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class WikiMngClickListener implements View.OnClickListener {
static {
    NativeUtil.classes2Ini0(130);
}

final WikiMngActivity activity;

WikiMngClickListener(WikiMngActivity activity) {
    this.activity = activity;
}

@Override
public native void onClick(View v);
}
