/*
 * Routes clicks to a native onClick that works on the ZalriTecConfigActivity captured at
 * construction, with the clicked view passed in as the argument.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalriTecConfigActivity;

    public final class ZalriTecClickListener implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(32);
        }

        public final ZalriTecConfigActivity activity;

        public ZalriTecClickListener(ZalriTecConfigActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View view);
    }
