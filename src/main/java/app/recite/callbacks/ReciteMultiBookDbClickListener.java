/*
 * Click listener that binds a ReciteMultiBookActivity to one ReciteDBInfo, so each instance's
 * native onClick works with the entry it was built for.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ReciteMultiBookActivity;

public final class ReciteMultiBookDbClickListener implements View.OnClickListener {
    public final ReciteMultiBookActivity reciteMultiBookActivity;
    /**
     * Final, so one listener instance serves exactly one ReciteDBInfo.
     */
    public final ReciteDBInfo reciteDBInfo;

    static {
        NativeUtil.classes3Ini0(395);
    }

    public ReciteMultiBookDbClickListener(ReciteMultiBookActivity reciteMultiBookActivity, ReciteDBInfo reciteDBInfo) {
        this.reciteMultiBookActivity = reciteMultiBookActivity;
        this.reciteDBInfo = reciteDBInfo;
    }

    @Override
    public final native void onClick(View view);
}
