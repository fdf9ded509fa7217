/*
 * Runs a bookshelf screen that keeps a list of book metadata plus a set of their paths, fills both
 * from a library scan, sorts the list and shows it through an adapter. Static helpers take the
 * fragment as an explicit argument. loadBooksInBackground scans into fresh collections and hands
 * them to the UI thread through a PdfCallbackTask. applyBookData replaces bookList and bookPathSet
 * in place. An item click either toggles selection or moves the book to the top and opens it in a
 * reader chosen by file type. Lifecycle, menu and activity-result handling are native methods, and
 * the static helpers read and write fields such as readSeconds, checkingIn and cachedValue.
 */
package app.dict.listeners;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.annotation.Nullable2;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.epub.book.BookRecord;
import app.epub.book.BookType;
import app.prefs.ReaderUtils;
import app.reader2.FileTypes;
import app.speech3.AppUtils;
import app.speech3.LibraryScanner;
import app.speech3.WebBridge;
import app.ui.action.BaseToolbarFragment;
import app.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.CheckInApi;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.adapter.BookCenterAdapter;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.teltano.model.sqlite.BookMetaTable;
import com.altatro.io.http.BooleanCallback;
import com.altatro.pdf.ICallBack;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementing WebBridge.BookListener is what brings getBooks, removeBookAt, updateTodayInfo and
 * onError into this class.
 */
public class BookShelfFragment extends BaseToolbarFragment implements View.OnClickListener, WebBridge.BookListener {

    static {
        // Runs once when the class is initialised, before any static helper or native method here
        // can be called.
        NativeUtil.classes2Ini0(1651);
    }

    private static final String PROTECTED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROTECTED_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROTECTED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PROTECTED_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_IMPORT = 1;
    private static final int MAX_RETRY_COUNT = 3;
    private static final int SYNC_INTERVAL_SECONDS = 15 * 60;

    private static final int REQUEST_PAGE_SIZE = 120;
    private static final int REQUEST_CODE_LOGIN = 10102;

    private RecyclerView bookRecyclerView;
    private View emptyView;
    private BookCenterAdapter bookCenterAdapter;
    private MenuItem searchMenuItem;
    private MenuItem selectMenuItem;
    private View loadingView;
    private TextView durationText;
    private View helpView;
    /**
     * List positions match adapter positions, since onBookItemClicked indexes this list with the
     * adapter position. Any reordering must therefore be paired with the matching notify call, as
     * done there.
     */
    private List<EuBookMeta> bookList = new ArrayList<>();

    /**
     * Replaced together with bookList in applyBookData, so the two describe the same scan.
     */
    private Set<String> bookPathSet = new HashSet<>();

