/*
 * Fragment listing picture Uris in a RecyclerView through PictureGridAdapter, which wraps each Uri
 * in a PictureItem and tracks positions in a SparseIntArray. selectListener is told through
 * GridCallback.onComplete. uriMapping pairs one Uri with another for each fragment, and the
 * package reaches it through access$2000. Lifecycle, adapter logic and Uri building are native
 * methods.
 */
package flashcard.picture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import annotation.Nullable;

import app.codec.Decryptor;
import app.dailystart.BaseRecyclerAdapter;
import app.settings.ui.BackHandlerFragment;

public class PictureGridFragment extends BackHandlerFragment {
    /**
     * Static final, so it is assigned exactly once, in the static block, from Decryptor.decrypt.
     */
    private static final String DECODED_ENTRY;
    PictureGridAdapter adapter;
    public GridCallback selectListener;
    LinearLayoutManager gridLayoutManager;
    Intent launchIntent;
    String sourceTitle;
    /**
     * One map per fragment instance, created with the instance.
     */
    private HashMap<Uri, Uri> uriMapping = new HashMap<>();

    static {
        NativeUtil.classes2Ini0(365);
        DECODED_ENTRY = Decryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers show up in this
     * fragment.
     */
    static HashMap access$2000(PictureGridFragment fragment) {
        return fragment.uriMapping;
    }

    /**
     * Single-method callback; PictureSelectCallback implements it.
     */
    interface GridCallback {
        void onComplete();
    }

    /**
     * Inner rather than static, so each holder keeps an implicit reference to its
     * PictureGridFragment.
     */
    class PictureViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        ProgressBar loadingBar;
        TextView titleView;
        View itemRoot;
        int positionIndex;
        ImageView thumbView;

        public PictureViewHolder(View itemView) {
            super(itemView);
        }
    }

    class PictureGridAdapter extends BaseRecyclerAdapter<PictureViewHolder> {
        private final int viewTypeHeader;
        private final int viewTypeItem;
        private final int viewTypeFooter;
        /**
         * Size passed to the constructor; it is not final, so it can change after creation.
         */
        float itemSize;
        List<PictureItem> pictureItems;
        private SparseIntArray positionMap;

        static {
            NativeUtil.classes2Ini0(1598);
        }

        /**
         * setItems is called last, once the list, the map and itemSize exist, so it runs on a
         * fully set up adapter.
         */
        public PictureGridAdapter(float size, List<Uri> newUris) {
            viewTypeHeader = 1;
            viewTypeItem = 2;
            viewTypeFooter = 3;
            pictureItems = new ArrayList<>();
            positionMap = new SparseIntArray();
            this.itemSize = size;
            setItems(newUris);
        }

        public native PictureItem getPictureItem(int position);

        public native void setItems(List<Uri> newUris);

        @Override
        public native PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public native void selectItem(int position);

        @Override
        public native void onBindViewHolder(PictureViewHolder holder, int position);

        public native boolean isChecked(int position);

        @Override
        public native int getItemCount();

        public native void removeItem(int position);

        @Override
        public native int getItemViewType(int position);

        public native Uri getUri(int position);

        public native PictureItem getItem(int position);

        public native void refreshPositions();
    }

    /**
     * Static nested, so it holds no fragment reference. The constructor stores the arrays as
     * given, so the caller and the item share them.
     */
    private static class PictureItem {
        Uri uri;
        int position;
        boolean[] checked;
        int[] sizes;

        public PictureItem(Uri uri, int position, boolean[] checked, int[] sizes) {
            this.uri = uri;
            this.position = position;
            this.checked = checked;
            this.sizes = sizes;
        }
    }

    public native void updatePictures(List<Uri> newUris);

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private native void setupRecyclerView(RecyclerView recyclerView);

    public static native PictureGridFragment newInstance(Bundle args);

    @Override
    public native boolean onBackPressed();

    @Override
    public native void onDetach();

    public static native Uri buildPictureUri(String source, boolean timestamp, boolean isExternal);
}
