/*
 * Callback that receives the compound button whose state changed, together with an integer id.
 */
package app.view2;

import android.widget.CompoundButton;

public interface CompoundChangeListener
{
    void onStateChanged(CompoundButton buttonView, int checkedId);
}
