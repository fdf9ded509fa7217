/*
 * Dialog fragment that lists categories through its inner CategoryAdapter and reports a choice to
 * an OnCategorySelectedListener as a long. The row listeners in this package reach its private
 * members through the two static accessors: one runs onSelectionChanged and one reads the
 * listener. Creation, view setup, showing and the adapter's list methods are native.
 */
package app.dict.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CategoryDialogFragment extends DialogFragment
{
  /**
   * Java gives this null until something assigns it, and access$2400 returns it as is, so callers
   * must handle null.
   */
  private OnCategorySelectedListener listener;
  private ListView listView;

  static
  {
    NativeUtil.classes2Ini0(1663);
  }

  // Accessors used by the adapter's listeners in other files.
  static void access$2000(CategoryDialogFragment fragment)
  {
    fragment.onSelectionChanged();
  }

  static OnCategorySelectedListener access$2400(CategoryDialogFragment fragment)
  {
    return fragment.listener;
  }

  private native void onSelectionChanged();

  public static native CategoryDialogFragment newInstance();

  public native void setOnCategorySelectedListener(OnCategorySelectedListener listener);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native void show(FragmentManager manager, String tag);

  /**
   * A non-static inner class, so each adapter is bound to one enclosing fragment and needs one in
   * order to be constructed.
   */
  class CategoryAdapter extends BaseAdapter
  {
    boolean allSelected;
    Context context;

    static
    {
      NativeUtil.classes2Ini0(1173);
    }

    /**
     * Keeps the context as given; nothing else is set here, so allSelected starts as false.
     */
    public CategoryAdapter(Context paramContext)
    {
      this.context = paramContext;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int paramInt);

    @Override
    public native long getItemId(int paramInt);

    @Override
    public native View getView(int paramInt, View paramView, ViewGroup paramViewGroup);
  }

  /**
   * Callback for the chosen category; onSelected receives a single long value.
   */
  public static abstract interface OnCategorySelectedListener
  {
    public abstract void onSelected(long paramLong);
  }
}
