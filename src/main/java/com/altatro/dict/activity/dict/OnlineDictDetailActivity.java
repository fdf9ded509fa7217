/*
 * Shows and edits one DicOnlineInfo entry, which is held in onlineInfo. The public static methods
 * are handlers that take the activity as a parameter. The visibility switch writes into onlineInfo
 * and passes it to updateOnlineInfo. The color row opens a picker whose answer goes to
 * ColorPickListener. The edit dialog gets its own button listeners once it is shown. Lifecycle,
 * menu, view binding, input checking and saving are native instance methods.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.activity.BaseActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class OnlineDictDetailActivity extends BaseActivity {
        static {
                NativeUtil.classes2Ini0(162);
        }

        private final int requestCodeAdd = 101;

        private final int requestCodeEdit = 102;

        /**
         * Every handler reads or changes this same object in place, as onVisibleChanged and
         * onColorClicked show, so an edit made by one handler is seen by all the others.
         */
        private DicOnlineInfo onlineInfo;

        private ImageView iconView;

        private TextView labelView;

        private TextView subtitleView;

        private SwitchCompat visibleSwitch;

        /**
         * Sets the flag on the shared onlineInfo first and then passes that same object to
         * updateOnlineInfo, so the field and the argument never differ.
         */
        public static void onVisibleChanged(OnlineDictDetailActivity activity, CompoundButton button, boolean visible) {
                DicOnlineInfo info = activity.onlineInfo;
                info.visible = visible;
                activity.updateOnlineInfo(info);
        }

        public static void onCancelClicked(AlertDialog dialog, View view) {
                dialog.dismiss();
        }

        public static void onViewClicked(OnlineDictDetailActivity activity, View view) {
                activity.bindViews();
        }

        /**
         * Dismisses only when validateInput returns true. On false the dialog stays open with the
         * entered label and URL still in place for correction.
         */
        public static void onConfirmClicked(OnlineDictDetailActivity activity, EditText labelEdit, EditText urlEdit,
                        AlertDialog dialog, View view) {
                if (activity.validateInput(labelEdit, urlEdit)) {
                        dialog.dismiss();
                }
        }

        public static void onColorClicked(OnlineDictDetailActivity activity, LinearLayout layout, View view) {
                // For example, a stored color of 0x00336699 is passed as 0xFF336699. The
                // assignment also writes that opaque value back into onlineInfo.color, so the
                // alpha change stays even if the picker is cancelled.
                DicOnlineInfo info;
                // the stored color is made fully opaque before the picker opens with it
                new AmbilWarnaDialog(activity, (info = activity.onlineInfo).color = info.color | 0xff000000,
                                new ColorPickListener(activity, layout)).show();
        }

        /**
         * Buttons -1 and -2 are AlertDialog's positive and negative buttons
         * (DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE). These buttons are reachable
         * through getButton only after the dialog is shown, so the listeners must be set from this
         * show callback.
         */
        public static void onEditDialogShown(OnlineDictDetailActivity activity, AlertDialog dialog, EditText labelEdit,
                        EditText urlEdit, DialogInterface dialogInterface) {
                // own button handlers, so the dialog only closes once the input is valid
                dialog.getButton(-1).setOnClickListener(view -> onConfirmClicked(activity, labelEdit, urlEdit, dialog, view));
                dialog.getButton(-2).setOnClickListener(view -> onCancelClicked(dialog, view));
        }

        /**
         * Static accessor that lets other classes in the package read the private onlineInfo
         * field.
         */
        static DicOnlineInfo access$2000(OnlineDictDetailActivity activity) {
                return activity.onlineInfo;
        }

        @Override
        protected native void onCreate(Bundle savedInstanceState);

        @Override
        public native boolean onCreateOptionsMenu(Menu menu);

        @Override
        public native boolean onOptionsItemSelected(MenuItem item);

        private native void initView();

        private native void bindViews();

        private native void loadOnlineInfo();

        public native void updateOnlineInfo(DicOnlineInfo info);

        private native boolean validateInput(EditText labelEdit, EditText urlEdit);

        private native void finishWithResult();
}
