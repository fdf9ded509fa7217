/*
 * Lists custom categories in the same way as CategoryAdapter. It also passes the fetched list
 * through the native populate method and stores an editable flag from the caller. The adapter
 * methods are native.
 */
package app.styles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

public class EditableCategoryAdapter extends BaseAdapter {
    private ArrayList<CategoryItem> categories = new ArrayList<>();
    private Context context;
    private boolean editable;

    static {
        NativeUtil.classes2Ini0(898);
    }

    public EditableCategoryAdapter(Context c, boolean flag) {
        context = c;
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
        // populate runs after the list is filled and before editable is assigned, so while it runs
        // the field still holds its default false.
        populate(categories);
        editable = flag;
    }

    private native void populate(ArrayList<CategoryItem> list);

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

}
