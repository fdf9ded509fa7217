/*
 * Shows a list of Item objects, each with a title. The row background colour and row height are
 * chosen once in the constructor and stored in fields. The two-argument constructor delegates with
 * highlight off, and the row methods are native.
 */
package app.styles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.support.ResourceColors;

public class GenericListAdapter<T extends GenericListAdapter.Item> extends BaseAdapter {

    public String title;

    private List<T> items = new ArrayList<>();
    private Context context;
    private int itemHeight;
    private int backgroundColor;

    static {
        NativeUtil.classes2Ini0(51);
    }

    public GenericListAdapter(List<T> list, Context c) {
        this(list, c, false);
    }

    public GenericListAdapter(List<T> list, Context c, boolean highlight) {
        context = c;
        // Copies the entries one by one, so later adds or removals on the caller's list do not
        // reach this adapter. A null list throws NullPointerException here.
        for (T item: list) {
          items.add(item);
        }

        boolean nightMode = EuUtil.isNightMode();
        // Highlight counts only when the theme style is above zero. Night mode alone also selects
        // the first colour, so with night mode on the result is the same whatever highlight says.
        boolean flag = highlight && EuUtil.getThemeStyle() > 0;
        backgroundColor = ResourceColors.getColor(context, flag || nightMode
                ? R.color.o00000O: R.color.o00o000o);
        // The row height comes from EuUtil for this context and is read only at construction.
        itemHeight = EuUtil.getListItemHeight(context);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View contentView, ViewGroup parent);

    private class ViewHolder {
        TextView textView;
    }

    public static class Item {
        public String title;
    }

    public static class PlainItem extends Item {
    }

    /**
     * Adds a selected flag and a subtitle to the title. The constructor leaves selected false.
     */
    public static class SelectableItem extends Item {
        public boolean selected;
        public String subtitle;

        public SelectableItem(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
