/*
 * Lets the user browse device storage and either pick files or choose a folder, then hands the
 * choice back to the host activity as its result. onCreateView builds the list view once and shows
 * the storage roots; buildHistoryStack may then open a library folder directly, with its parent
 * folders pushed onto the back stack. loadDirectory and showStorageRoots refill the shared items
 * list, and FileAdapter draws that list. enterDirectory pushes a HistoryEntry before it descends,
 * while navigateBack or the top parent row pops one. Argument flags choose pick mode (files shown
 * and filtered) or folder mode (folders only), and turn on multi-select, which gathers files in
 * selectedFiles until the menu action sends them.
 */
package file.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.codec.Decryptor;
import app.settings.ui.BackHandlerFragment;
import app.env.EnvironmentCheck;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Back presses reach navigateBack through onBackPressed, so the folder back stack is emptied
 * before the host handles the key.
 */
public class FilePickerFragment extends BackHandlerFragment {
    /**
     * The mode argument value that isPickMode compares against; any other value, or missing
     * arguments, means folder-choosing mode.
     */
    public static final int PICK_MODE_VALUE = 99;

    /**
     * Argument key for a String array of allowed extensions, matched exactly against
     * EuUtil.getFileExtension of the lowercased file name, so entries must be given in that form.
     */
    public static final String EXTENSIONS_KEY = Decryptor.decrypt(new byte[] {}, new byte[] {});

    /**
     * Argument key for a boolean that turns on multi-select; it is false when absent.
     */
    public static final String MULTI_SELECT_KEY = Decryptor.decrypt(new byte[] {}, new byte[] {});

    /**
     * Result extra key under which the set of chosen File objects is returned when a
     * multi-selection is confirmed.
     */
    public static final String SELECTED_PATHS_KEY = Decryptor.decrypt(new byte[] {}, new byte[] {});

    private View rootView;
    private TextView emptyView;
    private ListView listView;
    /**
     * Built lazily by getExtensionFilter and null until its first call.
     */
    private Set<String> extensionFilter;
    /**
     * Backing list for FileAdapter; after loadDirectory, index 0 is the parent row, but the
     * storage-roots list has no such row.
     */
    private ArrayList<FileItem> items = new ArrayList<>();
    /**
     * Back stack whose last entry is restored on back; an entry with a null directory stands for
     * the storage-roots list.
     */
    private ArrayList<HistoryEntry> history = new ArrayList<>();
    private FileAdapter adapter;
    /**
     * Filled from resources in onCreateView and set as the subtitle of every folder row, which
     * also gives those rows view type 0.
     */
    private String folderSubtitle = "";
    /**
     * Static, so the title is shared by every instance of this fragment rather than kept per
     * instance.
     */
    private static String currentTitle = "";
    /**
     * Null while the storage-roots list is shown, which stops the folder-choosing menu action from
     * returning a result.
     */
    private File currentDir;
    private FilePickerListener listener;
    /**
     * Files chosen in multi-select mode; the same set is toggled by row taps and by the row
     * checkboxes.
     */
    private HashSet<File> selectedFiles = new HashSet<>();

    /**
     * Resets drawable state so a row that was pressed just before the list content changes does
     * not stay highlighted on the row that replaces it; for a ListView the selector is reset, and
     * for other views the background, whose jumpToCurrentState skips the fade animation.
     */
    public static void clearPressedState(View view) {
        if (view != null) {
            if (view instanceof ListView) {
                ListView listView = (ListView) view;
                Drawable selector = listView.getSelector();
                if (selector != null) {
                    selector.setState(StateSet.NOTHING);
                }
            } else {
                Drawable background = view.getBackground();
                if (background != null) {
                    background.setState(StateSet.NOTHING);
                    background.jumpToCurrentState();
                }
            }
        }
    }

