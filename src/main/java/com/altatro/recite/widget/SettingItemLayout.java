/*
 * Provides a settings row that inflates a fixed layout into itself and reads a title, a subtitle,
 * a right-arrow flag and two text colors from XML attributes. It applies them once in updateViews.
 * The constructor must inflate before updateViews, because updateViews finds its child views by
 * id. The setters later change single child views directly.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

public class SettingItemLayout extends RelativeLayout {
    public String title;
    private String subTitle;
    private boolean showRightArrow;
    private int colorLevel1;
    private int colorLevel2;

    /**
     * Assigned by updateViews during construction; setSubTitle relies on this being non-null.
     */
    private TextView subTitleView;

    public SettingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * A null title or subtitle hides its view with GONE instead of showing empty text.
     */
    private void updateViews() {
        TextView titleView = (TextView) findViewById(R.id.title);
        if (title == null) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(title);
        }

        subTitleView = (TextView) findViewById(R.id.sub_title);
        if (subTitle == null) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setText(subTitle);
        }
        // When the system font scale is above 1.2, the subtitle is fixed at 12sp so the row does
        // not grow too tall.
        if (getContext().getResources().getConfiguration().fontScale > 1.2) {
            subTitleView.setTextSize(12);
        }

        // Both colors default to 0 when their attribute is absent, and 0 as ARGB is fully
        // transparent text.
        titleView.setTextColor(colorLevel1);
        subTitleView.setTextColor(colorLevel2);

        ImageView rightArrow = (ImageView) findViewById(R.id.right_arrow);
        if (showRightArrow) {
            rightArrow.setVisibility(VISIBLE);
        } else {
            rightArrow.setVisibility(GONE);
        }
    }

    /**
     * The view is made visible for any argument, including null. The subTitle field keeps its
     * attribute value.
     */
    public void setSubTitle(String subTitle) {
        subTitleView.setVisibility(VISIBLE);
        subTitleView.setText(subTitle);
    }

    /**
     * A non-null title here makes a previously hidden title visible again.
     */
    public void setTitle(String title) {
        this.title = title;
        TextView titleView = (TextView) findViewById(R.id.title);
        if (this.title == null) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(this.title);
        }
    }

    public SettingItemLayout(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // attachToRoot is true, so the inflated children become children of this layout before
        // updateViews looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.setting_item_layout,
                this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
        title = a.getString(R.styleable.SettingItemLayout_settingTitle);
        subTitle = a.getString(R.styleable.SettingItemLayout_subTitle);
        // The arrow is shown unless the attribute sets it to false.
        showRightArrow = a.getBoolean(R.styleable.SettingItemLayout_showRightArrow,
                true);
        colorLevel1 = a.getColor(R.styleable.SettingItemLayout_colorLevel1, 0);
        colorLevel2 = a.getColor(R.styleable.SettingItemLayout_colorLevel2, 0);
        a.recycle();

        updateViews();
    }
}
