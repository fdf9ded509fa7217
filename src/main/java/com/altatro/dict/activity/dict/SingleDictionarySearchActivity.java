/*
 * Hosts a search box, a RecyclerView of dictionary results and a custom Scrollbar whose position
 * changes it receives. Static access$ methods let listener and nested classes read lastUpdateTime,
 * scrollbar and scrollPosition, and set scrollPosition. The inner SearchResultAdapter supplies
 * rows and DBIndex values. Its openResult records a position, publishes the adapter as
 * HtmlViewActivity's static dictionaryLoader, then starts that activity. View setup and most
 * handlers are native.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.Scrollbar;
import com.altatro.dict.ui.widget.SearchEditText;

import app.callback.StringDecoder;
import app.dailystart.BaseRecyclerAdapter;
import app.dict.listeners.DictIndexProvider;

public class SingleDictionarySearchActivity extends BaseActivity implements Scrollbar.ScrollChangeListener {
    /**
     * Package-private, unlike the private view fields, so classes in this package can reach them
     * directly.
     */
    LinearLayoutManager layoutManager;
    SearchResultAdapter resultAdapter;
    private SearchEditText searchEditText;
    private RecyclerView recyclerView;
    private int scrollPosition;
    private Scrollbar scrollbar;
    private long lastUpdateTime;

    static {
        NativeUtil.classes2Ini0(619);
    }

    static long access$2000(SingleDictionarySearchActivity activity) {
        return activity.lastUpdateTime;
    }

    static int access$2400(SingleDictionarySearchActivity activity, int scrollPosition) {
        // Returns the value just assigned, so a caller can set and use the position in one
        // expression.
        activity.scrollPosition = scrollPosition;
        return scrollPosition;
    }

    static int access$2500(SingleDictionarySearchActivity activity) {
        return activity.scrollPosition;
    }

    static Scrollbar access$2600(SingleDictionarySearchActivity activity) {
        return activity.scrollbar;
    }

    private native void initView();

    @Override
    public native void onScrollChange(double v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    class SearchResultAdapter extends BaseRecyclerAdapter<SearchResultAdapter.ResultViewHolder> implements DictIndexProvider {
        /**
         * Holds 0 until openResult records a clicked position.
         */
        private int selectedPosition = 0;

        static {
            NativeUtil.classes2Ini0(1809);
        }

        private SearchResultAdapter() {}

        // Remembers the clicked row and opens the entry in HtmlViewActivity.
        public static void openResult(SearchResultAdapter adapter, DBIndex index, View view, int position) {
            adapter.selectedPosition = position;
            // Assigned before startActivity, so the adapter is already published when the intent
            // is sent.
            HtmlViewActivity.dictionaryLoader = adapter;
            adapter.getActivity()
                    .startActivity(new Intent(adapter.getActivity(), HtmlViewActivity.class)
                    .putExtra(DBIndex.IntentExtraName(), index)
                    .putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), index.getRecordType()));
        }

        private SingleDictionarySearchActivity getActivity() {
            // Yields the enclosing activity instance that created this inner adapter.
            return SingleDictionarySearchActivity.this;
        }

        @Override
        public native ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(ResultViewHolder holder, int position);

        @Override
        public native int getItemCount();

        @Override
        public native DBIndex primaryIndex();

        @Override
        public native DBIndex secondaryIndex();

        class ResultViewHolder extends ClickableViewHolder {
            private TextView titleView;

            public ResultViewHolder(View itemView) {
                super(itemView);
                // Looked up once when the holder is built. The cast throws if that id names a view
                // that is not a TextView.
                titleView = (TextView) itemView.findViewById(R.id.search_result_title);
            }
        }

    }

}
