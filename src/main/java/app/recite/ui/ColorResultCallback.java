/*
 * Called when a read-aloud request reports its result, success or not, and puts the text view and
 * its drawables back to the owner's normal color, undoing the highlight set on click.
 */
package app.recite.ui;

import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

class ColorResultCallback implements BooleanCallback {
    final ReadAloudClickListener clickListener;
    ColorResultCallback(final ReadAloudClickListener clickListener){this.clickListener=clickListener;}
    @Override
    public void onResult(final boolean success, final String s) {
        clickListener.textView.setTextColor(clickListener.owner.normalColor);
        EuUtil.tintTextDrawables(clickListener.textView, clickListener.owner.normalColor, 0);
    }
}
