/*
 * Invoked when a VerticalWebView finishes rendering. It hands control to a native onRenderFinish,
 * which holds the StudyListExportFragment and a BooleanCallback for reporting a success flag and a
 * message.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.VerticalWebView;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.StudyListExportFragment;

    public final class StudyListExportRenderCallback implements VerticalWebView.OnRenderCallback {

        static {
            NativeUtil.classes3Ini0(208);
        }

        public final StudyListExportFragment fragment;
        public final BooleanCallback callback;

        public StudyListExportRenderCallback(StudyListExportFragment fragment, BooleanCallback callback) {
            this.fragment = fragment;
            this.callback = callback;
        }

        @Override
        public final native void onRenderFinish();

    }
