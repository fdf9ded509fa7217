/*
 * Shows toolbar entries, each with a title, type code and visibility flag, in a RecyclerView
 * driven by ToolbarAdapter, whose rows are ToggleItemHolder views. The item list, the adapter, the
 * view and a modified flag are private, and the static access methods hand them to other classes
 * of the package such as ToolbarMoveCallback. Reading, loading and saving the configuration are
 * private native methods, as are onCreate and onPause, so the order in which they run is decided
 * in native code.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

import app.callback.ItemClickListener;
import app.callback.StringDecoder;

import app.dailystart.BaseRecyclerAdapter;
import app.dailystart.ToggleItemHolder;

public class CustomizeToolbarActivity extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(104);
    }

    private ArrayList<ToolbarItem> toolbarItems;
    private RecyclerView recyclerView;
    private ToolbarAdapter adapter;
    /**
     * Public constant decoded once when the class initializes, so every reader gets the same
     * String instance.
     */
    public static final String prefKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Starts false for each new activity object, and classes outside it read it only through
     * access$2400.
     */
    private boolean modified = false;
    /**
     * Package-private with no initializer, so it stays null until some code assigns it.
     */
    androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    /**
     * Each accessor returns the live field, so callers that change the list or adapter change the
     * activity's own objects rather than copies.
     */
    static ArrayList access$2000(CustomizeToolbarActivity activity) {
        return activity.toolbarItems;
    }

    static boolean access$2400(CustomizeToolbarActivity activity) {
        return activity.modified;
    }

    static ToolbarAdapter access$2500(CustomizeToolbarActivity activity) {
        return activity.adapter;
    }

    static RecyclerView access$2600(CustomizeToolbarActivity activity) {
        return activity.recyclerView;
    }

    // Toolbar item configuration
    public class ToolbarItem {
        /**
         * Eighteen consecutive int codes from 10 to 27, each equal to the number in its name.
         * ToolbarItem is an inner class, so every instance is created through a
         * CustomizeToolbarActivity and keeps a reference to it.
         */
        public static final int ITEM_CODE_10 = 10;
        public static final int ITEM_CODE_11 = 11;
        public static final int ITEM_CODE_12 = 12;
        public static final int ITEM_CODE_13 = 13;
        public static final int ITEM_CODE_14 = 14;
        public static final int ITEM_CODE_15 = 15;
        public static final int ITEM_CODE_16 = 16;
        public static final int ITEM_CODE_17 = 17;
        public static final int ITEM_CODE_18 = 18;
        public static final int ITEM_CODE_19 = 19;
        public static final int ITEM_CODE_20 = 20;
        public static final int ITEM_CODE_21 = 21;
        public static final int ITEM_CODE_22 = 22;
        public static final int ITEM_CODE_23 = 23;
        public static final int ITEM_CODE_24 = 24;
        public static final int ITEM_CODE_25 = 25;
        public static final int ITEM_CODE_26 = 26;
        public static final int ITEM_CODE_27 = 27;
        /**
         * Title, type and visibility are private and reached only through the native accessors
         * below, while subtitle is public and has no accessor.
         */
        private String title;
        private int itemType;
        private boolean visible;
        public String subtitle;

        static {
            NativeUtil.classes2Ini0(627);
        }

        public native int getType();

        public native void setType(int i);

        public native String getTitle();

        public native void setTitle(String str);

        public native boolean isVisible();

        public native void setVisible(boolean z);
    }

    /**
     * The configuration helpers are private, so Java callers outside this class cannot invoke them
     * directly.
     */
    private native String readToolbarConfig();

    private native void saveToolbarConfig();

    private native ArrayList<ToolbarItem> loadToolbarItems();

    /**
     * Overridden as public, which widens the protected onCreate of the Activity base class.
     */
    @Override
    public native void onCreate(Bundle bundle);

    @Override
    public native void onPause();

    /**
     * Private inner class, so only this activity builds it, and every adapter holds a reference to
     * its activity.
     */
    private class ToolbarAdapter extends BaseRecyclerAdapter {
        private ArrayList<ToolbarItem> items;
        /**
         * Starts at 0 for each new adapter.
         */
        private int lastPosition = 0;
        /**
         * Compile-time constant 8, so the compiler inlines it wherever Java code reads it.
         */
        private static final int COLUMN_COUNT = 8;

        static {
            NativeUtil.classes2Ini0(1845);
        }

        /**
         * Stores the given list by reference without copying it, so changes made to that list are
         * visible to the adapter. Item clicks go to the anonymous ItemClickListener registered
         * here, whose handling is native.
         */
        ToolbarAdapter(ArrayList<ToolbarItem> list) {
            this.items = list;
            setListener(new ItemClickListener() {
                static {
                    NativeUtil.classes2Ini0(893);
                }

                @Override
                public native void onItemClick(View view, int i);
            });
        }

        public native void setItems(ArrayList<ToolbarItem> arrayList);

        /**
         * Returns ToggleItemHolder, a covariant narrowing of the base adapter's return type.
         */
        @Override
        public native ToggleItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(BaseRecyclerAdapter.ClickableViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }
}
