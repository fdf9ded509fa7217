/*
 * Title-less dialog whose two buttons report the chosen avatar source, SOURCE_CAMERA or
 * SOURCE_LIBRARY, to an IconSourceListener and then close. The listener is optional: with none
 * set, either button just dismisses the dialog.
 */
package com.altatro.recite.activity.fragment;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.altatro.recite.AppResources;

/**
 * 头像来源：相机或图库
 */
public class UserChangeHeadIconDialogFragment extends DialogFragment {

	/**
	 * The values passed to onIconSourceSelected; the receiver compares against these.
	 */
	public static final int SOURCE_CAMERA = 0; //相机来源
	public static final int SOURCE_LIBRARY = 1; // 图库来源

	private IconSourceListener listener;

	/**
	 * @category 创建实例
	 * */
	public static UserChangeHeadIconDialogFragment newInstance() {
		UserChangeHeadIconDialogFragment fragment = new UserChangeHeadIconDialogFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// requestFeature has to run before the dialog's content view is set, which DialogFragment
		// does after onCreateView returns, so the title is removed here.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(AppResources.LayoutIds.dialog_change_user_icon, container, false);
		view.findViewById(AppResources.ViewIds.bt_camera).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener is called before dismiss, while the dialog is still showing.
				if (listener != null) {
					listener.onIconSourceSelected(SOURCE_CAMERA);
				}
				dismiss();
			}
		});
		view.findViewById(AppResources.ViewIds.bt_lib).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onIconSourceSelected(SOURCE_LIBRARY);
				}
				dismiss();
			}
		});
		return view;
	}

	public final void setListener(IconSourceListener listener) {
		this.listener = listener;
	}

	public interface IconSourceListener {
		public void onIconSourceSelected(int source);
	}

}
