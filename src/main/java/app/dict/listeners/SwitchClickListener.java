package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OptionsActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final OptionsActivity activity;

    static {
        NativeUtil.classes2Ini0(1782);
    }

    public SwitchClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
