/*
 * Callback that receives a Fragment; ReciteDbListFragment.onActionClicked passes itself to it.
 */
package app.recite.callbacks;

import androidx.fragment.app.Fragment;

public interface FragmentConsumer {
    void accept(Fragment fragment);
}
