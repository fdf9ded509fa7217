/*
 * A click listener that ties one File and one TextView to a SubSettingActivity, so that a native
 * onClick can act on that specific file and text view. Because all three fields are final, each
 * file needs its own instance.
 */
package app.recite.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

import java.io.File;

    public final class SubSettingFileClickListener implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(132);
        }

        public final SubSettingActivity activity;
        public final TextView textView;
        public final File file;

        public SubSettingFileClickListener(SubSettingActivity activity, TextView textView, File file) {
            this.activity = activity;
            this.textView = textView;
            this.file = file;
        }

        @Override
        public final native void onClick(View v);
    }
