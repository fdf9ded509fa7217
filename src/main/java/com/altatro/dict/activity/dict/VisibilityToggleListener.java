/*
 * Click listener bound to one engine model and the checkbox that shows its visibility. Its onClick
 * is native, and toggleVisible in the engine adapter works on the same model and checkbox pair.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.ElleVexModel;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final ElleVexModel model;
    public final CheckBox checkBox;

    public VisibilityToggleListener(ElleVexModel model, CheckBox checkBox) {
        this.model = model;
        this.checkBox = checkBox;
    }

    @Override

    public native final void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1936);
    }
}
