/*
 * Manages a list of DicOnlineInfo entries for a DicInfo, shown through DictOnlineAdapter in a
 * RecyclerView, along with an edit dialog that has two text fields and a color. onDialogShow
 * replaces the dialog's button handlers: confirm dismisses only when validateAndSave succeeds,
 * while cancel always dismisses. The color travels in a one-element array that the picker, its
 * listener and the confirm handler all share. The access$ methods expose the list, the adapter and
 * a setter for hasChanges.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.callback.ItemClickListener;
import app.callback.StringDecoder;

import app.dailystart.DictOnlineAdapter;

import yuku.ambilwarna.AmbilWarnaDialog;

public class OnLineDictActivity extends BaseActivity implements ItemClickListener {

    private DicInfo dicInfo;
    public static final int REQUEST_CODE = 101;
    /**
     * Set once in the static initializer, after the class setup call.
     */
    private static final String DECODED_VALUE;

    private Set<String> selectedDictNames = new HashSet<>();
    private ArrayList<DicOnlineInfo> onlineDicts;
    private DictOnlineAdapter adapter;
    /**
     * Holds an ItemTouchHelper, not a layout manager.
     */
    private androidx.recyclerview.widget.ItemTouchHelper layoutManager;
    private boolean hasChanges = false;

    private SwitchCompat autoExpandSwitch;
    private RecyclerView recyclerView;

    static {
        NativeUtil.classes2Ini0(1292);
        DECODED_VALUE = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 初始化视图
     */
    private native void initView();

    @Override
    public native void onItemClick(View view, int position);

    private native void refreshList();

    private native void loadOnlineDicts();

    private native boolean checkState();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    private native void setEmptyState(boolean isEmpty);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Writes straight into dicInfo, so dicInfo must already be set when the switch fires.
     */
    public static void onAutoExpandChanged(OnLineDictActivity argOnLine, CompoundButton argButton, boolean argChecked) {
        argOnLine.dicInfo.AutoExpand = argChecked;
    }

    /**
     * The picker starts at argOldColor[0], and the same array goes to ColorPickerListener, so both
     * share one color holder.
     */
    public static void onColorLayoutClick(OnLineDictActivity argOnLine, int[] argOldColor, LinearLayout argColorLayout, View argV) {
        new AmbilWarnaDialog(argOnLine, argOldColor[0], new ColorPickerListener(argOnLine, argOldColor, argColorLayout)).show();
    }

    public static void onDialogShow(OnLineDictActivity argOnLine, AlertDialog argAlertDialog, EditText argonLine1, EditText argonLine2, int[] argOldColor, DialogInterface argDialog1) {
        // -1 and -2 are BUTTON_POSITIVE and BUTTON_NEGATIVE. Setting listeners on the buttons
        // themselves replaces the default handling, which would close the dialog on every click.
        argAlertDialog.getButton(-1).setOnClickListener(view -> onConfirmClick(argOnLine, argonLine1, argonLine2, argOldColor, argAlertDialog, view));
        argAlertDialog.getButton(-2).setOnClickListener(view -> onCancelClick(argAlertDialog, view));
    }

    public static void onCancelClick(AlertDialog argAlertDialog, View argV) {
        argAlertDialog.dismiss();
    }

    public static void onConfirmClick(OnLineDictActivity argOnLine, EditText argonLine1, EditText argonLine2, int[] argOldColor, AlertDialog argAlertDialog, View argV) {
        // When validation fails the dialog stays open, so the user can correct the input.
        if (argOnLine.validateAndSave(argonLine1, argonLine2, argOldColor[0])) {
            argAlertDialog.dismiss();
        }

    }

    static ArrayList access$2000(OnLineDictActivity activity) {
        return activity.onlineDicts;
    }

    /**
     * Stores the flag and returns it, so the caller can set it inside an expression.
     */
    static boolean access$2400(OnLineDictActivity activity, boolean hasChanges) {
        activity.hasChanges = hasChanges;
        return hasChanges;
    }

    static DictOnlineAdapter access$2500(OnLineDictActivity activity) {
        return activity.adapter;
    }

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    private native boolean validateAndSave(EditText nameText, EditText valueText, int color);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
