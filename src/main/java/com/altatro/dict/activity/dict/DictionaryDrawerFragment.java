/*
 * A fragment that builds and manages a drawer menu. Each of the four click handlers selects a
 * fixed entry titled by a string resource. handleItemSelection selects a given entry and reloads
 * the items only when selection reports success. The static invoke methods and access$2000 expose
 * these private members and the menu field to outside callers. View creation, building the entry
 * list, selection, reloading and broadcast handling all run natively.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import java.util.ArrayList;

import annotations.MayBeNull;

import drawer.DrawerMenu;

public class DictionaryDrawerFragment extends Fragment {
    private DrawerMenu menu;
    /**
     * Created along with each fragment instance. Any intent it receives is handled in its native
     * onReceive.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(147);
        }

        @Override // android.content.BroadcastReceiver
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * Builds a fresh Entry on every click. The result of selectMenuItem is ignored, so the click
     * handlers never trigger reloadItems.
     */
    private void onFirstItemClick(View view) {
        selectMenuItem(new DrawerMenu.Entry().withTitle(R.string.drawer_menu_first));
    }

    private void onSecondItemClick(View view) {
        selectMenuItem(new DrawerMenu.Entry().withTitle(R.string.drawer_menu_second));
    }

    private void onThirdItemClick(View view) {
        selectMenuItem(new DrawerMenu.Entry().withTitle(R.string.drawer_menu_third));
    }

    /**
     * Always returns true, whether or not the fragment is attached or the selection succeeded, and
     * the selected flag is never read. A null getActivity() means the fragment is detached, so it
     * returns early without selecting anything.
     */
    private boolean handleItemSelection(DrawerMenu.Entry entry, boolean selected) {
        if (getActivity() == null) {
            return true;
        }
        if (selectMenuItem(entry)) {
            reloadItems();
        }
        return true;
    }

    private void onFourthItemClick(View view) {
        selectMenuItem(new DrawerMenu.Entry().withTitle(R.string.drawer_menu_fourth));
    }

    public static void invokeFourthItemClick(DictionaryDrawerFragment fragment, View view) {
        fragment.onFourthItemClick(view);
    }

    public static boolean invokeItemSelection(DictionaryDrawerFragment fragment, DrawerMenu.Entry entry, boolean selected) {
        return fragment.handleItemSelection(entry, selected);
    }

    public static void invokeSecondItemClick(DictionaryDrawerFragment fragment, View view) {
        fragment.onSecondItemClick(view);
    }

    /**
     * Gives callers outside the class direct read access to the private menu field, which may
     * still be null if it has not been assigned yet.
     */
    static DrawerMenu access$2000(DictionaryDrawerFragment fragment) {
        return fragment.menu;
    }

    public static void invokeFirstItemClick(DictionaryDrawerFragment fragment, View view) {
        fragment.onFirstItemClick(view);
    }

    public static void invokeThirdItemClick(DictionaryDrawerFragment fragment, View view) {
        fragment.onThirdItemClick(view);
    }

    static {
        NativeUtil.classes2Ini0(827);
    }

    private native void reloadItems();

    @Override // androidx.fragment.app.Fragment
    @MayBeNull
    public native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public native ArrayList<DrawerMenu.Entry> buildMenuItems();

    public native boolean selectMenuItem(DrawerMenu.Entry entry);

    @Override // androidx.fragment.app.Fragment
    public native void onViewCreated(View view, Bundle bundle);
}
