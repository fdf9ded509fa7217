/*
 * Click handler that holds an XMenuWindow, so a click on any view it is set on can reach that menu
 * window through the native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;

public final class MenuWindowClickListener implements View.OnClickListener {
    public final XMenuWindow menu;
    static { NativeUtil.classes3Ini0(646); }
    public MenuWindowClickListener(XMenuWindow menu) { this.menu = menu; }
    @Override
    public final native void onClick(View view);
}
