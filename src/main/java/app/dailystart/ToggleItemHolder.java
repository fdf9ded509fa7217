/*
 * Row holder for toggle-style items that reports user actions through the inherited click
 * reporting. A change of the check box, a touch-down on the touch area and a long press on the row
 * each call onClick, which passes the acting view and the row position to the item listener. A
 * short tap on the row itself reports nothing.
 */
package app.dailystart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

public class ToggleItemHolder extends BaseRecyclerAdapter.ClickableViewHolder {
    public TextView titleView;
    public TextView infoView;
    public TextView badgeView;
    public CompoundButton checkBox;
    public View touchArea;
    public TextView subtitleView;

    public ToggleItemHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.title);
        subtitleView = (TextView)itemView.findViewById(R.id.subtitle);
        checkBox = (CompoundButton)itemView.findViewById(R.id.check_box);
        badgeView = (TextView)itemView.findViewById(R.id.badge);
        if (checkBox != null) {
            // The listener field is already set at this point, because field initializers run
            // before the constructor body.
            checkBox.setOnCheckedChangeListener(checkedListener);
        }
        touchArea = itemView.findViewById(R.id.touch_area);
        // The layout must contain a touch area view. Reporting happens on touch-down, and
        // returning false lets the view handle the rest of the gesture.
        touchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    onClick(v);
                }
                return false;
            }
        });

        infoView = (TextView) itemView.findViewById(R.id.info);
        // Removes the click listener that the base constructor installed.
        itemView.setOnClickListener(null);
        itemView.setLongClickable(true);
        itemView.setOnLongClickListener(longClickListener);
    }

    public void setBadgeVisible(boolean isVisible) {
        if (badgeView != null) {
            EuUtil.applyBadgeStyle(badgeView, EuUtil.getThemeColor(itemView.getContext()), 2.0F, 1.0F);
            badgeView.setVisibility(isVisible?View.VISIBLE:View.GONE);
        }
    }

    public void setTitle(String text){
        titleView.setText(text);
    }

    /**
     * Every change of checked state reaches onClick, including one made by setChecked in code.
     */
    protected CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onClick(buttonView);
        }
    };

    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            onClick(v);
            // Returning true consumes the long press.
            return true;
        }
    };
}
