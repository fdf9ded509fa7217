/*
 * Supplies the closed-spinner view and the drop-down rows of an EuSpinner from a list of strings;
 * both paths go through bindView. The closed view shows the item text with an optional suffix, or
 * the text at displayIndex for a highlighted item, coloured from the spinner or the highlight
 * attribute. Drop-down rows mark the selected position and can show iconRes according to
 * iconFlags. The closed view stores its measured height in itemHeight, which the drop-down path
 * later uses to place the popup above or below the spinner. bindView dereferences spinner, so
 * spinner must be set before any view is requested.
 */
package app.dailystart;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.env.EuApplication;
import app.env.EnvironmentCheck;

public class SpinnerItemAdapter extends ArrayAdapter<String> {
    private List<String> items;
    private EuSpinner spinner;
    /**
     * Text size in sp, applied to every row; it stays 15 unless the long constructor sets another
     * value.
     */
    private int textSize = 15;
    private int itemLayoutRes;
    private int dropDownLayoutRes;
    private int backgroundColor;
    private Context context;
    /**
     * Stays 0 until the first closed view has been measured; until then the drop-down offset is 0
     * or minus the spinner height.
     */
    private int itemHeight = 0;
    private int iconRes = 0;
    /**
     * Per-position flags: 1 shows iconRes in the row's icon view, any other value hides it, and
     * positions past the end of the list also hide it.
     */
    private ArrayList<Integer> iconFlags;
    private List<String> highlightItems;
    private int displayIndex = 0; //显示项，否则显示选中item
    private String suffix;
    private int minWidth;

    /**
     * Set by highlight(); switches the closed view's text and arrow tint to the theme's
     * spinnerHighlightColor.
     */
    private boolean highlighted = false;

    public SpinnerItemAdapter(Context context, List<String> items, EuSpinner spinner) {
        this(context, R.layout.spinner_item, items);
        this.spinner = spinner;
    }

    private boolean isHighlighted(int position) {
        // Matches by string value, so equal strings at other positions are highlighted too; a null
        // or empty highlightItems list highlights nothing.
        String item = items.get(position);
        return highlightItems != null && !highlightItems.isEmpty() && highlightItems.contains(item);
    }

