/*
 * A clickable span that, on tap, redraws its TextView through AppUtils.setTextWithIcon with the
 * last flag true, stores the view and text in AppUtils' shared fields, and speaks the text through
 * TtsManager. ResultCallback then triggers a redraw with that flag false.
 */
package app.speech3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.ui.widget.NoLineClickSpan;

import app.speech2.TtsManager;

class SpeakClickSpan extends NoLineClickSpan {
    final TextView textView;
    final String text;
    final Context context;

    SpeakClickSpan(final TextView textView, final String text, final Context context) {
        super();
        this.textView = textView;
        this.text = text;
        this.context = context;
    }

    @Override
    public void onClick(final View widget) {
        AppUtils.setTextWithIcon(textView, text, true, true);
        AppUtils.simulateMove = textView;
        AppUtils.currentText = text;
        TtsManager.getInstance().speakText(text, false, false, context, new ResultCallback(this));
    }
}