    /**
     * Records the scroll position of the folder being left (first visible index and the pixel top
     * of the first child view) so navigateBack can restore it with setSelectionFromTop.
     */
    private void enterDirectory(FileItem item) {
        File selectedDir = item.file;
        HistoryEntry entry = new HistoryEntry();
        entry.firstVisiblePosition = listView.getFirstVisiblePosition();
        entry.topOffset = listView.getChildAt(0).getTop();
        entry.directory = currentDir;
        // The current title is saved so that going back shows the heading of the folder being
        // left.
        entry.title = currentTitle.toString();
        updateTitle(currentTitle);
        // The entry is pushed and the title changed only if the folder loads, so a folder that
        // fails to open leaves history and title as they were.
        if (loadDirectory(selectedDir)) {
            history.add(entry);
            currentTitle = item.name;
            updateTitle(currentTitle);
        }
    }

    // Prefills the back stack so the library folder opens with its parent folders reachable.
    private void buildHistoryStack() {
        // Runs only in folder mode; pick mode always starts at the storage roots.
        if (isPickMode()) {
            return;
        }
        // The start folder is chosen in this order: the dict library path when EnvironmentCheck
        // flags the activity, else the ting library path with the suffix resource removed, else
        // the app's private external storage folder.
        String externalRoot;
        String extraDictPath = LocalStorage.sharedInstance().getExtraDictLibraryPath();
        if (EnvironmentCheck.isFlagged(getActivity())) {
            externalRoot = extraDictPath;
        } else {
            String extraTingPath = LocalStorage.sharedInstance().getExtraTingLibraryPath();
            if (!TextUtils.isEmpty(extraTingPath)) {
                String rootSuffix = JniApi.getAppContext().getString(R.string.ting_library_suffix);
                // replace removes every occurrence of the suffix, not only a trailing one; a path
                // made of A followed by the suffix becomes A.
                externalRoot = extraTingPath.replace(rootSuffix, "");
            } else {
                externalRoot = LocalStorage.getExternalStoragePrivate(getActivity()).getAbsolutePath();
            }
        }
        if (TextUtils.isEmpty(externalRoot)) {
            return;
        }
        File extraDir = new File(externalRoot);
        if (!extraDir.exists()) {
            return;
        }
        // Right after showStorageRoots these are the names of the storage roots, so the climb
        // below stops at the first ancestor whose name matches a root. The match is by name only,
        // not by full path.
        HashSet<String> names = new HashSet<>();
        for (FileItem item : items) {
            names.add(item.file.getName());
        }
        ArrayList<HistoryEntry> stack = new ArrayList<>();
        File currentCheck = extraDir;
        // When the start folder itself has a root's name, no parent entries are made and
        // currentCheck stays at extraDir.
        if (!names.contains(extraDir.getName())) {
            File parent = extraDir;
            // Walks upward, adding each ancestor nearest-first; if the filesystem root (a null
            // parent) is reached without a match, the method returns and history is left
            // untouched. Example: for /storage/emulated/0/A/B with a root named 0, the stack
            // becomes [A, 0].
            while (true) {
                File parentFile = parent.getParentFile();
                currentCheck = parentFile;
                if (parentFile == null) {
                    return;
                }
                HistoryEntry parentHist = new HistoryEntry();
                parentHist.directory = currentCheck;
                parentHist.title = currentCheck.getName();
                stack.add(parentHist);
                if (names.contains(currentCheck.getName())) {
                    break;
                } else {
                    parent = currentCheck;
                }
            }
        }
        HistoryEntry rootEntry = new HistoryEntry();
        rootEntry.directory = null;
        // The bottom entry reopens the roots list, and its title is the full path of the matched
        // ancestor, while the other entries use bare names.
        rootEntry.title = currentCheck.getPath();
        history.add(rootEntry);
        // Pushed in reverse so that, in the example, going back from B opens A, then 0, then the
        // roots. The scroll fields stay 0, so each of these opens at the top.
        for (int i = stack.size() - 1; i >= 0; i--) {
            history.add(stack.get(i));
        }
        loadDirectory(extraDir);
        updateTitle(extraDir.getName());
    }

