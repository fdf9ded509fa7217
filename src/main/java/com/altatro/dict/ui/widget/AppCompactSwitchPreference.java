/*
 * SwitchPreference that shows the preference_switch_compat layout and, on each bind, syncs its
 * switch_widget view with the preference's checked state. For a SwitchCompat it also applies the
 * on and off texts and attaches a listener that lets callChangeListener accept or undo each user
 * toggle.
 */
package com.altatro.dict.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;

public class AppCompactSwitchPreference extends SwitchPreference {
    private Listener mListener;

    @TargetApi(21)
    public AppCompactSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mListener = new Listener();
        // onBindView looks up switch_widget in this layout and leaves the row alone if that view
        // is missing or not Checkable.
        setLayoutResource(R.layout.preference_switch_compat);
    }

    public AppCompactSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mListener = new Listener();
        setLayoutResource(R.layout.preference_switch_compat);
    }

    public AppCompactSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mListener = new Listener();
        setLayoutResource(R.layout.preference_switch_compat);
    }

    public AppCompactSwitchPreference(Context context) {
        super(context);
        this.mListener = new Listener();
        setLayoutResource(R.layout.preference_switch_compat);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View switchView = view.findViewById(R.id.switch_widget);
        if (switchView != null && (switchView instanceof Checkable)) {
            boolean isSwitchCompat = switchView instanceof SwitchCompat;
            // The listener is cleared before setChecked so that restoring the stored state does
            // not reach Listener and call callChangeListener as if the user had toggled it.
            if (isSwitchCompat) {
                ((SwitchCompat) switchView).setOnCheckedChangeListener(null);
            }
            ((Checkable) switchView).setChecked(isChecked());
            if (isSwitchCompat) {
                SwitchCompat compactSwitch = (SwitchCompat) switchView;
                compactSwitch.setTextOn(getSwitchTextOn());
                compactSwitch.setTextOff(getSwitchTextOff());
                compactSwitch.setOnCheckedChangeListener(this.mListener);
            }
        }
    }

    /**
     * Inner class so it can call the enclosing preference's callChangeListener and setChecked.
     */
    private class Listener implements CompoundButton.OnCheckedChangeListener {
        private Listener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A rejected change is rolled back on the button, so the switch keeps showing the
            // stored value; for example, turning it on while the change listener returns false
            // flips it off again.
            if (AppCompactSwitchPreference.this.callChangeListener(isChecked)) {
                AppCompactSwitchPreference.this.setChecked(isChecked);
            } else {
                buttonView.setChecked(!isChecked);
            }
        }
    }
}
