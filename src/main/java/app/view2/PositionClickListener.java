/*
 * Callback for a click on a view, reported together with an integer position.
 */
package app.view2;

import android.view.View;

public interface PositionClickListener
{
    void onPositionClick(View v, int position);
}
