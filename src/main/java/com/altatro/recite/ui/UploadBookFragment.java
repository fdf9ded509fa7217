/*
 * Shows the user's uploaded books in a paged RecyclerView and offers ways to add more.
 * ReciteBookPresenter fetches pages by index. showBooks builds the adapter around a list, and the
 * SearchStatusCallback methods then drive the adapter's load-more footer. pageIndex holds the next
 * page to request, and hasMore stops further requests once a status of 0 arrives. Importing goes
 * through a reusable bottom dialog that starts the camera or text import screen for a result, and
 * a successful return reloads from page zero. Long-pressing a row offers deletion, which changes
 * the list at once and is also sent to the server.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.admin.AppSettings;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.UserAccount;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.ActionThrottle;
import com.altatro.dict.util.AppUiHelper;
import com.altatro.io.http.HttpCallback;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.presenter.ReciteBookPresenter;
import com.altatro.utils.NetworkUtils;
import com.altatro.utils.PermissionRequest;
import com.altatro.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yanzhenjie.permission.Permission;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class UploadBookFragment extends Fragment implements SearchStatusCallback {
    /**
     * Boolean extra set to true on the camera capture intent built in onCameraImportClick.
     */
    public static final String FROM_UPLOADBOOK_EXTRA = "from_uploadbook";
    /**
     * Shared by camera and text import; onActivityResult handles a result only when it carries
     * this code together with RESULT_OK.
     */
    public static final int REQUEST_IMPORT_BOOK = 202;
    private RecyclerView recyclerView;
    private ReciteBookPresenter presenter;
    private BookListAdapter adapter;
    public static UploadBookFragment newInstance() {
        return new UploadBookFragment();
    }
    /**
     * Next page to request. Every request passes pageIndex++, so page 0 goes out first and the
     * counter then points one past the last requested page; onLoadMoreFailed steps it back by one.
     */
    private int pageIndex = 0;

    /**
     * Cleared when a status of 0 arrives, which makes later load-more requests be skipped; only
     * handleImportResult sets it back to true.
     */
    boolean hasMore = true;

    /**
     * Binds each book to the two-line row: the name appears both as the row title and on the
     * cover, word count and download count follow their labels, and the cover image is loaded with
     * Glide.
     */
    class BookListAdapter extends BaseQuickAdapter<ReciteDBInfo, BaseViewHolder> {
        public BookListAdapter(@Nullable List<ReciteDBInfo> data) {
            super(R.layout.simpe_list_item_2_line, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ReciteDBInfo item) {
            // The cover title is forced visible on every bind, so a recycled row never keeps it
            // hidden.
            helper.setText(R.id.text_book_tittle, item.cfg_dbName)
                .setText(R.id.tv_cover_tittle, item.cfg_dbName)
                .setText(R.id.tv_bottom, mContext.getResources().getString(R.string.recite_item_num) + item.getMetaBean().wordcount)
                .setText(R.id.tv_middle, mContext.getResources().getString(R.string.recite_download_num) + item.viewcount)
                .setVisible(R.id.tv_cover_tittle, true);
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.bookcover_load_error);
            // A null image_url loads the bundled default image instead; any failed load shows the
            // error cover from requestOptions.
            Object image_url = item.getMetaBean().image_url;
            Glide.with(mContext).load(image_url == null ? Integer.valueOf(R.drawable.online_default_img) : image_url).apply(requestOptions).into(((ImageView)
                helper.getView(R.id.book_cover_img)));
        }
    }

    /**
     * Ensures setUserVisibleHint triggers the first page load only once.
     */
    private boolean firstLoad = true;

    /**
     * Must be called before the fragment becomes visible or returns an import result, because both
     * paths call the presenter.
     */
    public void setPresenter(ReciteBookPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a new adapter on every call, attaching the header, empty view, layout manager and
     * listeners again. Item clicks read from the bean list captured here, while long presses read
     * from the adapter.
     */
    public void showBooks(final List<ReciteDBInfo> bean) {
        adapter = new BookListAdapter(bean);
        adapter.openLoadAnimation();
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_import_book, null);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImportDialog();
            }
        });
        adapter.addHeaderView(headView);
        // For an empty list the import header is hidden, leaving the empty view's own import
        // button as the way in.
        if (bean.isEmpty()) {
            headView.setVisibility(View.GONE);
        }
        // Lets the header and the empty view show together, without a footer.
        adapter.setHeaderFooterEmpty(true, false);
        View empView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_uploadbook_emptyview, null);
        TextView emptyTv = empView.findViewById(R.id.emp_tip_tv);
        TextView importButton = empView.findViewById(R.id.import_book);
        importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImportDialog();
            }
        });
        // Fills the empty-state tip with the book-making URL string; Locale.CHINA fixes the locale
        // used for formatting.
        emptyTv.setText(String.format(Locale.CHINA, getString(R.string.recite_no_user_book), getString(R.string.url_make_book)));
        adapter.setEmptyView(empView);
        recyclerView.setAdapter(adapter);
        // Vertical scrolling is turned off while the list is empty in portrait; in landscape it
        // stays on.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return !adapter.getData().isEmpty() || UiUtils.isLandscape(getContext());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the current page and advances the counter, e.g. index 1 asks for page 1
                // and leaves 2; nothing is requested once hasMore is false.
                if (hasMore) { presenter.bindBookListener(UploadBookFragment.this, pageIndex++); }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // Started through the host activity with request code 18, so the result is
                // delivered to the activity's onActivityResult rather than to this fragment.
                Intent intent = new Intent(getActivity(), SharedBookDetailActivity.class);
                intent.putExtra("ReciteDbInfo", (Serializable) bean.get(position));
                getActivity().startActivityForResult(intent, 18);
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast result is unused. If the host is not a BookSelectActivity, the
                // ClassCastException is caught and logged, no options are shown and the long press
                // reports false.
                try {
                    BookSelectActivity bookSelectActivity = (BookSelectActivity) getActivity();
                    showBookOptions(UploadBookFragment.this.adapter.getItem(position), position);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    /**
     * Bottom sheet for the long-pressed book. Delete removes the row at that position and redraws
     * before sending the removal to the server, whose result is ignored, so the list changes
     * without waiting on the network.
     */
    private void showBookOptions(final ReciteDBInfo book, final int position) {
        final BottomSheetDialog dialog = AppUiHelper.createBottomDialog(getActivity(), R.layout.popup_delete_layout, true);
        dialog.findViewById(R.id.delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                adapter.getData().remove(position);
                // Hides the import header once the last book is gone, as showBooks does for an
                // empty list.
                if (adapter.getData().isEmpty()) {
                    adapter.getHeaderLayout().setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();

                DictApiClient.getInstance().removeUserUploadBook(book.bookid, new HttpCallback() {
                    @Override
                    public void onResult(boolean isSuccessful, String data) {

                    }
                });
            }
        });

        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Receives results of the camera and text imports, which are started with this fragment's own
     * startActivityForResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMPORT_BOOK) {
            handleImportResult(data);
        }
    }

    /**
     * Resets paging and reloads page 0, leaving pageIndex at 1. If the result carries a dbinfo
     * string, it builds the book from that string, records switch_book as true, and hands the book
     * to the presenter for selection.
     */
    private void handleImportResult(Intent data) {
        hasMore = true;
        // Reload from the first page
        pageIndex = 0;
        presenter.loadUserBooks(pageIndex++);
        if (data != null && data.getStringExtra("dbinfo") != null) {
            ReciteDBInfo reciteDBInfo = new ReciteDBInfo(data.getStringExtra("dbinfo"));
            // The flag is written to shared preferences before the presenter is told about the
            // book.
            AppSettings.sharedPrefs.edit().putBoolean("switch_book", true).apply();
            presenter.onBookSelected(reciteDBInfo);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uploadbook, container, false);
        recyclerView = view.findViewById(R.id.upload_book_recycler);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Loads the first page the first time the fragment becomes visible. firstLoad is cleared even
     * when no presenter is set yet, so a later visibility change does not load the page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstLoad ) {
            if (presenter != null) {
                presenter.loadUserBooks(pageIndex++);
            }
            firstLoad = false;
        }
    }


    /**
     * Created on first use, then kept and shown again on later calls.
     */
    BottomSheetDialog importDialog;

    /**
     * A user who is not logged in is sent to the login screen instead. A dialog that is already
     * showing is not shown again. The dialog and its click handlers are built only on the first
     * call; later calls just show it.
     */
    private void showImportDialog() {
        if (!UserAccount.isLoggedIn()) {
            try {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (importDialog != null && importDialog.isShowing()) {
            return;
        }
        if (importDialog == null) {
            importDialog = AppUiHelper.createBottomDialog(getActivity(), R.layout.dialog_import_book_layout, false);

            // Only the camera entry's visibility changes; its click handler is still attached
            // below.
            if(NetworkUtils.shouldHideCameraImport(getContext())) {
                importDialog.findViewById(R.id.tv_camera_import).setVisibility(View.GONE);
            }

            importDialog.findViewById(R.id.tv_camera_import).setOnClickListener(this::onCameraImportClick);
            importDialog.findViewById(R.id.tv_text_import).setOnClickListener(this::onTextImportClick);
            importDialog.findViewById(R.id.tv_cancel).setOnClickListener(this::dismissImportDialog);
        }
        importDialog.show();
    }

    private void dismissImportDialog(View view) {
        importDialog.dismiss();
    }

    /**
     * Ends the adapter's load-more and steps pageIndex back by one, posted to the UI thread.
     */
    @Override
    public void onLoadStarted() {
        getActivity().runOnUiThread(() -> onLoadMoreFailed());
    }

    private void onLoadMoreFailed() {
        adapter.loadMoreEnd();
        // Undoes the pageIndex++ of the last request so the same page is asked for next time, e.g.
        // after requesting page 2 the index goes from 3 back to 2.
        pageIndex--;
    }

    /**
     * Posted to the UI thread because the adapter calls touch views.
     */
    @Override
    public void onStatusChanged(final int currentStatus) {
        getActivity().runOnUiThread(() -> updateLoadMore(currentStatus));
    }

    private void updateLoadMore(int currentStatus) {
        // 0 means no further pages, so hasMore is cleared and the end footer is shown; any other
        // value completes this load and redraws the list.
        if (currentStatus == 0) {
            hasMore = false;
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Dismisses the dialog first. ActionThrottle then filters rapid taps by time and view id. The
     * camera screen starts only once the CAMERA permission group is granted, with one retry and
     * the reason and refusal texts shown to the user.
     */
    private void onCameraImportClick(View view) {
        importDialog.dismiss();
        // Ignore rapid repeated taps
        if (ActionThrottle.allow(System.currentTimeMillis(), view.getId())) {
            Intent intent = new Intent(getActivity(), CameraCaptureActivity.class);
            intent.putExtra(FROM_UPLOADBOOK_EXTRA, true);
            PermissionRequest.create().setGrantCallback(list -> startCameraCapture(intent, list)).setRetryCount(1).setReason(getActivity().getString(com.altatro.R.string.permission_reason_camera)).setRefuseText(getActivity().getString(com.altatro.R.string.permission_reason_camera_refuse)).request(getActivity(), Permission.Group.CAMERA);
        }
    }

    /**
     * The list of granted permissions is not used; the capture result returns to this fragment
     * under REQUEST_IMPORT_BOOK.
     */
    private void startCameraCapture(Intent intent, List list) {
        startActivityForResult(intent, REQUEST_IMPORT_BOOK);
    }

    /**
     * Text import needs no permission and reports back under the same request code as the camera.
     */
    private void onTextImportClick(View view) {
        importDialog.dismiss();
        startActivityForResult(new Intent(getActivity(), ImportBookActivity.class), REQUEST_IMPORT_BOOK);
    }

}
