/*
 * Shows a non-cancelable list dialog of exam types and reports the tapped one back to a listener.
 * Callers chain createInstance, setModels and setListener, then call showDialog. onCreateView
 * builds the list, sizes it from the number of models, and colours the row at selectedIndex with
 * the primary colour. A tap stores the position, repaints the rows, passes the matching model to
 * the listener and dismisses the dialog.
 */
package com.altatro.tiku.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.utils.UiUtils;

import annotation.NonNull;

public class ExamTypeDialogFragment extends DialogFragment {
	public interface onExamTypeSelectedListener {
		void onExamTypeSelected(ExamTypeModel type);
	}

	private ExamTypeModel[] models;
	public ExamTypeDialogFragment setModels(ExamTypeModel[] models) {
		this.models = models;
		return this;
	}

	private onExamTypeSelectedListener listener;
	public ExamTypeDialogFragment setListener(onExamTypeSelectedListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Holds the most recently created dialog so that createInstance can dismiss it before building
	 * a new one.
	 */
	private static ExamTypeDialogFragment instance = null;

	/**
	 * Dismisses any earlier instance first, so at most one dialog made through this factory stays
	 * open; models and listener must then be set on the returned object.
	 */
	public static ExamTypeDialogFragment createInstance() {
		if (instance != null) {
			instance.dismiss();
		}

		instance = new ExamTypeDialogFragment();
		return instance;
	}

	/**
	 * Starts at 0, so the first row is highlighted before any tap.
	 */
	private int selectedIndex = 0;

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog d = new Dialog(getActivity(), R.style.translucent_dialogue);
		// The back key and outside taps do not close the dialog; only a row tap does, through
		// dismiss().
		d.setCancelable(false);
		return d;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup contentView = (ViewGroup) inflater.inflate(
				R.layout.dialog_examtype, container);

		ListView listView = (ListView) contentView.findViewById(R.id.dialog_list);
		listView.setOnItemClickListener((parent, view, position, id) -> {

			// Stores the tapped position and notifies the adapter, so the row redraws in the
			// highlight colour before dismissal.
			selectedIndex = position;
			((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
			// With no models or no listener the tap still closes the dialog but reports nothing.
			if (models != null && listener != null) {
				listener.onExamTypeSelected(models[position]);
			}
			dismiss();
		});

		LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) listView.getLayoutParams();
		// The width is fixed at 220dp; the height is capped at 260dp only when there are more than
		// four models, so longer lists scroll and shorter ones keep the layout's height.
		llp.width = UiUtils.dpToPx(getContext(), 220.0);

		if (models != null && models.length > 4) {
			llp.height = UiUtils.dpToPx(getContext(), 260.0);
		}
		listView.setLayoutParams(llp);
		listView.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				// A null models array yields an empty list rather than an exception.
				return models == null ? 0 : models.length;
			}

			@Override
			public Object getItem(int position) {
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Inflates a row only when none is recycled, so rows may be reused for other
				// positions and both text and colour are set on every call.
				if (convertView == null) {
					convertView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exametype_item, parent, false);
				}

				TextView tv = (TextView) convertView.findViewById(R.id.text);
				tv.setText(models[position].title);
				if (selectedIndex == position) {
					tv.setTextColor(UiUtils.getPrimaryColor(getContext()));
				} else {
					// Unselected rows take the theme's body_text_1 colour, resolved on each call.
					int[] attrs = UiUtils.resolveAttributes(getContext(), new int[]{R.attr.body_text_1});
					tv.setTextColor(ContextCompat.getColor(getContext(), attrs[0]));
				}

				return convertView;
			}
		});

		return contentView;
	}

	public void showDialog(FragmentManager fragmentManager) {
		this.show(fragmentManager, this.getClass().getName());
	}

}
