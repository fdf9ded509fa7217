/*
 * Shows a share image page with an avatar and a nickname taken from the fragment arguments. Each
 * argument key comes from Decryptor.decrypt. onCreateView reads the showAvatar flag, and
 * onViewCreated fills the avatar and the name.
 */
package app.settings.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.fragment.BaseShareFragment;

import app.image.ImageLoader;

import app.annotation.Nullable;
import app.codec.Decryptor;

public class ShareImageFragment extends BaseShareFragment {
    boolean showAvatar = false;

    @Override
    public boolean isLinkShareSupported() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arg = getArguments();
        if (arg != null) {
            // Defaults to false when the key is missing. The flag is only read when arguments
            // exist.
            showAvatar = arg.getBoolean(Decryptor.decrypt(new byte[]{},
                    new byte[]{}), false);
        }
        View view = inflater.inflate(R.layout.fragment_share_image, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle arg = getArguments();
        ImageView iv = (ImageView) view.findViewById(R.id.share_avatar);
        TextView nick = (TextView) view.findViewById(R.id.nick_name);
        // Falls back to the bundled default avatar when there are no arguments or the avatar URL
        // is empty. Otherwise ImageLoader fetches the URL into the view.
        if (arg == null
                || TextUtils.isEmpty(arg.getString(Decryptor.decrypt(new byte[]{},
                new byte[]{})))) {
            iv.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoader.with(getContext()).load(arg.getString(Decryptor.decrypt(new byte[]{},
                    new byte[]{}))).into(iv);
        }
        // The nickname is set only when arguments exist. With no arguments, the layout's own text
        // stays.
        if (arg != null) {
            nick.setText(arg.getString(Decryptor.decrypt(new byte[]{},
                    new byte[]{})));
        }
    }
}
