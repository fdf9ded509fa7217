/*
 * Click handler holding the same OnlineDictDetailActivity type as OnlineDictCheckListener. The
 * constructor stores the activity in onlineDictActivity, and each click runs the native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictTapListener implements View.OnClickListener {

    public final OnlineDictDetailActivity onlineDictActivity;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1880);
    }

    public OnlineDictTapListener(OnlineDictDetailActivity activity) {
        this.onlineDictActivity = activity;
    }

    @Override
    public final native void onClick(View view);
}
