package app.recite.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import broadcast.LocalBroadcastHelper;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.input.dpad.ImportCallback;
import app.recite.callbacks.ProgressListener;
import app.recite.callbacks.ReciteDataCallback;
import app.recite.callbacks.StudyTimePickerDialog;
import app.speech3.AppUtils;
import app.util.AppExecutor;
import app.util.FileUtils;
import app.util.PermissionHelper;

import com.altatro.activity.QRCodeCaptureActivity;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.BookSelectModel;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ConjugateModelSelectActivity;
import com.altatro.recite.ui.SharedBookDetailActivity;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;

import com.google.zxing.qrcode.QRCodeReader;

import com.google.zxing.common.HybridBinarizer;

/**
 * Presenter for the book picker screen: it holds the hosting activity and its view, the currently
 * open NativeRecite, and cached book maps that are handed to BookSelectModel to fill and then to
 * the view to show. Selecting a book goes through openBook, which picks one of several open,
 * download or import paths, and each path ends in startRecite or showError. release() nulls the
 * activity and view, so isActivityGone turns true and every later callback stops before it touches
 * them.
 */
public class BookPickerPresenter {
    /**
     * Shared by cropImage, which gets it as the output file, and decodeQrCode, which reads the
     * image from it and then deletes it.
     */
    public static final String tempImagePath = FileUtils
            .getExternalCacheFolderWithSuffix();
    /**
     * Compared with the total argument of onDbItemChanged and onAdapterUpdate; progress is passed
     * on only when total is exactly 1.
     */
    private static final int MODE_ONE = 1;
    Activity activity;
    ReciteDataCallback view;
    NativeRecite recite;
    StudyTimePickerDialog task;
    /**
     * Filled by parseOnlineBooks and shown by refreshList(true); onlineBookList is filled by
     * loadOnlineBooks and shown by refreshList(false).
     */
    private Map<String, List<ReciteDBInfo>> onlineBooks;
    private Map<String, List<ReciteDBInfo>> onlineBookList;
    /**
     * Grouped by title; getLocalBookInfos reads one group from it, so online loads only see local
     * books after loadLocalBooks has run.
     */
    private Map<String, List<Object>> localBooks;
    private Map<String, List<Object>> hotBooks;
    private List<ReciteDBInfo> usersBooks;
    private List<ReciteDBInfo> searchResults;
    private BookSelectModel model;
    /**
     * Blocks a second openBook while one is in progress; cleared by showError, by a non-OK result
     * for request 17, and by loadExtraDb before it hands off to an import.
     */
    boolean loading = false;
    /**
     * Volatile because onSearchFinished can run on another thread; while it is true, searchBooks
     * only stores the newest key in pendingQuery.
     */
    private volatile boolean searching = false;
    private String pendingQuery;
    private ProgressListener listener;
    private ReciteDBInfo currentInfo;
    /**
     * Counts how many of the two loads started by loadHotAndRecommend have reported back; reset to
     * 0 each time they start.
     */
    private volatile int loadCount;
    private final boolean multiBookMode;

