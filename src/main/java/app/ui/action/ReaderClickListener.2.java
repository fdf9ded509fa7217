package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(185);
    }

    public ReaderClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
