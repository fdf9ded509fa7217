/*
 * Drives press-and-hold voice input for a MessageInputToolBox, reading and changing its views,
 * inputMode and recording state directly. In mode 1 a press checks external storage and requests
 * storage permission, with onPermissionGranted as the success callback. In mode 2, other events
 * above the input bar highlight the voice button and animate the icon while the finger is over it.
 * A mode 2 release on the button stops recording and returns to mode 1, and any other mode 2
 * release is left to handleRelease. A release in other modes resets the views and stops recording.
 */
package com.altatro.topics.ui.widget;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.altatro.dict.R;

import app.util.PermissionHelper;

import app.speech3.AppUtils;

import options.ActionOptions;

class MessageInputToolBoxTouchListener implements View.OnTouchListener {
    final MessageInputToolBox toolBox;

    MessageInputToolBoxTouchListener(final MessageInputToolBox toolBox) {
        this.toolBox = toolBox;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int[] location = new int[2];
        toolBox.inputBar.getLocationInWindow(location);
        // Window position of the input bar's top edge, the threshold the mode 2 block below uses
        // to tell whether the finger has moved above the bar.
        int inputEditTextTop = location[1];
        location = new int[2];
        toolBox.voiceButton.getLocationInWindow(location);
        // Both values come from voiceButton's top-left corner in window coordinates, and the
        // bounds checks add its height and width to them. Example: a button at (100, 800) of size
        // 60 by 40 accepts x from 100 to 160 and y from 800 to 840.
        int lastBtnBottom = location[1];
        int lastBtnLeft = location[0];
        if (event.getAction() == MotionEvent.ACTION_DOWN && toolBox.inputMode == 1) {

            if (! Environment.getExternalStorageDirectory().exists()) {
                Toast.makeText(toolBox.getContext(), toolBox.getContext().getString(R.string.sdcard_unavailable), Toast.LENGTH_LONG).show();
                // Returning false skips the permission request and leaves the event to the view's
                // own touch handling.
                return false;
            }

            // A successful request calls onPermissionGranted, possibly later; meanwhile this press
            // falls through to the final return true.
            PermissionHelper.createInstance()
                    .setSuccessCallback(value -> toolBox.onPermissionGranted())
                    .setRetryCount(1)
                    .setTitle(toolBox.getContext().getString(R.string.permission_title))
                    .setDescription(toolBox.getContext().getString(R.string.permission_description))
                    .request(AppUtils.findActivity(v), ActionOptions.ActionOption.STORAGE_PERMISSION);

        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The long-press timer may not exist yet, hence the null check; cancelling it keeps a
            // pending long press from firing after release.
            if (toolBox.longPressTimer != null) toolBox.longPressTimer.cancel();

            // The bar gets its normal background back on every release or cancel, whatever the
            // mode.
            toolBox.inputBar.setBackgroundResource(R.drawable.input_bar_normal);
            // Checked before the general reset below, because in mode 2 only a release on the
            // button resets directly.
            if (toolBox.inputMode == 2) {
                // Released inside the voice button bounds
                if (event.getY() >= lastBtnBottom
                        && event.getY() <= lastBtnBottom + toolBox.voiceButton.getHeight()
                        && event.getX() >= lastBtnLeft
                        && event.getX() <= lastBtnLeft + toolBox.voiceButton.getWidth()) {
                    toolBox.textInput.setVisibility(View.GONE);
                    toolBox.recordHint.setVisibility(View.VISIBLE);
                    toolBox.voiceButton.setVisibility(View.GONE);

                    toolBox.stopRecording();
                    toolBox.inputMode = 1;
                    toolBox.updateInputMode();
                    return false;
                }

                // Any other mode 2 release, ACTION_CANCEL included, is decided by handleRelease,
                // whose result becomes this listener's return value.
                return toolBox.handleRelease();
            }

            // Releases outside mode 2 get the same reset as a release on the button: views
            // restored, recording stopped, and mode 1 set and applied by updateInputMode.
            toolBox.textInput.setVisibility(View.GONE);
            toolBox.recordHint.setVisibility(View.VISIBLE);
            toolBox.voiceButton.setVisibility(View.GONE);

            toolBox.stopRecording();
            toolBox.inputMode = 1;
            toolBox.updateInputMode();
            return false;

        }

        if (toolBox.inputMode == 2) {
            // Only a finger above the input bar's top changes the button state; otherwise the hint
            // is shown and the button's background is cleared.
            if (event.getY() < inputEditTextTop) {
                Animation animOrigin = AnimationUtils.loadAnimation(toolBox.getContext(),
                        R.anim.record_origin);
                Animation animScale = AnimationUtils.loadAnimation(toolBox.getContext(),
                        R.anim.record_scale);
                toolBox.recordHint.setVisibility(View.GONE);
                toolBox.voiceButton.setVisibility(View.GONE);

                // Reset to the normal background first, so it stays normal unless the finger is
                // inside the button, where the next check switches it to selected.
                toolBox.voiceButton.setBackgroundResource(R.drawable.voice_button_normal);


                if (event.getY() >= lastBtnBottom
                        && event.getY() <= lastBtnBottom + toolBox.voiceButton.getHeight()
                        && event.getX() >= lastBtnLeft
                        && event.getX() <= lastBtnLeft + toolBox.voiceButton.getWidth()) {
                    toolBox.voiceButton.setBackgroundResource(R.drawable.voice_button_selected);

                    toolBox.iconView.startAnimation(animOrigin);
                    toolBox.iconView.startAnimation(animScale);
                }
            } else {
                toolBox.recordHint.setVisibility(View.VISIBLE);
                toolBox.voiceButton.setVisibility(View.GONE);
                // Resource id 0 removes the background.
                toolBox.voiceButton.setBackgroundResource(0);
            }
        }
        // Returning true keeps this listener receiving the rest of the gesture.
        return true;
    }
}
