/*
 * Another click handler for ZalriTecConfigActivity. It keeps only the activity and hands each
 * clicked view to its native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalriTecConfigActivity;

    public final class ZalriTecClickListener2 implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(38);
        }

        public final ZalriTecConfigActivity activity;

        public ZalriTecClickListener2(ZalriTecConfigActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View view);
    }