    public BookPickerPresenter(ReciteDataCallback view, Activity activity) {
        this.activity = activity;
        this.view = view;

        Intent intent = activity.getIntent();
        // Read once from the launching intent and false when the extra is absent; the field is
        // final, so the mode is fixed for this presenter's life.
        multiBookMode = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                false);
        model = new BookSelectModel(this);
    }

    /**
     * Returns the ReciteDBInfo items of one local group. A list that holds only a single null is
     * treated as empty, and items of any other type are skipped. Any exception, such as localBooks
     * still being null, is caught and gives an empty list.
     */
    private List<ReciteDBInfo> getLocalBookInfos() {
        List<ReciteDBInfo> bookInfos = new ArrayList<>();
        try {
            List<Object> rawList =
                    localBooks.get(activity.getString(R.string.oo000OoO));
            if (rawList != null &&
                    !(rawList.size() == 1 && rawList.get(0) == null)) {
                for (Object item : rawList) {
                    if (item instanceof ReciteDBInfo) {
                        bookInfos.add((ReciteDBInfo) item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookInfos;
    }

    private void showError(int stringId) {
        // Cleared before the activity check, so a failure always unlocks openBook, even when the
        // screen is already gone.
        loading = false;
        if (isActivityGone()) {
            return;
        }
        view.onEmpty();
        view.setMode(stringId);
    }

    /**
     * Books whose id is -1, and multi-books in multi-book mode, are rejected before the lock is
     * taken. In multi-book mode a missing db is first recorded through updateHiddenDb. For
     * example, in single mode a rev db without cfg_skip_daily_newword_picker reaches
     * loadCgOrSharedDb.
     */
    private void openBook(ReciteDBInfo info) {
        if (info.cfg_db_id == -1L ||
                (isMultiBookMode() && info.isMultiBook())) {
            view.setMode(R.string.ooO0OoOo);
            return;
        }

        if (loading) {
            return;
        }
        loading = true;

        currentInfo = info;

        if (isMultiBookMode() && !NativeRecite.isDbExist(info)) {
            NativeRecite.updateHiddenDb(info, true);
        }

        // The previous native session is closed before the field is overwritten, because the new
        // instance replaces the only reference to it.
        if (recite != null) {
            recite.closeRecite();
        }
        recite = new NativeRecite();

        if (info.isMultiBook()) {
            view.onLoading();
            NativeRecite.openMultiBook(info, new ResultCallback<NativeRecite>() {
                @Override
                public void onResult(NativeRecite result) {
                    if (isActivityGone()) {
                        // Nobody else holds this result once the screen is gone, so it is closed
                        // here.
                        result.closeRecite();
                        return;
                    }
                    recite = result;
                    currentInfo = result.getCurrentDbInfo();
                    view.onEmpty();
                    startRecite();
                }

                @Override
                public void onFailure(int errCode, Exception e) {
                    showError(errCode);
                }
            });
            return;
        }
        // A shared db that is already on disk is opened once, so that the rest of this method
        // works with the record the recite reports instead of the list entry.
        if (info.isSharedDb() && NativeRecite.dbExist(info)) {
            recite.openRecite(info, false);
            info = recite.getCurrentDbInfo();
        }
        if (!isMultiBookMode()) {
            // openRecite is only tried when the skip flag is set; if opening fails, control falls
            // through to the type-based loading below.
            if (info.cfg_skip_daily_newword_picker &&
                    recite.openRecite(info, false)) {
                recite.prepareToday();
                startRecite();
                return;
            }
        } else if (!info.isCustomizeRevDb() && NativeRecite.isDbExist(info)) {
            if (recite.openRecite(info, false)) {
                startRecite();
            } else {
                showNetworkError();
            }
            return;
        }
        if (info.isRevDb() || info.isCgDb() || info.isSharedDb()) {
            loadCgOrSharedDb(info);
        } else if (info.isExtraDb()) {
            loadExtraDb(info);
        } else if (info.isCustomizeRevDb()) {
            loadCustomizeDb(info);
        }
    }

    /**
     * Opens the db with true, refreshes it locally and starts, all on a new thread, so the view
     * calls here come from that worker thread.
     */
    private void loadCustomizeDb(final ReciteDBInfo info) {
        view.onLoading();
        new Thread(() -> {
            if (isActivityGone()) {
                return;
            }
            if (!recite.openRecite(info, true)) {
                showError(R.string.oo0oOOoO);
                return;
            }
            recite.refreshLocal();
            view.onEmpty();
            startRecite();
        }).start();
    }

    private void loadExtraDb(ReciteDBInfo info) {
        if (!NativeRecite.dbExist(info)) {
            // Unlocked before the import hand-off and locked again only when onStart reports that
            // the import began, so openBook stays usable if onStart is never called.
            loading = false;
            recite.confirmAction(info, activity, new ImportCallback() {
                @Override
                public void onStart() {
                    if (isActivityGone()) {
                        return;
                    }
                    loading = true;
                    view.onLoading();
                }

                @Override
                public void onResult(boolean result, String message) {
                    if (isActivityGone()) {
                        return;
                    }
                    view.onEmpty();
                    if (result) {
                        startRecite();
                    } else {
                        showError(R.string.oo0oOO0O);
                    }
                }
            });
            return;
        }
        boolean isOpen = recite.openRecite(info, false);
        if (isOpen) {
            startRecite();
        } else {
            showError(R.string.oo0oOOoO);
        }
    }

    /**
     * Downloads the db bytes by id and then opens the db with true. A cg db is imported with
     * importCg; in multi-book mode it starts at once, otherwise the model-select screen opens with
     * request 17. Other types go through importBytes. A failed download or open shows a network
     * error, while a failed import shows the open-failure message.
     */
    private void loadCgOrSharedDb(final ReciteDBInfo info) {
        view.onLoading();
        DictApi.getInstance().downloadDbBytes(info.cfg_db_id, new ResultCallback<byte[]>() {
            @Override
            public void onResult(byte[] result) {
                if (isActivityGone()) {
                    return;
                }
                boolean isOpen = recite.openRecite(info, true);
                if (!isOpen) {
                    showNetworkError();
                    return;
                }
                if (info.isCgDb()) {
                    boolean isLoaded = recite.importCg(info,
                            result,
                            new int[]{1});
                    if (!isLoaded) {
                        showError(R.string.oo0oOOoO);
                    } else {
                        if (isMultiBookMode()) {
                            view.onEmpty();
                            startRecite();
                        } else {
                            Intent intent = new Intent(activity, ConjugateModelSelectActivity.class);
                            String whichcg = recite.getCurrentDbInfo().cfg_whichcg;
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    whichcg);
                            // loading stays true until onActivityResult gets request 17, where a
                            // non-OK result clears it and an OK one goes to applyCgResult.
                            activity.startActivityForResult(intent, 17);
                            view.onEmpty();
                        }
                    }
                } else {
                    boolean isLoaded = recite.importBytes(info, result);
                    if (!isLoaded) {
                        showError(R.string.oo0oOOoO);
                    } else {
                        recite.getCurrentDbInfo();
                        view.onEmpty();
                        startRecite();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, Exception e) {
                showNetworkError();
            }
        });
    }

    /**
     * Also true after release(), because that method nulls both activity and view.
     */
    final boolean isActivityGone() {
        return activity == null || view == null || activity.isFinishing() ||
                activity.isDestroyed();
    }

    /**
     * Works on a worker thread and returns silently if no image can be read. The ARGB pixels go
     * into an RGBLuminanceSource and a HybridBinarizer for QRCodeReader. For example, a 300×200
     * bitmap fills a 60,000-int array. The file is deleted before decoding, so a retry needs a new
     * crop.
     */
    private void decodeQrCode() {
        new Thread(() -> {
            String imagePath = tempImagePath;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                return;
            }
            Map<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            QRCodeReader reader = new QRCodeReader();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source =
                    new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap =
                    new BinaryBitmap(new HybridBinarizer(source));
            try {
                //noinspection ResultOfMethodCallIgnored
                new File(imagePath).delete();
                String text = reader.decode(binaryBitmap, hints).getText();
                // Decoded text without the expected marker gets an invalid-code message and opens
                // nothing.
                if (!text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    view.setMode(R.string.ooOo000O);
                    return;
                }
                openSharedBook(text);
            } catch (NotFoundException | ChecksumException | FormatException e) {
                e.printStackTrace();
                view.setMode(R.string.ooO000o);
            }
        }).start();
    }

    /**
     * URL-decodes the text, keeps what starts 6 characters after the marker and parses it as
     * server JSON. If the marker is missing, indexOf gives -1 and the cut starts at index 5. Any
     * exception on the way shows an error instead of starting the detail screen, which answers
     * with request 18.
     */
    private void openSharedBook(String url) {
        try {
            url = URLDecoder.decode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = url.substring(url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 6);
            Intent intent = new Intent(activity, SharedBookDetailActivity.class);
            ReciteDBInfo info = ReciteDBInfo.FromServerJson(url);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            activity.startActivityForResult(intent, 18);
        } catch (Exception e) {
            e.printStackTrace();
            view.setMode(R.string.ooO0O0O);
        }
    }

    /**
     * Refuses a book with zero cards. Otherwise it posts a PresenterCheckTask to the UI thread,
     * because callers include worker threads and download callbacks.
     */
    private void startRecite() {
        if (isActivityGone()) {
            return;
        }
        if (recite.getTotalCardCount() == 0) {
            showError(R.string.ooo0OoO);
            return;
        }
        activity.runOnUiThread(new PresenterCheckTask(this));
    }

    /**
     * Stores the listener that onDbItemChanged and onAdapterUpdate report to. It passes usersBooks
     * as it is, which is still null unless refreshUserBooks has run, with 1 where refreshUserBooks
     * passes 0.
     */
    public void loadUserBooks(ProgressListener listener, int timeout) {
        this.listener = listener;
        model.loadUsersBook(timeout, usersBooks, 1);
    }

    public void cropImage(Uri uri) {
        AppUtils.cropImage(activity, uri, new File(tempImagePath), 1, 1);
    }

    public void onDbItemChanged(int current, int total) {
        if (isActivityGone()) {
            return;
        }
        if (listener != null) {
            // A total of 3, for instance, forwards nothing.
            if (total == MODE_ONE) {
                listener.onProgress(current);
            }
        }
    }

    public void onAdapterUpdate(int total) {
        if (isActivityGone()) {
            return;
        }
        if (listener != null) {
            if (total == MODE_ONE) {
                listener.onFinished();
            }
        }
    }

    /**
     * Closes any open recite and drops every reference, so pending callbacks stop at
     * isActivityGone and toggleNodeExpand returns early because model is null.
     */
    public void release() {
        if (task != null) {
            task.show();
        }
        if (recite != null && recite.isOpen()) {
            recite.closeRecite();
        }
        recite = null;
        activity = null;
        view = null;
        model = null;
        listener = null;
        System.gc();
    }

    public void selectBook(ReciteDBInfo info) {
        if (info == null) {
            view.onError();
            return;
        }
        openBook(info);
    }

    public boolean isMultiBookMode() {
        return multiBookMode;
    }

    /**
     * On success the view gets the usersBooks list; on failure it gets the network error text.
     */
    public void onSaveResult(boolean res) {
        if (view == null) {
            return;
        }
        view.onEmpty();
        if (res) {
            view.onListLoaded(usersBooks);
        } else {
            view.setMode(R.string.o00oo0O0);
        }
    }

    /**
     * Reuses and clears the same map on each call, and passes the current local book infos along
     * with it.
     */
    public void parseOnlineBooks(String json) {
        view.onLoading();
        if (onlineBooks == null) {
            onlineBooks = new LinkedHashMap<>();
        } else {
            onlineBooks.clear();
        }
        List<ReciteDBInfo> localBookInfos = getLocalBookInfos();
        model.parseOnlineBookData(false, json,
                localBookInfos, onlineBooks, true);
    }

    public void showNetworkError() {
        showError(R.string.o00oo0O0);
    }

    public void loadLocalBooks() {
        view.onLoading();
        if (localBooks == null) {
            localBooks = new LinkedHashMap<>();
        } else {
            localBooks.clear();
        }
        // The map is handed to the view right after this call returns.
        model.loadLocalList(activity, localBooks);
        // In multi-book mode multi-books are removed from every group, so they cannot be picked;
        // openBook rejects them as well.
        if (isMultiBookMode()) {
            for (List<Object> value : localBooks.values()) {
                value.removeIf(o -> 
                        o instanceof ReciteDBInfo &&
                        ((ReciteDBInfo) o).isMultiBook());
            }
        }
        view.onEmpty();
        view.onStatsLoaded(localBooks);
    }

    /**
     * There are three cases: the first call creates the map, showAll empties only one group's list
     * and keeps the rest, and otherwise every group is cleared.
     */
    public void loadOnlineBooks(boolean showAll) {
        view.onLoading();
        if (onlineBookList == null) {
            onlineBookList = new LinkedHashMap<>();
        } else if (showAll) {
            List<ReciteDBInfo> infos =
                    onlineBookList.get(activity.getString(R.string.oo000oOo));
            if (infos != null && infos.size() > 0) {
                infos.clear();
            }
        } else {
            onlineBookList.clear();
        }
        List<ReciteDBInfo> oldInfos = getLocalBookInfos();
        model.loadOnlineList(showAll, oldInfos, onlineBookList, false);
    }

    /**
     * Queries that arrive during a search overwrite one another, so after typing a, ab and abc
     * only abc runs next. An empty or null key does nothing, which ends the chain started from
     * onSearchFinished.
     */
    public void searchBooks(String key) {
        if (searching) {
            pendingQuery = key;
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            if (searchResults == null) {
                searchResults = new ArrayList<>();
            } else {
                searchResults.clear();
            }
            searching = true;
            pendingQuery = null;
            view.onComplete();
            model.loadSearchBook(key, searchResults);
        }
    }

    public void loadHotAndRecommend() {
        view.onLoading();
        loadCount = 0;
        // The two groups are created once. Later calls empty their lists but keep the keys, so the
        // insertion order of the LinkedHashMap stays the same.
        if (hotBooks == null) {
            hotBooks = new LinkedHashMap<>();
            hotBooks.put(activity.getString(R.string.oo000oO0),
                    new ArrayList<>());
            hotBooks.put(activity.getString(R.string.oo000oOo),
                    new ArrayList<>());
        } else {
                for (Map.Entry<String, List<Object>> entry :
                        hotBooks.entrySet()) {
                    List<Object> list = entry.getValue();
                list.clear();
            }
        }
        model.loadHotSearchBook(activity, hotBooks);
        model.loadRecommendBook(activity, hotBooks);
    }

    /**
     * OK results are routed by request code: 17 goes to applyCgResult, 18 opens the book returned
     * by the detail screen, 19 opens a scanned URL, and 69 decodes the image at tempImagePath.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 17 && resultCode != Activity.RESULT_OK) {
            loading = false;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 17:
                    applyCgResult(data);
                    return;
                case 18:
                    ReciteDBInfo info = (ReciteDBInfo) data.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    openBook(info);
                    return;
                case 19:
                    String url = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    openSharedBook(url);
                    return;
                case 69:
                    decodeQrCode();
            }
        }
    }

    public void refreshUserBooks(int timeout) {
        view.onLoading();
        if (usersBooks == null) {
            usersBooks = new LinkedList<>();
        } else {
            usersBooks.clear();
        }
        // Creates a LinkedList once and then clears it on later calls, so the view keeps the same
        // list object.
        model.loadUsersBook(timeout, usersBooks, 0);
    }

    public void deleteBook(ReciteDBInfo info) {
        if (isActivityGone()) {
            return;
        }

        // The open session is closed first, so the db being deleted is not held open by this
        // presenter.
        if (recite != null) {
            recite.closeRecite();
            recite = null;
        }

        view.onLoading();
        NativeRecite.deleteReciteDb(info, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (isActivityGone()) {
                    return;
                }

                // A successful delete resets currentInfo, so finishWithResult sets the result from
                // a blank ReciteDBInfo. The local list reload and the local broadcast happen in
                // both cases.
                if (result) {
                    currentInfo = null;
                    finishWithResult();
                }

                loadLocalBooks();
                Intent update = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(update);
            }

            @Override
            public void onFailure(int errCode, Exception e) {
                if (isActivityGone()) {
                    return;
                }

                view.onEmpty();
                view.setMode(errCode);
            }
        });
    }

    public void onLoadFinished(boolean res) {
        // Counted before the activity check, so the count stays correct even when the screen is
        // gone.
        loadCount++;
        if (isActivityGone()) {
            return;
        }
        // both the hot and the recommended lists have answered
        if (loadCount == 2) {
            view.onEmpty();
        }

        // Each of the two calls hands over the same hotBooks map, so the view is updated twice:
        // once when the count is 1, while loading is still shown, and again at 2.
        if (res) {
            view.onCountsLoaded(hotBooks);
        } else {
            view.setMode(R.string.o00oo0O0);
        }
    }

    public void scanQrCode() {
        Intent intent = new Intent(activity, QRCodeCaptureActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The capture screen starts with request 19 only after camera permission is granted, with
        // one retry allowed.
        PermissionHelper.createInstance()
                .setSuccessCallback(list -> {
                    activity.startActivityForResult(intent, 19);
                })
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.oOoOO0o))
                .setDescription(activity.getString(R.string.oOoOO0oO))
        .request(activity, Permission.Group.CAMERA);
    }

    /**
     * Does the same as loadLocalBooks but without the loading and empty view calls. It also runs
     * from the AppExecutor in toggleNodeExpand, so it can run off the main thread.
     */
    public void reloadLocalBooks() {
        if (isActivityGone()) {
            return;
        }
        if (localBooks == null) {
            loadLocalBooks();
            return;
        }
        localBooks.clear();
        model.loadLocalList(activity, localBooks);
        if (isMultiBookMode()) {
            for (List<Object> value : localBooks.values()) {
                value.removeIf(o -> 
                        o instanceof ReciteDBInfo &&
                        ((ReciteDBInfo) o).isMultiBook());
            }
        }
        view.onStatsLoaded(localBooks);
    }

    public void refreshList(boolean loadAll) {
        if (isActivityGone()) {
            return;
        }
        if (loadAll) {
            view.onGroupsLoaded(onlineBooks);
        } else {
            view.onGroupsLoaded(onlineBookList);
        }
        view.onEmpty();
    }

    /**
     * searching is cleared before the activity check, so a gone screen does not leave later
     * searches blocked. The pending query then runs, which does nothing when it is null.
     */
    public void onSearchFinished() {
        searching = false;
        if (isActivityGone()) {
            return;
        }
        view.onWordsLoaded(searchResults);
        searchBooks(pendingQuery);
    }

    /**
     * Sets the result as JSON of the current db info but does not finish the activity. In single
     * mode, a real book id also updates the hidden db with false and removes a preference entry.
     */
    public void finishWithResult() {
        if (isActivityGone()) {
            return;
        }
        if (currentInfo == null) {
            currentInfo = new ReciteDBInfo();
        }
        // Once a book is open and the id is not -1, the recite's own record replaces the stored
        // one.
        if (recite != null && currentInfo.cfg_db_id != -1L) {
            currentInfo = recite.getCurrentDbInfo();
        }

        if (!isMultiBookMode() && currentInfo.cfg_db_id != -1L) {
            NativeRecite.updateHiddenDb(currentInfo, false);
            EuApplication.preferences.edit()
                    .remove(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .apply();
        }

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                currentInfo.toJson());
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void setReciteMode(int index) {
        // Needs an open recite; recite is null before any book is opened and after release or
        // deleteBook.
        recite.setListType(index);
    }

    public void toggleNodeExpand(long id) {
        if (model == null) {
            return;
        }

        model.toggleTreeNodeExpand(id);
        // Reloads on the AppExecutor after the model updates its tree state, so the expand toggle
        // shows in the regrouped list.
        AppExecutor.instance.execute(() -> reloadLocalBooks());
    }

    public void onRefresh() {
        if (isActivityGone()) {
            return;
        }

        view.onRefresh();
        // Clears searching without waiting for onSearchFinished and reruns any stored query.
        searching = false;
        searchBooks(pendingQuery);
    }

    /**
     * Reads the selected ids on a worker thread; only when ids are present does it update the cg
     * cards and start.
     */
    private void applyCgResult(Intent data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int[] ids = data.getIntArrayExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ids != null) {
                    recite.updateCgCards(ids);
                    startRecite();
                }
            }
        }).start();
    }
}
