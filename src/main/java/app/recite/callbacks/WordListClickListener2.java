/*
 * Click listener for a DorvaZaListActivity that also keeps a RadioGroup and an int[] of checked
 * ids; the native onClick has them along with the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

public final class WordListClickListener2 implements View.OnClickListener {
    public final DorvaZaListActivity activity;
    public final android.widget.RadioGroup radioGroup;
    /**
     * The array is shared with the creator, not copied, so entries written elsewhere are what
     * onClick sees.
     */
    public final int[] checkedIds;

    static {
        NativeUtil.classes3Ini0(705);
    }

    public WordListClickListener2(final DorvaZaListActivity activity, final android.widget.RadioGroup radioGroup, final int[] checkedIds) {
        this.activity = activity;
        this.radioGroup = radioGroup;
        this.checkedIds = checkedIds;
    }

    @Override
    public final native void onClick(final android.view.View p0);
}
