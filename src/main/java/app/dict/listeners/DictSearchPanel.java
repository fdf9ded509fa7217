package app.dict.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.altatro.dict.DBIndex;

/**
 * The look-up panel: hosts the start page (history, daily sentence) that the search screen shows under the box.
 */
public class DictSearchPanel extends Fragment {
    /** Preference: show each history row's dictionary name after its title. */
    static final String KEY_SHOW_DICT_NAME = "search_show_dict_name";

    /** What the explain screen hands the panel to be called back on. */
    public interface PresenterCallback {
        void onWordChanged(String word);

        int getMode();

        void switchDict(DBIndex index, boolean force);
    }

    /** Redraws the start page after its content (the daily sentence) changed. */
    public void refreshStartPage() {
        // getView is null before the view exists and after it is destroyed, and then nothing is
        // redrawn.
        View view = getView();
        if (view != null) {
            // The view is measured again in case the new content changes its size, then it is
            // drawn again.
            view.requestLayout();
            view.invalidate();
        }
    }

    public boolean shouldShowDictName() {
        // Without a context the name is not shown; otherwise it is shown until the preference is
        // turned off.
        return getContext() != null
                && PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(KEY_SHOW_DICT_NAME, true);
    }
}
