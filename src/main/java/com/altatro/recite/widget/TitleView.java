/*
 * Builds a title row in code: a thin vertical bar followed by a bold text label, both in the title
 * color. init reads XML attributes when present, clears any existing children, then adds the bar
 * and the label in that order. The setters store the new value and update the label once it
 * exists.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.UiUtils;

import annotation.Nullable2;

public class TitleView extends LinearLayout {
    private TextView titleView;
    private String title;
    private int titleColor = Color.BLACK;
    private int titleSize = 16;
    private int titleSpace = 0;
    /**
     * This 8 px default is used only when there are no attributes. When attributes exist but
     * lineWidth is missing, init uses 2dp instead.
     */
    private int lineWidth = 8;

    public TitleView(Context context) {
        super(context);
        init(context, null);
    }


    /**
     * Every constructor calls this. With null attrs, the field defaults above stay in place.
     */
    void init(Context context, @Nullable2 AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
            title = a.getString(R.styleable.TitleView_title);
            titleColor = a.getColor(R.styleable.TitleView_titleColor, Color.BLACK);
            // Read as a plain int and passed to setTextSize, so it is in sp.
            titleSize = a.getInt(R.styleable.TitleView_titleSize, 16);
            titleSpace = a.getDimensionPixelSize(R.styleable.TitleView_titleSpace, 0);
            lineWidth = a.getDimensionPixelOffset(R.styleable.TitleView_lineWidth,
                    UiUtils.dpToPx(context, 2.0));

            a.recycle();
        }


        // Removing the old children keeps a second init call from stacking duplicate bars and
        // labels.
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }

        View line = new View(context);
        line.setBackgroundColor(titleColor);
        // The bar fills the row height, inset 2dp at the top and the bottom.
        LayoutParams params = new LayoutParams(lineWidth,
                LayoutParams.MATCH_PARENT);
        params.topMargin = UiUtils.dpToPx(context, 2.0);
        params.bottomMargin = UiUtils.dpToPx(context, 2.0);
        line.setLayoutParams(params);
        addView(line);

        titleView = new TextView(context);
        ViewGroup.MarginLayoutParams params1 = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params1.setMargins(titleSpace,0,0,0);
        titleView.setLayoutParams(params1);
        addView(titleView);
        // For an empty title the label is still added, but its color, size and bold style are not
        // applied, so a later setTitle shows text in the default TextView style.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setTextColor(titleColor);
            titleView.setTextSize(titleSize);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Only the label text changes; the bar keeps the color it was given in init.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if (titleView != null) {
            titleView.setTextColor(this.titleColor);
        }
    }

    public TitleView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
