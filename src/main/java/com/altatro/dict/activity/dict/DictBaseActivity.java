/*
 * Abstract base screen for a list of dictionary items with edit mode, selection, an empty view,
 * and XML import and export of the customized list through JniApi. Subclasses supply the loading,
 * edit, selection, counter and empty-view behavior, while lifecycle and list binding are native
 * methods here. Import starts in importXmlFilesAsync, which closes the picker dialog, shows a
 * progress dialog and queues importSelectedFile on executor; that worker posts showImportResult
 * back to the UI thread. Export runs JniApi.exportXMLFile on the calling thread, then posts
 * showExportResult.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.model.EuUserSampleInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.dailystart.BaseRecyclerAdapter;
import app.ui.base.BaseActivity;
import app.callback.StringDecoder;
import resources.LayoutResId;
import app.util.AvatarManager;
import app.util.DateUtils;

public abstract class DictBaseActivity extends BaseActivity {

    String[] filePaths;
    String[] fileNames;

    protected EuUserSampleInfo userSample;

    protected TextView nameText;
    public AppBarLayout appBarLayout;
    TextView countText;
    SharedPreferences preferences;
    AlertDialog dialog;
    FileAdapter fileAdapter;
    /**
     * Worker that keeps import off the UI thread. importXmlFilesAsync needs it to be non-null, or
     * the execute call throws NullPointerException.
     */
    private ExecutorService executor;
    public TextView titleText;
    protected ImageView coverImage;
    protected ImageView avatarImage;
    TextView messageText;
    TextView emptyText;
    RecyclerView historyList;
    CollapsingToolbarLayout collapsingToolbar;
    RecyclerView listView;
    /**
     * Created together with the activity, so it is never null, even before any data is loaded.
     */
    ArrayList<DictItem> items = new ArrayList<>();

    BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(510);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * Subclass hooks for loading state, edit mode, select-all, the empty view, the counter and
     * playback state.
     */
    public abstract void setLoading(boolean z);

    public abstract boolean isEditMode();

    public abstract void refreshData();

    public abstract boolean isAllSelected();

    public abstract void clearSelection();

    private native BaseRecyclerAdapter getItemAdapter();

    public abstract void setEditMode(boolean z);

    public abstract void setAllChecked(boolean z);

    public abstract void showEmptyView();

    public abstract void hideEmptyView();

    public abstract void updateCounter();

    public abstract boolean isPlaying();

    protected final native void setupToolbar();

    public native void reload();

    @Override
    protected native void onDestroy();

    @Override
    public native void onResume();

    public native void bindFollowInfo(EuUserFollowInfo followInfo);

    protected native void setupListeners();

    protected native void startLoading();

    native void displayMessage(String str, boolean z);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onActivityResult(int i, int i2, Intent intent);

    private native int getSelectedCount();

    public static void reloadItems(DictBaseActivity activity, List list) {
        activity.refreshSelection();
    }

    public static void importXmlFilesAsync(DictBaseActivity activity, List list, BaseQuickAdapter adapter, View view, int i) {
        // The order matters. The picker dialog closes and the progress dialog opens on the UI
        // thread before the work is queued, and showImportResult later dismisses that same
        // progress dialog.
        activity.dialog.dismiss();
        activity.showBaseProgressDialog();
        // The index i selects from list, so list must be the same File list the picker shows. An
        // index out of range throws IndexOutOfBoundsException on the worker thread, not here.
        activity.executor.execute(() -> importSelectedFile(activity, list, i));
    }

    private native void refreshSelection();

    public static void onImportDone(DictBaseActivity activity, List list) {
        activity.onListReady();
    }

    /**
     * Runs on the executor thread when queued by importXmlFilesAsync. The result goes back through
     * runOnUiThread because dismissing the dialog and showing the Toast are UI work.
     */
    public static void importSelectedFile(DictBaseActivity activity, List list, int i) {
        // Each element of list must be a File, or the cast throws ClassCastException. The import
        // target is the handle returned by JniApi.ptr_Customize.
        boolean importXMLFile = JniApi.importXMLFile(((File) list.get(i)).getAbsolutePath(), JniApi.ptr_Customize(),
                false);
        activity.runOnUiThread(() -> showImportResult(activity, importXMLFile));
    }

    private native void saveSettings();

    public static void exportXmlFile(DictBaseActivity activity) {
        // The name joins the document folder, a decoded piece, the current time formatted by
        // DateUtils and another decoded piece. Exports made at different formatted times therefore
        // get different names.
        String path = LocalStorage.getDocumentPath() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + DateUtils.formatTimestamp(System.currentTimeMillis())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean exportXMLFile = JniApi.exportXMLFile(path, JniApi.ptr_Customize());
        // If this already runs on the UI thread, runOnUiThread calls the lambda at once. The path
        // is passed along so the success dialog can show where the file went.
        activity.runOnUiThread(() -> showExportResult(activity, exportXMLFile, path));
    }

    public static void showImportResult(DictBaseActivity activity, boolean z) {
        activity.dismissBaseProgressDialog();
        // Duration 0 is Toast.LENGTH_SHORT, and z picks the success or the failure message.
        Toast.makeText(activity, activity.getString(z ? R.string.import_success : R.string.import_failed), 0).show();
    }

    public static void applyDefaults(DictBaseActivity activity, int i) {
        AvatarManager.confirmPermissions(activity, 1, 0, 2, 8, 7, 4);
    }

    native boolean checkName(String str);

    public static void applyStyle(DictBaseActivity activity, int i, int i1, int i2) {
        AvatarManager.showPermissionDialog(activity, i, i1);
    }

    /**
     * Package-level bridge that lets other classes in this package call the private showMessage.
     */
    static void access$2000(DictBaseActivity activity, String text) {
        activity.showMessage(text);
    }

    /**
     * Dismisses the base progress dialog in both outcomes, so a caller that showed one before
     * exporting gets it closed here.
     */
    public static void showExportResult(DictBaseActivity activity, boolean z, String path) {
        activity.dismissBaseProgressDialog();
        if (z) {
            // The path fills the format argument of export_success_message. The OK button has a
            // null listener, so pressing it just closes the dialog.
            new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.export_success_title))
                    .setMessage(String.format(activity.getString(R.string.export_success_message), path))
                    .setPositiveButton(activity.getString(R.string.dialog_ok), null)
                    .create().show();
            // This return keeps the failure toast from appearing after a successful export.
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.export_failed), 0).show();
    }

    static void access$2400(DictBaseActivity activity) {
        activity.resetState();
    }

    /**
     * Bridge that exposes the private getSelectedCount to other classes in this package.
     */
    static int access$2500(DictBaseActivity activity) {
        return activity.getSelectedCount();
    }

    private native void resetState();

    private native void showMessage(String str);

    private native void onListReady();

    private native void updateHeader();

    private native void updateViews();

    private native void refreshViews();

    native void refreshState();

    static {
        NativeUtil.classes2Ini0(1938);
    }

    /**
     * Quick adapter over File rows, the same element type that importSelectedFile reads by
     * position. The caller supplies the row layout id, and the native convert fills each row.
     */
    class FileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
        static {
            NativeUtil.classes2Ini0(1061);
        }

        public FileAdapter(@LayoutResId int i, List list) {
            super(i, list);
        }

        @Override
        protected native void convert(BaseViewHolder baseViewHolder, File file);
    }

    class ItemAdapter extends BaseRecyclerAdapter<ItemViewHolder> {
        /**
         * Resolved once per adapter, with the enclosing activity as context, before the
         * constructor body assigns items.
         */
        int[] attrs = EuUtil.resolveAttrs(DictBaseActivity.this, new int[]{R.attr.itemColor});
        /**
         * Holds the caller's list itself, not a copy, so later changes to that list are what the
         * adapter shows once it is notified.
         */
        ArrayList<DictItem> items;

        static {
            NativeUtil.classes2Ini0(1870);
        }

        ItemAdapter(ArrayList<DictItem> arrayList) {
            this.items = arrayList;
        }

        @Override
        public native ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

        @Override
        public native void onBindViewHolder(ItemViewHolder itemViewHolder, int i);

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(int i);
    }

    class ItemViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        CompoundButton checkBox;
        ImageView iconView;
        TextView subtitleView;
        TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.title_text);
            this.subtitleView = (TextView) view.findViewById(R.id.subtitle_text);
            this.iconView = (ImageView) view.findViewById(R.id.icon_image);
            this.checkBox = (CompoundButton) view.findViewById(R.id.check_box);
            CompoundButton compoundButton = this.checkBox;
            // findViewById returns null when the row layout has no check_box view. Rows without
            // one then skip the listener instead of throwing.
            if (compoundButton != null) {
                compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    static {
                        NativeUtil.classes2Ini0(1818);
                    }

                    @Override
                    public native void onCheckedChanged(CompoundButton compoundButton, boolean z);
                });
            }
        }
    }

    /**
     * Row model. The two-argument constructor sets code and label; the three-argument one also
     * sets extra and hasExtra, so hasExtra separates an extra passed as null from no extra at all.
     */
    static class DictItem {
        public static final DictItem EMPTY;
        public int code;
        public String extra;
        public boolean hasExtra;
        public String label;
        public boolean selected;
        public boolean enabled;

        public DictItem(int i, String str) {
            this.label = str;
            this.code = i;
        }

        public DictItem(int i, String str, String str2){
            this(i, str);
            this.extra = str2;
            this.hasExtra = true;
        }

        public static native DictItem ofCode(String str);

        public static native DictItem ofLabel(String str);

        public static native DictItem ofLabelExtra(String str, String str2);

        public static native DictItem ofSelected(String str);

        static {
            NativeUtil.classes2Ini0(408);
            // Built in the static block after classes2Ini0, with code 11 and a null label. It is
            // one shared instance, so changing its public fields changes it for every user.
            EMPTY = new DictItem(11, null);
        }
    }

    private static final int REQUEST_PICK = 11;
    private static final int REQUEST_IMPORT = 12;
    private static final int REQUEST_PERMISSION = 13;
    private static final int REQUEST_SAVE = 14;
    private static final int REQUEST_EXPORT = 24;
}
