/*
 * Lets the user choose which storage root holds the dictionary data, then moves that data there.
 * The activity lists the roots from FileUtils.listStoragePaths, with the current one ticked and
 * disabled. Ticking another row stores selectedPath and opens a confirmation dialog. Confirming
 * stops downloads, resets BookManager and runs MoveStorageTask, which copies the dictionary
 * directory on a background thread, shows progress in a ProgressDialog and returns a result code.
 * onPostExecute turns that code into a toast or dialog, saves the new path on success and resumes
 * the download queue in every case.
 */
package com.altatro.recite.activity.user;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.FileUtils;
import com.altatro.recite.R;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.config.AppConfig;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.support.service.download.DownloadQueue;
import com.altatro.recite.support.service.download.DownloadService;
import com.altatro.recite.view.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SwitchLocalStorageActivity extends BaseFragmentActivity
        implements AdapterView.OnItemClickListener {

    /**
     * Candidate storage roots, read once in onCreate; list positions index into it directly.
     */
    private List<String> pathList;

    /**
     * Replaced by each MoveStorageTask constructor and shared by that task's progress and result
     * callbacks.
     */
    private ProgressDialog progressDialog;

    private PathListAdapter adapter;

    /**
     * Root that holds the dictionary now; it changes only when a move returns result 3.
     */
    private String currentPath;

    /**
     * Target root picked by the user; the background move reads it, and a null value makes the
     * move return 0.
     */
    private String selectedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dict_switchlocalstoragepath);
        pathList = FileUtils.listStoragePaths();
        currentPath = AppConfig.storagePath;
        initViews();
    }

    @Override
    public final void initViews() {
        setTitleText(getString(R.string.switchlocalstorage_title));
        ListView list = (ListView)findViewById(R.id.st_list);
        list.setFastScrollEnabled(true);
        list.setDivider(new ColorDrawable(getResources().getColor(R.color.list_line_color)));
        list.setDividerHeight(2);
        adapter = new PathListAdapter();
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        selectedPath = pathList.get(position);
        if(!selectedPath.equals(currentPath)){
            showMoveConfirmDialog();
        }
    }

    class PathListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pathList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the path string.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            PathViewHolder viewHolder;
            if( view == null ) {
                view = getLayoutInflater().inflate(R.layout.dict_switchlocalstoragepath_item, null, false);
                viewHolder = new PathViewHolder();
                viewHolder.nameView = (TextView)view.findViewById(R.id.path_name);
                viewHolder.checkBox = (CheckBox)view.findViewById(R.id.path_select);
                view.setTag( viewHolder );
            } else {
                viewHolder = (PathViewHolder)view.getTag();
            }
            viewHolder.nameView.setText(pathList.get(position));
            // The current root's box is checked and disabled, so it cannot be unticked or picked
            // as a target. Every other box is reset to unchecked, which clears any tick left on a
            // recycled view.
            if(currentPath.equals(pathList.get(position))){
                viewHolder.checkBox.setChecked(true);
                viewHolder.checkBox.setEnabled(false);
            }else{
                viewHolder.checkBox.setChecked(false);
                viewHolder.checkBox.setEnabled(true);
            }
            // A listener is attached on every bind and captures this row's position. Unticking is
            // ignored, and ticking the current root does nothing.
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        if(!currentPath.equals(pathList.get(position))){
                            selectedPath = pathList.get(position);
                            showMoveConfirmDialog();
                        }
                    }
                }
            });
            return view;
        }

        final class PathViewHolder {
            TextView nameView;
            CheckBox checkBox;
        }
    }
    
    /**
     * 确认是否移动存储目录
     */
    private void showMoveConfirmDialog() {
        // The dialog cannot be dismissed by the back key or an outside tap. Only its two buttons
        // close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_title_move_alttip));
        builder.setMessage(getString(R.string.dialog_move_msg))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_button_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Downloads are asked to stop and the book manager is reset before the
                        // copy starts. The queue is resumed in onPostExecute whatever the result.
                        DownloadService.requestStop();
                        BookManager.getInstance().reset();
                        new MoveStorageTask().execute();
                    }
                })
                .setNegativeButton(getString(R.string.dialog_button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Rebinding the rows re-derives every check from currentPath, so the box
                        // the user ticked is cleared again.
                        adapter.notifyDataSetChanged();
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * 移动存储目录成功后提示信息
     */
    private void showMoveSuccessDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(getString(R.string.dialog_title_move_tip));
        builder1.setMessage(getString(R.string.dialog_move_success))
                .setCancelable(false).setPositiveButton(getString(R.string.dialog_button_ok), new RestartAppListener(this));
        AlertDialog alertDialog1 = builder1.create();
        alertDialog1.show();
    }
    
    /**
     * Result codes: 0 for a general failure, 1 for not enough space, 2 for a failed copy, 3 for
     * success, 4 when LocalStorage refuses the move. The constructor runs on the calling thread
     * and shows the progress dialog at once.
     */
    final class MoveStorageTask extends AsyncTask<String, String, Integer> {
        MoveStorageTask() {
            progressDialog = new ProgressDialog(SwitchLocalStorageActivity.this);
            progressDialog.setTitle(getString(R.string.dialog_moving_title_copy));
            progressDialog.setMessage("update...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
        }

        private Integer doMove() {
            try {
                // Refusal is checked before anything is touched; onPostExecute then offers the
                // lock-removing retry.
                if (!LocalStorage.canMove()) {
                    return 4;
                }
                File dict_original = new File(currentPath,
                        getString(R.string.dict_native_root));
                // A missing source directory or a null target returns 0 before any file is
                // written.
                if (!dict_original.exists()) {
                    return 0;
                }
                if(selectedPath==null){
                    return 0;
                }

                // The size of the whole source tree is compared with
                // FileUtils.getAvailableSpace(), and a shortfall returns 1. For example, 300 MB of
                // dictionary data against 200 MB available gives 1.
                long dictsize = FileUtils.getDirSize(dict_original);
                if(FileUtils.getAvailableSpace()<dictsize){
                    return 1;
                }

                // The moving lock is placed inside the source directory before copying. The outer
                // catch deletes it again if an IOException escapes.
                LocalStorage.makePathDir(new File(dict_original, AppConfig.movingLockName));
                File dict_new = new File(selectedPath,
                        getString(R.string.dict_native_root));
                LocalStorage.makePathDir(dict_new);
                try {
                    // Copy progress is published with phase flag "0", so the copy title stays on
                    // the dialog.
                    FileUtils.copyDir(dict_original, dict_new,
                            new FileUtils.FileProgressListener() {
                        @Override
                        public void onProgress(Integer progress) {
                            publishProgress("update: ", progress.toString(), "0");
                        }
                    });
                } catch (IOException e) {
                    // If copying fails, the partial target tree is removed and 2 is returned. If
                    // this removal itself throws, the outer catch returns 0 instead.
                    FileUtils.removeDir(dict_new.getAbsolutePath(),new FileUtils.FileProgressListener() {
                        @Override
                        public void onProgress(Integer progress) {
                            publishProgress("update: ", progress.toString(), "0");
                        }
                    });
                    return 2;
                }

                // The storage lock is moved from the source to the target directory. Any moving
                // lock present in the target is then deleted.
                File dirlock = new File(dict_original, AppConfig.storageLockName);
                if (dirlock.exists()) {
                    dirlock.delete();
                }
                LocalStorage.makePathDir(new File(dict_new, AppConfig.storageLockName));
                File newMovingLock = new File(dict_new, AppConfig.movingLockName);
                if (newMovingLock.exists()) {
                    newMovingLock.delete();
                }
                try {
                    // Deletion progress uses phase flag "1", which switches the dialog to the
                    // delete title. A failed delete is only logged, and the result is still 3.
                    FileUtils.removeDir(dict_original.getAbsolutePath(),new FileUtils.FileProgressListener() {
                        @Override
                        public void onProgress(Integer progress) {
                            publishProgress("update: ", progress.toString(), "1");
                        }
                    });
                } catch (IOException e) {
                    // 如果转换成功却不能删除原文件夹，不必提醒用户
                    e.printStackTrace();
                }
                return 3;
            } catch (IOException e) {
                try {
                    File dirlock = new File(new File(currentPath,
                            getString(R.string.dict_native_root)), AppConfig.movingLockName);
                    if (dirlock.exists()) {
                        dirlock.delete();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return 0;
            }
        }

        @Override
        protected Integer doInBackground(String... url) {
            // The arguments passed to execute are ignored, and all inputs come from the activity's
            // fields.
            Integer result = doMove();
            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Runs on the UI thread once doMove has returned; the progress dialog is closed before
            // any result is shown.
            progressDialog.dismiss();
            switch (result) {
                case 0:
                    // Rebinding the list clears the tick the user placed on the target row.
                    adapter.notifyDataSetChanged();
                    ToastUtil.showError(getApplicationContext(), getString(R.string.localstorage_move_error));
                    break;
                case 1:
                    ToastUtil.showError(getApplicationContext(), getString(R.string.localstorage_move_nospace));
                    break;
                case 2:
                    ToastUtil.showError(getApplicationContext(), getString(R.string.localstorage_move_copy_fail));
                    break;
                case 3:
                    ToastUtil.showSuccess(getApplicationContext(), getString(R.string.localstorage_move_copy_success));
                    // 更改目录重启应用
                    AppConfig.storagePath = selectedPath;
                    currentPath = selectedPath;
                    PreferenceManager.getDefaultSharedPreferences(SwitchLocalStorageActivity.this).edit().putString(AppConfig.storagePathKey, AppConfig.storagePath).commit();
                    PreferenceManager.getDefaultSharedPreferences(SwitchLocalStorageActivity.this).edit().putString(AppConfig.storagePathKey, AppConfig.storagePath).commit();
                    try {
                        showMoveSuccessDialog();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // Result 4 offers a choice: OK just closes the dialog, while ignore removes
                    // the lock and retries.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SwitchLocalStorageActivity.this);
                    builder.setMessage(getString(R.string.dialog_localstorage_ismoving))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.dialog_button_ok), new CancelMoveListener(this))
                            .setNegativeButton(getString(R.string.dialog_ignore), new RemoveLockRetryListener(
                                    SwitchLocalStorageActivity.this));
                    builder.create().show();
                    break;
            }
            // resume下载队列
            DownloadQueue.resume(SwitchLocalStorageActivity.this);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            try {
                int percentage = Integer.parseInt(values[1]);
                if("1".equals(values[2])){
                    progressDialog.setTitle(getString(R.string.dialog_moving_title_delete));
                }
                progressDialog.setMessage(values[0].toString());
                progressDialog.setProgress(percentage);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
}
