/*
 * Extends an edit field so that it reports each non-empty text selection to a registered listener
 * and adds its own vertical fling scrolling. onTouchEvent feeds every event into a VelocityTracker
 * and keeps the parent from intercepting while the text can still scroll in the drag direction. On
 * release it hands the measured velocity to startFling, and computeScroll then applies the
 * Scroller position frame by frame. All events still reach the superclass, so cursor placement and
 * selection keep working.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.Scroller;

@SuppressLint("AppCompatCustomView")
public class EditTextCursorWatcher extends CustomActionMenuEditText
{

    /**
     * Selections are reported only after setListener has supplied a receiver.
     */
    private onTextSelectListener listener;

    /**
     * Cap, in pixels per second, passed to computeCurrentVelocity.
     */
    private static final int MAX_VELOCITY = 8000;

    /**
     * Obtained on the first touch event and recycled on ACTION_UP.
     */
    private VelocityTracker velocityTracker;
    private Scroller scroller;

    private float lastY = 0;

    private boolean isScrollDown = false;

    public interface onTextSelectListener
    {
        void onTextSelect(EditText editText, String text);
    }

    public EditTextCursorWatcher(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        scroller = new Scroller(context, new DecelerateInterpolator());
        setVerticalScrollBarEnabled(true);
    }

    private void startFling(int velocityY)
    {
        int startY = getScrollY();
        // The range is the laid-out text height minus the view height, floored at zero; 1200 px of
        // text in a 400 px view allows scrollY 0 to 800.
        int maxY = Math.max(0, getLayout().getHeight() - getHeight());

        // Only Y moves; X stays pinned by a zero velocity and a 0 to 0 range.
        scroller.fling(0 , startY, 0, velocityY, 0, 0, 0, maxY);
        invalidate();
    }

    @Override
    public void computeScroll()
    {
        // Posting another invalidate keeps this method running each frame until the fling ends.
        if (scroller.computeScrollOffset())
        {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd)
    {
        // Collapsed cursors and -1 positions are skipped, so only real selections reach the
        // listener.
        if (listener != null && selStart > -1 && selEnd > -1 && selEnd > selStart)
        {
            try
            {
                String subString = getText().subSequence(selStart, selEnd).toString();
                if (!TextUtils.isEmpty(subString))
                    listener.onTextSelect(this, subString);
            }
            catch (Exception ignored)
            {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {

        int max_y = Math.max(0, getLayout().getHeight() - getHeight());

        // Edge flags are taken before this event is handled.
        boolean lockScrollTop = !(getScrollY() > 0);
        boolean lockScrollBottom = !(getScrollY() < max_y);

        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                // A new touch stops a running fling so the finger takes over at once.
                if (!scroller.isFinished()) scroller.abortAnimation();
                lastY = event.getY();

                // The view claims the gesture only when the text overflows.
                if ( max_y > 0 ) getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
            case MotionEvent.ACTION_MOVE:
            {
                float y = event.getY();
                float dy = y - lastY;
                lastY = y;

                // Positive dy means the finger moves down, pulling the text toward its top.
                isScrollDown = dy > 0;

                // Let the parent take over once the text is scrolled to its edge in the drag direction
                if (max_y > 0)
                {
                    if ((lockScrollTop && isScrollDown) || (lockScrollBottom && !isScrollDown))
                    {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    else
                    {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            {
                velocityTracker.computeCurrentVelocity(1000, MAX_VELOCITY);

                // Negated because scrollY grows as the finger moves up: an upward flick reported
                // as -600 becomes +600 and scrolls the text forward.
                int yVelocity = (int) -velocityTracker.getYVelocity();
                startFling(yVelocity);

                if (velocityTracker != null)
                {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                isScrollDown = false;
            }
            break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setListener(onTextSelectListener listener)
    {
        this.listener = listener;
    }

    public EditTextCursorWatcher(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public EditTextCursorWatcher(Context context)
    {
        super(context);
        init(context);
    }
}
