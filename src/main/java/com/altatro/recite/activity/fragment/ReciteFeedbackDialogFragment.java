/*
 * Dialog that collects feedback text and two checkbox choices. On the send button it passes the
 * type from getFeedbackType and the entered text to the FeedbackListener. The click handler itself
 * does not close the dialog.
 */
package com.altatro.recite.activity.fragment;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.altatro.recite.AppResources;

public class ReciteFeedbackDialogFragment extends DialogFragment {

	/**
	 * Null until setListener is called. The send button calls it without a null check, so it must
	 * be set before the dialog is used.
	 */
	private FeedbackListener listener;
	private CheckBox imageCheck;
	private CheckBox textCheck;
	private EditText contentEdit;

	/***
	 * @category 新建实例 
	 * */
	public static ReciteFeedbackDialogFragment newInstance() {
		ReciteFeedbackDialogFragment fragment = new ReciteFeedbackDialogFragment();
		return fragment;
	}

	public final void setListener(FeedbackListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Given the string resource id, which Dialog resolves itself.
		getDialog().setTitle(AppResources.StringRes.recite_feedback_title);
		View view = inflater.inflate(AppResources.LayoutIds.fragment_recite_feedback_dialog, container, false);
		// 文字和图像支持
		imageCheck = (CheckBox) view.findViewById(AppResources.ViewIds.f_image_check);
		textCheck = (CheckBox) view.findViewById(AppResources.ViewIds.f_text_check);
		// Read on each click, so the text at the moment of sending is passed, and an empty field
		// gives "".
		contentEdit = (EditText) view.findViewById(AppResources.ViewIds.f_edit);
		// 发送反馈信息
		view.findViewById(AppResources.ViewIds.f_bt_send).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onFeedback(getFeedbackType(), contentEdit.getText().toString());
			}
		});
		return view;
	}

	/**
	 * @category 返回反馈类型
	 * @return content:文字反馈；image:图片反馈；all:都有或都未选
	 * */
	public final String getFeedbackType() {
		boolean imageChecked = imageCheck.isChecked();
		boolean textChecked = textCheck.isChecked();
		if (imageChecked && textChecked) {
			return "all";
		}
		if (imageCheck.isChecked()) {
			return "image";
		}
		if (textChecked) {
			return "content";
		}
		// Reached only when neither box is ticked, which gives the same type as ticking both.
		return "all";
	}

	private void dismissDialog() {
		this.dismiss();
	}

	/**
	 * @category 反馈监听器
	 * */
	public interface FeedbackListener {
		public void onFeedback(String type, String content);
	}

}
