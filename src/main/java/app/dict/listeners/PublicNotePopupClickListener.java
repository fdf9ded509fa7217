/*
 * Click handler for a PublicNoteListActivity that is paired with a SmartPopupWindow. The native
 * onClick has the activity, the popup and a title string, all fixed at construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.ui.widget.pop.SmartPopupWindow;

public final class PublicNotePopupClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1637);
    }

    public final PublicNoteListActivity activity;
    public final SmartPopupWindow popup;
    public final String title;

    public PublicNotePopupClickListener(PublicNoteListActivity activity, SmartPopupWindow popup, String title) {
        this.activity = activity;
        this.popup = popup;
        this.title = title;
    }
}
