/*
 * Builds and shows the reader's settings dialog: two switches saved through ReaderPrefs, and three
 * pick-word mode radio buttons saved as one int preference. show inflates a new layout, loads each
 * switch from its preference with the listener detached, rebuilds cacheExplainModeView in a fixed
 * order and checks the button whose position equals the stored mode. A shared click listener saves
 * the picked mode and re-runs that refresh, and a checked-change listener on each button re-tints
 * its right-hand drawable. The shown dialog is kept in a static field so Companion.closeMenu can
 * dismiss it from anywhere.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.altatro.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.teltano.ReaderPrefs;
import com.altatro.reader.model.FoliateReaderWordCaptureType;
import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback.StringDecoder;

import app.dialog2.DialogHelper;

import app.reader.listener.ReaderEventListener;

public final class ReaderMenuSetting {
    @NonNull
    public static final Companion Companion = new Companion();
    /**
     * Static, so it is shared by every instance and holds only the dialog shown last; closeMenu
     * sets it back to null.
     */
    @Nullable
    private static Dialog lastPopupWindow;
    @NonNull
    private final Activity activity;
    /**
     * Refilled by each show in the order normal, single tap, disabled; refreshPickModeView treats
     * a button's position as its mode value.
     */
    @NonNull
    private List<RadioButton> cacheExplainModeView;
    /**
     * One listener serves all three buttons and picks the mode by view id; a click from any other
     * id saves nothing but still refreshes the buttons.
     */
    @NonNull
    private View.OnClickListener pickWordModeListener;
    private View mView;

    public ReaderMenuSetting(@NonNull Activity activity) {
        this.activity = activity;
        this.cacheExplainModeView = new ArrayList<>();
        this.pickWordModeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.pickWordNormalButton) {
                    ReaderMenuSetting readerMenuSetting = ReaderMenuSetting.this;
                    Context context = view.getContext();
                    readerMenuSetting.savePickWordMode(context, FoliateReaderWordCaptureType.NORMAL);
                } else if (id == R.id.pickWordSingleTapButton) {
                    ReaderMenuSetting readerMenuSetting = ReaderMenuSetting.this;
                    Context context = view.getContext();
                    readerMenuSetting.savePickWordMode(context, FoliateReaderWordCaptureType.SINGLE_TAP);
                } else if (id == R.id.pickWordDisabledButton) {
                    ReaderMenuSetting readerMenuSetting = ReaderMenuSetting.this;
                    Context context = view.getContext();
                    readerMenuSetting.savePickWordMode(context, FoliateReaderWordCaptureType.DISABLED);
                }
                ReaderMenuSetting.this.refreshPickModeView();
            }
        };
    }

    /**
     * Because the tint follows every checked change, the setChecked calls made in
     * refreshPickModeView also re-tint the buttons.
     */
    private final void bindRadioButtonCheckedColor(RadioButton radioButton) {
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ReaderMenuSetting.onRadioButtonCheckedChanged(ReaderMenuSetting.this, radioButton, compoundButton, isChecked);
            }
        });
    }

    private static final void onRadioButtonCheckedChanged(ReaderMenuSetting setting, RadioButton radioButton, CompoundButton compoundButton, boolean isChecked) {
        setting.refreshRadioButtonCheckedColor(radioButton);
    }

    private final void refreshPickModeView() {
        if (JniApi.getAppContext() != null) {
            Context appContext = JniApi.getAppContext();
            // If nothing is stored, NORMAL's value is the default; a stored value that matches no
            // position leaves all three buttons unchecked.
            int intPreference = DialogHelper.getIntPreference(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), FoliateReaderWordCaptureType.NORMAL.getValue());
            Iterator<RadioButton> it = this.cacheExplainModeView.iterator();
            // The stored mode value is the position of its button in the list.
            int index = 0;
            while (it.hasNext()) {
                RadioButton radioButton = it.next();
                radioButton.setChecked(index == intPreference);
                refreshRadioButtonCheckedColor(radioButton);
                index++;
            }
        }
    }

    /**
     * Checked buttons get the default text color and unchecked ones get the theme's unchecked
     * color; the color is applied with SRC_IN to the right-hand compound drawable (index 2 of
     * left, top, right, bottom). Any exception is printed and leaves the tint as it was.
     */
    private final void refreshRadioButtonCheckedColor(RadioButton radioButton) {
        try {
            Activity activity = this.activity;
            int i = R.attr.attrTextColorDefault;
            int attrColor = EuUtil.getAttrColor(activity, i);
            if (!radioButton.isChecked()) {
                TypedValue typedValue = new TypedValue();
                this.activity.getTheme().resolveAttribute(R.attr.attrColorUnchecked, typedValue, true);
                attrColor = typedValue.data;
            }
            Drawable drawable = radioButton.getCompoundDrawables()[2];
            if (drawable != null) {
                drawable.setColorFilter(attrColor, PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes under the same key refreshPickModeView reads; with no app context nothing is stored
     * or notified. An activity that implements ReaderEventListener is then told through
     * onBookOpened.
     */
    private final void savePickWordMode(Context context, FoliateReaderWordCaptureType foliateReaderWordCaptureType) {
        if (JniApi.getAppContext() != null) {
            Context appContext = JniApi.getAppContext();
            DialogHelper.putIntPreference(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), foliateReaderWordCaptureType.getValue());
            Activity activity = this.activity;
            ReaderEventListener readerEventListener = null;
            if (activity instanceof ReaderEventListener) {
                readerEventListener = (ReaderEventListener) activity;
            }
            if (readerEventListener != null) {
                readerEventListener.onBookOpened();
            }
        }
    }

    @NonNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NonNull
    public final List<RadioButton> getCacheExplainModeView() {
        return this.cacheExplainModeView;
    }

    /**
     * A replacement list is cleared and refilled by the next show.
     */
    public final void setCacheExplainModeView(@NonNull List<RadioButton> list) {
        this.cacheExplainModeView = list;
    }

    /**
     * Each call inflates a new layout and keeps it in mView, so listeners and cached buttons
     * always refer to the latest dialog.
     */
    public final void show(@NonNull View anchor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, EuUtil.getDialogTheme());
        View inflate = LayoutInflater.from(anchor.getContext()).inflate(R.layout.layoutReaderMenu, null);
        this.mView = inflate;
        final SwitchCompat optionOneSwitch = (SwitchCompat) inflate.findViewById(R.id.switchOption1);
        inflate.findViewById(R.id.optionOneRow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwarding to performClick lets a tap anywhere on the row toggle the switch and
                // run its change listener.
                optionOneSwitch.performClick();
            }
        });
        // The listener is detached before loading the saved value so that setting the initial
        // state does not write the preference or reach the activity; the same is done for the
        // second switch.
        optionOneSwitch.setOnCheckedChangeListener(null);
        optionOneSwitch.setChecked(ReaderPrefs.getReaderOptionA(this.activity));
        optionOneSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ReaderMenuSetting.onOptionOneChanged(ReaderMenuSetting.this, compoundButton, isChecked);
            }
        });
        final SwitchCompat optionTwoSwitch = (SwitchCompat) inflate.findViewById(R.id.switchOption2);
        inflate.findViewById(R.id.optionTwoRow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionTwoSwitch.performClick();
            }
        });
        optionTwoSwitch.setOnCheckedChangeListener(null);
        optionTwoSwitch.setChecked(ReaderPrefs.getReaderOptionB(this.activity));
        optionTwoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ReaderMenuSetting.onOptionTwoChanged(ReaderMenuSetting.this, compoundButton, isChecked);
            }
        });
        // Cleared so buttons from an earlier dialog are not kept; the add order below fixes each
        // button's mode position.
        this.cacheExplainModeView.clear();
        RadioButton normalButton = (RadioButton) inflate.findViewById(R.id.pickWordNormalButton);
        bindRadioButtonCheckedColor(normalButton);
        this.cacheExplainModeView.add(normalButton);
        normalButton.setOnClickListener(this.pickWordModeListener);
        RadioButton singleTapButton = (RadioButton) inflate.findViewById(R.id.pickWordSingleTapButton);
        bindRadioButtonCheckedColor(singleTapButton);
        this.cacheExplainModeView.add(singleTapButton);
        singleTapButton.setOnClickListener(this.pickWordModeListener);
        RadioButton disabledButton = (RadioButton) inflate.findViewById(R.id.pickWordDisabledButton);
        bindRadioButtonCheckedColor(disabledButton);
        this.cacheExplainModeView.add(disabledButton);
        disabledButton.setOnClickListener(this.pickWordModeListener);
        // Runs only after all three buttons are in the list, so the stored mode can be matched to
        // a position.
        refreshPickModeView();
        builder.setView(inflate);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(anchor.getContext(), R.drawable.drawablePopupBackground));
            // Top, centered horizontally
            window.setGravity(49);
            int[] anchorLocation = new int[2];
            anchor.getLocationOnScreen(anchorLocation);
            int[] rootLocation = new int[2];
            anchor.getRootView().getLocationOnScreen(rootLocation);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is the smaller of 90% of the screen width and 350dp; for example, at 1080px
            // wide and density 3, 972 beats 1050, so 972px is used.
            attributes.width = Math.min((int) (anchor.getContext().getResources().getDisplayMetrics().widthPixels * 0.9d), EuUtil.dpToPx(this.activity, 350.0));
            // The offset from the top is the anchor's height within its root view plus 20dp; for
            // example, an anchor at screen y 400 under a root at 60 at density 3 gives 340 + 60 =
            // 400.
            attributes.y = (anchorLocation[1] - rootLocation[1]) + EuUtil.dpToPx(this.activity, 20.0);
            window.setAttributes(attributes);
        }
        // Stored before showing, replacing any earlier reference without dismissing that dialog.
        lastPopupWindow = dialog;
        dialog.show();
    }

    /**
     * Saves the first option and then calls onBookClosed, but only when the host is a
     * CommonReaderActivity; other hosts only get the saved preference.
     */
    private static final void onOptionOneChanged(ReaderMenuSetting setting, CompoundButton compoundButton, boolean isChecked) {
        ReaderPrefs.setReaderOptionA(setting.activity, isChecked);
        Activity activity = setting.activity;
        CommonReaderActivity commonReaderActivity = activity instanceof CommonReaderActivity ? (CommonReaderActivity) activity : null;
        if (commonReaderActivity != null) {
            commonReaderActivity.onBookClosed();
        }
    }

    /**
     * Saves the second option and switches dark mode on or off through EuUtil to match.
     */
    private static final void onOptionTwoChanged(ReaderMenuSetting setting, CompoundButton compoundButton, boolean isChecked) {
        ReaderPrefs.setReaderOptionB(setting.activity, isChecked);
        if (isChecked) {
            EuUtil.enableDarkMode();
        } else {
            EuUtil.disableDarkMode();
        }
    }

    /**
     * Gives static access to the dialog shared by every instance.
     */
    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final Dialog getLastPopupWindow() {
            return ReaderMenuSetting.lastPopupWindow;
        }

        public final void setLastPopupWindow(@Nullable Dialog dialog) {
            ReaderMenuSetting.lastPopupWindow = dialog;
        }

        /**
         * Dismisses only a dialog that is still showing and prints any exception from dismiss; the
         * reference is cleared in every case, so a second call does nothing.
         */
        public final void closeMenu() {
            Dialog lastPopupWindow = getLastPopupWindow();
            if (lastPopupWindow != null) {
                if (lastPopupWindow.isShowing()) {
                    try {
                        lastPopupWindow.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            setLastPopupWindow(null);
        }
    }
}
