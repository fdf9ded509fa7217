/*
 * Fragment that shows a list of category nodes; view setup, node building, selection and refresh
 * are native methods. The four static action helpers each build a new CategoryNode titled from a
 * string resource and pass it to selectNode. onItemSelected also refreshes the items when
 * selection succeeds. Each fragment instance owns its own BroadcastReceiver, whose onReceive is
 * native as well.
 */
package app.dict.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import app.dailystart.CategoryListAdapter;

import com.altatro.dict.R;

import java.util.ArrayList;

import markers.Nullable;

public class ActionFragment extends Fragment {
    public DictSearchPanel listAdapter;
    private CategoryListAdapter presenter;
    /**
     * Created as a field initializer, so it exists before onCreateView runs. The anonymous class
     * has its own static block and is initialized separately from ActionFragment.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Registers this class's native methods.
        static {
            NativeUtil.classes2Ini0(1245);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1893);
    }

    private native void refreshItems();

    /**
     * These helpers discard the result of selectNode and never call refreshItems themselves; only
     * onItemSelected does.
     */
    public static void onFirstActionClick(ActionFragment actionFragment, View view) {
        actionFragment.selectNode(new CategoryListAdapter.CategoryNode().setTitle(R.string.first_action_title));
    }

    public static void onSecondActionClick(ActionFragment actionFragment, View view) {
        actionFragment.selectNode(new CategoryListAdapter.CategoryNode().setTitle(R.string.second_action_title));
    }

    public static void onThirdActionClick(ActionFragment actionFragment, View view) {
        actionFragment.selectNode(new CategoryListAdapter.CategoryNode().setTitle(R.string.third_action_title));
    }

    public static void onFourthActionClick(ActionFragment actionFragment, View view) {
        actionFragment.selectNode(new CategoryListAdapter.CategoryNode().setTitle(R.string.fourth_action_title));
    }

    public static boolean onItemSelected(ActionFragment actionFragment, CategoryListAdapter.CategoryNode categoryNode, boolean flag) {
        // && short-circuits here. With no activity attached, selectNode is never called, and
        // refreshItems runs only when selectNode returns true.
        if (actionFragment.getActivity() != null && actionFragment.selectNode(categoryNode)) {
            actionFragment.refreshItems();
        }
        // Returns true in every case, whether or not anything was selected or refreshed.
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState);

    @Override // androidx.fragment.app.Fragment
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public native ArrayList<CategoryListAdapter.CategoryNode> buildNodes();

    public native boolean selectNode(CategoryListAdapter.CategoryNode node);
}
