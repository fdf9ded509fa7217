/*
 * Forwards clicks to a delegate listener but drops any click that comes within 500 ms of the
 * previous one.
 */
package app.view2;

import android.view.View;

public class DebouncedClickListener implements View.OnClickListener
{
    private long lastClickTime;
    private final View.OnClickListener delegate;
    
    public DebouncedClickListener(View.OnClickListener delegate)
    {
        this.delegate = delegate;
    }
    
    @Override
    public void onClick(View v)
    {
        long timeStamp = System.currentTimeMillis();
        if (timeStamp - lastClickTime > 500)
        {
            delegate.onClick(v);
        }
        // The time is updated even for dropped clicks, so rapid tapping keeps suppressing; clicks
        // at 0, 400 and 800 ms fire only the first.
        lastClickTime = timeStamp;
    }
}
