/*
 * Shows a titled list of six fixed Entry rows whose kinds run from 5 down to 0, with labels read
 * from string resources in the constructor. describe and the adapter methods are native.
 */
package app.styles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.app.NativeUtil;

import com.altatro.R;

import java.util.ArrayList;

public class ModeAdapter extends BaseAdapter {

    private String title;

    private ArrayList<Entry> items = new ArrayList<>();
    private Context context;

    static {
        NativeUtil.classes2Ini0(1460);
    }

    public ModeAdapter(Context c) {
        context = c;
        title = context.getString(R.string.o0o0OO0O);

        // Added in descending kind order, so position p holds kind 5 - p. For example, position 0
        // is kind 5 and position 5 is kind 0.
        items.add(new Entry(Entry.KIND_5, context.getString(R.string.o0o0OoO0)));
        items.add(new Entry(Entry.KIND_4, context.getString(R.string.o0o0O)));
        items.add(new Entry(Entry.KIND_3, context.getString(R.string.o0ooo)));
        items.add(new Entry(Entry.KIND_2, context.getString(R.string.oO0OO)));
        items.add(new Entry(Entry.KIND_1, context.getString(R.string.oO0Oo)));
        items.add(new Entry(Entry.KIND_0, context.getString(R.string.o0o0OO0)));
    }

    public native String describe();

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View contentView, ViewGroup parent);

    /**
     * Entry is a non-static inner class, so each instance holds a reference to its enclosing
     * ModeAdapter. It pairs a kind code with a label.
     */
    public class Entry {
        public static final int KIND_0 = 0;
        public static final int KIND_1 = 1;
        public static final int KIND_2 = 2;
        public static final int KIND_3 = 3;
        public static final int KIND_4 = 4;
        public static final int KIND_5 = 5;

        public int kind;
        public String label;

        public Entry(int k, String l) {
            kind = k;
            label = l;
        }
    }
}
