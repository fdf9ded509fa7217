/*
 * Supplies list rows for the custom category list. The constructor fills categories through
 * JniApi.getCusCategoryList with the pointer from JniApi.ptr_Customize, and the count, item, id
 * and view methods are native.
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

public class CategoryAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CategoryItem> categories = new ArrayList<>();

    static {
        // Runs once when the class is loaded, before the first adapter is built.
        NativeUtil.classes2Ini0(1194);
    }

    public CategoryAdapter(Context c) {
        context = c;
        // Fills the empty list made by the field initializer, and fetches the pointer again on
        // every construction.
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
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

}
