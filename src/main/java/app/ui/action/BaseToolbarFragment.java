/*
 * Abstract fragment whose attach handling, toolbar navigation setup and toolbar assignment run in
 * native code. Each subclass reports through shouldShowToolbar whether a toolbar applies.
 */
package app.ui.action;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

public abstract class BaseToolbarFragment extends Fragment {
    static {
        NativeUtil.classes2Ini0(841);
    }

    @Override
    public native void onAttach(Activity activity);

    public native void initToolbarNavigation();

    public abstract boolean shouldShowToolbar();

    public native void setToolbar(Toolbar toolbar);

    /**
     * Single-method callback that reports a toggled state as a boolean.
     */
    public interface ToolbarCallback {
        void onToggled(boolean toggled);
    }
}
