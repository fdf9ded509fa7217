/*
 * Shows a caller-supplied view in a full-width dialog pinned to the bottom of the screen, sized as
 * a fraction of screen height. Each successful showBottomSheet call builds a new
 * AdjustFullScreenDialog and keeps it in bottomSheetDialog until it is dismissed; isShow, dismiss
 * and later show calls all decide from that field. The activity is held through a WeakReference,
 * and a listener given to setOnDismissListener is read when the dialog closes.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;

import app.speech3.AppUtils;

public class BaseBottomSheetDialog {
    /**
     * Non-null only from a successful show until dismiss() or the dialog's dismiss callback clears
     * it.
     */
    AdjustFullScreenDialog bottomSheetDialog;
    DialogInterface.OnDismissListener listener;
    BaseAdapter mAdapter;
    WeakReference<Activity> mActivity;
    private View mBottomSheetView;
    LayoutInflater mInflate;

    public interface BottomSheetHolder<T> {
        T getId();

        int getPosition();
    }

    public interface OnBottomSheetItemClick<E> {
        void handleItemClick(BottomSheetHolder<E> bottomSheetHolder);
    }

    public BaseBottomSheetDialog(Activity context, View view) {
        this.mActivity = new WeakReference<>(context);
        this.mInflate = context.getLayoutInflater();
        this.mBottomSheetView = view;
    }

    public <T extends View> T findViewById(int resId) {
        return this.mBottomSheetView != null ? this.mBottomSheetView.findViewById(resId) : null;
    }

    public boolean isShow() {
        return this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    public void showBottomSheet() {
        // Uses half the screen height.
        showBottomSheet(0.5f);
    }

    public Dialog showBottomSheet(float percent) {
        // Returns null without showing when the view is missing, the activity has been collected
        // or a dialog is already up, so repeated calls do not stack dialogs.
        if (this.mBottomSheetView == null || this.mActivity.get() == null || (this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing())) {
            return null;
        }
        this.bottomSheetDialog = showBottomSheet((Activity) this.mActivity.get(), this.mBottomSheetView, percent);
        if (this.bottomSheetDialog != null) {
            this.bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing here also covers closes that bypass dismiss(), such as an outside
                    // touch or a tap on the view.
                    BaseBottomSheetDialog.this.bottomSheetDialog = null;
                    if (BaseBottomSheetDialog.this.listener != null) {
                        BaseBottomSheetDialog.this.listener.onDismiss(dialog);
                    }
                }
            });
        }
        return this.bottomSheetDialog;
    }

    public void dismiss() {
        // If the activity has been collected the call does nothing and the field stays set.
        if (this.mActivity.get() != null && this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
            this.bottomSheetDialog = null;
        }
    }

    private static AdjustFullScreenDialog showBottomSheet(Activity context, View bottomSheetView, float percent) {
        if (bottomSheetView == null || !AppUtils.isActivityAlive(context)) {
            return null;
        }
        // A view can have only one parent, so it is detached from a previous dialog or layout
        // before reuse.
        if (bottomSheetView.getParent() != null) {
            ((ViewGroup) bottomSheetView.getParent()).removeView(bottomSheetView);
        }
        final AdjustFullScreenDialog dialog = new AdjustFullScreenDialog(context, EuUtil.isDarkMode() ? R.style.BottomSheetDialogDark : R.style.BottomSheetDialog);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = -1;
        // Width -1 is MATCH_PARENT; with percent 0.5 and a 2000 px screen height the window is
        // 1000 px tall.
        mLayoutParams.height = (int) (EuUtil.getScreenHeight(context) * percent);
        mWindow.setAttributes(mLayoutParams);
        bottomSheetView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Without a caller click listener, tapping the view cancels the dialog, which also fires
        // the dismiss callback set in showBottomSheet.
        if (!bottomSheetView.hasOnClickListeners()) {
            bottomSheetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
        dialog.setContentView(bottomSheetView);
        dialog.show();
        return dialog;
    }
}
