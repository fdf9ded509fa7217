/*
 * Click listener that holds a MainTabActivity and one MainPageMngList.MainPageTab, both fixed at
 * construction. Its onClick runs in native code.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.MainPageMngList;
import com.altatro.dict.activity.MainTabActivity;

public final class MainTabPageClickListener implements View.OnClickListener {
    public final MainPageMngList.MainPageTab tab;
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(60);
    }

    /**
     * Arguments come as activity then tab, the reverse of the order the fields are declared in.
     */
    public MainTabPageClickListener(final MainTabActivity activity, final MainPageMngList.MainPageTab element) {
        this.activity = activity;
        this.tab = element;
    }

    @Override
    public final native void onClick(View view);
}
