/*
 * Fragment that shows a pageable list of ReciteDBInfo books and a bottom sheet with refresh,
 * camera and import actions. Its lifecycle, binding and data methods are declared native. The
 * static helpers below take the fragment as their first argument and do the plain Java work:
 * finishing or ending load-more on the adapter, opening the camera screen after a camera
 * permission request, starting the import screen and opening a book's detail screen. page and
 * hasMore hold the paging state these helpers change.
 */
package app.recite.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.Nullable2;
import app.callback.StringDecoder;
import app.recite.model.BookPickerPresenter;
import app.speech3.ScanThrottle;
import app.util.PermissionHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.runtime.Permission;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ImportBookActivity;
import com.altatro.recite.ui.SharedBookDetailActivity;

import java.io.Serializable;
import java.util.List;

public class ClickOwner extends Fragment implements ProgressListener {
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    /**
     * Intent extra key assigned once in the static initializer; the camera flow puts true under
     * it.
     */
    public static final String EXTRA_OPEN_CAMERA;

    /**
     * Request code shared by the camera and import launches, so both results return under one
     * code.
     */
    public static final int IMPORT_REQUEST_CODE = 0xca;

    static {
        NativeUtil.classes3Ini0(688);
        EXTRA_OPEN_CAMERA = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Adapter binding each book to the two-line list item layout; row binding happens in the
     * native convert.
     */
    class BookAdapter2 extends BaseQuickAdapter<ReciteDBInfo, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(634);
        }

        public BookAdapter2(List<ReciteDBInfo> list) {
            super(com.altatro.dict.R.layout.simpe_list_item_2_line, list);
        }

        @Override
        protected native void convert(BaseViewHolder helper, ReciteDBInfo item);

    }


    private BookPickerPresenter books;

    private BookAdapter2 bookAdapter;

    private RecyclerView recyclerView;

    boolean loadingEnabled = true;
    /**
     * Page counter starting at 0, advanced by access$2500 and stepped back by onLoadEndNoMore.
     */
    private int page = 0;
    /**
     * Set to false once a load returns no items.
     */
    boolean hasMore = true;

    public native static ClickOwner newInstance();

    private native void refreshBooks();

    private native void onBookSelected(ReciteDBInfo item, int position);

    @Override
    public native void onProgress(int progress);

    @Override
    public native void onFinished();

    public native void setBooks(List<ReciteDBInfo> books);

    public native void bindPresenter(BookPickerPresenter presenter);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void handleImportIntent(Intent data);

    @Override
    @Nullable2
    public native View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    );

    @Override
    public native void onDestroyView();

    @Override
    public native void onViewCreated(View view,
                                     Bundle savedInstanceState);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    public static void onRefreshClick(ClickOwner owner, View v) {
        owner.refreshBooks();
    }

    public static void onSheetDismissClick(ClickOwner owner, View v) {
        owner.bottomSheet.dismiss();
    }

    /**
     * size is the number of items a load returned. 0 clears hasMore and ends load-more; any other
     * count finishes the load-more spinner and redraws the whole list.
     */
    public static void onLoadResult(ClickOwner owner, int size) {
        if (size == 0) {
            owner.hasMore = false;
            owner.bookAdapter.loadMoreEnd();
            return;
        }
        owner.bookAdapter.loadMoreComplete();
        owner.bookAdapter.notifyDataSetChanged();
    }

    public static void onLoadEndNoMore(ClickOwner owner) {
        owner.bookAdapter.loadMoreEnd();
        // Steps page back by one, so the next access$2500 call returns the same page value again.
        owner.page--;
    }

    public static void onCameraClick(ClickOwner owner, View v) {
        // The sheet closes even when the throttle drops the click.
        owner.bottomSheet.dismiss();
        // Ignore repeated clicks in quick succession
        if (ScanThrottle.isDue(System.currentTimeMillis(), v.getId())) {
            Intent intent = new Intent(owner.getActivity(), CameraCaptureActivity.class);
            intent.putExtra(EXTRA_OPEN_CAMERA, true);
            // The camera screen starts only from the permission success callback, through
            // onImportResult, and one retry is allowed.
            PermissionHelper.createInstance().setSuccessCallback(list -> onImportResult(owner, intent, list)).setRetryCount(1)
                    .setTitle(owner.getActivity().getString(R.string.cameraPermissionTitle))
                    .setDescription(owner.getActivity().getString(R.string.cameraPermissionMessage))
                    .request(owner.getActivity(), Permission.Group.CAMERA);
        }
    }

    static BookPickerPresenter access$2000(ClickOwner owner) {
        return owner.books;
    }

    static BookAdapter2 access$2400(ClickOwner owner) {
        return owner.bookAdapter;
    }

    public static void onBookItemClick(ClickOwner owner, List data, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(owner.getActivity(), SharedBookDetailActivity.class);
        // The clicked element is passed as a Serializable extra; the cast throws if that element
        // is not Serializable, and position must be a valid index into data.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), (Serializable) data.get(position));
        // Started from the hosting activity with request code 18, not from the fragment as the
        // import launches are.
        owner.getActivity().startActivityForResult(intent, 18);
    }

    static int access$2500(ClickOwner owner) {
        // Post-increment: returns the current page, then advances it, so from 0 it returns 0 and
        // leaves page at 1.
        return owner.page++;
    }

    public static void onEmptyClick(ClickOwner owner, View v) {
        owner.refreshBooks();
    }

    static void access$2600(ClickOwner owner, ReciteDBInfo info, int position) {
        owner.onBookSelected(info, position);
    }

    public static void onImportClick(ClickOwner owner, View v) {
        owner.bottomSheet.dismiss();
        // Started from the fragment, so the fragment's onActivityResult receives
        // IMPORT_REQUEST_CODE.
        owner.startActivityForResult(new Intent(owner.getActivity(), ImportBookActivity.class), IMPORT_REQUEST_CODE);
    }

    public static void onImportResult(ClickOwner owner, Intent intent, List urls) {
        // The urls list passed by the permission callback is not used; the prepared intent is
        // launched as it is.
        owner.startActivityForResult(intent, IMPORT_REQUEST_CODE);
    }
}