    private String currentKey;
    private WebBridge presenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Package-visible so CheckInCallback can reset it on both success and failure.
     */
    boolean checkingIn = false;
    /**
     * Total reading seconds that updateReadingTime turns into whole minutes for durationText.
     */
    private int readSeconds = 0;
    private Uri bookUri;
    private boolean uriFlag;
    /**
     * Read and written only through access$2400 and access$2500 in the shown code.
     */
    private String cachedValue;
    private boolean pendingRefresh = false;
    private int initialIndex = 0;

    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1359);
        }

        @Override
        public native void onReceive(Context ctx, Intent intent);
    };

    // Scans the library and applies the result on the UI thread.
    public static void loadBooksInBackground(BookShelfFragment fragment, ICallBack callback) {
        List<EuBookMeta> scannedList = new ArrayList<>();
        Set<String> scannedPaths = new HashSet<>();
        // requireContext throws if the fragment is already detached, so this must start while it
        // is attached. The getActivity check below only covers a detach during the scan, and in
        // that case the results and the callback are dropped.
        LibraryScanner.getInstance().refreshLibrary(fragment.requireContext(), scannedList, scannedPaths);
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new PdfCallbackTask(fragment, scannedList, scannedPaths, callback));
        }
    }

    // === Import button handler ===
    public static void onImportClicked(BookShelfFragment fragment, View view) {
        // When isPremium() is true, the user sees an alert with a formatted date and o000oo is not
        // reached.
        if (CheckInApi.isPremium()) {
            EuUtil.showAlertDialog(fragment.getActivity(), fragment.getString(R.string.dialogTitle),
                    fragment.getString(R.string.dialogMessageFormat, DateUtils.formatShiftedDate(null)));
            return;
        }
        fragment.o000oo(false);
    }

    public static void stopRefreshing(BookShelfFragment fragment) {
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public static void performDeferredAction(BookShelfFragment fragment) {
        fragment.o000o0oO();
    }

    // === Show dialog ===
    public static void showDeleteConfirm(BookShelfFragment fragment) {
        // The 15 here matches the dailyLimit shown by updateReadingTime.
        EuUtil.showConfirmDialog(fragment.getActivity(), "",
                String.format(fragment.getString(R.string.limitMessageFormat), Integer.valueOf(15)),
                fragment.getString(R.string.limitDialogButton), fragment.getString(R.string.confirmLabel),
                new LimitDialogCallback(fragment));
    }

    // === Update reading duration display ===
    public static void updateReadingTime(BookShelfFragment fragment) {
        // The format resource depends on premium state, but both formats receive the same two
        // arguments: minutes, then limit.
        int formatResId;
        if (!CheckInApi.isPremium()) {
            formatResId = R.string.durationFormat;
        } else {
            formatResId = R.string.durationFormatPremium;
        }

        Integer dailyLimit = 15;

        int readSeconds = fragment.readSeconds;
        int readMin;
        // Any positive time shows at least one minute. For example, 30 s gives 0 from the
        // division, raised to 1, and 150 s gives 2. Zero gives 0, and a negative value such as -90
        // truncates toward zero to -1.
        if (readSeconds > 0) {
            readMin = Math.max(readSeconds / 60, 1);
        } else {
            readMin = readSeconds / 60;
        }
        String duration = String.format(fragment.getString(formatResId), Integer.valueOf(readMin), dailyLimit);
        fragment.durationText.setText(duration);
    }

    // === Stop swipe refresh spinner ===
    public static void hideRefreshSpinner(BookShelfFragment fragment) {
        // Does nothing while the layout field is null; stopRefreshing behaves identically.
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each element must be a Uri, or the cast in the loop throws. URIs that map to null or to a
     * missing file are skipped, so an empty or fully filtered input yields an empty list. With a
     * null callback the list is built and discarded, and onFailure is never called here.
     */
    public static void convertUrisToFiles(List uris, ResultCallback uriList) {
        List<File> fileList = new ArrayList<>();
        
        for (Uri uri : (List<Uri>) uris) {
            File file = o000Oooo(uri);
            if (file != null && file.exists()) {
                fileList.add(file);
            }
        }
        
        if (uriList != null) {
            uriList.onResult(fileList);
        }
    }

    public static void onAiHistoryClicked(BookShelfFragment fragment, View v) {
        // A logged-out user is sent to LoginActivity with startActivity, not for a result, so the
        // history page is not opened after login.
        if (!NativeSettings.isLoggedIn()) {
            Intent login = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(login);
            return;
        }
        DictCommonWebViewActivity.start(fragment.getActivity(),
                AiWriterBuilder.buildHistoryUrl(NativeSettings.getUserId()),
                fragment.getString(R.string.ai_writer_history), ContentMode.AI_HISTORY);
    }

    // === Sort books, update adapter ===
    public static void refreshBookList(BookShelfFragment fragment) {
        // Returns before sorting if the activity is gone, so neither the list nor the adapter is
        // touched.
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        List books = fragment.bookList;
        if (books != null) {
            Collections.sort(books, new ObjectComparator());
        }
        RecyclerView.Adapter adapter = fragment.bookCenterAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Reached only when no adapter exists yet. In that case the list is sorted but nothing is
        // notified, and o000oo0 runs instead.
        fragment.o000oo0();
    }

    /**
     * The existing collection objects are kept and only their contents replaced, so anything
     * holding these references sees the new data. Passing fragment.bookList itself as list would
     * leave it empty, because it is cleared first.
     */
    public static void applyBookData(BookShelfFragment fragment, List list, Set set, ICallBack callback) {
        fragment.bookList.clear();
        fragment.bookList.addAll(list);
        fragment.bookPathSet.clear();
        fragment.bookPathSet.addAll(set);
        if (callback != null) {
            callback.result();
        }
    }

    // Sorts by last open time, newest first.
    public static int compareLastOpenTime(BookRecord bookRecord1, BookRecord bookRecord2) {
        // The arguments are reversed for descending order. For example, with record1 at 100 and
        // record2 at 200, Long.compare(200, 100) is positive, so record1 sorts after the newer
        // record2.
        return Long.compare(bookRecord2.getLastOpenTime(), bookRecord1.getLastOpenTime());
    }

    // Toggles selection in edit mode; otherwise moves the book to the top and opens it
    // with the reader matching its file type.
    public static void onBookItemClicked(BookShelfFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // In edit mode, a tap only changes the selection: nothing is reordered or opened.
        if (fragment.o000o00o()) {
            fragment.bookCenterAdapter.toggleSelection(position);
            return;
        }
        BookRecord book = fragment.bookList.get(position);
        // The new open time is saved to the database before the move, so it persists even if no
        // reader matches below.
        book.setLastOpenTime(System.currentTimeMillis());
        BookMetaTable.updateLastBookOpenTime(fragment.getContext(), book.getBookId(), book.getLastOpenTime());
        // This removes the same object as book, because both use position. The remove plus add(0)
        // is mirrored by notifyItemMoved so the adapter rows stay aligned.
        EuBookMeta meta = fragment.bookList.remove(position);
        fragment.bookList.add(0, meta);
        fragment.bookCenterAdapter.notifyItemMoved(position, 0);
        FileTypes fileTypes = FileTypes.INSTANCE;
        // The first matching type wins, so the order of these checks decides ambiguous files. If
        // no check matches, nothing opens, but the book has already moved to the top.
        if (fileTypes.isEpub(book.getPath(), true)) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_EPUB);
            return;
        }
        if (ReaderUtils.isPdfFile(fragment.requireContext(), book.getPath())) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_PDF);
            return;
        }
        if (fileTypes.isMobi(book.getPath())) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_MOBI);
            return;
        }
        if (fileTypes.isFb2(book.getPath())) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_FB2);
            return;
        }
        if (fileTypes.isTxt(book.getPath())) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_TXT);
            return;
        }
        if (fileTypes.isMarkdown(book.getPath())) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_MARKDOWN);
            return;
        }
        if (fileTypes.isDocx(book.getPath())) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_DOC);
            return;
        }
        if (fileTypes.isAzw3(book.getPath())) {
            CommonReaderActivity.launcher.openBookWithType(fragment.requireContext(), book.getPath(), BookType.TYPE_AZW3);
        }
    }

    static WebBridge access$2000(BookShelfFragment fragment) {
        return fragment.presenter;
    }

    static String access$2400(BookShelfFragment fragment) {
        return fragment.cachedValue;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    static String access$2500(BookShelfFragment fragment, String value) {
        fragment.cachedValue = value;
        return value;
    }

    /**
     * Both success and message are ignored: every finish leads to the same o000o0o call.
     */
    public static void onSyncFinished(BookShelfFragment fragment, boolean success, String message) {
        fragment.o000o0o();
    }

    static void access$2800(BookShelfFragment fragment, boolean flag) {
        fragment.o000Ooo0(flag);
    }

    public static void notifyItemChangedAt(BookShelfFragment fragment, int position) {
        // Positions outside 0 to itemCount - 1 are ignored. For example, with 5 items, positions
        // -1 and 5 do nothing.
        if (position >= 0) {
            if (position < fragment.bookCenterAdapter.getItemCount()) {
                fragment.bookCenterAdapter.notifyItemChanged(position);
            }
        }
    }

    public static native void o000Oo(int code, Intent data, BooleanCallback callback);

    private native void o000OoOO();

    private native String o000OoOo(String value);

    private native void o000Ooo0(boolean flag);

    public static native ArrayList<LatestBookInfo> o000OooO();

    public static native File o000Oooo(Uri uri);

    private native void o000o00(View view);

    public static native void o000o000(List<Uri> uris, ResultCallback<List<File>> callback);

    private native void o000o00O(View view);

    private native boolean o000o00o();

    public static native BookShelfFragment o000o0O(String key, int index);

    public static native BookShelfFragment o000o0O0(Uri uri, boolean flag, int index);

    private native void o000o0OO();

    private native void o000o0Oo();

    private native void o000o0o();

    private native void o000o0o0();

    private native void o000o0oO();

    public static native void o000o0oo(Fragment fragment, Activity activity);

    final native void o000oOoo();

    private native void o000oo(boolean flag);

    private native void o000oo0();

    private native void o000oo00();

    private native void o000oo0O();

    private native void o000oo0o(boolean flag);

    /**
     * The BookListener methods from here to onError let the presenter read and change this
     * fragment's list and today's reading info.
     */
    @Override
    public native List<EuBookMeta> getBooks();

    @Override
    public native void removeBookAt(int position);

    @Override
    public native boolean shouldShowToolbar();

    public native int[] o000Oo0o();

    @Override
    public native void updateTodayInfo(int seconds, int state);

    @Override
    public native void onError();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View view);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    @Nullable2
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    native void oooo00o(ICallBack callback);
}
