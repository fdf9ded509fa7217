/*
 * A clickable text view that acts as a tab. It shows one top compound drawable, switching between
 * a normal and a checked drawable as its checked flag changes, and reports quick taps to a
 * listener along with its configured tab index. The attributes read in init set the drawables, the
 * index, the tint flag and the base color. A press toggles the flag. A release or cancel calls
 * updateDrawables to restore the tint and text color, then decides whether to notify the listener.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.codec.Decryptor;
import app.prefs.Prefs;

import com.altatro.R;

public class MultiTextView extends AppCompatTextView {
    private Drawable normalDrawable = null;
    private Drawable checkedDrawable = null;
    private OnTabClickListener tabClickListener;
    /**
     * Time of the last ACTION_DOWN in epoch milliseconds. A release within 500 ms of it counts as
     * a tap.
     */
    private long lastPressTime = 0;
    private int tabIndex = 0;
    private boolean checked = false;
    /**
     * When true, a checked view tints its checked drawable and its text with a color read from
     * Prefs instead of color.
     */
    private boolean useRedTint = true;
    /**
     * Base tint for the normal drawable and the text. It is also the checked color when useRedTint
     * is false.
     */
    private int color = Color.BLACK;

    public MultiTextView(Context context) {
        super(context);
        init(context,null);
    }

    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        // The one-argument constructor passes null attributes, so both drawables stay null. No
        // icon is set and only the text color is applied.
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiTextView);
            normalDrawable = typedArray.getDrawable(R.styleable.MultiTextView_normalDrawable);
            checkedDrawable = typedArray.getDrawable(R.styleable.MultiTextView_checkedDrawable);
            tabIndex = typedArray.getInt(R.styleable.MultiTextView_tabIndex, 0);
            useRedTint = typedArray.getBoolean(R.styleable.MultiTextView_useRedTint, true);
            color = typedArray.getColor(R.styleable.MultiTextView_color, Color.BLACK);
        }
        if(normalDrawable != null)  {
            // SRC_IN keeps the drawable's alpha shape and replaces its colors with color, so an
            // icon of any color renders as a flat tint.
            normalDrawable.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
            setCompoundDrawablesWithIntrinsicBounds(null, normalDrawable, null, null);
        }
        setTextColor(color);
    }

    public static  interface OnTabClickListener {
        public static final int TAB_TYPE_1 = 1;
        public static final int TAB_TYPE_2 = 2;
        public static final int TAB_TYPE_3 = 3;
        public static final int TAB_TYPE_4 = 4;
        public static final int TAB_TYPE_5 = 5;
        public void onTabClick(int type);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Re-applies the drawable and text color for the current checked state. The normal drawable
     * keeps the filter set in init, so only the checked branch sets a new filter. If the view is
     * checked but checkedDrawable is null, the text still takes color, not the preference color.
     */
    public void updateDrawables() {
        int textColor = color;
        if(checked) {
            if(checkedDrawable != null) {
                if(useRedTint) {
                    // Color.RED is passed as the default value for this preference lookup.
                    textColor = Prefs.getIntPref(Decryptor.decrypt(new byte[]{},new byte[]{}) , Color.RED);
                }
                checkedDrawable.setColorFilter(textColor, android.graphics.PorterDuff.Mode.SRC_IN);
                setCompoundDrawablesWithIntrinsicBounds(null, checkedDrawable, null, null);
            }
        } else  {
            if(normalDrawable != null) {
                setCompoundDrawablesWithIntrinsicBounds(null, normalDrawable, null, null);
            }
        }
        setTextColor(textColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                // The flag flips on every press, so two presses return it to its first state. The
                // checked drawable is shown while the finger is down, whatever the new flag is.
                checked = !checked;
                lastPressTime = System.currentTimeMillis();
                if(checkedDrawable != null) {
                    setCompoundDrawablesWithIntrinsicBounds(null, checkedDrawable, null, null);
                }
            }
            break;

            case MotionEvent.ACTION_CANCEL:
            // A cancel is handled like a release: the drawables are reset and the listener may
            // still fire.
            case MotionEvent.ACTION_UP:{
                updateDrawables();
                long duration = (System.currentTimeMillis() - lastPressTime);
                // For example, a press held for 300 ms reports tabIndex, while one held for 600 ms
                // only updates the drawables.
                if (duration < 500 ) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(tabIndex);
                    }
                }
            }
            break ;
        }
        // The superclass still receives every event, so normal click handling and the return value
        // come from AppCompatTextView.
        return super.onTouchEvent(event);
    }

    /**
     * Sets the state without a touch and without calling the listener.
     */
    public void setChecked(boolean b) {
        this.checked = b;
        updateDrawables();
    }

    public void setOnTabClick(OnTabClickListener onTabClickListener) {
        this.tabClickListener = onTabClickListener;
    }

    public MultiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MultiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
}
