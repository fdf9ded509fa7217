/*
 * Lists backup files in a RecyclerView through BackupFileAdapter, and each row is a
 * BackupFileViewHolder that shows one file name. A row click reaches the holder, which is its own
 * click listener, and from there the adapter's ItemClickListener, whose handling is native. Setup,
 * loading and deletion of files are native methods of the activity.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R.id;
import com.altatro.dict.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import app.callback.ItemClickListener;

import app.dailystart.BaseRecyclerAdapter;

public class DictCfgBackupActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Starts as an empty list, so it is never null before the files are loaded.
     */
    private ArrayList<File> backupFiles = new ArrayList<>();

    static {
        NativeUtil.classes2Ini0(1572);
    }

    private class BackupFileViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        private TextView nameView;

        static {
            NativeUtil.classes2Ini0(853);
        }

        /**
         * Looks up the backup_file_name TextView once per holder and registers the holder as the
         * row's click listener, so clicks anywhere on the row reach it.
         */
        public BackupFileViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(id.backup_file_name);
            itemView.setOnClickListener(this);
        }

        public native void setFileName(String fileName);
    }

    private class BackupFileAdapter extends BaseRecyclerAdapter {
        /**
         * Has no initializer and stays null until setFiles assigns it.
         */
        private ArrayList<File> files;

        static {
            NativeUtil.classes2Ini0(379);
        }

        /**
         * Only registers the click listener, because the file list arrives later through setFiles.
         */
        BackupFileAdapter() {
            setListener(new ItemClickListener() {
                static {
                    NativeUtil.classes2Ini0(666);
                }

                @Override
                public native void onItemClick(View view, int position);
            });
        }

        public native void setFiles(ArrayList<File> files);

        @Override
        public native BackupFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ClickableViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * initView, loadBackupFiles and deleteBackupFile are private natives, so only this class's own
     * code calls them from Java.
     */
    private native void initView();

    private native void loadBackupFiles();

    private native void deleteBackupFile(File file);
}
