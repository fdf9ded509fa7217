/*
 * Fragment for a dictionary tab that hosts a DictSearchPanel in its child fragment manager, with
 * other children such as an explanation stacked beside it. Most lifecycle, layout and key handling
 * is native. The Java code removes those other children and marks when a message has been shown.
 */
package app.dict.listeners;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.MultipleRippleDrawable;

public class ConfigFragment extends Fragment {

    View contentView;
    ImageView iconView;
    TextView titleView;
    DictSearchPanel presenter;
    ConfigHelper helper;
    MultipleRippleDrawable rippleDrawable;
    private boolean flagB = false;
    /**
     * Set to true only by showText in the Java shown here. Nothing here resets it.
     */
    private boolean messageShown = false;
    private int count;
    private int lastIndex;
    private boolean flagC = false;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1835);
    }

    public ConfigFragment() {
        // Passing the layout to Fragment(int) lets the base class inflate fragment_config, so no
        // onCreateView override is needed.
        super(R.layout.fragment_config);
    }

    public native void setCount(int value);

    /**
     * Closes the word explanation that is open in this tab (its back button asks for it): every child but the
     * search panel goes.
     */
    public void closeExplain() {
        // Uses the child manager, so only fragments nested in this tab are touched, never the
        // host's.
        FragmentManager manager = getChildFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != presenter) {
                // Each removal is a separate commit, and commits run later, so the list being
                // iterated does not change during the loop. Allowing state loss stops the commit
                // from throwing after the state has been saved.
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    public native DictSearchPanel createPresenter();

    public native void initListeners();

    private native boolean updateLayoutForConfig(Configuration config);

    public native void setText(String text);

    public native void setLoading(boolean value);

    public native void updateForConfiguration(Configuration config);

    public native void setupViews();

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void onConfigurationChanged(Configuration config);

    /**
     * Static entry point that shows the text and then records that a message was shown.
     */
    public static void showText(ConfigFragment fragment, String text) {
        fragment.setText(text);
        fragment.messageShown = true;
    }

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public native boolean handleKeyEvent(int keyCode, KeyEvent event);
}
