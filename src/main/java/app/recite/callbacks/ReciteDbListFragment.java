/*
 * Fragment that lists recite databases grouped under string keys and reports item clicks, long
 * clicks and an action click. It acts as the BaseReciteListAdapter.ItemActionListener, so item
 * clicks and long clicks arrive as ReciteDBInfo objects through onItemClick and onItemLongClick.
 * The action click goes to the FragmentConsumer held in listener via the static onActionClicked,
 * and results of started activities come back through onActivityResult.
 */
package app.recite.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import app.annotation.Nullable2;
import app.recite.ui.ReciteDbListAdapter;
import app.recite.ui.BaseReciteListAdapter;
import app.recite.model.BookPickerPresenter;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

public class ReciteDbListFragment extends Fragment implements BaseReciteListAdapter.ItemActionListener {
    static {
        NativeUtil.classes3Ini0(308);
    }

    /**
     * Fixed request code 101; inside onActivityResult the parameter of the same name shadows this
     * field.
     */
    private final int requestCode = 101;


    private BookPickerPresenter dataHolder;


    private TextView titleView;
    private ImageView iconView;
    String dbName;
    private String subtitle;
    /**
     * Package-private consumer read by onActionClicked; while null, action clicks have no effect.
     */
    FragmentConsumer listener;
    private ReciteDbListAdapter presenter;
    private FloatingGroupExpandableListView listView;
    private WrapperExpandableListAdapter adapter;

    /**
     * Starts false for every new fragment.
     */
    private boolean loading = false;

    /**
     * Static so a separate listener object can invoke it with the fragment; the view argument is
     * not used, and a null listener simply drops the click.
     */
    public static void onActionClicked(ReciteDbListFragment reciteDbListFragment, View view) {
        FragmentConsumer consumer = reciteDbListFragment.listener;
        if (consumer != null) {
            consumer.accept(reciteDbListFragment);
        }
    }

    public native void setDataHolder(ReciteDbListAdapter presenter);

    public native void showDbInfo(String title, String icon);

    @Override
    @Nullable2
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void setListener(FragmentConsumer consumer);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    /**
     * Each key maps to the list of ReciteDBInfo entries shown under it.
     */
    public native void showDbGroups(Map<String, List<ReciteDBInfo>> map);

    @Override
    public native void onItemLongClick(ReciteDBInfo reciteDBInfo);

    @Override
    public native void onItemClick(ReciteDBInfo dbInfo);

    /**
     * requestCode here is the value passed by the framework, not the field of the same name.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    /**
     * Static factory that returns a new fragment instance.
     */
    public static native ReciteDbListFragment newInstance();
}
