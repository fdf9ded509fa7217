/*
 * A DrawerLayout that follows the app's simple mode. Drawers close without animation in simple
 * mode, and in that mode lifting a finger anywhere while the start drawer is open closes it.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.altatro.utils.EuUtil;

public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
    }

	public MyDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	@Override
	public void closeDrawer(int gravity, boolean animate) {
		// The caller's animate flag is ignored; closeDrawer(Gravity.START) from onTouchEvent also
		// lands here.
		super.closeDrawer(gravity, !EuUtil.isSimpleMode());
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Both specs are forced to EXACTLY with the sizes given, because DrawerLayout rejects
            // specs that are not exact. Any exception from measuring is swallowed.
            int width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
            int height = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
            super.onMeasure(width, height);
        } catch (Exception e) {

        }
    }

	@Override
    public boolean onTouchEvent(MotionEvent event) {
        // The UP event is consumed here and never reaches DrawerLayout's own handling.
        if(isDrawerOpen(Gravity.START) && event.getAction() == MotionEvent.ACTION_UP  && EuUtil.isSimpleMode()) {
            closeDrawer(Gravity.START);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
