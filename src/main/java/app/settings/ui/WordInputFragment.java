/*
 * Offers two layouts chosen by setMode before the view is built. In input mode a text editor
 * prefilled from NativeSettings submits changed, non-empty text through AvatarManager. In the
 * other mode the parent ImagePagerFragment's view is used, plus an avatar button, unless
 * DeviceChecks.isFlavorBOrC is true, that opens an options dialog driven by
 * WordInputStatusListener. Image picking is registered with FilePicker on each view creation and
 * cleared on destroy, three activity-result codes are forwarded to AvatarManager, and a local
 * broadcast received between onResume and onStop finishes the host activity.
 */
package app.settings.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altatro.R;
import com.altatro.dict.NativeSettings;
import com.altatro.fragment.ImagePagerFragment;
import com.altatro.utils.EuUtil;

import app.util.AvatarManager;
import app.util.DeviceChecks;

import app.codec.Decryptor;

import app.ui.base.BaseActivity;

import app.speech3.FilePicker;

import broadcast.LocalBroadcastHelper;

public class WordInputFragment extends ImagePagerFragment {
    private final int MODE_INPUT = 0;
    private final int MODE_OTHER = 1;
    private int layoutMode;

    EditText input;
    View saveButton;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_word_input;
    }

    /**
     * Must run before onCreateView; any value other than MODE_OTHER selects input mode, and
     * without a call layoutMode stays 0, also input mode.
     */
    public void setMode(int mode) {
        if (mode == MODE_OTHER) {
            layoutMode = MODE_OTHER;
        } else {
            layoutMode = MODE_INPUT;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code return early, so neither AvatarManager nor the
        // superclass sees them.
        if (requestCode != 102
                && requestCode != 101
                && requestCode != 69) {
            return;
        }
        // The cast requires the host activity to be a BaseActivity.
        AvatarManager.onAvatarActivityResult((BaseActivity) getActivity(), requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation in both modes; onDestroy clears the launchers.
        FilePicker.getInstance().registerPickImageForFragment(this);

        if (layoutMode == MODE_INPUT) {
            View view = inflater.inflate(getLayoutRes(), container, false);
            // 用户手动输入文本
            view.setBackground(null);
            // Both containers live in the same layout; input mode hides the pager and shows the
            // editor.
            view.findViewById(R.id.pager_container).setVisibility(View.GONE);
            view.findViewById(R.id.input_container).setVisibility(View.VISIBLE);
            input = view.findViewById(R.id.input_text);
            saveButton = view.findViewById(R.id.save_button);
            input.setText(NativeSettings.getStoredText());
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String newText = input.getText().toString();
                    String storedText = NativeSettings.getStoredText();
                    // The stored text is re-read at click time, so typing "abc" over a stored
                    // "abc" submits nothing.
                    if (!TextUtils.isEmpty(newText) && !newText.equals(storedText)) {
                        AvatarManager.submitInBackground((BaseActivity) getActivity(), newText);
                    }
                }
            });
            return view;
        }

        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (!DeviceChecks.isFlavorBOrC(getContext())) {
            view.findViewById(R.id.avatar_button).setVisibility(View.VISIBLE);
            final WordInputFragment me = this;
            view.findViewById(R.id.avatar_button).setOnClickListener(view1 -> EuUtil.showOptionsDialog(me.getActivity(), new WordInputStatusListener(me), 0x2));
        }
        return view;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        FilePicker.getInstance().clearCommonLaunchers();
    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getActivity().finish();
        }
    };

    @Override
    public void onResume() {
        // Paired with the unregister in onStop, so the activity is attached whenever
        // finishReceiver runs.
        LocalBroadcastHelper.getInstance(getActivity())
                .registerReceiver(
                        finishReceiver,
                        new IntentFilter(
                                Decryptor.decrypt(new byte[]{}, new byte[]{})
                        )
                );
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastHelper.getInstance(getActivity()).unregisterReceiver(finishReceiver);
    }
}
