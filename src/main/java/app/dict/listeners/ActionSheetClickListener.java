/*
 * Item-click listener for ActionSheetDialog entries that keeps a DictBaseActivity for its whole
 * life. The native onClick receives the int the sheet passes as which.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;
import com.altatro.dict.ui.widget.ActionSheetDialog;

/**
 * 底部弹出菜单项点击监听。
 */
public final class ActionSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    static {
        NativeUtil.classes2Ini0(1508);
    }

    public final DictBaseActivity host;

    /**
     * 构造函数。
     *
     * @param host 所属 Activity
     */
    public ActionSheetClickListener(final DictBaseActivity host) {
        this.host = host;
    }

    @Override
    public final native void onClick(int which);
}
