/*
 * Handles a tap on a read-aloud text: tints the text and its drawables with the owner's highlight
 * color, then asks the shared read-aloud manager to speak the owner's readText, with
 * ColorResultCallback restoring the normal color afterwards.
 */
package app.recite.ui;

import android.view.View;
import android.widget.TextView;

import app.speech3.ReadAloudManager;

import com.altatro.utils.EuUtil;

class ReadAloudClickListener implements View.OnClickListener {
    final CalriZoBase owner;

    final TextView textView;
    ReadAloudClickListener(final CalriZoBase owner, final TextView textView){this.owner=owner;
        this.textView=textView;}
    @Override
    public void onClick(View v) {
        textView.setTextColor(owner.highlightColor);
        EuUtil.tintTextDrawables(textView, owner.highlightColor, 0);
        ReadAloudManager.getInstance3().tryRead(owner.readText, new ColorResultCallback(this));
    }
}
