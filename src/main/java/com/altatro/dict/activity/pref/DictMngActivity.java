/*
 * The screen for managing dictionaries and groups. A RecyclerView backed by GroupAdapter and an
 * ItemTouchHelper lists the entries, a spinner reports its selection through onItemSelected,
 * LoadDictionariesTask fills the DicInfo list in the background, and serviceConnection delivers a
 * bound DictDownloadService. Most behavior is in native methods, while the Java side holds the
 * state. Static access$ methods let other classes in the package read and set fields such as
 * selectedIndex, exportPath, progressDialog, isLoading, dictionaries and downloadService, and call
 * several private native methods.
 */
package com.altatro.dict.activity.pref;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DicInfo;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.service.DictDownloadService;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemClickListener;
import app.callback.StringDecoder;

import app.dailystart.BaseRecyclerAdapter;
import app.dailystart.BaseRecyclerAdapter.ClickableViewHolder;
import app.dailystart.TouchCallback;

public class DictMngActivity extends BaseDictActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Both keys are assigned in the static initializer from StringDecoder.decode, so they are
     * static final but not compile-time constants.
     */
    public static final String DIC_PREF_KEY;
    public static final String GROUP_PREF_KEY;
    public static final int REQUEST_IMPORT = 101;
    /**
     * The value is negative, so it can never equal a 0-based list or spinner position.
     */
    public static final int NO_SELECTION = -22;
    private RecyclerView recyclerView;
    /**
     * Stays null until an adapter is created, so reads through access$2600 can return null before
     * then.
     */
    private GroupAdapter adapter = null;
    private ItemTouchHelper itemTouchHelper;
    private TouchCallback stateLock;
    /**
     * Written through access$3300 and read through access$3100; dicInfos below has no accessor.
     */
    private ArrayList<DicInfo> dictionaries;
    private ArrayList<DicInfo> dicInfos;
    private Thread workerThread;
    private ProgressDialog progressDialog;
    /**
     * Read through access$3000 and set through access$3200.
     */
    private boolean isLoading = false;
    private String exportPath;
    /**
     * The fixed request codes 102 to 111 are distinct from each other and from REQUEST_IMPORT
     * (101), so onActivityResult can tell which request returned.
     */
    private final int requestCode102 = 102;
    private final int requestCode103 = 103;
    private final int requestCode104 = 104;
    private final int requestCode105 = 105;
    private final int requestCode106 = 106;
    private final int requestCode107 = 107;
    private final int requestCode108 = 108;
    private final int requestCode109 = 109;
    private final int requestCode110 = 110;
    private final int requestCode111 = 111;
    private AppCompatSpinner spinner;

    /**
     * Set through access$2000 and read through access$4200.
     */
    private int selectedIndex;
    private DictDownloadService downloadService;
    /**
     * Created with the activity. Its native callbacks get the binder on connect and the component
     * name on disconnect, and access$3900 stores the service into downloadService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(397);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };

    static {
        // Runs once when the class is initialized, before the two keys are assigned and before any
        // DictMngActivity code executes.
        NativeUtil.classes2Ini0(168);
        DIC_PREF_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        GROUP_PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public native void onCreate(Bundle savedInstanceState);

    private native void o00O0OO();

    private native void o00O0OOo();

    private native void o00O0Oo0(boolean isLoad);

    private native void o00O0OoO();

    public native ArrayList<DicInfo> oo0oOO0();

    public native boolean onCreateOptionsMenu(Menu menu);

    public native boolean onOptionsItemSelected(MenuItem item);

    private native void o00O0Ooo();

    private native void o00oOOo(ArrayList<String> names, ArrayList<String> paths);

    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void o00O0OOO();

    private native void o00O0o00(DicGroupInfo group);

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    protected native void onDestroy();

    public native void o00O0o0();

    private native void oo0o0O0(int idx);

    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);


    public native void onResume();

    public native void onPause();

    /**
     * The branch depends only on the static LocalStorage.scopedStorageEnabled flag. When it is
     * set, GeneralPreferenceActivity opens the storage settings; otherwise
     * SimpleActivity.startRequest is called with GeneralPreferenceActivity.STORAGE_REQUEST_CODE.
     */
    private void openStorageSettings(List list) {
        if (LocalStorage.scopedStorageEnabled) {
            GeneralPreferenceActivity.openStorageSettings(this);
        } else {
            SimpleActivity.startRequest(this, GeneralPreferenceActivity.STORAGE_REQUEST_CODE);
        }
    }

    /**
     * A static entry point that forwards the list to the private openStorageSettings of the given
     * activity.
     */
    public static void startStorageSettings(DictMngActivity dictMngActivity, List list) {
        dictMngActivity.openStorageSettings(list);
    }

    /**
     * Each access$ setter returns the value it stores, so it can be used inside an expression; for
     * example, access$2000(a, 3) sets selectedIndex to 3 and returns 3.
     */
    static int access$2000(DictMngActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    static String access$2400(DictMngActivity activity, String exportPath) {
        activity.exportPath = exportPath;
        return exportPath;
    }

    static ProgressDialog access$2500(DictMngActivity activity) {
        return activity.progressDialog;
    }

    static GroupAdapter access$2600(DictMngActivity activity) {
        return activity.adapter;
    }

    static ProgressDialog access$2700(DictMngActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
        return dialog;
    }

    /**
     * Lets code outside the class invoke the private native o00O0OO on a given instance;
     * access$3400, $3500, $3700 and $3800 do the same for other private methods.
     */
    static void access$2800(DictMngActivity activity) {
        activity.o00O0OO();
    }

    static ItemTouchHelper access$2900(DictMngActivity activity) {
        return activity.itemTouchHelper;
    }

    static boolean access$3000(DictMngActivity activity) {
        return activity.isLoading;
    }

    static ArrayList access$3100(DictMngActivity activity) {
        return activity.dictionaries;
    }

    static boolean access$3200(DictMngActivity activity, boolean isLoading) {
        activity.isLoading = isLoading;
        return isLoading;
    }

    static ArrayList access$3300(DictMngActivity activity, ArrayList list) {
        activity.dictionaries = list;
        return list;
    }

    static void access$3400(DictMngActivity activity) {
        activity.o00O0OoO();
    }

    static void access$3500(DictMngActivity activity) {
        activity.o00O0OOo();
    }

    static AppCompatSpinner access$3600(DictMngActivity activity) {
        return activity.spinner;
    }

    static void access$3700(DictMngActivity activity, int idx) {
        activity.oo0o0O0(idx);
    }

    static void access$3800(DictMngActivity activity, ArrayList names, ArrayList paths) {
        activity.o00oOOo(names, paths);
    }

    static DictDownloadService access$3900(DictMngActivity activity, DictDownloadService service) {
        activity.downloadService = service;
        return service;
    }

    static DictDownloadService access$4000(DictMngActivity activity) {
        return activity.downloadService;
    }

    static RecyclerView access$4100(DictMngActivity activity) {
        return activity.recyclerView;
    }

    static int access$4200(DictMngActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * A RecyclerView adapter over the DicInfo list that it was constructed with.
     */
    private class GroupAdapter extends BaseRecyclerAdapter {
        private ArrayList<DicInfo> groups;
        private ItemClickListener itemClickListener;
        private int selectedPosition;

        static {
            NativeUtil.classes2Ini0(697);
        }

        /**
         * selectedPosition starts at -1, below every valid position, so no row matches it until it
         * is changed.
         */
        GroupAdapter(ArrayList<DicInfo> groups) {
            selectedPosition = -1;
            // Two separate listeners are created. One is kept in itemClickListener and the other
            // is registered through BaseRecyclerAdapter.setListener, and both have a native
            // onItemClick that takes the view and position.
            itemClickListener = new ItemClickListener() {
                static {
                    NativeUtil.classes2Ini0(201);
                }

                @Override
                public native void onItemClick(View view, int position);
            };
            // The list reference is stored as given, so changes the caller makes to that list are
            // seen by the adapter.
            this.groups = groups;
            setListener(new ItemClickListener() {
                static {
                    NativeUtil.classes2Ini0(7);
                }

                @Override
                public native void onItemClick(View view, int position);
            });
        }

        @Override
        public native GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ClickableViewHolder holder, int position);

        @Override
        public native int getItemCount();

        public native void Oooo0o0(ArrayList<DicInfo> groups);

        native int Oooo0();
    }

    /**
     * A standard AsyncTask: doInBackground produces an ArrayList<DicInfo> off the UI thread, and
     * onPreExecute and onPostExecute run on the UI thread, with the latter receiving that list.
     * The private constructor means only DictMngActivity code can create it.
     */
    class LoadDictionariesTask extends AsyncTask<Object, Intent, ArrayList<DicInfo>> {
        static {
            NativeUtil.classes2Ini0(1257);
        }

        private LoadDictionariesTask() {
        }

        @Override
        protected native void onPreExecute();

        @Override
        protected native ArrayList<DicInfo> doInBackground(Object... objArr);

        @Override
        protected native void onPostExecute(ArrayList<DicInfo> arrayList);
    }


    /**
     * In this row holder a short tap is handled by ClickableViewHolder itself, through
     * setOnClickListener(this), and a long press goes to a separate native listener.
     */
    private class GroupViewHolder extends ClickableViewHolder {
        private ItemClickListener itemClickListener;

        static {
            NativeUtil.classes2Ini0(574);
        }

        public GroupViewHolder(View view) {
            super(view);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                static {
                    NativeUtil.classes2Ini0(1);
                }

                @Override
                public native boolean onLongClick(View view);
            });
        }

        /**
         * Takes an ItemClickListener and stores nothing visible in Java, so the itemClickListener
         * field is set only by native code, if at all.
         */
        public native void OooO0oO(ItemClickListener listener);

    }
}
