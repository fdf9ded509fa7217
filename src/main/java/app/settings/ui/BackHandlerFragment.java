package app.settings.ui;

import androidx.fragment.app.Fragment;

/**
 * A fragment that its host asks first when the user presses back: onBackPressed answers whether the fragment took
 * the press itself, and isDismissible, which the hosts read, says the same unless a fragment overrides it.
 */
public abstract class BackHandlerFragment extends Fragment {

    /**
     * Default false: the host handles back itself. Override it to return true when the fragment
     * has taken the press.
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isDismissible() {
        // Calls onBackPressed, so asking this also runs the fragment's back handling.
        return onBackPressed();
    }
}
