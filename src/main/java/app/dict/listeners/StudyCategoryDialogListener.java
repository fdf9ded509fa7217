/*
 * Dialog button handler for a StudyCategoryListActivity. When built, it captures a CategoryItem,
 * an EditText and a CheckBox, so the native onClick works on those exact objects at click time
 * rather than looking them up.
 */
package app.dict.listeners;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;

public final class StudyCategoryDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final native void onClick(DialogInterface dialog, int which);

    static {
        NativeUtil.classes2Ini0(1636);
    }

    public final StudyCategoryListActivity activity;
    public final CategoryItem categoryItem;
    public final EditText nameInput;
    public final CheckBox checkBox;

    public StudyCategoryDialogListener(StudyCategoryListActivity activity, CategoryItem categoryItem, EditText nameInput, CheckBox checkBox) {
        this.activity = activity;
        this.categoryItem = categoryItem;
        this.nameInput = nameInput;
        this.checkBox = checkBox;
    }
}
