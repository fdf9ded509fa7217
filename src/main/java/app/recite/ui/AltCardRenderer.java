/*
 * Binds two phonetic-state TextViews for one recite card and plays the word aloud when either is
 * tapped. Each bind call stores its view, sets its text from DictLookup (or a fallback string
 * resource), tags it as first or second, and attaches the single shared click listener. On a tap
 * the listener tints the tapped view active, resets the other stored view to normal, and asks
 * ReadAloudManager to read; the read callback restores the normal tint. The setFirstStateView and
 * setSecondStateView calls must run before taps for the other view to be reset.
 */
package app.recite.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import app.annotation.StringResId;
import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.speech3.ReadAloudManager;

public class AltCardRenderer extends CalriZoBase {

    /**
     * One listener instance is shared by both state views; it tells them apart only through the
     * tag set in bindStateText.
     */
    private View.OnClickListener clickListener;

    /**
     * Kept so a tap on one view can put the other back to the normal color; stays null until the
     * matching setter runs.
     */
    private TextView firstStateView;
    private TextView secondStateView;

    public AltCardRenderer(Context context, ReciteCard card, boolean showAllState, int firstState, int state1TextColor, int state2TextColor) {
        super(context, card, showAllState, firstState, state1TextColor, state2TextColor);
        clickListener = v -> {
            // only react when the tapped view is fully visible
            Rect rect = new Rect();
            // getLocalVisibleRect fills the part of the view that is on screen. A top other than 0
            // or a right edge short of the full width means the view is clipped, and the tap is
            // ignored.
            v.getLocalVisibleRect(rect);
            if (rect.top != 0 || rect.right != v.getWidth()) {
                return;
            }
            TextView state = (TextView) v;
            state.setTextColor(activeColor);
            EuUtil.setDrawableTint(state, activeColor, 0);
            // Compares the tapped view's tag with the value bindStateText stores, to decide which
            // of the two views was tapped.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(v.getTag())) {
                if (secondStateView != null) {
                    secondStateView.setTextColor(normalColor);
                    EuUtil.setDrawableTint(secondStateView, normalColor, 0);
                }
                // The callback runs whatever the result or error message, so the tapped view
                // always returns to the normal color once reading ends.
                ReadAloudManager.getInstance3().tryRead(StringDecoder.decode(new byte[]{}, new byte[]{}) + word, (result, errMsg) -> {
                    state.setTextColor(normalColor);
                    EuUtil.setDrawableTint(state, normalColor, 0);
                });
            } else {
                if (firstStateView != null) {
                    firstStateView.setTextColor(normalColor);
                    EuUtil.setDrawableTint(firstStateView, normalColor, 0);
                }
                ReadAloudManager.getInstance3().tryRead(StringDecoder.decode(new byte[]{}, new byte[]{}) + word, (result, errMsg) -> {
                    state.setTextColor(normalColor);
                    EuUtil.setDrawableTint(state, normalColor, 0);
                });
            }


        };
        // The listener reads activeColor and normalColor when a tap happens, not when it is built,
        // so setting them after the lambda is fine.
        activeColor = state1TextColor;
        normalColor = state2TextColor;
    }

    /**
     * Chooses the visible text. With showAllState false the resource string is always shown. With
     * showAllState true, a usable phonetic replaces it. When web debug is also on, that phonetic
     * gets the first or second prefix and a space in front of it.
     */
    private void bindStateText(TextView v, @StringResId int type, boolean showAllState, boolean first) {

        String deform = DictLookup.getPhoneticText(card.getDBIndex(), first);
        String defaultText = context.getString(type);
        // An empty phonetic or one equal to the "none" resource string counts as missing, so the
        // fallback text is used.
        boolean validDeform = !TextUtils.isEmpty(deform) && !deform.equals(context.getString(R.string.phonetic_none));
        deform = validDeform ? deform : defaultText;
        if (showAllState && DictLookup.webDebugEnabled) {
            if (validDeform) {
                String prefix = first ? context.getString(R.string.phonetic_first_prefix) : context.getString(R.string.phonetic_second_prefix);
                deform = prefix + " " + deform;
            }
        }
        deform = showAllState ? deform : defaultText;
        v.setText(deform);
        v.setTag(first ? StringDecoder.decode(new byte[]{14, 103}, new byte[]{}) : StringDecoder.decode(new byte[]{103, 17}, new byte[]{}));
        v.setOnClickListener(clickListener);

    }

    @Override
    public void setFirstStateView(TextView v, @StringResId int type, boolean showAllState) {
        firstStateView = v;
        bindStateText(v, type, showAllState, true);
    }

    @Override
    public void setSecondStateView(TextView v, @StringResId int type, boolean showAllState) {
        secondStateView = v;
        bindStateText(v, type, showAllState, false);
    }
}
