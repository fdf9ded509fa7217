/*
 * A fragment that holds a list view with floating group headers, a wrapping expandable adapter, a
 * home list adapter and a BookPickerPresenter. It reports item clicks and long clicks through
 * BaseReciteListAdapter.ItemActionListener. Its view work runs in native lifecycle methods, which
 * the framework calls in the order onCreateView, onViewCreated, onDestroyView. showGroups receives
 * a map from string keys to lists of objects, and showEmpty takes no data.
 */
package app.recite.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import annotations.Nullable;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;
import app.recite.model.BookPickerPresenter;
import app.recite.ui.BaseReciteListAdapter;
import app.recite.ui.HomeListAdapter;

import java.util.List;
import java.util.Map;

    public class FloatingGroupListFragment extends Fragment implements BaseReciteListAdapter.ItemActionListener {

        static {
            NativeUtil.classes3Ini0(197);
        }

        private FloatingGroupExpandableListView listView;
        private WrapperExpandableListAdapter adapter;
        private HomeListAdapter presenter;
        private BookPickerPresenter dataHolder;

        /**
         * A static accessor that lets code outside the class read the private dataHolder. It
         * returns null while nothing has assigned the field.
         */
        static BookPickerPresenter access$2000(FloatingGroupListFragment fragment) {
            return fragment.dataHolder;
        }

        public static native FloatingGroupListFragment newInstance();

        /**
         * Marked Nullable because a fragment may return no view, in which case onViewCreated is
         * not called.
         */
        @Override
        @Nullable
        public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

        @Override
        public native void onViewCreated(View view, Bundle savedInstanceState);

        @Override
        public native void onDestroyView();

        public native void setDataHolder(BookPickerPresenter dataHolder);

        @Override
        public native void onItemClick(ReciteDBInfo dbInfo);

        @Override
        public native void onItemLongClick(ReciteDBInfo dbInfo);

        public native void showGroups(Map<String, List<Object>> map);

        public native void showEmpty();
    }
