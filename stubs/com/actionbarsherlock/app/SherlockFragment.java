// Stand-in for ActionBarSherlock's SherlockFragment (see SherlockFragmentActivity): an AndroidX Fragment that hands
// back its host as a SherlockFragmentActivity and takes the same menu hook.
package com.actionbarsherlock.app;

import androidx.fragment.app.Fragment;

public class SherlockFragment extends Fragment {

    public SherlockFragmentActivity getSherlockActivity() {
        return (SherlockFragmentActivity) getActivity();
    }

    @Override
    public boolean onOptionsItemSelected(final android.view.MenuItem item) {
        return onOptionsItemSelected(item::getItemId) || super.onOptionsItemSelected(item);
    }

    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        return false;
    }
}