    /**
     * The set is read from the arguments only once; an empty set means no filtering.
     */
    private Set<String> getExtensionFilter() {
        if (extensionFilter == null) {
            extensionFilter = new HashSet<>();
            Bundle args = getArguments();
            if (args != null) {
                String[] extensions = args.getStringArray(EXTENSIONS_KEY);
                if (extensions != null) {
                    extensionFilter.addAll(Arrays.asList(extensions));
                }
            }
        }
        return extensionFilter;
    }

    @SuppressLint("StringFormatInvalid")
    private String getStorageSummary(String path) {
        StatFs stat = new StatFs(path);
        // The cast to long comes before the multiply so the product cannot overflow int; for
        // example, 2,000,000 blocks of 4096 bytes is 8,192,000,000, which is above the int range.
        long total = (long) stat.getBlockCount() * stat.getBlockSize();
        long free = (long) stat.getAvailableBlocks() * stat.getBlockSize();
        // A zero-size volume gets an empty summary, which also gives its row view type 1.
        if (total == 0) {
            return "";
        }
        return getString(R.string.storage_space_format, formatFileSize(free), formatFileSize(total));
    }

    private boolean isPickMode() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        // Bundle.getInt returns 0 when the key is absent, so pick mode needs the exact value 99.
        int mode = args.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        return mode == PICK_MODE_VALUE;
    }

    private boolean isMultiSelect() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        return args.getBoolean(MULTI_SELECT_KEY, false);
    }

    /**
     * Returns true when the folder becomes current. An unreadable folder shows an error and
     * returns false when it lies outside all three path prefixes, or when the storage state equals
     * either of the two listed states (the || binds looser than the && chain).
     */
    private boolean loadDirectory(File file) {
        if (!file.canRead()) {
            if (!file.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString())
                    && !file.getAbsolutePath().startsWith(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                    && !file.getAbsolutePath().startsWith(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                    || Environment.getExternalStorageState().equals(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                    || Environment.getExternalStorageState().equals(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
                showError(getString(R.string.folder_unreadable));
                return false;
            }
            // Unreadable folder on external storage: show it as an empty list instead of failing
            currentDir = file;
            items.clear();
            // The returned state is not used.
            Environment.getExternalStorageState();
            emptyView.setText(getString(R.string.storage_unavailable));
            clearPressedState(listView);
            adapter.notifyDataSetChanged();
            return true;
        }
        // Resets the empty-list text, which the unreadable-storage branch above may have changed.
        emptyView.setText(R.string.folder_unreadable);
        File[] children;
        try {
            // listFiles returns null on an I/O error or for a path that is not a folder, and that
            // case is handled below; both failure paths keep the previous listing.
            children = file.listFiles();
        } catch (Exception err) {
            showError(err.getLocalizedMessage());
            return false;
        }
        if (children == null) {
            showError(getString(R.string.folder_unreadable));
            return false;
        }
        // currentDir and items are replaced only after a successful listing.
        currentDir = file;
        items.clear();
        // Folders come first, then names in case-insensitive order; for example, folder "b" comes
        // before file "A.txt", and "apple" comes before "Banana".
        Arrays.sort(children, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        for (File child : children) {
            // Entries whose names start with the given prefix are never listed.
            if (!child.getName().startsWith(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
                FileItem item = new FileItem();
                item.name = child.getName();
                item.file = child;
                if (child.isDirectory()) {
                    item.subtitle = folderSubtitle;
                    item.iconRes = R.drawable.ic_folder;
                } else {
                    // In folder mode only folders are listed.
                    if (!isPickMode()) {
                        continue;
                    }
                    item.extension = EuUtil.getFileExtension(child.getName().toLowerCase());
                    // An empty filter lets every file through.
                    if (getExtensionFilter().size() > 0 && !getExtensionFilter().contains(item.extension)) {
                        continue;
                    }
                    // File rows keep iconRes at 0, so the adapter shows an extension badge instead
                    // of an icon.
                    item.subtitle = formatFileSize(child.length());
                    String lowerName = child.getName().toLowerCase();
                    // Files whose lowercased names end in one of the four given suffixes keep
                    // their absolute path in mediaPath.
                    if (lowerName.endsWith(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                            || lowerName.endsWith(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                            || lowerName.endsWith(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                            || lowerName.endsWith(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
                        item.mediaPath = child.getAbsolutePath();
                    }
                }
                items.add(item);
            }
        }
        // Entry at the top of the list that leads back to the previous folder
        FileItem parentItem = new FileItem();
        parentItem.name = Decryptor.decrypt(new byte[] {}, new byte[] {});
        parentItem.subtitle = currentDir.getAbsolutePath();
        parentItem.iconRes = R.drawable.ic_folder;
        parentItem.file = null;
        // The parent row goes in at index 0 with a null file, and onItemClick treats a null file
        // as going back; its subtitle shows the full path of the current folder.
        items.add(0, parentItem);
        clearPressedState(listView);
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Does nothing when no listener is set.
     */
    private void updateTitle(String title) {
        if (listener != null) {
            listener.onTitleChanged(title);
        }
    }

    /**
     * Rebuilds items as a flat list of storage roots with no parent row. The primary external
     * storage always comes first and is labelled removable or internal according to Environment.
     */
    private void showStorageRoots() {
        currentDir = null;
        items.clear();
        String primaryRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileItem primaryStorage = new FileItem();
        primaryStorage.name = getString(
                Environment.isExternalStorageRemovable() ? R.string.removable_storage : R.string.internal_storage);
        primaryStorage.iconRes = Environment.isExternalStorageRemovable()
                ? R.drawable.ic_removable_storage : R.drawable.ic_internal_storage;
        primaryStorage.subtitle = getStorageSummary(primaryRoot);
        primaryStorage.file = Environment.getExternalStorageDirectory();
        items.add(primaryStorage);
        try {
            // Extra storage paths come from the second field of matching lines in a system file
            BufferedReader reader = new BufferedReader(
                    new FileReader(Decryptor.decrypt(new byte[] {}, new byte[] {})));
            String line;
            ArrayList<String> extraPaths = new ArrayList<>();
            // Keeps lines that contain either of the two markers and none of the three excluded
            // markers, and takes the second space-separated token of each as a path.
            while ((line = reader.readLine()) != null) {
                if ((line.contains(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                        || line.contains(Decryptor.decrypt(new byte[] {}, new byte[] {})))
                        && !line.contains(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                        && !line.contains(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                        && !line.contains(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    // A kept line without a second token throws here; the outer catch then absorbs
                    // it, leaving only the primary entry.
                    extraPaths.add(line.split(" ")[1]);
                }
            }
            reader.close();
            for (String path : extraPaths) {
                // Paths that cannot be read are skipped.
                if (!new File(path).canRead()) {
                    continue;
                }
                try {
                    FileItem extraStorage = new FileItem();
                    extraStorage.name = getString(R.string.removable_storage);
                    extraStorage.iconRes = R.drawable.ic_removable_storage;
                    extraStorage.subtitle = getStorageSummary(path);
                    extraStorage.file = new File(path);
                    items.add(extraStorage);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        // Removes repeated paths and keeps the first one, so the primary entry wins over a
        // duplicate of it read from the file.
        HashSet<String> seen = new HashSet<>();
        Iterator<FileItem> iter = items.iterator();
        while (iter.hasNext()) {
            FileItem item = iter.next();
            if (!seen.add(item.file.getPath())) {
                iter.remove();
            }
        }
        // The roots list always has its own title, replacing any title set just before this call.
        currentTitle = getString(R.string.storage_list_title);
        updateTitle(currentTitle);
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks the unit by size: under 1024, under 1 MiB (0x100000), under 1 GiB (0x40000000), or
     * larger, dividing by 1024 for each step. For example, 1536 gives 1.5 in the second format,
     * and 3,145,728 gives 3.0 in the third. Negative sizes fall into the first branch.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return String.format(Decryptor.decrypt(new byte[] {}, new byte[] {}), Long.valueOf(size));
        } else if (size < 0x100000) {
            float sizeF = (float) size / 1024.0f;
            return String.format(Decryptor.decrypt(new byte[] {}, new byte[] {}), Float.valueOf(sizeF));
        } else if (size < 0x40000000) {
            float sizeF = (float) size / 1024.0f / 1024.0f;
            return String.format(Decryptor.decrypt(new byte[] {}, new byte[] {}), Float.valueOf(sizeF));
        } else {
            float sizeF = ((float) size / 1024.0f) / 1024.0f / 1024.0f;
            return String.format(Decryptor.decrypt(new byte[] {}, new byte[] {}), Float.valueOf(sizeF));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false once history is empty, so the host then handles the back press.
        return navigateBack();
    }

    public void setListener(FilePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Pops the last entry and restores its title, then reloads its folder, or the roots list when
     * its directory is null (which sets its own title). The saved scroll position is applied last,
     * after the new content is in the adapter.
     */
    public boolean navigateBack() {
        if (history.size() > 0) {
            HistoryEntry lastEntry = history.remove(history.size() - 1);
            currentTitle = lastEntry.title;
            updateTitle(currentTitle);
            if (lastEntry.directory != null) {
                loadDirectory(lastEntry.directory);
            } else {
                showStorageRoots();
            }
            listView.setSelectionFromTop(lastEntry.firstVisiblePosition, lastEntry.topOffset);
            return true;
        }
        return false;
    }

    public void showError(String msg) {
        Activity activity = getActivity();
        // Does nothing when the fragment is detached, since the dialog needs an activity.
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.error_dialog_title))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.dialog_ok), null)
                .show();
    }

    /**
     * Adds at most one item, id 11, shown always in the action bar (flag 2 is
     * SHOW_AS_ACTION_ALWAYS). Single-select pick mode has no item because a tap on a file returns
     * the result at once.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (isPickMode()) {
            if (isMultiSelect()) {
                menu.add(11, 11, 1, getString(R.string.menu_confirm_selection)).setShowAsActionFlags(2);
            }
        } else {
            menu.add(11, 11, 1, getString(R.string.menu_choose_folder)).setShowAsActionFlags(2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and the roots list filled only on the first call; later calls reuse
        // rootView after detaching it from its old parent, since a view cannot have two parents.
        setHasOptionsMenu(true);
        folderSubtitle = getString(R.string.folder_subtitle);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_file_picker, container, false);
            adapter = new FileAdapter(getActivity());
            emptyView = rootView.findViewById(R.id.empty_text);
            // Consumes every touch on the empty view so touches do not pass through to views
            // beneath it.
            emptyView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            listView = rootView.findViewById(R.id.file_list);
            listView.setEmptyView(emptyView);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores positions outside items, such as header or footer positions.
                    if (position < 0 || position >= items.size()) {
                        return;
                    }
                    FileItem item = items.get(position);
                    File file = item.file;
                    // A null file marks the parent row; it is restored the same way navigateBack
                    // restores an entry.
                    if (file == null) {
                        HistoryEntry entry = history.remove(history.size() - 1);
                        currentTitle = entry.title;
                        updateTitle(currentTitle);
                        if (entry.directory != null) {
                            loadDirectory(entry.directory);
                        } else {
                            showStorageRoots();
                        }
                        listView.setSelectionFromTop(entry.firstVisiblePosition, entry.topOffset);
                        return;
                    }
                    if (!file.isDirectory()) {
                        if (file.isFile() && isPickMode()) {
                            if (isMultiSelect()) {
                                if (selectedFiles.contains(file)) {
                                    selectedFiles.remove(file);
                                } else {
                                    selectedFiles.add(file);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // Single-select ends at once: the file URI is set as the data with
                                // RESULT_OK (-1), and the activity is finished.
                                Intent intent = new Intent();
                                intent.setData(Uri.fromFile(file));
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.setResult(-1, intent);
                                    activity.finish();
                                }
                            }
                        }
                    } else {
                        // Anything that is not a plain file but is a folder is entered.
                        enterDirectory(item);
                    }
                }
            });
            showStorageRoots();
        } else {
            ViewParent parent = rootView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        buildHistoryStack();
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the item added in onCreateOptionsMenu; other items go to the superclass.
        if (item.getItemId() == 11) {
            Intent data = new Intent();
            if (isPickMode() && isMultiSelect()) {
                // An empty multi-selection sets no result, so the activity finishes with its
                // default result.
                if (!selectedFiles.isEmpty()) {
                    // A HashSet resolves to the Serializable overload of putExtra, so the receiver
                    // gets the set of File objects.
                    data.putExtra(SELECTED_PATHS_KEY, selectedFiles);
                    getActivity().setResult(-1, data);
                }
            } else if (currentDir != null) {
                // The folder is returned as a URI parsed from its bare path, unlike the file URI
                // used for single picks; on the roots list currentDir is null and no result is
                // set.
                data.setData(Uri.parse(currentDir.getAbsolutePath()));
                getActivity().setResult(-1, data);
            }
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Host callback; the fragment reports title changes through onTitleChanged.
     */
    public interface FilePickerListener {
        void onCancelled();

        void onTitleChanged(String title);

        void onSelectionConfirmed(FilePickerFragment fragment, ArrayList<String> filePaths);
    }

    /**
     * A null file marks the parent row, and an iconRes of 0 makes the adapter show an extension
     * badge.
     */
    private class FileItem {
        String name;
        File file;
        int iconRes;
        String subtitle = "";
        String extension = "";
        String mediaPath;
    }

    /**
     * A null directory stands for the roots list; the scroll fields default to 0 for entries made
     * by buildHistoryStack.
     */
    private class HistoryEntry {
        File directory;
        String title;
        int firstVisiblePosition;
        int topOffset;
    }

    private class FileAdapter extends BaseAdapter {
        private Context context;

        public FileAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row has id 0, so row ids cannot tell rows apart.
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type depends on whether there is a subtitle; it must stay within 0 and 1 to
            // match getViewTypeCount.
            FileItem item = items.get(position);
            if (item.subtitle.length() > 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FileItem item;
            View view;
            if (convertView == null) {
                // Inflated with no parent, so layout parameters in the item layout's root are not
                // resolved against the list.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_picker, null);
            } else {
                view = convertView;
            }
            item = items.get(position);
            TextView tv1 = view.findViewById(R.id.file_name);
            CheckBox cb = view.findViewById(R.id.file_checkbox);
            TextView tv2 = view.findViewById(R.id.file_extension);
            TextView tv3 = view.findViewById(R.id.file_subtitle);
            ImageView iv = view.findViewById(R.id.file_icon);
            tv1.setText(item.name);
            int titleTextColor = EuUtil.getColorFromAttr(FilePickerFragment.this.getContext(), R.attr.fileNameTextColor);
            tv1.setTextColor(titleTextColor);
            tv3.setText(item.subtitle);
            if (item.iconRes != 0) {
                tv2.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(item.iconRes);
            } else {
                tv2.setVisibility(View.VISIBLE);
                iv.setVisibility(View.GONE);
                // The badge shows at most the first four characters in upper case; for example,
                // "jpeg" gives "JPEG", "torrent" gives "TORR", and an empty extension gives an
                // empty badge.
                tv2.setText(item.extension.toUpperCase().substring(0, Math.min(item.extension.length(), 4)));
            }
            boolean checkable = false;
            if (isMultiSelect() && item.file != null && item.file.isFile()) {
                checkable = true;
            }
            cb.setVisibility(checkable ? View.VISIBLE : View.GONE);
            // The listener is cleared before setChecked so that a recycled view does not toggle
            // the previous row's file in selectedFiles.
            cb.setOnCheckedChangeListener(null);
            if (checkable) {
                cb.setChecked(selectedFiles.contains(item.file));
                // Toggles membership just as a row tap does, but without notifyDataSetChanged,
                // since the checkbox already shows the new state.
                cb.setOnCheckedChangeListener((b, isChecked) -> {
                    if (selectedFiles.contains(item.file)) {
                        selectedFiles.remove(item.file);
                    } else {
                        selectedFiles.add(item.file);
                    }
                }
                );
            }
            return view;
        }

        @Override
        public int getViewTypeCount() {
            // Two types, matching the 0 and 1 returned by getItemViewType.
            return 2;
        }
    }
}
