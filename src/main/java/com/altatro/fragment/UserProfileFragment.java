/*
 * Shows one of two screens, chosen by mode: a nickname editor, or the image pager from
 * ImagePagerFragment with a change-avatar button. setMode must be called before onCreateView,
 * because mode is read only when the view is built; left unset, it stays 0, the profile screen.
 * Camera and album picks return through onActivityResult to AvatarManager. From onResume until
 * onStop, a settings-update broadcast finishes the host activity.
 */
package com.altatro.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.R;
import app.ui.base.BaseActivity;
import app.util.AvatarManager;
import com.altatro.dict.UserAccount;
import com.altatro.utils.NetworkUtils;
import com.altatro.utils.UserProfileUtils;

public class UserProfileFragment extends ImagePagerFragment {

    View okButton;
    EditText userNameInput;
    private int mode;

    /**
     * Instance constants; the mode field defaults to 0, which equals MODE_PROFILE.
     */
    private final int MODE_PROFILE = 0;
    private final int MODE_PHOTO = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_image_pager_user;
    }

    /**
     * Only 1 selects the photo screen; every other value selects the profile screen.
     */
    public void setMode(int mode) {
        if (mode == 1) {
            this.mode = MODE_PHOTO;
        } else {
            this.mode = MODE_PROFILE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes are handled; results with any other code reach neither
        // AvatarManager nor the parent class.
        if (requestCode == 102 || requestCode == 101 || requestCode == 69) {
            AvatarManager.onAvatarActivityResult((BaseActivity) getActivity(), requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        if (mode == MODE_PROFILE) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
            // Reuses the pager layout without a background, hiding the pager and showing the
            // editing panel instead.
            rootView.setBackground(null);
            rootView.findViewById(R.id.pager).setVisibility(View.GONE);
            rootView.findViewById(R.id.relative).setVisibility(View.VISIBLE);

            userNameInput = (EditText) rootView.findViewById(R.id.user_name);
            okButton = rootView.findViewById(R.id.ok);

            userNameInput.setText(UserAccount.getNickname());
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String newNickName = userNameInput.getText().toString();
                    String nickName = UserAccount.getNickname();
                    // Empty input or an unchanged nickname submits nothing, so only a real change
                    // triggers the background submission.
                    if (TextUtils.isEmpty(newNickName) || newNickName.equals(nickName))
                        return;

                    AvatarManager.submitInBackground((BaseActivity) getActivity(), newNickName);
                }
            });
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            // The change-avatar button is shown only when isNetworkAvailable reports true.
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                rootView.findViewById(R.id.change_head).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.change_head).setOnClickListener(new View.OnClickListener() {
                    private void showSelectImageDialog() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                                com.altatro.R.style.CommonDialogThemeNight);
                        final String[] items = new String[]{
                                getString(R.string.user_take_photo),
                                getString(R.string.user_select_photo)
                        };
                        builder.setItems(items,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Item 0 is the take-photo entry and item 1 the
                                        // select-photo entry, matching the order of items.
                                        if (i == 0) {
                                            UserProfileUtils.openCameraForAvatar(getActivity());
                                        } else {
                                            UserProfileUtils.openAlbum(getActivity());
                                        }
                                    }
                                });
                        builder.create().show();
                    }

                    @Override
                    public void onClick(View v) {
                        showSelectImageDialog();
                    }
                });
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        // Registered before super.onResume and removed in onStop, so the receiver listens from
        // resume until stop.
        LocalBroadcastManager
                .getInstance(getActivity()).registerReceiver(settingReceiver, new IntentFilter("com.altatro.setting_update"));
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.
                getInstance(getActivity()).unregisterReceiver(settingReceiver);

    }

    BroadcastReceiver settingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any com.altatro.setting_update broadcast closes the whole host activity, not just
            // this fragment.
            getActivity().finish();
        }
    };
}