    private View bindView(final int position, View convertView, ViewGroup parent, boolean isDrop) {
        View v = null;

        // Inflates the drop-down or closed layout only when no view is passed in for reuse; a
        // reused view is rebound as it is.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (isDrop) {
                v = inflater.inflate(dropDownLayoutRes, parent, false);
            } else {
                v = inflater.inflate(itemLayoutRes, parent, false);
            }
        } else {
            v = convertView;
        }

        if (isDrop && minWidth > 0) {
            v.setMinimumWidth(minWidth);
        }

        // When EnvironmentCheck.hasAnyMarker reports true, drop-down rows get backgroundColor and
        // the spinner's positive drop-down width as their minimum, which replaces minWidth.
        boolean hasMarkerA = EnvironmentCheck.hasAnyMarker(getContext());
        if (hasMarkerA && isDrop) {
            v.setBackgroundColor(backgroundColor);
            if (spinner.getDropDownWidth() > 0) {
                v.setMinimumWidth(spinner.getDropDownWidth());
            }
        }

        TextView tv = (TextView) v.findViewById(R.id.spinner_text);
        ImageView icon = (ImageView) v.findViewById(R.id.spinner_arrow);
        //显示内购图标
        ImageView mVipIconView = v.findViewById(R.id.spinner_vip_icon);
        if (iconFlags != null && !iconFlags.isEmpty()) {
            if (mVipIconView != null) {
                if (iconFlags.size() > position && iconFlags.get(position) == 1 && iconRes != 0) {
                    mVipIconView.setVisibility(View.VISIBLE);
                    mVipIconView.setBackgroundResource(iconRes);
                } else {
                    mVipIconView.setVisibility(View.GONE);
                }
            }
        }



        if (!isDrop) {
            // A highlighted item shows the text at displayIndex instead of its own, without the
            // suffix.
            if (isHighlighted(position)) {
                tv.setText(items.get(displayIndex));
            } else if (TextUtils.isEmpty(suffix)) {
                tv.setText(items.get(position));
            } else {
                tv.setText(items.get(position) + suffix);
            }
            int highlightColor = EuUtil.getAttrColor(getContext(), R.attr.spinnerHighlightColor);
            int selectColor = spinner.getSelectedTextColor();
            int selectIcon = spinner.getSelectedIconColor();
            tv.setTextColor(highlighted ? highlightColor : selectColor);
            icon.setColorFilter(highlighted ? highlightColor : selectIcon);

            // Posted so the code runs after layout, when the spinner width is known; measure(0, 0)
            // is UNSPECIFIED both ways and yields the icon's natural width. Example: a 300 px
            // spinner and a 24 px icon cap the text at 276 px.
            spinner.post(() -> {
                int spinnerWidth = spinner.getWidth();
                if (spinnerWidth > 0) {
                    icon.measure(0, 0);
                    int iconWidth = icon.getMeasuredWidth();

                    int maxWidth = spinnerWidth - iconWidth;
                    tv.setMaxWidth(maxWidth);
                }
            });
        } else tv.setText(items.get(position));

        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        if (!isDrop) {
            // The height is read in a post, after measurement, and only while it is still 0, so
            // later binds keep the first value.
            if (itemHeight == 0) {
                View itemView = v;
                spinner.post(() -> itemHeight = itemView.getMeasuredHeight());
            }
            return v;
        }

        // 只对下拉选项生效
        ImageView selectedIcon = (ImageView) v.findViewById(R.id.spinner_selected_icon);

        Integer selectIconColor = spinner.getDropDownSelectedIconColor();
        if (selectIconColor != null) {
            selectedIcon.setColorFilter(selectIconColor);
        }
        // INVISIBLE rather than GONE keeps the icon's space, so row text stays aligned whether or
        // not the row is selected.
        selectedIcon.setVisibility(spinner.getSelectedItemPosition() == position ? View.VISIBLE : View.INVISIBLE);

        // Runs for every drop-down row. The popup goes below the spinner when the distance from
        // the spinner's top to the screen height exceeds itemHeight times (items + 1); otherwise
        // it is shifted up by all rows plus the spinner height. Example: screen 2000, top 1500,
        // itemHeight 100, 4 items: 500 is not above 500, so the offset is -400 minus the height.
        int[] coord = new int[2];
        spinner.getLocationOnScreen(coord);
        int px = EuUtil.getScreenHeight(EuApplication.getCurrentActivity());
        if (px - coord[1] > itemHeight * (items.size() + 1)) {
            spinner.setDropDownVerticalOffset(itemHeight);
        } else {
            spinner.setDropDownVerticalOffset(-itemHeight * items.size() - spinner.getHeight());
        }
        return v;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void highlight() {
        highlighted = true;
        // Rebinds the attached views so the highlight colours take effect.
        notifyDataSetChanged();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public SpinnerItemAdapter(Context context, List<String> items, List<String> highlightItems,
                              int displayIndex, EuSpinner spinner, int textSize, int backgroundColor,
                              int iconRes, ArrayList<Integer> iconFlags) {
        // Uses spinner_item for the closed view and the default drop-down layout, through the
        // chained constructors.
        this(context, R.layout.spinner_item, items);
        this.highlightItems = highlightItems;
        this.displayIndex = displayIndex;
        this.backgroundColor = backgroundColor;
        this.spinner = spinner;
        this.textSize = textSize;
        this.iconRes = iconRes;
        this.iconFlags = iconFlags;
    }

    public SpinnerItemAdapter(Context context, int resource,
                               List<String> objects) {
        this(context, resource, objects, R.layout.spinner_dropdown_item);
    }

    public SpinnerItemAdapter(Context context, int resource,
                              List<String> objects, int dropDownLayoutId) {
        super(context, resource, objects);
        this.context = context;
        this.items = objects;
        this.itemLayoutRes = resource;
        this.dropDownLayoutRes = dropDownLayoutId;
        // The drop-down layout is also passed to ArrayAdapter, although bindView inflates
        // dropDownLayoutRes itself.
        this.setDropDownViewResource(dropDownLayoutId);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, false);
    }
}
