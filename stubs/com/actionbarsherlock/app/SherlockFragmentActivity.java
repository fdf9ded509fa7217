// Stand-in for ActionBarSherlock's SherlockFragmentActivity (com.actionbarsherlock:actionbarsherlock). The served
// AAR can't be linked beside AppCompat (its attrs clash with AppCompat's in aapt), so the old recite screens get
// this plain FragmentActivity (AndroidX's, the same class as the support library's) with the menu hook they override.
package com.actionbarsherlock.app;

import androidx.fragment.app.FragmentActivity;

public class SherlockFragmentActivity extends FragmentActivity {

    @Override
    public boolean onOptionsItemSelected(final android.view.MenuItem item) {
        return onOptionsItemSelected(item::getItemId) || super.onOptionsItemSelected(item);
    }

    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        return false;
    }
}
