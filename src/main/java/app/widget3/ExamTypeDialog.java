/*
 * A non-cancelable dialog that lists exam types and reports the tapped one to a listener.
 * newInstance dismisses any previous instance held in a static field, so at most one of these
 * dialogs remains open from here. Callers chain setListener and setExamTypes, then call showIn.
 * The types and listener are plain fields, not saved arguments, so a dialog rebuilt by the system
 * shows an empty list.
 */
package app.widget3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.utils.EuUtil;

import compat.ContextCompat;

import annotation.NonNull;

public class ExamTypeDialog extends DialogFragment {

  /**
   * Holds the last dialog made by newInstance so the next call can dismiss it first.
   */
  private static ExamTypeDialog instance = null;

  public interface OnTypeSelectedListener {
    void onTypeSelected(ExamTypeModel type);
  }

  private OnTypeSelectedListener listener;
  private ExamTypeModel[] types;
  /**
   * Starts at 0, so the first type is highlighted before any tap.
   */
  private int selectedIndex = 0;
  
  public static ExamTypeDialog newInstance() {
    if (instance != null) {
      instance.dismiss();
    }

    instance = new ExamTypeDialog();
    return instance;
  }
  public ExamTypeDialog setListener(OnTypeSelectedListener listener) {
    this.listener = listener;
    return this;
  }

  public ExamTypeDialog setExamTypes(ExamTypeModel[] examTypes) {
    this.types = examTypes;
    return this;
  }

  public void showIn(final FragmentManager manager) {
      show(manager , getClass().getName());
  }
  
  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), R.style.ExamTypeDialogTheme);
    // The dialog cannot be cancelled with back or an outside touch, so it closes only when a row
    // is tapped.
    dialog.setCancelable(false);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {    
    ViewGroup v = (ViewGroup) inflater.inflate(R.layout.dialog_exam_type, container);
    final ListView lv = (ListView) v.findViewById(R.id.exam_type_list);
    
    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Storing the index and refreshing the adapter recolors the rows, but the dismiss that
        // follows closes the dialog right away.
        selectedIndex = position;
        ((BaseAdapter)parent.getAdapter()).notifyDataSetChanged();
        // If either is missing, the tap still closes the dialog without reporting a choice.
        if (types != null && listener != null) {
          listener.onTypeSelected(types[position]);
        }
        ExamTypeDialog.this.dismiss();
      }
    });
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lv.getLayoutParams();
    // The list is fixed at 220dp wide. With more than four types it is capped at 260dp high and
    // scrolls; otherwise the layout's own height is kept.
    lp.width = EuUtil.dpToPx(getContext(), 220);
    if (types != null && types.length > 4) {
      lp.height = EuUtil.dpToPx(getContext(), 260);
    }
    lv.setLayoutParams(lp);
    
    lv.setAdapter(new BaseAdapter() {
      @Override
      public int getCount() {
        return (types == null) ? 0 : types.length;
      }

      @Override
      public Object getItem(int position) {
        // Returns the position rather than the model; rows read types directly in getView.
        return position;
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
          convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_exam_type, parent, false);
        }
        
        TextView nameTv = (TextView) convertView.findViewById(R.id.exam_type_title);
        nameTv.setText(types[position].title);

        if (selectedIndex == position) {
          // The selected row uses the theme color; every other row uses the color resolved from
          // colorTertiary.
          nameTv.setTextColor(EuUtil.getThemeColor(getContext()));
        } else {
          int[] id =EuUtil.resolveAttributes(getContext(), new int[] {
              R.attr.colorTertiary
          });
          nameTv.setTextColor(ContextCompat.getColor(getContext(), id[0]));
        }
        return convertView;
      }
    });
    
    return v;
  }
}
