/*
 * Shows one floating text window over other apps through WindowManager, keeping a single shared
 * instance in the static mDeskView along with static layout params and show state. show builds the
 * view once, adds or updates it in the overlay window, and schedules hideRunnable to strip the
 * controls after four seconds. Touches then drag the window vertically, toggle the controls on a
 * tap, or only measure movement while the lock preference is set. Font size index, color index and
 * vertical offset are kept in shared preferences so a new instance restores them. Locking and
 * unlocking re-apply window flags and alpha through updateView, and showNotification tracks
 * whether the lock notification is still due.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.util.DeviceChecks;


import app.codec.Decryptor;

import app.env.EuApplication;

import app.speech3.ToastUtils;

@SuppressLint("ClickableViewAccessibility")
public class DeskLrcView extends FrameLayout {

    public static final int LRC_SHOW_TYPE_WORD = 0;
    public static final int LRC_SHOW_TYPE_ARTICLE = 1;

    private static float LOCK_ALPHA = 0.8f;

    /**
     * The window never takes key focus and lets touches outside it pass on; when the lock
     * preference is on, FLAG_NOT_TOUCHABLE is added so every touch goes through to whatever lies
     * below.
     */
    private static int getWindowTouchableFlag() {
        int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (lockLrcOpen()) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }

        return flags;
    }

    /**
     * Returns LOCK_ALPHA (0.8) only when locked and running on Android 12 (S) or later; in every
     * other case the window is fully opaque at 1.
     */
    private static float getLockAlpha() {
        if (lockLrcOpen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return LOCK_ALPHA;
        }
        return 1;
    }

    /**
     * Window offsets copied into mLayoutParams; updateView always resets x to 0, and y is replaced
     * in the constructor by the stored offset, which defaults to 600.
     */
    int currentX = 0, currentY = 600;

    private int currentX() {
        return currentX;
    }

    private int currentY() {
        return currentY;
    }

    /**
     * The type is stored in the static lrcShowType even before the button is bound; word mode
     * hides the translation toggle, while any other type shows it with the on or off icon chosen
     * from a boolean preference that defaults to false.
     */
    public void setTranslationVisible(int type) {
        lrcShowType = type;
        if (this.switchTranslation == null) {
            return;
        }
        if (type == LRC_SHOW_TYPE_WORD) {
            this.switchTranslation.setVisibility(GONE);
        } else {
            this.switchTranslation.setVisibility(VISIBLE);
            if (EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {// show
                ((ImageView) this.switchTranslation).setImageResource(R.drawable.desk_lrc_translation_on);
            } else {// hide
                ((ImageView) this.switchTranslation).setImageResource(R.drawable.desk_lrc_translation_off);
            }
        }
    }

    /**
     * Set when the close button dismisses the window, and cleared on every show attempt,
     * successful or not.
     */
    public static boolean isCanceled = false;

    /**
     * True only between a successful addView or updateViewLayout and either disMiss or a failed
     * update; touch handling and hideRunnable both check it.
     */
    public static boolean isShow = false;

    public static int lrcShowType = LRC_SHOW_TYPE_WORD;

    private View container, closeButton, topControl, line, logo,
            viewParent;
    public View preLineButton, nextLineButton, playButton;
    private View openSettingButton, settingView;
    private boolean isSettingOpen = false;
    public View lockButton;
    public View switchTranslation;
    /**
     * Parallel to colors: swatch i is tinted with colors[i], and both hold five entries.
     */
    private ImageView[] colorImageView;
    private int[] colors = new int[]{//
            R.color.desk_lrc_text_color_0, //
            R.color.desk_lrc_text_color_1, //
            R.color.desk_lrc_text_color_2, //
            R.color.desk_lrc_text_color_3, //
            R.color.desk_lrc_text_color_4 //
    };

    public static WindowManager wm;
    public static WindowManager.LayoutParams mLayoutParams;
    private View root;
    private View viewControl;

    private final String KEY_PREF_LAST_DESKLRC_COLOR_INDEX = Decryptor.decrypt(
            new byte[]{}, new byte[]{});
    /**
     * -1 means no swatch is selected and the text is drawn white.
     */
    private int colorIndex = -1;
    /**
     * Set when a drag on a locked window moves more than 50 pixels and cleared on ACTION_UP.
     */
    private boolean filterMoveEvent = false;
    protected boolean showNotification = true;

    /**
     * Font sizes indexed by textSizeIndex; the default index 1 selects 18.
     */
    float[] textSize = new float[]{16, 18, 20, 24};
    int textSizeIndex = 1;
    private final static int DEFAULT_TEXT_FONT_SIZE_INDEX = 1;
    private final String KEY_PREF_LAST_DESKLRC_FONT_INDEX = Decryptor.decrypt(
            new byte[]{}, new byte[]{});

    public static DeskLrcView mDeskView;

    /**
     * The layout is inflated into this frame, then views are bound, stored color and font size
     * applied, and click listeners wired. The stored font index must lie within 0..3 because it
     * indexes textSize directly.
     */
    protected DeskLrcView(Context context, int type) {
        super(context);
        removeCallbacks(hideRunnable);
        lrcShowType = type;
        root = View.inflate(context, R.layout.desk_lrc_view, this);
        settingView = root.findViewById(R.id.desk_lrc_setting);
        topControl = root.findViewById(R.id.desk_lrc_top_control);
        line = root.findViewById(R.id.desk_lrc_line);
        switchTranslation = root.findViewById(R.id.desk_lrc_switch_translation);
        closeButton = root.findViewById(R.id.desk_lrc_close);
        viewParent = root.findViewById(R.id.desk_lrc_parent);
        container = root.findViewById(R.id.desk_lrc_container);
        container.setBackgroundResource(R.drawable.desk_lrc_background);
        viewControl = viewParent.findViewById(R.id.desk_lrc_control);
        mTextView = (StrokeTextView) findViewById(R.id.desk_lrc_text);
        preLineButton = viewParent.findViewById(R.id.desk_lrc_previous_line);
        nextLineButton = viewParent.findViewById(R.id.desk_lrc_next_line);
        playButton = viewParent.findViewById(R.id.desk_lrc_play);
        nextLineButton = viewParent.findViewById(R.id.desk_lrc_next_line);
        openSettingButton = viewParent.findViewById(R.id.desk_lrc_open_setting);
        lockButton = viewParent.findViewById(R.id.desk_lrc_lock);
        logo = root.findViewById(R.id.desk_lrc_logo);
        logo.setBackgroundResource(R.drawable.desk_lrc_logo);
        setTranslationVisible(type);

        int i, value;
        colorImageView = new ImageView[5];
        colorImageView[0] = (ImageView) settingView.findViewById(R.id.desk_lrc_color_0);
        colorImageView[1] = (ImageView) settingView.findViewById(R.id.desk_lrc_color_1);
        colorImageView[2] = (ImageView) settingView.findViewById(R.id.desk_lrc_color_2);
        colorImageView[3] = (ImageView) settingView.findViewById(R.id.desk_lrc_color_3);
        colorImageView[4] = (ImageView) settingView.findViewById(R.id.desk_lrc_color_4);
        // Each swatch background is tinted with its color; swatch 1 also gets an outline image,
        // the same unselected look that selectedColor restores for index 1.
        for (i = 0; i < colorImageView.length; i++) {
            value = colors[i];
            value = ContextCompat.getColor(context, value);
            colorImageView[i].getBackground().setColorFilter(value, PorterDuff.Mode.SRC_ATOP);
            if (i == 1) {
                colorImageView[i].setImageResource(R.drawable.desk_lrc_color_outline);
            }
        }
        // getLocalColor defaults to 0, so the first swatch is selected on a first run; a stored
        // value outside 0..4 leaves the text color unchanged.
        value = getLocalColor(context);
        if (value > -1 && value < colors.length) {// if init from preference,we do set
            selectedColor(value, ContextCompat.getColor(context, colors[value]));
        }

        textSizeIndex = getLocalFontSize(getContext());
        mTextView.setTextSize(textSize[textSizeIndex]);
        // Touches on the text are passed to this view's onTouchEvent, so dragging works over the
        // text as well.
        mTextView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTouchEvent(event);
            }
        });

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on hidden views are ignored; every accepted click calls showControl,
                // which restarts the three-second hide timer.
                if (v.getVisibility() != VISIBLE)
                    return;
                int id = v.getId();
                showControl();
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK; nothing happens if the package has no launch intent.
                if (id == R.id.desk_lrc_top_control) {
                    Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(
                            getContext().getPackageName());
                    if (intent != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }
                } else if (id == R.id.desk_lrc_close) {
                    disMiss();
                    isCanceled = true;
                } else if (id == R.id.desk_lrc_open_setting) {
                    // Opening the settings panel cancels the pending hide, and hideRunnable also
                    // skips hiding while isSettingOpen is true.
                    isSettingOpen = !isSettingOpen;
                    if (isSettingOpen) {
                        viewParent.removeCallbacks(hideRunnable);
                        settingView.setVisibility(VISIBLE);
                    } else {
                        settingView.setVisibility(GONE);
                    }
                } else if (id == R.id.desk_lrc_font_larger) {
                    // The index is clamped: at index 3 a larger step stays at 3, and at 0 a
                    // smaller step stays at 0; each result is persisted.
                    textSizeIndex = Math.min(++textSizeIndex, textSize.length - 1);
                    mTextView.setTextSize(textSize[textSizeIndex]);
                    saveLocalFontSize(getContext(), textSizeIndex);
                } else if (id == R.id.desk_lrc_font_smaller) {
                    textSizeIndex = Math.max(--textSizeIndex, 0);
                    mTextView.setTextSize(textSize[textSizeIndex]);
                    saveLocalFontSize(getContext(), textSizeIndex);
                }
            }
        };
        topControl.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        openSettingButton.setOnClickListener(clickListener);

        settingView.findViewById(R.id.desk_lrc_font_larger).setOnClickListener(clickListener);
        settingView.findViewById(R.id.desk_lrc_font_smaller).setOnClickListener(clickListener);

        LinearLayout colorContainer = (LinearLayout) root.findViewById(R.id.desk_lrc_color_group);
        // Each swatch child gets its position as a tag, which the click handler reads back to
        // select and store that color.
        for (i = 0; i < colorContainer.getChildCount() && i < colors.length; i++) {
            View v = colorContainer.getChildAt(i);
            v.setTag(Integer.valueOf(i));
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int index = ((Integer) v.getTag()).intValue();
                        int color = ContextCompat.getColor(context, colors[index]);
                        selectedColor(index, color);
                        saveLocalColor(context, index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Restores the last vertical offset, defaulting to 600.
        currentY = EuApplication.preferences.getInt((Decryptor.decrypt(new byte[]{}, new byte[]{})), 600);

    }

    /**
     * Font index stored under its own key; getLocalFontSize falls back to
     * DEFAULT_TEXT_FONT_SIZE_INDEX.
     */
    private void saveLocalFontSize(Context context, int index) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(KEY_PREF_LAST_DESKLRC_FONT_INDEX, index).apply();
    }

    private int getLocalFontSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PREF_LAST_DESKLRC_FONT_INDEX,
                DEFAULT_TEXT_FONT_SIZE_INDEX);
    }

    /**
     * Color index stored under its own key; getLocalColor falls back to 0.
     */
    private void saveLocalColor(Context context, int index) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_PREF_LAST_DESKLRC_COLOR_INDEX, index)
                .apply();
    }

    private int getLocalColor(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_PREF_LAST_DESKLRC_COLOR_INDEX, 0);
    }

    /**
     * The previous swatch is first reset (outline for index 1, no image otherwise). Choosing the
     * selected index again deselects it: the text goes white and colorIndex becomes -1. Otherwise
     * the color is applied and the swatch is marked, with the first swatch using its own checked
     * drawable. Example: with colorIndex 2, tapping 2 gives white and -1, while tapping 3 clears
     * swatch 2 and checks swatch 3.
     */
    private void selectedColor(int colorIndex, int value) {
        if (this.colorIndex != -1) {
            colorImageView[this.colorIndex]
                    .setImageResource(this.colorIndex == 1 ? R.drawable.desk_lrc_color_outline : 0);
        }
        if (this.colorIndex == colorIndex) {
            mTextView.setTextColor(Color.WHITE);
            this.colorIndex = -1;
        } else {
            mTextView.setTextColor(value);
            this.colorIndex = colorIndex;
            colorImageView[colorIndex]
                    .setImageResource(colorIndex == 0 ? R.drawable.desk_lrc_color_checked_first
                            : R.drawable.desk_lrc_color_checked);
        }
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return EuUtil.hasFloatWindowPermission(context);
    }

    /**
     * The grant button calls DeviceChecks.openDefault and then dismisses the dialog; cancel only
     * dismisses it.
     */
    public static void askForFloatWindowPermission(Activity context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.float_window_permission_message).setPositiveButton(
                context.getString(R.string.float_window_permission_grant),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeviceChecks.openDefault(context);
                        dialog.dismiss();
                    }
                }).setNegativeButton(context.getString(R.string.float_window_permission_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * The instance is created on the first call only, so for an existing instance just the static
     * lrcShowType changes. If the window is already shown it is returned at once; otherwise new
     * layout params are built and the view is attached.
     */
    private static DeskLrcView showInternal(Context context, int type) {
        lrcShowType = type;
        if (mDeskView == null) {
            mDeskView = new DeskLrcView(context, type);
        }
        if (isShow) {
            return mDeskView;
        }
        wm = (WindowManager) context.getSystemService(Decryptor.decrypt(
                new byte[]{}, new byte[]{}));

        int type_param;
        // From API 26, overlay windows of other apps must use TYPE_APPLICATION_OVERLAY; older
        // releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26) {
            type_param = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type_param = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type_param,
                getWindowTouchableFlag(), PixelFormat.TRANSLUCENT);

        // With TOP gravity and full width, y is the offset from the top of the screen.
        mLayoutParams.gravity = Gravity.TOP;
        mLayoutParams.x = mDeskView.currentX();
        mLayoutParams.y = mDeskView.currentY();
        mLayoutParams.alpha = getLockAlpha();
        try {
            // A view that is still attached is updated in place, because adding an attached view
            // again throws.
            if (mDeskView.getParent() != null) {
                wm.updateViewLayout(mDeskView, mLayoutParams);
            } else {
                wm.addView(mDeskView, mLayoutParams);
            }
            isShow = true;
            isCanceled = false;
            // Posted on the main looper so the controls hide after four seconds.
            new Handler(Looper.getMainLooper()).postDelayed(mDeskView.hideRunnable, 4000);
        } catch (Exception e) {
            ToastUtils.showToastResource(context, R.string.desk_lrc_show_failed, 0);
            isShow = false;
            isCanceled = false;
            return null;
        }

        return mDeskView;
    }

    /**
     * Defaults to article mode, which shows the translation toggle.
     */
    public static DeskLrcView show(Context context) {
        return show(context, LRC_SHOW_TYPE_ARTICLE);
    }

    public static DeskLrcView show(Context context, int type) {
        return showInternal(context, type);
    }

    /**
     * Drops only the shared reference; the next show builds a new view, and this call does not
     * remove the current one from the window.
     */
    public static void clearLrcView() {
        mDeskView = null;
    }

    private StrokeTextView mTextView;

    /**
     * The text is passed through EuUtil.formatLrcText before it is drawn.
     */
    public void setLRC(String text) {
        text = EuUtil.formatLrcText(text);
        mTextView.setStrokeText(text);
    }

    /**
     * hideControl records whether the controls were visible at ACTION_DOWN, which decides how a
     * tap toggles them; showSettingView remembers whether the settings panel was open when the
     * controls were hidden.
     */
    private boolean hideControl = false;
    private boolean showSettingView = false;

    /**
     * Removes both backgrounds and hides every control, leaving only the text visible.
     */
    private void hideControl() {
        container.setBackground(null);
        viewParent.setBackgroundColor(0);
        showSettingView = (settingView.getVisibility() == VISIBLE);
        settingView.setVisibility(GONE);
        viewControl.setVisibility(GONE);
        closeButton.setVisibility(GONE);
        topControl.setVisibility(GONE);
        line.setVisibility(GONE);
    }

    /**
     * Cancels any pending hide, restores the background and controls (settings too if it was open
     * before), then schedules hiding after three seconds.
     */
    public void showControl() {

        viewParent.removeCallbacks(hideRunnable);
        container.setBackgroundResource(R.drawable.desk_lrc_background);
        mTextView.setBackgroundColor(0);
        viewControl.setVisibility(VISIBLE);
        closeButton.setVisibility(VISIBLE);
        topControl.setVisibility(VISIBLE);
        line.setVisibility(VISIBLE);
        if (showSettingView) {
            settingView.setVisibility(VISIBLE);
        }
        viewParent.postDelayed(hideRunnable, 3000);
    }

    /**
     * Errors from removeView are ignored, and isShow is always cleared.
     */
    public void disMiss() {
        try {
            wm.removeView(mDeskView);
        } catch (Exception e) {
        }
        isShow = false;
    }

    /**
     * Hides the controls only while the window is shown and the settings panel is closed.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShow && isSettingOpen == false) {
                hideControl();
            }
        }
    };

    /**
     * Window position during a drag, taken from mLayoutParams at ACTION_DOWN.
     */
    private float top = 0;
    private float left = 0;

    private float oldx = 0;
    private float oldy = 0;
    private long downtime;

    public interface OnLockDeskLrcListener {

        void onLock(Intent intent);
    }

    /**
     * While hidden, touches fall through to the default handling. ACTION_DOWN cancels the hide
     * timer and records the raw position, window position, control visibility and time.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShow == false) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                viewParent.removeCallbacks(hideRunnable);
                event.getX();
                event.getY();
                oldx = event.getRawX();
                oldy = event.getRawY();
                left = mLayoutParams.x;
                top = mLayoutParams.y;
                hideControl = (viewControl.getVisibility() == VISIBLE);
                downtime = System.currentTimeMillis();
                break;
            // Unlocked drags shift top by the raw vertical delta: with top 600 and the finger
            // moving from rawY 1000 to 1040, top becomes 640, and updateView applies it. The move
            // is consumed by returning true.
            case MotionEvent.ACTION_MOVE:
                if (lockLrcOpen()) {
                    double distance = Math.sqrt((event.getRawX() - oldx) * (event.getRawX() - oldx)
                            + (event.getRawY() - oldy) * (event.getRawY() - oldy));
                    if (distance > 50) {
                        filterMoveEvent = true;
                    }
                } else {
                    top = top - (oldy - event.getRawY());
                    left = left - (oldx - event.getRawX());
                    oldy = event.getRawY();
                    oldx = event.getRawX();
                    updateView();
                }
                return true;
            // A release within 200 ms counts as a tap and toggles the controls unless the window
            // is locked; a longer press re-arms the three-second hide unless settings are open.
            case MotionEvent.ACTION_UP:
                filterMoveEvent = false;
                if ((System.currentTimeMillis() - downtime) < 200) {
                    if (lockLrcOpen()) {

                    } else if (hideControl) {
                        hideControl();
                    } else {
                        showControl();
                    }
                } else if (isSettingOpen == false)
                    viewParent.postDelayed(hideRunnable, 3000);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reads the lock preference, defaulting to false; window flags, alpha and touch handling all
     * depend on it.
     */
    private static Boolean lockLrcOpen() {
        return EuApplication.preferences.getBoolean(Decryptor.decrypt(
                new byte[]{}, new byte[]{}), false);
    }

    /**
     * 退出桌面歌词锁定状态
     */
    public void unlockDesk() {
        unlockDesk(true);
    }

    /**
     * 退出桌面歌词锁定状态
     */
    public void unlockDesk(boolean playAnim) {
        // Clearing the notification also sets showNotification back to true. updateView re-reads
        // the lock preference, so the preference must be cleared before this call for the window
        // to become touchable again.
        clearDeskLrcNotification();
        if (isShow) {
            top = mLayoutParams.y;
            updateView();
            if (playAnim) {
                ToastUtils.showToast(getContext().getApplicationContext(),
                        getContext().getString(R.string.desk_lrc_unlocked), 0);
            }
        }
    }

    /**
     * The lock preference must already be set, so that updateView applies FLAG_NOT_TOUCHABLE and
     * the lock alpha before the controls are hidden.
     */
    public void lockDesk() {
        if (isShow) {
            top = mLayoutParams.y;
            updateView();
            hideControl();
        }
    }

    /**
     * x is always reset to 0 and y taken from top; the offset is written to preferences on every
     * call, including each move event. Flags and alpha are re-applied from the current lock state,
     * and a failed update marks the window as not shown.
     */
    private void updateView() {
        int y = (currentY = (int) top);
        int x = (currentX = 0);
        mLayoutParams.x = x;
        mLayoutParams.y = y;
        EuApplication.preferences.edit().putInt((Decryptor.decrypt(new byte[]{}, new byte[]{})), currentY).apply();
        try {
            mLayoutParams.flags = getWindowTouchableFlag();
            mLayoutParams.alpha = getLockAlpha();
            wm.updateViewLayout(mDeskView, mLayoutParams);
        } catch (Exception e) {
            isShow = false;
            ToastUtils.showToastResource(getContext(), R.string.desk_lrc_show_failed, 0);
        }
    }

    /**
     * Cancels notification NOTIFY_ID and allows the next lockDeskLrcNotification call to run.
     */
    public void clearDeskLrcNotification() {
        ((NotificationManager) getContext().getSystemService(Decryptor.decrypt(
                new byte[]{}, new byte[]{})))
                .cancel(NOTIFY_ID);
        showNotification = true;
    }

    /**
     * Runs once until the notification is cleared: it builds an intent with the given action,
     * limited to this package, and hands it to the listener. showNotification turns false even
     * when the listener is null.
     */
    public void lockDeskLrcNotification(String actionName,
                                        OnLockDeskLrcListener listener) {
        if (!shouldShowNotification()) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(actionName);
        intent.setPackage(getContext().getPackageName());
        if (listener != null)
            listener.onLock(intent);
        showNotification = false;
    }

    public static final int NOTIFY_ID = 1133;

    public boolean shouldShowNotification() {
        return showNotification;
    }
}
