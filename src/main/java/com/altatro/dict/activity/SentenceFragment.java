/*
 * Fragment with a toolbar, a search field, a ListView, a RecyclerView and an empty-state image,
 * holding lists of categories and items. The static access methods let the package's callbacks
 * read the search field, replace categories, show a list and toggle the empty state.
 * SentenceItemAdapter binds SentenceItem rows, and lifecycle and loading run in native methods.
 */
package com.altatro.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.sentence.SentenceCategory;
import com.altatro.sentence.SentenceItem;

import java.util.List;

import app.ui.action.BaseToolbarFragment;
import app.speech3.ListPrefs;

public class SentenceFragment extends BaseToolbarFragment implements OnTextChangedListener {

    public static final String TAG = "SentenceFragment";

    private ListView listView;

    private RecyclerView recyclerView;

    private ImageView emptyImage;
    private SearchEditText searchEditText;

    /**
     * Replaced wholesale by access$2400, so code holding the old list reference does not see later
     * results.
     */
    private List<SentenceCategory> categories = ListPrefs.createArrayList();
    private List<SentenceItem> items = ListPrefs.createArrayList();

    // Registers the native implementations of this class's methods.
    static {
        NativeUtil.classes2Ini0(639);
    }

    static SearchEditText access$2000(SentenceFragment fragment) {
        return fragment.searchEditText;
    }

    /**
     * Stores the given list as the new categories and returns the same reference, so a caller can
     * assign and pass it on in one expression; the list is not copied.
     */
    static List access$2400(SentenceFragment fragment, List categories) {
        fragment.categories = categories;
        return categories;
    }

    /**
     * Hands the list unchanged to the private native showCategories.
     */
    static void access$2500(SentenceFragment fragment, List list) {
        fragment.showCategories(list);
    }

    /**
     * Lets a callback switch the empty-state display through the private native updateEmptyState.
     */
    static void access$2600(SentenceFragment fragment, boolean empty) {
        fragment.updateEmptyState(empty);
    }

    private native void initViews();

    private native void updateEmptyState(boolean empty);

    private native void showCategories(List<SentenceCategory> categories);

    private native void loadCategories();

    @Override
    public native boolean shouldShowToolbar();

    @Override
    public native void onBackButtonClicked();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onTextChanged(String text);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Inner adapter bound to the enclosing fragment, with its own activity and item list from the
     * constructor; its items is the fragment's list only if that same list is passed in.
     */
    class SentenceItemAdapter extends BaseAdapter {
        private Activity activity;
        private List<SentenceItem> items;

        static {
            NativeUtil.classes2Ini0(1256);
        }

        public SentenceItemAdapter(Activity activity, List<SentenceItem> items) {
            this.activity = activity;
            this.items = items;
        }

        public native View bindItemView(View convertView, SentenceItem item);

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Groups a row's title, subtitle, whole-row view and more button in one object;
         * ViewHolderClickListener takes one of these as its target.
         */
        class ItemViewHolder {
            TextView titleView;
            TextView subtitleView;
            View itemView;
            View moreButton;
        }
    }
}
