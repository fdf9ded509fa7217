/*
 * Dialog shown when a batch of words is finished. It offers another group or studying later: each
 * button dismisses the dialog, then calls the matching FinishListener method. A back-button cancel
 * reaches onCancel and also reports onCancelled. Every path calls the listener without a null
 * check, so setListener must run first.
 */
package com.altatro.recite.activity.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.recite.AppResources;

/**
 * 结束所有单词回调
 * 
 * */
public class ReciteFinishDialogFragment extends DialogFragment {

	/**
	 * Must be set through setListener before any button or cancel event.
	 */
	private FinishListener listener;

	public static ReciteFinishDialogFragment newInstance() {
		ReciteFinishDialogFragment fragment = new ReciteFinishDialogFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().setTitle(getString(AppResources.StringRes.f_recite_study_alt_title));
		View view = inflater.inflate(AppResources.LayoutIds.fragment_recite_finish_dialog, container, false);
		// 再来一组
		view.findViewById(AppResources.ViewIds.bt_next).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dismiss is requested before onNext runs, so the listener can open other UI
				// without this dialog staying up.
				dismiss();
				listener.onNext();
			}
		});
		// 稍后学习
		view.findViewById(AppResources.ViewIds.bt_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss() does not go through onCancel, so this button reports onCancelled once,
				// not twice.
				dismiss();
				listener.onCancelled();
			}
		});
		// Only outside touches are blocked; back still cancels the dialog.
		getDialog().setCanceledOnTouchOutside(false);
		return view;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		listener.onCancelled();
	}

	public final void setListener(FinishListener listener) {
		this.listener = listener;
	}

	/**
	 * 当前批次单词看完后的三种选择
	 * 
	 * */
	public interface FinishListener {
		/**
		 * 再来一组
		 * */
		public void onNext();

		/**
		 * 稍后学习，对话框被取消时也会调用
		 * */
		public void onCancelled();

		public void onRestart();
	}

}
