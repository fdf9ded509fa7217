/*
 * Sends clicks to a native onClick bound to one SubSettingActivity. The clicked view is passed in,
 * so one instance can serve several views.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

    public final class SubSettingClickListener implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(179);
        }

        public final SubSettingActivity activity;

        public SubSettingClickListener(SubSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View v);
    }
