/*
 * Runnable that captures references to ten values at construction: a response and its request, the
 * fragment, an AlertDialog, two Views, two Buttons, a String and a boolean flag. All of the work
 * is in a native run(). Every field is final, so a different dialog or response needs a new
 * instance.
 */
package app.dict.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResponseRunnable3 implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterFragment fragment;
    public final AlertDialog dialog;
    public final View firstView;
    public final String text;
    public final AiWriterBuilder.AiWriterRequest request;
    public final View secondView;
    public final Button firstButton;
    public final boolean flag;
    public final Button secondButton;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1865);
    }

    /**
     * Same-typed pairs (firstView/secondView and firstButton/secondButton) are assigned by
     * position. Swapping them at a call site still compiles, so check every caller when reordering
     * parameters.
     */
    public AiWriterResponseRunnable3(AiWriterBuilder.AiWriterResponse response, AiWriterFragment fragment, AlertDialog dialog, View firstView, String text, AiWriterBuilder.AiWriterRequest request, View secondView, Button firstButton, boolean flag, Button secondButton) {
        this.response = response;
        this.fragment = fragment;
        this.dialog = dialog;
        this.firstView = firstView;
        this.text = text;
        this.request = request;
        this.secondView = secondView;
        this.firstButton = firstButton;
        this.flag = flag;
        this.secondButton = secondButton;
    }

    @Override
    public final native void run();
}
