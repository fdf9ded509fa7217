/*
 * Dialog button handler that captures eight values at construction: the CustomizedListFragment,
 * the Activity, a name EditText, a CustomizeListItem, a name String, a rate selector widget, an
 * int rate and an int position. The native onClick receives the dialog and which, the button
 * constant or item index Android reports.
 */
package app.dict.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;

public final class CustomizeListSaveListener implements DialogInterface.OnClickListener {

    public final CustomizedListFragment listFragment;
    public final Activity activity;
    /**
     * Holding the widget rather than a copied string means any read at click time sees whatever
     * text the field holds by then.
     */
    public final EditText nameInput;
    public final CustomizeListItem listItem;
    public final String listName;
    public final EuWordStudyRateSelector rateSelector;
    /**
     * rateValue and position are ints copied at construction, so later changes to the caller's
     * values do not reach this listener.
     */
    public final int rateValue;
    public final int position;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1959);
    }

    public CustomizeListSaveListener(CustomizedListFragment listFragment, Activity activity, EditText nameInput,
                                     CustomizeListItem listItem, String listName, EuWordStudyRateSelector rateSelector,
                                     int rateValue, int position) {
        this.listFragment = listFragment;
        this.activity = activity;
        this.nameInput = nameInput;
        this.listItem = listItem;
        this.listName = listName;
        this.rateSelector = rateSelector;
        this.rateValue = rateValue;
        this.position = position;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
