package app.dict.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnInsetsListener implements u2bcuff9e.t_2 {
    @Override
    public final native u2bcuff9e.g2_2 OooO00o(View v, u2bcuff9e.g2_2 insets);

    static {
        NativeUtil.classes2Ini0(1639);
    }

    public final DictExplainFragment returnActivity;
    public final LinearLayout layout;

    public ReturnInsetsListener(DictExplainFragment returnActivity, LinearLayout layout) {
        this.returnActivity = returnActivity;
        this.layout = layout;
    }
}
